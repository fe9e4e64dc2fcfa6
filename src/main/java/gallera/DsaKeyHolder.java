/*
 * Holds the DSA domain parameters P, Q and G as three byte buffers that callers fill in chunks
 * through setP, setQ and setG, or all at once through init or the DSAKeyParameters constructor,
 * and read back with the getters. Once all three buffers are filled, getParameters2 and
 * getKeyGenParameters turn them into Bouncy Castle parameter objects. Until then getParameters2
 * fails, and getKeyGenParameters falls back to the fixed tables in buildGenerationParameters,
 * picked by the inherited keyLength. reset empties the buffers so a new set can be appended.
 */
package gallera;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.KeyGenerationParameters;
import org.bouncycastle.crypto.params.DSAKeyGenerationParameters;
import org.bouncycastle.crypto.params.DSAKeyParameters;
import org.bouncycastle.crypto.params.DSAParameters;
import org.bouncycastle.crypto.params.DSAValidationParameters;

/**
 * Cipher specification holder for DSA keys.
 */
public class DsaKeyHolder extends AbstractCipherSpec implements DsaKeyParams {

    /**
     * Byte buffers for P, Q and G; each fills through its setter or init and empties through
     * reset, and isReady needs all three filled.
     */
    public DataBuffer primeP = new DataBuffer();
    public DataBuffer subgroupQ = new DataBuffer();
    public DataBuffer generatorG = new DataBuffer();
    /**
     * Whether the holder stands for a private key; only the DSAKeyParameters constructor sets it,
     * so with the (byte, short) constructor it stays false, and getParameters2 passes it on.
     */
    public boolean privateKeyPresent;

    /**
     * @return new key parameters based on values from the cipher specification.
     */
    @Override
    public CipherParameters getParameters2() {
        // All three buffers must be filled before parameters can be built; otherwise reason code 2
        // is thrown.
        if (!isReady()) {
            // Example: after setP and setQ but no setG, isReady is false and this throws.
            CipherException.throwError((short) 2);
        }
        // Each buffer is read as a BigInteger; the result carries no validation parameters, unlike
        // the ones from buildGenerationParameters.
        DSAParameters dsaParameters = new DSAParameters(primeP.toBigInteger(), subgroupQ
                .toBigInteger(), generatorG.toBigInteger());

        // Only the domain parameters and the private flag are carried; no key value is included.
        return new DSAKeyParameters(privateKeyPresent, dsaParameters);
    }

    /**
     * Copy data from offset into key buffer for key parameter P.
     * <p>
     * @param buffer the byte array to do copy from.
     * @param offset The starting position in the byte array to do copy from.
     * @param length The length in bytes to copy.
     */
    @Override
    public void setP(final byte[] buffer, final short offset, final short length) throws CipherException {
        // Appends, so repeated calls build P from several chunks until reset clears it.
        primeP.append(buffer, offset, length);
    }

    /**
     * @param secureRandom An instance of SecureRandom.
     * <p>
     * @return new key generation parameters based on values from the cipher specification.
     */
    @Override
    public KeyGenerationParameters getKeyGenParameters(final SecureRandom secureRandom) {
        // Filled buffers take priority over the preset tables chosen by keyLength.
        if (isReady()) {
            // use key parameters read/stored in cipher parameters fields:
            DSAParameters parameterSet = new DSAParameters(primeP.toBigInteger(), subgroupQ
                    .toBigInteger(), generatorG.toBigInteger());
            // No validation parameters are attached here and keyLength is not consulted, so a
            // holder built for 512 bits but filled with 1024-bit P, Q and G generates from the
            // 1024-bit values.
            return new DSAKeyGenerationParameters(secureRandom, parameterSet);
        }
        else {
            // Example: keyLength 768 with empty buffers returns the 768 table; keyLength 2048 with
            // empty buffers ends in reason code 1.
            return buildGenerationParameters(keyLength, secureRandom);
        }
    }

    /**
     * Copy data from offset into key buffer for key parameter Q.
     * <p>
     * @param inBytes the byte array to do copy from.
     * @param inOff The starting position in the byte array to do copy from.
     * @param inLen The length in bytes to copy.
     */
    @Override
    public void setQ(final byte[] inBytes, final short inOff, final short inLen)
        throws CipherException {
        // This only appends bytes of Q; it performs no encryption.
        subgroupQ.append(inBytes, inOff, inLen);
    }

