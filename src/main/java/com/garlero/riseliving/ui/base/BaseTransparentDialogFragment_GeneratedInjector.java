/*
 * Declares one method that a component implements to inject BaseTransparentDialogFragment
 * instances.
 */
package com.garlero.riseliving.ui.base;

public interface BaseTransparentDialogFragment_GeneratedInjector {
  void injectBaseTransparentDialogFragment(BaseTransparentDialogFragment baseTransparentDialogFragment);
}
