/*
 * Declares one method that a component implements to inject BaseActivity instances.
 */
package com.garlero.riseliving.ui.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
