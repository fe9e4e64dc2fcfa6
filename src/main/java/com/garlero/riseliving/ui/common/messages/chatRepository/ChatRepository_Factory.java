/*
 * Builds ChatRepository objects for Dagger by taking a Context and a ServerAPI from two providers,
 * stored at construction, and passing them to the repository constructor. The static create and
 * newInstance methods let callers make the factory, or the repository itself, without going
 * through get.
 */
package com.garlero.riseliving.ui.common.messages.chatRepository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  public ChatRepository_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public ChatRepository get() {
    // Each call asks both providers again and returns a new repository; this factory keeps no
    // instance of its own.
    return newInstance(contextProvider.get(), serverAPIProvider.get());
  }

  public static ChatRepository_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider) {
    return new ChatRepository_Factory(contextProvider, serverAPIProvider);
  }

  public static ChatRepository newInstance(Context context, ServerAPI serverAPI) {
    return new ChatRepository(context, serverAPI);
  }
}
