// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera and jalbebex call.
package com.assaabloy.seos.access.crypto;

import com.assaabloy.seos.access.util.SeosException;

import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.macs.CMac;
import org.bouncycastle.crypto.params.KeyParameter;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * An AES key: CBC encryption (with ISO/IEC 9797-1 method 2 padding, 0x80 then zeros, unless
 * noPadding) and AES-CMAC.
 */
public class SymmetricKey {
    private final EncryptionAlgorithm algorithm;
    private final byte[] key;

    public SymmetricKey(EncryptionAlgorithm algorithm, byte[] key) {
        if (key.length != algorithm.keySize()) {
            throw new IllegalArgumentException("Key size");
        }
        this.algorithm = algorithm;
        this.key = key.clone();
    }

    public EncryptionAlgorithm algorithm() {
        return algorithm;
    }

    public byte[] encrypt(byte[] data, byte[] iv, boolean noPadding) {
        return run(Cipher.ENCRYPT_MODE, noPadding ? data : pad(data), iv);
    }

    public byte[] decrypt(byte[] data, byte[] iv, boolean noPadding) {
        byte[] plain = run(Cipher.DECRYPT_MODE, data, iv);
        return noPadding ? plain : unpad(plain);
    }

    public byte[] cmac(byte[] data) {
        CMac mac = new CMac(new AESEngine());
        mac.init(new KeyParameter(key));
        mac.update(data, 0, data.length);
        byte[] out = new byte[mac.getMacSize()];
        mac.doFinal(out, 0);
        return out;
    }

    private byte[] run(int mode, byte[] data, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new SeosException("Cipher failure", e);
        }
    }

    private byte[] pad(byte[] data) {
        int size = algorithm.blockSize();
        byte[] out = Arrays.copyOf(data, (data.length / size + 1) * size);
        out[data.length] = (byte) 0x80;
        return out;
    }

    private static byte[] unpad(byte[] data) {
        int i = data.length - 1;
        while (i >= 0 && data[i] == 0) {
            i--;
        }
        if (i < 0 || data[i] != (byte) 0x80) {
            throw new SeosException("Bad padding");
        }
        return Arrays.copyOf(data, i);
    }
}
