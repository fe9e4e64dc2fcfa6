/*
 * Factory for cipher objects keyed by a one-byte algorithm code, plus the contract those objects
 * share. create sends codes 1 to 8, 13 and 14 to SymmetricCipher, and codes 9 to 12 and 15 to
 * RsaCipher. Any other code is passed to CipherException.throwError with reason 3. The objects are
 * set up with initialize, given parameters and a mode, then take data through update and doFinal,
 * each of which returns a short.
 */
package gallera;

public abstract class AlgorithmId {
    public abstract byte typeCode();

    public abstract void initialize(CipherParams params, byte mode) throws CipherException;

    public abstract short update(byte[] buffer, short offset, short length, byte[] out, short outOffset) throws CipherException;

    public abstract short doFinal(byte[] buffer, short offset, short length, byte[] out, short outOffset) throws CipherException;

    public abstract void processUpdate(CipherParams params, byte mode, byte[] buffer, short offset, short length) throws CipherException;

    /**
     * The flag argument does not affect which class is chosen: for example, code 7 yields a
     * SymmetricCipher and code 11 an RsaCipher.
     */
    public static final AlgorithmId create(byte mode, boolean flag) throws CipherException {
        switch (mode) {
            case AlgorithmId.ALG_1_A:
            case AlgorithmId.ALG_2_A:
            case AlgorithmId.ALG_3:
            case AlgorithmId.ALG_4:
            case AlgorithmId.ALG_5:
            case AlgorithmId.ALG_6:
            case AlgorithmId.ALG_7:
            case AlgorithmId.ALG_8:
            case AlgorithmId.ALG_13:
            case AlgorithmId.ALG_14:
                return new SymmetricCipher(mode);
            case AlgorithmId.ALG_9:
            case AlgorithmId.ALG_10:
            case AlgorithmId.ALG_11:
            case AlgorithmId.ALG_12:
            case AlgorithmId.ALG_15:
                return new RsaCipher(mode);
        }
        // Codes 0, 16 and above, and negative codes reach this line; because throwError is an
        // ordinary method call, the compiler still needs the return that follows.
        CipherException.throwError((short)3);
        return null;
    }

    public static final byte ALG_1_A = 1;
    /**
     * The _B constants share values with the _A ones, so they select the same branch; they could
     * not be separate case labels, because duplicate labels do not compile.
     */
    public static final byte ALG_1_B = 1;
    public static final byte ALG_2_A = 2;
    public static final byte ALG_2_B = 2;
    public static final byte ALG_3 = 3;
    public static final byte ALG_4 = 4;
    public static final byte ALG_5 = 5;
    public static final byte ALG_6 = 6;
    public static final byte ALG_7 = 7;
    public static final byte ALG_8 = 8;
    public static final byte ALG_9 = 9;
    public static final byte ALG_10 = 10;
    public static final byte ALG_11 = 11;
    public static final byte ALG_12 = 12;
    public static final byte ALG_13 = 13;
    public static final byte ALG_14 = 14;
    public static final byte ALG_15 = 15;
}
