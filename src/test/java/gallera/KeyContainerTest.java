/*
 * Unit tests for key objects and the AES engine that build their inputs in place and check the
 * results against the platform's JCA or a round trip. The RSA tests share one 1024-bit CRT key
 * generated in the static block. They fill keys chunk by chunk, from BouncyCastle parameters, or
 * through a key pair generator. The AES tests first compare CBC output with AES/CBC/NoPadding.
 * They then trace how a 40-byte input, which is not a block multiple, comes out of the applet
 * buffer and of the padding helper, and the two must agree byte for byte.
 */
package gallera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;
import org.junit.Test;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateCrtKey;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Key containers and the AES engine of the secure element emulation. */
public class KeyContainerTest {
    /**
     * Generated once for the class; at 1024 bits the modulus is exactly 128 bytes, which the chunk
     * sizes and array bounds below rely on.
     */
    private static final RSAPrivateCrtKey RSA;

    static {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            RSA = (RSAPrivateCrtKey) generator.generateKeyPair().getPrivate();
        } catch (Exception e) {
            // A static initializer cannot throw checked exceptions, so a failing generator aborts
            // class loading with this unchecked wrapper.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void rsaKeyIsBuiltInChunksAndUsableOnlyWhenComplete() {
        RsaKeyAdapter key = new RsaKeyAdapter(false, (short) 1024);
        // A 1024-bit modulus has its top bit set, so toByteArray returns 129 bytes with a leading
        // zero sign byte; offsets 1 to 129 keep the 128 magnitude bytes.
        byte[] modulus = Arrays.copyOfRange(RSA.getModulus().toByteArray(), 1, 129);
        // The modulus arrives in two 64-byte writes at offsets 0 and 64; with no exponent written
        // yet, the key must still report not ready.
        key.writeShort(modulus, (short) 0, (short) 64);
        key.writeShort(modulus, (short) 64, (short) 64);
        assertFalse(key.isReady());
        try {
            key.getParameters2();
            fail();
        } catch (CipherException e) {
            // This is the reason code an incomplete key reports when its parameters are asked for.
            assertEquals(2, e.getReason());
        }
        // The bytes 01 00 01 are the exponent 65537, the last missing part, after which the
        // parameters are available.
        key.writeUnsignedShort(new byte[]{1, 0, 1}, (short) 0, (short) 3);
        RSAKeyParameters params = (RSAKeyParameters) key.getParameters2();
        // Signum 1 reads the stripped bytes as unsigned, so the value equals the generated modulus
        // even without the sign byte.
        assertEquals(new BigInteger(1, modulus), params.getModulus());
        assertEquals(BigInteger.valueOf(65537), params.getExponent());

        // a modulus with its top bit set is held without BigInteger's sign byte
        RsaKeyAdapter copy = new RsaKeyAdapter(params);
        byte[] out = new byte[130];
        // Reading at offset 1 of a 130-byte array returns the length 128, which shows that no sign
        // byte is written.
        assertEquals(128, copy.readShort(out, (short) 1));
        assertArrayEquals(modulus, Arrays.copyOfRange(out, 1, 129));

        // reset drops the loaded values, so the copy is no longer ready.
        copy.reset();
        assertFalse(copy.isReady());
    }

    @Test
    public void crtKeyRebuildsItsModulusFromThePrimes() {
        // All eight CRT values come from the shared key; the returned modulus and QInv are
        // compared with the generated ones.
        RsaCrtCipher key = new RsaCrtCipher(new RSAPrivateCrtKeyParameters(RSA.getModulus(),
                RSA.getPublicExponent(), RSA.getPrivateExponent(), RSA.getPrimeP(), RSA.getPrimeQ(),
                RSA.getPrimeExponentP(), RSA.getPrimeExponentQ(), RSA.getCrtCoefficient()));
        assertTrue(key.isReady());
        RSAPrivateCrtKeyParameters params = (RSAPrivateCrtKeyParameters) key.getParameters2();
        assertEquals(RSA.getModulus(), params.getModulus());
        assertEquals(RSA.getCrtCoefficient(), params.getQInv());
    }

    @Test
    public void generatedCrtPairSharesItsModulus() {
        // 512 is the modulus size in bits; before generation, the public half holds no values.
        KeyPairWrapper pair = new KeyPairWrapper(KeyPairWrapper.TYPE_RSA_PRIVATE, (short) 512);
        RsaKeyAdapter publicKey = (RsaKeyAdapter) pair.getPublicKey();
        RsaCrtCipher privateKey = (RsaCrtCipher) pair.getPrivateKey();
        assertFalse(publicKey.isReady());
        pair.generateKeyPair();
        RSAKeyParameters pub = (RSAKeyParameters) publicKey.getParameters2();
        RSAPrivateCrtKeyParameters priv = (RSAPrivateCrtKeyParameters) privateKey.getParameters2();
        // generateKeyPair fills both halves: the public key gets a 512-bit modulus and the
        // exponent 65537, and the private CRT key returns the same modulus.
        assertEquals(512, pub.getModulus().bitLength());
        assertEquals(pub.getModulus(), priv.getModulus());
        assertEquals(BigInteger.valueOf(65537), pub.getExponent());
    }

