/*
 * Reads PowerManager.isInteractive and treats a missing power service as screen off.
 */
package gallera

import android.content.Context
import android.os.PowerManager

/** Whether the screen is on. */
object ScreenState {
    @JvmStatic
    fun isScreenOn(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager?)?.isInteractive ?: false
}
