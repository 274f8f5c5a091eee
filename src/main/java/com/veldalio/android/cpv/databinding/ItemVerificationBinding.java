/*
 * Gives callers typed access to the views of the item_verification layout, so each child is looked
 * up once instead of on every use. Both inflate overloads end in bind, and a caller can also pass
 * an already inflated root straight to bind. bind looks up each required child by resource ID in a
 * fixed order. It throws a NullPointerException naming the first ID it cannot find, so an instance
 * never holds a null field. The root must be a ConstraintLayout, and clVerification is that same
 * root object.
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

public final class ItemVerificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also public as clVerification.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVerification;

  @NonNull
  public final CardView cvVerification;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAssignedAtDate;

  @NonNull
  public final TextView tvFirstAssignDate;

  @NonNull
  public final TextView tvOpsLoanType;

  @NonNull
  public final TextView tvPb;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrackingNumber;

  /**
   * This field and vPriority are plain View types, so bind looks them up without a cast and any
   * view type satisfies them.
   */
  @NonNull
  public final View vBorderHorizontal;

  @NonNull
  public final View vPriority;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private ItemVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVerification, @NonNull CardView cvVerification,
      @NonNull ImageView ivOptions, @NonNull TextView tvAddress,
      @NonNull TextView tvAssignedAtDate, @NonNull TextView tvFirstAssignDate,
      @NonNull TextView tvOpsLoanType, @NonNull TextView tvPb, @NonNull TextView tvTitle,
      @NonNull TextView tvTrackingNumber, @NonNull View vBorderHorizontal,
      @NonNull View vPriority) {
    this.rootView = rootView;
    this.clVerification = clVerification;
    this.cvVerification = cvVerification;
    this.ivOptions = ivOptions;
    this.tvAddress = tvAddress;
    this.tvAssignedAtDate = tvAssignedAtDate;
    this.tvFirstAssignDate = tvFirstAssignDate;
    this.tvOpsLoanType = tvOpsLoanType;
    this.tvPb = tvPb;
    this.tvTitle = tvTitle;
    this.tvTrackingNumber = tvTrackingNumber;
    this.vBorderHorizontal = vBorderHorizontal;
    this.vPriority = vPriority;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent, while
    // attaching stays with the addView below. A true attachToParent with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.item_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-ID failure still leaves the inflated view added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and break missingId jumps past the return
    // to the error path with that ID still set. For example, if tvPb is absent, the checks for
    // cvVerification through tvOpsLoanType pass, id is left at R.id.tvPb, and the exception names
    // that resource.
    missingId: {
      // A root of any other type throws ClassCastException here, before any child is checked.
      ConstraintLayout clVerification = (ConstraintLayout) rootView;

      id = R.id.cvVerification;
      // findChildViewById searches the root's descendants; a view found under this ID but of
      // another type makes the cast throw ClassCastException.
      CardView cvVerification = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvVerification == null) {
        break missingId;
      }

      id = R.id.ivOptions;
      ImageView ivOptions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAssignedAtDate;
      TextView tvAssignedAtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedAtDate == null) {
        break missingId;
      }

      id = R.id.tvFirstAssignDate;
      TextView tvFirstAssignDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAssignDate == null) {
        break missingId;
      }

      id = R.id.tvOpsLoanType;
      TextView tvOpsLoanType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpsLoanType == null) {
        break missingId;
      }

      id = R.id.tvPb;
      TextView tvPb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPb == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrackingNumber;
      TextView tvTrackingNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNumber == null) {
        break missingId;
      }

      id = R.id.vBorderHorizontal;
      View vBorderHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (vBorderHorizontal == null) {
        break missingId;
      }

      id = R.id.vPriority;
      View vPriority = ViewBindings.findChildViewById(rootView, id);
      if (vPriority == null) {
        break missingId;
      }

      return new ItemVerificationBinding((ConstraintLayout) rootView, clVerification, cvVerification,
          ivOptions, tvAddress, tvAssignedAtDate, tvFirstAssignDate, tvOpsLoanType, tvPb, tvTitle,
          tvTrackingNumber, vBorderHorizontal, vPriority);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
