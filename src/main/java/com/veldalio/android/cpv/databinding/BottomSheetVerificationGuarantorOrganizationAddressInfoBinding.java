/*
 * Gives typed access to the views of the organization-address verification info layout, so callers
 * set its texts and handle its close icon through fields instead of repeated lookups. Both inflate
 * overloads build the view tree from the layout and hand its root to bind. bind looks up each
 * required child by id in a fixed order, then either constructs the holder or throws naming the
 * first absent view. The fields are final and set only by the private constructor, so an instance
 * always reflects the tree it was bound to, and getRoot returns that tree's top ConstraintLayout.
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
 * R.layout.bottom_sheet_verification_guarantor_organization_address_info: the title, the overall
 * status, the recorded fields of one verification and the close icon. bind checks all 16 before
 * construction, so none of the fields is null.
 */
public final class BottomSheetVerificationGuarantorOrganizationAddressInfoBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to ConstraintLayout, so a layout whose
   * root has another type fails there, not here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddressStatus;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContactPersonDesignation;

  @NonNull
  public final TextView tvContactPersonName;

  @NonNull
  public final TextView tvContactPersonRelationWithPg;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvOrganizationName;

  @NonNull
  public final TextView tvOverallStatus;

  @NonNull
  public final TextView tvPgDesignationStatus;

  @NonNull
  public final TextView tvPgSignStatus;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifiedBy;

  @NonNull
  public final TextView tvVerifiedDate;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private BottomSheetVerificationGuarantorOrganizationAddressInfoBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvAddressStatus, @NonNull TextView tvComment,
      @NonNull TextView tvContactPersonDesignation, @NonNull TextView tvContactPersonName,
      @NonNull TextView tvContactPersonRelationWithPg, @NonNull TextView tvCreatedBy,
      @NonNull TextView tvCreatedDate, @NonNull TextView tvOrganizationName,
      @NonNull TextView tvOverallStatus, @NonNull TextView tvPgDesignationStatus,
      @NonNull TextView tvPgSignStatus, @NonNull TextView tvRemarks, @NonNull TextView tvTitle,
      @NonNull TextView tvVerifiedBy, @NonNull TextView tvVerifiedDate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAddressStatus = tvAddressStatus;
    this.tvComment = tvComment;
    this.tvContactPersonDesignation = tvContactPersonDesignation;
    this.tvContactPersonName = tvContactPersonName;
    this.tvContactPersonRelationWithPg = tvContactPersonRelationWithPg;
    this.tvCreatedBy = tvCreatedBy;
    this.tvCreatedDate = tvCreatedDate;
    this.tvOrganizationName = tvOrganizationName;
    this.tvOverallStatus = tvOverallStatus;
    this.tvPgDesignationStatus = tvPgDesignationStatus;
    this.tvPgSignStatus = tvPgSignStatus;
    this.tvRemarks = tvRemarks;
    this.tvTitle = tvTitle;
    this.tvVerifiedBy = tvVerifiedBy;
    this.tvVerifiedDate = tvVerifiedDate;
  }

  /**
   * Returns the view passed to bind; every public field is one of its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is attached nowhere and has no layout
   * params derived from a parent.
   */
  @NonNull
  public static BottomSheetVerificationGuarantorOrganizationAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static BottomSheetVerificationGuarantorOrganizationAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because inflating attached would return the parent instead of
    // the layout root, and bind would then search from the wrong view. parent is still passed so
    // the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.bottom_sheet_verification_guarantor_organization_address_info, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so a bind failure leaves root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree, not only one from inflate. rootView must be a
   * ConstraintLayout with all 16 ids among its descendants, and the views are read without being
   * changed.
   */
  @NonNull
  public static BottomSheetVerificationGuarantorOrganizationAddressInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup jumps to the throw below with id still set to that view, so only the
    // first absent view is reported.
    missingId: {
      id = R.id.ivClose;
      // findChildViewById searches only below rootView, not rootView itself. Its generic result is
      // cast to ImageView on assignment, so a view of another type under this id throws
      // ClassCastException here instead of reaching the break.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAddressStatus;
      TextView tvAddressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStatus == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContactPersonDesignation;
      TextView tvContactPersonDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPersonDesignation == null) {
        break missingId;
      }

      id = R.id.tvContactPersonName;
      TextView tvContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPersonName == null) {
        break missingId;
      }

      id = R.id.tvContactPersonRelationWithPg;
      TextView tvContactPersonRelationWithPg = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPersonRelationWithPg == null) {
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

      id = R.id.tvPgDesignationStatus;
      TextView tvPgDesignationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPgDesignationStatus == null) {
        break missingId;
      }

      id = R.id.tvPgSignStatus;
      TextView tvPgSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPgSignStatus == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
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

      // The cast is reached only after all 16 lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new BottomSheetVerificationGuarantorOrganizationAddressInfoBinding(
          (ConstraintLayout) rootView, ivClose, tvAddressStatus, tvComment,
          tvContactPersonDesignation, tvContactPersonName, tvContactPersonRelationWithPg,
          tvCreatedBy, tvCreatedDate, tvOrganizationName, tvOverallStatus, tvPgDesignationStatus,
          tvPgSignStatus, tvRemarks, tvTitle, tvVerifiedBy, tvVerifiedDate);
    }
    // Turns the int id into a resource name of the form package:id/entry. For example, a layout
    // lacking tvRemarks fails on the thirteenth lookup, after twelve views were found, and the
    // message ends in id/tvRemarks.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding with a null field; the
    // message carries the view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
