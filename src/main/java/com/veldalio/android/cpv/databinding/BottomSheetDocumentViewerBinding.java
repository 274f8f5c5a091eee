/*
 * Binds the document-viewer bottom sheet layout, which must hold a CardView, two ImageViews
 * (imageViewer and ivClose) and a PDFView from the pdfviewer library. inflate loads
 * R.layout.bottom_sheet_document_viewer and calls bind. bind looks up the four views by ID and
 * either builds the binding or throws NullPointerException naming the first absent one.
 */
package com.veldalio.android.cpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldalio.android.cpv.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class BottomSheetDocumentViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFilePreview;

  @NonNull
  public final ImageView imageViewer;

  @NonNull
  public final ImageView ivClose;

  /**
   * imageViewer and pdfViewer are both required, so the layout must contain both even if a caller
   * shows only one at a time; this class does not switch their visibility.
   */
  @NonNull
  public final PDFView pdfViewer;

  private BottomSheetDocumentViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvFilePreview, @NonNull ImageView imageViewer, @NonNull ImageView ivClose,
      @NonNull PDFView pdfViewer) {
    this.rootView = rootView;
    this.cvFilePreview = cvFilePreview;
    this.imageViewer = imageViewer;
    this.ivClose = ivClose;
    this.pdfViewer = pdfViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDocumentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent is used only for LayoutParams unless attachToParent is
    // true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_document_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDocumentViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go cvFilePreview, imageViewer, ivClose, pdfViewer, so a missing pdfViewer is found
    // last; a view of another class at that ID throws ClassCastException instead of the
    // missing-view message.
    missingId: {
      id = R.id.cvFilePreview;
      CardView cvFilePreview = ViewBindings.findChildViewById(rootView, id);
      if (cvFilePreview == null) {
        break missingId;
      }

      id = R.id.imageViewer;
      ImageView imageViewer = ViewBindings.findChildViewById(rootView, id);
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

      // A layout rooted in another ViewGroup fails here with ClassCastException, after all four
      // lookups have succeeded.
      return new BottomSheetDocumentViewerBinding((ConstraintLayout) rootView, cvFilePreview,
          imageViewer, ivClose, pdfViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
