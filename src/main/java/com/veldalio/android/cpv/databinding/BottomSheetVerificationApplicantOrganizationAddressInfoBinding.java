/*
 * Binds the organization-address verification bottom sheet layout to typed fields: a close
 * ImageView and twenty-five TextViews. Control runs one way: an inflate overload creates the view
 * tree from the layout resource, and bind then resolves each required child by id. The first
 * absent child ends the search and raises an exception naming it. Otherwise the private
 * constructor stores every reference. bind also works on a tree the caller inflated some other
 * way, and getRoot exposes the top view for display. Nothing is held besides these final
 * references.
 */
package com.veldalio.android.cpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;

/**
 * Holds references to the views of
 * R.layout.bottom_sheet_verification_applicant_organization_address_info: the title, the overall
 * status, the recorded fields of one verification and the close icon. bind checks all 26 before
 * construction, so none of the fields is null.
 */
public final class BottomSheetVerificationApplicantOrganizationAddressInfoBinding implements ViewBinding {
  /**
   * The layout's top view, obtained by casting the argument of bind; getRoot hands back exactly
   * this reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only ImageView in this binding; bind looks it up first, before any TextView.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddressStatus;

  @NonNull
  public final TextView tvCashVoucherStatus;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCompanyExistSince;

  @NonNull
  public final TextView tvConfirmedBy;

  @NonNull
  public final TextView tvContactPerson;

  @NonNull
  public final TextView tvContactPersonsDesignation;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvDesignationStatus;

  @NonNull
  public final TextView tvEmployeeAtFactory;

  @NonNull
  public final TextView tvEmployeeAtOffice;

  @NonNull
  public final TextView tvEmploymentStatus;

  @NonNull
  public final TextView tvJoiningDate;

  @NonNull
  public final TextView tvNatureOfBusiness;

  @NonNull
  public final TextView tvOrganizationName;

  @NonNull
  public final TextView tvOthersDocName;

  @NonNull
  public final TextView tvOthersDocStatus;

  @NonNull
  public final TextView tvOverallStatus;

  @NonNull
  public final TextView tvPaySlipStatus;

  /**
   * Named tvRemark, singular, to match R.id.tvRemark in this layout, whereas the chamber, rental
   * and residence bindings use tvRemarks; code shared across sheets must use each name as it
   * stands.
   */
  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifiedBy;

  @NonNull
  public final TextView tvVerifiedDate;

  /**
   * Its id is R.id.tvloiScStatus with a lowercase l, and bind looks it up last of all 26 views.
   */
  @NonNull
  public final TextView tvloiScStatus;

