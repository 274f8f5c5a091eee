/*
 * Gives typed access to the nine views the applicant-info bottom sheet layout must contain: the
 * CardView cvApplicantInfo, the ImageView ivClose and seven TextViews. inflate loads
 * R.layout.bottom_sheet_applicant_info and passes the root to bind, which finds each view by ID
 * and either builds the binding through the private constructor or throws when one is absent.
 * getRoot then returns the ConstraintLayout root.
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

public final class BottomSheetApplicantInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvApplicantInfo;

  @NonNull
  public final ImageView ivClose;

  /**
   * Label and value TextViews come in pairs such as tvAmount and tvAmountValue; this class only
   * holds them, and any text they show comes from the layout or from callers.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvContactNumberValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetApplicantInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvApplicantInfo, @NonNull ImageView ivClose, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountValue, @NonNull TextView tvContactNumber,
      @NonNull TextView tvContactNumberValue, @NonNull TextView tvName,
      @NonNull TextView tvNameValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvApplicantInfo = cvApplicantInfo;
    this.ivClose = ivClose;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvContactNumber = tvContactNumber;
    this.tvContactNumberValue = tvContactNumberValue;
    this.tvName = tvName;
    this.tvNameValue = tvNameValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetApplicantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetApplicantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked, then binds; attachToParent true with
    // a null parent fails at addView before any lookup runs.
    View root = inflater.inflate(R.layout.bottom_sheet_applicant_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetApplicantInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from cvApplicantInfo to tvTitle and stop at the first null with id set to that
    // view's ID, so a layout missing both ivClose and tvTitle reports only ivClose.
    missingId: {
      id = R.id.cvApplicantInfo;
      CardView cvApplicantInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvApplicantInfo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountValue;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tvContactNumberValue;
      TextView tvContactNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumberValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameValue;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even though all nine children were found.
      return new BottomSheetApplicantInfoBinding((ConstraintLayout) rootView, cvApplicantInfo,
          ivClose, tvAmount, tvAmountValue, tvContactNumber, tvContactNumberValue, tvName,
          tvNameValue, tvTitle);
    }
    // Runs only after a break, never after the return above, and turns the stored id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
