/*
 * Binds the activity_splash layout to typed fields for its ConstraintLayout root, the logo image
 * and the version text, so callers skip their own lookups. Both inflate overloads pass through
 * bind, which searches the two child ids in order and throws naming the first one it cannot find.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSplash;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final TextView tvAppVersion;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSplash, @NonNull ImageView ivAppLogo,
      @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.clSplash = clSplash;
    this.ivAppLogo = ivAppLogo;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that bind receives the layout root, not the parent;
    // attaching, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // clSplash is the root itself, taken by a cast rather than a search, because
      // findChildViewById looks only below rootView; so clSplash and getRoot return the same view.
      ConstraintLayout clSplash = (ConstraintLayout) rootView;

      id = R.id.ivAppLogo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, clSplash, ivAppLogo,
          tvAppVersion);
    }
    // With ivAppLogo missing, the break leaves id at R.id.ivAppLogo, tvAppVersion is never
    // searched, and the message ends in com.veldalio.android.cpv:id/ivAppLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
