/*
 * Binds eleven child views of a layout whose root is a ConstraintLayout to final typed fields.
 * inflate builds the tree from the layout resource and passes it to bind, which looks up each id
 * in a fixed order. bind returns a complete instance, or throws NullPointerException carrying the
 * resource name of the first id it did not find. The fields are set once in the private
 * constructor and never reassigned, so a binding belongs to the tree it was made from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.veldalio.android.cpv.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Two ConstraintLayouts appear: the root returned by getRoot, and clDocumentSlider, which bind
 * finds by id below the root. The root itself is never looked up by id; it is simply the view
 * passed to bind.
 */
public final class ActivityDocumentUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout clDocumentSlider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivPreview;

  /**
   * llSlideDot is held as a plain LinearLayout. Nothing in this class adds children to it or links
   * it to viewPager.
   */
  @NonNull
  public final LinearLayout llSlideDot;

  @NonNull
  public final RecyclerView rvDocument;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, and the argument order must match these parameters. ivBack, ivHome and
   * ivPreview share the ImageView type, so swapping them would still compile but bind the wrong
   * images.
   */
  private ActivityDocumentUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnSubmit,
      @NonNull ConstraintLayout clDocumentSlider, @NonNull ImageView ivBack,
      @NonNull ImageView ivHome, @NonNull ImageView ivPreview, @NonNull LinearLayout llSlideDot,
      @NonNull RecyclerView rvDocument, @NonNull MaterialToolbar toolbar, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.clDocumentSlider = clDocumentSlider;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivPreview = ivPreview;
    this.llSlideDot = llSlideDot;
    this.rvDocument = rvDocument;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root matching layout params without attaching it. The addView
    // call then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_document_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block past the final return, leaving id set to that
    // lookup's id. Example: if the first six views are found but llSlideDot is not, id equals
    // R.id.llSlideDot, and rvDocument, toolbar, tvTitle and viewPager are never looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clDocumentSlider;
      ConstraintLayout clDocumentSlider = ViewBindings.findChildViewById(rootView, id);
      if (clDocumentSlider == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.llSlideDot;
      LinearLayout llSlideDot = ViewBindings.findChildViewById(rootView, id);
      if (llSlideDot == null) {
        break missingId;
      }

      id = R.id.rvDocument;
      RecyclerView rvDocument = ViewBindings.findChildViewById(rootView, id);
      if (rvDocument == null) {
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
      // If a view with this id exists but is not a ViewPager2, this assignment throws
      // ClassCastException rather than reaching the missing-id path.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null. Casting rootView requires the
      // layout's top element to be a ConstraintLayout.
      return new ActivityDocumentUploadBinding((ConstraintLayout) rootView, appBarLayout, btnSubmit,
          clDocumentSlider, ivBack, ivHome, ivPreview, llSlideDot, rvDocument, toolbar, tvTitle,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id that failed. The exception type is
    // NullPointerException whichever view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
