/*
 * Holds typed references to the views of the fragment_office_capacity_create layout. These include
 * three pairs of TextInputLayout and EditText, two RecyclerViews, several title TextViews and a
 * toolbar. The inflate methods build the tree and delegate to bind, which checks all nineteen ids
 * in turn before the private constructor stores the views. If any view is absent, bind throws a
 * NullPointerException that names the first missing id, so a returned binding never has an unset
 * field.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.brilatix.R;

/**
 * The constructor is private and every field is final, so bind is the only way to get an instance,
 * and it fixes the views once.
 */
public final class FragmentOfficeCapacityCreateBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CoordinatorLayout; bind casts the root to that type after all child
   * lookups pass.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView arrivalTimeTitle;

  /**
   * arrivalTimeValue is the TextInputLayout and arrivalTimeValueEdit the EditText. Lookup goes by
   * id, not by nesting, so the EditText needs its own id even if it sits inside the layout.
   */
  @NonNull
  public final TextInputLayout arrivalTimeValue;

  @NonNull
  public final EditText arrivalTimeValueEdit;

  @NonNull
  public final NestedScrollView contentList;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView dateValue;

  /**
   * The department pair is looked up field first, then layout, because lookups follow alphabetical
   * field order. That order only decides which id the error names when both are missing.
   */
  @NonNull
  public final EditText departmentInputField;

  @NonNull
  public final TextInputLayout departmentInputLayout;

  @NonNull
  public final TextView departmentTitle;

  /**
   * priorityList and termsList are both RecyclerViews with separate ids; the binding stores them
   * and does nothing further with them.
   */
  @NonNull
  public final RecyclerView priorityList;

  @NonNull
  public final TextView priorityTitle;

  @NonNull
  public final EditText reasonInputField;

  @NonNull
  public final TextInputLayout reasonInputLayout;

  @NonNull
  public final TextView reasonTitle;

  /**
   * Typed as TextView, so the view with this id must be a TextView or a subclass of it. A view of
   * another type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView submitRequestButton;

  @NonNull
  public final RecyclerView termsList;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final Toolbar toolbar;

  private FragmentOfficeCapacityCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView arrivalTimeTitle,
      @NonNull TextInputLayout arrivalTimeValue, @NonNull EditText arrivalTimeValueEdit,
      @NonNull NestedScrollView contentList, @NonNull TextView dateTitle, @NonNull TextView dateValue,
      @NonNull EditText departmentInputField, @NonNull TextInputLayout departmentInputLayout,
      @NonNull TextView departmentTitle, @NonNull RecyclerView priorityList,
      @NonNull TextView priorityTitle, @NonNull EditText reasonInputField,
      @NonNull TextInputLayout reasonInputLayout, @NonNull TextView reasonTitle,
      @NonNull TextView submitRequestButton, @NonNull RecyclerView termsList,
      @NonNull TextView termsTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.arrivalTimeTitle = arrivalTimeTitle;
    this.arrivalTimeValue = arrivalTimeValue;
    this.arrivalTimeValueEdit = arrivalTimeValueEdit;
    this.contentList = contentList;
    this.dateTitle = dateTitle;
    this.dateValue = dateValue;
    this.departmentInputField = departmentInputField;
    this.departmentInputLayout = departmentInputLayout;
    this.departmentTitle = departmentTitle;
    this.priorityList = priorityList;
    this.priorityTitle = priorityTitle;
    this.reasonInputField = reasonInputField;
    this.reasonInputLayout = reasonInputLayout;
    this.reasonTitle = reasonTitle;
    this.submitRequestButton = submitRequestButton;
    this.termsList = termsList;
    this.termsTitle = termsTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no container
   * layout parameters.
   */
  @NonNull
  public static FragmentOfficeCapacityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficeCapacityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout parameters for the root without
    // adding it. The attach happens below only when asked for, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_office_capacity_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after an attach, the root stays inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOfficeCapacityCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step sets id before the lookup, so when the block breaks, id holds the id that failed
      // and no other.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.arrival_time_title;
      TextView arrivalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeTitle == null) {
        break missingId;
      }

      id = R.id.arrival_time_value;
      TextInputLayout arrivalTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeValue == null) {
        break missingId;
      }

      id = R.id.arrival_time_value_edit;
      EditText arrivalTimeValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeValueEdit == null) {
        break missingId;
      }

      id = R.id.content_list;
      NestedScrollView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.department_input_field;
      EditText departmentInputField = ViewBindings.findChildViewById(rootView, id);
      if (departmentInputField == null) {
        break missingId;
      }

      id = R.id.department_input_layout;
      TextInputLayout departmentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (departmentInputLayout == null) {
        break missingId;
      }

      id = R.id.department_title;
      TextView departmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (departmentTitle == null) {
        break missingId;
      }

      id = R.id.priority_list;
      RecyclerView priorityList = ViewBindings.findChildViewById(rootView, id);
      if (priorityList == null) {
        break missingId;
      }

      id = R.id.priority_title;
      TextView priorityTitle = ViewBindings.findChildViewById(rootView, id);
      if (priorityTitle == null) {
        break missingId;
      }

      id = R.id.reason_input_field;
      EditText reasonInputField = ViewBindings.findChildViewById(rootView, id);
      if (reasonInputField == null) {
        break missingId;
      }

      id = R.id.reason_input_layout;
      TextInputLayout reasonInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonInputLayout == null) {
        break missingId;
      }

      id = R.id.reason_title;
      TextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitle == null) {
        break missingId;
      }

      id = R.id.submit_request_button;
      TextView submitRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (submitRequestButton == null) {
        break missingId;
      }

      id = R.id.terms_list;
      RecyclerView termsList = ViewBindings.findChildViewById(rootView, id);
      if (termsList == null) {
        break missingId;
      }

      id = R.id.terms_title;
      TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast fails with ClassCastException if
      // the root is not a CoordinatorLayout.
      return new FragmentOfficeCapacityCreateBinding((CoordinatorLayout) rootView, appbar,
          arrivalTimeTitle, arrivalTimeValue, arrivalTimeValueEdit, contentList, dateTitle,
          dateValue, departmentInputField, departmentInputLayout, departmentTitle, priorityList,
          priorityTitle, reasonInputField, reasonInputLayout, reasonTitle, submitRequestButton,
          termsList, termsTitle, toolbar);
    }
    // For example, with reason_input_layout absent, the lookups through reason_input_field
    // succeed, id becomes R.id.reason_input_layout, and the message ends with a resource name
    // ending in id/reason_input_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
