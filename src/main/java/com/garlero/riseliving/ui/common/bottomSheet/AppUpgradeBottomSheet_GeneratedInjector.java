/*
 * Declares the one injection entry point, which takes an AppUpgradeBottomSheet whose fields are to
 * be filled.
 */
package com.garlero.riseliving.ui.common.bottomSheet;

public interface AppUpgradeBottomSheet_GeneratedInjector {
  void injectAppUpgradeBottomSheet(AppUpgradeBottomSheet appUpgradeBottomSheet);
}
