/*
 * Single no-argument callback fired when some content has been updated.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.listener

interface ContentUpdateListener {
    fun onContentUpdate()
}
