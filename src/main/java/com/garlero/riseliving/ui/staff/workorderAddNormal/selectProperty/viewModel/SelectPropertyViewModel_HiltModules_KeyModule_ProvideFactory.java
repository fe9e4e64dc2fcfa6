/*
 * Hands out SelectPropertyViewModel's key string through one shared factory instance.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectPropertyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectPropertyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with NullPointerException if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(SelectPropertyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when create first touches InstanceHolder, and JVM class initialisation keeps this
     * single instance thread-safe without locking.
     */
    private static final SelectPropertyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectPropertyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
