/*
 * Binds the views of the activity_co_applicant_residence_address layout to typed final fields, so
 * callers reach each widget without their own findViewById calls. A caller either uses inflate,
 * which builds the tree and hands its root to bind, or calls bind directly on a view it already
 * has. bind resolves every required child id in a fixed order and calls the private constructor
 * only when all of them are present. Any absent view fails the whole bind with a
 * NullPointerException that names its resource.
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
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * concrete layout type.
 */
public final class ActivityCoApplicantResidenceAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * NestedScrollView.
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
  public final TextInputEditText etCellNo;

  @NonNull
  public final TextInputEditText etCoApplicantRelationWithApplicant;

  @NonNull
  public final TextInputEditText etContactPersonName;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final CpvSpinner spCellNoStatus;

  @NonNull
  public final CpvSpinner spCoApplicantRelationStatus;

  /**
   * Despite the sp prefix it shares with the CpvSpinner fields, this one is typed
   * MaterialAutoCompleteTextView, and bind looks it up with that type.
   */
  @NonNull
  public final MaterialAutoCompleteTextView spComment;

  @NonNull
  public final CpvSpinner spContactPersonRelationWithCoApplicant;

  @NonNull
  public final CpvSpinner spResidenceType;

  @NonNull
  public final CpvSpinner spStayDuration;

  @NonNull
  public final CpvSpinner spVerificationStatus;

  @NonNull
  public final TextInputLayout tilCellNo;

  @NonNull
  public final TextInputLayout tilCellNoStatus;

  @NonNull
  public final TextInputLayout tilCoApplicantRelationStatus;

  @NonNull
  public final TextInputLayout tilCoApplicantRelationWithApplicant;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilContactPersonName;

  @NonNull
  public final TextInputLayout tilContactPersonRelationWithCoApplicant;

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
   * Private, so instances come only from bind, which has already rejected null for every view
   * passed here; the constructor stores them with no further checks.
   */
  private ActivityCoApplicantResidenceAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnSaveAndNext,
      @NonNull ConstraintLayout clDetails, @NonNull CardView cvDetails,
      @NonNull TextInputEditText etCellNo, @NonNull TextInputEditText etCoApplicantRelationWithApplicant,
      @NonNull TextInputEditText etContactPersonName, @NonNull TextInputEditText etRemark,
      @NonNull ImageView ivBack, @NonNull ImageView ivTag, @NonNull CpvSpinner spCellNoStatus,
      @NonNull CpvSpinner spCoApplicantRelationStatus,
      @NonNull MaterialAutoCompleteTextView spComment,
      @NonNull CpvSpinner spContactPersonRelationWithCoApplicant,
      @NonNull CpvSpinner spResidenceType, @NonNull CpvSpinner spStayDuration,
      @NonNull CpvSpinner spVerificationStatus, @NonNull TextInputLayout tilCellNo,
      @NonNull TextInputLayout tilCellNoStatus, @NonNull TextInputLayout tilCoApplicantRelationStatus,
      @NonNull TextInputLayout tilCoApplicantRelationWithApplicant,
      @NonNull TextInputLayout tilComment, @NonNull TextInputLayout tilContactPersonName,
      @NonNull TextInputLayout tilContactPersonRelationWithCoApplicant,
      @NonNull TextInputLayout tilRemark, @NonNull TextInputLayout tilResidenceType,
      @NonNull TextInputLayout tilStayDuration, @NonNull TextInputLayout tilVerificationStatus,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvAmount,
      @NonNull TextView tvApplicantInfo, @NonNull TextView tvDocuments, @NonNull TextView tvHistory,
      @NonNull TextView tvLoanRef, @NonNull TextView tvMobileNumber, @NonNull TextView tvName,
      @NonNull TextView tvNearestLandmark, @NonNull TextView tvTitle) {
    // Each field is final and assigned once here, so a binding always refers to the views found by
    // a single bind call.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSaveAndNext = btnSaveAndNext;
    this.clDetails = clDetails;
    this.cvDetails = cvDetails;
    this.etCellNo = etCellNo;
    this.etCoApplicantRelationWithApplicant = etCoApplicantRelationWithApplicant;
    this.etContactPersonName = etContactPersonName;
    this.etRemark = etRemark;
    this.ivBack = ivBack;
    this.ivTag = ivTag;
    this.spCellNoStatus = spCellNoStatus;
    this.spCoApplicantRelationStatus = spCoApplicantRelationStatus;
    this.spComment = spComment;
    this.spContactPersonRelationWithCoApplicant = spContactPersonRelationWithCoApplicant;
    this.spResidenceType = spResidenceType;
    this.spStayDuration = spStayDuration;
    this.spVerificationStatus = spVerificationStatus;
    this.tilCellNo = tilCellNo;
    this.tilCellNoStatus = tilCellNoStatus;
    this.tilCoApplicantRelationStatus = tilCoApplicantRelationStatus;
    this.tilCoApplicantRelationWithApplicant = tilCoApplicantRelationWithApplicant;
    this.tilComment = tilComment;
    this.tilContactPersonName = tilContactPersonName;
    this.tilContactPersonRelationWithCoApplicant = tilContactPersonRelationWithCoApplicant;
    this.tilRemark = tilRemark;
    this.tilResidenceType = tilResidenceType;
    this.tilStayDuration = tilStayDuration;
    this.tilVerificationStatus = tilVerificationStatus;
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
   * Narrows the ViewBinding return type from View to NestedScrollView, so callers can use
   * scroll-view methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the stored reference; no lookup happens after bind.
    return rootView;
  }

  /**
   * Inflates standalone, and the caller attaches the returned root itself, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityCoApplicantResidenceAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch of the three-argument overload
    // is never taken from here.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityCoApplicantResidenceAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root from it.
    // Attach is always false here because an attaching inflate returns the parent instead of the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_co_applicant_residence_address, parent, false);
    // Adding the view explicitly attaches it while keeping root pointed at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child id is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the expected ids, whether it came from inflate or
   * elsewhere. The root must be a NestedScrollView, but that cast runs only after every lookup
   * succeeds, so a missing child is reported before a wrong root type.
   */
  @NonNull
  public static ActivityCoApplicantResidenceAddressBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception below; the block can only end normally through its return.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches beneath rootView and returns null when no view there has the
      // id. If a view with this id has an incompatible type, the assignment throws
      // ClassCastException instead of breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Every lookup follows the same order: set id, look up, break on null; setting id before the
      // lookup is what lets the exception name the right view.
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

      id = R.id.etCellNo;
      TextInputEditText etCellNo = ViewBindings.findChildViewById(rootView, id);
      if (etCellNo == null) {
        break missingId;
      }

      id = R.id.etCoApplicantRelationWithApplicant;
      TextInputEditText etCoApplicantRelationWithApplicant = ViewBindings.findChildViewById(rootView, id);
      if (etCoApplicantRelationWithApplicant == null) {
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

      // The lookup only requires that the view with this id be assignable to CpvSpinner.
      id = R.id.spCellNoStatus;
      CpvSpinner spCellNoStatus = ViewBindings.findChildViewById(rootView, id);
      if (spCellNoStatus == null) {
        break missingId;
      }

      id = R.id.spCoApplicantRelationStatus;
      CpvSpinner spCoApplicantRelationStatus = ViewBindings.findChildViewById(rootView, id);
      if (spCoApplicantRelationStatus == null) {
        break missingId;
      }

      id = R.id.spComment;
      MaterialAutoCompleteTextView spComment = ViewBindings.findChildViewById(rootView, id);
      if (spComment == null) {
        break missingId;
      }

      id = R.id.spContactPersonRelationWithCoApplicant;
      CpvSpinner spContactPersonRelationWithCoApplicant = ViewBindings.findChildViewById(rootView, id);
      if (spContactPersonRelationWithCoApplicant == null) {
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

      id = R.id.tilCoApplicantRelationStatus;
      TextInputLayout tilCoApplicantRelationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilCoApplicantRelationStatus == null) {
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

      id = R.id.tilContactPersonName;
      TextInputLayout tilContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tilContactPersonName == null) {
        break missingId;
      }

      id = R.id.tilContactPersonRelationWithCoApplicant;
      TextInputLayout tilContactPersonRelationWithCoApplicant = ViewBindings.findChildViewById(rootView, id);
      if (tilContactPersonRelationWithCoApplicant == null) {
        break missingId;
      }

      // Lookups run in a fixed alphabetical order and stop at the first miss. For example, if both
      // tilRemark and tvTitle are absent, the break here leaves id at R.id.tilRemark, so the
      // message names tilRemark and tvTitle is never looked up.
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

      // This is the last lookup; only when it also succeeds does control reach the constructor
      // call.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView here rather than earlier means a tree with the wrong root type still has
      // every child checked first; the cast throws ClassCastException if the root is not a
      // NestedScrollView.
      return new ActivityCoApplicantResidenceAddressBinding((NestedScrollView) rootView, appBarLayout,
          btnSaveAndNext, clDetails, cvDetails, etCellNo, etCoApplicantRelationWithApplicant,
          etContactPersonName, etRemark, ivBack, ivTag, spCellNoStatus,
          spCoApplicantRelationStatus, spComment, spContactPersonRelationWithCoApplicant,
          spResidenceType, spStayDuration, spVerificationStatus, tilCellNo, tilCellNoStatus,
          tilCoApplicantRelationStatus, tilCoApplicantRelationWithApplicant, tilComment,
          tilContactPersonName, tilContactPersonRelationWithCoApplicant, tilRemark,
          tilResidenceType, tilStayDuration, tilVerificationStatus, toolbar, tvAddress, tvAmount,
          tvApplicantInfo, tvDocuments, tvHistory, tvLoanRef, tvMobileNumber, tvName,
          tvNearestLandmark, tvTitle);
    }
    // Converts the numeric id left by the failed lookup into its package:type/entry resource name
    // for the message, such as one ending in id/etRemark when etRemark was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException even though nothing was dereferenced, so
    // callers that want to handle a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
