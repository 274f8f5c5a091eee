/*
 * Binds the item_document layout, a ConstraintLayout root with a CardView and an ImageView, to
 * public final fields. Both inflate overloads inflate the layout and hand its root to bind. bind
 * finds cvDocumentPreview and then imageViewer by id and throws on the first one missing, so a
 * returned instance has no null fields.
 */
package com.veldalio.android.cpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;

public final class ItemDocumentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvDocumentPreview;

    @NonNull
    public final ImageView imageViewer;

    private ItemDocumentBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cvDocumentPreview, @NonNull ImageView imageViewer) {
        this.rootView = rootView;
        this.cvDocumentPreview = cvDocumentPreview;
        this.imageViewer = imageViewer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the item root, not the parent, reaches bind. If
        // attachToParent is true with a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDocumentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed check breaks to the throw with id naming that view. For example, a missing
        // cvDocumentPreview stops the search before imageViewer is looked for.
        missingId: {
            id = R.id.cvDocumentPreview;
            CardView cvDocumentPreview = ViewBindings.findChildViewById(rootView, id);
            if (cvDocumentPreview == null) {
                break missingId;
            }

            id = R.id.imageViewer;
            ImageView imageViewer = ViewBindings.findChildViewById(rootView, id);
            if (imageViewer == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, raised only after
            // both lookups succeed.
            return new ItemDocumentBinding((ConstraintLayout) rootView, cvDocumentPreview,
                    imageViewer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
