/*
 * Builds and checks the encrypted, MAC-protected blocks of a secure messaging exchange.
 * encryptCommand joins its inputs, encrypts them under a zero IV, appends a shortened CMAC over
 * the ciphertext and wraps the result in a cryptogram tag. decryptResponse undoes that layout and
 * checks the MAC before decrypting. decryptAndVerify and decryptAndVerifyWithCounter then split
 * the plaintext into two 8-byte halves and compare each half with an expected value. Challenges
 * come from SecureRandom or, in test mode, from fixed blocks.
 */
package jalbebex;

import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.assaabloy.seos.access.internal.util.ArrayUtils;
import com.assaabloy.seos.access.internal.util.FluentOutputStream;
import com.assaabloy.seos.access.internal.util.HexUtils;
import com.assaabloy.seos.access.util.InvalidCounterException;
import com.assaabloy.seos.access.util.SeosException;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Arrays;

public final class SecureMessaging {

    public static final int BLOCK_SIZE = 16;
    public static final int HALF_BLOCK = 8;

    private static final byte[] fixedBlock16 = HexUtils.toBytes("");
    private static final byte[] fixedBlock8 = HexUtils.toBytes("");

    private SecureMessaging() {
    }

    public static byte[] generateChallenge16(boolean enableTestMode) {
        return randomOrFixed(enableTestMode, fixedBlock16, BLOCK_SIZE);
    }

    public static byte[] generateChallenge8(boolean enableTestMode) {
        return randomOrFixed(enableTestMode, fixedBlock8, HALF_BLOCK);
    }

    /**
     * A new SecureRandom is made on each call, and length is used only in the random branch; test
     * mode returns the fixed data at whatever size it has.
     */
    private static byte[] randomOrFixed(boolean enableTestMode, byte[] fixedData, int length) {
        if (enableTestMode) {
            return ArrayUtils.copy(fixedData);
        } else {
            byte[] data = new byte[length];
            SecureRandom generator = new SecureRandom();
            generator.nextBytes(data);
            return data;
        }
    }

    /**
     * The cryptogram is rebuilt from the counter the caller expects and compared byte for byte
     * with the received data.
     */
    public static void verifyCounterCryptogram(SymmetricKeyPair symmetricKeyPair, byte[] expectedCryptogramData,
                                               short expectedCounter, String label) {
        byte[] cryptogramData = CounterCryptogram.create(symmetricKeyPair, expectedCounter).toBytes();
        if (!Arrays.equals(expectedCryptogramData, cryptogramData)) {
            // On a mismatch, the first two received bytes are read as a big-endian counter. For
            // example, an expected counter of 5 with data starting 0x00 0x07 gives a retry counter
            // of 7. If a rebuild with 7 matches, InvalidCounterException(7) reports a counter out
            // of step rather than a bad cryptogram. This read needs at least two bytes of data.
            short retryCounter = ByteBuffer.wrap(expectedCryptogramData).getShort();
            byte[] cryptogram = CounterCryptogram.create(symmetricKeyPair, retryCounter).toBytes();
            if (Arrays.equals(expectedCryptogramData, cryptogram)) {
                throw new InvalidCounterException(retryCounter);
            }
            throw new SeosException("Cryptogram data validation failed: " + label);
        }
    }

    /**
     * The tagged value must be ciphertext followed by an 8-byte confirmation MAC, which is the
     * layout encryptCommand produces. The MAC is checked first, so nothing is decrypted unless it
     * matches.
     */
    public static byte[] decryptResponse(byte[] responseData, SymmetricKeyPair targetSymmetricKeyPair) {
        TagDataSet tagDataSet = TagData.parse(responseData);

        if (!tagDataSet.containsTag(TagData.CRYPTOGRAM_TAG)) {
            throw new SeosException("Invalid response, expected response tag in the authentication template");
        }

        byte[] value = tagDataSet.getValue(TagData.CRYPTOGRAM_TAG);

        verifyConfirmationData(targetSymmetricKeyPair, value);

        // The IV is all zero bytes, sized to the cipher's block, which matches the IV
        // encryptCommand uses.
        byte[] ivBytes = new byte[targetSymmetricKeyPair.encryptionAlgorithm().blockSize()];
        // Strips the trailing 8 MAC bytes so that only the ciphertext is decrypted.
        byte[] cryptogram = Arrays.copyOf(value, value.length - HALF_BLOCK);
        byte[] mKcComplete = targetSymmetricKeyPair.encryptionKey()
                .decrypt(cryptogram, ivBytes, false);
        return mKcComplete;
    }

