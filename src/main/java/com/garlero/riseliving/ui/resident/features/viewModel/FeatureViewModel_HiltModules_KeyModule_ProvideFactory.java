/*
 * Wraps KeyModule's class-name string as a Dagger Factory. Every create() call returns one shared
 * instance, and get() delegates to provide(), which null-checks the string.
 */
package com.garlero.riseliving.ui.resident.features.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeatureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(FeatureViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The nested holder defers construction until create() first reads it, and JVM class
     * initialisation makes that thread-safe.
     */
    private static final FeatureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeatureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
