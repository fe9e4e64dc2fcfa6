/*
 * Builds a counter proof from a session key pair and a counter. create is the only way to obtain
 * one, and toBytes hands out a copy, so the stored bytes stay as built.
 */
package jalbebex;

import com.assaabloy.seos.access.crypto.SymmetricKeyPair;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Proof of a counter value: the counter (2 bytes, big-endian) followed by the first 6 bytes of
 * the CMAC of those 2 bytes under the session MAC key, 8 bytes in all.
 */
public final class CounterCryptogram {
    private final byte[] bytes;

    private CounterCryptogram(byte[] bytes) {
        this.bytes = bytes;
    }

    public static CounterCryptogram create(SymmetricKeyPair keys, short counter) {
        // ByteBuffer writes big-endian: counter 0x0102 gives 01 02, and -1 gives FF FF.
        byte[] value = ByteBuffer.allocate(2).putShort(counter).array();
        byte[] mac = keys.macKey().cmac(value);
        // The buffer is HALF_BLOCK long and is exactly filled: 2 counter bytes, then HALF_BLOCK -
        // 2 MAC bytes.
        return new CounterCryptogram(ByteBuffer.allocate(SecureMessaging.HALF_BLOCK)
                .put(value).put(Arrays.copyOf(mac, SecureMessaging.HALF_BLOCK - 2)).array());
    }

    public byte[] toBytes() {
        return bytes.clone();
    }
}
