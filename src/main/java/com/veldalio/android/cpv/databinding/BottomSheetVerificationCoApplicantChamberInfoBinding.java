/*
 * Wraps the co-applicant chamber verification bottom sheet layout, exposing its close icon and
 * text views as typed fields. Both inflate overloads create the view tree from the layout and pass
 * its root to bind, which is the only path to the private constructor. bind resolves each required
 * view by id in a fixed order and stops at the first one it cannot find, throwing with that view's
 * resource name. An instance holds only view references. The caller fills the text views and reads
 * getRoot to show the sheet.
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
 * Holds references to the views of R.layout.bottom_sheet_verification_co_applicant_chamber_info:
 * the title, the overall status, the recorded fields of one verification and the close icon. bind
 * checks all 22 before construction, so none of the fields is null.
 */
public final class BottomSheetVerificationCoApplicantChamberInfoBinding implements ViewBinding {
  /**
   * Set from the cast in bind, so the layout's root element must be a ConstraintLayout or bind
   * throws a ClassCastException once all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivClose is the only ImageView; the other 21 views are TextViews. Each lookup result is
   * assigned to a variable of the matching type, so the type declared in the layout has to agree
   * with the field.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddressStatus;

  @NonNull
  public final TextView tvChamberName;

  @NonNull
  public final TextView tvCoApplicantRelationWithApplicant;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContactPerson;

  @NonNull
  public final TextView tvContactPersonDesignation;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvLengthOfPractice;

  /**
   * The New and Old patient counts are separate views with their own ids, each checked on its own.
   * Removing either one from the layout makes bind fail even when its pair is still there.
   */
  @NonNull
  public final TextView tvNumberOfPatientsPerDayNew;

  @NonNull
  public final TextView tvNumberOfPatientsPerDayOld;

  @NonNull
  public final TextView tvOverallStatus;

  @NonNull
  public final TextView tvPracticeTime;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSpecialized;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerificationDate;

  @NonNull
  public final TextView tvVerifiedBy;

  /**
   * Like the patient counts, the New and Old visit fees are two separate required views rather
   * than one shared view.
   */
  @NonNull
  public final TextView tvVisitFeePatientNew;

  @NonNull
  public final TextView tvVisitFeePatientOld;

  @NonNull
  public final TextView tvWeeklyPracticeDays;

