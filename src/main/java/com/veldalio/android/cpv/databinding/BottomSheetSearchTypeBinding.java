/*
 * Turns the layout bottom_sheet_search_type into an object with typed fields for two buttons, a
 * card and a text view. The inflate methods build the tree and pass its root to bind, which looks
 * up the four views by id and builds the object only when every one is found. The object then just
 * holds these references plus the root returned by getRoot.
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

public final class BottomSheetSearchTypeBinding implements ViewBinding {
  /**
   * Root of the tree, held as the ConstraintLayout that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdvanceFilter;

  @NonNull
  public final MaterialButton btnFileNumber;

  @NonNull
  public final CardView cvSearchBy;

  @NonNull
  public final TextView tvSearchBy;

  private BottomSheetSearchTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdvanceFilter, @NonNull MaterialButton btnFileNumber,
      @NonNull CardView cvSearchBy, @NonNull TextView tvSearchBy) {
    this.rootView = rootView;
    this.btnAdvanceFilter = btnAdvanceFilter;
    this.btnFileNumber = btnFileNumber;
    this.cvSearchBy = cvSearchBy;
    this.tvSearchBy = tvSearchBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root is unattached and gets no parent layout
   * params.
   */
  @NonNull
  public static BottomSheetSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout params for the root, with attach done
    // separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_search_type, parent, false);
    // When attachToParent is true, parent must not be null, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves btnAdvanceFilter, btnFileNumber, cvSearchBy and tvSearchBy in that order; the first
   * null from findChildViewById ends the search with its id kept.
   */
  @NonNull
  public static BottomSheetSearchTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnAdvanceFilter;
      MaterialButton btnAdvanceFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvanceFilter == null) {
        break missingId;
      }

      id = R.id.btnFileNumber;
      MaterialButton btnFileNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnFileNumber == null) {
        break missingId;
      }

      id = R.id.cvSearchBy;
      CardView cvSearchBy = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchBy == null) {
        break missingId;
      }

      id = R.id.tvSearchBy;
      TextView tvSearchBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBy == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all four views
      // were found.
      return new BottomSheetSearchTypeBinding((ConstraintLayout) rootView, btnAdvanceFilter,
          btnFileNumber, cvSearchBy, tvSearchBy);
    }
    // For example, if only tvSearchBy is missing, id is R.id.tvSearchBy and the message ends with
    // a name of the form package:id/tvSearchBy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
