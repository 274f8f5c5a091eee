/*
 * Gives typed access to the views of the R.layout.activity_forward screen, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and hand its root to bind, which
 * looks up twelve required child views by ID in a fixed order. Only when all twelve are found does
 * bind pass them, with the root, to the private constructor. A missing view makes bind throw, so
 * no binding is ever returned with only some of its views.
 */
package com.veldalio.android.cpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;
import com.veldalio.android.cpv.utils.CpvSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityForwardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows View to ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnForward;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final ConstraintLayout clCifAccount;

  @NonNull
  public final CardView cvFilterBy;

  @NonNull
  public final TextInputEditText etAssignPin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CpvSpinner spForwardReason;

  @NonNull
  public final TextInputLayout tilAssignPin;

  @NonNull
  public final TextInputLayout tilForwardReason;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Checks nothing and trusts its arguments; bind is its only caller, and it calls this only after
   * every argument has been found.
   */
  private ActivityForwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnForward,
      @NonNull AppCompatImageView btnSearch, @NonNull ConstraintLayout clCifAccount,
      @NonNull CardView cvFilterBy, @NonNull TextInputEditText etAssignPin, @NonNull ImageView ivBack,
      @NonNull CpvSpinner spForwardReason, @NonNull TextInputLayout tilAssignPin,
      @NonNull TextInputLayout tilForwardReason, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnForward = btnForward;
    this.btnSearch = btnSearch;
    this.clCifAccount = clCifAccount;
    this.cvFilterBy = cvFilterBy;
    this.etAssignPin = etAssignPin;
    this.ivBack = ivBack;
    this.spForwardReason = spForwardReason;
    this.tilAssignPin = tilAssignPin;
    this.tilForwardReason = tilForwardReason;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root, and false makes it
    // return the root itself. Attaching is then done by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives bind a single failure exit. Each lookup first stores its ID in id,
    // so a break leaves id naming the view just tried, and only the return inside the block yields
    // a binding.
    missingId: {
      id = R.id.appBarLayout;
      // The generic result is cast to the local's type, so a view of another class under this ID
      // throws ClassCastException here rather than being reported as missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnForward;
      MaterialButton btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.clCifAccount;
      ConstraintLayout clCifAccount = ViewBindings.findChildViewById(rootView, id);
      if (clCifAccount == null) {
        break missingId;
      }

      id = R.id.cvFilterBy;
      CardView cvFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterBy == null) {
        break missingId;
      }

      id = R.id.etAssignPin;
      TextInputEditText etAssignPin = ViewBindings.findChildViewById(rootView, id);
      if (etAssignPin == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.spForwardReason;
      CpvSpinner spForwardReason = ViewBindings.findChildViewById(rootView, id);
      if (spForwardReason == null) {
        break missingId;
      }

      id = R.id.tilAssignPin;
      TextInputLayout tilAssignPin = ViewBindings.findChildViewById(rootView, id);
      if (tilAssignPin == null) {
        break missingId;
      }

      id = R.id.tilForwardReason;
      TextInputLayout tilForwardReason = ViewBindings.findChildViewById(rootView, id);
      if (tilForwardReason == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ActivityForwardBinding((ConstraintLayout) rootView, appBarLayout,
          btnForward, btnSearch, clCifAccount, cvFilterBy, etAssignPin, ivBack, spForwardReason,
          tilAssignPin, tilForwardReason, toolbar, tvTitle);
    }
    // Example: if btnForward were absent, id still holds R.id.btnForward after the break.
    // getResourceName turns that ID into a name ending in id/btnForward for the
    // NullPointerException message, and the appBarLayout found earlier is simply dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
