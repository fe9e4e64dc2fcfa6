/*
 * Converts between the byte forms the reader protocol uses and Kotlin values: hex strings, UUIDs,
 * MAC strings, little-endian integers, muxed BLE settings and ISO-8601 dates. It also encrypts
 * credential packets with AES-CCM. Every helper is a stateless function on the companion object.
 * The extension forms carry their own JVM names so they do not clash with the plain functions of
 * the same name. The encryption builds both its CBC-MAC and its CTR keystream from one ECB cipher,
 * one block per doFinal call.
 */
package com.tordafen.BluIDSDK.utils

import com.tordafen.BluIDSDK.models.GenericBLESettings
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Byte-level helpers of the BluPOINT protocol. Multi-byte integers on the wire are little-endian.
 */
class CommonsUtils {
    companion object {
        /**
         * An 8-byte nonce fixes L = 15 - 8 = 7, the number of bytes that B0 and each counter block
         * give to the length or counter.
         */
        private const val CCM_NONCE_LENGTH = 8
        private const val CCM_TAG_LENGTH = 8

        /**
         * A null array gives an empty list rather than null.
         */
        fun byteArrayToWrapperList(data: ByteArray?): ArrayList<Byte> = ArrayList(data?.toList() ?: emptyList())

        /**
         * The distinct JVM name is needed because this extension and the function above would
         * otherwise both compile to byteArrayToWrapperList(byte[]) on the companion.
         */
        @JvmName("byteArrayToWrapperListExt")
        fun ByteArray.byteArrayToWrapperList(): ArrayList<Byte> = ArrayList(this.toList())

        /** "1a2B3c" -> [0x1a, 0x2b, 0x3c]; an odd length or a non-hex character throws. */
        fun decodeHex(hex: String): ByteArray {
            require(hex.length % 2 == 0) { "hex string must have an even length" }
            // Each pair is parsed on its own in radix 16 and then narrowed, so "ff" gives 255 and
            // then the byte -1. A non-hex pair makes toInt throw NumberFormatException.
            return ByteArray(hex.length / 2) { i -> hex.substring(2 * i, 2 * i + 2).toInt(16).toByte() }
        }

        @JvmName("decodeHexExt")
        fun String.decodeHex(): ByteArray = decodeHex(this)

        /** Twelve hex digits, with or without ':' separators. */
        fun isMACFormat(mac: String): Boolean =
            mac.matches(Regex("^[0-9A-Fa-f]{12}$")) || mac.matches(Regex("^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}$"))

        /** The 16 bytes of a UUID string (with or without dashes), or null when it is not one. */
        fun uuidToBytes(uuid: String): ByteArray? {
            return try {
                val parsed = if (uuid.contains("-")) UUID.fromString(uuid)
                else UUID.fromString(uuid.replaceFirst(Regex("(\\p{XDigit}{8})(\\p{XDigit}{4})(\\p{XDigit}{4})(\\p{XDigit}{4})(\\p{XDigit}{12})"), "$1-$2-$3-$4-$5"))
                // The most significant long goes first, so the bytes follow the textual order of
                // the UUID.
                ByteBuffer.allocate(16).putLong(parsed.mostSignificantBits).putLong(parsed.leastSignificantBits).array()
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        /** 16 bytes -> "xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx". */
        fun parseUUID(bytes: ByteArray): String {
            val buffer = ByteBuffer.wrap(bytes, 0, 16)
            return UUID(buffer.long, buffer.long).toString()
        }

        /** Unsigned little-endian value of up to 8 bytes: [0x10, 0x0E, 0x00] -> 3600. */
        fun littleEndianConversion(bytes: ByteArray): Long {
            var value = 0L
            // Walking down from the last byte leaves bytes[0] in the lowest 8 bits: for [0x10,
            // 0x0E, 0x00] the value goes 0, 0x0E, 0x0E10 = 3600.
            for (i in bytes.indices.reversed()) {
                value = (value shl 8) or (bytes[i].toLong() and 0xFF)
            }
            return value
        }

        /** Signed little-endian value of 1 to 4 bytes, e.g. a single 0xB0 is -80. */
        fun byteArrayToInt(bytes: ByteArray): Int {
            var value = 0
            for (i in bytes.indices.reversed()) {
                value = (value shl 8) or (bytes[i].toInt() and 0xFF)
            }
            // The top used byte is shifted into bit 31 and then arithmetic-shifted back, which
            // sign-extends it. For 0xB0, bits = 8, and (0xB0 shl 24) shr 24 = -80. Four or more
            // bytes already fill an Int.
            val bits = 8 * bytes.size.coerceAtMost(4)
            return if (bits < 32) (value shl (32 - bits)) shr (32 - bits) else value
        }

        fun UInt.uint32ToBytes(): ArrayList<Byte> =
            arrayListOf((this and 0xFFu).toByte(), ((this shr 8) and 0xFFu).toByte(), ((this shr 16) and 0xFFu).toByte(), ((this shr 24) and 0xFFu).toByte())

        /** Inverse of GenericBLESettings(muxedByte): high bit = enabled, low 7 bits = -power. */
        fun GenericBLESettings.muxBLESettings(): Byte =
            ((if (enabled) 0x80 else 0) or ((-power) and 0x7F)).toByte()

        /** ISO-8601 date ("2023-01-31T10:00:00Z", optional fraction/offset) to epoch milliseconds; 0 if unparsable. */
        fun getEpoch(date: String): Long {
            // The patterns are tried in order, most specific first. "2023-01-31T10:00:00Z" fails
            // the first one (no fraction) and matches the second. Patterns without an offset read
            // the time as UTC.
            val patterns = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")
            for (pattern in patterns) {
                try {
                    val format = SimpleDateFormat(pattern, Locale.US)
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    format.isLenient = false
                    // A failed parse throws ParseException, and that catch moves on to the next
                    // pattern. The elvis continue only covers a null result.
                    return format.parse(date)?.time ?: continue
                } catch (e: java.text.ParseException) {
                    // try the next pattern
                }
            }
            // Input that no pattern parses returns 0, the same value the epoch instant itself
            // yields.
            return 0
        }

        /**
         * AES-CCM (RFC 3610) of a credential packet. key is the transfer's nonce (8, drawn by the
         * caller) followed by the reader's CCM key (16, 24 or 32 bytes). The output is
         * nonce (8) || ciphertext || tag (8); null when the rest is not an AES key length.
         */
        fun encryptCCMCredentials(key: ByteArray, packet: ByteArray): ByteArray? {
            // minOf covers a key shorter than the nonce: aesKey is then empty and the length check
            // returns null.
            val aesKey = key.copyOfRange(minOf(CCM_NONCE_LENGTH, key.size), key.size)
            if (aesKey.size != 16 && aesKey.size != 24 && aesKey.size != 32) return null
            val nonce = key.copyOf(CCM_NONCE_LENGTH)
            // ECB applied to single blocks is the raw AES block function, which both the CBC-MAC
            // and the CTR steps use.
            val aes = Cipher.getInstance("AES/ECB/NoPadding")
            aes.init(Cipher.ENCRYPT_MODE, SecretKeySpec(aesKey, "AES"))
            val l = 15 - CCM_NONCE_LENGTH
            // CBC-MAC over B0 and the message blocks (no associated data)
            val b0 = ByteArray(16)
            // In the flags byte, Adata stays 0, M' = (8 - 2) / 2 = 3 goes in bits 3-5 and L' = 6
            // in bits 0-2, giving 0x1E.
            b0[0] = ((((CCM_TAG_LENGTH - 2) / 2) shl 3) or (l - 1)).toByte()
            System.arraycopy(nonce, 0, b0, 1, CCM_NONCE_LENGTH)
            // Only the low two of the seven length bytes are set; the others stay 0.
            b0[14] = (packet.size shr 8).toByte()
            b0[15] = packet.size.toByte()
            var mac = aes.doFinal(b0)
            var offset = 0
            while (offset < packet.size) {
                val block = ByteArray(16)
                // A fresh zeroed array pads the last partial block.
                System.arraycopy(packet, offset, block, 0, minOf(16, packet.size - offset))
                for (i in 0 until 16) block[i] = (block[i].toInt() xor mac[i].toInt()).toByte()
                mac = aes.doFinal(block)
                offset += 16
            }
            // CTR: A0 encrypts the tag, A1.. the message
            fun counterBlock(counter: Int): ByteArray {
                val a = ByteArray(16)
                // A counter block's flags hold only L'. The nonce follows, then the counter in the
                // last two bytes.
                a[0] = (l - 1).toByte()
                System.arraycopy(nonce, 0, a, 1, CCM_NONCE_LENGTH)
                a[14] = (counter shr 8).toByte()
                a[15] = counter.toByte()
                return aes.doFinal(a)
            }
            val cipherText = ByteArray(packet.size)
            // The keystream starts at counter 1 because A0 is kept for the tag.
            var counter = 1
            offset = 0
            while (offset < packet.size) {
                val stream = counterBlock(counter++)
                for (i in 0 until minOf(16, packet.size - offset)) {
                    cipherText[offset + i] = (packet[offset + i].toInt() xor stream[i].toInt()).toByte()
                }
                offset += 16
            }
            val s0 = counterBlock(0)
            val tag = ByteArray(CCM_TAG_LENGTH) { i -> (mac[i].toInt() xor s0[i].toInt()).toByte() }
            // A 20-byte packet gives 8 + 20 + 8 = 36 bytes.
            return nonce + cipherText + tag
        }
    }
}
