/*
 * Gives typed access to the views of the activity_account_info_list layout, whose root is a
 * ConstraintLayout. inflate creates the view tree and hands its root to bind. bind looks up
 * fourteen child views by id and calls the private constructor only when all of them exist;
 * otherwise it throws an exception naming the first id not found. getRoot returns the top view,
 * and the public final fields hold the children.
 */
package com.veldalio.android.cpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAccountInfoListBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. bind obtains it by casting the view it receives, which
   * ties this binding to a layout whose top element is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the private constructor, using a view that bind
   * has already found. So all fourteen fields are non-null whenever a binding exists.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnEtb;

  @NonNull
  public final Button btnNtb;

  @NonNull
  public final MaterialButton btnSearchOrRequestCpv;

  @NonNull
  public final ConstraintLayout clCifAccount;

  @NonNull
  public final CardView cvFilterBy;

  @NonNull
  public final TextInputEditText etCifAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llNoDataFound;

  @NonNull
  public final MaterialButtonToggleGroup mbtg;

  @NonNull
  public final RecyclerView rvResults;

  @NonNull
  public final TextInputLayout tilCifAccount;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bindings come only from bind. It just stores the references and sets up no
   * listeners or state.
   */
  private ActivityAccountInfoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnEtb, @NonNull Button btnNtb,
      @NonNull MaterialButton btnSearchOrRequestCpv, @NonNull ConstraintLayout clCifAccount,
      @NonNull CardView cvFilterBy, @NonNull TextInputEditText etCifAccount,
      @NonNull ImageView ivBack, @NonNull LinearLayoutCompat llNoDataFound,
      @NonNull MaterialButtonToggleGroup mbtg, @NonNull RecyclerView rvResults,
      @NonNull TextInputLayout tilCifAccount, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnEtb = btnEtb;
    this.btnNtb = btnNtb;
    this.btnSearchOrRequestCpv = btnSearchOrRequestCpv;
    this.clCifAccount = clCifAccount;
    this.cvFilterBy = cvFilterBy;
    this.etCifAccount = etCifAccount;
    this.ivBack = ivBack;
    this.llNoDataFound = llNoDataFound;
    this.mbtg = mbtg;
    this.rvResults = rvResults;
    this.tilCifAccount = tilCifAccount;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root is left detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityAccountInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself rather than the parent.
    // Attaching is handled separately below, while a non-null parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_account_info_list, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException.
    // Callers that ask to attach must therefore pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. The lookups run in a fixed order, so if both
   * btnEtb and tvTitle were absent, only btnEtb would be named.
   */
  @NonNull
  public static ActivityAccountInfoListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported.
    int id;
    // A null result breaks out of this labeled block and skips the return. The code after the
    // block therefore runs only when a view was not found, with id still holding that view's id.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnEtb;
      Button btnEtb = ViewBindings.findChildViewById(rootView, id);
      if (btnEtb == null) {
        break missingId;
      }

      id = R.id.btnNtb;
      Button btnNtb = ViewBindings.findChildViewById(rootView, id);
      if (btnNtb == null) {
        break missingId;
      }

      id = R.id.btnSearchOrRequestCpv;
      MaterialButton btnSearchOrRequestCpv = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchOrRequestCpv == null) {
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

      id = R.id.etCifAccount;
      TextInputEditText etCifAccount = ViewBindings.findChildViewById(rootView, id);
      if (etCifAccount == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llNoDataFound;
      LinearLayoutCompat llNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataFound == null) {
        break missingId;
      }

      id = R.id.mbtg;
      // The assignment casts the found view to MaterialButtonToggleGroup. If the layout puts a
      // different widget type under id mbtg, this fails with ClassCastException instead of the
      // missing-view message.
      MaterialButtonToggleGroup mbtg = ViewBindings.findChildViewById(rootView, id);
      if (mbtg == null) {
        break missingId;
      }

      id = R.id.rvResults;
      RecyclerView rvResults = ViewBindings.findChildViewById(rootView, id);
      if (rvResults == null) {
        break missingId;
      }

      id = R.id.tilCifAccount;
      TextInputLayout tilCifAccount = ViewBindings.findChildViewById(rootView, id);
      if (tilCifAccount == null) {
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

      // Reached only after all fourteen lookups succeed. The cast requires the layout's root to be
      // a ConstraintLayout.
      return new ActivityAccountInfoListBinding((ConstraintLayout) rootView, appBarLayout, btnEtb,
          btnNtb, btnSearchOrRequestCpv, clCifAccount, cvFilterBy, etCifAccount, ivBack,
          llNoDataFound, mbtg, rvResults, tilCifAccount, toolbar, tvTitle);
    }
    // getResourceName turns the integer id into its readable name. For example, if rvResults is
    // absent, the message ends in id/rvResults.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
