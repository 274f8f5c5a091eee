/*
 * Wraps the tuition income verification bottom sheet layout so callers reach its views through
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up every required child by id in a fixed order and calls the
 * private constructor only after all of them are found. If any lookup fails, bind throws before an
 * object exists, so a caller never holds a partly filled binding. getRoot gives the tree back for
 * use as the sheet's content.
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
 * R.layout.bottom_sheet_verification_applicant_tuition_income_info: the title, the overall status,
 * the recorded fields of one verification and the close icon. bind checks all 19 before
 * construction, so none of the fields is null.
 */
public final class BottomSheetVerificationApplicantTuitionIncomeInfoBinding implements ViewBinding {
  /**
   * Its type comes from the cast in bind, so the layout's root element has to be a
   * ConstraintLayout. Otherwise bind fails with a ClassCastException after every child lookup has
   * already succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only ImageView here; every other field is a TextView. Each lookup in bind is
   * assigned to a variable of that type, so changing a view's type in the layout means changing
   * the field type too.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddressStatus;

  @NonNull
  public final TextView tvBatchCount;

  @NonNull
  public final TextView tvBatchTime;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContactPerson;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvLengthOfTeaching;

  @NonNull
  public final TextView tvOverallStatus;

  @NonNull
  public final TextView tvPerStudentFeesAvg;

  @NonNull
  public final TextView tvRelationWithApplicant;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStudentCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTuitionIncome;

  @NonNull
  public final TextView tvVerifiedBy;

  @NonNull
  public final TextView tvVerifiedDate;

  @NonNull
  public final TextView tvVisitTime;

  /**
   * Private, so the only way to get an instance is through bind, which has already proved every
   * argument non-null.
   */
  private BottomSheetVerificationApplicantTuitionIncomeInfoBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvAddressStatus, @NonNull TextView tvBatchCount,
      @NonNull TextView tvBatchTime, @NonNull TextView tvComment, @NonNull TextView tvContactPerson,
      @NonNull TextView tvCreatedBy, @NonNull TextView tvCreatedDate,
      @NonNull TextView tvLengthOfTeaching, @NonNull TextView tvOverallStatus,
      @NonNull TextView tvPerStudentFeesAvg, @NonNull TextView tvRelationWithApplicant,
      @NonNull TextView tvRemarks, @NonNull TextView tvStudentCount, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalTuitionIncome, @NonNull TextView tvVerifiedBy,
      @NonNull TextView tvVerifiedDate, @NonNull TextView tvVisitTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAddressStatus = tvAddressStatus;
    this.tvBatchCount = tvBatchCount;
    this.tvBatchTime = tvBatchTime;
    this.tvComment = tvComment;
    this.tvContactPerson = tvContactPerson;
    this.tvCreatedBy = tvCreatedBy;
    this.tvCreatedDate = tvCreatedDate;
    this.tvLengthOfTeaching = tvLengthOfTeaching;
    this.tvOverallStatus = tvOverallStatus;
    this.tvPerStudentFeesAvg = tvPerStudentFeesAvg;
    this.tvRelationWithApplicant = tvRelationWithApplicant;
    this.tvRemarks = tvRemarks;
    this.tvStudentCount = tvStudentCount;
    this.tvTitle = tvTitle;
    this.tvTotalTuitionIncome = tvTotalTuitionIncome;
    this.tvVerifiedBy = tvVerifiedBy;
    this.tvVerifiedDate = tvVerifiedDate;
    this.tvVisitTime = tvVisitTime;
  }

  /**
   * Returns the same object passed to bind, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the inflated root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static BottomSheetVerificationApplicantTuitionIncomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVerificationApplicantTuitionIncomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is the view bind needs; parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.bottom_sheet_verification_applicant_tuition_income_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws for a missing view, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: the lookups search beneath it, and it is cast to
   * ConstraintLayout at the end.
   */
  @NonNull
  public static BottomSheetVerificationApplicantTuitionIncomeInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup jumps to the throw below with id still set to that view, so only the
    // first absent view is reported.
    missingId: {
      // Lookups run from ivClose to tvVisitTime. For example, if both tvComment and tvRemarks were
      // absent, the exception would name tvComment because its check comes first.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAddressStatus;
      TextView tvAddressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStatus == null) {
        break missingId;
      }

      id = R.id.tvBatchCount;
      TextView tvBatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCount == null) {
        break missingId;
      }

      id = R.id.tvBatchTime;
      TextView tvBatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchTime == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContactPerson;
      TextView tvContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPerson == null) {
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

      id = R.id.tvLengthOfTeaching;
      TextView tvLengthOfTeaching = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthOfTeaching == null) {
        break missingId;
      }

      id = R.id.tvOverallStatus;
      TextView tvOverallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallStatus == null) {
        break missingId;
      }

      id = R.id.tvPerStudentFeesAvg;
      TextView tvPerStudentFeesAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvPerStudentFeesAvg == null) {
        break missingId;
      }

      id = R.id.tvRelationWithApplicant;
      TextView tvRelationWithApplicant = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationWithApplicant == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvStudentCount;
      TextView tvStudentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTuitionIncome;
      TextView tvTotalTuitionIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTuitionIncome == null) {
        break missingId;
      }

      id = R.id.tvVerifiedBy;
      TextView tvVerifiedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedBy == null) {
        break missingId;
      }

      id = R.id.tvVerifiedDate;
      TextView tvVerifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedDate == null) {
        break missingId;
      }

      id = R.id.tvVisitTime;
      TextView tvVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTime == null) {
        break missingId;
      }

      // Reached only after all 19 lookups succeed. The arguments follow the lookup order, with the
      // root placed first.
      return new BottomSheetVerificationApplicantTuitionIncomeInfoBinding(
          (ConstraintLayout) rootView, ivClose, tvAddressStatus, tvBatchCount, tvBatchTime,
          tvComment, tvContactPerson, tvCreatedBy, tvCreatedDate, tvLengthOfTeaching,
          tvOverallStatus, tvPerStudentFeesAvg, tvRelationWithApplicant, tvRemarks, tvStudentCount,
          tvTitle, tvTotalTuitionIncome, tvVerifiedBy, tvVerifiedDate, tvVisitTime);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, such
    // as com.veldalio.android.cpv:id/tvBatchTime. If the id itself is unknown to the resources,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind either return a complete binding
    // or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
