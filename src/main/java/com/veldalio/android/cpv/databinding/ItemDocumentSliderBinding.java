/*
 * Binds the item_document_slider layout, whose root is a CardView, to fields for that card, an
 * ImageView and the tvDocumentName TextView. Either inflate overload hands the inflated root to
 * bind. bind takes the root itself as cvImagePreview, then finds imageView and tvDocumentName by
 * id, throwing on the first miss. getRoot and cvImagePreview return the same CardView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;

public final class ItemDocumentSliderBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cvImagePreview;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvDocumentName;

    private ItemDocumentSliderBinding(@NonNull CardView rootView,
            @NonNull CardView cvImagePreview, @NonNull ImageView imageView,
            @NonNull TextView tvDocumentName) {
        this.rootView = rootView;
        this.cvImagePreview = cvImagePreview;
        this.imageView = imageView;
        this.tvDocumentName = tvDocumentName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDocumentSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDocumentSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_document_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDocumentSliderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a CardView throws ClassCastException
            // here instead of a missing-id error. No id is recorded for it, so it can never be
            // named in the message.
            CardView cvImagePreview = (CardView) rootView;

            id = R.id.imageView;
            // The result type is inferred from imageView, so a view of another class under this id
            // throws ClassCastException rather than counting as missing.
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tvDocumentName;
            TextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
            if (tvDocumentName == null) {
                break missingId;
            }

            // Passes the root twice: once as rootView and once, through the earlier cast, as
            // cvImagePreview.
            return new ItemDocumentSliderBinding((CardView) rootView, cvImagePreview, imageView,
                    tvDocumentName);
        }
        // id holds whichever lookup failed, imageView or tvDocumentName, and getResourceName gives
        // its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
