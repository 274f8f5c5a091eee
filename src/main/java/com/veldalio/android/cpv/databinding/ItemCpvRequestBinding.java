/*
 * Binds the item_cpv_request layout, a ConstraintLayout root holding a CardView, two ImageViews,
 * fifteen TextViews and two plain Views, to public final fields. Either inflate overload inflates
 * the layout and passes its root to bind. bind takes the root itself as clVerification, then finds
 * the other twenty views by id in declaration order and throws on the first missing one. The root
 * therefore appears twice, as rootView behind getRoot and as clVerification, and every field of a
 * returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;

public final class ItemCpvRequestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind assigns the cast root here instead of searching for it.
     */
    @NonNull
    public final ConstraintLayout clVerification;

    @NonNull
    public final CardView cvVerification;

    @NonNull
    public final ImageView ivDocument;

    @NonNull
    public final ImageView ivOptions;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressStatus;

    @NonNull
    public final TextView tvApproverRemarks;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCurrentStatus;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvExtra;

    @NonNull
    public final TextView tvOverallStatus;

    @NonNull
    public final TextView tvPb;

    @NonNull
    public final TextView tvProductType;

    @NonNull
    public final TextView tvRemarks;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTrackingNumber;

    /**
     * Typed as plain View, so any view class found under this id is accepted, and callers get only
     * View methods.
     */
    @NonNull
    public final View vBorderHorizontal;

    @NonNull
    public final View vPriority;

    private ItemCpvRequestBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clVerification, @NonNull CardView cvVerification,
            @NonNull ImageView ivDocument, @NonNull ImageView ivOptions,
            @NonNull TextView tvAccountName, @NonNull TextView tvAddress,
            @NonNull TextView tvAddressStatus, @NonNull TextView tvApproverRemarks,
            @NonNull TextView tvComment, @NonNull TextView tvCurrentStatus,
            @NonNull TextView tvDate, @NonNull TextView tvEdit, @NonNull TextView tvExtra,
            @NonNull TextView tvOverallStatus, @NonNull TextView tvPb,
            @NonNull TextView tvProductType, @NonNull TextView tvRemarks,
            @NonNull TextView tvTitle, @NonNull TextView tvTrackingNumber,
            @NonNull View vBorderHorizontal, @NonNull View vPriority) {
        this.rootView = rootView;
        this.clVerification = clVerification;
        this.cvVerification = cvVerification;
        this.ivDocument = ivDocument;
        this.ivOptions = ivOptions;
        this.tvAccountName = tvAccountName;
        this.tvAddress = tvAddress;
        this.tvAddressStatus = tvAddressStatus;
        this.tvApproverRemarks = tvApproverRemarks;
        this.tvComment = tvComment;
        this.tvCurrentStatus = tvCurrentStatus;
        this.tvDate = tvDate;
        this.tvEdit = tvEdit;
        this.tvExtra = tvExtra;
        this.tvOverallStatus = tvOverallStatus;
        this.tvPb = tvPb;
        this.tvProductType = tvProductType;
        this.tvRemarks = tvRemarks;
        this.tvTitle = tvTitle;
        this.tvTrackingNumber = tvTrackingNumber;
        this.vBorderHorizontal = vBorderHorizontal;
        this.vPriority = vPriority;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCpvRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the layout's root gets no layout params from a parent and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCpvRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the item's own root, which bind
        // casts; the parent, if any, only supplies layout params here. With attachToParent true
        // the root is added afterwards, and a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_cpv_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the root whether or not it was attached, so attaching never changes which
        // views the lookups find.
        return bind(root);
    }

    @NonNull
    public static ItemCpvRequestBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The label lets each failed check leave the block with break, skipping the constructor
        // call and falling through to the throw below.
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException here, ahead of any missing-id report. No id is recorded for the
            // root, so it can never be the one named in the message.
            ConstraintLayout clVerification = (ConstraintLayout) rootView;

            id = R.id.cvVerification;
            // Each lookup's result type is inferred from its variable. A view found under the id
            // but of another class throws ClassCastException instead of being treated as missing.
            CardView cvVerification = ViewBindings.findChildViewById(rootView, id);
            if (cvVerification == null) {
                break missingId;
            }

            id = R.id.ivDocument;
            ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
            if (ivDocument == null) {
                break missingId;
            }

            id = R.id.ivOptions;
            ImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
            if (ivOptions == null) {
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

            id = R.id.tvAddressStatus;
            TextView tvAddressStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressStatus == null) {
                break missingId;
            }

            id = R.id.tvApproverRemarks;
            TextView tvApproverRemarks = ViewBindings.findChildViewById(rootView, id);
            if (tvApproverRemarks == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvCurrentStatus;
            TextView tvCurrentStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentStatus == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tvExtra;
            TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvExtra == null) {
                break missingId;
            }

            id = R.id.tvOverallStatus;
            TextView tvOverallStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOverallStatus == null) {
                break missingId;
            }

            id = R.id.tvPb;
            TextView tvPb = ViewBindings.findChildViewById(rootView, id);
            if (tvPb == null) {
                break missingId;
            }

            id = R.id.tvProductType;
            TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
            if (tvProductType == null) {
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

            id = R.id.tvTrackingNumber;
            TextView tvTrackingNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTrackingNumber == null) {
                break missingId;
            }

            id = R.id.vBorderHorizontal;
            View vBorderHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (vBorderHorizontal == null) {
                break missingId;
            }

            id = R.id.vPriority;
            View vPriority = ViewBindings.findChildViewById(rootView, id);
            if (vPriority == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeed. rootView is cast again here and passed
            // both as rootView and, from the earlier cast, as clVerification.
            return new ItemCpvRequestBinding((ConstraintLayout) rootView, clVerification,
                    cvVerification, ivDocument, ivOptions, tvAccountName, tvAddress,
                    tvAddressStatus, tvApproverRemarks, tvComment, tvCurrentStatus, tvDate, tvEdit,
                    tvExtra, tvOverallStatus, tvPb, tvProductType, tvRemarks, tvTitle,
                    tvTrackingNumber, vBorderHorizontal, vPriority);
        }
        // id still holds the first failed lookup. For example, if tvComment is absent, the lookups
        // before it succeeded and those after it never ran, and the message names tvComment's
        // entry in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
