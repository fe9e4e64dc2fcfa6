/*
 * Subclasses FileProvider unchanged, so it behaves exactly like FileProvider.
 */
package com.garlero.riseliving.ui.resident.automation.proxy

import androidx.core.content.FileProvider

class ProxyFileProvider : FileProvider()
