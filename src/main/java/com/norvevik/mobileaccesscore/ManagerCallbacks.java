/*
 * Declares two yes-or-no queries, isInside and isEnabled, for an implementer to answer.
 */
package com.norvevik.mobileaccesscore;

interface ManagerCallbacks {
    boolean isInside();
    boolean isEnabled();
}
