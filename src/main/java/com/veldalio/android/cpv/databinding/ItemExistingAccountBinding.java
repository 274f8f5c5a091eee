/*
 * Holds direct references to the views of one inflated item_existing_account layout: a card and
 * seven text views under a ConstraintLayout root. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves each child by ID and is the only caller of the private
 * constructor, so an instance exists only when every child was found. getRoot returns that root.
 */
package com.veldalio.android.cpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Immutable: every reference is set once in the constructor, and all of them point into the same
 * view tree.
 */
public final class ItemExistingAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewItemVerification;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvCif;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvSchemeType;

  private ItemExistingAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewItemVerification, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvBranchName, @NonNull TextView tvCif, @NonNull TextView tvLetter,
      @NonNull TextView tvName, @NonNull TextView tvProfession, @NonNull TextView tvSchemeType) {
    this.rootView = rootView;
    this.cardViewItemVerification = cardViewItemVerification;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBranchName = tvBranchName;
    this.tvCif = tvCif;
    this.tvLetter = tvLetter;
    this.tvName = tvName;
    this.tvProfession = tvProfession;
    this.tvSchemeType = tvSchemeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExistingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; with a null parent the attach branch
    // below is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExistingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but passing false lets the inflater give the root layout params of the
    // parent's type, while the attach is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_existing_account, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExistingAccountBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource ID.
    int id;
    // A failed lookup breaks out of this labelled block past the return, leaving id at the ID that
    // failed; if tvCif is missing, id equals R.id.tvCif and the message below names that resource.
    missingId: {
      id = R.id.cardViewItemVerification;
      // The generic lookup casts to the declared type, so a view with this ID but of another class
      // throws ClassCastException rather than being treated as missing.
      MaterialCardView cardViewItemVerification = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItemVerification == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvCif;
      TextView tvCif = ViewBindings.findChildViewById(rootView, id);
      if (tvCif == null) {
        break missingId;
      }

      id = R.id.tvLetter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProfession;
      TextView tvProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfession == null) {
        break missingId;
      }

      id = R.id.tvSchemeType;
      TextView tvSchemeType = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeType == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemExistingAccountBinding((ConstraintLayout) rootView, cardViewItemVerification,
          tvAccountNumber, tvBranchName, tvCif, tvLetter, tvName, tvProfession, tvSchemeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
