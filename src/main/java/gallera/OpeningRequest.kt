/*
 * Value grouping a lock session, trigger action and reader, with equality comparing all three.
 */
package gallera

import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction
import com.assaabloy.mobilekeys.api.ble.Reader

internal data class OpeningRequest(
    val session: LockSession,
    val openingTriggerAction: OpeningTriggerAction,
    val reader: Reader
)
