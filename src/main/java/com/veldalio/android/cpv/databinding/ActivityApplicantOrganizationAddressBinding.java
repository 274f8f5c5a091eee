/*
 * Gives typed references to every view in the activity_applicant_organization_address layout, so
 * screen code can reach them without doing its own id lookups. There are two ways in: the two
 * inflate methods build the hierarchy from the layout, and bind accepts a hierarchy that already
 * exists. Both end in bind, which finds each required view under the root in a fixed order and
 * passes them all to the private constructor. All fields are final and set once. If any required
 * view is absent, bind throws instead of returning a partly filled object, and the message names
 * the first id that failed.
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
 * Implementing ViewBinding lets code that handles any binding get at the root through getRoot.
 * Because the constructor is private, the static inflate and bind methods are the only ways to get
 * an instance, and each of them goes through the full lookup in bind.
 */
public final class ActivityApplicantOrganizationAddressBinding implements ViewBinding {
    /**
     * Top of the bound hierarchy. It is kept private and exposed through getRoot. bind casts the
     * view it receives to NestedScrollView before storing it here, so a root of any other type
     * fails with a ClassCastException instead of being stored.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each public field from here down is final and is assigned exactly once, in the constructor.
     * None can be null once bind returns, because bind throws before construction whenever any
     * lookup yields null. Callers may therefore use these fields without null checks for as long
     * as they hold the binding.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialButton btnSaveAndNext;

    @NonNull
    public final ConstraintLayout clCifAccount;

    @NonNull
    public final CardView cvDetails;

    /**
     * The et fields are TextInputEditText references. Each is found by its own id and has its own
     * null check in bind, so every one of them must be present in the layout or binding fails.
     */
    @NonNull
    public final TextInputEditText etCompanyExistenceSince;

    @NonNull
    public final TextInputEditText etContactPersonDesignation;

    @NonNull
    public final TextInputEditText etContactPersonName;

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
     * Most sp fields are CpvSpinner, but spComment and spNatureOfBusiness are
     * MaterialAutoCompleteTextView. Code that handles the sp fields as a group has to allow for
     * both types.
     */
    @NonNull
    public final CpvSpinner spApplicantDesignationStatus;

    @NonNull
    public final CpvSpinner spCashVoucherStatus;

    /**
     * This field's type matches the local type that bind looks the view up as. Changing the view's
     * class in the layout means changing this field, the matching constructor parameter and the
     * local in bind together. Otherwise the lookup's unchecked cast fails with a
     * ClassCastException.
     */
    @NonNull
    public final MaterialAutoCompleteTextView spComment;

    @NonNull
    public final CpvSpinner spConfirmedBy;

    @NonNull
    public final CpvSpinner spEmploymentStatus;

    @NonNull
    public final CpvSpinner spLoiScStatus;

    @NonNull
    public final MaterialAutoCompleteTextView spNatureOfBusiness;

    @NonNull
    public final CpvSpinner spOtherDocumentStatus;

    @NonNull
    public final CpvSpinner spPaysliStatus;

    @NonNull
    public final CpvSpinner spVerificationStatus;

