/*
 * Gives typed access to the no_data_found layout: its LinearLayout root, which doubles as
 * llNoDataFound, and its btnRefresh ImageButton. With only one child to look up, bind checks it
 * directly instead of using a labeled block, then wraps the root.
 */
package com.veldalio.android.cpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;

public final class NoDataFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnRefresh;

  @NonNull
  public final LinearLayout llNoDataFound;

  private NoDataFoundBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnRefresh,
      @NonNull LinearLayout llNoDataFound) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.llNoDataFound = llNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_data_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataFoundBinding bind(@NonNull View rootView) {
    // The only child looked up. If it is absent, the exception names its resource; if the view
    // found is not an ImageButton, the cast throws ClassCastException.
    int id = R.id.btnRefresh;
    ImageButton btnRefresh = (ImageButton) ViewBindings.findChildViewById(rootView, id);
    if (btnRefresh == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // llNoDataFound is the root itself, so a root that is not a LinearLayout fails here with
    // ClassCastException, after the button check has passed.
    LinearLayout llNoDataFound = (LinearLayout) rootView;

    return new NoDataFoundBinding((LinearLayout) rootView, btnRefresh, llNoDataFound);
  }
}
