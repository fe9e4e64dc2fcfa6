/*
 * Declares one method that a component implements to inject BaseDialogFragment instances.
 */
package com.garlero.riseliving.ui.base;

public interface BaseDialogFragment_GeneratedInjector {
  void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment);
}
