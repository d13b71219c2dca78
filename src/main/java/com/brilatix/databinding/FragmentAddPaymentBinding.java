/*
 * Gives typed, final references to the views of the fragment_add_payment layout: the card number,
 * card name, expiry, csv and zip inputs with their titles and warning rows, a spinner, a toolbar
 * and the save controls. Callers get an instance from an inflate method, which inflates the layout
 * and passes its root to bind, or from bind directly when the tree already exists. bind resolves
 * all 28 ids beneath the root and then calls the private constructor, or throws naming the first
 * absent id, so a returned instance never holds a null view. No state is kept beyond these
 * references.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class FragmentAddPaymentBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to ConstraintLayout in bind; it is private, so callers reach it
   * only through getRoot, while the child views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText cardNum;

  @NonNull
  public final TextView cardNumTitle;

  @NonNull
  public final LinearLayout cardNumWarn;

  @NonNull
  public final TextView cardNumWarnMessage;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final TextView countryTitle;

  @NonNull
  public final TextView countryWarnText;

  @NonNull
  public final EditText csv;

  @NonNull
  public final TextView csvTitle;

  @NonNull
  public final LinearLayout csvWarn;

  @NonNull
  public final TextView csvWarnText;

  @NonNull
  public final TextView error;

  @NonNull
  public final EditText exp;

  @NonNull
  public final TextView expDateTitle;

  @NonNull
  public final LinearLayout expWarn;

  @NonNull
  public final TextView expWarnText;

  @NonNull
  public final EditText nameCard;

  @NonNull
  public final TextView nameCardTitle;

  @NonNull
  public final TextView previousScreenName;

  /**
   * Typed as ConstraintLayout, not as a button, so callers get layout methods here; saveCard is a
   * separate TextView with its own lookup.
   */
  @NonNull
  public final ConstraintLayout save;

  @NonNull
  public final TextView saveCard;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText zip;

  @NonNull
  public final TextView zipTitle;

  @NonNull
  public final LinearLayout zipWarn;

  @NonNull
  public final TextView zipWarnText;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null;
   * parameters come in the same order as the lookups in bind.
   */
  private FragmentAddPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText cardNum,
      @NonNull TextView cardNumTitle, @NonNull LinearLayout cardNumWarn,
      @NonNull TextView cardNumWarnMessage, @NonNull ScrollView container,
      @NonNull TextView countryTitle, @NonNull TextView countryWarnText, @NonNull EditText csv,
      @NonNull TextView csvTitle, @NonNull LinearLayout csvWarn, @NonNull TextView csvWarnText,
      @NonNull TextView error, @NonNull EditText exp, @NonNull TextView expDateTitle,
      @NonNull LinearLayout expWarn, @NonNull TextView expWarnText, @NonNull EditText nameCard,
      @NonNull TextView nameCardTitle, @NonNull TextView previousScreenName,
      @NonNull ConstraintLayout save, @NonNull TextView saveCard, @NonNull Spinner spinner,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull EditText zip,
      @NonNull TextView zipTitle, @NonNull LinearLayout zipWarn, @NonNull TextView zipWarnText) {
    this.rootView = rootView;
    this.cardNum = cardNum;
    this.cardNumTitle = cardNumTitle;
    this.cardNumWarn = cardNumWarn;
    this.cardNumWarnMessage = cardNumWarnMessage;
    this.container = container;
    this.countryTitle = countryTitle;
    this.countryWarnText = countryWarnText;
    this.csv = csv;
    this.csvTitle = csvTitle;
    this.csvWarn = csvWarn;
    this.csvWarnText = csvWarnText;
    this.error = error;
    this.exp = exp;
    this.expDateTitle = expDateTitle;
    this.expWarn = expWarn;
    this.expWarnText = expWarnText;
    this.nameCard = nameCard;
    this.nameCardTitle = nameCardTitle;
    this.previousScreenName = previousScreenName;
    this.save = save;
    this.saveCard = saveCard;
    this.spinner = spinner;
    this.title = title;
    this.toolbar = toolbar;
    this.zip = zip;
    this.zipTitle = zipTitle;
    this.zipWarn = zipWarn;
    this.zipWarnText = zipWarnText;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout and hands back the very root
   * that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, and nothing
   * is attached.
   */
  @NonNull
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here: parent, when given, only supplies layout params for the
    // root, and attaching is done on the next lines instead, so the inflater returns the root and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_add_payment, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown with root
    // already inside parent.
    return bind(root);
  }

  /**
   * Checks the 28 required ids in a fixed order, card_num first and zip_warn_text last, and builds
   * the binding only when every one resolves.
   */
  @NonNull
  public static FragmentAddPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reset before each lookup, so at a break it still names the view that came back null;
    // e.g. with both csv and zip absent, the block stops at csv, which comes first, and zip is
    // never looked up.
    missingId: {
      id = R.id.card_num;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing carries the id; a view found under the id but of another type fails with
      // ClassCastException at this assignment instead of reaching the break.
      EditText cardNum = ViewBindings.findChildViewById(rootView, id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.card_num_title;
      TextView cardNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardNumTitle == null) {
        break missingId;
      }

      id = R.id.card_num_warn;
      LinearLayout cardNumWarn = ViewBindings.findChildViewById(rootView, id);
      if (cardNumWarn == null) {
        break missingId;
      }

      id = R.id.card_num_warn_message;
      TextView cardNumWarnMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardNumWarnMessage == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.country_title;
      TextView countryTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryTitle == null) {
        break missingId;
      }

      id = R.id.country_warn_text;
      TextView countryWarnText = ViewBindings.findChildViewById(rootView, id);
      if (countryWarnText == null) {
        break missingId;
      }

      id = R.id.csv;
      EditText csv = ViewBindings.findChildViewById(rootView, id);
      if (csv == null) {
        break missingId;
      }

      id = R.id.csv_title;
      TextView csvTitle = ViewBindings.findChildViewById(rootView, id);
      if (csvTitle == null) {
        break missingId;
      }

      id = R.id.csv_warn;
      LinearLayout csvWarn = ViewBindings.findChildViewById(rootView, id);
      if (csvWarn == null) {
        break missingId;
      }

      id = R.id.csv_warn_text;
      TextView csvWarnText = ViewBindings.findChildViewById(rootView, id);
      if (csvWarnText == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.exp;
      EditText exp = ViewBindings.findChildViewById(rootView, id);
      if (exp == null) {
        break missingId;
      }

      id = R.id.exp_date_title;
      TextView expDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (expDateTitle == null) {
        break missingId;
      }

      id = R.id.exp_warn;
      LinearLayout expWarn = ViewBindings.findChildViewById(rootView, id);
      if (expWarn == null) {
        break missingId;
      }

      id = R.id.exp_warn_text;
      TextView expWarnText = ViewBindings.findChildViewById(rootView, id);
      if (expWarnText == null) {
        break missingId;
      }

      id = R.id.name_card;
      EditText nameCard = ViewBindings.findChildViewById(rootView, id);
      if (nameCard == null) {
        break missingId;
      }

      id = R.id.name_card_title;
      TextView nameCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameCardTitle == null) {
        break missingId;
      }

      id = R.id.previous_screen_name;
      TextView previousScreenName = ViewBindings.findChildViewById(rootView, id);
      if (previousScreenName == null) {
        break missingId;
      }

      id = R.id.save;
      ConstraintLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save_card;
      TextView saveCard = ViewBindings.findChildViewById(rootView, id);
      if (saveCard == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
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

      id = R.id.zip;
      EditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      id = R.id.zip_title;
      TextView zipTitle = ViewBindings.findChildViewById(rootView, id);
      if (zipTitle == null) {
        break missingId;
      }

      id = R.id.zip_warn;
      LinearLayout zipWarn = ViewBindings.findChildViewById(rootView, id);
      if (zipWarn == null) {
        break missingId;
      }

      id = R.id.zip_warn_text;
      TextView zipWarnText = ViewBindings.findChildViewById(rootView, id);
      if (zipWarnText == null) {
        break missingId;
      }

      // Runs only after all 28 lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentAddPaymentBinding((ConstraintLayout) rootView, cardNum, cardNumTitle,
          cardNumWarn, cardNumWarnMessage, container, countryTitle, countryWarnText, csv, csvTitle,
          csvWarn, csvWarnText, error, exp, expDateTitle, expWarn, expWarnText, nameCard,
          nameCardTitle, previousScreenName, save, saveCard, spinner, title, toolbar, zip, zipTitle,
          zipWarn, zipWarnText);
    }
    // Reached only through a break; getResourceName turns the numeric id into package:type/entry
    // form, e.g. a name ending in id/card_num when card_num is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate need not catch it; the message
    // ends with the name from the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
