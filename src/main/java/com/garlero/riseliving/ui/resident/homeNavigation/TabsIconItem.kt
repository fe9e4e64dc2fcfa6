/*
 * Pairs two Int icon values for a tab's active and inactive states.
 */
package com.garlero.riseliving.ui.resident.homeNavigation

class TabsIconItem(val activeIcon: Int, val inActiveIcon: Int)
