/*
 * Turns the layout bottom_sheet_search_by_file_number into an object with typed fields for two
 * buttons, a card, a text field with its layout, and two text views. Both inflate methods build
 * the tree and pass its root to bind, which finds the seven child views by id and hands them to
 * the private constructor only when all are present. Afterwards the object keeps just these final
 * references and returns the root through getRoot.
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

public final class BottomSheetSearchByFileNumberBinding implements ViewBinding {
  /**
   * Root of the bound tree, stored after bind casts it to ConstraintLayout, and read through
   * getRoot.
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
  public final TextInputEditText etSearch;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearchBy;

  /**
   * Called only by bind after every view has passed its null check.
   */
  private BottomSheetSearchByFileNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnCancel,
      @NonNull CardView cvFilterBy, @NonNull TextInputEditText etSearch,
      @NonNull TextInputLayout tilSearch, @NonNull TextView tvReset, @NonNull TextView tvSearchBy) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.cvFilterBy = cvFilterBy;
    this.etSearch = etSearch;
    this.tilSearch = tilSearch;
    this.tvReset = tvReset;
    this.tvSearchBy = tvSearchBy;
  }

  /**
   * Returns the root given to bind; every field view lies inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither attached nor given layout params
   * from a parent.
   */
  @NonNull
  public static BottomSheetSearchByFileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSearchByFileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the attach
    // happens in the lines below.
    View root = inflater.inflate(R.layout.bottom_sheet_search_by_file_number, parent, false);
    // When attachToParent is true, parent must not be null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven ids in declaration order and stops at the first that findChildViewById cannot
   * resolve, leaving that id in id.
   */
  @NonNull
  public static BottomSheetSearchByFileNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnApply;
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

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSearchBy;
      TextView tvSearchBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBy == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException after all ids were found.
      return new BottomSheetSearchByFileNumberBinding((ConstraintLayout) rootView, btnApply,
          btnCancel, cvFilterBy, etSearch, tilSearch, tvReset, tvSearchBy);
    }
    // For example, if tilSearch is absent, id is R.id.tilSearch, tvReset and tvSearchBy are never
    // looked up, and the message ends with a name of the form package:id/tilSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