  /**
   * Only bind calls this, after proving all 22 references non-null.
   */
  private BottomSheetVerificationCoApplicantChamberInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvAddressStatus,
      @NonNull TextView tvChamberName, @NonNull TextView tvCoApplicantRelationWithApplicant,
      @NonNull TextView tvComment, @NonNull TextView tvContactPerson,
      @NonNull TextView tvContactPersonDesignation, @NonNull TextView tvCreatedBy,
      @NonNull TextView tvCreatedDate, @NonNull TextView tvLengthOfPractice,
      @NonNull TextView tvNumberOfPatientsPerDayNew, @NonNull TextView tvNumberOfPatientsPerDayOld,
      @NonNull TextView tvOverallStatus, @NonNull TextView tvPracticeTime,
      @NonNull TextView tvRemarks, @NonNull TextView tvSpecialized, @NonNull TextView tvTitle,
      @NonNull TextView tvVerificationDate, @NonNull TextView tvVerifiedBy,
      @NonNull TextView tvVisitFeePatientNew, @NonNull TextView tvVisitFeePatientOld,
      @NonNull TextView tvWeeklyPracticeDays) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAddressStatus = tvAddressStatus;
    this.tvChamberName = tvChamberName;
    this.tvCoApplicantRelationWithApplicant = tvCoApplicantRelationWithApplicant;
    this.tvComment = tvComment;
    this.tvContactPerson = tvContactPerson;
    this.tvContactPersonDesignation = tvContactPersonDesignation;
    this.tvCreatedBy = tvCreatedBy;
    this.tvCreatedDate = tvCreatedDate;
    this.tvLengthOfPractice = tvLengthOfPractice;
    this.tvNumberOfPatientsPerDayNew = tvNumberOfPatientsPerDayNew;
    this.tvNumberOfPatientsPerDayOld = tvNumberOfPatientsPerDayOld;
    this.tvOverallStatus = tvOverallStatus;
    this.tvPracticeTime = tvPracticeTime;
    this.tvRemarks = tvRemarks;
    this.tvSpecialized = tvSpecialized;
    this.tvTitle = tvTitle;
    this.tvVerificationDate = tvVerificationDate;
    this.tvVerifiedBy = tvVerifiedBy;
    this.tvVisitFeePatientNew = tvVisitFeePatientNew;
    this.tvVisitFeePatientOld = tvVisitFeePatientOld;
    this.tvWeeklyPracticeDays = tvWeeklyPracticeDays;
  }

  /**
   * Returns the root given to bind, already typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place the returned root
   * into a container.
   */
  @NonNull
  public static BottomSheetVerificationCoApplicantChamberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVerificationCoApplicantChamberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument to inflate is false on purpose, so the result is this layout's root and
    // not parent. parent only shapes the root's layout parameters. Attaching is done by hand
    // below; with attachToParent set, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_verification_co_applicant_chamber_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so a missing-view failure leaves it attached.
    return bind(root);
  }

  /**
   * Expects the root of this layout. The child searches run beneath rootView, and rootView is cast
   * to ConstraintLayout only after every child is found.
   */
  @NonNull
  public static BottomSheetVerificationCoApplicantChamberInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup jumps to the throw below with id still set to that view, so only the
    // first absent view is reported.
    missingId: {
      // Ids such as ivClose and tvTitle also appear in other bottom sheet layouts. Because the
      // search stays beneath rootView, it finds the view belonging to this layout.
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

      id = R.id.tvChamberName;
      TextView tvChamberName = ViewBindings.findChildViewById(rootView, id);
      if (tvChamberName == null) {
        break missingId;
      }

      id = R.id.tvCoApplicantRelationWithApplicant;
      TextView tvCoApplicantRelationWithApplicant = ViewBindings.findChildViewById(rootView, id);
      if (tvCoApplicantRelationWithApplicant == null) {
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

      id = R.id.tvContactPersonDesignation;
      TextView tvContactPersonDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPersonDesignation == null) {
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

      id = R.id.tvLengthOfPractice;
      TextView tvLengthOfPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthOfPractice == null) {
        break missingId;
      }

      // Checks run in this sequence, ivClose through tvWeeklyPracticeDays. For example, if both
      // tvNumberOfPatientsPerDayNew and tvVisitFeePatientOld were absent, only
      // tvNumberOfPatientsPerDayNew would be reported, because its check is reached first.
      id = R.id.tvNumberOfPatientsPerDayNew;
      TextView tvNumberOfPatientsPerDayNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfPatientsPerDayNew == null) {
        break missingId;
      }

      id = R.id.tvNumberOfPatientsPerDayOld;
      TextView tvNumberOfPatientsPerDayOld = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfPatientsPerDayOld == null) {
        break missingId;
      }

      id = R.id.tvOverallStatus;
      TextView tvOverallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallStatus == null) {
        break missingId;
      }

      id = R.id.tvPracticeTime;
      TextView tvPracticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeTime == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvSpecialized;
      TextView tvSpecialized = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialized == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVerificationDate;
      TextView tvVerificationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationDate == null) {
        break missingId;
      }

      id = R.id.tvVerifiedBy;
      TextView tvVerifiedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedBy == null) {
        break missingId;
      }

      id = R.id.tvVisitFeePatientNew;
      TextView tvVisitFeePatientNew = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitFeePatientNew == null) {
        break missingId;
      }

      id = R.id.tvVisitFeePatientOld;
      TextView tvVisitFeePatientOld = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitFeePatientOld == null) {
        break missingId;
      }

      id = R.id.tvWeeklyPracticeDays;
      TextView tvWeeklyPracticeDays = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPracticeDays == null) {
        break missingId;
      }

      // Reached only when none of the 22 lookups broke out of the block. The references go to the
      // constructor in the same order they were looked up.
      return new BottomSheetVerificationCoApplicantChamberInfoBinding((ConstraintLayout) rootView,
          ivClose, tvAddressStatus, tvChamberName, tvCoApplicantRelationWithApplicant, tvComment,
          tvContactPerson, tvContactPersonDesignation, tvCreatedBy, tvCreatedDate,
          tvLengthOfPractice, tvNumberOfPatientsPerDayNew, tvNumberOfPatientsPerDayOld,
          tvOverallStatus, tvPracticeTime, tvRemarks, tvSpecialized, tvTitle, tvVerificationDate,
          tvVerifiedBy, tvVisitFeePatientNew, tvVisitFeePatientOld, tvWeeklyPracticeDays);
    }
    // The resource name reads as package:id/entry, for example
    // com.veldalio.android.cpv:id/tvChamberName. getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in an exception, so callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
