/*
 * Opens a lock from a server-issued mobile key. The base64 payload is split at a signature marker,
 * and the leading part is checked against the API public key. That part is then decrypted with
 * this device's private key, hex-encoded and handed to JustinBle as a MobileKey. One device key
 * pair per installation UID is kept base64-encoded in ISharedPreferences: the constructor creates
 * it if needed, and fetchPrivateKey rereads it on every use. Each failing step maps to its own
 * ClayErrorCode, and BLE events reach the caller through DiscoveryCallback.
 */
package com.elririx.claysdk.internal;

import android.util.Base64;

import com.elririx.claysdk.api.IClaySDK;
import com.elririx.claysdk.api.ILockDiscoveryCallback;
import com.elririx.claysdk.api.error.ClayErrorCode;
import com.elririx.claysdk.api.error.ClayException;
import com.elririx.claysdk.internal.shared_preferences.ISharedPreferences;
import com.oblevex.justinmobile.sdk.ble.JustinBle;
import com.oblevex.justinmobile.sdk.model.MobileKey;
import com.virgilsecurity.sdk.crypto.Crypto;
import com.virgilsecurity.sdk.crypto.KeyPair;
import com.virgilsecurity.sdk.crypto.PrivateKey;
import com.virgilsecurity.sdk.crypto.PublicKey;
import com.virgilsecurity.sdk.crypto.exceptions.VerificationException;

import java.util.LinkedList;
import java.util.List;

public class ClaySDK implements IClaySDK {

    private Crypto                  mCrypto;
    private JustinBle               mDeviceManager;
    private ISharedPreferences      mSharedPreferences;
    private String                  mInstallationUID;
    private PublicKey               apiPublicKey;

