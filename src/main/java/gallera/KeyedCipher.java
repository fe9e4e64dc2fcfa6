/*
 * Pairs an encryption key with a separate MAC key. encrypt and decrypt both go through the
 * encryption key, using the IV and padding flag fixed at construction and reused on every call.
 * computeMac runs CMAC under the MAC key alone.
 */
package gallera;

import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.access.internal.util.ArrayUtils;

public abstract class KeyedCipher implements MacCipher {
    private final SymmetricKey encKey;
    private final SymmetricKey macKey;
    private final boolean padding;
    private final byte[] iv;

    public KeyedCipher(final SymmetricKey encKey, final SymmetricKey macKey, final boolean padding, final byte[] iv) {
        this.encKey = encKey;
        this.macKey = macKey;
        this.padding = padding;
        this.iv = ArrayUtils.copy(iv);
    }

    @Override
    public byte[] encrypt(final byte[] data) {
        return this.encKey.encrypt(data, this.iv, this.padding);
    }

    public SymmetricKey getMacKey() {
        return this.macKey;
    }

    /**
     * Only the MAC key takes part here; the encryption key, IV and padding flag are not used.
     */
    public byte[] computeMac(final byte[] message) {
        return this.macKey.cmac(message);
    }

    @Override
    public byte[] decrypt(final byte[] data) {
        return this.encKey.decrypt(data, this.iv, this.padding);
    }

    public SymmetricKey getEncKey() {
        return this.encKey;
    }
}
