/*
 * Binds the views of the fragment_add_address_delivery layout to final, typed fields, so callers
 * reach each child view without doing their own id lookups. Control runs from inflate to bind to
 * the private constructor. The two-argument inflate forwards to the three-argument one, which
 * inflates the layout, optionally attaches it, and hands the root to bind. bind looks up every
 * required id under the root in a fixed order. It then either builds the instance or throws,
 * naming the first id it could not find. An instance holds only these view references and never
 * reassigns them.
 */
package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.brilatix.orderahead.R;

/**
 * Only bind can create an instance, through the private constructor, and it does so only after
 * every lookup succeeds, so no public field of a constructed binding is ever null.
 */
public final class FragmentAddAddressDeliveryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields repeat one pattern for each address part: a TextView, then an EditText, a
   * TextInputLayout and an AppCompatTextView whose ids share its prefix with input_field,
   * input_layout and input_warn suffixes. Apply, close, title and toolbar stand alone.
   */
  @NonNull
  public final TextView apartment;

  @NonNull
  public final EditText apartmentInputField;

  @NonNull
  public final TextInputLayout apartmentInputLayout;

  @NonNull
  public final AppCompatTextView apartmentInputWarn;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView city;

  @NonNull
  public final EditText cityInputField;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final AppCompatTextView cityInputWarn;

  /**
   * The only ImageView in this binding; a view of another class carrying the close id fails the
   * typed assignment in bind with ClassCastException instead of reaching this field.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView country;

  @NonNull
  public final EditText countryInputField;

  @NonNull
  public final TextInputLayout countryInputLayout;

  @NonNull
  public final AppCompatTextView countryInputWarn;

  @NonNull
  public final TextView deliveryNotes;

  @NonNull
  public final EditText deliveryNotesInputField;

  @NonNull
  public final TextInputLayout deliveryNotesInputLayout;

  @NonNull
  public final AppCompatTextView deliveryNotesInputWarn;

  @NonNull
  public final TextView floor;

  @NonNull
  public final EditText floorInputField;

  @NonNull
  public final TextInputLayout floorInputLayout;

  @NonNull
  public final AppCompatTextView floorInputWarn;

  @NonNull
  public final TextView state;

  @NonNull
  public final EditText stateInputField;

  @NonNull
  public final TextInputLayout stateInputLayout;

  @NonNull
  public final AppCompatTextView stateInputWarn;

  @NonNull
  public final TextView streetAddress;

  @NonNull
  public final EditText streetAddressInputField;

  @NonNull
  public final TextInputLayout streetAddressInputLayout;

  @NonNull
  public final AppCompatTextView streetAddressInputWarn;

  @NonNull
  public final TextView title;

  /**
   * Typed as the AppCompat Toolbar imported above, so the layout's toolbar view must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView zipCode;

  @NonNull
  public final EditText zipCodeInputField;

  @NonNull
  public final TextInputLayout zipCodeInputLayout;

  @NonNull
  public final AppCompatTextView zipCodeInputWarn;

  /**
   * Arguments are positional and many share a type, so the call in bind must pass them in exactly
   * this order; swapping two TextViews or two EditTexts would still compile but wire the wrong
   * views to the fields.
   */
  private FragmentAddAddressDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apartment, @NonNull EditText apartmentInputField,
      @NonNull TextInputLayout apartmentInputLayout, @NonNull AppCompatTextView apartmentInputWarn,
      @NonNull TextView apply, @NonNull TextView city, @NonNull EditText cityInputField,
      @NonNull TextInputLayout cityInputLayout, @NonNull AppCompatTextView cityInputWarn,
      @NonNull ImageView close, @NonNull TextView country, @NonNull EditText countryInputField,
      @NonNull TextInputLayout countryInputLayout, @NonNull AppCompatTextView countryInputWarn,
      @NonNull TextView deliveryNotes, @NonNull EditText deliveryNotesInputField,
      @NonNull TextInputLayout deliveryNotesInputLayout,
      @NonNull AppCompatTextView deliveryNotesInputWarn, @NonNull TextView floor,
      @NonNull EditText floorInputField, @NonNull TextInputLayout floorInputLayout,
      @NonNull AppCompatTextView floorInputWarn, @NonNull TextView state,
      @NonNull EditText stateInputField, @NonNull TextInputLayout stateInputLayout,
      @NonNull AppCompatTextView stateInputWarn, @NonNull TextView streetAddress,
      @NonNull EditText streetAddressInputField, @NonNull TextInputLayout streetAddressInputLayout,
      @NonNull AppCompatTextView streetAddressInputWarn, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView zipCode, @NonNull EditText zipCodeInputField,
      @NonNull TextInputLayout zipCodeInputLayout, @NonNull AppCompatTextView zipCodeInputWarn) {
    this.rootView = rootView;
    this.apartment = apartment;
    this.apartmentInputField = apartmentInputField;
    this.apartmentInputLayout = apartmentInputLayout;
    this.apartmentInputWarn = apartmentInputWarn;
    this.apply = apply;
    this.city = city;
    this.cityInputField = cityInputField;
    this.cityInputLayout = cityInputLayout;
    this.cityInputWarn = cityInputWarn;
    this.close = close;
    this.country = country;
    this.countryInputField = countryInputField;
    this.countryInputLayout = countryInputLayout;
    this.countryInputWarn = countryInputWarn;
    this.deliveryNotes = deliveryNotes;
    this.deliveryNotesInputField = deliveryNotesInputField;
    this.deliveryNotesInputLayout = deliveryNotesInputLayout;
    this.deliveryNotesInputWarn = deliveryNotesInputWarn;
    this.floor = floor;
    this.floorInputField = floorInputField;
    this.floorInputLayout = floorInputLayout;
    this.floorInputWarn = floorInputWarn;
    this.state = state;
    this.stateInputField = stateInputField;
    this.stateInputLayout = stateInputLayout;
    this.stateInputWarn = stateInputWarn;
    this.streetAddress = streetAddress;
    this.streetAddressInputField = streetAddressInputField;
    this.streetAddressInputLayout = streetAddressInputLayout;
    this.streetAddressInputWarn = streetAddressInputWarn;
    this.title = title;
    this.toolbar = toolbar;
    this.zipCode = zipCode;
    this.zipCodeInputField = zipCodeInputField;
    this.zipCodeInputLayout = zipCodeInputLayout;
    this.zipCodeInputWarn = zipCodeInputWarn;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout; the value is the root that
   * bind already cast to that type, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout parameters against, so
   * the root's layout_ attributes are not applied; use the three-argument form when the target
   * container is known.
   */
  @NonNull
  public static FragmentAddAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters and is always told not to attach.
    // Attaching afterwards with addView keeps root as the inflated view itself, whereas attaching
    // inside inflate would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_add_address_delivery, parent, false);
    // Passing true with a null parent throws NullPointerException here, so attaching requires a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order, the same as the field order, and stops at the first one that is
   * absent, so a layout missing several views reports only the earliest in this sequence. A view
   * found under a class other than its variable's type throws ClassCastException instead of this
   * method's own error.
   */
  @NonNull
  public static FragmentAddAddressDeliveryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a lookup fails and the block is left, id
      // still holds the id that failed.
      id = R.id.apartment;
      TextView apartment = ViewBindings.findChildViewById(rootView, id);
      if (apartment == null) {
        break missingId;
      }

      // Example: if apartment is found but apartment_input_field is not, the break happens at the
      // next check with id equal to R.id.apartment_input_field; no later id is looked up, and the
      // exception text ends with that view's resource name.
      id = R.id.apartment_input_field;
      EditText apartmentInputField = ViewBindings.findChildViewById(rootView, id);
      if (apartmentInputField == null) {
        break missingId;
      }

      id = R.id.apartment_input_layout;
      TextInputLayout apartmentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (apartmentInputLayout == null) {
        break missingId;
      }

      id = R.id.apartment_input_warn;
      AppCompatTextView apartmentInputWarn = ViewBindings.findChildViewById(rootView, id);
      if (apartmentInputWarn == null) {
        break missingId;
      }

      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_input_field;
      EditText cityInputField = ViewBindings.findChildViewById(rootView, id);
      if (cityInputField == null) {
        break missingId;
      }

      id = R.id.city_input_layout;
      TextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.city_input_warn;
      AppCompatTextView cityInputWarn = ViewBindings.findChildViewById(rootView, id);
      if (cityInputWarn == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_input_field;
      EditText countryInputField = ViewBindings.findChildViewById(rootView, id);
      if (countryInputField == null) {
        break missingId;
      }

      id = R.id.country_input_layout;
      TextInputLayout countryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryInputLayout == null) {
        break missingId;
      }

      id = R.id.country_input_warn;
      AppCompatTextView countryInputWarn = ViewBindings.findChildViewById(rootView, id);
      if (countryInputWarn == null) {
        break missingId;
      }

      id = R.id.delivery_notes;
      TextView deliveryNotes = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNotes == null) {
        break missingId;
      }

      id = R.id.delivery_notes_input_field;
      EditText deliveryNotesInputField = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNotesInputField == null) {
        break missingId;
      }

      id = R.id.delivery_notes_input_layout;
      TextInputLayout deliveryNotesInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNotesInputLayout == null) {
        break missingId;
      }

      id = R.id.delivery_notes_input_warn;
      AppCompatTextView deliveryNotesInputWarn = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNotesInputWarn == null) {
        break missingId;
      }

      id = R.id.floor;
      TextView floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.floor_input_field;
      EditText floorInputField = ViewBindings.findChildViewById(rootView, id);
      if (floorInputField == null) {
        break missingId;
      }

      id = R.id.floor_input_layout;
      TextInputLayout floorInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (floorInputLayout == null) {
        break missingId;
      }

      id = R.id.floor_input_warn;
      AppCompatTextView floorInputWarn = ViewBindings.findChildViewById(rootView, id);
      if (floorInputWarn == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_input_field;
      EditText stateInputField = ViewBindings.findChildViewById(rootView, id);
      if (stateInputField == null) {
        break missingId;
      }

      id = R.id.state_input_layout;
      TextInputLayout stateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateInputLayout == null) {
        break missingId;
      }

      id = R.id.state_input_warn;
      AppCompatTextView stateInputWarn = ViewBindings.findChildViewById(rootView, id);
      if (stateInputWarn == null) {
        break missingId;
      }

      id = R.id.street_address;
      TextView streetAddress = ViewBindings.findChildViewById(rootView, id);
      if (streetAddress == null) {
        break missingId;
      }

      id = R.id.street_address_input_field;
      EditText streetAddressInputField = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressInputField == null) {
        break missingId;
      }

      id = R.id.street_address_input_layout;
      TextInputLayout streetAddressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressInputLayout == null) {
        break missingId;
      }

      id = R.id.street_address_input_warn;
      AppCompatTextView streetAddressInputWarn = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressInputWarn == null) {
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

      id = R.id.zip_code;
      TextView zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      id = R.id.zip_code_input_field;
      EditText zipCodeInputField = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInputField == null) {
        break missingId;
      }

      id = R.id.zip_code_input_layout;
      TextInputLayout zipCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.zip_code_input_warn;
      AppCompatTextView zipCodeInputWarn = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInputWarn == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown here after every child was
      // already found.
      return new FragmentAddAddressDeliveryBinding((ConstraintLayout) rootView, apartment,
          apartmentInputField, apartmentInputLayout, apartmentInputWarn, apply, city,
          cityInputField, cityInputLayout, cityInputWarn, close, country, countryInputField,
          countryInputLayout, countryInputWarn, deliveryNotes, deliveryNotesInputField,
          deliveryNotesInputLayout, deliveryNotesInputWarn, floor, floorInputField,
          floorInputLayout, floorInputWarn, state, stateInputField, stateInputLayout,
          stateInputWarn, streetAddress, streetAddressInputField, streetAddressInputLayout,
          streetAddressInputWarn, title, toolbar, zipCode, zipCodeInputField, zipCodeInputLayout,
          zipCodeInputWarn);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
