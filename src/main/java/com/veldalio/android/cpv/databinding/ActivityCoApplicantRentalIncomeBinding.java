/*
 * Builds typed, final references to the views of the co-applicant rental income activity layout,
 * so callers reach them without repeated id lookups. Callers use one of the two inflate methods or
 * call bind on a view that is already inflated. Both inflate paths end in bind, and bind is the
 * only caller of the private constructor. bind looks up each required id under the root in a fixed
 * order. It either passes the root and all 35 child views to the constructor or throws, naming the
 * first id it could not find.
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
 * The class holds no behaviour beyond storing references. It is final and its constructor is
 * private, so every instance comes from bind, and each field is filled from one lookup pass over a
 * single inflated tree.
 */
public final class ActivityCoApplicantRentalIncomeBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. bind casts the view it receives to NestedScrollView, so
   * binding a tree whose root has some other type fails with a ClassCastException, and only after
   * all child lookups have succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The public fields are final and set once, so a binding stays tied to the tree it was built
   * from. A freshly inflated copy of the layout needs a new binding; these fields cannot be
   * reassigned.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSaveAndNext;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final CardView cvDetails;

  @NonNull
  public final TextInputEditText etContactPersonName;

  @NonNull
  public final TextInputEditText etPropertyOwnersName;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final TextInputEditText etTotalRentAsPerBusiness;

  @NonNull
  public final TextInputEditText etTotalRentAsPerCvu;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final CpvSpinner spCoApplicantRelationWithApplicant;

  @NonNull
  public final MaterialAutoCompleteTextView spComment;

  @NonNull
  public final CpvSpinner spPropertyType;

  @NonNull
  public final CpvSpinner spVerificationStatus;

  @NonNull
  public final TextInputLayout tilCoApplicantRelationWithApplicant;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilContactPersonName;

  @NonNull
  public final TextInputLayout tilPropertyOwnersName;

  @NonNull
  public final TextInputLayout tilPropertyType;

  @NonNull
  public final TextInputLayout tilRemark;

  @NonNull
  public final TextInputLayout tilTotalRentAsPerBusiness;

  @NonNull
  public final TextInputLayout tilTotalRentAsPerCvu;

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

  private ActivityCoApplicantRentalIncomeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnSaveAndNext,
      @NonNull ConstraintLayout clDetails, @NonNull CardView cvDetails,
      @NonNull TextInputEditText etContactPersonName,
      @NonNull TextInputEditText etPropertyOwnersName, @NonNull TextInputEditText etRemark,
      @NonNull TextInputEditText etTotalRentAsPerBusiness,
      @NonNull TextInputEditText etTotalRentAsPerCvu, @NonNull ImageView ivBack,
      @NonNull ImageView ivTag, @NonNull CpvSpinner spCoApplicantRelationWithApplicant,
      @NonNull MaterialAutoCompleteTextView spComment, @NonNull CpvSpinner spPropertyType,
      @NonNull CpvSpinner spVerificationStatus,
      @NonNull TextInputLayout tilCoApplicantRelationWithApplicant,
      @NonNull TextInputLayout tilComment, @NonNull TextInputLayout tilContactPersonName,
      @NonNull TextInputLayout tilPropertyOwnersName, @NonNull TextInputLayout tilPropertyType,
      @NonNull TextInputLayout tilRemark, @NonNull TextInputLayout tilTotalRentAsPerBusiness,
      @NonNull TextInputLayout tilTotalRentAsPerCvu,
      @NonNull TextInputLayout tilVerificationStatus, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvAmount, @NonNull TextView tvApplicantInfo,
      @NonNull TextView tvDocuments, @NonNull TextView tvHistory, @NonNull TextView tvLoanRef,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvName,
      @NonNull TextView tvNearestLandmark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSaveAndNext = btnSaveAndNext;
    this.clDetails = clDetails;
    this.cvDetails = cvDetails;
    this.etContactPersonName = etContactPersonName;
    this.etPropertyOwnersName = etPropertyOwnersName;
    this.etRemark = etRemark;
    this.etTotalRentAsPerBusiness = etTotalRentAsPerBusiness;
    this.etTotalRentAsPerCvu = etTotalRentAsPerCvu;
    this.ivBack = ivBack;
    this.ivTag = ivTag;
    this.spCoApplicantRelationWithApplicant = spCoApplicantRelationWithApplicant;
    this.spComment = spComment;
    this.spPropertyType = spPropertyType;
    this.spVerificationStatus = spVerificationStatus;
    this.tilCoApplicantRelationWithApplicant = tilCoApplicantRelationWithApplicant;
    this.tilComment = tilComment;
    this.tilContactPersonName = tilContactPersonName;
    this.tilPropertyOwnersName = tilPropertyOwnersName;
    this.tilPropertyType = tilPropertyType;
    this.tilRemark = tilRemark;
    this.tilTotalRentAsPerBusiness = tilTotalRentAsPerBusiness;
    this.tilTotalRentAsPerCvu = tilTotalRentAsPerCvu;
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
   * Returns the stored root, the same object on every call. Through the ViewBinding interface,
   * shared code can fetch the root without knowing this type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment. The layout's root
   * element therefore gets no layout parameters from a parent, and the caller must attach or
   * install the returned root itself.
   */
  @NonNull
  public static ActivityCoApplicantRentalIncomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoApplicantRentalIncomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attachToParent is true. With a parent and attachToRoot
    // set to true, LayoutInflater returns the parent rather than the inflated root, which would
    // hand bind the wrong view. The parent is still passed so the root's layout parameters are
    // generated against it.
    View root = inflater.inflate(R.layout.activity_co_applicant_rental_income, parent, false);
    if (attachToParent) {
      // Attaches only after inflation has returned the layout's own root. A true attachToParent
      // therefore requires a non-null parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks any required id fails with the
    // same exception as a direct call to bind.
    return bind(root);
  }

  /**
   * Expects the root of this layout. Each id is searched among the descendants of rootView, and
   * the cast in the return statement requires rootView itself to be a NestedScrollView.
   */
  @NonNull
  public static ActivityCoApplicantRentalIncomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups stop at the first miss, so only one absent id is ever reported, even when several
    // are absent. For example, if both tvName and tvTitle were absent, the message names only
    // tvName, because it is checked earlier in this sequence.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null when no descendant has the id, and that takes the break.
      // The generic result is cast to the declared variable type, so a view found under the id
      // with an incompatible class fails with a ClassCastException instead of taking the null
      // branch.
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

      id = R.id.etContactPersonName;
      TextInputEditText etContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etContactPersonName == null) {
        break missingId;
      }

      id = R.id.etPropertyOwnersName;
      TextInputEditText etPropertyOwnersName = ViewBindings.findChildViewById(rootView, id);
      if (etPropertyOwnersName == null) {
        break missingId;
      }

      id = R.id.etRemark;
      TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etTotalRentAsPerBusiness;
      TextInputEditText etTotalRentAsPerBusiness = ViewBindings.findChildViewById(rootView, id);
      if (etTotalRentAsPerBusiness == null) {
        break missingId;
      }

      id = R.id.etTotalRentAsPerCvu;
      TextInputEditText etTotalRentAsPerCvu = ViewBindings.findChildViewById(rootView, id);
      if (etTotalRentAsPerCvu == null) {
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

      id = R.id.spCoApplicantRelationWithApplicant;
      CpvSpinner spCoApplicantRelationWithApplicant = ViewBindings.findChildViewById(rootView, id);
      if (spCoApplicantRelationWithApplicant == null) {
        break missingId;
      }

      id = R.id.spComment;
      MaterialAutoCompleteTextView spComment = ViewBindings.findChildViewById(rootView, id);
      if (spComment == null) {
        break missingId;
      }

      id = R.id.spPropertyType;
      CpvSpinner spPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (spPropertyType == null) {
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

      id = R.id.tilContactPersonName;
      TextInputLayout tilContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tilContactPersonName == null) {
        break missingId;
      }

      id = R.id.tilPropertyOwnersName;
      TextInputLayout tilPropertyOwnersName = ViewBindings.findChildViewById(rootView, id);
      if (tilPropertyOwnersName == null) {
        break missingId;
      }

      id = R.id.tilPropertyType;
      TextInputLayout tilPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (tilPropertyType == null) {
        break missingId;
      }

      id = R.id.tilRemark;
      TextInputLayout tilRemark = ViewBindings.findChildViewById(rootView, id);
      if (tilRemark == null) {
        break missingId;
      }

      id = R.id.tilTotalRentAsPerBusiness;
      TextInputLayout tilTotalRentAsPerBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tilTotalRentAsPerBusiness == null) {
        break missingId;
      }

      id = R.id.tilTotalRentAsPerCvu;
      TextInputLayout tilTotalRentAsPerCvu = ViewBindings.findChildViewById(rootView, id);
      if (tilTotalRentAsPerCvu == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 35 lookups have succeeded, so every argument is non-null here. The
      // cast of rootView to NestedScrollView also happens at this point, after the lookups.
      return new ActivityCoApplicantRentalIncomeBinding((NestedScrollView) rootView, appBarLayout,
          btnSaveAndNext, clDetails, cvDetails, etContactPersonName, etPropertyOwnersName,
          etRemark, etTotalRentAsPerBusiness, etTotalRentAsPerCvu, ivBack, ivTag,
          spCoApplicantRelationWithApplicant, spComment, spPropertyType, spVerificationStatus,
          tilCoApplicantRelationWithApplicant, tilComment, tilContactPersonName,
          tilPropertyOwnersName, tilPropertyType, tilRemark, tilTotalRentAsPerBusiness,
          tilTotalRentAsPerCvu, tilVerificationStatus, toolbar, tvAddress, tvAmount, tvApplicantInfo,
          tvDocuments, tvHistory, tvLoanRef, tvMobileNumber, tvName, tvNearestLandmark, tvTitle);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message names the layout entry instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind and inflate never receive a partial binding and need not
    // null-check the result. The NullPointerException carries the resolved name of the first
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