    @Test
    public void aesCbcMatchesTheStandardAndNeedsALoadedKey() throws Exception {
        byte[] keyBytes = new byte[16];
        // The key bytes are i * 7, so 0, 7, 14 up to 105; the plaintext 0 to 31 is exactly two AES
        // blocks.
        for (int i = 0; i < 16; i++) keyBytes[i] = (byte) (i * 7);
        byte[] plain = new byte[32];
        for (int i = 0; i < 32; i++) plain[i] = (byte) i;

        // The key object exists but holds no key bytes yet, so initializing the engine with it
        // fails with ERROR_INVALID_PARAM.
        BlockCipherAdapter key = new BlockCipherAdapter((byte) 15, (short) 128);
        AlgorithmId engine = AlgorithmId.create(AlgorithmId.ALG_13, false);
        try {
            engine.initialize(key, (byte) 2);
            fail();
        } catch (CipherException e) {
            assertEquals(CipherException.ERROR_INVALID_PARAM, e.getReason());
        }
        key.processInput(keyBytes, (short) 0);

        // Mode 2 is checked against the platform's encryption with a zero IV, so it is CBC
        // encryption from a zero chaining block; doFinal returns the 32 bytes written.
        engine.initialize(key, (byte) 2);
        byte[] encrypted = new byte[32];
        assertEquals(32, engine.doFinal(plain, (short) 0, (short) 32, encrypted, (short) 0));
        Cipher reference = Cipher.getInstance("AES/CBC/NoPadding");
        reference.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(new byte[16]));
        assertArrayEquals(reference.doFinal(plain), encrypted);

        // Re-initializing with mode 1 decrypts, which gives back the original plaintext.
        engine.initialize(key, (byte) 1);
        byte[] decrypted = new byte[32];
        engine.doFinal(encrypted, (short) 0, (short) 32, decrypted, (short) 0);
        assertArrayEquals(plain, decrypted);

        // an unpadded mode refuses a partial block
        engine.initialize(key, (byte) 2);
        try {
            // 20 bytes is one block plus 4, and the unpadded mode rejects it with
            // ERROR_CIPHER_FAILURE.
            engine.doFinal(plain, (short) 0, (short) 20, encrypted, (short) 0);
            fail();
        } catch (CipherException e) {
            assertEquals(CipherException.ERROR_CIPHER_FAILURE, e.getReason());
        }
    }

    @Test
    public void inMemoryVaultKeyIsEachConnectionsOwnAndReadsBackItsData() {
        byte[] slot = "a slot of the in-memory vault, 39 bytes".getBytes();
        NonceGenerator vault = new NonceGenerator();
        // Sealing and opening with one instance round-trips the 39 bytes, while a second instance
        // seals the same bytes differently, so the output depends on the instance.
        byte[] sealed = vault.encrypt(slot);
        assertArrayEquals(slot, vault.decrypt(sealed));
        assertFalse(Arrays.equals(sealed, new NonceGenerator().encrypt(slot)));
    }

    @Test
    public void partialLastBlockIsStolenAfterCbcOverEveryBlock() throws Exception {
        byte[] keyBytes = new byte[16];
        // 40 bytes are two full blocks plus 8 bytes.
        byte[] plain = new byte[40];
        for (int i = 0; i < 40; i++) plain[i] = (byte) i;
        // CBC over the input zero-padded to 48 bytes, the last block written over the padding
        // (as AesCtsCipher.encrypt does)
        Cipher reference = Cipher.getInstance("AES/CBC/NoPadding");
        reference.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(new byte[16]));
        // Padding to 48 bytes gives three ciphertext blocks: C0 at 0..15, C1 at 16..31 and C2 at
        // 32..47.
        byte[] expected = reference.doFinal(Arrays.copyOf(plain, 48));
        // Copying C2 to offset 24 and cutting at 40 leaves C0, then the first 8 bytes of C1, then
        // C2, so the last full block ends at the input's own length.
        System.arraycopy(expected, 32, expected, 24, 16);
        expected = Arrays.copyOf(expected, 40);

        // the file system applet encrypting a slot in place
        BufferedCipher applet = new BufferedCipher((short) 1);
        applet.loadKey(keyBytes, (short) 0);
        applet.copyToBuffer(plain, (short) 0, (short) 0, (short) 0, (short) 40);
        // The 64-byte work array has room for the 48 padded bytes; the 40-byte slot is encrypted
        // inside the applet's buffer and read back with moveToArray.
        applet.storeData((short) 0, (short) 0, (short) 40, new byte[64], (short) 0);
        byte[] stored = new byte[40];
        applet.moveToArray((short) 0, (short) 0, stored, (short) 0, (short) 40);
        assertArrayEquals(expected, stored);

        BlockCipherAdapter key = new BlockCipherAdapter((byte) 15, (short) 128);
        key.processInput(keyBytes, (short) 0);
        AlgorithmId engine = AlgorithmId.create(AlgorithmId.ALG_13, false);
        engine.initialize(key, (byte) 2);
        byte[] data = plain.clone();
        // The padding helper, given block size 16, must produce the same 40 bytes in place through
        // the mode-2 engine.
        TlvLength.cipherWithPadding(engine, (short) 16, data, (short) 0, (short) 40, new byte[64], (short) 0);
        assertArrayEquals(expected, data);
    }

    @Test
    public void slotIsCopiedOutFromAnOffset() {
        byte[] plain = new byte[40];
        for (int i = 0; i < 40; i++) plain[i] = (byte) i;
        BufferedCipher applet = new BufferedCipher((short) 1);
        applet.copyToBuffer(plain, (short) 0, (short) 0, (short) 0, (short) 40);
        byte[] out = new byte[512];
        // Copying out from offset 4 yields the last 36 of the 40 bytes, and only that prefix of
        // the 512-byte output is compared.
        applet.copyOut((short) 0, (short) 4, out);
        assertArrayEquals(Arrays.copyOfRange(plain, 4, 40), Arrays.copyOf(out, 36));
    }
}
