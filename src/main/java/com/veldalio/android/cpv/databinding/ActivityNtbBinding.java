/*
 * Gives typed, non-null references to the views of the activity_ntb layout, so callers can read
 * and change its text fields, dropdowns, buttons and labels without doing their own lookups. Both
 * inflate overloads end in bind, and bind can also be called directly on a root that is already
 * inflated. bind searches below the root for each required id in a fixed order. It builds the
 * holder only when every search succeeds; otherwise it throws a NullPointerException naming the
 * first id it could not find. The root itself must be a NestedScrollView, because bind casts it to
 * that type once all searches pass.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;
import com.veldalio.android.cpv.utils.CpvSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityNtbBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the layout root that every public field
   * was found beneath.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnBranch;

  @NonNull
  public final MaterialButton btnCvu;

  @NonNull
  public final MaterialButton btnSaveAndNext;

  @NonNull
  public final MaterialButton btnSelf;

  @NonNull
  public final CardView cvFilterBy;

  @NonNull
  public final TextInputEditText etAcNumber;

  @NonNull
  public final TextInputEditText etAccountName;

  @NonNull
  public final TextInputEditText etAccountType;

  @NonNull
  public final TextInputEditText etBranchName;

  @NonNull
  public final TextInputEditText etDateOfBirth;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etNid;

  @NonNull
  public final TextInputEditText etOrganizationAddress;

  @NonNull
  public final TextInputEditText etOrganizationName;

  @NonNull
  public final TextInputEditText etOrganizationOwnerName;

  @NonNull
  public final TextInputEditText etPassport;

  @NonNull
  public final TextInputEditText etResidenceAddress;

  @NonNull
  public final ImageView ivBack;

  /**
   * Like every public field, this is filled only when bind finds a view under its id, so a layout
   * without that id can never produce a holder.
   */
  @NonNull
  public final MaterialButtonToggleGroup mbtg;

  @NonNull
  public final MaterialAutoCompleteTextView spAssignedTo;

  /**
   * Declared as the app's CpvSpinner rather than MaterialAutoCompleteTextView like most sp fields.
   * The layout must place a CpvSpinner under this id; otherwise the typed assignment in bind fails
   * with a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final CpvSpinner spBusinessSegmentType;

  @NonNull
  public final MaterialAutoCompleteTextView spNatureOfBusiness;

  @NonNull
  public final MaterialAutoCompleteTextView spProfession;

  /**
   * Also a CpvSpinner, so the same type rule applies to this id as to spBusinessSegmentType.
   */
  @NonNull
  public final CpvSpinner spRequestAddressType;

  @NonNull
  public final MaterialAutoCompleteTextView spSol;

  @NonNull
  public final MaterialAutoCompleteTextView spVerifierBranch;

  @NonNull
  public final TextInputLayout tilAcNumber;

  @NonNull
  public final TextInputLayout tilAccountName;

  @NonNull
  public final TextInputLayout tilAccountType;

  @NonNull
  public final TextInputLayout tilAssignedTo;

  @NonNull
  public final TextInputLayout tilBranchName;

  @NonNull
  public final TextInputLayout tilBusinessSegmentType;

  @NonNull
  public final TextInputLayout tilDateOfBirth;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilNatureOfBusiness;

  @NonNull
  public final TextInputLayout tilNid;

  @NonNull
  public final TextInputLayout tilOrganizationAddress;

  @NonNull
  public final TextInputLayout tilOrganizationName;

  @NonNull
  public final TextInputLayout tilOrganizationOwnerName;

  @NonNull
  public final TextInputLayout tilPassport;

  @NonNull
  public final TextInputLayout tilProfession;

  @NonNull
  public final TextInputLayout tilRequestAddressType;

  @NonNull
  public final TextInputLayout tilResidenceAddress;

  @NonNull
  public final TextInputLayout tilSol;

  @NonNull
  public final TextInputLayout tilVerifierBranch;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAssignType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null view for
   * every parameter; nothing here checks the arguments again.
   */
  private ActivityNtbBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnBranch,
      @NonNull MaterialButton btnCvu, @NonNull MaterialButton btnSaveAndNext,
      @NonNull MaterialButton btnSelf, @NonNull CardView cvFilterBy,
      @NonNull TextInputEditText etAcNumber, @NonNull TextInputEditText etAccountName,
      @NonNull TextInputEditText etAccountType, @NonNull TextInputEditText etBranchName,
      @NonNull TextInputEditText etDateOfBirth, @NonNull TextInputEditText etMobileNumber,
      @NonNull TextInputEditText etNid, @NonNull TextInputEditText etOrganizationAddress,
      @NonNull TextInputEditText etOrganizationName,
      @NonNull TextInputEditText etOrganizationOwnerName, @NonNull TextInputEditText etPassport,
      @NonNull TextInputEditText etResidenceAddress, @NonNull ImageView ivBack,
      @NonNull MaterialButtonToggleGroup mbtg,
      @NonNull MaterialAutoCompleteTextView spAssignedTo,
      @NonNull CpvSpinner spBusinessSegmentType,
      @NonNull MaterialAutoCompleteTextView spNatureOfBusiness,
      @NonNull MaterialAutoCompleteTextView spProfession,
      @NonNull CpvSpinner spRequestAddressType, @NonNull MaterialAutoCompleteTextView spSol,
      @NonNull MaterialAutoCompleteTextView spVerifierBranch,
      @NonNull TextInputLayout tilAcNumber, @NonNull TextInputLayout tilAccountName,
      @NonNull TextInputLayout tilAccountType, @NonNull TextInputLayout tilAssignedTo,
      @NonNull TextInputLayout tilBranchName, @NonNull TextInputLayout tilBusinessSegmentType,
      @NonNull TextInputLayout tilDateOfBirth, @NonNull TextInputLayout tilMobileNumber,
      @NonNull TextInputLayout tilNatureOfBusiness, @NonNull TextInputLayout tilNid,
      @NonNull TextInputLayout tilOrganizationAddress,
      @NonNull TextInputLayout tilOrganizationName,
      @NonNull TextInputLayout tilOrganizationOwnerName, @NonNull TextInputLayout tilPassport,
      @NonNull TextInputLayout tilProfession, @NonNull TextInputLayout tilRequestAddressType,
      @NonNull TextInputLayout tilResidenceAddress, @NonNull TextInputLayout tilSol,
      @NonNull TextInputLayout tilVerifierBranch, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAssignType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBranch = btnBranch;
    this.btnCvu = btnCvu;
    this.btnSaveAndNext = btnSaveAndNext;
    this.btnSelf = btnSelf;
    this.cvFilterBy = cvFilterBy;
    this.etAcNumber = etAcNumber;
    this.etAccountName = etAccountName;
    this.etAccountType = etAccountType;
    this.etBranchName = etBranchName;
    this.etDateOfBirth = etDateOfBirth;
    this.etMobileNumber = etMobileNumber;
    this.etNid = etNid;
    this.etOrganizationAddress = etOrganizationAddress;
    this.etOrganizationName = etOrganizationName;
    this.etOrganizationOwnerName = etOrganizationOwnerName;
    this.etPassport = etPassport;
    this.etResidenceAddress = etResidenceAddress;
    this.ivBack = ivBack;
    this.mbtg = mbtg;
    this.spAssignedTo = spAssignedTo;
    this.spBusinessSegmentType = spBusinessSegmentType;
    this.spNatureOfBusiness = spNatureOfBusiness;
    this.spProfession = spProfession;
    this.spRequestAddressType = spRequestAddressType;
    this.spSol = spSol;
    this.spVerifierBranch = spVerifierBranch;
    this.tilAcNumber = tilAcNumber;
    this.tilAccountName = tilAccountName;
    this.tilAccountType = tilAccountType;
    this.tilAssignedTo = tilAssignedTo;
    this.tilBranchName = tilBranchName;
    this.tilBusinessSegmentType = tilBusinessSegmentType;
    this.tilDateOfBirth = tilDateOfBirth;
    this.tilMobileNumber = tilMobileNumber;
    this.tilNatureOfBusiness = tilNatureOfBusiness;
    this.tilNid = tilNid;
    this.tilOrganizationAddress = tilOrganizationAddress;
    this.tilOrganizationName = tilOrganizationName;
    this.tilOrganizationOwnerName = tilOrganizationOwnerName;
    this.tilPassport = tilPassport;
    this.tilProfession = tilProfession;
    this.tilRequestAddressType = tilRequestAddressType;
    this.tilResidenceAddress = tilResidenceAddress;
    this.tilSol = tilSol;
    this.tilVerifierBranch = tilVerifierBranch;
    this.toolbar = toolbar;
    this.tvAssignType = tvAssignType;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the layout root typed as NestedScrollView, which narrows the View return type declared
   * by the ViewBinding interface.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent from which to build layout params for the root.
   * Any layout_ attributes on the root therefore take effect only once the caller adds the view
   * somewhere.
   */
  @NonNull
  public static ActivityNtbBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent after this
    // call.
    return inflate(inflater, null, false);
  }

  /**
   * The shared form that both public paths reach; parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ActivityNtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. Inflating with attach set would return the
    // parent rather than the layout root, and bind needs the layout root. When a parent is given,
    // it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_ntb, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the step optional; calling with attachToParent true and a null
      // parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call searches afresh and returns a new holder; nothing is cached between calls.
   * findChildViewById searches the children of rootView and their descendants, not rootView
   * itself, and returns null when the root is not a ViewGroup.
   */
  @NonNull
  public static ActivityNtbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, this first search already returns null, so the error then
      // names appBarLayout.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBranch;
      MaterialButton btnBranch = ViewBindings.findChildViewById(rootView, id);
      if (btnBranch == null) {
        break missingId;
      }

      id = R.id.btnCvu;
      MaterialButton btnCvu = ViewBindings.findChildViewById(rootView, id);
      if (btnCvu == null) {
        break missingId;
      }

      id = R.id.btnSaveAndNext;
      MaterialButton btnSaveAndNext = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAndNext == null) {
        break missingId;
      }

      id = R.id.btnSelf;
      MaterialButton btnSelf = ViewBindings.findChildViewById(rootView, id);
      if (btnSelf == null) {
        break missingId;
      }

      id = R.id.cvFilterBy;
      CardView cvFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterBy == null) {
        break missingId;
      }

      // The et searches start here and run in the same order as the fields. Each one only sets id
      // and checks for null, so an earlier success never affects a later search.
      id = R.id.etAcNumber;
      TextInputEditText etAcNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAcNumber == null) {
        break missingId;
      }

      id = R.id.etAccountName;
      TextInputEditText etAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.etAccountType;
      TextInputEditText etAccountType = ViewBindings.findChildViewById(rootView, id);
      if (etAccountType == null) {
        break missingId;
      }

      id = R.id.etBranchName;
      TextInputEditText etBranchName = ViewBindings.findChildViewById(rootView, id);
      if (etBranchName == null) {
        break missingId;
      }

      id = R.id.etDateOfBirth;
      TextInputEditText etDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      TextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etNid;
      TextInputEditText etNid = ViewBindings.findChildViewById(rootView, id);
      if (etNid == null) {
        break missingId;
      }

      id = R.id.etOrganizationAddress;
      TextInputEditText etOrganizationAddress = ViewBindings.findChildViewById(rootView, id);
      if (etOrganizationAddress == null) {
        break missingId;
      }

      id = R.id.etOrganizationName;
      TextInputEditText etOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (etOrganizationName == null) {
        break missingId;
      }

      id = R.id.etOrganizationOwnerName;
      TextInputEditText etOrganizationOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (etOrganizationOwnerName == null) {
        break missingId;
      }

      id = R.id.etPassport;
      TextInputEditText etPassport = ViewBindings.findChildViewById(rootView, id);
      if (etPassport == null) {
        break missingId;
      }

      id = R.id.etResidenceAddress;
      TextInputEditText etResidenceAddress = ViewBindings.findChildViewById(rootView, id);
      if (etResidenceAddress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mbtg;
      MaterialButtonToggleGroup mbtg = ViewBindings.findChildViewById(rootView, id);
      if (mbtg == null) {
        break missingId;
      }

      // From here the sp fields are searched; five are typed MaterialAutoCompleteTextView and two
      // CpvSpinner, and each result is assigned to its declared type.
      id = R.id.spAssignedTo;
      MaterialAutoCompleteTextView spAssignedTo = ViewBindings.findChildViewById(rootView, id);
      if (spAssignedTo == null) {
        break missingId;
      }

      // A view of another class under this id throws ClassCastException at this assignment, so
      // that case never reaches the missing-id report below.
      id = R.id.spBusinessSegmentType;
      CpvSpinner spBusinessSegmentType = ViewBindings.findChildViewById(rootView, id);
      if (spBusinessSegmentType == null) {
        break missingId;
      }

      id = R.id.spNatureOfBusiness;
      MaterialAutoCompleteTextView spNatureOfBusiness = ViewBindings.findChildViewById(rootView, id);
      if (spNatureOfBusiness == null) {
        break missingId;
      }

      id = R.id.spProfession;
      MaterialAutoCompleteTextView spProfession = ViewBindings.findChildViewById(rootView, id);
      if (spProfession == null) {
        break missingId;
      }

      id = R.id.spRequestAddressType;
      CpvSpinner spRequestAddressType = ViewBindings.findChildViewById(rootView, id);
      if (spRequestAddressType == null) {
        break missingId;
      }

      id = R.id.spSol;
      MaterialAutoCompleteTextView spSol = ViewBindings.findChildViewById(rootView, id);
      if (spSol == null) {
        break missingId;
      }

      id = R.id.spVerifierBranch;
      MaterialAutoCompleteTextView spVerifierBranch = ViewBindings.findChildViewById(rootView, id);
      if (spVerifierBranch == null) {
        break missingId;
      }

      // Searches run in field order, so when several ids are absent only the earliest is reported.
      // For example, with both etNid and tilNid missing, the break happens at etNid and tilNid is
      // never searched.
      id = R.id.tilAcNumber;
      TextInputLayout tilAcNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilAcNumber == null) {
        break missingId;
      }

      id = R.id.tilAccountName;
      TextInputLayout tilAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tilAccountName == null) {
        break missingId;
      }

      id = R.id.tilAccountType;
      TextInputLayout tilAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tilAccountType == null) {
        break missingId;
      }

      id = R.id.tilAssignedTo;
      TextInputLayout tilAssignedTo = ViewBindings.findChildViewById(rootView, id);
      if (tilAssignedTo == null) {
        break missingId;
      }

      id = R.id.tilBranchName;
      TextInputLayout tilBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tilBranchName == null) {
        break missingId;
      }

      id = R.id.tilBusinessSegmentType;
      TextInputLayout tilBusinessSegmentType = ViewBindings.findChildViewById(rootView, id);
      if (tilBusinessSegmentType == null) {
        break missingId;
      }

      id = R.id.tilDateOfBirth;
      TextInputLayout tilDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tilDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tilMobileNumber;
      TextInputLayout tilMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilMobileNumber == null) {
        break missingId;
      }

      id = R.id.tilNatureOfBusiness;
      TextInputLayout tilNatureOfBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tilNatureOfBusiness == null) {
        break missingId;
      }

      id = R.id.tilNid;
      TextInputLayout tilNid = ViewBindings.findChildViewById(rootView, id);
      if (tilNid == null) {
        break missingId;
      }

      id = R.id.tilOrganizationAddress;
      TextInputLayout tilOrganizationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilOrganizationAddress == null) {
        break missingId;
      }

      id = R.id.tilOrganizationName;
      TextInputLayout tilOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (tilOrganizationName == null) {
        break missingId;
      }

      id = R.id.tilOrganizationOwnerName;
      TextInputLayout tilOrganizationOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tilOrganizationOwnerName == null) {
        break missingId;
      }

      id = R.id.tilPassport;
      TextInputLayout tilPassport = ViewBindings.findChildViewById(rootView, id);
      if (tilPassport == null) {
        break missingId;
      }

      id = R.id.tilProfession;
      TextInputLayout tilProfession = ViewBindings.findChildViewById(rootView, id);
      if (tilProfession == null) {
        break missingId;
      }

      id = R.id.tilRequestAddressType;
      TextInputLayout tilRequestAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tilRequestAddressType == null) {
        break missingId;
      }

      id = R.id.tilResidenceAddress;
      TextInputLayout tilResidenceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilResidenceAddress == null) {
        break missingId;
      }

      id = R.id.tilSol;
      TextInputLayout tilSol = ViewBindings.findChildViewById(rootView, id);
      if (tilSol == null) {
        break missingId;
      }

      id = R.id.tilVerifierBranch;
      TextInputLayout tilVerifierBranch = ViewBindings.findChildViewById(rootView, id);
      if (tilVerifierBranch == null) {
        break missingId;
      }

      // toolbar is checked after all input ids, so a layout missing both appBarLayout and toolbar
      // reports appBarLayout, the first in this order.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAssignType;
      TextView tvAssignType = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every search returned a view. The root is cast only here, so a root of
      // another type fails with a ClassCastException after all the searches rather than with the
      // missing-view message.
      return new ActivityNtbBinding((NestedScrollView) rootView, appBarLayout, btnBranch, btnCvu,
          btnSaveAndNext, btnSelf, cvFilterBy, etAcNumber, etAccountName, etAccountType,
          etBranchName, etDateOfBirth, etMobileNumber, etNid, etOrganizationAddress,
          etOrganizationName, etOrganizationOwnerName, etPassport, etResidenceAddress, ivBack,
          mbtg, spAssignedTo, spBusinessSegmentType, spNatureOfBusiness, spProfession,
          spRequestAddressType, spSol, spVerifierBranch, tilAcNumber, tilAccountName, tilAccountType,
          tilAssignedTo, tilBranchName, tilBusinessSegmentType, tilDateOfBirth, tilMobileNumber,
          tilNatureOfBusiness, tilNid, tilOrganizationAddress, tilOrganizationName,
          tilOrganizationOwnerName, tilPassport, tilProfession, tilRequestAddressType,
          tilResidenceAddress, tilSol, tilVerifierBranch, toolbar, tvAssignType, tvTitle);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example,
    // when etNid was the first not found, this gives com.veldalio.android.cpv:id/etNid, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // overloads, which return its result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
