/*
 * Holds direct references to the views of one inflated item_history layout, whose ConstraintLayout
 * root is exposed twice: through getRoot and publicly as clHistory. The inflate overloads build
 * the tree and hand its root to bind. bind casts the root, resolves ten children by ID in a fixed
 * order and calls the private constructor, or throws naming the first ID it could not resolve.
 * Every public field of an instance is therefore non-null.
 */
package com.veldalio.android.cpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final CardView cvHistory;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPb;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrackingNumber;

  @NonNull
  public final TextView tvVerifiedAt;

  /**
   * Typed as plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View vBorderHorizontal;

  private ItemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistory, @NonNull CardView cvHistory,
      @NonNull ImageView ivOptions, @NonNull ImageView ivTag, @NonNull TextView tvAccountName,
      @NonNull TextView tvAddress, @NonNull TextView tvPb, @NonNull TextView tvTitle,
      @NonNull TextView tvTrackingNumber, @NonNull TextView tvVerifiedAt,
      @NonNull View vBorderHorizontal) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.cvHistory = cvHistory;
    this.ivOptions = ivOptions;
    this.ivTag = ivTag;
    this.tvAccountName = tvAccountName;
    this.tvAddress = tvAddress;
    this.tvPb = tvPb;
    this.tvTitle = tvTitle;
    this.tvTrackingNumber = tvTrackingNumber;
    this.tvVerifiedAt = tvVerifiedAt;
    this.vBorderHorizontal = vBorderHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to the parent, while the
    // attach is left to addView and done only on request.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource ID.
    int id;
    // Every null check breaks out of this block, skipping the return and leaving id at the ID just
    // tried; the code after the block turns that ID into a resource name.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing child is reported.
      ConstraintLayout clHistory = (ConstraintLayout) rootView;

      id = R.id.cvHistory;
      CardView cvHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvHistory == null) {
        break missingId;
      }

      id = R.id.ivOptions;
      ImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvPb;
      TextView tvPb = ViewBindings.findChildViewById(rootView, id);
      if (tvPb == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrackingNumber;
      TextView tvTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNumber == null) {
        break missingId;
      }

      id = R.id.tvVerifiedAt;
      TextView tvVerifiedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedAt == null) {
        break missingId;
      }

      id = R.id.vBorderHorizontal;
      View vBorderHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (vBorderHorizontal == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clHistory.
      return new ItemHistoryBinding((ConstraintLayout) rootView, clHistory, cvHistory, ivOptions,
          ivTag, tvAccountName, tvAddress, tvPb, tvTitle, tvTrackingNumber, tvVerifiedAt,
          vBorderHorizontal);
    }
    // getResourceName gives the package:type/entry form, so a missing tvPb yields a message ending
    // in id/tvPb after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
