/*
 * Ties the views of one inflated screen layout to typed fields so callers can reach each widget
 * directly instead of searching the tree each time. Both inflate methods build the view tree from
 * the layout resource and pass it to bind, and a caller can also call bind directly with a root it
 * inflated itself. bind finds every required id below the root, in a fixed order, and either
 * returns a fully filled instance or throws with the name of the first id it could not find. Each
 * field is set once in the constructor, so an instance stays tied to the one view tree it was made
 * from.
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
 * The constructor is private, so instances only come from bind. Once bind returns, the root and
 * all 36 public view fields are non-null and final.
 */
public final class ActivityDepositorResidenceAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root it is given to this type,
   * so the layout's top element must be a NestedScrollView, or that cast throws
   * ClassCastException.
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
  public final TextInputEditText etRequestType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTag;

  /**
   * spCellNoStatus and the other four sp fields typed CpvSpinner are found by id like every other
   * view. This class only stores them and calls none of their methods.
   */
  @NonNull
  public final CpvSpinner spCellNoStatus;

  /**
   * spComment shares the sp prefix of the spinner fields but is a MaterialAutoCompleteTextView, so
   * code that handles the sp fields as one group has to treat this one through its own type.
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
  public final TextInputLayout tilRequestType;

  @NonNull
  public final TextInputLayout tilResidenceType;

  @NonNull
  public final TextInputLayout tilStayDuration;

  @NonNull
  public final TextInputLayout tilVerificationStatus;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDocuments;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLoanRef;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvNearestLandmark;

  @NonNull
  public final TextView tvOrgOwnerName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, with its arguments in the same order as these parameters. Many
   * parameters share a type (ten TextInputLayouts, nine TextViews, five CpvSpinners), so swapping
   * two arguments would still compile but put the wrong widget in a field.
   */
  private ActivityDepositorResidenceAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnSaveAndNext,
      @NonNull ConstraintLayout clCifAccount, @NonNull CardView cvDetails,
      @NonNull TextInputEditText etCellNo, @NonNull TextInputEditText etContactPersonName,
      @NonNull TextInputEditText etRemark, @NonNull TextInputEditText etRequestType,
      @NonNull ImageView ivBack, @NonNull ImageView ivTag, @NonNull CpvSpinner spCellNoStatus,
      @NonNull MaterialAutoCompleteTextView spComment,
      @NonNull CpvSpinner spRelationWithApplicant, @NonNull CpvSpinner spResidenceType,
      @NonNull CpvSpinner spStayDuration, @NonNull CpvSpinner spVerificationStatus,
      @NonNull TextInputLayout tilCellNo, @NonNull TextInputLayout tilCellNoStatus,
      @NonNull TextInputLayout tilComment, @NonNull TextInputLayout tilContactPersonName,
      @NonNull TextInputLayout tilRelationWithApplicant, @NonNull TextInputLayout tilRemark,
      @NonNull TextInputLayout tilRequestType, @NonNull TextInputLayout tilResidenceType,
      @NonNull TextInputLayout tilStayDuration, @NonNull TextInputLayout tilVerificationStatus,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAccountName,
      @NonNull TextView tvAddress, @NonNull TextView tvDocuments, @NonNull TextView tvHistory,
      @NonNull TextView tvLoanRef, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvNearestLandmark, @NonNull TextView tvOrgOwnerName,
      @NonNull TextView tvTitle) {
    // Plain assignments with no checks: bind has already made sure each argument is non-null
    // before it gets here.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSaveAndNext = btnSaveAndNext;
    this.clCifAccount = clCifAccount;
    this.cvDetails = cvDetails;
    this.etCellNo = etCellNo;
    this.etContactPersonName = etContactPersonName;
    this.etRemark = etRemark;
    this.etRequestType = etRequestType;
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
    this.tilRequestType = tilRequestType;
    this.tilResidenceType = tilResidenceType;
    this.tilStayDuration = tilStayDuration;
    this.tilVerificationStatus = tilVerificationStatus;
    this.toolbar = toolbar;
    this.tvAccountName = tvAccountName;
    this.tvAddress = tvAddress;
    this.tvDocuments = tvDocuments;
    this.tvHistory = tvHistory;
    this.tvLoanRef = tvLoanRef;
    this.tvMobileNumber = tvMobileNumber;
    this.tvNearestLandmark = tvNearestLandmark;
    this.tvOrgOwnerName = tvOrgOwnerName;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root on every call. This is the view an activity hands to setContentView, or
   * a caller adds to a container.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositorResidenceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached
    // nowhere until the caller places it.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityDepositorResidenceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants attaching. Passing parent still lets
    // LayoutInflater build layout params for the root that suit the parent's type, and the addView
    // below then does the attaching itself.
    View root = inflater.inflate(R.layout.activity_depositor_residence_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to parent, so if an id is missing the
    // exception is thrown while the root stays attached.
    return bind(root);
  }

  /**
   * Looks up each id in turn inside the labeled block. The first lookup that returns null breaks
   * out, skipping the return and leaving id set to that lookup's id. Only that one id is reported,
   * even when later ones are missing too. The order here follows field names alphabetically: if
   * appBarLayout and btnSaveAndNext are found but clCifAccount is not, the exception names
   * clCifAccount, and cvDetails onward are never tried.
   */
  @NonNull
  public static ActivityDepositorResidenceAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any one of the null checks jump to the single error path below without a flag
    // variable or a separate failure branch for each view.
    missingId: {
      // id is assigned before each lookup rather than after, so at any break it already holds the
      // id of the view that came back null.
      id = R.id.appBarLayout;
      // findChildViewById searches the views below rootView for this id. If it finds a view that
      // is not an AppBarLayout, the assignment throws ClassCastException here instead of taking
      // the missing-id path.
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

      id = R.id.etRequestType;
      TextInputEditText etRequestType = ViewBindings.findChildViewById(rootView, id);
      if (etRequestType == null) {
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
      // The same lookup serves every widget type, so the declared type of each local must match
      // the widget the layout actually has under this id.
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

      id = R.id.tilRequestType;
      TextInputLayout tilRequestType = ViewBindings.findChildViewById(rootView, id);
      if (tilRequestType == null) {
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

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.tvNearestLandmark;
      TextView tvNearestLandmark = ViewBindings.findChildViewById(rootView, id);
      if (tvNearestLandmark == null) {
        break missingId;
      }

      id = R.id.tvOrgOwnerName;
      TextView tvOrgOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgOwnerName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null. The arguments follow the constructor's
      // parameter order exactly.
      return new ActivityDepositorResidenceAddressBinding((NestedScrollView) rootView, appBarLayout,
          btnSaveAndNext, clCifAccount, cvDetails, etCellNo, etContactPersonName, etRemark,
          etRequestType, ivBack, ivTag, spCellNoStatus, spComment, spRelationWithApplicant,
          spResidenceType, spStayDuration, spVerificationStatus, tilCellNo, tilCellNoStatus,
          tilComment, tilContactPersonName, tilRelationWithApplicant, tilRemark, tilRequestType,
          tilResidenceType, tilStayDuration, tilVerificationStatus, toolbar, tvAccountName,
          tvAddress, tvDocuments, tvHistory, tvLoanRef, tvMobileNumber, tvNearestLandmark,
          tvOrgOwnerName, tvTitle);
    }
    // id is the last id tried, which is the missing one. getResourceName turns it into the
    // package:type/entry form, e.g. "com.veldalio.android.cpv:id/tvTitle", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException even though nothing was dereferenced, so a
    // caller that wants to catch a missing view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
