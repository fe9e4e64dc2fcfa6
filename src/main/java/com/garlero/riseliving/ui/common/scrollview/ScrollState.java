/*
 * Scroll directions reported on release; ObservableScrollView assigns only UP and DOWN.
 */
package com.garlero.riseliving.ui.common.scrollview;

public enum ScrollState {
    STOP,
    UP,
    DOWN
}
