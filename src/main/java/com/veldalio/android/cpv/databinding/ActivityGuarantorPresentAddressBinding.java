/*
 * Holds direct references to the views of the activity_guarantor_present_address layout, so
 * callers can reach them without repeated lookups. Callers get an instance from inflate, which
 * builds the view tree and passes its root to bind, or they call bind directly on a tree that
 * already exists. bind resolves each field by ID beneath the root. It either returns a fully
 * populated instance or throws, so no field of a returned binding is null. Every field is final
 * and set once in the private constructor, so an instance never changes after creation.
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
 * Implements ViewBinding so generic code can reach the root through getRoot. Because the root is
 * declared as NestedScrollView, the layout's top-level element must be that type, or bind fails
 * with a ClassCastException.
 */
public final class ActivityGuarantorPresentAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to NestedScrollView.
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

  @NonNull
  public final TextInputEditText etContactPersonName;

  @NonNull
  public final TextInputEditText etPgRelationWithApplicant;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTag;

  /**
   * Declared as MaterialAutoCompleteTextView rather than CpvSpinner like the other sp fields, so
   * the layout element with this ID must be that class or a subclass.
   */
  @NonNull
  public final MaterialAutoCompleteTextView spComment;

  @NonNull
  public final CpvSpinner spContactPersonRelationWithPg;

  @NonNull
  public final CpvSpinner spPgAddressVerified;

  @NonNull
  public final CpvSpinner spPgCellNoStatus;

  @NonNull
  public final CpvSpinner spPgRelationStatus;

  @NonNull
  public final CpvSpinner spPgSignStatus;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilContactPersonName;

  @NonNull
  public final TextInputLayout tilContactPersonRelationWithPg;

  @NonNull
  public final TextInputLayout tilPgAddressVerified;

  @NonNull
  public final TextInputLayout tilPgCellNoStatus;

  @NonNull
  public final TextInputLayout tilPgRelationStatus;

  @NonNull
  public final TextInputLayout tilPgRelationWithApplicant;

  @NonNull
  public final TextInputLayout tilPgSignStatus;

  @NonNull
  public final TextInputLayout tilRemark;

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

  /**
   * Private so that instances come only from bind, which ensures each argument is a non-null view
   * found under rootView. The argument order must match the call in bind exactly, because many
   * parameters share a type (six TextInputLayout, five CpvSpinner, ten TextView) and a swap
   * between two of them would still compile.
   */
  private ActivityGuarantorPresentAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnSaveAndNext,
      @NonNull ConstraintLayout clDetails, @NonNull CardView cvDetails,
      @NonNull TextInputEditText etContactPersonName,
      @NonNull TextInputEditText etPgRelationWithApplicant, @NonNull TextInputEditText etRemark,
      @NonNull ImageView ivBack, @NonNull ImageView ivTag,
      @NonNull MaterialAutoCompleteTextView spComment,
      @NonNull CpvSpinner spContactPersonRelationWithPg, @NonNull CpvSpinner spPgAddressVerified,
      @NonNull CpvSpinner spPgCellNoStatus, @NonNull CpvSpinner spPgRelationStatus,
      @NonNull CpvSpinner spPgSignStatus, @NonNull TextInputLayout tilComment,
      @NonNull TextInputLayout tilContactPersonName,
      @NonNull TextInputLayout tilContactPersonRelationWithPg,
      @NonNull TextInputLayout tilPgAddressVerified, @NonNull TextInputLayout tilPgCellNoStatus,
      @NonNull TextInputLayout tilPgRelationStatus,
      @NonNull TextInputLayout tilPgRelationWithApplicant,
      @NonNull TextInputLayout tilPgSignStatus, @NonNull TextInputLayout tilRemark,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvAmount,
      @NonNull TextView tvApplicantInfo, @NonNull TextView tvDocuments,
      @NonNull TextView tvHistory, @NonNull TextView tvLoanRef, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvName, @NonNull TextView tvNearestLandmark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSaveAndNext = btnSaveAndNext;
    this.clDetails = clDetails;
    this.cvDetails = cvDetails;
    this.etContactPersonName = etContactPersonName;
    this.etPgRelationWithApplicant = etPgRelationWithApplicant;
    this.etRemark = etRemark;
    this.ivBack = ivBack;
    this.ivTag = ivTag;
    this.spComment = spComment;
    this.spContactPersonRelationWithPg = spContactPersonRelationWithPg;
    this.spPgAddressVerified = spPgAddressVerified;
    this.spPgCellNoStatus = spPgCellNoStatus;
    this.spPgRelationStatus = spPgRelationStatus;
    this.spPgSignStatus = spPgSignStatus;
    this.tilComment = tilComment;
    this.tilContactPersonName = tilContactPersonName;
    this.tilContactPersonRelationWithPg = tilContactPersonRelationWithPg;
    this.tilPgAddressVerified = tilPgAddressVerified;
    this.tilPgCellNoStatus = tilPgCellNoStatus;
    this.tilPgRelationStatus = tilPgRelationStatus;
    this.tilPgRelationWithApplicant = tilPgRelationWithApplicant;
    this.tilPgSignStatus = tilPgSignStatus;
    this.tilRemark = tilRemark;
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

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuarantorPresentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's XML layout parameters are not generated from any
    // container and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuarantorPresentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still handed to the inflater even though attachment is forced off here, so that
    // the root gets layout params generated by parent; attaching is done separately in the next
    // step.
    View root = inflater.inflate(R.layout.activity_guarantor_present_address, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The view is attached before bind runs, so a bind failure leaves it
    // already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required ID beneath rootView in field order and stops at the first one that is
   * absent. For example, if tvAmount were missing, every lookup through tvAddress succeeds, id
   * holds R.id.tvAmount at the break, and the exception names that resource.
   */
  @NonNull
  public static ActivityGuarantorPresentAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: break jumps past the return to the error path below. Because id is assigned
    // before each lookup, it always holds the ID whose lookup failed.
    missingId: {
      id = R.id.appBarLayout;
      // The result is typed by the receiving variable, so a view that exists under this ID but has
      // an incompatible class fails with ClassCastException on assignment, not with the
      // missing-view message.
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

      id = R.id.etPgRelationWithApplicant;
      TextInputEditText etPgRelationWithApplicant = ViewBindings.findChildViewById(rootView, id);
      if (etPgRelationWithApplicant == null) {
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

      id = R.id.spContactPersonRelationWithPg;
      CpvSpinner spContactPersonRelationWithPg = ViewBindings.findChildViewById(rootView, id);
      if (spContactPersonRelationWithPg == null) {
        break missingId;
      }

      id = R.id.spPgAddressVerified;
      CpvSpinner spPgAddressVerified = ViewBindings.findChildViewById(rootView, id);
      if (spPgAddressVerified == null) {
        break missingId;
      }

      id = R.id.spPgCellNoStatus;
      CpvSpinner spPgCellNoStatus = ViewBindings.findChildViewById(rootView, id);
      if (spPgCellNoStatus == null) {
        break missingId;
      }

      id = R.id.spPgRelationStatus;
      CpvSpinner spPgRelationStatus = ViewBindings.findChildViewById(rootView, id);
      if (spPgRelationStatus == null) {
        break missingId;
      }

      id = R.id.spPgSignStatus;
      CpvSpinner spPgSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (spPgSignStatus == null) {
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

      id = R.id.tilContactPersonRelationWithPg;
      TextInputLayout tilContactPersonRelationWithPg = ViewBindings.findChildViewById(rootView, id);
      if (tilContactPersonRelationWithPg == null) {
        break missingId;
      }

      id = R.id.tilPgAddressVerified;
      TextInputLayout tilPgAddressVerified = ViewBindings.findChildViewById(rootView, id);
      if (tilPgAddressVerified == null) {
        break missingId;
      }

      id = R.id.tilPgCellNoStatus;
      TextInputLayout tilPgCellNoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilPgCellNoStatus == null) {
        break missingId;
      }

      id = R.id.tilPgRelationStatus;
      TextInputLayout tilPgRelationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilPgRelationStatus == null) {
        break missingId;
      }

      id = R.id.tilPgRelationWithApplicant;
      TextInputLayout tilPgRelationWithApplicant = ViewBindings.findChildViewById(rootView, id);
      if (tilPgRelationWithApplicant == null) {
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

      // The root is cast only after all thirty-five lookups succeed, so a root of another type
      // raises ClassCastException here rather than the missing-view error.
      return new ActivityGuarantorPresentAddressBinding((NestedScrollView) rootView, appBarLayout,
          btnSaveAndNext, clDetails, cvDetails, etContactPersonName, etPgRelationWithApplicant,
          etRemark, ivBack, ivTag, spComment, spContactPersonRelationWithPg, spPgAddressVerified,
          spPgCellNoStatus, spPgRelationStatus, spPgSignStatus, tilComment, tilContactPersonName,
          tilContactPersonRelationWithPg, tilPgAddressVerified, tilPgCellNoStatus,
          tilPgRelationStatus, tilPgRelationWithApplicant, tilPgSignStatus, tilRemark, toolbar,
          tvAddress, tvAmount, tvApplicantInfo, tvDocuments, tvHistory, tvLoanRef, tvMobileNumber,
          tvName, tvNearestLandmark, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; this
    // is reached only through a break, so id is the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException so that a missing view is reported when bind runs, instead of
    // later when a null field would be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
