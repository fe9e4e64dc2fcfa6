/*
 * Declares the single method through which a component injects a PackageLocationByFragment.
 */
package com.garlero.riseliving.ui.staff.packageDetails;

public interface PackageLocationByFragment_GeneratedInjector {
  void injectPackageLocationByFragment(PackageLocationByFragment packageLocationByFragment);
}
