/*
 * Hilt calls injectDocumentUploadActivity to fill the injected members of an existing
 * DocumentUploadActivity.
 */
package com.veldalio.android.cpv.ui.document.view;

public interface DocumentUploadActivity_GeneratedInjector {
  void injectDocumentUploadActivity(DocumentUploadActivity documentUploadActivity);
}
