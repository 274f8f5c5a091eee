/*
 * Holds direct references to the views of one inflated item_own_verified_cpv layout, with a
 * ConstraintLayout root also exposed as clHistory. The inflate overloads create the view tree and
 * delegate to bind. bind casts the root, then resolves fifteen children by ID in a fixed order: a
 * card, an image view, eleven text views and two plain views. Only when every lookup succeeds does
 * it call the private constructor, so each public field of an instance is non-null; otherwise it
 * throws naming the first ID not found.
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

/**
 * Immutable holder; the constructor is private, so instances come only from bind.
 */
public final class ItemOwnVerifiedCpvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final CardView cvHistory;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressStatus;

  @NonNull
  public final TextView tvOpsLoanType;

  @NonNull
  public final TextView tvOverallStatus;

  @NonNull
  public final TextView tvPb;

  @NonNull
  public final TextView tvStatementVerificationStatus;

  @NonNull
  public final TextView tvTrackingNumber;

  @NonNull
  public final TextView tvVerificationType;

  @NonNull
  public final TextView tvVerifiedAt;

  /**
   * vBorderHorizontal and vPriority are plain View fields, so any view class carrying these IDs
   * satisfies bind.
   */
  @NonNull
  public final View vBorderHorizontal;

  @NonNull
  public final View vPriority;

  private ItemOwnVerifiedCpvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistory, @NonNull CardView cvHistory,
      @NonNull ImageView ivOptions, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressStatus, @NonNull TextView tvOpsLoanType,
      @NonNull TextView tvOverallStatus, @NonNull TextView tvPb,
      @NonNull TextView tvStatementVerificationStatus, @NonNull TextView tvTrackingNumber,
      @NonNull TextView tvVerificationType, @NonNull TextView tvVerifiedAt,
      @NonNull View vBorderHorizontal, @NonNull View vPriority) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.cvHistory = cvHistory;
    this.ivOptions = ivOptions;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAddress = tvAddress;
    this.tvAddressStatus = tvAddressStatus;
    this.tvOpsLoanType = tvOpsLoanType;
    this.tvOverallStatus = tvOverallStatus;
    this.tvPb = tvPb;
    this.tvStatementVerificationStatus = tvStatementVerificationStatus;
    this.tvTrackingNumber = tvTrackingNumber;
    this.tvVerificationType = tvVerificationType;
    this.tvVerifiedAt = tvVerifiedAt;
    this.vBorderHorizontal = vBorderHorizontal;
    this.vPriority = vPriority;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnVerifiedCpvBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnVerifiedCpvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root receive layout params built for the
    // parent; addView below then attaches it only if asked.
    View root = inflater.inflate(R.layout.item_own_verified_cpv, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnVerifiedCpvBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource ID.
    int id;
    // Each break leaves this labelled block and skips the return, so the code after it sees id set
    // to whichever lookup failed.
    missingId: {
      // Cast before the lookups, so a non-ConstraintLayout root throws ClassCastException even if
      // every child exists.
      ConstraintLayout clHistory = (ConstraintLayout) rootView;

      id = R.id.cvHistory;
      // findChildViewById gives null for an absent ID, but a view of the wrong class under this ID
      // throws ClassCastException on this assignment.
      CardView cvHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvHistory == null) {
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

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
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

      id = R.id.tvOpsLoanType;
      TextView tvOpsLoanType = ViewBindings.findChildViewById(rootView, id);
      if (tvOpsLoanType == null) {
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

      // Lookup order decides the reported ID: if both tvPb and tvStatementVerificationStatus are
      // missing, the message names tvPb because its check comes first.
      id = R.id.tvStatementVerificationStatus;
      TextView tvStatementVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementVerificationStatus == null) {
        break missingId;
      }

      id = R.id.tvTrackingNumber;
      TextView tvTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNumber == null) {
        break missingId;
      }

      id = R.id.tvVerificationType;
      TextView tvVerificationType = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationType == null) {
        break missingId;
      }

      id = R.id.tvVerifiedAt;
      TextView tvVerifiedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedAt == null) {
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

      // Reached only when all fifteen lookups returned views; the root is passed as both rootView
      // and clHistory.
      return new ItemOwnVerifiedCpvBinding((ConstraintLayout) rootView, clHistory, cvHistory,
          ivOptions, tvAccountName, tvAccountNumber, tvAddress, tvAddressStatus, tvOpsLoanType,
          tvOverallStatus, tvPb, tvStatementVerificationStatus, tvTrackingNumber,
          tvVerificationType, tvVerifiedAt, vBorderHorizontal, vPriority);
    }
    // The numeric ID is turned into its resource name so the exception message is readable, ending
    // in id/vPriority when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
