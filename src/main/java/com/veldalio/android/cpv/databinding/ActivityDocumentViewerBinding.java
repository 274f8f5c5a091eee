/*
 * Binds the five child views of the document viewer layout to typed fields so an activity can
 * reach them without repeated lookups. Callers either use inflate, which inflates the layout and
 * hands its root to bind, or call bind on a root they already have. bind looks up each view by id
 * and throws as soon as one is absent. getRoot returns the layout's top view, which the cast in
 * bind requires to be a ConstraintLayout.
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
import com.veldalio.android.cpv.utils.ZoomableImageView;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityDocumentViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFilePreview;

  @NonNull
  public final ZoomableImageView imageViewer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final TextView tvDocumentName;

  private ActivityDocumentViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvFilePreview, @NonNull ZoomableImageView imageViewer,
      @NonNull ImageView ivClose, @NonNull PDFView pdfViewer, @NonNull TextView tvDocumentName) {
    this.rootView = rootView;
    this.cvFilePreview = cvFilePreview;
    this.imageViewer = imageViewer;
    this.ivClose = ivClose;
    this.pdfViewer = pdfViewer;
    this.tvDocumentName = tvDocumentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand below, so root stays the layout's
    // own top view; attaching here would make LayoutInflater return the parent instead.
    View root = inflater.inflate(R.layout.activity_document_viewer, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Any failed lookup breaks out to the throw with id still naming that view; for example, a
    // missing ivClose leaves id as R.id.ivClose even though the first two views were found.
    missingId: {
      id = R.id.cvFilePreview;
      CardView cvFilePreview = ViewBindings.findChildViewById(rootView, id);
      if (cvFilePreview == null) {
        break missingId;
      }

      id = R.id.imageViewer;
      ZoomableImageView imageViewer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pdfViewer;
      PDFView pdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewer == null) {
        break missingId;
      }

      id = R.id.tvDocumentName;
      TextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new ActivityDocumentViewerBinding((ConstraintLayout) rootView, cvFilePreview,
          imageViewer, ivClose, pdfViewer, tvDocumentName);
    }
    // Turns the numeric id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
