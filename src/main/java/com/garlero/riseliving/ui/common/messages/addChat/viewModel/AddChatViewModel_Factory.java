/*
 * Supplies AddChatViewModel instances whose only dependency is a ChatRepository. Each get() pulls
 * a repository from the provider and passes it to newInstance, which calls the constructor, so
 * every call builds a new view model. Whether that repository is shared with other screens depends
 * on how its provider is scoped.
 */
package com.garlero.riseliving.ui.common.messages.addChat.viewModel;

import com.garlero.riseliving.ui.common.messages.chatRepository.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddChatViewModel_Factory implements Factory<AddChatViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public AddChatViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public AddChatViewModel get() {
    // The repository is resolved again on each call rather than kept in a field.
    return newInstance(chatRepositoryProvider.get());
  }

  public static AddChatViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new AddChatViewModel_Factory(chatRepositoryProvider);
  }

  public static AddChatViewModel newInstance(ChatRepository chatRepository) {
    return new AddChatViewModel(chatRepository);
  }
}
