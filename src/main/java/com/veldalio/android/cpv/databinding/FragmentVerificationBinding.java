/*
 * Binds the fragment_verification layout to typed fields for a filter button, a no-data container
 * and the rvVerification RecyclerView, with a ConstraintLayout root returned by getRoot. Instances
 * come only from bind, reached directly or through either inflate overload. bind resolves
 * fabFilter, llNoDataFound and rvVerification in that order and throws on the first one absent,
 * naming its id.
 */
package com.veldalio.android.cpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentVerificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton fabFilter;

    @NonNull
    public final LinearLayoutCompat llNoDataFound;

    @NonNull
    public final RecyclerView rvVerification;

    private FragmentVerificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton fabFilter, @NonNull LinearLayoutCompat llNoDataFound,
            @NonNull RecyclerView rvVerification) {
        this.rootView = rootView;
        this.fabFilter = fabFilter;
        this.llNoDataFound = llNoDataFound;
        this.rvVerification = rvVerification;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns this layout's root rather than
        // the parent. Attachment is done by hand afterwards, and it throws NullPointerException if
        // attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.fragment_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVerificationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.fabFilter;
            // findChildViewById infers its return type from the variable. A view with this id but
            // of another class therefore throws ClassCastException here instead of returning null.
            FloatingActionButton fabFilter = ViewBindings.findChildViewById(rootView, id);
            if (fabFilter == null) {
                break missingId;
            }

            id = R.id.llNoDataFound;
            LinearLayoutCompat llNoDataFound = ViewBindings.findChildViewById(rootView, id);
            if (llNoDataFound == null) {
                break missingId;
            }

            id = R.id.rvVerification;
            RecyclerView rvVerification = ViewBindings.findChildViewById(rootView, id);
            if (rvVerification == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if it is not a ConstraintLayout, and this
            // happens only after every lookup has passed.
            return new FragmentVerificationBinding((ConstraintLayout) rootView, fabFilter,
                    llNoDataFound, rvVerification);
        }
        // getResourceName turns the numeric id of the failed lookup into its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
