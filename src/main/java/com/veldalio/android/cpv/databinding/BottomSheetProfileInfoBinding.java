/*
 * Turns the layout bottom_sheet_profile_info into an object with typed fields for a card, a close
 * image and thirteen text views, fifteen views in all. Both inflate methods build the view tree
 * and pass its root to bind, which fetches every view by id and calls the private constructor only
 * once all fifteen are found. Once built, the object only holds final references to views inside
 * one tree, and getRoot returns the top of that tree. bind is the single place where ids are
 * checked, so each way of creating an instance meets the same missing-view rule.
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

public final class BottomSheetProfileInfoBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvApplicantInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvMobileNumberValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvPinValue;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvRoleValue;

  @NonNull
  public final TextView tvSupervisorName;

  @NonNull
  public final TextView tvSupervisorNameValue;

  @NonNull
  public final TextView tvSupervisorPin;

  @NonNull
  public final TextView tvSupervisorPinValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, so every argument has already been confirmed non-null; the values
   * are stored without further checks.
   */
  private BottomSheetProfileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvApplicantInfo, @NonNull ImageView ivClose,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvMobileNumberValue,
      @NonNull TextView tvName, @NonNull TextView tvNameValue, @NonNull TextView tvPin,
      @NonNull TextView tvPinValue, @NonNull TextView tvRole, @NonNull TextView tvRoleValue,
      @NonNull TextView tvSupervisorName, @NonNull TextView tvSupervisorNameValue,
      @NonNull TextView tvSupervisorPin, @NonNull TextView tvSupervisorPinValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvApplicantInfo = cvApplicantInfo;
    this.ivClose = ivClose;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileNumberValue = tvMobileNumberValue;
    this.tvName = tvName;
    this.tvNameValue = tvNameValue;
    this.tvPin = tvPin;
    this.tvPinValue = tvPinValue;
    this.tvRole = tvRole;
    this.tvRoleValue = tvRoleValue;
    this.tvSupervisorName = tvSupervisorName;
    this.tvSupervisorNameValue = tvSupervisorNameValue;
    this.tvSupervisorPin = tvSupervisorPin;
    this.tvSupervisorPinValue = tvSupervisorPinValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view that bind received, which contains every view held in the public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static BottomSheetProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater build layout params for the
    // root from it, while the attach itself is done below.
    View root = inflater.inflate(R.layout.bottom_sheet_profile_info, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened here, so if bind throws, the root stays in the parent.
    return bind(root);
  }

  /**
   * Fetches the fifteen views in declaration order and builds the binding only when all of them
   * exist; otherwise it throws for the first one missing.
   */
  @NonNull
  public static BottomSheetProfileInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cvApplicantInfo;
      // findChildViewById returns null instead of throwing when no view below rootView has this
      // id, which is what lets each check break out with id still set.
      CardView cvApplicantInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvApplicantInfo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvMobileNumberValue;
      TextView tvMobileNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumberValue == null) {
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

      id = R.id.tvPin;
      TextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.tvPinValue;
      TextView tvPinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPinValue == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvRoleValue;
      TextView tvRoleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleValue == null) {
        break missingId;
      }

      id = R.id.tvSupervisorName;
      TextView tvSupervisorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupervisorName == null) {
        break missingId;
      }

      id = R.id.tvSupervisorNameValue;
      TextView tvSupervisorNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSupervisorNameValue == null) {
        break missingId;
      }

      id = R.id.tvSupervisorPin;
      TextView tvSupervisorPin = ViewBindings.findChildViewById(rootView, id);
      if (tvSupervisorPin == null) {
        break missingId;
      }

      id = R.id.tvSupervisorPinValue;
      TextView tvSupervisorPinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSupervisorPinValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; thirteen of them are TextViews, so
      // swapping two would still compile but put the wrong view in a field.
      return new BottomSheetProfileInfoBinding((ConstraintLayout) rootView, cvApplicantInfo,
          ivClose, tvMobileNumber, tvMobileNumberValue, tvName, tvNameValue, tvPin, tvPinValue,
          tvRole, tvRoleValue, tvSupervisorName, tvSupervisorNameValue, tvSupervisorPin,
          tvSupervisorPinValue, tvTitle);
    }
    // Reached only by a break, so id is the first view not found. For example, if every view up to
    // tvPinValue exists but tvRole does not, id is R.id.tvRole, nothing after it is looked up, and
    // the message ends with a name of the form package:id/tvRole.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
