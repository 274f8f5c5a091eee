/*
 * Builds DocumentUploadActivityViewModel instances for Dagger. The factory holds a provider of
 * DocumentsRepository. Each get call pulls a repository from it and passes it to the static
 * newInstance, which calls the constructor, and create is the static entry point that wraps a
 * provider.
 */
package com.veldalio.android.cpv.ui.document.viewmodel;

import com.veldalio.android.cpv.data.repository.documents.DocumentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentUploadActivityViewModel_Factory implements Factory<DocumentUploadActivityViewModel> {
  private final Provider<DocumentsRepository> attachmentsRepositoryProvider;

  public DocumentUploadActivityViewModel_Factory(
      Provider<DocumentsRepository> attachmentsRepositoryProvider) {
    this.attachmentsRepositoryProvider = attachmentsRepositoryProvider;
  }

  @Override
  public DocumentUploadActivityViewModel get() {
    // A repository is requested and a new view model is built on each call, so nothing is cached
    // here.
    return newInstance(attachmentsRepositoryProvider.get());
  }

  public static DocumentUploadActivityViewModel_Factory create(
      Provider<DocumentsRepository> attachmentsRepositoryProvider) {
    return new DocumentUploadActivityViewModel_Factory(attachmentsRepositoryProvider);
  }

  public static DocumentUploadActivityViewModel newInstance(
      DocumentsRepository attachmentsRepository) {
    return new DocumentUploadActivityViewModel(attachmentsRepository);
  }
}
