/*
 * Hilt calls injectDocumentViewerActivity to fill the injected members of an existing
 * DocumentViewerActivity.
 */
package com.veldalio.android.cpv.ui.document.view;

public interface DocumentViewerActivity_GeneratedInjector {
  void injectDocumentViewerActivity(DocumentViewerActivity documentViewerActivity);
}
