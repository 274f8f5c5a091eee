/*
 * Wraps one inflated screen layout and holds typed references to its 34 child views plus its root
 * scroll view. Callers either inflate the layout with inflate, which creates the views and then
 * calls bind, or pass an already-inflated root straight to bind. bind looks up every view by id
 * beneath the root and builds the instance only when all of them exist. If one is missing it
 * throws before any instance is created. All references are final, so a binding always matches the
 * one view tree it was built from.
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
 * Instances come only from bind, so every public field below is non-null and belongs to the same
 * tree as rootView. The fields are read directly; nothing here sets listeners or text on them.
 */
public final class ActivityApplicantRentalIncomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Unlike the other views, it is never looked up by id:
   * it is the view handed to bind, cast to NestedScrollView.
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

  /**
   * Shares the sp prefix with the three fields below, but its type is MaterialAutoCompleteTextView
   * rather than CpvSpinner. Code reading it must use that type's API.
   */
  @NonNull
  public final MaterialAutoCompleteTextView spComment;

  @NonNull
  public final CpvSpinner spPropertyType;

  @NonNull
  public final CpvSpinner spRelationWithApplicant;

  @NonNull
  public final CpvSpinner spVerificationStatus;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilContactPersonName;

  @NonNull
  public final TextInputLayout tilPropertyOwnersName;

  @NonNull
  public final TextInputLayout tilPropertyType;

  @NonNull
  public final TextInputLayout tilRelationWithApplicant;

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
   * Stores each argument unchanged and checks nothing. The non-null guarantee comes from bind,
   * which calls this constructor only after every lookup has succeeded. The argument order must
   * match the field order used in bind's return statement.
   */
  private ActivityApplicantRentalIncomeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnSaveAndNext,
      @NonNull ConstraintLayout clCifAccount, @NonNull CardView cvDetails,
      @NonNull TextInputEditText etContactPersonName,
      @NonNull TextInputEditText etPropertyOwnersName, @NonNull TextInputEditText etRemark,
      @NonNull TextInputEditText etTotalRentAsPerBusiness,
      @NonNull TextInputEditText etTotalRentAsPerCvu, @NonNull ImageView ivBack,
      @NonNull ImageView ivTag, @NonNull MaterialAutoCompleteTextView spComment,
      @NonNull CpvSpinner spPropertyType, @NonNull CpvSpinner spRelationWithApplicant,
      @NonNull CpvSpinner spVerificationStatus, @NonNull TextInputLayout tilComment,
      @NonNull TextInputLayout tilContactPersonName, @NonNull TextInputLayout tilPropertyOwnersName,
      @NonNull TextInputLayout tilPropertyType,
      @NonNull TextInputLayout tilRelationWithApplicant, @NonNull TextInputLayout tilRemark,
      @NonNull TextInputLayout tilTotalRentAsPerBusiness,
      @NonNull TextInputLayout tilTotalRentAsPerCvu,
      @NonNull TextInputLayout tilVerificationStatus, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvAmount, @NonNull TextView tvDocuments,
      @NonNull TextView tvHistory, @NonNull TextView tvLoanRef, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvName, @NonNull TextView tvNearestLandmark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSaveAndNext = btnSaveAndNext;
    this.clCifAccount = clCifAccount;
    this.cvDetails = cvDetails;
    this.etContactPersonName = etContactPersonName;
    this.etPropertyOwnersName = etPropertyOwnersName;
    this.etRemark = etRemark;
    this.etTotalRentAsPerBusiness = etTotalRentAsPerBusiness;
    this.etTotalRentAsPerCvu = etTotalRentAsPerCvu;
    this.ivBack = ivBack;
    this.ivTag = ivTag;
    this.spComment = spComment;
    this.spPropertyType = spPropertyType;
    this.spRelationWithApplicant = spRelationWithApplicant;
    this.spVerificationStatus = spVerificationStatus;
    this.tilComment = tilComment;
    this.tilContactPersonName = tilContactPersonName;
    this.tilPropertyOwnersName = tilPropertyOwnersName;
    this.tilPropertyType = tilPropertyType;
    this.tilRelationWithApplicant = tilRelationWithApplicant;
    this.tilRemark = tilRemark;
    this.tilTotalRentAsPerBusiness = tilTotalRentAsPerBusiness;
    this.tilTotalRentAsPerCvu = tilTotalRentAsPerCvu;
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
   * Returns the same object that was passed to bind. When inflate was called with attachToParent
   * true, that object is the child added to the parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout parameters
   * derived from a parent container, and the caller must place it, for example as an activity's
   * content view.
   */
  @NonNull
  public static ActivityApplicantRentalIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the attachment
   * step calls parent.addView directly. When it is false, parent may be null and serves only to
   * resolve the root's layout parameters.
   */
  @NonNull
  public static ActivityApplicantRentalIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. With true, LayoutInflater.inflate would return the
    // parent instead of the layout's own root, and bind would then search and cast the wrong view.
    // Attaching is done separately on the next lines so root stays the layout root either way.
    View root = inflater.inflate(R.layout.activity_applicant_rental_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a lookup failure throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout, a NestedScrollView containing all 34
   * ids. The views are looked up in the field order. The first one that is absent stops the
   * search, and later ids are never checked. Example: if only tilRemark is missing, the lookups
   * from appBarLayout through tilRelationWithApplicant succeed, id is set to R.id.tilRemark, the
   * lookup returns null, and control jumps past the block with that id. The exception then names
   * tilRemark, not any view after it.
   */
  @NonNull
  public static ActivityApplicantRentalIncomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives a single exit for every failure. The success path returns from
    // inside the block, so the statements after it run only after a break. Because id is
    // reassigned before each lookup, at that point it holds exactly the id that failed.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null when no view with the id is found, which is the case
      // handled by the break. The result is typed by the assignment target. A view that exists but
      // has a different class would fail with a ClassCastException at this assignment rather than
      // returning null.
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

      id = R.id.spComment;
      MaterialAutoCompleteTextView spComment = ViewBindings.findChildViewById(rootView, id);
      if (spComment == null) {
        break missingId;
      }

      id = R.id.spPropertyType;
      // Same null check as the others. The variable type CpvSpinner must match the element
      // declared in the layout for this id, or the assignment fails with a cast error.
      CpvSpinner spPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (spPropertyType == null) {
        break missingId;
      }

      id = R.id.spRelationWithApplicant;
      CpvSpinner spRelationWithApplicant = ViewBindings.findChildViewById(rootView, id);
      if (spRelationWithApplicant == null) {
        break missingId;
      }

      id = R.id.spVerificationStatus;
      CpvSpinner spVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (spVerificationStatus == null) {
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

      // Reached only when all 34 lookups returned views. The cast of rootView happens here, after
      // the lookups, so a root that is not a NestedScrollView fails with ClassCastException only
      // once every child was found. If a child is also missing, the NullPointerException below is
      // thrown instead.
      return new ActivityApplicantRentalIncomeBinding((NestedScrollView) rootView, appBarLayout,
          btnSaveAndNext, clCifAccount, cvDetails, etContactPersonName, etPropertyOwnersName,
          etRemark, etTotalRentAsPerBusiness, etTotalRentAsPerCvu, ivBack, ivTag, spComment,
          spPropertyType, spRelationWithApplicant, spVerificationStatus, tilComment,
          tilContactPersonName, tilPropertyOwnersName, tilPropertyType, tilRelationWithApplicant,
          tilRemark, tilTotalRentAsPerBusiness, tilTotalRentAsPerCvu, tilVerificationStatus,
          toolbar, tvAddress, tvAmount, tvDocuments, tvHistory, tvLoanRef, tvMobileNumber, tvName,
          tvNearestLandmark, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, so the message shows which layout element is absent rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding; no partial binding is ever returned. The
    // exception type is NullPointerException, so code catching a more specific layout error will
    // not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
