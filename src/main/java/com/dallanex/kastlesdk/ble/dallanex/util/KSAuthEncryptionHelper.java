/*
 * Produces the 21-byte credential payload described below from a 9-digit card number, a
 * 32-hex-digit key, a signal value and a reader record. The public entry stamps the current Unix
 * time in seconds and delegates to the package-private overload, which takes the time explicitly.
 * parseKey turns the hex key into the 16 AES key bytes. A bad card number or key throws
 * IllegalArgumentException before any encryption runs.
 */
package com.dallanex.kastlesdk.ble.dallanex.util;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds the credential written to a reader's credential characteristic (21 bytes):
 * <pre>
 * [0]      protocol version {@link #CREDENTIAL_VERSION}
 * [1..4]   reader id, big-endian
 * [5..20]  AES-128 (ECB, one block) under the reader's BLE key of:
 *          card number (9 ASCII digits) | RSSI (2 bytes) | time in seconds (4 bytes) | check byte
 * </pre>
 * The check byte is the XOR of the 15 bytes before it; the reader rejects a block whose check
 * fails, whose card is unknown or whose time is too old. The BLE key is 32 hex digits.
 */
public class KSAuthEncryptionHelper {

    public static final int CREDENTIAL_VERSION = 1;
    public static final int CREDENTIAL_LENGTH = 21;

    public static byte[] buildCredentialPayload(String cardNumber9, String bleKey, short rssi, KSReaderNetworkData reader) {
        return buildCredentialPayload(cardNumber9, bleKey, rssi, reader, System.currentTimeMillis() / 1000L);
    }

    static byte[] buildCredentialPayload(String cardNumber9, String bleKey, short rssi, KSReaderNetworkData reader, long timeSeconds) {
        if (cardNumber9 == null || !cardNumber9.matches("\\d{9}")) {
            throw new IllegalArgumentException("Virtual card number must be 9 digits");
        }
        byte[] key = parseKey(bleKey);
        // The block takes 9 card bytes, 2 RSSI bytes and 4 time bytes, which is 15 bytes and
        // leaves index 15 for the check byte. ByteBuffer writes the RSSI and time big-endian.
        ByteBuffer block = ByteBuffer.allocate(16);
        for (int i = 0; i < 9; i++) block.put((byte) cardNumber9.charAt(i));
        block.putShort(rssi);
        // The cast keeps only the low 32 bits of the seconds value.
        block.putInt((int) timeSeconds);
        byte check = 0;
        byte[] plain = block.array();
        // The check is the XOR of bytes 0 to 14. For example, if those bytes XOR to 0x5A, byte 15
        // becomes 0x5A and the XOR of all 16 bytes is 0.
        for (int i = 0; i < 15; i++) check ^= plain[i];
        plain[15] = check;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            // NoPadding works because the block is exactly one 16-byte AES block, so the output is
            // also 16 bytes and fills indices 5 to 20.
            byte[] encrypted = cipher.doFinal(plain);
            // A null reader or a null reader id writes 0 into bytes 1 to 4.
            int readerId = reader != null && reader.getReaderId() != null ? reader.getReaderId() : 0;
            return ByteBuffer.allocate(CREDENTIAL_LENGTH).put((byte) CREDENTIAL_VERSION).putInt(readerId).put(encrypted).array();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES unavailable", e);
        }
    }

    static byte[] parseKey(String bleKey) {
        if (bleKey == null || !bleKey.matches("[0-9a-fA-F]{32}")) {
            throw new IllegalArgumentException("BLE key must be 32 hex digits");
        }
        byte[] key = new byte[16];
        for (int i = 0; i < 16; i++) {
            // Each pair of hex digits becomes one byte. For example, "ff" parses to 255 and casts
            // to (byte) -1. The regex above already guarantees that every parse succeeds.
            key[i] = (byte) Integer.parseInt(bleKey.substring(2 * i, 2 * i + 2), 16);
        }
        return key;
    }
}
