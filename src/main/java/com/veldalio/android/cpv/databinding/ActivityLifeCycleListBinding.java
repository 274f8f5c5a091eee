/*
 * Gives typed access to the views of activity_life_cycle_list. inflate creates the view tree and
 * passes its root to bind. bind looks up each required view by id and either returns a binding
 * holding them all or throws, naming the first id it could not find. The binding keeps no state
 * beyond these final references, and getRoot returns the top-level view that the caller shows.
 */
package com.veldalio.android.cpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds references to the views of R.layout.activity_life_cycle_list. layoutNoDataFound is the
 * included no_data_found layout, bound as its own NoDataFoundBinding. bind checks all seven before
 * construction, so none of the fields is null.
 */
public final class ActivityLifeCycleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NoDataFoundBinding layoutNoDataFound;

  @NonNull
  public final RecyclerView rvResults;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvNoOfDays;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerificationType;

  /**
   * Private, so an instance exists only after bind has found every view; callers go through
   * inflate or bind.
   */
  private ActivityLifeCycleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull NoDataFoundBinding layoutNoDataFound,
      @NonNull RecyclerView rvResults, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvNoOfDays, @NonNull TextView tvTitle,
      @NonNull TextView tvVerificationType) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutNoDataFound = layoutNoDataFound;
    this.rvResults = rvResults;
    this.toolbar = toolbar;
    this.tvNoOfDays = tvNoOfDays;
    this.tvTitle = tvTitle;
    this.tvVerificationType = tvVerificationType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifeCycleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not resolved
    // against a container; the caller places the root, for instance with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeCycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs;
    // inflating with true would return the parent, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_life_cycle_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifeCycleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id being
    // searched for. Success returns from inside the block, so reaching the code after it means a
    // view was missing.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The include's id replaces the id of no_data_found's root, so the included root is found
      // under layoutNoDataFound and bound on its own.
      id = R.id.layoutNoDataFound;
      View layoutNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDataFound == null) {
        break missingId;
      }
      NoDataFoundBinding binding_layoutNoDataFound = NoDataFoundBinding.bind(layoutNoDataFound);

      id = R.id.rvResults;
      RecyclerView rvResults = ViewBindings.findChildViewById(rootView, id);
      if (rvResults == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoOfDays;
      TextView tvNoOfDays = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfDays == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVerificationType;
      TextView tvVerificationType = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationType == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLifeCycleListBinding((ConstraintLayout) rootView, ivBack,
          binding_layoutNoDataFound, rvResults, toolbar, tvNoOfDays, tvTitle, tvVerificationType);
    }
    // getResourceName gives the full resource name, so a missing ivBack produces a message ending
    // in a name of the form package:id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
