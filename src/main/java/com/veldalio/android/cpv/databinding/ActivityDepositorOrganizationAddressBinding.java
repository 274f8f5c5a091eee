/*
 * Inflates the layout R.layout.activity_depositor_organization_address and holds direct references
 * to its top view and to 41 views inside it, so callers can reach them without repeated id
 * lookups. Both inflate methods end in bind, which looks up every child view by id and hands them
 * all to the private constructor. Because bind is the only path to that constructor, a returned
 * binding always has every field filled. There is no mutable state: each field is final and set
 * once, and the binding keeps pointing at the same view objects for its whole life.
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

public final class ActivityDepositorOrganizationAddressBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, exposed only through getRoot. bind casts its argument to
   * NestedScrollView, so the layout's outermost element must be of that class or binding fails
   * with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is filled by bind from a view found under rootView. Bind refuses to
   * build the object if any is absent, so a field is never null once a caller holds a binding.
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
  public final TextInputEditText etNatureOfBusiness;

  @NonNull
  public final TextInputEditText etOrgOwnerName;

  @NonNull
  public final TextInputEditText etOrganizationName;

  @NonNull
  public final TextInputEditText etProfessionName;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final TextInputEditText etRequestType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final MaterialAutoCompleteTextView spComment;

  /**
   * The four CpvSpinner fields are found the same way as the standard widgets. Their lookup in
   * bind is typed to CpvSpinner, so the layout must use that class at each of these ids.
   */
  @NonNull
  public final CpvSpinner spNatureOfBusinessStatus;

  @NonNull
  public final CpvSpinner spOrgOwnerNameStatus;

  @NonNull
  public final CpvSpinner spSignboardStatus;

  @NonNull
  public final CpvSpinner spVerificationStatus;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilContactPersonDesignation;

  @NonNull
  public final TextInputLayout tilContactPersonName;

  @NonNull
  public final TextInputLayout tilNatureOfBusiness;

  @NonNull
  public final TextInputLayout tilNatureOfBusinessStatus;

  @NonNull
  public final TextInputLayout tilOrgOwnerName;

  @NonNull
  public final TextInputLayout tilOrgOwnerNameStatus;

  @NonNull
  public final TextInputLayout tilOrganizationName;

  @NonNull
  public final TextInputLayout tilProfessionName;

  @NonNull
  public final TextInputLayout tilRemark;

  @NonNull
  public final TextInputLayout tilRequestType;

  @NonNull
  public final TextInputLayout tilSignboardStatus;

  @NonNull
  public final TextInputLayout tilVerificationStatus;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Plain TextView fields, bound like the rest. The lookup only needs a view that is a TextView or
   * a subclass of it.
   */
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
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, directly or through inflate. The constructor does
   * no checks of its own and relies on bind having already rejected every null lookup.
   */
  private ActivityDepositorOrganizationAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnSaveAndNext,
      @NonNull ConstraintLayout clCifAccount, @NonNull CardView cvDetails,
      @NonNull TextInputEditText etContactPersonDesignation,
      @NonNull TextInputEditText etContactPersonName, @NonNull TextInputEditText etNatureOfBusiness,
      @NonNull TextInputEditText etOrgOwnerName, @NonNull TextInputEditText etOrganizationName,
      @NonNull TextInputEditText etProfessionName, @NonNull TextInputEditText etRemark,
      @NonNull TextInputEditText etRequestType, @NonNull ImageView ivBack, @NonNull ImageView ivTag,
      @NonNull MaterialAutoCompleteTextView spComment,
      @NonNull CpvSpinner spNatureOfBusinessStatus, @NonNull CpvSpinner spOrgOwnerNameStatus,
      @NonNull CpvSpinner spSignboardStatus, @NonNull CpvSpinner spVerificationStatus,
      @NonNull TextInputLayout tilComment, @NonNull TextInputLayout tilContactPersonDesignation,
      @NonNull TextInputLayout tilContactPersonName, @NonNull TextInputLayout tilNatureOfBusiness,
      @NonNull TextInputLayout tilNatureOfBusinessStatus,
      @NonNull TextInputLayout tilOrgOwnerName, @NonNull TextInputLayout tilOrgOwnerNameStatus,
      @NonNull TextInputLayout tilOrganizationName, @NonNull TextInputLayout tilProfessionName,
      @NonNull TextInputLayout tilRemark, @NonNull TextInputLayout tilRequestType,
      @NonNull TextInputLayout tilSignboardStatus, @NonNull TextInputLayout tilVerificationStatus,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAccountName,
      @NonNull TextView tvAddress, @NonNull TextView tvDocuments, @NonNull TextView tvHistory,
      @NonNull TextView tvLoanRef, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvNearestLandmark, @NonNull TextView tvTitle) {
    // Stores the same object bind received, already cast, so getRoot returns the caller's own view
    // rather than a copy.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSaveAndNext = btnSaveAndNext;
    this.clCifAccount = clCifAccount;
    this.cvDetails = cvDetails;
    this.etContactPersonDesignation = etContactPersonDesignation;
    this.etContactPersonName = etContactPersonName;
    this.etNatureOfBusiness = etNatureOfBusiness;
    this.etOrgOwnerName = etOrgOwnerName;
    this.etOrganizationName = etOrganizationName;
    this.etProfessionName = etProfessionName;
    this.etRemark = etRemark;
    this.etRequestType = etRequestType;
    this.ivBack = ivBack;
    this.ivTag = ivTag;
    this.spComment = spComment;
    this.spNatureOfBusinessStatus = spNatureOfBusinessStatus;
    this.spOrgOwnerNameStatus = spOrgOwnerNameStatus;
    this.spSignboardStatus = spSignboardStatus;
    this.spVerificationStatus = spVerificationStatus;
    this.tilComment = tilComment;
    this.tilContactPersonDesignation = tilContactPersonDesignation;
    this.tilContactPersonName = tilContactPersonName;
    this.tilNatureOfBusiness = tilNatureOfBusiness;
    this.tilNatureOfBusinessStatus = tilNatureOfBusinessStatus;
    this.tilOrgOwnerName = tilOrgOwnerName;
    this.tilOrgOwnerNameStatus = tilOrgOwnerNameStatus;
    this.tilOrganizationName = tilOrganizationName;
    this.tilProfessionName = tilProfessionName;
    this.tilRemark = tilRemark;
    this.tilRequestType = tilRequestType;
    this.tilSignboardStatus = tilSignboardStatus;
    this.tilVerificationStatus = tilVerificationStatus;
    this.toolbar = toolbar;
    this.tvAccountName = tvAccountName;
    this.tvAddress = tvAddress;
    this.tvDocuments = tvDocuments;
    this.tvHistory = tvHistory;
    this.tvLoanRef = tvLoanRef;
    this.tvMobileNumber = tvMobileNumber;
    this.tvNearestLandmark = tvNearestLandmark;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view bind received, whose subtree holds every other field. Repeated calls return
   * the same object.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. With no parent, the inflater has nothing to generate
   * layout parameters from, so the layout's root attributes for width and height are not applied
   * until the view is added somewhere.
   */
  @NonNull
  public static ActivityDepositorOrganizationAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositorOrganizationAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in so the inflater can build layout parameters from the XML, but attach
    // is always false here. With attach true, the inflater would return the parent instead of the
    // inflated view, and bind would then search the wrong tree and try to cast the parent.
    View root = inflater.inflate(R.layout.activity_depositor_organization_address, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the view has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Looks up all 41 children in a fixed order that follows the field names alphabetically. That
   * order decides which id is named when several are absent: with both ivBack and tvTitle missing,
   * ivBack is found first and reported.
   */
  @NonNull
  public static ActivityDepositorOrganizationAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // The labeled block has a single normal exit, the return after the last lookup. Every break
    // jumps past that return to the exception code at the end.
    missingId: {
      id = R.id.appBarLayout;
      // The lookup searches the views beneath rootView and returns the match cast to the declared
      // type through generics. If the view under this id exists but is of another class, the
      // assignment fails with a ClassCastException instead of taking the missing-view path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Like every later step, this one overwrites id before the lookup. That way, id still names
      // this view if the lookup returns null.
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

      // The eight TextInputEditText fields are looked up one after another here. Each one stops
      // the whole bind if it is absent.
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

      id = R.id.etNatureOfBusiness;
      TextInputEditText etNatureOfBusiness = ViewBindings.findChildViewById(rootView, id);
      if (etNatureOfBusiness == null) {
        break missingId;
      }

      id = R.id.etOrgOwnerName;
      TextInputEditText etOrgOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (etOrgOwnerName == null) {
        break missingId;
      }

      id = R.id.etOrganizationName;
      TextInputEditText etOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (etOrganizationName == null) {
        break missingId;
      }

      id = R.id.etProfessionName;
      TextInputEditText etProfessionName = ViewBindings.findChildViewById(rootView, id);
      if (etProfessionName == null) {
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

      // The two ImageView lookups accept any ImageView subclass at these ids.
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

      // This lookup is typed as MaterialAutoCompleteTextView, not CpvSpinner like the four that
      // follow. The layout has to match that type at this id.
      id = R.id.spComment;
      MaterialAutoCompleteTextView spComment = ViewBindings.findChildViewById(rootView, id);
      if (spComment == null) {
        break missingId;
      }

      id = R.id.spNatureOfBusinessStatus;
      CpvSpinner spNatureOfBusinessStatus = ViewBindings.findChildViewById(rootView, id);
      if (spNatureOfBusinessStatus == null) {
        break missingId;
      }

      id = R.id.spOrgOwnerNameStatus;
      CpvSpinner spOrgOwnerNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (spOrgOwnerNameStatus == null) {
        break missingId;
      }

      id = R.id.spSignboardStatus;
      CpvSpinner spSignboardStatus = ViewBindings.findChildViewById(rootView, id);
      if (spSignboardStatus == null) {
        break missingId;
      }

      id = R.id.spVerificationStatus;
      CpvSpinner spVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (spVerificationStatus == null) {
        break missingId;
      }

      // The thirteen TextInputLayout lookups start here, in the same alphabetical sequence as the
      // fields.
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

      id = R.id.tilNatureOfBusiness;
      TextInputLayout tilNatureOfBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tilNatureOfBusiness == null) {
        break missingId;
      }

      id = R.id.tilNatureOfBusinessStatus;
      TextInputLayout tilNatureOfBusinessStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilNatureOfBusinessStatus == null) {
        break missingId;
      }

      id = R.id.tilOrgOwnerName;
      TextInputLayout tilOrgOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tilOrgOwnerName == null) {
        break missingId;
      }

      id = R.id.tilOrgOwnerNameStatus;
      TextInputLayout tilOrgOwnerNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilOrgOwnerNameStatus == null) {
        break missingId;
      }

      id = R.id.tilOrganizationName;
      TextInputLayout tilOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (tilOrganizationName == null) {
        break missingId;
      }

      id = R.id.tilProfessionName;
      TextInputLayout tilProfessionName = ViewBindings.findChildViewById(rootView, id);
      if (tilProfessionName == null) {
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

      id = R.id.tilSignboardStatus;
      TextInputLayout tilSignboardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilSignboardStatus == null) {
        break missingId;
      }

      id = R.id.tilVerificationStatus;
      TextInputLayout tilVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilVerificationStatus == null) {
        break missingId;
      }

      // The toolbar lookup sits between the TextInputLayout and TextView groups because the order
      // is alphabetical, not by position in the layout.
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

      // This is the last of the 41 lookups. Reaching the return below means every one came back
      // non-null.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after all children are found. So a root of the wrong class is
      // reported only when none of the child views is missing.
      return new ActivityDepositorOrganizationAddressBinding((NestedScrollView) rootView,
          appBarLayout, btnSaveAndNext, clCifAccount, cvDetails, etContactPersonDesignation,
          etContactPersonName, etNatureOfBusiness, etOrgOwnerName, etOrganizationName,
          etProfessionName, etRemark, etRequestType, ivBack, ivTag, spComment,
          spNatureOfBusinessStatus, spOrgOwnerNameStatus, spSignboardStatus, spVerificationStatus,
          tilComment, tilContactPersonDesignation, tilContactPersonName, tilNatureOfBusiness,
          tilNatureOfBusinessStatus, tilOrgOwnerName, tilOrgOwnerNameStatus, tilOrganizationName,
          tilProfessionName, tilRemark, tilRequestType, tilSignboardStatus, tilVerificationStatus,
          toolbar, tvAccountName, tvAddress, tvDocuments, tvHistory, tvLoanRef, tvMobileNumber,
          tvNearestLandmark, tvTitle);
    }
    // The id holds the first lookup that came back null, so only one missing view is reported even
    // when several are absent. The name takes the form "package:type/entry", for example
    // "com.veldalio.android.cpv:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Bind throws rather than returning null. Callers of bind and of both inflate methods
    // therefore get either a fully populated binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
