/*
 * Produces a binding for an organization-address layout along one path: inflate asks a
 * LayoutInflater for the view tree, optionally adds it to a parent, and then calls bind, which
 * also works on its own for a tree inflated elsewhere. bind queries each required id in a fixed
 * order and records the id in a local before each query, so that the first failure can be reported
 * by name through a NullPointerException. On success the private constructor copies the root and
 * each child into final fields. getRoot then exposes the root as a ConstraintLayout.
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
 * R.layout.bottom_sheet_verification_depositor_organization_address_info: the title, the overall
 * status, the recorded fields of one verification and the close icon. bind checks all 25 before
 * construction, so none of the fields is null.
 */
public final class BottomSheetVerificationDepositorOrganizationAddressInfoBinding implements ViewBinding {
  /**
   * The root as bind received it, narrowed to ConstraintLayout; getRoot is the only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only field typed ImageView; bind assigns the lookup for this id to an ImageView, so a view
   * of another class under this id throws ClassCastException there.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAddressStatus;

  @NonNull
  public final TextView tvApprovalComment;

  @NonNull
  public final TextView tvApprovalStatus;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContactPerson;

  @NonNull
  public final TextView tvContactPersonsDesignation;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvNatureOfBusiness;

  @NonNull
  public final TextView tvNatureOfBusinessStatus;

  @NonNull
  public final TextView tvNid;

  @NonNull
  public final TextView tvOrganizationName;

  @NonNull
  public final TextView tvOverallStatus;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvOwnerNameStatus;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSignboardStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifiedBy;

  @NonNull
  public final TextView tvVerifiedDate;

  /**
   * Takes twenty-six references, the root first and then the views in the order bind finds them;
   * its only caller is bind, which has already rejected nulls, so it copies without checking.
   */
  private BottomSheetVerificationDepositorOrganizationAddressInfoBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvAccountName, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvAccountType, @NonNull TextView tvAddressStatus,
      @NonNull TextView tvApprovalComment, @NonNull TextView tvApprovalStatus,
      @NonNull TextView tvComment, @NonNull TextView tvContactPerson,
      @NonNull TextView tvContactPersonsDesignation, @NonNull TextView tvCreatedBy,
      @NonNull TextView tvCreatedDate, @NonNull TextView tvNatureOfBusiness,
      @NonNull TextView tvNatureOfBusinessStatus, @NonNull TextView tvNid,
      @NonNull TextView tvOrganizationName, @NonNull TextView tvOverallStatus,
      @NonNull TextView tvOwnerName, @NonNull TextView tvOwnerNameStatus,
      @NonNull TextView tvProfession, @NonNull TextView tvRemarks,
      @NonNull TextView tvSignboardStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvVerifiedBy, @NonNull TextView tvVerifiedDate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountType = tvAccountType;
    this.tvAddressStatus = tvAddressStatus;
    this.tvApprovalComment = tvApprovalComment;
    this.tvApprovalStatus = tvApprovalStatus;
    this.tvComment = tvComment;
    this.tvContactPerson = tvContactPerson;
    this.tvContactPersonsDesignation = tvContactPersonsDesignation;
    this.tvCreatedBy = tvCreatedBy;
    this.tvCreatedDate = tvCreatedDate;
    this.tvNatureOfBusiness = tvNatureOfBusiness;
    this.tvNatureOfBusinessStatus = tvNatureOfBusinessStatus;
    this.tvNid = tvNid;
    this.tvOrganizationName = tvOrganizationName;
    this.tvOverallStatus = tvOverallStatus;
    this.tvOwnerName = tvOwnerName;
    this.tvOwnerNameStatus = tvOwnerNameStatus;
    this.tvProfession = tvProfession;
    this.tvRemarks = tvRemarks;
    this.tvSignboardStatus = tvSignboardStatus;
    this.tvTitle = tvTitle;
    this.tvVerifiedBy = tvVerifiedBy;
    this.tvVerifiedDate = tvVerifiedDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // No lookup happens here; the root is the object fixed at construction.
    return rootView;
  }

  @NonNull
  public static BottomSheetVerificationDepositorOrganizationAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, which gives a root that belongs to no
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVerificationDepositorOrganizationAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case: a true flag would make inflate return
    // parent, and bind would then cast parent to ConstraintLayout and search from the wrong view.
    // Passing parent still lets the inflater size the root for it.
    View root = inflater.inflate(R.layout.bottom_sheet_verification_depositor_organization_address_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with null, addView is called on
      // null and throws.
      parent.addView(root);
    }
    // bind runs after any addView, so the lookups see the same tree either way; attaching does not
    // change which children exist.
    return bind(root);
  }

  @NonNull
  public static BottomSheetVerificationDepositorOrganizationAddressInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup jumps to the throw below with id still set to that view, so only the
    // first absent view is reported.
    missingId: {
      // Each step sets id, looks the view up, and breaks out of the labelled block on null; the
      // order of the steps decides which id the error names when several views are missing.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // From here on every lookup is a TextView, and the declared variable fixes that type, so a
      // view of another class under one of these ids throws ClassCastException at its assignment.
      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvAddressStatus;
      TextView tvAddressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStatus == null) {
        break missingId;
      }

      id = R.id.tvApprovalComment;
      TextView tvApprovalComment = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalComment == null) {
        break missingId;
      }

      id = R.id.tvApprovalStatus;
      TextView tvApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalStatus == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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

      id = R.id.tvNatureOfBusiness;
      TextView tvNatureOfBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvNatureOfBusiness == null) {
        break missingId;
      }

      id = R.id.tvNatureOfBusinessStatus;
      TextView tvNatureOfBusinessStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNatureOfBusinessStatus == null) {
        break missingId;
      }

      // Worked case: if tvNid and tvRemarks are both absent, the fourteen lookups before this one
      // succeed, this fifteenth one fails, id stays at R.id.tvNid, and tvRemarks is never looked
      // up, so only tvNid appears in the message.
      id = R.id.tvNid;
      TextView tvNid = ViewBindings.findChildViewById(rootView, id);
      if (tvNid == null) {
        break missingId;
      }

      id = R.id.tvOrganizationName;
      TextView tvOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationName == null) {
        break missingId;
      }

      id = R.id.tvOverallStatus;
      TextView tvOverallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallStatus == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tvOwnerNameStatus;
      TextView tvOwnerNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerNameStatus == null) {
        break missingId;
      }

      id = R.id.tvProfession;
      TextView tvProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfession == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvSignboardStatus;
      TextView tvSignboardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSignboardStatus == null) {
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
      // Last of the twenty-five checks; falling through it means no break was taken.
      if (tvVerifiedDate == null) {
        break missingId;
      }

      // The arguments are positional and most have the same type, so swapping two names here or in
      // the constructor is accepted without error but puts text views into the wrong fields.
      return new BottomSheetVerificationDepositorOrganizationAddressInfoBinding(
          (ConstraintLayout) rootView, ivClose, tvAccountName, tvAccountNumber, tvAccountType,
          tvAddressStatus, tvApprovalComment, tvApprovalStatus, tvComment, tvContactPerson,
          tvContactPersonsDesignation, tvCreatedBy, tvCreatedDate, tvNatureOfBusiness,
          tvNatureOfBusinessStatus, tvNid, tvOrganizationName, tvOverallStatus, tvOwnerName,
          tvOwnerNameStatus, tvProfession, tvRemarks, tvSignboardStatus, tvTitle, tvVerifiedBy,
          tvVerifiedDate);
    }
    // The exception text is the fixed prefix plus getResourceName's package:type/entry form, so
    // the tvNid case above ends in id/tvNid.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
