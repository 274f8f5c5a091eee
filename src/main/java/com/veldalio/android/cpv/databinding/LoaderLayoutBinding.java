/*
 * Gives typed access to the loader_layout views: a RelativeLayout root holding a SimpleArcLoader,
 * a loader text and a LinearLayout named window. Inflation goes through the same inflate-then-bind
 * path as the other bindings. bind builds an instance only when all three children are found.
 */
package com.veldalio.android.cpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;
import com.veldalio.android.cpv.utils.loader.SimpleArcLoader;

public final class LoaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleArcLoader loader;

  @NonNull
  public final TextView loadertext;

  @NonNull
  public final LinearLayout window;

  private LoaderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull SimpleArcLoader loader,
      @NonNull TextView loadertext, @NonNull LinearLayout window) {
    this.rootView = rootView;
    this.loader = loader;
    this.loadertext = loadertext;
    this.window = window;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching it, so the view is attached only by the addView
    // call when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.loader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order loader, loadertext, window. When break missingId leaves the block,
    // id still holds the first absent ID, which becomes the name in the exception.
    missingId: {
      id = R.id.loader;
      SimpleArcLoader loader = (SimpleArcLoader) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loadertext;
      TextView loadertext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadertext == null) {
        break missingId;
      }

      id = R.id.window;
      LinearLayout window = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (window == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. This cast runs only after all children are found, so a
      // missing child is reported before a wrong root type.
      return new LoaderLayoutBinding((RelativeLayout) rootView, loader, loadertext, window);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
