package gallera

import android.net.Uri

import com.assaabloy.mobilekeys.api.SeosResource
import com.assaabloy.mobilekeys.api.SeosResourceException
import com.assaabloy.mobilekeys.api.network.NetworkParameters
import com.assaabloy.seos.access.apdu.ApduCommand
import com.assaabloy.seos.access.apdu.ApduResult

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException

class SocketResource(private val parameters: NetworkParameters,
                     private val uri: Uri,
                     bufferSize: Int = 1024 * 1024) : SeosResource {
    private val socket = Socket().also {
        it.soTimeout = parameters.packetTimeout()
    }
    private val buffer = ByteArray(bufferSize)

    override fun close() {
        try {
            Class.forName(StringDecoder.decode("", '\u00e5', '\u0000'))
                    .getMethod(StringDecoder.decode("", '\u0083', '\u0000'))
                    .invoke(socket)
        } catch (e: InvocationTargetException) {
            val cause = e.targetException
            when (cause) {
                is IOException -> throw SeosResourceException(StringDecoder2.decodeChecked("", '\u00bf', '\u00f3', '\u0002'), cause)
                else -> throw cause
            }
        } catch (e: IOException) {
            throw SeosResourceException(StringDecoder2.decodeChecked("", '\u00bf', '\u00f3', '\u0002'), e)
        }
    }

    override fun open() {
        try {
            socket.connect(InetSocketAddress(uri.host!!, uri.port), parameters.connectionTimeout())
        } catch (e: Exception) {
            when (e) {
                is IOException, is SocketTimeoutException -> throw SeosResourceException(StringDecoder2.decode("", '\u00c4', '\u0003'), e)
                else -> throw e
            }
        }
    }

    override fun read(): ApduCommand? {
        val length: Int
        try {
            // Unwrap exceptions thrown by the reflectively invoked method
            val inputStream = (try {
                Class.forName(StringDecoder.decode("", 's', '\u0000'))
                        .getMethod(StringDecoder.decode("", '\u00ef', '\u0005'))
                        .invoke(socket)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }) as InputStream
            length = inputStream.read(buffer)
        } catch (e: Exception) {
            when (e) {
                is IOException, is SocketTimeoutException -> {
                    throw SeosResourceException(StringDecoder2.decodeChecked("", 'D', '\u00f5', '\u0002'), e)
                }
                else -> throw e
            }
        }

        return when(length) {
            -1 -> null
            else -> ApduCommand.parse(buffer.copyOfRange(0, length))
        }
    }
    override fun write(result: ApduResult) {
        try {
            // Unwrap exceptions thrown by the reflectively invoked method
            val outputStream = (try {
                Class.forName(StringDecoder.decodeChecked("", '\u00a2', '\u0001', '\u0000'))
                        .getMethod(StringDecoder.decode("", '\u00c4', '\u0003'))
                        .invoke(socket)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }) as OutputStream

            // Write the response
            outputStream.write(result.toBytes())

        } catch (e: IOException) {
            throw SeosResourceException(StringDecoder2.decode("", '\u009a', '\u0002'), e)
        }
    }
}
