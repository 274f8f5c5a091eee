/*
 * Binds the bank statement info sheet's layout: inflate creates the tree and passes it to bind,
 * which looks up thirteen ids in the order written and throws on the first absent one. Only a
 * complete set reaches the private constructor, and getRoot returns the top ConstraintLayout.
 * Several text views share names with fields of ApplicantBankStatementVerification, such as
 * tvBankName, tvBranchName and tvStatementVerificationStatus, but this class holds the views only
 * and writes no text into them.
 */
package com.veldalio.android.cpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;

/**
 * Holds references to the views of
 * R.layout.bottom_sheet_verification_applicant_bank_statement_info: the title, the overall status,
 * the recorded fields of one verification and the close icon. bind checks all 13 before
 * construction, so none of the fields is null.
 */
public final class BottomSheetVerificationApplicantBankStatementInfoBinding implements ViewBinding {
  /**
   * Private; callers get it from getRoot, and it is the only field not found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddressStatus;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvOverallStatus;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStatementVerificationStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifiedBy;

  @NonNull
  public final TextView tvVerifiedDate;

  /**
   * Private, so each instance comes from bind after all thirteen lookups passed; it only stores
   * the views.
   */
  private BottomSheetVerificationApplicantBankStatementInfoBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvAddressStatus, @NonNull TextView tvBankName,
      @NonNull TextView tvBranchName, @NonNull TextView tvComment, @NonNull TextView tvCreatedBy,
      @NonNull TextView tvCreatedDate, @NonNull TextView tvOverallStatus,
      @NonNull TextView tvRemarks, @NonNull TextView tvStatementVerificationStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvVerifiedBy, @NonNull TextView tvVerifiedDate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAddressStatus = tvAddressStatus;
    this.tvBankName = tvBankName;
    this.tvBranchName = tvBranchName;
    this.tvComment = tvComment;
    this.tvCreatedBy = tvCreatedBy;
    this.tvCreatedDate = tvCreatedDate;
    this.tvOverallStatus = tvOverallStatus;
    this.tvRemarks = tvRemarks;
    this.tvStatementVerificationStatus = tvStatementVerificationStatus;
    this.tvTitle = tvTitle;
    this.tvVerifiedBy = tvVerifiedBy;
    this.tvVerifiedDate = tvVerifiedDate;
  }

  /**
   * The tree every field points into, and so the view a caller must display for the fields to be
   * on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root's layout_ attributes are not turned into layout
   * params.
   */
  @NonNull
  public static BottomSheetVerificationApplicantBankStatementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVerificationApplicantBankStatementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params, and any attach
    // happens below.
    View root = inflater.inflate(R.layout.bottom_sheet_verification_applicant_bank_statement_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Returns a binding only when all thirteen views exist; there is no partial result.
   */
  @NonNull
  public static BottomSheetVerificationApplicantBankStatementInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup jumps to the throw below with id still set to that view, so only the
    // first absent view is reported.
    missingId: {
      // Order sets which id is reported: if both ivClose and tvVerifiedDate are absent, the
      // message names ivClose.
      id = R.id.ivClose;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException here.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAddressStatus;
      TextView tvAddressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStatus == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCreatedBy;
      TextView tvCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedBy == null) {
        break missingId;
      }

      id = R.id.tvCreatedDate;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tvOverallStatus;
      TextView tvOverallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallStatus == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      // tvStatementVerificationStatus is a separate view from tvOverallStatus, and both must
      // exist.
      id = R.id.tvStatementVerificationStatus;
      TextView tvStatementVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementVerificationStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVerifiedBy;
      TextView tvVerifiedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedBy == null) {
        break missingId;
      }

      // The thirteenth and last check; passing it means every constructor argument is a view.
      id = R.id.tvVerifiedDate;
      TextView tvVerifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedDate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all
      // lookups passed.
      return new BottomSheetVerificationApplicantBankStatementInfoBinding(
          (ConstraintLayout) rootView, ivClose, tvAddressStatus, tvBankName, tvBranchName,
          tvComment, tvCreatedBy, tvCreatedDate, tvOverallStatus, tvRemarks,
          tvStatementVerificationStatus, tvTitle, tvVerifiedBy, tvVerifiedDate);
    }
    // Reached only through a break; id still holds the absent view, and getResourceName gives it
    // as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
