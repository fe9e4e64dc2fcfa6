/*
 * Adapts KeyModule.provide into a Factory<String>. Both get() and the static provide return the
 * CommentListViewModel key after a null check. create reuses one stateless instance.
 */
package com.garlero.riseliving.ui.common.comments.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommentListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommentListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized by the JVM on first access, which creates the single instance once, when create is
   * first called.
   */
  private static final class InstanceHolder {
    private static final CommentListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
