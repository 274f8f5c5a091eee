/*
 * Holds direct references to the views of one inflated item_life_cycle layout: a card, two image
 * views and seven text views under a ConstraintLayout root. inflate builds the tree and passes its
 * root to bind. bind looks the ten children up by ID in declaration order and only then calls the
 * private constructor, so an instance never has a null field. If any child is absent, bind throws
 * instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLifeCycleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewItemVerification;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAssign;

  @NonNull
  public final TextView tvCreatedDate;

  /**
   * tvLineBottom and tvLineTop are bound as TextView, so their layout elements must be TextView or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvLineBottom;

  @NonNull
  public final TextView tvLineTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStepName;

  private ItemLifeCycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewItemVerification, @NonNull ImageView ivState,
      @NonNull ImageView ivStatus, @NonNull TextView tvAssign, @NonNull TextView tvCreatedDate,
      @NonNull TextView tvLineBottom, @NonNull TextView tvLineTop, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvStepName) {
    this.rootView = rootView;
    this.cardViewItemVerification = cardViewItemVerification;
    this.ivState = ivState;
    this.ivStatus = ivStatus;
    this.tvAssign = tvAssign;
    this.tvCreatedDate = tvCreatedDate;
    this.tvLineBottom = tvLineBottom;
    this.tvLineTop = tvLineTop;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvStepName = tvStepName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build fitting layout params; attachment happens
    // separately below when requested.
    View root = inflater.inflate(R.layout.item_life_cycle, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the one-argument overload never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeCycleBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource ID.
    int id;
    // On the first null result the break jumps past the return to the exception code, with id
    // still set to the failing ID. If both ivState and tvName are missing, only ivState is
    // reported, since it is tried first.
    missingId: {
      id = R.id.cardViewItemVerification;
      MaterialCardView cardViewItemVerification = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItemVerification == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvAssign;
      TextView tvAssign = ViewBindings.findChildViewById(rootView, id);
      if (tvAssign == null) {
        break missingId;
      }

      id = R.id.tvCreatedDate;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tvLineBottom;
      TextView tvLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLineBottom == null) {
        break missingId;
      }

      id = R.id.tvLineTop;
      TextView tvLineTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLineTop == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStepName;
      TextView tvStepName = ViewBindings.findChildViewById(rootView, id);
      if (tvStepName == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after all lookups succeed, so a wrong root type is
      // detected last.
      return new ItemLifeCycleBinding((ConstraintLayout) rootView, cardViewItemVerification, ivState,
          ivStatus, tvAssign, tvCreatedDate, tvLineBottom, tvLineTop, tvName, tvStatus, tvStepName);
    }
    // getResourceName turns the numeric ID into a readable name for the message; an ID unknown to
    // these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