    /**
     * Upper-case hex alphabet for toHex, indexed by a nibble value from 0 to 15.
     */
    private static final char[]     DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};


    public ClaySDK(Crypto crypto,
                   JustinBle deviceManager,
                   ISharedPreferences sharedPreferences,
                   String apiPublicKey,
                   String installationUID) throws ClayException {
        mCrypto = crypto;
        mDeviceManager = deviceManager;
        mSharedPreferences = sharedPreferences;
        mInstallationUID = installationUID;

        // In case there isn't a private key assigned (like on the first run), we generate one for this device
        String privateKeyPreference = sharedPreferences.getPrivateKey(installationUID);
        // Only null triggers generation; a stored empty string is kept and later makes
        // fetchPrivateKey throw PRIVATE_KEY_IS_EMPTY_ERROR. The key is saved before the API key is
        // checked below, so it persists even if the constructor then throws.
        if (privateKeyPreference == null) {
            KeyPair keyPair = mCrypto.generateKeys();
            String base64 = Base64.encodeToString(keyPair.getPrivateKey().getValue(), Base64.DEFAULT);
            mSharedPreferences.savePrivateKey(base64, mInstallationUID);
        }
        if (apiPublicKey == null || apiPublicKey.isEmpty()) {
            throw new ClayException(ClayErrorCode.EMPTY_API_PUBLIC_KEY);
        } else {
            // Any decode or import failure becomes INVALID_API_PUBLIC_KEY; the parsed key is what
            // openDoor verifies signatures with.
            try {
                this.apiPublicKey = mCrypto.importPublicKey(decode(apiPublicKey));
            } catch (Exception e) {
                throw new ClayException(ClayErrorCode.INVALID_API_PUBLIC_KEY);
            }
        }
    }

    @Override
    public String getPublicKey() throws ClayException {
        // The public half is derived from the stored private key on each call, so this fails with
        // the same codes as fetchPrivateKey.
        PrivateKey privateKey = fetchPrivateKey();
        return Base64.encodeToString(mCrypto.extractPublicKey(privateKey).getValue(), Base64.DEFAULT);
    }

    @Override
    public void openDoor(String mkeyBase64, ILockDiscoveryCallback callback) throws ClayException {

        byte[] signature;
        byte[] standardLayerData;

        try {
            // Fewer than two parts means the marker was absent, so there is no signature to check.
            List<byte[]> result = extractSignature(decode(mkeyBase64));
            if (result.size() < 2) {
                throw new ClayException(ClayErrorCode.INVALID_BASE64_MKEY);
            }
            standardLayerData = result.get(0);
            signature = result.get(1);

            boolean valid;

            valid = mCrypto.verify(standardLayerData, signature, apiPublicKey);

            if (!valid) {
                throw new ClayException(ClayErrorCode.INVALID_BASE64_MKEY);
            }

        } catch (IllegalArgumentException | VerificationException illegal) {
            // Bad base64 from decode raises IllegalArgumentException; it and a verification error
            // both report INVALID_BASE64_MKEY.
            throw new ClayException(ClayErrorCode.INVALID_BASE64_MKEY);
        }

        PrivateKey privateKey = fetchPrivateKey();
        byte[] decrypted;
        try {
            // The bytes decrypted are exactly the ones whose signature was just verified.
            decrypted = mCrypto.decrypt(standardLayerData, privateKey);
        } catch (Exception e) {
            throw new ClayException(ClayErrorCode.DECRYPT_FAILED_ERROR);
        }

        String mkeyHex = toHex(decrypted);

        MobileKey mKey;
        try {
            mKey = new MobileKey(mkeyHex);
        } catch (Exception e) {
            throw new ClayException(ClayErrorCode.INVALID_MKEY_ERROR);
        }

        boolean isValid = mKey.isValid();
        if (!isValid) {
            throw new ClayException(ClayErrorCode.INVALID_MKEY_ERROR);
        }

        try {
            // The caller's listener is wrapped so JustinBle events are forwarded; only a failure
            // to start is mapped to GENERIC_ERROR here.
            mDeviceManager.startOpening(mKey, new DiscoveryCallback(callback));
        } catch (Exception e) {
            throw new ClayException(ClayErrorCode.GENERIC_ERROR);
        }
    }

    /**
     * Bytes become chars through ISO-8859-1, which maps each byte to exactly one char and back, so
     * values survive the split. For example, "ABC" + marker + "XYZ" gives ["ABC", "XYZ"]. With no
     * marker, or an empty tail after it, split returns one element and the list has size 1.
     * Segments after the second are dropped.
     */
    private static List<byte[]> extractSignature(byte[] data) {
        List<byte[]> list = new LinkedList<>();
        String custom = new String(Config.CUSTOM_PARAM_KEY_SIGNATURE, Config.getStandardCharsetISO());
        String mKeyBase64Decoded = new String(data, Config.getStandardCharsetISO());
        String[] splitMKey = mKeyBase64Decoded.split(custom);
        list.add(splitMKey[0].getBytes(Config.getStandardCharsetISO()));
        if (splitMKey.length > 1) {
            list.add(splitMKey[1].getBytes(Config.getStandardCharsetISO()));
        }
        return list;
    }

    private PrivateKey fetchPrivateKey() throws ClayException {
        String privateKeyValue = mSharedPreferences.getPrivateKey(mInstallationUID);
        if (privateKeyValue == null) {
            throw new ClayException(ClayErrorCode.PRIVATE_KEY_IS_NULL_ERROR);
        } else if (privateKeyValue.isEmpty()) {
            throw new ClayException(ClayErrorCode.PRIVATE_KEY_IS_EMPTY_ERROR);
        }

        final byte[] clayPrivateKeyValue = Base64.decode(privateKeyValue.getBytes(), Base64.DEFAULT);
        PrivateKey privateKey;

        try {
            privateKey = mCrypto.importPrivateKey(clayPrivateKeyValue);
        } catch (Exception e) {
            throw new ClayException(ClayErrorCode.INVALID_PRIVATE_KEY_ERROR);
        }

        return privateKey;
    }

    private byte[] decode(String base64Encoded) {
        return Base64.decode(base64Encoded, Base64.DEFAULT);
    }

    private String toHex(byte[] hyByteArr) {

        // Masking before the shift keeps nibbles in 0 to 15 for negative bytes: byte 0xA7 (-89)
        // gives (0xA7 & 0xF0) >>> 4 = 10 and 0xA7 & 0x0F = 7, appending "A7".
        final StringBuilder hex = new StringBuilder(2 * hyByteArr.length);
        for (final byte b : hyByteArr) {
            hex.append(DIGITS[(b & 0xF0) >>> 4]).append(DIGITS[b & 0x0F]);
        }
        return hex.toString();
    }
}