    /**
     * Verifies all DSA key parameters are filled with values.
     * <p>
     * @return true if all key parameters are filled with values.
     */
    @Override
    public boolean isReady() {
        // All three must report ready; one empty buffer makes the whole holder not ready.
        return primeP.isReady()
                && subgroupQ.isReady()
                && generatorG.isReady();
    }

    /**
     * Copy P bytes into the array.
     * <p>
     * @param outBytes Array to copy data into.
     * @param outOff Offset, where to start data copy.
     * <p>
     * @return number of bytes copied.
     */
    @Override
    public short getP(final byte[] outBytes, final short outOff) {
        // The count is whatever DataBuffer.readInto reports; this method adds no bounds check on
        // outBytes of its own.
        return primeP.readInto(outBytes, outOff);
    }

    /**
     * Reset all key buffers.
     */
    @Override
    public void reset() {
        // Clears only the buffers; privateKeyPresent, keyLength and algorithm keep their values.
        primeP.clear();
        subgroupQ.clear();
        generatorG.clear();
    }

    /**
     * Copy data from offset into key buffer for key parameter G.
     * <p>
     * @param buffer the byte array to do copy from.
     * @param offset The starting position in the byte array to do copy from.
     * @param length The length in bytes to copy.
     */
    @Override
    public void setG(final byte[] buffer, final short offset, final short length)
        throws CipherException {
        // This only appends bytes of G.
        generatorG.append(buffer, offset, length);
    }

    /**
     * Copy G bytes into the array.
     * <p>
     * @param inBytes Array to copy data into
     * @param inOff Offset, where to start data copy.
     * <p>
     * @return number of bytes copied.
     */
    @Override
    public short getG(final byte[] inBytes, final short inOff) {
        return generatorG.readInto(inBytes, inOff);
    }

    /**
     * Initialize the buffers with key parameters from the argument.
     * <p>
     * @param parameters Parameters used to initialize the buffers.
     */
    @Override
    public void init(final CipherParameters parameters) {
        // Throws ClassCastException when given anything other than DSAKeyParameters;
        // privateKeyPresent is left unchanged.
        DSAKeyParameters keyParameters = ((DSAKeyParameters)parameters);
        // Only the domain parameters are read, so a key value held by a subclass such as
        // DSAPrivateKeyParameters is not kept here.
        primeP.setBigInteger(keyParameters.getParameters().getP());
        subgroupQ.setBigInteger(keyParameters.getParameters().getQ());
        generatorG.setBigInteger(keyParameters.getParameters().getG());
    }

    /**
     * @param key operation key type
     * @param keyLength key length in bits
     */
    public DsaKeyHolder(final byte key, final short keyLength) {
        // keyLength and algorithm are inherited fields; the buffers start empty, so
        // getKeyGenParameters uses the preset table for keyLength until setP, setQ and setG fill
        // them.
        this.keyLength = keyLength;
        this.algorithm = key;
    }

    /**
     * @param keyParameters cipher parameters used to initialize specification holder.
     */
    public DsaKeyHolder(final DSAKeyParameters keyParameters) {
        // Type byte 8 marks a private key and 7 a public one; the key length is the bit length of
        // P.
        this(
                keyParameters.isPrivate() ? (byte) 8 : (byte) 7,
                (short)keyParameters.getParameters().getP().bitLength()
        );
        // Example: a key whose P is 1024 bits long yields keyLength 1024, so after reset the
        // holder falls back to the 1024 table.
        init(keyParameters);
        // Set after init because init leaves the flag untouched.
        privateKeyPresent = keyParameters.isPrivate();
    }

