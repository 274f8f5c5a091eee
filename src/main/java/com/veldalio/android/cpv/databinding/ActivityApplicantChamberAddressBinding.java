/*
 * Holds typed references to the views of the applicant chamber address layout, so code can use
 * them without looking up ids again. An instance comes from one of the two inflate methods, which
 * inflate R.layout.activity_applicant_chamber_address and pass its root to bind. It can also come
 * from calling bind directly on a view tree that is already inflated. bind looks up the 42 child
 * views by id in a fixed order and throws a NullPointerException naming the first one that is
 * absent. Otherwise it passes every view to the private constructor, and after that no reference
 * in the object ever changes.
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

public final class ActivityApplicantChamberAddressBinding implements ViewBinding {
  /**
   * The root is kept private and read only through getRoot. It is the same object that bind
   * received, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field below is final and non-null for any built instance. This is because
   * the only constructor is private, and bind calls it only after each lookup has returned a view.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSaveAndNext;

  @NonNull
  public final ConstraintLayout clCifAccount;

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
   * Although named like the two spinners below, this field is a MaterialAutoCompleteTextView, not
   * a CpvSpinner. Code that treats all three sp fields alike must allow for the different type.
   */
  @NonNull
  public final MaterialAutoCompleteTextView spComment;

  /**
   * Declared as the project's own CpvSpinner type. bind relies on the view found under
   * R.id.spSpecialized being assignable to it.
   */
  @NonNull
  public final CpvSpinner spSpecialized;

  @NonNull
  public final CpvSpinner spVerificationStatus;

  /**
   * The til fields are TextInputLayout references and the et fields are TextInputEditText
   * references. They are stored as separate objects, so a change to one kind of field does not
   * replace the other.
   */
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
   * Private, so bind is the only path that creates an instance. Every argument is stored unchanged
   * into the field of the same name, and nothing here checks for null. The checks happen in bind
   * before this runs.
   */
  private ActivityApplicantChamberAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnSaveAndNext,
      @NonNull ConstraintLayout clCifAccount, @NonNull CardView cvDetails,
      @NonNull TextInputEditText etContactPersonDesignation,
      @NonNull TextInputEditText etContactPersonName, @NonNull TextInputEditText etLengthOfPractice,
      @NonNull TextInputEditText etPatientPerDayNew, @NonNull TextInputEditText etPatientPerDayOld,
      @NonNull TextInputEditText etPerPatientVisitFeeNew,
      @NonNull TextInputEditText etPerPatientVisitFeeOld,
      @NonNull TextInputEditText etPracticeTime, @NonNull TextInputEditText etRemark,
      @NonNull TextInputEditText etWeeklyPractice, @NonNull ImageView ivBack,
      @NonNull ImageView ivTag, @NonNull MaterialAutoCompleteTextView spComment,
      @NonNull CpvSpinner spSpecialized, @NonNull CpvSpinner spVerificationStatus,
      @NonNull TextInputLayout tilComment, @NonNull TextInputLayout tilContactPersonDesignation,
      @NonNull TextInputLayout tilContactPersonName, @NonNull TextInputLayout tilLengthOfPractice,
      @NonNull TextInputLayout tilPatientPerDayNew, @NonNull TextInputLayout tilPatientPerDayOld,
      @NonNull TextInputLayout tilPerPatientVisitFeeNew,
      @NonNull TextInputLayout tilPerPatientVisitFeeOld, @NonNull TextInputLayout tilPracticeTime,
      @NonNull TextInputLayout tilRemark, @NonNull TextInputLayout tilSpecialized,
      @NonNull TextInputLayout tilVerificationStatus, @NonNull TextInputLayout tilWeeklyPractice,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvAmount,
      @NonNull TextView tvDocuments, @NonNull TextView tvHistory, @NonNull TextView tvLoanRef,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvName,
      @NonNull TextView tvNearestLandmark, @NonNull TextView tvTitle) {
    // The parameter order matches the order of the argument list in bind. Adding a view means
    // changing the field list, this parameter list and that call together.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSaveAndNext = btnSaveAndNext;
    this.clCifAccount = clCifAccount;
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
    this.spComment = spComment;
    this.spSpecialized = spSpecialized;
    this.spVerificationStatus = spVerificationStatus;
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
    this.tvDocuments = tvDocuments;
    this.tvHistory = tvHistory;
    this.tvLoanRef = tvLoanRef;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.tvNearestLandmark = tvNearestLandmark;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type is narrowed from View to NestedScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching. Because
   * LayoutInflater gets a null root here, the inflated root gets no layout params generated from a
   * parent.
   */
  @NonNull
  public static ActivityApplicantChamberAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With attachToParent false, the three-argument form never touches parent, so the null passed
    // here cannot reach addView.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced before bind
   * runs. If it is false, parent is used only to build layout params for the root.
   */
  @NonNull
  public static ActivityApplicantChamberAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when the caller asks to attach. With attachToRoot
    // true, LayoutInflater would return parent instead of the layout's own root, and bind would
    // then search the wrong tree and cast it to NestedScrollView.
    View root = inflater.inflate(R.layout.activity_applicant_chamber_address, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so the local root still refers to the inflated
      // layout's top view. The view is added at the end of parent's children.
      parent.addView(root);
    }
    // Runs whether or not the view was attached, so a layout missing a required view throws only
    // after it has already been added to parent.
    return bind(root);
  }

  /**
   * The view passed in must be the root of this layout, or an equivalent tree. Its children are
   * searched by id, and on success it is cast to NestedScrollView. A root of any other class fails
   * that cast with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityApplicantChamberAddressBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    // Inside this labeled block each lookup is followed by a break on null. Reaching the return at
    // the end therefore proves that all 42 locals are non-null. The locals go out of scope when
    // the block ends, and only id survives to the error path.
    missingId: {
      // id is assigned before each lookup rather than after. A break then leaves it holding the id
      // of the view that was not found.
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches among the descendants of rootView and returns null
      // when no view has the id. The result is assigned without an explicit cast, so a view of a
      // different class under this id fails with a ClassCastException, not a null.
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

      // Lookups run in the same alphabetical order as the fields, and only the first absent view
      // is reported. For example, if both tilRemark and tvTitle are missing, tilRemark is checked
      // first at its turn, the block breaks there, and tvTitle is never looked up.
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

      // The cast is unchecked until this point, so it runs only after all 42 lookups succeed. The
      // argument order must match the constructor's parameter list exactly, since several
      // neighbouring parameters share a type. For example, swapping etPatientPerDayNew and
      // etPatientPerDayOld would still compile but would wire the wrong views.
      return new ActivityApplicantChamberAddressBinding((NestedScrollView) rootView, appBarLayout,
          btnSaveAndNext, clCifAccount, cvDetails, etContactPersonDesignation, etContactPersonName,
          etLengthOfPractice, etPatientPerDayNew, etPatientPerDayOld, etPerPatientVisitFeeNew,
          etPerPatientVisitFeeOld, etPracticeTime, etRemark, etWeeklyPractice, ivBack, ivTag,
          spComment, spSpecialized, spVerificationStatus, tilComment, tilContactPersonDesignation,
          tilContactPersonName, tilLengthOfPractice, tilPatientPerDayNew, tilPatientPerDayOld,
          tilPerPatientVisitFeeNew, tilPerPatientVisitFeeOld, tilPracticeTime, tilRemark,
          tilSpecialized, tilVerificationStatus, tilWeeklyPractice, toolbar, tvAddress, tvAmount,
          tvDocuments, tvHistory, tvLoanRef, tvMobileNumber, tvName, tvNearestLandmark, tvTitle);
    }
    // Reached only through a break, with id set to the last id tried. getResourceName returns the
    // full package:type/entry form, so a missing tvTitle yields a name of the form
    // <package>:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind either returns a fully populated instance or throws. It
    // never returns null, and the inflate methods pass the exception through unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
