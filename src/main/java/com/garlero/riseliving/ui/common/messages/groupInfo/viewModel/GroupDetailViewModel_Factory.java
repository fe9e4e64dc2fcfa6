/*
 * Supplies GroupDetailViewModel instances for Dagger, each built from whatever ChatRepository the
 * stored provider returns at that moment.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.viewModel;

import com.garlero.riseliving.ui.common.messages.chatRepository.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDetailViewModel_Factory implements Factory<GroupDetailViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public GroupDetailViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public GroupDetailViewModel get() {
    // Every call yields a new view model; whether two of them share a repository depends only on
    // how the repository provider is bound.
    return newInstance(chatRepositoryProvider.get());
  }

  public static GroupDetailViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new GroupDetailViewModel_Factory(chatRepositoryProvider);
  }

  public static GroupDetailViewModel newInstance(ChatRepository chatRepository) {
    return new GroupDetailViewModel(chatRepository);
  }
}
