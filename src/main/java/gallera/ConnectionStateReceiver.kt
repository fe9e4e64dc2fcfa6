/*
 * Listens for one broadcast action and turns an integer state extra into onConnected or
 * onDisconnected calls on the supplied listener. The registered flag keeps repeated register or
 * unregister calls from acting twice, so the two calls are expected to pair up.
 */
package gallera

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class ConnectionStateReceiver(
    private val context: Context,
    private val listener: ReceiverListener
) : BroadcastReceiver() {

    interface ReceiverListener {
        fun onConnected()
        fun onDisconnected()
    }

    private var registered = false

    private fun createIntentFilter(): IntentFilter =
        IntentFilter().apply {
            addAction(StringDecoder2.decode("", '\u00a7', '\u0002'))
        }

    /**
     * If registration throws IllegalArgumentException, the flag stays false, so a later call
     * retries.
     */
    fun register() {
        if (!registered) {
            try {
                context.registerReceiver(this, createIntentFilter())
                registered = true
            } catch (e: IllegalArgumentException) {
                // ignore
            }
        }
    }

    fun unregister() {
        if (registered) {
            try {
                context.unregisterReceiver(this)
                registered = false
            } catch (e: IllegalArgumentException) {
                // ignore
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent) {
        if (intent.action == StringDecoder2.decode("", '\u00b1', '\u0000')) {
            // A missing extra defaults to 1 and is reported as connected, while values other than
            // 1 and 3 are ignored.
            val state = intent.getIntExtra(StringDecoder2.decodeChecked("", '\u00fa', ';', '\u0003'), 1)
            when (state) {
                1 -> listener.onConnected()
                3 -> listener.onDisconnected()
            }
        }
    }
}
