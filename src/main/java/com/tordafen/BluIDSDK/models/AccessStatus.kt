/*
 * Lists the three access outcomes, each carrying a readable label string.
 */
package com.tordafen.BluIDSDK.models

enum class AccessStatus(var access: String) {
    granted("Access Granted"),
    denied("Access Denied"),
    error("Access Error"),
}
