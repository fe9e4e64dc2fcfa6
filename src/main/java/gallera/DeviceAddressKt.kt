/*
 * Gives a Device's address, or a decoded fallback string when absent.
 */
package gallera

import com.assaabloy.mobilekeys.api.ble.Device

fun Device?.deviceAddress() = this?.address() ?: StringDecoder2.decodeChecked("", '\u00a3', '\u00d8', '\u0001')