    private static void verifyConfirmationData(SymmetricKeyPair targetSymmetricKeyPair, byte[] value) {
        // The MAC covers only the ciphertext, meaning every byte before the last 8.
        byte[] confirmationData = Arrays.copyOfRange(value, value.length - HALF_BLOCK, value.length);
        byte[] paddedCryptogramDataC = MacUtil.shortenMac(targetSymmetricKeyPair.macKey().cmac(
                Arrays.copyOf(value, value.length - HALF_BLOCK)));
        MacUtil.checkMac(paddedCryptogramDataC, confirmationData);
    }

    /**
     * The plaintext is split at byte 8. Bytes 0–7 must equal expectedMc1 and bytes 8–15 must equal
     * expectedMc2, and either mismatch throws SeosException.
     */
    public static byte[] decryptAndVerify(byte[] mR, SymmetricKeyPair mKc, byte[] expectedMc1, byte[] expectedMc2) {
        byte[] decryptedMR = decryptResponse(mR, mKc);
        SecureMessaging.checkCryptogram(Arrays.copyOfRange(decryptedMR, 0, HALF_BLOCK), expectedMc1, "");
        SecureMessaging.checkCryptogram(Arrays.copyOfRange(decryptedMR, HALF_BLOCK, BLOCK_SIZE), expectedMc2, "");
        return decryptedMR;
    }

    private static void checkCryptogram(byte[] cryptogramData, byte[] expectedCryptogramData, String label) {
        if (!Arrays.equals(cryptogramData, expectedCryptogramData)) {
            throw new SeosException("Cryptogram data validation failed: " + label);
        }
    }

    /**
     * The output is the ciphertext of version, mx1 and mx2 in that order, followed by the
     * shortened CMAC of that ciphertext. decryptResponse can therefore verify and strip the MAC.
     */
    public static TagData encryptCommand(SymmetricKeyPair symmetricKeyPair, byte[] version, byte[] mx1, byte[] mx2) {
        byte[] mxData = new FluentOutputStream()
                .write(version)
                .write(mx1)
                .write(mx2)
                .toByteArray();

        final byte[] ivBytes = new byte[symmetricKeyPair.encryptionAlgorithm().blockSize()];

        byte[] cx = symmetricKeyPair.encryptionKey()
                .encrypt(mxData, ivBytes, false);

        byte[] mx = MacUtil.shortenMac(symmetricKeyPair.macKey().cmac(cx));

        byte[] block2EncAndMac = new FluentOutputStream()
                .write(cx)
                .write(mx)
                .toByteArray();

        return new TagData(TagData.CRYPTOGRAM_TAG, block2EncAndMac);
    }

    /**
     * Works like decryptAndVerify, but checks the first half with verifyCounterCryptogram. A stale
     * counter therefore surfaces as InvalidCounterException instead of a plain validation failure.
     */
    public static byte[] decryptAndVerifyWithCounter(byte[] mR,
                                                     SymmetricKeyPair mKc,
                                                     short counter,
                                                     byte[] expectedMc2) {
        byte[] decryptedMR = decryptResponse(mR, mKc);
        SecureMessaging.verifyCounterCryptogram(mKc,
                Arrays.copyOfRange(decryptedMR, 0, HALF_BLOCK), counter, "");
        SecureMessaging.checkCryptogram(Arrays.copyOfRange(decryptedMR, HALF_BLOCK, BLOCK_SIZE), expectedMc2, "");
        return decryptedMR;
    }
}
