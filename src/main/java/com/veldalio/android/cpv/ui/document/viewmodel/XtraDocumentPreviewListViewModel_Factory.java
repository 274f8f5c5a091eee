/*
 * Builds XtraDocumentPreviewListViewModel instances for Dagger. The factory stores a provider of
 * DocumentPreviewRepository, and get takes a repository from it and passes it to newInstance,
 * which calls the constructor. create builds a factory around a provider, and newInstance can also
 * be called directly with a repository.
 */
package com.veldalio.android.cpv.ui.document.viewmodel;

import com.veldalio.android.cpv.data.repository.documents.DocumentPreviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XtraDocumentPreviewListViewModel_Factory implements Factory<XtraDocumentPreviewListViewModel> {
  private final Provider<DocumentPreviewRepository> attachmentPreviewRepositoryProvider;

  public XtraDocumentPreviewListViewModel_Factory(
      Provider<DocumentPreviewRepository> attachmentPreviewRepositoryProvider) {
    this.attachmentPreviewRepositoryProvider = attachmentPreviewRepositoryProvider;
  }

  @Override
  public XtraDocumentPreviewListViewModel get() {
    // Each get makes a new view model and a new provider request, so any sharing of the repository
    // depends on the provider.
    return newInstance(attachmentPreviewRepositoryProvider.get());
  }

  public static XtraDocumentPreviewListViewModel_Factory create(
      Provider<DocumentPreviewRepository> attachmentPreviewRepositoryProvider) {
    return new XtraDocumentPreviewListViewModel_Factory(attachmentPreviewRepositoryProvider);
  }

  /**
   * Skips the provider entirely and uses the repository passed in.
   */
  public static XtraDocumentPreviewListViewModel newInstance(
      DocumentPreviewRepository attachmentPreviewRepository) {
    return new XtraDocumentPreviewListViewModel(attachmentPreviewRepository);
  }
}
