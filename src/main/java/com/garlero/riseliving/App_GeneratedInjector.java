/*
 * Interface with a single method through which an App instance receives its injected fields.
 */
package com.garlero.riseliving;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
