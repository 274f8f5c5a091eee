/*
 * Wraps the dashboard layout so callers reach its views through typed fields. A caller either uses
 * inflate, which creates the view tree and then passes it to bind, or calls bind on a tree that
 * already exists. bind looks up each child id in a fixed order, stops at the first absent one and
 * throws with that id's resource name; otherwise it hands all views to the private constructor.
 * getRoot then returns the top ConstraintLayout, which is the same object as the clHome field.
 */
package com.veldalio.android.cpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Holds references to the views of R.layout.activity_home (the dashboard: toolbar actions, the
 * summary counts, the assigned CPV list and the two action buttons). bind checks every view before
 * construction, so none of the fields is null.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Top of the tree; getRoot returns it and bind passes the same object as clHome, so the two
   * fields are always identical.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final AppBarLayout appBarLayout;
  /**
   * Not looked up by id like the other fields: bind casts the root view itself into it.
   */
  @NonNull
  public final ConstraintLayout clHome;
  @NonNull
  public final ExtendedFloatingActionButton fabAddNewCasaCpv;
  @NonNull
  public final ExtendedFloatingActionButton fabCpvActivity;
  @NonNull
  public final ImageView ivFilter;
  @NonNull
  public final ImageView ivLogout;
  @NonNull
  public final ImageView ivProfile;
  @NonNull
  public final LinearLayoutCompat llNoDataFound;
  @NonNull
  public final RecyclerView rvVerification;
  @NonNull
  public final MaterialToolbar toolbar;
  @NonNull
  public final TextView tvAwaitingVerification;
  @NonNull
  public final TextView tvCreditCard;
  @NonNull
  public final TextView tvCreditCardLabel;
  @NonNull
  public final TextView tvCreditCardRectangle;
  @NonNull
  public final TextView tvDeposit;
  @NonNull
  public final TextView tvDepositLabel;
  @NonNull
  public final TextView tvDepositRectangle;
  @NonNull
  public final TextView tvLoan;
  @NonNull
  public final TextView tvLoanLabel;
  @NonNull
  public final TextView tvLoanRectangle;
  @NonNull
  public final TextView tvSubTitle;
  @NonNull
  public final TextView tvTitle;
  /**
   * Private, so each instance comes from bind after all 21 lookups succeeded; it only stores its
   * arguments and checks nothing itself.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout clHome,
      @NonNull ExtendedFloatingActionButton fabAddNewCasaCpv,
      @NonNull ExtendedFloatingActionButton fabCpvActivity,
      @NonNull ImageView ivFilter,
      @NonNull ImageView ivLogout,
      @NonNull ImageView ivProfile,
      @NonNull LinearLayoutCompat llNoDataFound,
      @NonNull RecyclerView rvVerification,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAwaitingVerification,
      @NonNull TextView tvCreditCard,
      @NonNull TextView tvCreditCardLabel,
      @NonNull TextView tvCreditCardRectangle,
      @NonNull TextView tvDeposit,
      @NonNull TextView tvDepositLabel,
      @NonNull TextView tvDepositRectangle,
      @NonNull TextView tvLoan,
      @NonNull TextView tvLoanLabel,
      @NonNull TextView tvLoanRectangle,
      @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clHome = clHome;
    this.fabAddNewCasaCpv = fabAddNewCasaCpv;
    this.fabCpvActivity = fabCpvActivity;
    this.ivFilter = ivFilter;
    this.ivLogout = ivLogout;
    this.ivProfile = ivProfile;
    this.llNoDataFound = llNoDataFound;
    this.rvVerification = rvVerification;
    this.toolbar = toolbar;
    this.tvAwaitingVerification = tvAwaitingVerification;
    this.tvCreditCard = tvCreditCard;
    this.tvCreditCardLabel = tvCreditCardLabel;
    this.tvCreditCardRectangle = tvCreditCardRectangle;
    this.tvDeposit = tvDeposit;
    this.tvDepositLabel = tvDepositLabel;
    this.tvDepositRectangle = tvDepositRectangle;
    this.tvLoan = tvLoan;
    this.tvLoanLabel = tvLoanLabel;
    this.tvLoanRectangle = tvLoanRectangle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * ViewBinding's root: every field points into this tree, so this is the view a caller attaches
   * to the screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree has no parent to take layout params from and
   * stays detached.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still supplies layout params
    // suited to it, and any attach is done by addView below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; addView puts the root after the
      // parent's existing children.
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Builds a binding for a tree that already exists, or throws NullPointerException; it returns no
   * partial binding, so a caller never sees a null field.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup jumps to the throw below with id still set to that view, so only the
    // first absent view is reported.
    missingId: {
      // Lookups run in the order written, which decides the id reported: with both ivFilter and
      // tvTitle absent, the message names ivFilter because its lookup comes first.
      id = R.id.appBarLayout;
      // The result is assigned to the declared type, so a view of another class under this id
      // throws ClassCastException here instead of taking the null branch.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root itself serves as clHome.
      ConstraintLayout clHome = (ConstraintLayout) rootView;

      id = R.id.fabAddNewCasaCpv;
      ExtendedFloatingActionButton fabAddNewCasaCpv = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNewCasaCpv == null) {
        break missingId;
      }

      id = R.id.fabCpvActivity;
      ExtendedFloatingActionButton fabCpvActivity = ViewBindings.findChildViewById(rootView, id);
      if (fabCpvActivity == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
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

      // The search reaches views at any depth below the root, so toolbar is found even when it
      // sits inside appBarLayout rather than directly under the root.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAwaitingVerification;
      TextView tvAwaitingVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaitingVerification == null) {
        break missingId;
      }

      id = R.id.tvCreditCard;
      TextView tvCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCard == null) {
        break missingId;
      }

      id = R.id.tvCreditCardLabel;
      TextView tvCreditCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardLabel == null) {
        break missingId;
      }

      id = R.id.tvCreditCardRectangle;
      TextView tvCreditCardRectangle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardRectangle == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvDepositLabel;
      TextView tvDepositLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositLabel == null) {
        break missingId;
      }

      id = R.id.tvDepositRectangle;
      TextView tvDepositRectangle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositRectangle == null) {
        break missingId;
      }

      id = R.id.tvLoan;
      TextView tvLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvLoan == null) {
        break missingId;
      }

      id = R.id.tvLoanLabel;
      TextView tvLoanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanLabel == null) {
        break missingId;
      }

      id = R.id.tvLoanRectangle;
      TextView tvLoanRectangle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanRectangle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // tvTitle is the 21st and last lookup; passing it means every field has a view.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout for both rootView and clHome; a layout whose root is
      // another class fails with ClassCastException here, after all lookups passed.
      return new ActivityHomeBinding((ConstraintLayout) rootView, appBarLayout, clHome,
          fabAddNewCasaCpv, fabCpvActivity, ivFilter, ivLogout, ivProfile, llNoDataFound,
          rvVerification, toolbar, tvAwaitingVerification, tvCreditCard, tvCreditCardLabel,
          tvCreditCardRectangle, tvDeposit, tvDepositLabel, tvDepositRectangle, tvLoan, tvLoanLabel,
          tvLoanRectangle, tvSubTitle, tvTitle);
    }
    // Reached only through a break, with id still holding the absent view; getResourceName yields
    // a name of the form package:id/tvTitle, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

