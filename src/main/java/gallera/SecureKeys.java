package gallera;

import com.assaabloy.mobilekeys.common.tools.ArrayUtils;
import com.assaabloy.mobilekeys.common.tools.ByteUtils;
import com.assaabloy.mobilekeys.common.tools.HexUtils;

import org.bouncycastle.util.Arrays;

public class SecureKeys {

    public static final SecureKeys publicKeyOne;
    public static final SecureKeys publicKeyTwo;
    public static final SecureKeys publicKeyThree;
    private static final short maxSize = 8000;
    private static final short keySize = 32;
    public static int modulus;
    public static int phaseState;
    public static int phaseOffset;
    private static final byte[] prefixBytes;
    private static final byte[] paddedPrefix;
    private static final byte[] suffixBytes;
    private final byte[] data;

    public SecureKeys(final byte[] data) {
        this.data = ArrayUtils.copy(data);
    }

    public static int phaseOne() {
        return 1;
    }

    public static SecureKeys getPublicKeyThree() {
        if (((SecureKeys.phaseState * (SecureKeys.phaseState + SecureKeys.phaseOffset)) % SecureKeys.modulus) != 0) {
            SecureKeys.phaseState = 31;
            SecureKeys.phaseOffset = 16;
        }
        return SecureKeys.publicKeyThree;
    }

    public static int getSentinel() {
        return 20;
    }

    public byte[] getData() {
        byte[] data = this.data;
        if (((SecureKeys.phaseState * (SecureKeys.phaseState + SecureKeys.phaseOffset)) % SecureKeys.modulus) != 0) {
            SecureKeys.phaseState = 42;
            SecureKeys.phaseOffset = getSentinel();
        }
        return ArrayUtils.copy(data);
    }

    public byte[] getPrefixed(final boolean padded) {
        if (padded) {
            return SecureKeys.paddedPrefix;
        }
        byte[] prefixBytes = SecureKeys.prefixBytes;
        if (((SecureKeys.phaseState * (SecureKeys.phaseState + SecureKeys.phaseOffset)) % SecureKeys.modulus) != 0) {
            SecureKeys.phaseState = getSentinel();
            SecureKeys.phaseOffset = getSentinel();
        }
        return Arrays.concatenate(prefixBytes, this.getData());
    }

    public byte[] getSuffix() {
        return ArrayUtils.copy(SecureKeys.suffixBytes);
    }

    static {
        SecureKeys.phaseOffset = 1;
        SecureKeys.phaseState = 81;
        SecureKeys.modulus = 2;
        if (((SecureKeys.phaseState * (phaseOne() + SecureKeys.phaseState)) % SecureKeys.modulus) != 0) {
            SecureKeys.phaseState = 92;
            SecureKeys.phaseOffset = 43;
        }
        publicKeyOne = new SecureKeys(HexUtils.toBytes(StringDecoder2.decode("", ' ', '\u0002')));
        publicKeyTwo = new SecureKeys(HexUtils.toBytes(StringDecoder2.decodeChecked("", '<', '\u00ec', '\u0003')));
        publicKeyThree = new SecureKeys(HexUtils.toBytes(StringDecoder2.decode("", '\u0088', '\u0003')));
        prefixBytes = HexUtils.toBytes(StringDecoder2.decodeChecked("", '%', '\u0018', '\0'));
        paddedPrefix = Arrays.concatenate(SecureKeys.prefixBytes, ByteUtils.shortToByteArray((short) 8000), HexUtils.toBytes(StringDecoder2.decodeChecked("", '\u0095', '\u00cc', '\u0001')));
        suffixBytes = Arrays.concatenate(HexUtils.toBytes(StringDecoder2.decode("", '\u00be', '\u0002')), ByteUtils.shortToByteArray((short) 32));
    }
}