  /**
   * Private, so within this class only bind calls it, and only with views it has already found
   * non-null.
   */
  private BottomSheetVerificationApplicantOrganizationAddressInfoBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvAddressStatus, @NonNull TextView tvCashVoucherStatus,
      @NonNull TextView tvComment, @NonNull TextView tvCompanyExistSince,
      @NonNull TextView tvConfirmedBy, @NonNull TextView tvContactPerson,
      @NonNull TextView tvContactPersonsDesignation, @NonNull TextView tvCreatedBy,
      @NonNull TextView tvCreatedDate, @NonNull TextView tvDesignationStatus,
      @NonNull TextView tvEmployeeAtFactory, @NonNull TextView tvEmployeeAtOffice,
      @NonNull TextView tvEmploymentStatus, @NonNull TextView tvJoiningDate,
      @NonNull TextView tvNatureOfBusiness, @NonNull TextView tvOrganizationName,
      @NonNull TextView tvOthersDocName, @NonNull TextView tvOthersDocStatus,
      @NonNull TextView tvOverallStatus, @NonNull TextView tvPaySlipStatus,
      @NonNull TextView tvRemark, @NonNull TextView tvTitle, @NonNull TextView tvVerifiedBy,
      @NonNull TextView tvVerifiedDate, @NonNull TextView tvloiScStatus) {
    // Stores arguments by position with no checks; because the TextView parameters share one type,
    // a reordered argument list in bind would compile and silently bind the wrong views.
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAddressStatus = tvAddressStatus;
    this.tvCashVoucherStatus = tvCashVoucherStatus;
    this.tvComment = tvComment;
    this.tvCompanyExistSince = tvCompanyExistSince;
    this.tvConfirmedBy = tvConfirmedBy;
    this.tvContactPerson = tvContactPerson;
    this.tvContactPersonsDesignation = tvContactPersonsDesignation;
    this.tvCreatedBy = tvCreatedBy;
    this.tvCreatedDate = tvCreatedDate;
    this.tvDesignationStatus = tvDesignationStatus;
    this.tvEmployeeAtFactory = tvEmployeeAtFactory;
    this.tvEmployeeAtOffice = tvEmployeeAtOffice;
    this.tvEmploymentStatus = tvEmploymentStatus;
    this.tvJoiningDate = tvJoiningDate;
    this.tvNatureOfBusiness = tvNatureOfBusiness;
    this.tvOrganizationName = tvOrganizationName;
    this.tvOthersDocName = tvOthersDocName;
    this.tvOthersDocStatus = tvOthersDocStatus;
    this.tvOverallStatus = tvOverallStatus;
    this.tvPaySlipStatus = tvPaySlipStatus;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.tvVerifiedBy = tvVerifiedBy;
    this.tvVerifiedDate = tvVerifiedDate;
    this.tvloiScStatus = tvloiScStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // No inflation or lookup happens here; the reference set at construction is returned each
    // time.
    return rootView;
  }

  @NonNull
  public static BottomSheetVerificationApplicantOrganizationAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not turned into layout
    // params; they come from whatever container the caller later adds the view to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVerificationApplicantOrganizationAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself, not the parent, so bind
    // receives the view the layout defines; the parent, when present, only supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_verification_applicant_organization_address_info, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view makes bind throw while the inflated root stays
    // attached to the parent.
    return bind(root);
  }

  /**
   * The lookups run in the same order as the constructor's parameters; adding a view to the layout
   * means adding a field, a parameter, an assignment and a lookup block here.
   */
  @NonNull
  public static BottomSheetVerificationApplicantOrganizationAddressInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup jumps to the throw below with id still set to that view, so only the
    // first absent view is reported.
    missingId: {
      // Assigning id first ensures the throw after the block reports the view whose lookup failed,
      // not the one before it.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAddressStatus;
      TextView tvAddressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStatus == null) {
        break missingId;
      }

      id = R.id.tvCashVoucherStatus;
      TextView tvCashVoucherStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCashVoucherStatus == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // Worked case: if tvCompanyExistSince were absent, ivClose, tvAddressStatus,
      // tvCashVoucherStatus and tvComment are found, then the break leaves id at
      // R.id.tvCompanyExistSince and the other 21 lookups never run.
      id = R.id.tvCompanyExistSince;
      TextView tvCompanyExistSince = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyExistSince == null) {
        break missingId;
      }

      id = R.id.tvConfirmedBy;
      TextView tvConfirmedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmedBy == null) {
        break missingId;
      }

      id = R.id.tvContactPerson;
      TextView tvContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPerson == null) {
        break missingId;
      }

      id = R.id.tvContactPersonsDesignation;
      TextView tvContactPersonsDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPersonsDesignation == null) {
        break missingId;
      }

      id = R.id.tvCreatedBy;
      TextView tvCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedBy == null) {
        break missingId;
      }

      id = R.id.tvCreatedDate;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tvDesignationStatus;
      TextView tvDesignationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignationStatus == null) {
        break missingId;
      }

      id = R.id.tvEmployeeAtFactory;
      TextView tvEmployeeAtFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeAtFactory == null) {
        break missingId;
      }

      id = R.id.tvEmployeeAtOffice;
      TextView tvEmployeeAtOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeAtOffice == null) {
        break missingId;
      }

      id = R.id.tvEmploymentStatus;
      TextView tvEmploymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEmploymentStatus == null) {
        break missingId;
      }

      id = R.id.tvJoiningDate;
      TextView tvJoiningDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJoiningDate == null) {
        break missingId;
      }

      id = R.id.tvNatureOfBusiness;
      TextView tvNatureOfBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvNatureOfBusiness == null) {
        break missingId;
      }

      id = R.id.tvOrganizationName;
      TextView tvOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationName == null) {
        break missingId;
      }

      id = R.id.tvOthersDocName;
      TextView tvOthersDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvOthersDocName == null) {
        break missingId;
      }

      id = R.id.tvOthersDocStatus;
      TextView tvOthersDocStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOthersDocStatus == null) {
        break missingId;
      }

      id = R.id.tvOverallStatus;
      TextView tvOverallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallStatus == null) {
        break missingId;
      }

      id = R.id.tvPaySlipStatus;
      TextView tvPaySlipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySlipStatus == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVerifiedBy;
      TextView tvVerifiedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedBy == null) {
        break missingId;
      }

      id = R.id.tvVerifiedDate;
      TextView tvVerifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedDate == null) {
        break missingId;
      }

      // The last of 26 lookups; even when all 25 earlier views were found, its absence still sends
      // control to the throw, so no partly filled binding is ever returned.
      id = R.id.tvloiScStatus;
      TextView tvloiScStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvloiScStatus == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast needs the passed root to be a
      // ConstraintLayout and throws ClassCastException for any other type.
      return new BottomSheetVerificationApplicantOrganizationAddressInfoBinding(
          (ConstraintLayout) rootView, ivClose, tvAddressStatus, tvCashVoucherStatus, tvComment,
          tvCompanyExistSince, tvConfirmedBy, tvContactPerson, tvContactPersonsDesignation,
          tvCreatedBy, tvCreatedDate, tvDesignationStatus, tvEmployeeAtFactory, tvEmployeeAtOffice,
          tvEmploymentStatus, tvJoiningDate, tvNatureOfBusiness, tvOrganizationName,
          tvOthersDocName, tvOthersDocStatus, tvOverallStatus, tvPaySlipStatus, tvRemark, tvTitle,
          tvVerifiedBy, tvVerifiedDate, tvloiScStatus);
    }
    // Turns the numeric id left by the break into a name of the form package:id/entry for the
    // message; the String shares the label's name without clashing, since labels are a separate
    // namespace in Java.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view as a NullPointerException carrying that view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
