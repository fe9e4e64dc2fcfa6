/*
 * Produces ChatConversationViewModel objects from a single ChatRepository provider. get() takes a
 * repository from the provider and passes it to newInstance, which calls the constructor, so each
 * call builds a new view model. create() only stores the provider. Any sharing of the repository
 * comes from the provider's own scope.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.viewModel;

import com.garlero.riseliving.ui.common.messages.chatRepository.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatConversationViewModel_Factory implements Factory<ChatConversationViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public ChatConversationViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ChatConversationViewModel get() {
    // Nothing is cached here: two get() calls give two view models and two provider lookups.
    return newInstance(chatRepositoryProvider.get());
  }

  public static ChatConversationViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new ChatConversationViewModel_Factory(chatRepositoryProvider);
  }

  public static ChatConversationViewModel newInstance(ChatRepository chatRepository) {
    return new ChatConversationViewModel(chatRepository);
  }
}
