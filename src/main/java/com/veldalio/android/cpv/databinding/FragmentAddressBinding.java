/*
 * Gives typed access to the address form's views: the cancel and done buttons, the edit fields and
 * input layouts, the post-code picker and the two headings. inflate builds the layout unattached,
 * optionally adds it to a parent, and passes the root to bind. bind finds the 17 child views by id
 * and only then constructs the holder through the private constructor. An instance never changes
 * after construction, and getRoot gives the ConstraintLayout that contains all of its views.
 */
package com.veldalio.android.cpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds direct references to the views of fragment_address. Every field is non-null for any
 * instance, since bind throws before construction if a view is absent.
 */
public final class FragmentAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the one ViewBinding method; it holds the same
   * object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, so callers read views straight from the binding. Binding another tree yields
   * a new instance rather than updating this one.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final TextInputEditText etDistrict;

  @NonNull
  public final TextInputEditText etDivision;

  @NonNull
  public final TextInputEditText etFloorDetails;

  @NonNull
  public final TextInputEditText etFullAddress;

  @NonNull
  public final TextInputEditText etLandmark;

  @NonNull
  public final TextInputEditText etThana;

  /**
   * Declared as MaterialAutoCompleteTextView, so the view under R.id.spPostCode must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialAutoCompleteTextView spPostCode;

  @NonNull
  public final TextInputLayout tilDistrict;

  @NonNull
  public final TextInputLayout tilDivision;

  @NonNull
  public final TextInputLayout tilFullAddress;

  @NonNull
  public final TextInputLayout tilLandmark;

  @NonNull
  public final TextInputLayout tilPostCode;

  @NonNull
  public final TextInputLayout tilThana;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance comes from bind with all 17 views already found non-null.
   */
  private FragmentAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnDone,
      @NonNull TextInputEditText etDistrict, @NonNull TextInputEditText etDivision,
      @NonNull TextInputEditText etFloorDetails, @NonNull TextInputEditText etFullAddress,
      @NonNull TextInputEditText etLandmark, @NonNull TextInputEditText etThana,
      @NonNull MaterialAutoCompleteTextView spPostCode, @NonNull TextInputLayout tilDistrict,
      @NonNull TextInputLayout tilDivision, @NonNull TextInputLayout tilFullAddress,
      @NonNull TextInputLayout tilLandmark, @NonNull TextInputLayout tilPostCode,
      @NonNull TextInputLayout tilThana, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.etDistrict = etDistrict;
    this.etDivision = etDivision;
    this.etFloorDetails = etFloorDetails;
    this.etFullAddress = etFullAddress;
    this.etLandmark = etLandmark;
    this.etThana = etThana;
    this.spPostCode = spPostCode;
    this.tilDistrict = tilDistrict;
    this.tilDivision = tilDivision;
    this.tilFullAddress = tilFullAddress;
    this.tilLandmark = tilLandmark;
    this.tilPostCode = tilPostCode;
    this.tilThana = tilThana;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view given to bind; every public field lies below it, since the lookups search
   * only its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params until it is added elsewhere.
   */
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    // The view is added before bind runs, so if a required view is missing, the exception is
    // thrown with root already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps root, not parent, even when root was attached.
    return bind(root);
  }

  /**
   * Views are checked in field order, so the first one missing is the one named in the exception.
   */
  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // For example, a layout lacking tilLandmark stops on the thirteenth lookup, after twelve
      // views were found, and the exception names tilLandmark.
      id = R.id.btnCancel;
      // findChildViewById searches descendants only, not rootView itself, so a root carrying
      // R.id.btnCancel would not satisfy this lookup.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etDistrict;
      TextInputEditText etDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.etDivision;
      TextInputEditText etDivision = ViewBindings.findChildViewById(rootView, id);
      if (etDivision == null) {
        break missingId;
      }

      id = R.id.etFloorDetails;
      TextInputEditText etFloorDetails = ViewBindings.findChildViewById(rootView, id);
      if (etFloorDetails == null) {
        break missingId;
      }

      id = R.id.etFullAddress;
      TextInputEditText etFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (etFullAddress == null) {
        break missingId;
      }

      id = R.id.etLandmark;
      TextInputEditText etLandmark = ViewBindings.findChildViewById(rootView, id);
      if (etLandmark == null) {
        break missingId;
      }

      id = R.id.etThana;
      TextInputEditText etThana = ViewBindings.findChildViewById(rootView, id);
      if (etThana == null) {
        break missingId;
      }

      id = R.id.spPostCode;
      MaterialAutoCompleteTextView spPostCode = ViewBindings.findChildViewById(rootView, id);
      if (spPostCode == null) {
        break missingId;
      }

      id = R.id.tilDistrict;
      TextInputLayout tilDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tilDistrict == null) {
        break missingId;
      }

      id = R.id.tilDivision;
      TextInputLayout tilDivision = ViewBindings.findChildViewById(rootView, id);
      if (tilDivision == null) {
        break missingId;
      }

      id = R.id.tilFullAddress;
      TextInputLayout tilFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilFullAddress == null) {
        break missingId;
      }

      id = R.id.tilLandmark;
      TextInputLayout tilLandmark = ViewBindings.findChildViewById(rootView, id);
      if (tilLandmark == null) {
        break missingId;
      }

      id = R.id.tilPostCode;
      TextInputLayout tilPostCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPostCode == null) {
        break missingId;
      }

      id = R.id.tilThana;
      TextInputLayout tilThana = ViewBindings.findChildViewById(rootView, id);
      if (tilThana == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // tvTitle is the last lookup. Once it succeeds, no further null is possible and only the
      // root cast remains.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws after all the children were found.
      return new FragmentAddressBinding((ConstraintLayout) rootView, btnCancel, btnDone, etDistrict,
          etDivision, etFloorDetails, etFullAddress, etLandmark, etThana, spPostCode, tilDistrict,
          tilDivision, tilFullAddress, tilLandmark, tilPostCode, tilThana, tvSubTitle, tvTitle);
    }
    // The id is reported by resource name, not as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // When tvTitle is the absent view, the message reads "Missing required view with ID: "
    // followed by a name of the form package:id/tvTitle. The method throws rather than leaving a
    // null field in place.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
