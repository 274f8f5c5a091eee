/*
 * Binds the R.layout.activity_guarantor_organization_address screen, whose root is a
 * NestedScrollView, to 37 typed view references. The two inflate overloads build the tree from
 * that layout and pass its root to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind looks up each required child by ID in the same order as the fields and stops
 * with an exception at the first one missing. Otherwise it hands every view, with the root, to the
 * private constructor, and callers then reach the views through public final fields.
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

public final class ActivityGuarantorOrganizationAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower NestedScrollView type, the same class bind casts the
   * root to.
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

  /**
   * The five et fields are TextInputEditText inputs. The binding holds only references and no text
   * of its own, so reading or writing their contents goes through the views themselves.
   */
  @NonNull
  public final TextInputEditText etContactPersonDesignation;

  @NonNull
  public final TextInputEditText etContactPersonName;

  @NonNull
  public final TextInputEditText etOrganizationName;

  @NonNull
  public final TextInputEditText etPgDesignation;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTag;

  /**
   * Unlike the four sp fields after it, this one is typed MaterialAutoCompleteTextView, not
   * CpvSpinner, so the prefix alone does not tell which API it offers.
   */
  @NonNull
  public final MaterialAutoCompleteTextView spComment;

  /**
   * Each CpvSpinner field holds whatever view carries its ID. If the layout gave one of these IDs
   * a different class, the assignment in bind would throw ClassCastException rather than fail the
   * null check.
   */
  @NonNull
  public final CpvSpinner spPgDesignationStatus;

  @NonNull
  public final CpvSpinner spPgRelationWithContactPerson;

  @NonNull
  public final CpvSpinner spPgSignStatus;

  @NonNull
  public final CpvSpinner spVerificationStatus;

  /**
   * Ten TextInputLayout fields follow: five share a suffix with an et field, four with a
   * CpvSpinner field and one, tilComment, with spComment. The binding keeps them as separate
   * references and does not link any pair.
   */
  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilContactPersonDesignation;

  @NonNull
  public final TextInputLayout tilContactPersonName;

  @NonNull
  public final TextInputLayout tilOrganizationName;

  @NonNull
  public final TextInputLayout tilPgDesignation;

  @NonNull
  public final TextInputLayout tilPgDesignationStatus;

  @NonNull
  public final TextInputLayout tilPgRelationWithContactPerson;

  @NonNull
  public final TextInputLayout tilPgSignStatus;

  @NonNull
  public final TextInputLayout tilRemark;

  @NonNull
  public final TextInputLayout tilVerificationStatus;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The ten TextView fields are only looked up, never set, by the binding, so whatever text they
   * show at first comes from the inflated layout.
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
   * Parameters come in the order bind finds the views, root first. Many neighbours share a type,
   * so two swapped arguments would still compile, and the call in bind must keep matching this
   * list.
   */
  private ActivityGuarantorOrganizationAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnSaveAndNext,
      @NonNull ConstraintLayout clDetails, @NonNull CardView cvDetails,
      @NonNull TextInputEditText etContactPersonDesignation,
      @NonNull TextInputEditText etContactPersonName, @NonNull TextInputEditText etOrganizationName,
      @NonNull TextInputEditText etPgDesignation, @NonNull TextInputEditText etRemark,
      @NonNull ImageView ivBack, @NonNull ImageView ivTag,
      @NonNull MaterialAutoCompleteTextView spComment, @NonNull CpvSpinner spPgDesignationStatus,
      @NonNull CpvSpinner spPgRelationWithContactPerson, @NonNull CpvSpinner spPgSignStatus,
      @NonNull CpvSpinner spVerificationStatus, @NonNull TextInputLayout tilComment,
      @NonNull TextInputLayout tilContactPersonDesignation,
      @NonNull TextInputLayout tilContactPersonName, @NonNull TextInputLayout tilOrganizationName,
      @NonNull TextInputLayout tilPgDesignation, @NonNull TextInputLayout tilPgDesignationStatus,
      @NonNull TextInputLayout tilPgRelationWithContactPerson,
      @NonNull TextInputLayout tilPgSignStatus, @NonNull TextInputLayout tilRemark,
      @NonNull TextInputLayout tilVerificationStatus, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvAmount, @NonNull TextView tvApplicantInfo,
      @NonNull TextView tvDocuments, @NonNull TextView tvHistory, @NonNull TextView tvLoanRef,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvName,
      @NonNull TextView tvNearestLandmark, @NonNull TextView tvTitle) {
    // No argument is checked here; nulls have already been ruled out by bind before it calls this.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSaveAndNext = btnSaveAndNext;
    this.clDetails = clDetails;
    this.cvDetails = cvDetails;
    this.etContactPersonDesignation = etContactPersonDesignation;
    this.etContactPersonName = etContactPersonName;
    this.etOrganizationName = etOrganizationName;
    this.etPgDesignation = etPgDesignation;
    this.etRemark = etRemark;
    this.ivBack = ivBack;
    this.ivTag = ivTag;
    this.spComment = spComment;
    this.spPgDesignationStatus = spPgDesignationStatus;
    this.spPgRelationWithContactPerson = spPgRelationWithContactPerson;
    this.spPgSignStatus = spPgSignStatus;
    this.spVerificationStatus = spVerificationStatus;
    this.tilComment = tilComment;
    this.tilContactPersonDesignation = tilContactPersonDesignation;
    this.tilContactPersonName = tilContactPersonName;
    this.tilOrganizationName = tilOrganizationName;
    this.tilPgDesignation = tilPgDesignation;
    this.tilPgDesignationStatus = tilPgDesignationStatus;
    this.tilPgRelationWithContactPerson = tilPgRelationWithContactPerson;
    this.tilPgSignStatus = tilPgSignStatus;
    this.tilRemark = tilRemark;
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
   * Satisfies ViewBinding.getRoot, which declares View. The covariant return lets callers use
   * NestedScrollView methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuarantorOrganizationAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates a standalone tree with no parent, so no layout params are generated for the root
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuarantorOrganizationAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is asked for, so the inflater
    // returns the layout root rather than the parent. A given parent only supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_guarantor_organization_address, parent, false);
    // Attaching is done by hand through parent.addView, so attachToParent true with a null parent
    // ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception comes with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGuarantorOrganizationAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the only route to a result. Success returns from inside it, and each
    // failed lookup breaks to the code after it with id still set to the ID just tried.
    missingId: {
      id = R.id.appBarLayout;
      // The lookups run in field order, so when several views are absent, only the first one in
      // that order is reported.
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

      id = R.id.etOrganizationName;
      TextInputEditText etOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (etOrganizationName == null) {
        break missingId;
      }

      id = R.id.etPgDesignation;
      TextInputEditText etPgDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etPgDesignation == null) {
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

      id = R.id.spComment;
      MaterialAutoCompleteTextView spComment = ViewBindings.findChildViewById(rootView, id);
      if (spComment == null) {
        break missingId;
      }

      id = R.id.spPgDesignationStatus;
      CpvSpinner spPgDesignationStatus = ViewBindings.findChildViewById(rootView, id);
      if (spPgDesignationStatus == null) {
        break missingId;
      }

      id = R.id.spPgRelationWithContactPerson;
      CpvSpinner spPgRelationWithContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (spPgRelationWithContactPerson == null) {
        break missingId;
      }

      id = R.id.spPgSignStatus;
      CpvSpinner spPgSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (spPgSignStatus == null) {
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

      id = R.id.tilOrganizationName;
      TextInputLayout tilOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (tilOrganizationName == null) {
        break missingId;
      }

      id = R.id.tilPgDesignation;
      TextInputLayout tilPgDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tilPgDesignation == null) {
        break missingId;
      }

      id = R.id.tilPgDesignationStatus;
      TextInputLayout tilPgDesignationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilPgDesignationStatus == null) {
        break missingId;
      }

      id = R.id.tilPgRelationWithContactPerson;
      TextInputLayout tilPgRelationWithContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tilPgRelationWithContactPerson == null) {
        break missingId;
      }

      id = R.id.tilPgSignStatus;
      TextInputLayout tilPgSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilPgSignStatus == null) {
        break missingId;
      }

      id = R.id.tilRemark;
      TextInputLayout tilRemark = ViewBindings.findChildViewById(rootView, id);
      if (tilRemark == null) {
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

      // This is the last of the 37 lookups; reaching the return below means every required ID was
      // found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the layout's root is another class, every lookup can pass and this cast then throws
      // ClassCastException instead of the missing-view error.
      return new ActivityGuarantorOrganizationAddressBinding((NestedScrollView) rootView,
          appBarLayout, btnSaveAndNext, clDetails, cvDetails, etContactPersonDesignation,
          etContactPersonName, etOrganizationName, etPgDesignation, etRemark, ivBack, ivTag,
          spComment, spPgDesignationStatus, spPgRelationWithContactPerson, spPgSignStatus,
          spVerificationStatus, tilComment, tilContactPersonDesignation, tilContactPersonName,
          tilOrganizationName, tilPgDesignation, tilPgDesignationStatus,
          tilPgRelationWithContactPerson, tilPgSignStatus, tilRemark, tilVerificationStatus,
          toolbar, tvAddress, tvAmount, tvApplicantInfo, tvDocuments, tvHistory, tvLoanRef,
          tvMobileNumber, tvName, tvNearestLandmark, tvTitle);
    }
    // Only reached through a break. Example: if ivTag were absent, the ten lookups before it
    // succeed and id is left as R.id.ivTag. The remaining 26 lookups never run, and
    // getResourceName turns that ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with an empty field,
    // and the message carries the resource name rather than the bare numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
