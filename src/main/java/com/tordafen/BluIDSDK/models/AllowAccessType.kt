/*
 * Names three conditions for allowing access, with integer codes 0, 1 and 2.
 */
package com.tordafen.BluIDSDK.models

enum class AllowAccessType(var accessType: Int) {
    foreground(0),
    phoneUnlocked(1),
    always(2)
}
