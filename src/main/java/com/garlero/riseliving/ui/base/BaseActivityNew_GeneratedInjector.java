/*
 * Declares one method that a component implements to inject BaseActivityNew instances.
 */
package com.garlero.riseliving.ui.base;

public interface BaseActivityNew_GeneratedInjector {
  void injectBaseActivityNew(BaseActivityNew baseActivityNew);
}
