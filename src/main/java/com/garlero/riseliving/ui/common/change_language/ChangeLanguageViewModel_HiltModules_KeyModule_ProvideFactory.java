/*
 * Exposes KeyModule.provide as a Factory<String>. Both get() and the static provide return the
 * ChangeLanguageViewModel class-name key after a null check. create hands out one shared instance
 * because the factory holds no state.
 */
package com.garlero.riseliving.ui.common.change_language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangeLanguageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized by the JVM only on first access, so the single instance is
   * created once, when create is first called.
   */
  private static final class InstanceHolder {
    private static final ChangeLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeLanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
