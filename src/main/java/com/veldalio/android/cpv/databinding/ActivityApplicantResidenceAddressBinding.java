/*
 * Binds the views of the applicant residence address screen to typed fields so callers reach each
 * widget without separate lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which finds
 * every required child by id and hands them to the private constructor. If any child is missing,
 * bind throws before a binding object exists, so a returned binding always has every field filled.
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
 * Holds one final reference per id-bearing view in the layout plus the root; the fields are set
 * once in the constructor and never reassigned, so a binding stays tied to the view tree it was
 * built from.
 */
public final class ActivityApplicantResidenceAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is NestedScrollView because bind casts
   * the supplied root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSaveAndNext;

  @NonNull
  public final ConstraintLayout clCifAccount;

  @NonNull
  public final CardView cvDetails;

  @NonNull
  public final TextInputEditText etCellNo;

  @NonNull
  public final TextInputEditText etContactPersonName;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTag;

  /**
   * Five of the six sp-prefixed fields are CpvSpinner; spComment is the exception, so the prefix
   * alone does not tell the widget class.
   */
  @NonNull
  public final CpvSpinner spCellNoStatus;

  /**
   * Unlike the other sp-prefixed fields this one is a MaterialAutoCompleteTextView, so code
   * written for CpvSpinner cannot be applied to it unchanged.
   */
  @NonNull
  public final MaterialAutoCompleteTextView spComment;

  @NonNull
  public final CpvSpinner spRelationWithApplicant;

  @NonNull
  public final CpvSpinner spResidenceType;

  @NonNull
  public final CpvSpinner spStayDuration;

  @NonNull
  public final CpvSpinner spVerificationStatus;

  /**
   * The nine til-prefixed fields are TextInputLayout references held separately from the edit
   * texts and spinners, so a caller addresses the container and its inner field through different
   * fields.
   */
  @NonNull
  public final TextInputLayout tilCellNo;

  @NonNull
  public final TextInputLayout tilCellNoStatus;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilContactPersonName;

  @NonNull
  public final TextInputLayout tilRelationWithApplicant;

  @NonNull
  public final TextInputLayout tilRemark;

  @NonNull
  public final TextInputLayout tilResidenceType;

  @NonNull
  public final TextInputLayout tilStayDuration;

  @NonNull
  public final TextInputLayout tilVerificationStatus;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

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
   * Private so that bind is the only way to build an instance, which guarantees every argument has
   * passed its null check first. Arguments are passed by position, and many share a type (nine
   * TextInputLayout, nine TextView), so reordering parameters here without matching the call in
   * bind would silently swap views with no compile error.
   */
  private ActivityApplicantResidenceAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnSaveAndNext,
      @NonNull ConstraintLayout clCifAccount, @NonNull CardView cvDetails,
      @NonNull TextInputEditText etCellNo, @NonNull TextInputEditText etContactPersonName,
      @NonNull TextInputEditText etRemark, @NonNull ImageView ivBack, @NonNull ImageView ivTag,
      @NonNull CpvSpinner spCellNoStatus, @NonNull MaterialAutoCompleteTextView spComment,
      @NonNull CpvSpinner spRelationWithApplicant, @NonNull CpvSpinner spResidenceType,
      @NonNull CpvSpinner spStayDuration, @NonNull CpvSpinner spVerificationStatus,
      @NonNull TextInputLayout tilCellNo, @NonNull TextInputLayout tilCellNoStatus,
      @NonNull TextInputLayout tilComment, @NonNull TextInputLayout tilContactPersonName,
      @NonNull TextInputLayout tilRelationWithApplicant, @NonNull TextInputLayout tilRemark,
      @NonNull TextInputLayout tilResidenceType, @NonNull TextInputLayout tilStayDuration,
      @NonNull TextInputLayout tilVerificationStatus, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvAmount, @NonNull TextView tvDocuments,
      @NonNull TextView tvHistory, @NonNull TextView tvLoanRef, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvName, @NonNull TextView tvNearestLandmark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSaveAndNext = btnSaveAndNext;
    this.clCifAccount = clCifAccount;
    this.cvDetails = cvDetails;
    this.etCellNo = etCellNo;
    this.etContactPersonName = etContactPersonName;
    this.etRemark = etRemark;
    this.ivBack = ivBack;
    this.ivTag = ivTag;
    this.spCellNoStatus = spCellNoStatus;
    this.spComment = spComment;
    this.spRelationWithApplicant = spRelationWithApplicant;
    this.spResidenceType = spResidenceType;
    this.spStayDuration = spStayDuration;
    this.spVerificationStatus = spVerificationStatus;
    this.tilCellNo = tilCellNo;
    this.tilCellNoStatus = tilCellNoStatus;
    this.tilComment = tilComment;
    this.tilContactPersonName = tilContactPersonName;
    this.tilRelationWithApplicant = tilRelationWithApplicant;
    this.tilRemark = tilRemark;
    this.tilResidenceType = tilResidenceType;
    this.tilStayDuration = tilStayDuration;
    this.tilVerificationStatus = tilVerificationStatus;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvDocuments = tvDocuments;
    this.tvHistory = tvHistory;
    this.tvLoanRef = tvLoanRef;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.tvNearestLandmark = tvNearestLandmark;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the return type from View to NestedScrollView, so callers can use scroll-view methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no layout parameters from a
   * container; suited to a root that becomes the whole screen content.
   */
  @NonNull
  public static ActivityApplicantResidenceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityApplicantResidenceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while still giving false lets the inflater build layout parameters from
    // that parent without attaching; attaching is then done by hand so bind always receives the
    // layout's own root rather than the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.activity_applicant_residence_address, parent, false);
    // Attach happens before bind, so a missing child still throws after the root has already been
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 34 children of the root in a fixed order and builds the binding only if all are
   * found. findChildViewById returns its result typed by the assignment, so a view of the wrong
   * class under a matching id fails with ClassCastException at that line rather than with the
   * missing-view exception below.
   */
  @NonNull
  public static ActivityApplicantResidenceAddressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw with id still holding the failing lookup. Only the first missing view
    // is reported: if tvHistory were absent, the 28 lookups before it would succeed and the
    // message would name tvHistory even if later views were also missing.
    missingId: {
      // The order of the lookups only decides which missing id is reported first; it does not
      // affect the binding that is built.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSaveAndNext;
      MaterialButton btnSaveAndNext = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAndNext == null) {
        break missingId;
      }

      id = R.id.clCifAccount;
      ConstraintLayout clCifAccount = ViewBindings.findChildViewById(rootView, id);
      if (clCifAccount == null) {
        break missingId;
      }

      id = R.id.cvDetails;
      CardView cvDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvDetails == null) {
        break missingId;
      }

      id = R.id.etCellNo;
      TextInputEditText etCellNo = ViewBindings.findChildViewById(rootView, id);
      if (etCellNo == null) {
        break missingId;
      }

      id = R.id.etContactPersonName;
      TextInputEditText etContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etContactPersonName == null) {
        break missingId;
      }

      id = R.id.etRemark;
      TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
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

      id = R.id.spCellNoStatus;
      CpvSpinner spCellNoStatus = ViewBindings.findChildViewById(rootView, id);
      if (spCellNoStatus == null) {
        break missingId;
      }

      id = R.id.spComment;
      MaterialAutoCompleteTextView spComment = ViewBindings.findChildViewById(rootView, id);
      if (spComment == null) {
        break missingId;
      }

      id = R.id.spRelationWithApplicant;
      CpvSpinner spRelationWithApplicant = ViewBindings.findChildViewById(rootView, id);
      if (spRelationWithApplicant == null) {
        break missingId;
      }

      id = R.id.spResidenceType;
      CpvSpinner spResidenceType = ViewBindings.findChildViewById(rootView, id);
      if (spResidenceType == null) {
        break missingId;
      }

      id = R.id.spStayDuration;
      CpvSpinner spStayDuration = ViewBindings.findChildViewById(rootView, id);
      if (spStayDuration == null) {
        break missingId;
      }

      id = R.id.spVerificationStatus;
      CpvSpinner spVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (spVerificationStatus == null) {
        break missingId;
      }

      id = R.id.tilCellNo;
      TextInputLayout tilCellNo = ViewBindings.findChildViewById(rootView, id);
      if (tilCellNo == null) {
        break missingId;
      }

      id = R.id.tilCellNoStatus;
      TextInputLayout tilCellNoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilCellNoStatus == null) {
        break missingId;
      }

      id = R.id.tilComment;
      TextInputLayout tilComment = ViewBindings.findChildViewById(rootView, id);
      if (tilComment == null) {
        break missingId;
      }

      id = R.id.tilContactPersonName;
      TextInputLayout tilContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tilContactPersonName == null) {
        break missingId;
      }

      id = R.id.tilRelationWithApplicant;
      TextInputLayout tilRelationWithApplicant = ViewBindings.findChildViewById(rootView, id);
      if (tilRelationWithApplicant == null) {
        break missingId;
      }

      id = R.id.tilRemark;
      TextInputLayout tilRemark = ViewBindings.findChildViewById(rootView, id);
      if (tilRemark == null) {
        break missingId;
      }

      id = R.id.tilResidenceType;
      TextInputLayout tilResidenceType = ViewBindings.findChildViewById(rootView, id);
      if (tilResidenceType == null) {
        break missingId;
      }

      id = R.id.tilStayDuration;
      TextInputLayout tilStayDuration = ViewBindings.findChildViewById(rootView, id);
      if (tilStayDuration == null) {
        break missingId;
      }

      id = R.id.tilVerificationStatus;
      TextInputLayout tilVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilVerificationStatus == null) {
        break missingId;
      }

      // The toolbar is looked up separately from appBarLayout, so both must be present under their
      // own ids even if one sits inside the other.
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

      // Last lookup; reaching the return below means all 34 children were found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup succeeds, so a root of another class
      // fails here with ClassCastException instead of with the missing-view message.
      return new ActivityApplicantResidenceAddressBinding((NestedScrollView) rootView, appBarLayout,
          btnSaveAndNext, clCifAccount, cvDetails, etCellNo, etContactPersonName, etRemark, ivBack,
          ivTag, spCellNoStatus, spComment, spRelationWithApplicant, spResidenceType,
          spStayDuration, spVerificationStatus, tilCellNo, tilCellNoStatus, tilComment,
          tilContactPersonName, tilRelationWithApplicant, tilRemark, tilResidenceType,
          tilStayDuration, tilVerificationStatus, toolbar, tvAddress, tvAmount, tvDocuments,
          tvHistory, tvLoanRef, tvMobileNumber, tvName, tvNearestLandmark, tvTitle);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch the missing-view case must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
