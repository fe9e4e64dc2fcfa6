package com.garlero.riseliving.ui.base;

/**
 * Declares one method that a component implements to inject BaseFragment instances.
 */
public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
