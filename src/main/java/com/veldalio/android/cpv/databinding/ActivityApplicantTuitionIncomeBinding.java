/*
 * Binds the views of the tuition income layout to typed, final fields so an activity can reach
 * each input, spinner, label and button without its own lookups. Either inflate overload inflates
 * R.layout.activity_applicant_tuition_income, optionally attaches it to a parent, and hands the
 * root to bind. bind looks up every required view by ID in a fixed order. It either builds an
 * instance through the private constructor or throws a NullPointerException naming the first ID it
 * could not find. An instance only holds references into that one inflated tree, and getRoot
 * returns its top view for the caller to place on screen.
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
 * Implements ViewBinding, so getRoot is the contract other code relies on to reach the top view.
 * All fields are final and set once in the private constructor, so an instance can only come from
 * bind, directly or through inflate.
 */
public final class ActivityApplicantTuitionIncomeBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView because bind casts the root to that class; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field below is non-null for the life of the instance, because bind returns only
   * after every lookup has succeeded. The fields are references to views in the inflated tree, so
   * changes made through them show on screen.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSaveAndNext;

  @NonNull
  public final ConstraintLayout clCifAccount;

  @NonNull
  public final CardView cvDetails;

  /**
   * The edit text fields are handed over as found; nothing in this class reads, parses or checks
   * their text, so any number conversion is left to the caller.
   */
  @NonNull
  public final TextInputEditText etContactPersonName;

  @NonNull
  public final TextInputEditText etInstitutionName;

  @NonNull
  public final TextInputEditText etPerStudentFee;

  @NonNull
  public final TextInputEditText etPhysicalVerifiedAmountPerMonth;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final TextInputEditText etStudentCountAsPerDeclaration;

  @NonNull
  public final TextInputEditText etStudentPresentOnVisitTime;

  @NonNull
  public final TextInputEditText etTeachingSubjectOfInstitution;

  @NonNull
  public final TextInputEditText etTotalTuitionIncomeAmount;

  @NonNull
  public final TextInputEditText etVisitTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final CpvSpinner spBatchCount;

  /**
   * Unlike the other sp fields, this one is a MaterialAutoCompleteTextView rather than a
   * CpvSpinner, so code that treats all spinners alike must handle it separately.
   */
  @NonNull
  public final MaterialAutoCompleteTextView spComment;

  @NonNull
  public final CpvSpinner spLengthOfTeaching;

  @NonNull
  public final CpvSpinner spRelationWithApplicant;

  @NonNull
  public final CpvSpinner spVerificationStatus;

  @NonNull
  public final CpvSpinner spVisitBatchTime;

  /**
   * Each til field is looked up by its own ID, independently of the matching edit text; bind does
   * not check that an et view actually sits inside the til view of the same name.
   */
  @NonNull
  public final TextInputLayout tilBatchCount;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilContactPersonName;

  @NonNull
  public final TextInputLayout tilInstitutionName;

  @NonNull
  public final TextInputLayout tilLengthOfTeaching;

  @NonNull
  public final TextInputLayout tilPerStudentFee;

  @NonNull
  public final TextInputLayout tilPhysicalVerifiedAmountPerMonth;

  @NonNull
  public final TextInputLayout tilRelationWithApplicant;

  @NonNull
  public final TextInputLayout tilRemark;

  @NonNull
  public final TextInputLayout tilStudentCountAsPerDeclaration;

  @NonNull
  public final TextInputLayout tilStudentPresentOnVisitTime;

  @NonNull
  public final TextInputLayout tilTeachingSubjectOfInstitution;

  @NonNull
  public final TextInputLayout tilTotalTuitionIncomeAmount;

  @NonNull
  public final TextInputLayout tilVerificationStatus;

  @NonNull
  public final TextInputLayout tilVisitBatchTime;

  @NonNull
  public final TextInputLayout tilVisitTime;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The text views are returned blank or with whatever the layout set; this class assigns no text
   * to them.
   */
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
   * Private, so the non-null guarantee of the fields cannot be bypassed by constructing an
   * instance with missing views. Many parameters share a type, for example ten TextInputEditText
   * and sixteen TextInputLayout, so swapping two arguments here or in bind would still compile but
   * wire fields to the wrong views; the argument order in bind must match this list exactly.
   */
  private ActivityApplicantTuitionIncomeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnSaveAndNext,
      @NonNull ConstraintLayout clCifAccount, @NonNull CardView cvDetails,
      @NonNull TextInputEditText etContactPersonName, @NonNull TextInputEditText etInstitutionName,
      @NonNull TextInputEditText etPerStudentFee,
      @NonNull TextInputEditText etPhysicalVerifiedAmountPerMonth,
      @NonNull TextInputEditText etRemark,
      @NonNull TextInputEditText etStudentCountAsPerDeclaration,
      @NonNull TextInputEditText etStudentPresentOnVisitTime,
      @NonNull TextInputEditText etTeachingSubjectOfInstitution,
      @NonNull TextInputEditText etTotalTuitionIncomeAmount, @NonNull TextInputEditText etVisitTime,
      @NonNull ImageView ivBack, @NonNull ImageView ivTag, @NonNull CpvSpinner spBatchCount,
      @NonNull MaterialAutoCompleteTextView spComment, @NonNull CpvSpinner spLengthOfTeaching,
      @NonNull CpvSpinner spRelationWithApplicant, @NonNull CpvSpinner spVerificationStatus,
      @NonNull CpvSpinner spVisitBatchTime, @NonNull TextInputLayout tilBatchCount,
      @NonNull TextInputLayout tilComment, @NonNull TextInputLayout tilContactPersonName,
      @NonNull TextInputLayout tilInstitutionName, @NonNull TextInputLayout tilLengthOfTeaching,
      @NonNull TextInputLayout tilPerStudentFee,
      @NonNull TextInputLayout tilPhysicalVerifiedAmountPerMonth,
      @NonNull TextInputLayout tilRelationWithApplicant, @NonNull TextInputLayout tilRemark,
      @NonNull TextInputLayout tilStudentCountAsPerDeclaration,
      @NonNull TextInputLayout tilStudentPresentOnVisitTime,
      @NonNull TextInputLayout tilTeachingSubjectOfInstitution,
      @NonNull TextInputLayout tilTotalTuitionIncomeAmount,
      @NonNull TextInputLayout tilVerificationStatus, @NonNull TextInputLayout tilVisitBatchTime,
      @NonNull TextInputLayout tilVisitTime, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvAmount, @NonNull TextView tvDocuments,
      @NonNull TextView tvHistory, @NonNull TextView tvLoanRef, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvName, @NonNull TextView tvNearestLandmark, @NonNull TextView tvTitle) {
    // Plain assignments with no checks; the non-null rule is enforced entirely by the lookups in
    // bind before this runs.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSaveAndNext = btnSaveAndNext;
    this.clCifAccount = clCifAccount;
    this.cvDetails = cvDetails;
    this.etContactPersonName = etContactPersonName;
    this.etInstitutionName = etInstitutionName;
    this.etPerStudentFee = etPerStudentFee;
    this.etPhysicalVerifiedAmountPerMonth = etPhysicalVerifiedAmountPerMonth;
    this.etRemark = etRemark;
    this.etStudentCountAsPerDeclaration = etStudentCountAsPerDeclaration;
    this.etStudentPresentOnVisitTime = etStudentPresentOnVisitTime;
    this.etTeachingSubjectOfInstitution = etTeachingSubjectOfInstitution;
    this.etTotalTuitionIncomeAmount = etTotalTuitionIncomeAmount;
    this.etVisitTime = etVisitTime;
    this.ivBack = ivBack;
    this.ivTag = ivTag;
    this.spBatchCount = spBatchCount;
    this.spComment = spComment;
    this.spLengthOfTeaching = spLengthOfTeaching;
    this.spRelationWithApplicant = spRelationWithApplicant;
    this.spVerificationStatus = spVerificationStatus;
    this.spVisitBatchTime = spVisitBatchTime;
    this.tilBatchCount = tilBatchCount;
    this.tilComment = tilComment;
    this.tilContactPersonName = tilContactPersonName;
    this.tilInstitutionName = tilInstitutionName;
    this.tilLengthOfTeaching = tilLengthOfTeaching;
    this.tilPerStudentFee = tilPerStudentFee;
    this.tilPhysicalVerifiedAmountPerMonth = tilPhysicalVerifiedAmountPerMonth;
    this.tilRelationWithApplicant = tilRelationWithApplicant;
    this.tilRemark = tilRemark;
    this.tilStudentCountAsPerDeclaration = tilStudentCountAsPerDeclaration;
    this.tilStudentPresentOnVisitTime = tilStudentPresentOnVisitTime;
    this.tilTeachingSubjectOfInstitution = tilTeachingSubjectOfInstitution;
    this.tilTotalTuitionIncomeAmount = tilTotalTuitionIncomeAmount;
    this.tilVerificationStatus = tilVerificationStatus;
    this.tilVisitBatchTime = tilVisitBatchTime;
    this.tilVisitTime = tilVisitTime;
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
   * Returns the same root on every call, typed as NestedScrollView rather than plain View, so
   * callers can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the returned root is detached and has
   * no layout params derived from a parent, so the caller must place it itself.
   */
  @NonNull
  public static ActivityApplicantTuitionIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; a null parent is allowed only when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityApplicantTuitionIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is false, so LayoutInflater uses it only to build
    // layout params for the root. Adding the view is left to the step below, keeping the returned
    // root the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_applicant_tuition_income, parent, false);
    // Attaching happens by hand here. For example, inflate(inflater, container, true) inflates
    // with container's layout params, adds the root to container, then binds; inflate(inflater,
    // null, true) fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if bind throws because a view is missing, the
    // root has already been added to parent and stays there.
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as its root is a NestedScrollView and every
   * required ID is present below it; a tree missing any one ID is rejected rather than partly
   * bound.
   */
  @NonNull
  public static ActivityApplicantTuitionIncomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the ID being looked up when a break happens is
    // still available to the error message after the block.
    int id;
    // Every break jumps to the code after this block, and the success path returns from inside it,
    // so the code after the block runs only when a required view is missing.
    missingId: {
      // Each step sets id before the lookup, so a break always leaves id holding the failing ID.
      // The order of steps decides which ID is reported. If both ivTag and tvTitle were missing,
      // the ivTag step would break first: id would be R.id.ivTag, and tvTitle would never be
      // looked up.
      id = R.id.appBarLayout;
      // findChildViewById is generic, and its result type here is taken from the variable. A view
      // found under this ID but of a different class fails with a ClassCastException at this
      // assignment instead of returning null, so only absence goes through the missingId path.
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

      id = R.id.etInstitutionName;
      TextInputEditText etInstitutionName = ViewBindings.findChildViewById(rootView, id);
      if (etInstitutionName == null) {
        break missingId;
      }

      id = R.id.etPerStudentFee;
      TextInputEditText etPerStudentFee = ViewBindings.findChildViewById(rootView, id);
      if (etPerStudentFee == null) {
        break missingId;
      }

      id = R.id.etPhysicalVerifiedAmountPerMonth;
      TextInputEditText etPhysicalVerifiedAmountPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (etPhysicalVerifiedAmountPerMonth == null) {
        break missingId;
      }

      id = R.id.etRemark;
      TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etStudentCountAsPerDeclaration;
      TextInputEditText etStudentCountAsPerDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (etStudentCountAsPerDeclaration == null) {
        break missingId;
      }

      id = R.id.etStudentPresentOnVisitTime;
      TextInputEditText etStudentPresentOnVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (etStudentPresentOnVisitTime == null) {
        break missingId;
      }

      id = R.id.etTeachingSubjectOfInstitution;
      TextInputEditText etTeachingSubjectOfInstitution = ViewBindings.findChildViewById(rootView, id);
      if (etTeachingSubjectOfInstitution == null) {
        break missingId;
      }

      id = R.id.etTotalTuitionIncomeAmount;
      TextInputEditText etTotalTuitionIncomeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTotalTuitionIncomeAmount == null) {
        break missingId;
      }

      id = R.id.etVisitTime;
      TextInputEditText etVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (etVisitTime == null) {
        break missingId;
      }

      // The image views are looked up like the others; a layout that drops either of them makes
      // bind fail, even though the later edit fields and labels may all be present.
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

      // Four of the spinner lookups expect CpvSpinner; the layout entry for each of these IDs must
      // be that class or a subclass, or the assignment throws before the null check.
      id = R.id.spBatchCount;
      CpvSpinner spBatchCount = ViewBindings.findChildViewById(rootView, id);
      if (spBatchCount == null) {
        break missingId;
      }

      // The only sp ID expected to be a MaterialAutoCompleteTextView; replacing it in the layout
      // with a CpvSpinner would fail here with a ClassCastException, not with the missing-view
      // message.
      id = R.id.spComment;
      MaterialAutoCompleteTextView spComment = ViewBindings.findChildViewById(rootView, id);
      if (spComment == null) {
        break missingId;
      }

      id = R.id.spLengthOfTeaching;
      CpvSpinner spLengthOfTeaching = ViewBindings.findChildViewById(rootView, id);
      if (spLengthOfTeaching == null) {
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

      id = R.id.spVisitBatchTime;
      CpvSpinner spVisitBatchTime = ViewBindings.findChildViewById(rootView, id);
      if (spVisitBatchTime == null) {
        break missingId;
      }

      // The layout lookups begin here and run in the same order as the fields, so a missing til ID
      // is reported before any toolbar or tv ID that might also be missing.
      id = R.id.tilBatchCount;
      TextInputLayout tilBatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tilBatchCount == null) {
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

      id = R.id.tilInstitutionName;
      TextInputLayout tilInstitutionName = ViewBindings.findChildViewById(rootView, id);
      if (tilInstitutionName == null) {
        break missingId;
      }

      id = R.id.tilLengthOfTeaching;
      TextInputLayout tilLengthOfTeaching = ViewBindings.findChildViewById(rootView, id);
      if (tilLengthOfTeaching == null) {
        break missingId;
      }

      id = R.id.tilPerStudentFee;
      TextInputLayout tilPerStudentFee = ViewBindings.findChildViewById(rootView, id);
      if (tilPerStudentFee == null) {
        break missingId;
      }

      id = R.id.tilPhysicalVerifiedAmountPerMonth;
      TextInputLayout tilPhysicalVerifiedAmountPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tilPhysicalVerifiedAmountPerMonth == null) {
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

      id = R.id.tilStudentCountAsPerDeclaration;
      TextInputLayout tilStudentCountAsPerDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (tilStudentCountAsPerDeclaration == null) {
        break missingId;
      }

      id = R.id.tilStudentPresentOnVisitTime;
      TextInputLayout tilStudentPresentOnVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tilStudentPresentOnVisitTime == null) {
        break missingId;
      }

      id = R.id.tilTeachingSubjectOfInstitution;
      TextInputLayout tilTeachingSubjectOfInstitution = ViewBindings.findChildViewById(rootView, id);
      if (tilTeachingSubjectOfInstitution == null) {
        break missingId;
      }

      id = R.id.tilTotalTuitionIncomeAmount;
      TextInputLayout tilTotalTuitionIncomeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilTotalTuitionIncomeAmount == null) {
        break missingId;
      }

      id = R.id.tilVerificationStatus;
      TextInputLayout tilVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilVerificationStatus == null) {
        break missingId;
      }

      id = R.id.tilVisitBatchTime;
      TextInputLayout tilVisitBatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tilVisitBatchTime == null) {
        break missingId;
      }

      id = R.id.tilVisitTime;
      TextInputLayout tilVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tilVisitTime == null) {
        break missingId;
      }

      // The toolbar is required like every other view; nothing in bind treats the app bar children
      // as optional.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The last lookups bind the tv labels; reaching the return below means all of the IDs above
      // resolved to views of the expected classes.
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

      // The root is cast only after all lookups succeed, so a tree whose top view is not a
      // NestedScrollView still runs every lookup and then fails here with a ClassCastException.
      // The arguments follow the constructor's parameter order one for one.
      return new ActivityApplicantTuitionIncomeBinding((NestedScrollView) rootView, appBarLayout,
          btnSaveAndNext, clCifAccount, cvDetails, etContactPersonName, etInstitutionName,
          etPerStudentFee, etPhysicalVerifiedAmountPerMonth, etRemark,
          etStudentCountAsPerDeclaration, etStudentPresentOnVisitTime,
          etTeachingSubjectOfInstitution, etTotalTuitionIncomeAmount, etVisitTime, ivBack, ivTag,
          spBatchCount, spComment, spLengthOfTeaching, spRelationWithApplicant, spVerificationStatus,
          spVisitBatchTime, tilBatchCount, tilComment, tilContactPersonName, tilInstitutionName,
          tilLengthOfTeaching, tilPerStudentFee, tilPhysicalVerifiedAmountPerMonth,
          tilRelationWithApplicant, tilRemark, tilStudentCountAsPerDeclaration,
          tilStudentPresentOnVisitTime, tilTeachingSubjectOfInstitution,
          tilTotalTuitionIncomeAmount, tilVerificationStatus, tilVisitBatchTime, tilVisitTime,
          toolbar, tvAddress, tvAmount, tvDocuments, tvHistory, tvLoanRef, tvMobileNumber, tvName,
          tvNearestLandmark, tvTitle);
    }
    // getResourceName turns the numeric ID back into its qualified name. For example, a missing
    // tvTitle is reported as "com.veldalio.android.cpv:id/tvTitle", so the message points at the
    // layout entry rather than at a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a dedicated exception type,
    // so callers cannot tell it apart from other null errors by type alone; the message text is
    // the only thing that names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
