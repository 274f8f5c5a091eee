/*
 * Wraps one inflated form layout and exposes each of its named views as a typed final field, so
 * screen code can read and change the form without doing its own view lookups. Control enters
 * through either inflate overload, which turns the layout resource into a view tree, optionally
 * attaches it to a parent, and hands the root to bind. bind looks up every required id in a fixed
 * order and stops at the first one absent from the tree. If all are found it passes them to the
 * private constructor; otherwise it throws with that id's resource name. The instance holds the
 * same view objects as the tree, so changes made through its fields show on screen, and getRoot
 * returns the tree's root for display.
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

/**
 * Instances exist only through bind, because the constructor is private. Every field is final and
 * marked non-null, and bind never calls the constructor with a null view, so a caller can use any
 * field without a null check for the life of the binding.
 */
public final class ActivityEtbBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView because bind casts the root to that type; it is
   * reached only through getRoot, which satisfies the ViewBinding interface.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The MaterialButton fields are separate views and the binding attaches no listeners to them, so
   * click handling must be set up by whoever holds this object.
   */
  @NonNull
  public final MaterialButton btnBranch;

  @NonNull
  public final MaterialButton btnCvu;

  @NonNull
  public final MaterialButton btnSaveAndNext;

  @NonNull
  public final MaterialButton btnSelf;

  /**
   * Held as a plain CardView. Any field here whose view sits inside this card in the layout is
   * still found from the root, not from the card.
   */
  @NonNull
  public final CardView cvFilterBy;

  /**
   * Each et field is the editable text view itself, typed TextInputEditText; its content is read
   * through the EditText API such as getText, not through any til field.
   */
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
  public final TextInputEditText etOrganizationAddressExisting;

  @NonNull
  public final TextInputEditText etOrganizationAddressNew;

  @NonNull
  public final TextInputEditText etOrganizationName;

  @NonNull
  public final TextInputEditText etOrganizationOwnerName;

  @NonNull
  public final TextInputEditText etPassport;

  @NonNull
  public final TextInputEditText etResidenceAddressExisting;

  @NonNull
  public final TextInputEditText etResidenceAddressNew;

  @NonNull
  public final ImageView ivBack;

  /**
   * Whether btnBranch, btnCvu or btnSelf sit inside this toggle group is decided by the layout,
   * not by this class, which looks up each button separately from the root.
   */
  @NonNull
  public final MaterialButtonToggleGroup mbtg;

  /**
   * The sp fields are not all one type. spAssignedTo, spNatureOfBusiness, spProfession, spSol and
   * spVerifierBranch are MaterialAutoCompleteTextView, while spBusinessSegmentType,
   * spRequestAddressType and spRequestType are CpvSpinner. Changing one of these views' classes in
   * the layout makes bind fail with ClassCastException unless the declared type here changes with
   * it.
   */
  @NonNull
  public final MaterialAutoCompleteTextView spAssignedTo;

  /**
   * CpvSpinner must be a View subclass, since findChildViewById only returns View types; beyond
   * that, the binding only stores the reference.
   */
  @NonNull
  public final CpvSpinner spBusinessSegmentType;

  @NonNull
  public final MaterialAutoCompleteTextView spNatureOfBusiness;

  @NonNull
  public final MaterialAutoCompleteTextView spProfession;

  @NonNull
  public final CpvSpinner spRequestAddressType;

  @NonNull
  public final CpvSpinner spRequestType;

  @NonNull
  public final MaterialAutoCompleteTextView spSol;

  @NonNull
  public final MaterialAutoCompleteTextView spVerifierBranch;

  /**
   * The til fields are looked up by their own ids, independently of the et and sp fields. The
   * binding records no link between a TextInputLayout and the input it may wrap, so code that
   * needs both must use both fields.
   */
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
  public final TextInputLayout tilOrganizationAddressExisting;

  @NonNull
  public final TextInputLayout tilOrganizationAddressNew;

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
  public final TextInputLayout tilRequestType;

  @NonNull
  public final TextInputLayout tilResidenceAddressExisting;

  @NonNull
  public final TextInputLayout tilResidenceAddressNew;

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
   * Parameters arrive in the same order as the fields are declared, and long runs of them share a
   * type. Swapping two TextInputEditText or TextInputLayout arguments here or at the call in bind
   * would still compile, but each view would be stored in the other's field.
   */
  private ActivityEtbBinding(@NonNull NestedScrollView rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialButton btnBranch, @NonNull MaterialButton btnCvu,
      @NonNull MaterialButton btnSaveAndNext, @NonNull MaterialButton btnSelf,
      @NonNull CardView cvFilterBy, @NonNull TextInputEditText etAcNumber,
      @NonNull TextInputEditText etAccountName, @NonNull TextInputEditText etAccountType,
      @NonNull TextInputEditText etBranchName, @NonNull TextInputEditText etDateOfBirth,
      @NonNull TextInputEditText etMobileNumber, @NonNull TextInputEditText etNid,
      @NonNull TextInputEditText etOrganizationAddressExisting,
      @NonNull TextInputEditText etOrganizationAddressNew,
      @NonNull TextInputEditText etOrganizationName,
      @NonNull TextInputEditText etOrganizationOwnerName,
      @NonNull TextInputEditText etPassport,
      @NonNull TextInputEditText etResidenceAddressExisting,
      @NonNull TextInputEditText etResidenceAddressNew, @NonNull ImageView ivBack,
      @NonNull MaterialButtonToggleGroup mbtg, @NonNull MaterialAutoCompleteTextView spAssignedTo,
      @NonNull CpvSpinner spBusinessSegmentType,
      @NonNull MaterialAutoCompleteTextView spNatureOfBusiness,
      @NonNull MaterialAutoCompleteTextView spProfession, @NonNull CpvSpinner spRequestAddressType,
      @NonNull CpvSpinner spRequestType, @NonNull MaterialAutoCompleteTextView spSol,
      @NonNull MaterialAutoCompleteTextView spVerifierBranch, @NonNull TextInputLayout tilAcNumber,
      @NonNull TextInputLayout tilAccountName, @NonNull TextInputLayout tilAccountType,
      @NonNull TextInputLayout tilAssignedTo, @NonNull TextInputLayout tilBranchName,
      @NonNull TextInputLayout tilBusinessSegmentType, @NonNull TextInputLayout tilDateOfBirth,
      @NonNull TextInputLayout tilMobileNumber, @NonNull TextInputLayout tilNatureOfBusiness,
      @NonNull TextInputLayout tilNid, @NonNull TextInputLayout tilOrganizationAddressExisting,
      @NonNull TextInputLayout tilOrganizationAddressNew,
      @NonNull TextInputLayout tilOrganizationName,
      @NonNull TextInputLayout tilOrganizationOwnerName, @NonNull TextInputLayout tilPassport,
      @NonNull TextInputLayout tilProfession, @NonNull TextInputLayout tilRequestAddressType,
      @NonNull TextInputLayout tilRequestType,
      @NonNull TextInputLayout tilResidenceAddressExisting,
      @NonNull TextInputLayout tilResidenceAddressNew, @NonNull TextInputLayout tilSol,
      @NonNull TextInputLayout tilVerifierBranch, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAssignType, @NonNull TextView tvTitle) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind calling
    // this only after every lookup returned a view.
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
    this.etOrganizationAddressExisting = etOrganizationAddressExisting;
    this.etOrganizationAddressNew = etOrganizationAddressNew;
    this.etOrganizationName = etOrganizationName;
    this.etOrganizationOwnerName = etOrganizationOwnerName;
    this.etPassport = etPassport;
    this.etResidenceAddressExisting = etResidenceAddressExisting;
    this.etResidenceAddressNew = etResidenceAddressNew;
    this.ivBack = ivBack;
    this.mbtg = mbtg;
    this.spAssignedTo = spAssignedTo;
    this.spBusinessSegmentType = spBusinessSegmentType;
    this.spNatureOfBusiness = spNatureOfBusiness;
    this.spProfession = spProfession;
    this.spRequestAddressType = spRequestAddressType;
    this.spRequestType = spRequestType;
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
    this.tilOrganizationAddressExisting = tilOrganizationAddressExisting;
    this.tilOrganizationAddressNew = tilOrganizationAddressNew;
    this.tilOrganizationName = tilOrganizationName;
    this.tilOrganizationOwnerName = tilOrganizationOwnerName;
    this.tilPassport = tilPassport;
    this.tilProfession = tilProfession;
    this.tilRequestAddressType = tilRequestAddressType;
    this.tilRequestType = tilRequestType;
    this.tilResidenceAddressExisting = tilResidenceAddressExisting;
    this.tilResidenceAddressNew = tilResidenceAddressNew;
    this.tilSol = tilSol;
    this.tilVerifierBranch = tilVerifierBranch;
    this.toolbar = toolbar;
    this.tvAssignType = tvAssignType;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact root object that bind received, the same one on every call, so it can be
   * passed to Activity.setContentView or added to a container.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater does not turn
   * the root element's layout_ attributes into layout params at inflation time.
   */
  @NonNull
  public static ActivityEtbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the code calls
   * parent.addView directly. When attachToParent is false, parent may be null and is used only
   * during inflation.
   */
  @NonNull
  public static ActivityEtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, even when the caller asked to attach, so
    // it returns the layout's own root rather than parent, which is what bind needs. A non-null
    // parent still lets it build layout params that suit that parent.
    View root = inflater.inflate(R.layout.activity_etb, parent, false);
    // Attaching happens after inflation but before bind. Since bind searches only beneath the
    // layout root, this order does not change which views are found.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required view is missing, bind throws. When attachToParent was true, the root added
    // above stays in parent even though this call fails.
    return bind(root);
  }

  /**
   * rootView must be the layout's root and must be a NestedScrollView. A root that contains every
   * required id but has another type fails with ClassCastException at the constructor call, while
   * a root lacking any required id fails with NullPointerException naming that id.
   */
  @NonNull
  public static ActivityEtbBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name after the block.
    int id;
    // The labeled block makes each failed lookup a single jump past the return. Reaching the code
    // after the block therefore always means a lookup returned null, and id then holds the id of
    // that first missing view.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById is generic, so its result takes the declared type of the local. A view
      // with the right id but an incompatible class fails with ClassCastException at this
      // assignment instead of being treated as missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups run in the order written here, and only the first absent id in this sequence is
      // reported, even when several are missing.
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

      id = R.id.etOrganizationAddressExisting;
      TextInputEditText etOrganizationAddressExisting = ViewBindings.findChildViewById(rootView, id);
      if (etOrganizationAddressExisting == null) {
        break missingId;
      }

      id = R.id.etOrganizationAddressNew;
      TextInputEditText etOrganizationAddressNew = ViewBindings.findChildViewById(rootView, id);
      if (etOrganizationAddressNew == null) {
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

      id = R.id.etResidenceAddressExisting;
      TextInputEditText etResidenceAddressExisting = ViewBindings.findChildViewById(rootView, id);
      if (etResidenceAddressExisting == null) {
        break missingId;
      }

      id = R.id.etResidenceAddressNew;
      TextInputEditText etResidenceAddressNew = ViewBindings.findChildViewById(rootView, id);
      if (etResidenceAddressNew == null) {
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

      // Each local's declared type must match its field's type, since the value is passed straight
      // to the constructor with no conversion.
      id = R.id.spAssignedTo;
      MaterialAutoCompleteTextView spAssignedTo = ViewBindings.findChildViewById(rootView, id);
      if (spAssignedTo == null) {
        break missingId;
      }

      // This local is typed CpvSpinner, so the view with this id must be that class or a subclass.
      // A MaterialAutoCompleteTextView here would fail with ClassCastException rather than with
      // the missing-view error.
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

      id = R.id.spRequestType;
      CpvSpinner spRequestType = ViewBindings.findChildViewById(rootView, id);
      if (spRequestType == null) {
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

      // The til lookups start here. Removing any til view from the layout makes bind fail in this
      // run even if every et and sp view is present, since each id is required on its own.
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

      id = R.id.tilOrganizationAddressExisting;
      TextInputLayout tilOrganizationAddressExisting = ViewBindings.findChildViewById(rootView, id);
      if (tilOrganizationAddressExisting == null) {
        break missingId;
      }

      id = R.id.tilOrganizationAddressNew;
      TextInputLayout tilOrganizationAddressNew = ViewBindings.findChildViewById(rootView, id);
      if (tilOrganizationAddressNew == null) {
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

      id = R.id.tilRequestType;
      TextInputLayout tilRequestType = ViewBindings.findChildViewById(rootView, id);
      if (tilRequestType == null) {
        break missingId;
      }

      id = R.id.tilResidenceAddressExisting;
      TextInputLayout tilResidenceAddressExisting = ViewBindings.findChildViewById(rootView, id);
      if (tilResidenceAddressExisting == null) {
        break missingId;
      }

      id = R.id.tilResidenceAddressNew;
      TextInputLayout tilResidenceAddressNew = ViewBindings.findChildViewById(rootView, id);
      if (tilResidenceAddressNew == null) {
        break missingId;
      }

      // Worked case: if every earlier id is found but tilSol is absent, this lookup returns null
      // and the break leaves id equal to R.id.tilSol. The message after the block then ends with
      // that id's resource name, and later ids such as toolbar are never checked.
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

      // The toolbar and title views are looked up last, so a layout missing only these still
      // passes every form-field check before bind fails.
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

      // Final lookup; passing it is the only path to the return below.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here rather than checked earlier, so bind accepts any View at compile
      // time. The arguments must follow the constructor's declared order exactly.
      return new ActivityEtbBinding((NestedScrollView) rootView, appBarLayout, btnBranch, btnCvu,
          btnSaveAndNext, btnSelf, cvFilterBy, etAcNumber, etAccountName, etAccountType,
          etBranchName, etDateOfBirth, etMobileNumber, etNid, etOrganizationAddressExisting,
          etOrganizationAddressNew, etOrganizationName, etOrganizationOwnerName, etPassport,
          etResidenceAddressExisting, etResidenceAddressNew, ivBack, mbtg, spAssignedTo,
          spBusinessSegmentType, spNatureOfBusiness, spProfession, spRequestAddressType,
          spRequestType, spSol, spVerifierBranch, tilAcNumber, tilAccountName, tilAccountType,
          tilAssignedTo, tilBranchName, tilBusinessSegmentType, tilDateOfBirth, tilMobileNumber,
          tilNatureOfBusiness, tilNid, tilOrganizationAddressExisting, tilOrganizationAddressNew,
          tilOrganizationName, tilOrganizationOwnerName, tilPassport, tilProfession,
          tilRequestAddressType, tilRequestType, tilResidenceAddressExisting,
          tilResidenceAddressNew, tilSol, tilVerifierBranch, toolbar, tvAssignType, tvTitle);
    }
    // getResourceName turns the numeric id held in id into a readable resource name in
    // package:type/entry form, so the message names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so callers of bind and of both inflate
    // overloads need no throws clause. The message names only the first missing view, as in the
    // tilSol case above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