    /**
     * Builds DSA key generation parameters for one of the predefined key lengths (512, 768 or 1024).
     * <p>
     * @param keyLength Key length size.
     * @param random The random number generator to use.
     */
    public static KeyGenerationParameters buildGenerationParameters(final short keyLength, final SecureRandom random) {
        // These start as null and 0 so that every variable is assigned on the default path too.
        BigInteger p = null;
        BigInteger g = null;
        BigInteger q = null;
        int length = 0;
        BigInteger x = null;

        // Only 512, 768 and 1024 are accepted; any other length throws reason code 1 before the
        // null values below are used.
        switch (keyLength) {
            // Each case fills P, Q, G, the seed x and the counter from fixed constants, so a given
            // keyLength always yields the same domain parameters and only the SecureRandom varies
            // what is generated.
            case 512:
                length = 123;
                p =
                        new BigInteger(
                                "fca682ce8e12caba26efccf7110e526db078b05edecbcd1eb4a208f3ae1617ae01f35b91a47e6df63413c5e12ed0899bcd132acd50d99151bdc43ee737592e17",
                                16);

                q = new BigInteger("962eddcc369cba8ebb260ee6b6a126d9346e38c5", 16);

                g =
                        new BigInteger(
                                "678471b27a9cf44ee91a49c5147db1a9aaf244f05a434d6486931d2d14271b9e35030b71fd73da179069b32e2935630e1c2062354d0da20a6c416e50be794ca4",
                                16);
                x = new BigInteger("b869c82b35d70e1b1ff91b28e37a62ecdc34409b", 16);

                break;

            case 768:
                length = 263;
                p =
                        new BigInteger(
                                "e9e642599d355f37c97ffd3567120b8e25c9cd43e927b3a9670fbec5d890141922d2c3b3ad2480093799869d1e846aab49fab0ad26d2ce6a22219d470bce7d777d4a21fbe9c270b57f607002f3cef8393694cf45ee3688c11a8c56ab127a3daf",
                                16);

                q = new BigInteger("9cdbd84c9f1ac2f38d0f80f42ab952e7338bf511", 16);

                g =
                        new BigInteger(
                                "30470ad5a005fb14ce2d9dcd87e38bc7d1b1c5facbaecbe95f190aa7a31d23c4dbbcbe06174544401a5b2c020965d8c2bd2171d3668445771f74ba084d2029d83c1c158547f3a9f1a2715be23d51ae4d3e5a1f6a7064f316933a346d3f529252",
                                16);
                x = new BigInteger("77d0f8c4dad15eb8c4f2f8d6726cefd96d5bb399", 16);
                break;

            case 1024:
                length = 92;
                p =
                        new BigInteger(
                                "fd7f53811d75122952df4a9c2eece4e7f611b7523cef4400c31e3f80b6512669455d402251fb593d8d58fabfc5f5ba30f6cb9b556cd7813b801d346ff26660b76b9950a5a49f9fe8047b1022c24fbba9d7feb7c61bf83b57e7c6a8a6150f04fb83f6d3c51ec3023554135a169132f675f3ae2b61d72aeff22203199dd14801c7",
                                16);

                q = new BigInteger("9760508f15230bccb292b982a2eb840bf0581cf5", 16);

                g =
                        new BigInteger(
                                "f7e1a085d69b3ddecbbcab5c36b857b97994afbbfa3aea82f9574c0b3d0782675159578ebad4594fe67107108180b449167123e84c281613b7cf09328cc8a6e13c167a8b547c8d28e0a3ae1e2bb3a675916ea37f0bfa213562f1fb627a01243bcca4f1bea8519089a883dfe15ae59f06928b665e807b552564014c3bfecf492a",
                                16);
                x = new BigInteger("8d5155894229d5e689ee01e6018a237e2cae64cd", 16);
                break;

            default:
                CipherException.throwError((short) 1);
      }

        // x and length become the seed and counter of the validation parameters for the chosen
        // table.
        DSAParameters parameters = new DSAParameters(p, q, g, new DSAValidationParameters(x.toByteArray(), length));

        // The SecureRandom is handed on unchanged for the key generator to draw from.
        return new DSAKeyGenerationParameters(random, parameters);
    }

     /**
     * Copy Q bytes into the array.
     * <p>
     * @param outBytes Array to copy data into.
     * @param outOff Offset, where to start data copy.
     * <p>
     * @return number of bytes copied.
     */
    @Override
    public short getQ(final byte[] outBytes, final short outOff) {
        // Like getP and getG, this copies out the buffer as it stands, which may be empty or only
        // partly appended.
        return subgroupQ.readInto(outBytes, outOff);
    }
}
