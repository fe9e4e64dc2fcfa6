/*
 * Declares one method that a component implements to inject BaseFragmentNew instances.
 */
package com.garlero.riseliving.ui.base;

public interface BaseFragmentNew_GeneratedInjector {
  void injectBaseFragmentNew(BaseFragmentNew baseFragmentNew);
}
