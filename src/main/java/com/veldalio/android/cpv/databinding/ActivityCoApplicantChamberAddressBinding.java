/*
 * Gives typed, non-null access to every view that the activity_co_applicant_chamber_address layout
 * needs, so callers avoid repeated id lookups. Callers either inflate the layout through an
 * inflate overload or pass an already inflated root to bind. Both inflate paths end in bind, which
 * looks up each required id in a fixed order and stops at the first one it cannot find. Only after
 * all lookups succeed does bind call the private constructor, which copies the references into
 * final fields. After construction the instance only holds the root and its views and does no
 * further work.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;
import com.veldalio.android.cpv.utils.CpvSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one final reference per bound view plus the root. The constructor is private, so instances
 * come only from bind, and every field is set and non-null once an instance exists.
 */
public final class ActivityCoApplicantChamberAddressBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView, because bind casts the passed root to that type;
   * getRoot exposes it to satisfy ViewBinding.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSaveAndNext;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final CardView cvDetails;

  @NonNull
  public final TextInputEditText etContactPersonDesignation;

  @NonNull
  public final TextInputEditText etContactPersonName;

  @NonNull
  public final TextInputEditText etLengthOfPractice;

  @NonNull
  public final TextInputEditText etPatientPerDayNew;

  @NonNull
  public final TextInputEditText etPatientPerDayOld;

  @NonNull
  public final TextInputEditText etPerPatientVisitFeeNew;

  @NonNull
  public final TextInputEditText etPerPatientVisitFeeOld;

  @NonNull
  public final TextInputEditText etPracticeTime;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final TextInputEditText etWeeklyPractice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTag;

  /**
   * CpvSpinner is a project view type. bind finds it by id like the stock widgets and applies no
   * extra setup to it.
   */
  @NonNull
  public final CpvSpinner spCoApplicantRelationWithApplicant;

  /**
   * Despite the sp prefix this is a MaterialAutoCompleteTextView, not a CpvSpinner, so code that
   * treats all sp fields alike must check the type.
   */
  @NonNull
  public final MaterialAutoCompleteTextView spComment;

  @NonNull
  public final CpvSpinner spSpecialized;

  @NonNull
  public final CpvSpinner spVerificationStatus;

  /**
   * The til fields hold TextInputLayout wrappers separately from the et and sp fields. A label or
   * error set on a til field and the text read from its matching input therefore go through two
   * distinct references.
   */
  @NonNull
  public final TextInputLayout tilCoApplicantRelationWithApplicant;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilContactPersonDesignation;

  @NonNull
  public final TextInputLayout tilContactPersonName;

  @NonNull
  public final TextInputLayout tilLengthOfPractice;

  @NonNull
  public final TextInputLayout tilPatientPerDayNew;

  @NonNull
  public final TextInputLayout tilPatientPerDayOld;

  @NonNull
  public final TextInputLayout tilPerPatientVisitFeeNew;

  @NonNull
  public final TextInputLayout tilPerPatientVisitFeeOld;

  @NonNull
  public final TextInputLayout tilPracticeTime;

  @NonNull
  public final TextInputLayout tilRemark;

  @NonNull
  public final TextInputLayout tilSpecialized;

  @NonNull
  public final TextInputLayout tilVerificationStatus;

  @NonNull
  public final TextInputLayout tilWeeklyPractice;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The tv fields are plain TextViews; bind only locates them and sets no text on them.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvApplicantInfo;

  @NonNull
  public final TextView tvDocuments;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLoanRef;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNearestLandmark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which has already null-checked every argument; the constructor
   * itself does no checks. Adding a view means adding a field, a parameter here and an argument in
   * bind at the same position.
   */
  private ActivityCoApplicantChamberAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnSaveAndNext,
      @NonNull ConstraintLayout clDetails, @NonNull CardView cvDetails,
      @NonNull TextInputEditText etContactPersonDesignation,
      @NonNull TextInputEditText etContactPersonName, @NonNull TextInputEditText etLengthOfPractice,
      @NonNull TextInputEditText etPatientPerDayNew, @NonNull TextInputEditText etPatientPerDayOld,
      @NonNull TextInputEditText etPerPatientVisitFeeNew,
      @NonNull TextInputEditText etPerPatientVisitFeeOld, @NonNull TextInputEditText etPracticeTime,
      @NonNull TextInputEditText etRemark, @NonNull TextInputEditText etWeeklyPractice,
      @NonNull ImageView ivBack, @NonNull ImageView ivTag,
      @NonNull CpvSpinner spCoApplicantRelationWithApplicant,
      @NonNull MaterialAutoCompleteTextView spComment, @NonNull CpvSpinner spSpecialized,
      @NonNull CpvSpinner spVerificationStatus,
      @NonNull TextInputLayout tilCoApplicantRelationWithApplicant,
      @NonNull TextInputLayout tilComment,
      @NonNull TextInputLayout tilContactPersonDesignation,
      @NonNull TextInputLayout tilContactPersonName, @NonNull TextInputLayout tilLengthOfPractice,
      @NonNull TextInputLayout tilPatientPerDayNew, @NonNull TextInputLayout tilPatientPerDayOld,
      @NonNull TextInputLayout tilPerPatientVisitFeeNew,
      @NonNull TextInputLayout tilPerPatientVisitFeeOld, @NonNull TextInputLayout tilPracticeTime,
      @NonNull TextInputLayout tilRemark, @NonNull TextInputLayout tilSpecialized,
      @NonNull TextInputLayout tilVerificationStatus, @NonNull TextInputLayout tilWeeklyPractice,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvAmount,
      @NonNull TextView tvApplicantInfo, @NonNull TextView tvDocuments, @NonNull TextView tvHistory,
      @NonNull TextView tvLoanRef, @NonNull TextView tvMobileNumber, @NonNull TextView tvName,
      @NonNull TextView tvNearestLandmark, @NonNull TextView tvTitle) {
    // Plain assignments in parameter order; no view is modified, listened to or copied here.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSaveAndNext = btnSaveAndNext;
    this.clDetails = clDetails;
    this.cvDetails = cvDetails;
    this.etContactPersonDesignation = etContactPersonDesignation;
    this.etContactPersonName = etContactPersonName;
    this.etLengthOfPractice = etLengthOfPractice;
    this.etPatientPerDayNew = etPatientPerDayNew;
    this.etPatientPerDayOld = etPatientPerDayOld;
    this.etPerPatientVisitFeeNew = etPerPatientVisitFeeNew;
    this.etPerPatientVisitFeeOld = etPerPatientVisitFeeOld;
    this.etPracticeTime = etPracticeTime;
    this.etRemark = etRemark;
    this.etWeeklyPractice = etWeeklyPractice;
    this.ivBack = ivBack;
    this.ivTag = ivTag;
    this.spCoApplicantRelationWithApplicant = spCoApplicantRelationWithApplicant;
    this.spComment = spComment;
    this.spSpecialized = spSpecialized;
    this.spVerificationStatus = spVerificationStatus;
    this.tilCoApplicantRelationWithApplicant = tilCoApplicantRelationWithApplicant;
    this.tilComment = tilComment;
    this.tilContactPersonDesignation = tilContactPersonDesignation;
    this.tilContactPersonName = tilContactPersonName;
    this.tilLengthOfPractice = tilLengthOfPractice;
    this.tilPatientPerDayNew = tilPatientPerDayNew;
    this.tilPatientPerDayOld = tilPatientPerDayOld;
    this.tilPerPatientVisitFeeNew = tilPerPatientVisitFeeNew;
    this.tilPerPatientVisitFeeOld = tilPerPatientVisitFeeOld;
    this.tilPracticeTime = tilPracticeTime;
    this.tilRemark = tilRemark;
    this.tilSpecialized = tilSpecialized;
    this.tilVerificationStatus = tilVerificationStatus;
    this.tilWeeklyPractice = tilWeeklyPractice;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvApplicantInfo = tvApplicantInfo;
    this.tvDocuments = tvDocuments;
    this.tvHistory = tvHistory;
    this.tvLoanRef = tvLoanRef;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.tvNearestLandmark = tvNearestLandmark;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same NestedScrollView on every call. It is the view the layout was inflated into,
   * or the one handed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a standalone root. There is no parent, so the inflated root gets no
   * layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityCoApplicantChamberAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoApplicantChamberAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually afterwards, so root here is
    // the layout's own top view rather than the parent, while passing parent still lets the
    // inflater build layout params from it. If attachToParent is true while parent is null, the
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_co_applicant_chamber_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind, so a layout without a required id fails the same way whether
    // it was inflated here or elsewhere.
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated. The root must be a NestedScrollView under which every
   * id below can be found, or the call throws.
   */
  @NonNull
  public static ActivityCoApplicantChamberAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block replaces deeply nested ifs. The only normal exit is the return at its end,
    // so falling past its closing brace means a lookup failed and id still holds the resource id
    // that failed.
    missingId: {
      // Ids are checked in this fixed order, so when several views are absent the error names only
      // the first. For example, with both toolbar and tvTitle absent, the message names toolbar.
      id = R.id.appBarLayout;
      // The result type is inferred from the variable, so a view that has this id but is not an
      // AppBarLayout raises a ClassCastException here rather than being reported as missing. The
      // same holds for every lookup below.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSaveAndNext;
      MaterialButton btnSaveAndNext = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAndNext == null) {
        break missingId;
      }

      id = R.id.clDetails;
      ConstraintLayout clDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.cvDetails;
      CardView cvDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvDetails == null) {
        break missingId;
      }

      id = R.id.etContactPersonDesignation;
      TextInputEditText etContactPersonDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etContactPersonDesignation == null) {
        break missingId;
      }

      id = R.id.etContactPersonName;
      TextInputEditText etContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etContactPersonName == null) {
        break missingId;
      }

      id = R.id.etLengthOfPractice;
      TextInputEditText etLengthOfPractice = ViewBindings.findChildViewById(rootView, id);
      if (etLengthOfPractice == null) {
        break missingId;
      }

      id = R.id.etPatientPerDayNew;
      TextInputEditText etPatientPerDayNew = ViewBindings.findChildViewById(rootView, id);
      if (etPatientPerDayNew == null) {
        break missingId;
      }

      id = R.id.etPatientPerDayOld;
      TextInputEditText etPatientPerDayOld = ViewBindings.findChildViewById(rootView, id);
      if (etPatientPerDayOld == null) {
        break missingId;
      }

      id = R.id.etPerPatientVisitFeeNew;
      TextInputEditText etPerPatientVisitFeeNew = ViewBindings.findChildViewById(rootView, id);
      if (etPerPatientVisitFeeNew == null) {
        break missingId;
      }

      id = R.id.etPerPatientVisitFeeOld;
      TextInputEditText etPerPatientVisitFeeOld = ViewBindings.findChildViewById(rootView, id);
      if (etPerPatientVisitFeeOld == null) {
        break missingId;
      }

      id = R.id.etPracticeTime;
      TextInputEditText etPracticeTime = ViewBindings.findChildViewById(rootView, id);
      if (etPracticeTime == null) {
        break missingId;
      }

      id = R.id.etRemark;
      TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etWeeklyPractice;
      TextInputEditText etWeeklyPractice = ViewBindings.findChildViewById(rootView, id);
      if (etWeeklyPractice == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // Looked up only by id, so the layout must declare this view as a CpvSpinner for the
      // inferred cast to succeed.
      id = R.id.spCoApplicantRelationWithApplicant;
      CpvSpinner spCoApplicantRelationWithApplicant = ViewBindings.findChildViewById(rootView, id);
      if (spCoApplicantRelationWithApplicant == null) {
        break missingId;
      }

      // Assigned to a MaterialAutoCompleteTextView, so if the layout declared this id as a
      // CpvSpinner like the other sp ids, this assignment would fail with a ClassCastException.
      id = R.id.spComment;
      MaterialAutoCompleteTextView spComment = ViewBindings.findChildViewById(rootView, id);
      if (spComment == null) {
        break missingId;
      }

      id = R.id.spSpecialized;
      CpvSpinner spSpecialized = ViewBindings.findChildViewById(rootView, id);
      if (spSpecialized == null) {
        break missingId;
      }

      id = R.id.spVerificationStatus;
      CpvSpinner spVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (spVerificationStatus == null) {
        break missingId;
      }

      id = R.id.tilCoApplicantRelationWithApplicant;
      TextInputLayout tilCoApplicantRelationWithApplicant = ViewBindings.findChildViewById(rootView, id);
      if (tilCoApplicantRelationWithApplicant == null) {
        break missingId;
      }

      id = R.id.tilComment;
      TextInputLayout tilComment = ViewBindings.findChildViewById(rootView, id);
      if (tilComment == null) {
        break missingId;
      }

      id = R.id.tilContactPersonDesignation;
      TextInputLayout tilContactPersonDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tilContactPersonDesignation == null) {
        break missingId;
      }

      id = R.id.tilContactPersonName;
      TextInputLayout tilContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tilContactPersonName == null) {
        break missingId;
      }

      id = R.id.tilLengthOfPractice;
      TextInputLayout tilLengthOfPractice = ViewBindings.findChildViewById(rootView, id);
      if (tilLengthOfPractice == null) {
        break missingId;
      }

      id = R.id.tilPatientPerDayNew;
      TextInputLayout tilPatientPerDayNew = ViewBindings.findChildViewById(rootView, id);
      if (tilPatientPerDayNew == null) {
        break missingId;
      }

      id = R.id.tilPatientPerDayOld;
      TextInputLayout tilPatientPerDayOld = ViewBindings.findChildViewById(rootView, id);
      if (tilPatientPerDayOld == null) {
        break missingId;
      }

      id = R.id.tilPerPatientVisitFeeNew;
      TextInputLayout tilPerPatientVisitFeeNew = ViewBindings.findChildViewById(rootView, id);
      if (tilPerPatientVisitFeeNew == null) {
        break missingId;
      }

      id = R.id.tilPerPatientVisitFeeOld;
      TextInputLayout tilPerPatientVisitFeeOld = ViewBindings.findChildViewById(rootView, id);
      if (tilPerPatientVisitFeeOld == null) {
        break missingId;
      }

      id = R.id.tilPracticeTime;
      TextInputLayout tilPracticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tilPracticeTime == null) {
        break missingId;
      }

      id = R.id.tilRemark;
      TextInputLayout tilRemark = ViewBindings.findChildViewById(rootView, id);
      if (tilRemark == null) {
        break missingId;
      }

      id = R.id.tilSpecialized;
      TextInputLayout tilSpecialized = ViewBindings.findChildViewById(rootView, id);
      if (tilSpecialized == null) {
        break missingId;
      }

      id = R.id.tilVerificationStatus;
      TextInputLayout tilVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilVerificationStatus == null) {
        break missingId;
      }

      id = R.id.tilWeeklyPractice;
      TextInputLayout tilWeeklyPractice = ViewBindings.findChildViewById(rootView, id);
      if (tilWeeklyPractice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvApplicantInfo;
      TextView tvApplicantInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantInfo == null) {
        break missingId;
      }

      id = R.id.tvDocuments;
      TextView tvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvLoanRef;
      TextView tvLoanRef = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanRef == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNearestLandmark;
      TextView tvNearestLandmark = ViewBindings.findChildViewById(rootView, id);
      if (tvNearestLandmark == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every lookup in the block returned a view.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView and throws ClassCastException otherwise,
      // even though every lookup has already passed. Arguments are positional, so their order must
      // match the constructor's parameter list exactly.
      return new ActivityCoApplicantChamberAddressBinding((NestedScrollView) rootView, appBarLayout,
          btnSaveAndNext, clDetails, cvDetails, etContactPersonDesignation, etContactPersonName,
          etLengthOfPractice, etPatientPerDayNew, etPatientPerDayOld, etPerPatientVisitFeeNew,
          etPerPatientVisitFeeOld, etPracticeTime, etRemark, etWeeklyPractice, ivBack, ivTag,
          spCoApplicantRelationWithApplicant, spComment, spSpecialized, spVerificationStatus,
          tilCoApplicantRelationWithApplicant, tilComment, tilContactPersonDesignation,
          tilContactPersonName, tilLengthOfPractice, tilPatientPerDayNew, tilPatientPerDayOld,
          tilPerPatientVisitFeeNew, tilPerPatientVisitFeeOld, tilPracticeTime, tilRemark,
          tilSpecialized, tilVerificationStatus, tilWeeklyPractice, toolbar, tvAddress, tvAmount,
          tvApplicantInfo, tvDocuments, tvHistory, tvLoanRef, tvMobileNumber, tvName,
          tvNearestLandmark, tvTitle);
    }
    // Reached only through a break, so id is the first id that had no view. getResourceName turns
    // it into the readable package:type/entry form; the name ends in id/tvTitle when tvTitle was
    // the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly bound object, so callers never receive a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
