/*
 * Supplies CommentListViewModel objects to Dagger. get() fetches a CommentRepository from the
 * stored provider and passes it to newInstance, which calls the constructor, so every call returns
 * a separate view model. The repository itself may still be shared, depending on how its provider
 * is scoped.
 */
package com.garlero.riseliving.ui.common.comments.viewModel;

import com.garlero.riseliving.ui.common.comments.repository.CommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentListViewModel_Factory implements Factory<CommentListViewModel> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  public CommentListViewModel_Factory(
      Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public CommentListViewModel get() {
    return newInstance(commentRepositoryProvider.get());
  }

  public static CommentListViewModel_Factory create(
      Provider<CommentRepository> commentRepositoryProvider) {
    return new CommentListViewModel_Factory(commentRepositoryProvider);
  }

  /**
   * Lets code that already holds a CommentRepository build the view model without going through a
   * provider.
   */
  public static CommentListViewModel newInstance(CommentRepository commentRepository) {
    return new CommentListViewModel(commentRepository);
  }
}
