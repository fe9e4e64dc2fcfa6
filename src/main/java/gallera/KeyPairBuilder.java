/*
 * Produces an asymmetric key pair by filling two key objects with a pair from a Bouncy Castle RSA,
 * DSA or EC generator. The first constructor takes algType and keySize from the caller and creates
 * both keys at once. The second maps the algorithm codes of the keys it is given. generateKeys
 * then runs initKeys, which creates any missing key and may take keySize from the public key. Next
 * initGenerator picks parameters and a generator for algType, and finally the public and private
 * halves are loaded into the two key objects.
 */
package gallera;

import java.security.SecureRandom;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.AsymmetricCipherKeyPairGenerator;
import org.bouncycastle.crypto.KeyGenerationParameters;
import org.bouncycastle.crypto.generators.DSAKeyPairGenerator;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.generators.RSAKeyPairGenerator;

public final class KeyPairBuilder {
    /**
     * Family code 1 to 5: 1 and 2 use the RSA generator, 3 DSA, and 4 and 5 EC; 0 means no key
     * code was recognised.
     */
    public byte algType;
    /**
     * Zero in the key-based constructor until initKeys copies the public key's length.
     */
    public short keySize;
    public AsymmetricCipherKeyPairGenerator generator;
    /**
     * Passed to every parameter builder and to the public key's own getKeyGenParameters.
     */
    public SecureRandom random = new SecureRandom();
    public KeyGenerationParameters generatorParams;
    public ChunkSource publicKey;
    public ApduHandler privateKey;

    public KeyPairBuilder(byte algType, short keySize) throws CipherException {
        this.algType = algType;
        this.keySize = keySize;
        this.initKeys();
    }

    public KeyPairBuilder(ChunkSource publicKey, ApduHandler privateKey) throws CipherException {
        // At least one key is required, and every key given must be a CipherKeys instance;
        // failures report code 1.
        if (publicKey == null && privateKey == null) {
            CipherException.throwError((short)1);
        }
        if (publicKey != null && !(publicKey instanceof CipherKeys)) {
            CipherException.throwError((short)1);
        }
        this.publicKey = publicKey;
        if (publicKey != null) {
            this.mapAlgType(publicKey.getAlgorithm());
        }
        if (privateKey != null && !(privateKey instanceof CipherKeys)) {
            CipherException.throwError((short)1);
        }
        this.privateKey = privateKey;
        if (privateKey != null) {
            this.mapAlgType(privateKey.getAlgorithm());
        }
    }

    /**
     * Maps key algorithm codes to a family: 4 or 5 give 1, 6 gives 2, 7 or 8 give 3, 9 or 10 give
     * 4, 11 or 12 give 5. Unknown codes leave algType as it was. The private key is mapped last,
     * so with public 4 and private 6 the result is 2.
     */
    private void mapAlgType(byte algCode) {
        switch (algCode) {
            case 4: 
            case 5: {
                this.algType = 1;
                break;
            }
            case 6: {
                this.algType = 2;
                break;
            }
            case 7: 
            case 8: {
                this.algType = 3;
                break;
            }
            case 9: 
            case 10: {
                this.algType = 4;
                break;
            }
            case 11: 
            case 12: {
                this.algType = 5;
            }
        }
    }

    /**
     * Reverses mapAlgType to get the key type codes for algType; for example 3 gives 7 and 8. An
     * unknown family reports code 3. Keys already present are kept, so only the missing half is
     * created through CipherFactory.
     */
    private void initKeys() {
        byte publicKeyType = 0;
        byte privateKeyType = 0;
        switch (this.algType) {
            case 1: {
                publicKeyType = 4;
                privateKeyType = 5;
                break;
            }
            case 2: {
                publicKeyType = 4;
                privateKeyType = 6;
                break;
            }
            case 3: {
                publicKeyType = 7;
                privateKeyType = 8;
                break;
            }
            case 4: {
                publicKeyType = 9;
                privateKeyType = 10;
                break;
            }
            case 5: {
                publicKeyType = 11;
                privateKeyType = 12;
                break;
            }
            default: {
                CipherException.throwError((short)3);
            }
        }
        // Runs only when a public key exists and keySize is still 0.
        if (!(this.publicKey == null || this.keySize != 0)) {
            this.keySize = this.publicKey.getKeyLength();
        }
        this.publicKey = this.publicKey == null ? (ChunkSource)CipherFactory.create(publicKeyType, this.keySize, false) : this.publicKey;
        this.privateKey = this.privateKey == null ? (ApduHandler)CipherFactory.create(privateKeyType, this.keySize, false) : this.privateKey;
    }

    /**
     * Uses the public key's own generation parameters when it supplies any; otherwise builds them
     * from algType, keySize and random.
     */
    private void initGenerator() {
        if (this.publicKey != null) {
            this.generatorParams = ((AbstractCipherSpec)this.publicKey).getKeyGenParameters(this.random);
        }
        switch (this.algType) {
            case 1: 
            case 2: {
                this.generatorParams = this.generatorParams != null ? this.generatorParams : RsaKeyAdapter.newKeyGenParameters(this.keySize, this.random);
                this.generator = new RSAKeyPairGenerator();
                break;
            }
            case 3: {
                // DSA sizes must be multiples of 64 from 512 to 1024; 768 passes, 800 fails since
                // 800 % 64 is 32.
                if (this.keySize < 512 || this.keySize > 1024 || this.keySize % 64 != 0) {
                    CipherException.throwError((short)1);
                }
                this.generatorParams = this.generatorParams != null ? this.generatorParams : DsaKeyHolder.buildGenerationParameters(this.keySize, this.random);
                this.generator = new DSAKeyPairGenerator();
                break;
            }
            case 4: 
            case 5: {
                this.generatorParams = this.generatorParams != null ? this.generatorParams : EcParamsFactory.createKeyGenParams(this.algType, this.keySize, this.random);
                this.generator = new ECKeyPairGenerator();
                break;
            }
            default: {
                CipherException.throwError((short)3);
            }
        }
        // The generator cannot produce pairs until it is initialised with the chosen parameters.
        this.generator.init(this.generatorParams);
    }

    public final void generateKeys() throws CipherException {
        // initKeys runs before the generator is set up, as it may fill keySize from the public
        // key.
        this.initKeys();
        this.initGenerator();
        // The public half is loaded into publicKey and the private half into privateKey, so both
        // objects are filled in place.
        AsymmetricCipherKeyPair pair = this.generator.generateKeyPair();
        ((CipherKeys)this.publicKey).init(pair.getPublic());
        ((CipherKeys)this.privateKey).init(pair.getPrivate());
    }

    /**
     * Returns the same object generateKeys fills, so a reference taken earlier sees the generated
     * key.
     */
    public ChunkSource getPublicKey() {
        return this.publicKey;
    }

    public ApduHandler getPrivateKey() {
        return this.privateKey;
    }
}
