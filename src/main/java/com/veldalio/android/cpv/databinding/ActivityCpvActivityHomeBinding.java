/*
 * Binds the activity_cpv_activity_home layout's toolbar, tab strip, pager and related views to
 * typed fields. It follows the same path: inflate creates the tree, then bind checks each required
 * id before building the instance. The root LinearLayout is also exposed as activityDrawerMenu, so
 * getRoot and that field return one object.
 */
package com.veldalio.android.cpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.veldalio.android.cpv.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCpvActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityDrawerMenu;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCpvActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDrawerMenu, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView ivBack, @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.activityDrawerMenu = activityDrawerMenu;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static ActivityCpvActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpvActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never lets the inflater attach, so root is always
    // the inflated LinearLayout; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_cpv_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpvActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field is the root itself, taken by cast rather than by id lookup. The cast runs
      // before any lookup, so a root that is not a LinearLayout throws ClassCastException before
      // any missing child is reported.
      LinearLayout activityDrawerMenu = (LinearLayout) rootView;

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so rootView and activityDrawerMenu
      // hold the same reference.
      return new ActivityCpvActivityHomeBinding((LinearLayout) rootView, activityDrawerMenu, appBarLayout,
          ivBack, tabLayout, toolbar, tvTitle, viewPager);
    }
    // Turns the id left by the failed lookup into its resource name; with appBarLayout and
    // viewPager both absent, the message names appBarLayout because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