    /**
     * The til fields are TextInputLayout references. Like the et and sp fields, each has its own
     * id and its own missing-view check in bind, so each must exist in the layout independently of
     * any other field.
     */
    @NonNull
    public final TextInputLayout tilApplicantDesignationStatus;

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
     * The toolbar is required on its own terms. Finding appBarLayout earlier in bind does not
     * stand in for it, and a layout that has one without the other still makes bind throw.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The tv fields are plain TextView references and the last group that bind checks. Removing
     * any of them from the layout makes every inflate and bind call for this class throw.
     */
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
     * Only stores its arguments. It does no lookups and no null checks, relying on bind to pass
     * only views that were all found. The parameter order must match the argument list in the
     * single call inside bind. Many neighbouring parameters share a type, so swapping two of them
     * would still compile but would wire the wrong view to a field.
     */
    private ActivityApplicantOrganizationAddressBinding(@NonNull NestedScrollView rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnSaveAndNext,
            @NonNull ConstraintLayout clCifAccount, @NonNull CardView cvDetails,
            @NonNull TextInputEditText etCompanyExistenceSince,
            @NonNull TextInputEditText etContactPersonDesignation,
            @NonNull TextInputEditText etContactPersonName,
            @NonNull TextInputEditText etEmployeeAtFactory,
            @NonNull TextInputEditText etEmployeeAtOffice, @NonNull TextInputEditText etJoiningDate,
            @NonNull TextInputEditText etOrganizationName,
            @NonNull TextInputEditText etOtherDocumentName, @NonNull TextInputEditText etRemark,
            @NonNull ImageView ivBack, @NonNull ImageView ivTag,
            @NonNull CpvSpinner spApplicantDesignationStatus,
            @NonNull CpvSpinner spCashVoucherStatus,
            @NonNull MaterialAutoCompleteTextView spComment, @NonNull CpvSpinner spConfirmedBy,
            @NonNull CpvSpinner spEmploymentStatus, @NonNull CpvSpinner spLoiScStatus,
            @NonNull MaterialAutoCompleteTextView spNatureOfBusiness,
            @NonNull CpvSpinner spOtherDocumentStatus, @NonNull CpvSpinner spPaysliStatus,
            @NonNull CpvSpinner spVerificationStatus,
            @NonNull TextInputLayout tilApplicantDesignationStatus,
            @NonNull TextInputLayout tilCashVoucherStatus, @NonNull TextInputLayout tilComment,
            @NonNull TextInputLayout tilCompanyExistenceSince,
            @NonNull TextInputLayout tilConfirmedBy,
            @NonNull TextInputLayout tilContactPersonDesignation,
            @NonNull TextInputLayout tilContactPersonName,
            @NonNull TextInputLayout tilEmployeeAtFactory,
            @NonNull TextInputLayout tilEmployeeAtOffice,
            @NonNull TextInputLayout tilEmploymentStatus, @NonNull TextInputLayout tilJoiningDate,
            @NonNull TextInputLayout tilLoiScStatus, @NonNull TextInputLayout tilNatureOfBusiness,
            @NonNull TextInputLayout tilOrganizationName,
            @NonNull TextInputLayout tilOtherDocumentName,
            @NonNull TextInputLayout tilOtherDocumentStatus,
            @NonNull TextInputLayout tilPayslipStatus, @NonNull TextInputLayout tilRemark,
            @NonNull TextInputLayout tilVerificationStatus,
            @NonNull MaterialToolbar toolbar, @NonNull TextView tvAddress,
            @NonNull TextView tvAmount, @NonNull TextView tvDocuments, @NonNull TextView tvHistory,
            @NonNull TextView tvLoanRef, @NonNull TextView tvMobileNumber,
            @NonNull TextView tvName, @NonNull TextView tvNearestLandmark,
            @NonNull TextView tvTitle) {
        // Each field takes the parameter of the same name. These assignments have no side effects,
        // so their order carries no meaning.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnSaveAndNext = btnSaveAndNext;
        this.clCifAccount = clCifAccount;
        this.cvDetails = cvDetails;
        this.etCompanyExistenceSince = etCompanyExistenceSince;
        this.etContactPersonDesignation = etContactPersonDesignation;
        this.etContactPersonName = etContactPersonName;
        this.etEmployeeAtFactory = etEmployeeAtFactory;
        this.etEmployeeAtOffice = etEmployeeAtOffice;
        this.etJoiningDate = etJoiningDate;
        this.etOrganizationName = etOrganizationName;
        this.etOtherDocumentName = etOtherDocumentName;
        this.etRemark = etRemark;
        this.ivBack = ivBack;
        this.ivTag = ivTag;
        this.spApplicantDesignationStatus = spApplicantDesignationStatus;
        this.spCashVoucherStatus = spCashVoucherStatus;
        this.spComment = spComment;
        this.spConfirmedBy = spConfirmedBy;
        this.spEmploymentStatus = spEmploymentStatus;
        this.spLoiScStatus = spLoiScStatus;
        this.spNatureOfBusiness = spNatureOfBusiness;
        this.spOtherDocumentStatus = spOtherDocumentStatus;
        this.spPaysliStatus = spPaysliStatus;
        this.spVerificationStatus = spVerificationStatus;
        this.tilApplicantDesignationStatus = tilApplicantDesignationStatus;
        this.tilCashVoucherStatus = tilCashVoucherStatus;
        this.tilComment = tilComment;
        this.tilCompanyExistenceSince = tilCompanyExistenceSince;
        this.tilConfirmedBy = tilConfirmedBy;
        this.tilContactPersonDesignation = tilContactPersonDesignation;
        this.tilContactPersonName = tilContactPersonName;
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
        this.tvDocuments = tvDocuments;
        this.tvHistory = tvHistory;
        this.tvLoanRef = tvLoanRef;
        this.tvMobileNumber = tvMobileNumber;
        this.tvName = tvName;
        this.tvNearestLandmark = tvNearestLandmark;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same NestedScrollView instance on every call, the one bind received. That view
     * is the top of the hierarchy every other field lives under.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attachToParent false. The root therefore gets no LayoutParams
     * built from a parent and stays detached, and the caller must place it, for example by passing
     * getRoot to setContentView.
     */
    @NonNull
    public static ActivityApplicantOrganizationAddressBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds its root to parent, and then binds it. Whether the call
     * succeeds depends entirely on bind finding every required view.
     */
    @NonNull
    public static ActivityApplicantOrganizationAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, even when the caller asked to attach.
        // LayoutInflater.inflate with true returns the parent instead of the new root, and bind
        // needs the new root. Passing parent still lets the inflater create LayoutParams for the
        // root that suit the parent's type.
        View root = inflater.inflate(R.layout.activity_applicant_organization_address, parent, false);
        // Attaching is done by hand here, before bind runs. A true attachToParent needs a non-null
        // parent, because parent is dereferenced on the next line. The root is added to parent
        // before any view lookup happens, so it is already attached when bind starts.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each required view under rootView in field order and builds the binding only if all of
     * them are present. rootView must have been inflated from this layout and must be a
     * NestedScrollView. This is the method to use directly when the hierarchy already exists, for
     * example when it was inflated somewhere else.
     */
    @NonNull
    public static ActivityApplicantOrganizationAddressBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the error path after the block can still see which
        // lookup failed. Each step overwrites it just before looking up its view, so after a break
        // it holds the id of the first lookup that returned null.
        int id;
        // The labeled block works as a forward jump. Any failed lookup breaks out, skipping the
        // constructor call and landing on the error path below, while full success returns from
        // inside the block. Because the lookups run in a fixed order, only the first absent view
        // in this sequence is reported when several are missing.
        missingId: {
            id = R.id.appBarLayout;
            // The lookup returns the view cast to the local's declared type. A view whose actual
            // class differs fails here with a ClassCastException instead of being reported as
            // missing. A null result means no view with this id was found under rootView.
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

            // From here on every lookup repeats the same find-then-check step. Any single null
            // ends bind without creating a binding, regardless of how many earlier views were
            // found.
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

            // Most sp lookups expect CpvSpinner. spComment and spNatureOfBusiness below expect
            // MaterialAutoCompleteTextView, so each local's type here must match the field and
            // constructor parameter of the same name.
            id = R.id.spApplicantDesignationStatus;
            CpvSpinner spApplicantDesignationStatus = ViewBindings.findChildViewById(rootView, id);
            if (spApplicantDesignationStatus == null) {
                break missingId;
            }

            id = R.id.spCashVoucherStatus;
            CpvSpinner spCashVoucherStatus = ViewBindings.findChildViewById(rootView, id);
            if (spCashVoucherStatus == null) {
                break missingId;
            }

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
            MaterialAutoCompleteTextView spNatureOfBusiness = ViewBindings.findChildViewById(rootView, id);
            if (spNatureOfBusiness == null) {
                break missingId;
            }

            id = R.id.spOtherDocumentStatus;
            CpvSpinner spOtherDocumentStatus = ViewBindings.findChildViewById(rootView, id);
            if (spOtherDocumentStatus == null) {
                break missingId;
            }

            id = R.id.spPaysliStatus;
            CpvSpinner spPaysliStatus = ViewBindings.findChildViewById(rootView, id);
            if (spPaysliStatus == null) {
                break missingId;
            }

            id = R.id.spVerificationStatus;
            CpvSpinner spVerificationStatus = ViewBindings.findChildViewById(rootView, id);
            if (spVerificationStatus == null) {
                break missingId;
            }

            // Worked case: every view before tilComment is found, but the layout has no
            // tilComment. Then id equals R.id.tilComment when the break happens, control skips to
            // the error path, and the exception names that resource, not any of the views that
            // follow it.
            id = R.id.tilApplicantDesignationStatus;
            TextInputLayout tilApplicantDesignationStatus = ViewBindings.findChildViewById(rootView, id);
            if (tilApplicantDesignationStatus == null) {
                break missingId;
            }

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

            // The toolbar is checked separately from appBarLayout, which was found earlier. Each
            // must be present under rootView on its own.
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

            // This is the last lookup. Only after this check passes does control reach the
            // constructor call below.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all 54 lookups returned non-null views. The cast of rootView is
            // checked only here, so a root that is not a NestedScrollView throws a
            // ClassCastException at this point, after every child view has already been found.
            return new ActivityApplicantOrganizationAddressBinding((NestedScrollView) rootView,
                    appBarLayout, btnSaveAndNext, clCifAccount, cvDetails, etCompanyExistenceSince,
                    etContactPersonDesignation, etContactPersonName, etEmployeeAtFactory,
                    etEmployeeAtOffice, etJoiningDate, etOrganizationName, etOtherDocumentName,
                    etRemark, ivBack, ivTag, spApplicantDesignationStatus, spCashVoucherStatus,
                    spComment, spConfirmedBy, spEmploymentStatus, spLoiScStatus, spNatureOfBusiness,
                    spOtherDocumentStatus, spPaysliStatus, spVerificationStatus,
                    tilApplicantDesignationStatus, tilCashVoucherStatus, tilComment,
                    tilCompanyExistenceSince, tilConfirmedBy, tilContactPersonDesignation,
                    tilContactPersonName, tilEmployeeAtFactory, tilEmployeeAtOffice, tilEmploymentStatus,
                    tilJoiningDate, tilLoiScStatus, tilNatureOfBusiness, tilOrganizationName,
                    tilOtherDocumentName, tilOtherDocumentStatus, tilPayslipStatus, tilRemark,
                    tilVerificationStatus, toolbar, tvAddress, tvAmount, tvDocuments, tvHistory,
                    tvLoanRef, tvMobileNumber, tvName, tvNearestLandmark, tvTitle);
        }
        // Runs only after a break. id holds the failing lookup's id, and getResourceName turns it
        // into the resource's full name, so the message points to the layout id instead of a bare
        // integer. getResourceName throws Resources.NotFoundException if the id is unknown to the
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception, so it reaches whoever called inflate or bind.
        // Because of this, callers never receive a binding with a null field: they get either a
        // complete object or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
