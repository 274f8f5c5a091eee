/*
 * Turns the layout bottom_sheet_filter_verification into an object with one typed field per view.
 * Both inflate methods build the view tree from that layout and pass its root to bind. bind finds
 * each of the twelve child views by id and hands them, with the root, to the private constructor.
 * Beyond these final references the object keeps no state, so callers read views straight from the
 * fields and the top view from getRoot. bind can also be called alone on a tree inflated
 * elsewhere, provided the tree holds every id and its root is a ConstraintLayout.
 */
package com.veldalio.android.cpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetFilterVerificationBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is private and handed out through getRoot, and it is typed as
   * ConstraintLayout because bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final CardView cvFilterBy;

  @NonNull
  public final TextInputEditText etFromDate;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final TextInputEditText etToDate;

  @NonNull
  public final TextInputLayout tilFromDate;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TextInputLayout tilToDate;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvResetAll;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores them as given.
   */
  private BottomSheetFilterVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnCancel,
      @NonNull CardView cvFilterBy, @NonNull TextInputEditText etFromDate,
      @NonNull TextInputEditText etSearch, @NonNull TextInputEditText etToDate,
      @NonNull TextInputLayout tilFromDate, @NonNull TextInputLayout tilSearch,
      @NonNull TextInputLayout tilToDate, @NonNull TextView tvDateRange, @NonNull TextView tvFilter,
      @NonNull TextView tvResetAll) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.cvFilterBy = cvFilterBy;
    this.etFromDate = etFromDate;
    this.etSearch = etSearch;
    this.etToDate = etToDate;
    this.tilFromDate = tilFromDate;
    this.tilSearch = tilSearch;
    this.tilToDate = tilToDate;
    this.tvDateRange = tvDateRange;
    this.tvFilter = tvFilter;
    this.tvResetAll = tvResetAll;
  }

  /**
   * Returns the view that bind received, unchanged, which is the ancestor of every view held in
   * the public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * left unattached.
   */
  @NonNull
  public static BottomSheetFilterVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from it, while the attach step is left to the lines below; with a null parent no
    // such params are built.
    View root = inflater.inflate(R.layout.bottom_sheet_filter_verification, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Looks up each field's view by id in declaration order and builds the binding only when all of
   * them are found; otherwise it throws for the first one missing.
   */
  @NonNull
  public static BottomSheetFilterVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnApply;
      // findChildViewById returns null rather than throwing when no view below rootView carries
      // this id, and every null check in this block relies on that.
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cvFilterBy;
      CardView cvFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterBy == null) {
        break missingId;
      }

      id = R.id.etFromDate;
      TextInputEditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.etToDate;
      TextInputEditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.tilFromDate;
      TextInputLayout tilFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tilFromDate == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tilToDate;
      TextInputLayout tilToDate = ViewBindings.findChildViewById(rootView, id);
      if (tilToDate == null) {
        break missingId;
      }

      id = R.id.tvDateRange;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvResetAll;
      TextView tvResetAll = ViewBindings.findChildViewById(rootView, id);
      if (tvResetAll == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child id was found.
      return new BottomSheetFilterVerificationBinding((ConstraintLayout) rootView, btnApply,
          btnCancel, cvFilterBy, etFromDate, etSearch, etToDate, tilFromDate, tilSearch, tilToDate,
          tvDateRange, tvFilter, tvResetAll);
    }
    // Reached only through a break, so id holds the first missing view. For example, with btnApply
    // present and btnCancel absent, id is R.id.btnCancel, the views after it are never looked up,
    // and getResourceName gives a name of the form package:id/btnCancel for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
