/*
 * Binds the item_document_upload layout, a ConstraintLayout root with a CardView, two ImageViews
 * and a TextView, to public final fields. Either inflate overload inflates the layout and passes
 * its root to bind. bind searches for cardViewItemVerification, ivDocument, ivDocumentStatus and
 * tvDocument in that order and throws on the first one absent. Only bind calls the private
 * constructor, so every field of a returned instance is non-null.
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

public final class ItemDocumentUploadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardViewItemVerification;

    @NonNull
    public final ImageView ivDocument;

    @NonNull
    public final ImageView ivDocumentStatus;

    @NonNull
    public final TextView tvDocument;

    private ItemDocumentUploadBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardViewItemVerification, @NonNull ImageView ivDocument,
            @NonNull ImageView ivDocumentStatus, @NonNull TextView tvDocument) {
        this.rootView = rootView;
        this.cardViewItemVerification = cardViewItemVerification;
        this.ivDocument = ivDocument;
        this.ivDocumentStatus = ivDocumentStatus;
        this.tvDocument = tvDocument;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent layout params and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the item root, which bind
        // casts. Attaching is done afterwards, and with attachToParent true and a null parent,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_document_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDocumentUploadBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.cardViewItemVerification;
            CardView cardViewItemVerification = ViewBindings.findChildViewById(rootView, id);
            if (cardViewItemVerification == null) {
                break missingId;
            }

            id = R.id.ivDocument;
            // The result type is inferred from ivDocument, so a non-ImageView under this id throws
            // ClassCastException rather than counting as missing.
            ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
            if (ivDocument == null) {
                break missingId;
            }

            id = R.id.ivDocumentStatus;
            ImageView ivDocumentStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivDocumentStatus == null) {
                break missingId;
            }

            id = R.id.tvDocument;
            TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
            if (tvDocument == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, checked only after
            // all four lookups succeed.
            return new ItemDocumentUploadBinding((ConstraintLayout) rootView,
                    cardViewItemVerification, ivDocument, ivDocumentStatus, tvDocument);
        }
        // Reached only by break, with id set to the first lookup that returned null. For example,
        // a missing ivDocumentStatus names that id after cardViewItemVerification and ivDocument
        // were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
