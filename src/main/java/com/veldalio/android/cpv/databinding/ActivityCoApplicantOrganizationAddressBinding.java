/*
 * Provides typed access to the views of the activity_co_applicant_organization_address layout by
 * inflating that layout or taking an already inflated tree and looking up every view it needs by
 * id. Both inflate overloads end in bind, which runs one lookup per field in a fixed order and
 * calls the private constructor only after every lookup has returned a view. If any lookup returns
 * null, bind throws instead, so no caller can hold an instance with a missing view. An instance
 * holds only final view references fixed at construction, and the view tree itself is owned by
 * whoever inflated or passed it.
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
 * Instances come only from inflate or bind because the constructor is private, so every public
 * field has already passed a null check in bind before any caller can read it.
 */
public final class ActivityCoApplicantOrganizationAddressBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is the same object that was handed to bind,
   * cast to NestedScrollView there.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is final and assigned exactly once in the constructor, so a reference
   * read here stays valid for the life of this binding object.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSaveAndNext;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final CardView cvDetails;

  /**
   * The TextInputEditText fields are separate objects from the TextInputLayout fields declared
   * further down, so code can read or set text here independently of the matching layout
   * container.
   */
  @NonNull
  public final TextInputEditText etCompanyExistenceSince;

  @NonNull
  public final TextInputEditText etContactPersonDesignation;

  @NonNull
  public final TextInputEditText etContactPersonName;

  @NonNull
  public final TextInputEditText etDesignation;

  @NonNull
  public final TextInputEditText etEmployeeAtFactory;

  @NonNull
  public final TextInputEditText etEmployeeAtOffice;

  @NonNull
  public final TextInputEditText etJoiningDate;

  @NonNull
  public final TextInputEditText etOrganizationName;

  @NonNull
  public final TextInputEditText etOtherDocumentName;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTag;

  /**
   * Typed as the app's CpvSpinner class, so only the methods that class declares are available
   * without a cast.
   */
  @NonNull
  public final CpvSpinner spCashVoucherStatus;

  /**
   * Although it shares the sp prefix with the CpvSpinner fields, this field is a
   * MaterialAutoCompleteTextView, so code that handles every sp field in the same way has to allow
   * for two different types.
   */
  @NonNull
  public final MaterialAutoCompleteTextView spComment;

  @NonNull
  public final CpvSpinner spConfirmedBy;

  @NonNull
  public final CpvSpinner spDesignationStatus;

  @NonNull
  public final CpvSpinner spEmploymentStatus;

  @NonNull
  public final CpvSpinner spLoiScStatus;

  /**
   * Also a MaterialAutoCompleteTextView rather than a CpvSpinner, the same as spComment.
   */
  @NonNull
  public final MaterialAutoCompleteTextView spNatureOfBusiness;

  @NonNull
  public final CpvSpinner spOtherDocumentStatus;

  @NonNull
  public final CpvSpinner spPayslipStatus;

  @NonNull
  public final CpvSpinner spVerificationStatus;

  /**
   * The TextInputLayout fields give direct access to the container views, held apart from the edit
   * fields and dropdowns so the two can be changed independently.
   */
  @NonNull
  public final TextInputLayout tilCashVoucherStatus;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilCompanyExistenceSince;

  @NonNull
  public final TextInputLayout tilConfirmedBy;

  @NonNull
  public final TextInputLayout tilContactPersonDesignation;

  @NonNull
  public final TextInputLayout tilContactPersonName;

  @NonNull
  public final TextInputLayout tilDesignation;

  @NonNull
  public final TextInputLayout tilDesignationStatus;

  @NonNull
  public final TextInputLayout tilEmployeeAtFactory;

  @NonNull
  public final TextInputLayout tilEmployeeAtOffice;

  @NonNull
  public final TextInputLayout tilEmploymentStatus;

  @NonNull
  public final TextInputLayout tilJoiningDate;

  @NonNull
  public final TextInputLayout tilLoiScStatus;

  @NonNull
  public final TextInputLayout tilNatureOfBusiness;

  @NonNull
  public final TextInputLayout tilOrganizationName;

  @NonNull
  public final TextInputLayout tilOtherDocumentName;

  @NonNull
  public final TextInputLayout tilOtherDocumentStatus;

  @NonNull
  public final TextInputLayout tilPayslipStatus;

  @NonNull
  public final TextInputLayout tilRemark;

  @NonNull
  public final TextInputLayout tilVerificationStatus;

  /**
   * The toolbar and ivBack are held as separate fields, so any back-navigation handling has to be
   * attached to whichever view the calling code chooses.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The plain TextView fields have no input counterpart in this binding and are set only by
   * calling code.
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
   * The arguments have to match the call at the end of bind position by position. Many
   * neighbouring parameters share a type, for example etDesignation and etEmployeeAtFactory, so
   * swapping two of them still compiles but silently binds the wrong view to a field.
   */
  private ActivityCoApplicantOrganizationAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnSaveAndNext,
      @NonNull ConstraintLayout clDetails, @NonNull CardView cvDetails,
      @NonNull TextInputEditText etCompanyExistenceSince,
      @NonNull TextInputEditText etContactPersonDesignation,
      @NonNull TextInputEditText etContactPersonName, @NonNull TextInputEditText etDesignation,
      @NonNull TextInputEditText etEmployeeAtFactory, @NonNull TextInputEditText etEmployeeAtOffice,
      @NonNull TextInputEditText etJoiningDate, @NonNull TextInputEditText etOrganizationName,
      @NonNull TextInputEditText etOtherDocumentName, @NonNull TextInputEditText etRemark,
      @NonNull ImageView ivBack, @NonNull ImageView ivTag, @NonNull CpvSpinner spCashVoucherStatus,
      @NonNull MaterialAutoCompleteTextView spComment, @NonNull CpvSpinner spConfirmedBy,
      @NonNull CpvSpinner spDesignationStatus, @NonNull CpvSpinner spEmploymentStatus,
      @NonNull CpvSpinner spLoiScStatus, @NonNull MaterialAutoCompleteTextView spNatureOfBusiness,
      @NonNull CpvSpinner spOtherDocumentStatus, @NonNull CpvSpinner spPayslipStatus,
      @NonNull CpvSpinner spVerificationStatus, @NonNull TextInputLayout tilCashVoucherStatus,
      @NonNull TextInputLayout tilComment, @NonNull TextInputLayout tilCompanyExistenceSince,
      @NonNull TextInputLayout tilConfirmedBy, @NonNull TextInputLayout tilContactPersonDesignation,
      @NonNull TextInputLayout tilContactPersonName, @NonNull TextInputLayout tilDesignation,
      @NonNull TextInputLayout tilDesignationStatus, @NonNull TextInputLayout tilEmployeeAtFactory,
      @NonNull TextInputLayout tilEmployeeAtOffice, @NonNull TextInputLayout tilEmploymentStatus,
      @NonNull TextInputLayout tilJoiningDate, @NonNull TextInputLayout tilLoiScStatus,
      @NonNull TextInputLayout tilNatureOfBusiness, @NonNull TextInputLayout tilOrganizationName,
      @NonNull TextInputLayout tilOtherDocumentName,
      @NonNull TextInputLayout tilOtherDocumentStatus, @NonNull TextInputLayout tilPayslipStatus,
      @NonNull TextInputLayout tilRemark, @NonNull TextInputLayout tilVerificationStatus,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvAmount,
      @NonNull TextView tvApplicantInfo, @NonNull TextView tvDocuments,
      @NonNull TextView tvHistory, @NonNull TextView tvLoanRef, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvName, @NonNull TextView tvNearestLandmark, @NonNull TextView tvTitle) {
    // The root is stored only for getRoot. It is not looked up by id, because bind receives it
    // directly.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSaveAndNext = btnSaveAndNext;
    this.clDetails = clDetails;
    this.cvDetails = cvDetails;
    this.etCompanyExistenceSince = etCompanyExistenceSince;
    this.etContactPersonDesignation = etContactPersonDesignation;
    this.etContactPersonName = etContactPersonName;
    this.etDesignation = etDesignation;
    this.etEmployeeAtFactory = etEmployeeAtFactory;
    this.etEmployeeAtOffice = etEmployeeAtOffice;
    this.etJoiningDate = etJoiningDate;
    this.etOrganizationName = etOrganizationName;
    this.etOtherDocumentName = etOtherDocumentName;
    this.etRemark = etRemark;
    this.ivBack = ivBack;
    this.ivTag = ivTag;
    this.spCashVoucherStatus = spCashVoucherStatus;
    this.spComment = spComment;
    this.spConfirmedBy = spConfirmedBy;
    this.spDesignationStatus = spDesignationStatus;
    this.spEmploymentStatus = spEmploymentStatus;
    this.spLoiScStatus = spLoiScStatus;
    this.spNatureOfBusiness = spNatureOfBusiness;
    this.spOtherDocumentStatus = spOtherDocumentStatus;
    this.spPayslipStatus = spPayslipStatus;
    this.spVerificationStatus = spVerificationStatus;
    this.tilCashVoucherStatus = tilCashVoucherStatus;
    this.tilComment = tilComment;
    this.tilCompanyExistenceSince = tilCompanyExistenceSince;
    this.tilConfirmedBy = tilConfirmedBy;
    this.tilContactPersonDesignation = tilContactPersonDesignation;
    this.tilContactPersonName = tilContactPersonName;
    this.tilDesignation = tilDesignation;
    this.tilDesignationStatus = tilDesignationStatus;
    this.tilEmployeeAtFactory = tilEmployeeAtFactory;
    this.tilEmployeeAtOffice = tilEmployeeAtOffice;
    this.tilEmploymentStatus = tilEmploymentStatus;
    this.tilJoiningDate = tilJoiningDate;
    this.tilLoiScStatus = tilLoiScStatus;
    this.tilNatureOfBusiness = tilNatureOfBusiness;
    this.tilOrganizationName = tilOrganizationName;
    this.tilOtherDocumentName = tilOtherDocumentName;
    this.tilOtherDocumentStatus = tilOtherDocumentStatus;
    this.tilPayslipStatus = tilPayslipStatus;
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
   * Narrows the View return type of ViewBinding to NestedScrollView, so callers get the scroll
   * view type without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the tree passed to bind. No new view is created on each call.
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent. With a null parent, LayoutInflater ignores
   * the layout_ attributes on the root element of the XML.
   */
  @NonNull
  public static ActivityCoApplicantOrganizationAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Because attachToParent is false, the addView branch in the three-argument overload is never
    // taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional, but attachToParent true needs a non-null parent, because the code
   * calls parent.addView with no null check.
   */
  @NonNull
  public static ActivityCoApplicantOrganizationAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false. The parent only supplies layout
    // params here, and any attaching is done separately below, so the returned root is always the
    // inflated NestedScrollView and never the parent.
    View root = inflater.inflate(R.layout.activity_co_applicant_organization_address, parent, false);
    // Attaching by hand keeps root pointing at the layout's own top view. Letting LayoutInflater
    // attach would make it return the parent, which bind would then try to cast to
    // NestedScrollView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attachment. A missing view therefore throws from bind after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. rootView must be a NestedScrollView, because of the
   * cast at the return, and must contain every id looked up below, or an exception follows.
   */
  @NonNull
  public static ActivityCoApplicantOrganizationAddressBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message below.
    int id;
    // Lookups run in the same order as the constructor parameters, which is alphabetical by field
    // name. When several views are missing, only the first in this order is reported: if both
    // etRemark and tvTitle were absent, the error would name etRemark and the loop would never
    // reach tvTitle.
    missingId: {
      // The id is written before each lookup, not after, so a break leaves it pointing at the view
      // that failed rather than at the last one that succeeded.
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has this id. The result type comes from the local variable's declared type, so a view
      // of an unrelated class under this id fails with a ClassCastException on this line instead
      // of a null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Each later step repeats the same three parts: set id, look up, and break on null. Adding a
      // view means copying all three and keeping the new field's place in the order consistent
      // with the constructor.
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

      // The text input lookups start here. Each TextInputEditText must exist by its own id,
      // whether or not the matching TextInputLayout is found later.
      id = R.id.etCompanyExistenceSince;
      TextInputEditText etCompanyExistenceSince = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyExistenceSince == null) {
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

      id = R.id.etDesignation;
      TextInputEditText etDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etDesignation == null) {
        break missingId;
      }

      id = R.id.etEmployeeAtFactory;
      TextInputEditText etEmployeeAtFactory = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeeAtFactory == null) {
        break missingId;
      }

      id = R.id.etEmployeeAtOffice;
      TextInputEditText etEmployeeAtOffice = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeeAtOffice == null) {
        break missingId;
      }

      id = R.id.etJoiningDate;
      TextInputEditText etJoiningDate = ViewBindings.findChildViewById(rootView, id);
      if (etJoiningDate == null) {
        break missingId;
      }

      id = R.id.etOrganizationName;
      TextInputEditText etOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (etOrganizationName == null) {
        break missingId;
      }

      id = R.id.etOtherDocumentName;
      TextInputEditText etOtherDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (etOtherDocumentName == null) {
        break missingId;
      }

      id = R.id.etRemark;
      TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // The two image views are checked after the edit fields and before the dropdowns, only
      // because of the alphabetical ordering.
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

      // Looked up as CpvSpinner. The declared local type decides the cast that runs on the found
      // view.
      id = R.id.spCashVoucherStatus;
      CpvSpinner spCashVoucherStatus = ViewBindings.findChildViewById(rootView, id);
      if (spCashVoucherStatus == null) {
        break missingId;
      }

      // Looked up as MaterialAutoCompleteTextView, matching the field type, unlike the
      // neighbouring CpvSpinner lookups.
      id = R.id.spComment;
      MaterialAutoCompleteTextView spComment = ViewBindings.findChildViewById(rootView, id);
      if (spComment == null) {
        break missingId;
      }

      id = R.id.spConfirmedBy;
      CpvSpinner spConfirmedBy = ViewBindings.findChildViewById(rootView, id);
      if (spConfirmedBy == null) {
        break missingId;
      }

      id = R.id.spDesignationStatus;
      CpvSpinner spDesignationStatus = ViewBindings.findChildViewById(rootView, id);
      if (spDesignationStatus == null) {
        break missingId;
      }

      id = R.id.spEmploymentStatus;
      CpvSpinner spEmploymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (spEmploymentStatus == null) {
        break missingId;
      }

      id = R.id.spLoiScStatus;
      CpvSpinner spLoiScStatus = ViewBindings.findChildViewById(rootView, id);
      if (spLoiScStatus == null) {
        break missingId;
      }

      id = R.id.spNatureOfBusiness;
      // The second MaterialAutoCompleteTextView lookup. Its type must stay in step with the field
      // and the constructor parameter at the same position.
      MaterialAutoCompleteTextView spNatureOfBusiness = ViewBindings.findChildViewById(rootView, id);
      if (spNatureOfBusiness == null) {
        break missingId;
      }

      id = R.id.spOtherDocumentStatus;
      CpvSpinner spOtherDocumentStatus = ViewBindings.findChildViewById(rootView, id);
      if (spOtherDocumentStatus == null) {
        break missingId;
      }

      id = R.id.spPayslipStatus;
      CpvSpinner spPayslipStatus = ViewBindings.findChildViewById(rootView, id);
      if (spPayslipStatus == null) {
        break missingId;
      }

      id = R.id.spVerificationStatus;
      CpvSpinner spVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (spVerificationStatus == null) {
        break missingId;
      }

      // The TextInputLayout lookups start here. They are checked apart from their edit fields, so
      // a layout that drops only a container still fails here with that container's id.
      id = R.id.tilCashVoucherStatus;
      TextInputLayout tilCashVoucherStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilCashVoucherStatus == null) {
        break missingId;
      }

      id = R.id.tilComment;
      TextInputLayout tilComment = ViewBindings.findChildViewById(rootView, id);
      if (tilComment == null) {
        break missingId;
      }

      id = R.id.tilCompanyExistenceSince;
      TextInputLayout tilCompanyExistenceSince = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyExistenceSince == null) {
        break missingId;
      }

      id = R.id.tilConfirmedBy;
      TextInputLayout tilConfirmedBy = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmedBy == null) {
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

      id = R.id.tilDesignation;
      TextInputLayout tilDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tilDesignation == null) {
        break missingId;
      }

      id = R.id.tilDesignationStatus;
      TextInputLayout tilDesignationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilDesignationStatus == null) {
        break missingId;
      }

      id = R.id.tilEmployeeAtFactory;
      TextInputLayout tilEmployeeAtFactory = ViewBindings.findChildViewById(rootView, id);
      if (tilEmployeeAtFactory == null) {
        break missingId;
      }

      id = R.id.tilEmployeeAtOffice;
      TextInputLayout tilEmployeeAtOffice = ViewBindings.findChildViewById(rootView, id);
      if (tilEmployeeAtOffice == null) {
        break missingId;
      }

      id = R.id.tilEmploymentStatus;
      TextInputLayout tilEmploymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilEmploymentStatus == null) {
        break missingId;
      }

      id = R.id.tilJoiningDate;
      TextInputLayout tilJoiningDate = ViewBindings.findChildViewById(rootView, id);
      if (tilJoiningDate == null) {
        break missingId;
      }

      id = R.id.tilLoiScStatus;
      TextInputLayout tilLoiScStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilLoiScStatus == null) {
        break missingId;
      }

      id = R.id.tilNatureOfBusiness;
      TextInputLayout tilNatureOfBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tilNatureOfBusiness == null) {
        break missingId;
      }

      id = R.id.tilOrganizationName;
      TextInputLayout tilOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (tilOrganizationName == null) {
        break missingId;
      }

      id = R.id.tilOtherDocumentName;
      TextInputLayout tilOtherDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tilOtherDocumentName == null) {
        break missingId;
      }

      id = R.id.tilOtherDocumentStatus;
      TextInputLayout tilOtherDocumentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilOtherDocumentStatus == null) {
        break missingId;
      }

      id = R.id.tilPayslipStatus;
      TextInputLayout tilPayslipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilPayslipStatus == null) {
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

      // The toolbar comes last among the widget types, just before the plain TextViews, again only
      // because of name order.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The TextView lookups run last. A missing TextView is reported only after every earlier
      // view has been found.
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

      // The last lookup. Only when tvTitle is also found does control fall through to the
      // constructor call.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local passed here is definitely assigned and non-null, because any null value left
      // the labeled block through break first. The cast of rootView is the only place its type is
      // checked, so a root of any other class throws a ClassCastException here after all the
      // lookups have succeeded.
      return new ActivityCoApplicantOrganizationAddressBinding((NestedScrollView) rootView,
          appBarLayout, btnSaveAndNext, clDetails, cvDetails, etCompanyExistenceSince,
          etContactPersonDesignation, etContactPersonName, etDesignation, etEmployeeAtFactory,
          etEmployeeAtOffice, etJoiningDate, etOrganizationName, etOtherDocumentName, etRemark,
          ivBack, ivTag, spCashVoucherStatus, spComment, spConfirmedBy, spDesignationStatus,
          spEmploymentStatus, spLoiScStatus, spNatureOfBusiness, spOtherDocumentStatus,
          spPayslipStatus, spVerificationStatus, tilCashVoucherStatus, tilComment,
          tilCompanyExistenceSince, tilConfirmedBy, tilContactPersonDesignation, tilContactPersonName,
          tilDesignation, tilDesignationStatus, tilEmployeeAtFactory, tilEmployeeAtOffice,
          tilEmploymentStatus, tilJoiningDate, tilLoiScStatus, tilNatureOfBusiness,
          tilOrganizationName, tilOtherDocumentName, tilOtherDocumentStatus, tilPayslipStatus,
          tilRemark, tilVerificationStatus, toolbar, tvAddress, tvAmount, tvApplicantInfo,
          tvDocuments, tvHistory, tvLoanRef, tvMobileNumber, tvName, tvNearestLandmark, tvTitle);
    }
    // This line is reached only through a break, so id always holds the first lookup that came
    // back null. The message carries the full resource name, for example
    // "com.veldalio.android.cpv:id/tvTitle", not the raw integer, so the failing view can be read
    // straight from a crash log. A layout missing any one view fails here as a
    // NullPointerException; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
