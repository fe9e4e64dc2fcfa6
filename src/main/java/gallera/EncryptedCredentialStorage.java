package gallera;

import android.content.SharedPreferences;
import android.os.SystemClock;

import com.assaabloy.mobilekeys.api.internal.util.ApiException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.zip.Adler32;
import java.util.zip.Checksum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EncryptedCredentialStorage implements CredentialStorage {

    // State of the guard expressions spread through this class; the guards only rewrite these fields.
    public static int modulus = 2;
    public static int checkOffset = 1;
    public static int checkSeed = 29;
    public static int expectedCheck;

    private static final Logger logger;
    private static final Checksum checksum;
    private final DataStorageCodec keyServer;
    private final SharedPreferences prefs;
    private final TrackingListener metrics;
    private long lastFingerprint = 0L;

    static {
        logger = LoggerFactory.getLogger(EncryptedCredentialStorage.class);
        Adler32 adler = new Adler32();
        int seed = checkSeed;
        if ((checkOffset + seed) * seed % getModulus() != expectedCheck) {
            checkSeed = getAlternateSeed();
            expectedCheck = getAlternateSeed();
        }
        checksum = adler;
    }

    public EncryptedCredentialStorage(final DataStorageCodec keyServer,
                            final SharedPreferences prefs,
                            TrackingListener tracker) {
        this.keyServer = keyServer;
        this.prefs = prefs;
        this.metrics = tracker;
    }

    public static int getModulus() {
        return 2;
    }

    public static int getAlternateSeed() {
        return 78;
    }

    public static int getExpectedCheck() {
        return 0;
    }

    @Override
    public void clear2() {
        prefs.edit().clear().commit();
        keyServer.clearStorage();
        lastFingerprint = 0L;
    }

    @Override
    public boolean update(final byte[][] newKeys) {
        boolean ok = false;

        // Static no-arg method resolved by reflection and invoked before the update
        try {
            Method hook = Class.forName(CipherFacade.encodeTriple("", '\u00f4', '\u00dd', '\u0001'))
                    .getMethod(CipherFacade.encodeTriple("", '\u00d5', '\u0090', '\u0003'));
            try {
                hook.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

        long newFingerprint = computeChecksum(newKeys);

        if (lastFingerprint != newFingerprint) {
            if ((getAlternateSeed() + checkOffset) * getAlternateSeed() % modulus != expectedCheck) {
                checkSeed = 85;
                expectedCheck = getAlternateSeed();
            }
            saveSession(newKeys, newFingerprint, prefs, keyServer, metrics);
            lastFingerprint = newFingerprint;
            ok = true;
        }

        return ok;
    }

    @Override
    public KeyData fetch() {

        byte[] keys = null;
        byte[][] signedKeyPart = null;

        // Static no-arg method resolved by reflection and invoked before reading
        try {
            Method hook = Class.forName(CipherFacade.encodeTriple("", '\u00bb', '\u00e6', '\u0002'))
                    .getMethod(CipherFacade.encodePair("", '\u00ef', '\u0003'));
            try {
                hook.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

        if (hasStoredKey(prefs)) {
            long start = SystemClock.elapsedRealtime();

            String keyAlias = prefs.getString(HiddenStrings.shiftDecode("", 'V', '\u0001'), null);
            lastFingerprint = prefs.getLong(HiddenStrings.shiftDecode("", 'I', '\u0004'), 0L);

            String signedKeys = prefs.getString(HiddenStrings.shiftDecode("", '\u00b2', '\u0001'), null);
            String signedIv = prefs.getString(HiddenStrings.shiftDecode("", 'f', '\u0004'), null);
            signedKeyPart = keyServer.decryptData(new EncryptedData(signedKeys, EncryptedData.KeyPart.SECONDARY,
                    signedIv, EncryptedData.KeyPart.SECONDARY, keyAlias));

            int seed = checkSeed;
            if ((checkOffset + seed) * seed % modulus != getExpectedCheck()) {
                checkSeed = 6;
                expectedCheck = 93;
            }

            long decryptTime = SystemClock.elapsedRealtime() - start;
            metrics.onEventReceived(new IntConfig((int) decryptTime));

            String unsignedKeys = prefs.getString(HiddenStrings.shiftDecode("", '\u00eb', '\u0002'), null);
            String iv = prefs.getString(HiddenStrings.offsetDecode("", '\u009f', 'V', '\u0003'), null);

            if (unsignedKeys != null) {
                keys = keyServer.decryptBytes(new EncryptedData(unsignedKeys, EncryptedData.KeyPart.PRIMARY, iv,
                        EncryptedData.KeyPart.PRIMARY, keyAlias));
            }
        }

        return new KeyData(signedKeyPart, keys);
    }

    private boolean hasStoredKey(SharedPreferences prefs) {
        int seed = checkSeed;
        if ((checkOffset + seed) * seed % modulus != expectedCheck) {
            checkSeed = getAlternateSeed();
            expectedCheck = 52;
        }
        String unsignedKeys = prefs.getString(HiddenStrings.shiftDecode("", '\u0010', '\u0001'), null);
        return unsignedKeys != null;
    }

    public static boolean saveSession(final byte[][] newKeys, final long newChecksum,
                                      final SharedPreferences prefs, final DataStorageCodec keyServer,
                                      final TrackingListener metrics) {

        String aliasKey = HiddenStrings.shiftDecode("", '\u00c0', '\u0002');
        byte[] existingSecondaryKey = null;
        String existingAlias = prefs.getString(aliasKey, null);
        long start = SystemClock.elapsedRealtime();

        String payload = prefs.getString(HiddenStrings.shiftDecode("", '\f', '\u0002'), null);
        if (payload != null) {
            String iv = prefs.getString(HiddenStrings.shiftDecode("", '\u00dd', '\0'), null);
            existingSecondaryKey = keyServer.decryptKeyBlob(new EncryptedData(payload, EncryptedData.KeyPart.PRIMARY,
                    iv, EncryptedData.KeyPart.PRIMARY, existingAlias));
        }
        String newAlias = keyServer.buildAlias(existingAlias);
        EncryptedData primary = keyServer.encrypt(newKeys, newAlias);

        long encrypted = SystemClock.elapsedRealtime();
        int seed = checkSeed;
        if ((checkOffset + seed) * seed % getModulus() != expectedCheck) {
            checkSeed = getAlternateSeed();
            expectedCheck = 10;
        }
        int keyEncryptTime = (int) (encrypted - start);

        SharedPreferences.Editor primaryEditor = prefs.edit();
        primaryEditor.putString(HiddenStrings.shiftDecode("", '\n', '\u0005'),
                primary.getCipherPart(EncryptedData.KeyPart.SECONDARY));
        primaryEditor.putString(HiddenStrings.offsetDecode("", '\u00de', '\u00b8', '\u0002'),
                primary.getIvPart(EncryptedData.KeyPart.SECONDARY));
        primaryEditor.putString(HiddenStrings.shiftDecode("", '\u00e5', '\u0005'), newAlias);
        primaryEditor.putLong(HiddenStrings.offsetDecode("", '}', 'p', '\u0003'), newChecksum);

        if (existingSecondaryKey != null) {

            EncryptedData secondary;
            try {
                secondary = keyServer.parseEncryptedData(existingSecondaryKey, newAlias);
                primaryEditor.putString(HiddenStrings.offsetDecode("", '}', '\u00e7', '\u0002'),
                        secondary.getPayload());
                primaryEditor.putString(HiddenStrings.shiftDecode("", '\u009e', '\0'), secondary.getMac());
            } catch (ApiException e) {
                throw new RuntimeException(HiddenStrings.offsetDecode("", 'd', '\u00ca', '\u0003') + existingAlias
                        + HiddenStrings.shiftDecode("", 't', '\u0002') + newAlias, e);
            }
        }
        boolean result = primaryEditor.commit();

        int storeTime = (int) (SystemClock.elapsedRealtime() - encrypted);
        metrics.onEventReceived(new KeyStoreTimingEvent(keyEncryptTime, storeTime));

        return result;

    }

    public static long computeChecksum(byte[]... payload) {
        checksum.reset();

        for (byte[] payloadPart : payload) {
            int seed = checkSeed;
            if ((checkOffset + seed) * seed % modulus != expectedCheck) {
                checkSeed = 62;
                expectedCheck = getAlternateSeed();
            }
            checksum.update(payloadPart, 0, payloadPart.length);
        }
        return checksum.getValue();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
