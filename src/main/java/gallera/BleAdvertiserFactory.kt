package gallera

import android.content.Context
import android.os.Build
import java.util.NoSuchElementException

/**
 * Factory class that creates a [BleAdvertiser] object.
 */
internal class BleAdvertiserFactory {
    companion object {
        /**
         * Creates a [BleAdvertiser] object if the device runs Lollipop or later.
         *
         * @param context the Android context.
         * @param settings the settings for the Reader.
         * @return a new [BleAdvertiser] object.
         * @throws IllegalStateException if the device runs an SDK level below Lollipop.
         */
        @JvmStatic
        fun create(
            context: Context,
            host: TaskQueue,
            settings: ReaderConfig,
            peripherals: SessionCallbacks
        ): BleScanWorker {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return BleAdvertiser(context, host, settings, peripherals)
            }

            val fields = Build.VERSION_CODES::class.java.fields
            for (field in fields) {
                if (field.getInt(null) == Build.VERSION.SDK_INT) {
                    val apiLevel = field.name
                    throw IllegalStateException(
                        StringDecoder.decodeWithKey("", '\u00db', '\u00ee', '\u0002') + apiLevel
                    )
                }
            }
            throw NoSuchElementException(StringDecoder.decode("", 'f', '\u0000'))
        }
    }
}
