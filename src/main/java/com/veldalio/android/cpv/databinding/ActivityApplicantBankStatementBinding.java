/*
 * Binds the activity_applicant_bank_statement layout, whose root is a NestedScrollView, to
 * twenty-eight typed fields. The inflate overloads build the view tree and pass its root to bind.
 * bind looks each child up by id in a fixed order and stops at the first absent one, so a binding
 * object exists only once every view has been found. Callers then reach the views through the
 * public final fields and the root through getRoot. Nothing in the class changes after
 * construction, and no view here is optional.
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

public final class ActivityApplicantBankStatementBinding implements ViewBinding {
  /**
   * The root stays private behind getRoot. bind obtains it by casting the view it was given, which
   * ties this binding to a layout whose top element is a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Public fields are final and filled only by the private constructor, each with a view that bind
   * has already confirmed exists. None of them is null after bind returns.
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
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final TextInputEditText etBranchName;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTag;

  /**
   * The assignment in bind casts the found view to MaterialAutoCompleteTextView. If the layout
   * puts a different widget under this id, bind fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final MaterialAutoCompleteTextView spComment;

  /**
   * Declared as CpvSpinner from the app's utils package. The element with id spVerificationStatus
   * must be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final CpvSpinner spVerificationStatus;

  @NonNull
  public final TextInputLayout tilAccountNumber;

  @NonNull
  public final TextInputLayout tilBankName;

  @NonNull
  public final TextInputLayout tilBranchName;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilRemark;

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
   * Private, so the only way in is through bind. Arguments arrive in field declaration order.
   * Adding a view means updating the field, this signature, its assignment, the lookup in bind and
   * the constructor call together.
   */
  private ActivityApplicantBankStatementBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnSaveAndNext,
      @NonNull ConstraintLayout clCifAccount, @NonNull CardView cvDetails,
      @NonNull TextInputEditText etAccountNumber, @NonNull TextInputEditText etBankName,
      @NonNull TextInputEditText etBranchName, @NonNull TextInputEditText etRemark,
      @NonNull ImageView ivBack, @NonNull ImageView ivTag,
      @NonNull MaterialAutoCompleteTextView spComment, @NonNull CpvSpinner spVerificationStatus,
      @NonNull TextInputLayout tilAccountNumber, @NonNull TextInputLayout tilBankName,
      @NonNull TextInputLayout tilBranchName, @NonNull TextInputLayout tilComment,
      @NonNull TextInputLayout tilRemark, @NonNull TextInputLayout tilVerificationStatus,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvAmount,
      @NonNull TextView tvDocuments, @NonNull TextView tvHistory, @NonNull TextView tvLoanRef,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvName,
      @NonNull TextView tvNearestLandmark, @NonNull TextView tvTitle) {
    // Only stores the references. No listeners or state are set up here, so any view configuration
    // is left to the caller.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSaveAndNext = btnSaveAndNext;
    this.clCifAccount = clCifAccount;
    this.cvDetails = cvDetails;
    this.etAccountNumber = etAccountNumber;
    this.etBankName = etBankName;
    this.etBranchName = etBranchName;
    this.etRemark = etRemark;
    this.ivBack = ivBack;
    this.ivTag = ivTag;
    this.spComment = spComment;
    this.spVerificationStatus = spVerificationStatus;
    this.tilAccountNumber = tilAccountNumber;
    this.tilBankName = tilBankName;
    this.tilBranchName = tilBranchName;
    this.tilComment = tilComment;
    this.tilRemark = tilRemark;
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

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container. The root gets no layout params from a parent and
   * is left detached.
   */
  @NonNull
  public static ActivityApplicantBankStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicantBankStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_applicant_bank_statement, parent, false);
    // Attaching is done by hand after inflation. Passing true with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the detached root and binding the freshly attached root give the same result, since
    // bind only searches below the view it receives.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere from this layout. The lookup order below decides
   * which id is named when more than one is absent. For example, if both etRemark and tvTitle are
   * gone, only etRemark is reported.
   */
  @NonNull
  public static ActivityApplicantBankStatementBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported.
    int id;
    // A failed check breaks out of the labeled block and skips the return. Reaching the code after
    // the block means the latest value of id is the absent view's id.
    missingId: {
      id = R.id.appBarLayout;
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

      // Each step repeats the same pattern: set id, look up, break on null. The view's type comes
      // from the local variable's declared type.
      id = R.id.etAccountNumber;
      TextInputEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etBankName;
      TextInputEditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etBranchName;
      TextInputEditText etBranchName = ViewBindings.findChildViewById(rootView, id);
      if (etBranchName == null) {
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

      id = R.id.spVerificationStatus;
      CpvSpinner spVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (spVerificationStatus == null) {
        break missingId;
      }

      id = R.id.tilAccountNumber;
      TextInputLayout tilAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilAccountNumber == null) {
        break missingId;
      }

      id = R.id.tilBankName;
      TextInputLayout tilBankName = ViewBindings.findChildViewById(rootView, id);
      if (tilBankName == null) {
        break missingId;
      }

      id = R.id.tilBranchName;
      TextInputLayout tilBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tilBranchName == null) {
        break missingId;
      }

      id = R.id.tilComment;
      TextInputLayout tilComment = ViewBindings.findChildViewById(rootView, id);
      if (tilComment == null) {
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

      // This is the final lookup, so tvTitle is reported only if every earlier view exists.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups have succeeded. Casting rootView throws
      // ClassCastException if this layout's root is not a NestedScrollView.
      return new ActivityApplicantBankStatementBinding((NestedScrollView) rootView, appBarLayout,
          btnSaveAndNext, clCifAccount, cvDetails, etAccountNumber, etBankName, etBranchName,
          etRemark, ivBack, ivTag, spComment, spVerificationStatus, tilAccountNumber, tilBankName,
          tilBranchName, tilComment, tilRemark, tilVerificationStatus, toolbar, tvAddress, tvAmount,
          tvDocuments, tvHistory, tvLoanRef, tvMobileNumber, tvName, tvNearestLandmark, tvTitle);
    }
    // Converts the numeric id to its resource name. For example, with tvNearestLandmark absent,
    // the message ends in id/tvNearestLandmark rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with a NullPointerException surfaces a mismatch between the layout and the
    // binding at bind time, instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
