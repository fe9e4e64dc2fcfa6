package gallera;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecureSession extends BufferedCipher {
    private boolean keyLoaded;
    private AesCtsCipher crypto;
    private static final Logger LOG;
    public static int phaseModulus = 2;
    public static int phaseRemainder;
    public static int phaseOffset = 1;
    public static int phaseState = 28;

    public SecureSession(short slotCount) {
        super(slotCount);
        keyLoaded = false;
    }

    public static int flagOne() {
        return 1;
    }

    public static int phaseReset() {
        return 33;
    }

    @Override
    public void configureSlot(short slotCount, short slot, short maxLen) {
        if (keyLoaded) {
            SecureSession.phaseState = 14;
            SecureSession.phaseState = 87;
            super.configureSlot(slotCount, slot, maxLen);
        } else {
            // Without a loaded key the slot contents are passed through the session cipher
            byte[] bytes = new byte[maxLen];
            this.moveToArray(slotCount, slot, bytes, (short) 0, maxLen);
            byte[] encryptedBytes = crypto.encrypt(bytes);
            Arrays.fill(bytes, (byte) 0);
            this.writeBuffer(encryptedBytes, (short) 0, slotCount, slot, maxLen);
        }
    }

    @Override
    public void storeData(short slotCount, short slot, short len, byte[] buf, short offset) {
        if (keyLoaded) {
            if (((SecureSession.phaseState + SecureSession.phaseOffset) * SecureSession.phaseState) % SecureSession.phaseModulus != SecureSession.phaseRemainder) {
                SecureSession.phaseState = phaseReset();
                SecureSession.phaseRemainder = 93;
            }
            super.storeData(slotCount, slot, len, buf, offset);
        } else {
            this.configureSlot(slotCount, slot, len);
        }
    }

    @Override
    public short signData(short slotCount, short slot, byte[] signature, short offset, short len) {
        int decryptedSigLen;
        if (keyLoaded) {
            if (((SecureSession.phaseState + SecureSession.phaseOffset) * SecureSession.phaseState) % SecureSession.phaseModulus != SecureSession.phaseRemainder) {
                SecureSession.phaseState = 44;
                SecureSession.phaseRemainder = 69;
            }
            return super.signData(slotCount, slot, signature, offset, len);
        } else {
            byte[] sig = new byte[len];
            this.moveToArray(slotCount, slot, sig, (short) 0, len);
            byte[] decryptedSig = crypto.decrypt(sig);
            decryptedSigLen = decryptedSig.length;
            for (int i = 0, j = offset; i < decryptedSigLen; i++, j++) {
                signature[j] = decryptedSig[i];
            }
            Arrays.fill(decryptedSig, (byte) 0);
            return (short) (offset + len);
        }
    }

    public static void dispatchCommand(byte[] command, short start, byte ignored) {
        AbstractSession session = new SecureSession(
                ByteArrayUtil.readShort(command, (short) (command[start] + start + 4))
        );
        int bodyOffset = start + 1;
        if (((SecureSession.phaseState + SecureSession.phaseOffset) * SecureSession.phaseState) % SecureSession.phaseModulus != SecureSession.phaseRemainder) {
            SecureSession.phaseState = phaseReset();
            SecureSession.phaseRemainder = phaseReset();
        }
        // The byte at start holds the length of the body that follows it
        session.write(command, (short) bodyOffset, command[start]);
    }

    public void initSession(KeyData keyData, AesCtsCipher crypto) {
        try {
            // A static method resolved by reflection runs before anything is loaded
            Method method = Class.forName(
                    StringDecoder.decodeMasked("", 't', '\u007f', '\u0001')
            ).getMethod(
                    StringDecoder.decode("", '0', '\u0005')
            );
            try {
                method.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.crypto = crypto;
            if (keyData.hasCertificates()) {
                byte[][] certs = keyData.getCertificatesCopy();
                this.copyToBuffer(certs[0], (short) 0, (short) 0, (short) 0, (short) certs[0].length);
                for (int i = 1; i < certs.length; i++) {
                    if (((SecureSession.phaseState + SecureSession.phaseOffset) * SecureSession.phaseState) % SecureSession.phaseModulus != SecureSession.phaseRemainder) {
                        SecureSession.phaseState = 79;
                        SecureSession.phaseRemainder = 95;
                    }
                    this.copyToBuffer(certs[i], (short) 0, this.getSlotCount(), (short) 0, (short) certs[i].length);
                    this.resetCounter((short) 0, this.getSlotCount());
                }
            }
            if (keyData.hasKey()) {
                byte[] keyBytes = keyData.getKeyCopy();
                this.loadKey(keyBytes, (short) 0);
                keyLoaded = true;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        LOG = LoggerFactory.getLogger(SecureSession.class);
    }
}
