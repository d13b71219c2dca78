/*
 * Gives typed access to the views of the fragment_report_incident layout. inflate builds the view
 * tree and passes its root to bind, which finds each required child by id in a fixed order. bind
 * either returns a binding over all five views or throws naming the first id it could not find.
 * Every field is final and set only in the private constructor.
 */
package com.brilatix.zensarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.zensarix.R;

public final class FragmentReportIncidentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button callSecurity;

  @NonNull
  public final Button callSecurityOperationsCenter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private FragmentReportIncidentBinding(@NonNull ConstraintLayout rootView, @NonNull Button callSecurity, @NonNull Button callSecurityOperationsCenter, @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.callSecurity = callSecurity;
    this.callSecurityOperationsCenter = callSecurityOperationsCenter;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the caller must attach the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the root view itself is returned for bind; the parent, if
    // any, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_report_incident, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportIncidentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any lookup that fails breaks out of this block with id still holding that view's id, so the
    // error below names exactly the view that was not found.
    missingId: {
      id = R.id.call_security;
      Button callSecurity = ViewBindings.findChildViewById(rootView, id);
      if (callSecurity == null) {
        break missingId;
      }

      id = R.id.call_security_operations_center;
      Button callSecurityOperationsCenter = ViewBindings.findChildViewById(rootView, id);
      if (callSecurityOperationsCenter == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; other roots throw
      // ClassCastException.
      return new FragmentReportIncidentBinding((ConstraintLayout) rootView, callSecurity, callSecurityOperationsCenter, recyclerView, title, toolbar);
    }
    // getResourceName yields a name such as package:id/call_security for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
