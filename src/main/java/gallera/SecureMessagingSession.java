/*
 * Runs secure messaging for a card session. It derives encryption and MAC keys from the exchanged
 * random values and identifiers, encrypts command data, and MACs each command and response over a
 * chain value that carries a counter. Every protect call first asks checkTransition for the
 * counter step, advances the counter in the chain's last 8 bytes, records the new state, and then
 * MACs the chain followed by the padded input. verifyResponse reuses protectResponse, so checking
 * a response moves the chain exactly as producing one would. reset returns to the chain set at
 * construction.
 */
package gallera;

import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.access.commands.KekProtected;
import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.HashAlgorithm;
import com.assaabloy.seos.access.crypto.KeyDerivationResult;
import com.assaabloy.seos.access.crypto.SessionEstablishmentResult;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.access.crypto.SymmetricKeyBc;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.assaabloy.seos.access.internal.util.ArrayUtils;
import com.assaabloy.seos.access.internal.util.FluentOutputStream;
import com.assaabloy.seos.access.internal.util.HexUtils;
import com.assaabloy.seos.access.util.SeosException;

import jalbebex.MacUtil;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.paddings.BlockCipherPadding;
import org.bouncycastle.crypto.paddings.ISO7816d4Padding;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Secure-messaging session that MACs commands and responses over a running chain value whose last
 * 8 bytes act as a counter.
 */
public final class SecureMessagingSession extends KeyedCipher {
    private static final Logger LOG = LoggerFactory.getLogger(SecureMessagingSession.class);
    /**
     * Three bytes written ahead of the counter byte in each key-derivation input.
     */
    private static final byte[] ZERO_PREFIX = HexUtils.toBytes("000000");
    private static final int COUNTER_SIZE = 8;
    private static final int BLOCK_SIZE = 16;
    private final EncryptionAlgorithm algorithm;
    /**
     * ISO 7816-4 padding: a single 0x80 byte followed by zeros up to the end of the array given.
     */
    private final BlockCipherPadding blockPadding = new ISO7816d4Padding();
    /**
     * The working chain. It is copied in, advanced by every protect call and copied out by
     * getMacChain, so no outside array ever shares it.
     */
    private byte[] macChain;
    /**
     * The chain as set at construction, left unchanged so reset and getSessionResult can return to
     * it.
     */
    private byte[] initialChain;
    /**
     * The KEK pair used by protectKek; null unless both KEK keys were given or setKeyPair supplied
     * a pair.
     */
    private SymmetricKeyPair keyPair;
    /**
     * Starts at INITIALIZED; checkTransition reads it to size each counter step.
     */
    private SessionState2 state = SessionState2.INITIALIZED;

    public SecureMessagingSession(EncryptionAlgorithm algorithm, SymmetricKey encryptionKey, SymmetricKey macKey, SymmetricKey kekEncryptionKey, SymmetricKey kekMacKey, byte[] chainValue) {
        // The base cipher gets an all-zero IV of one block.
        super(encryptionKey, macKey, true, new byte[algorithm.blockSize()]);
        this.algorithm = algorithm;
        // Each chain gets its own copy, so advancing macChain leaves initialChain and the caller's
        // array untouched.
        this.initialChain = ArrayUtils.copy(chainValue);
        this.macChain = ArrayUtils.copy(chainValue);
        // A KEK pair is kept only when both keys are given; with either one null, protectKek does
        // nothing.
        if (kekEncryptionKey != null && kekMacKey != null) {
            this.keyPair = new SymmetricKeyPair(kekEncryptionKey, kekMacKey);
        }

    }

    private SecureMessagingSession(EncryptionAlgorithm algorithm, SymmetricKey encryptionKey, SymmetricKey macKey, byte[] chainValue) {
        this(algorithm, encryptionKey, macKey, null, null, chainValue);
    }

    /**
     * Always adds padding: input already a whole number of blocks gains one full block. With a
     * 16-byte block, 20 bytes become 32 and 16 become 32.
     */
    private byte[] pad(byte[] data) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(data, 0, data.length);
        int paddingLength = this.algorithm.blockSize();
        // The padding length starts at a full block and shrinks to the remainder's complement; for
        // example, 5 bytes with a 16-byte block get 11 padding bytes, the first of them 0x80.
        if (data.length % paddingLength != 0) {
            paddingLength -= data.length % paddingLength;
        }

        byte[] paddingBytes = new byte[paddingLength];
        // The padding is built in its own zeroed array and then appended, so data itself is never
        // modified.
        this.blockPadding.addPadding(paddingBytes, 0);
        stream.write(paddingBytes, 0, paddingLength);
        return stream.toByteArray();
    }

    /**
     * Hashes counter-prefixed inputs until at least twice the key size is produced, then takes
     * bytes 0..15 as the encryption key and 16..31 as the MAC key. A 16-byte key with SHA-1 needs
     * two rounds (40 bytes).
     */
    public static KeyDerivationResult deriveKeys(EncryptionAlgorithm algorithm, HashAlgorithm hashAlgorithm, KeyMaterial material) {
        FluentOutputStream keyStream = new FluentOutputStream();
        // The counter byte starts at 1 and rises by one with each hash round.
        byte counter = 1;

        // A 16-byte key with SHA-256 stops after one round, because the single 32-byte hash
        // already meets 2 × 16.
        while (keyStream.size() < algorithm.keySize() * 2) {
            // Each input takes the first keySize/2 bytes of each random value, zero-padded if
            // shorter, and the algorithm id twice.
            byte[] input = (new FluentOutputStream()).write(ZERO_PREFIX).write(counter).write(Arrays.copyOf(material.getRandomA(), algorithm.keySize() / 2)).write(Arrays.copyOf(material.getRandomB(), algorithm.keySize() / 2)).write(algorithm.algorithmId()).write(algorithm.algorithmId()).write(material.getIdA()).write(material.getIdB()).toByteArray();
            // A new digest is created for each round, so rounds share no state.
            Digest digest = createDigest(hashAlgorithm);
            digest.update(input, 0, input.length);
            byte[] hash = new byte[digest.getDigestSize()];
            digest.doFinal(hash, 0);
            keyStream.write(hash);
            ++counter;
        }

        byte[] keyBytes = keyStream.toByteArray();
        // These fixed offsets assume the stream holds at least 32 bytes.
        byte[] encryptionKeyBytes = Arrays.copyOfRange(keyBytes, 0, 16);
        byte[] macKeyBytes = Arrays.copyOfRange(keyBytes, 16, 32);
        return new KeyDerivationResult(new SymmetricKeyBc(algorithm, encryptionKeyBytes), new SymmetricKeyBc(algorithm, macKeyBytes));
    }

    public static SecureMessagingSession create(EncryptionAlgorithm algorithm, HashAlgorithm hashAlgorithm, KeyMaterial material) {
        KeyDerivationResult keys = deriveKeys(algorithm, hashAlgorithm, material);
        // The chain starts as the first half-block of idA followed by the first half-block of idB.
        byte[] chainValue = concatHalves(material.getIdB(), material.getIdA(), algorithm.blockSize());
        // The new session starts without a KEK pair; setKeyPair can add one later.
        return new SecureMessagingSession(algorithm, keys.encryptionKey(), keys.macKey(), chainValue);
    }

    public static byte[] longToBytes(long value) {
        // Big-endian, ByteBuffer's default byte order: 1 becomes seven zero bytes followed by
        // 0x01.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.putLong(value);
        return buffer.array();
    }

    /**
     * The result puts first before second, the reverse of the parameter order; each part is cut or
     * zero-padded to length/2.
     */
    public static byte[] concatHalves(byte[] second, byte[] first, int length) {
        // Arrays.copyOf truncates or pads with zeros. For example, a length of 16 with a 3-byte
        // first gives those 3 bytes, then 5 zeros, then 8 bytes from second.
        return (new FluentOutputStream()).write(Arrays.copyOf(first, length / 2)).write(Arrays.copyOf(second, length / 2)).toByteArray();
    }

    private boolean hasKeyPair() {
        return this.keyPair != null;
    }

    public static Digest createDigest(HashAlgorithm hashAlgorithm) {
        // Only SHA-1 and SHA-256 are handled; any other value throws.
        switch (hashAlgorithm) {
            case SHA_1:
                return new SHA1Digest();
            case SHA_256:
                return new SHA256Digest();
            default:
                throw new SeosException("Hash algorithm not supported: " + hashAlgorithm);
        }
    }

    /**
     * Reads the first 8 bytes as big-endian and throws if fewer are given.
     */
    public static long bytesToLong(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        // Bytes after the eighth are ignored.
        return buffer.getLong();
    }

    public SessionState2 getState() {
        return this.state;
    }

    @Override
    public byte[] protectResponse(byte[] data) {
        // The counter is advanced before the MAC so each response uses a fresh chain value.
        int increment = this.checkTransition(SessionState2.RESPONSE);
        // Right after construction, the first response advances the counter by 2. A response after
        // a command advances it by 1, and two responses in a row advance it by 2 again.
        this.advanceCounter(increment);
        // The state is set before the MAC is computed, so if computeMac throws, the counter and
        // state have already moved.
        this.state = SessionState2.RESPONSE;
        // The MAC covers the current chain followed by the padded data.
        return MacUtil.shortenMac(this.computeMac((new FluentOutputStream()).write(this.macChain).write(this.pad(data)).toByteArray()));
    }

    /**
     * Changes only the state and not the chain, so the next checkTransition step follows the new
     * value.
     */
    public void setState(SessionState2 newState) {
        this.state = newState;
    }

    @Override
    public void reset() {
        // Goes back to the chain from construction, undoing every counter advance.
        this.macChain = ArrayUtils.copy(this.initialChain);
        this.state = SessionState2.INITIALIZED;
    }

    @Override
    public void verifyResponse(TagList tags, StatusWord plainStatus) {
        byte[] mac = tags.get(TagList.Tag.MAC).getData();
        // The response MAC is recomputed through protectResponse, so verifying also advances the
        // counter and state.
        MacUtil.checkMac(this.protectResponse(tags.get(TagList.Tag.CRYPTOGRAM).getData()), mac);
        // The MAC is checked before the status word is compared, so the counter has already
        // advanced when the status comparison fails.
        TagEntry statusObject = tags.get(TagList.Tag.STATUS_WORD);
        StatusWord securedStatus = null;
        if (statusObject != null) {
            securedStatus = StatusWord.parse(statusObject.getData());
        }

        // A missing secured status word fails just like a mismatching one.
        if (securedStatus == null || !securedStatus.equals(plainStatus)) {
            throw new SeosException("Secured status word does not match plain SW, secured: " + (securedStatus != null ? securedStatus.toHexString() : "null") + ", plain: " + plainStatus.toHexString());
        }
    }

    @Override
    public SessionEstablishmentResult getSessionResult() {
        SymmetricKey kekEncryptionKey = this.keyPair != null ? this.keyPair.encryptionKey() : null;
        SymmetricKey kekMacKey = this.keyPair != null ? this.keyPair.macKey() : null;
        // Exports initialChain rather than the advanced macChain, together with the current keys
        // and any KEK pair.
        return new SessionEstablishmentResult(this.algorithm, new KeyDerivationResult(this.getEncKey(), this.getMacKey(), kekEncryptionKey, kekMacKey), this.initialChain);
    }

    /**
     * Returns the counter step: 2 when the target repeats the current state, or when a response
     * comes straight after INITIALIZED; otherwise 1. INITIALIZED is never a valid target.
     */
    public int checkTransition(SessionState2 target) {
        if (target == SessionState2.INITIALIZED) {
            throw new IllegalArgumentException("Can't go to INITIALIZED state");
        }

        if (this.state == SessionState2.INITIALIZED) {
            return target == SessionState2.RESPONSE ? 2 : 1;
        } else {
            // From COMMAND, another COMMAND gives a step of 2 and a RESPONSE gives 1.
            return this.state == target ? 2 : 1;
        }
    }

    public byte[] getMacChain() {
        // Returns a copy, so callers cannot move the counter through it.
        return ArrayUtils.copy(this.macChain);
    }

    @Override
    public byte[] protectCommand(byte[] header, byte[] data) {
        int increment = this.checkTransition(SessionState2.COMMAND);
        // With a 16-byte block, a 4-byte header pads to 16 and 40 bytes of data pad to 48, so the
        // MAC input is the chain plus 64 bytes.
        this.advanceCounter(increment);
        // As in protectResponse, the state moves before the MAC is computed.
        this.state = SessionState2.COMMAND;
        // Header and data are padded separately, so each starts on a block boundary.
        return MacUtil.shortenMac(this.computeMac((new FluentOutputStream()).write(this.macChain).write(this.pad(header)).write(this.pad(data)).toByteArray()));
    }

    /**
     * Replaces the working chain, counter included, with a copy; initialChain and reset are
     * unaffected.
     */
    public void setMacChain(byte[] chainValue) {
        this.macChain = ArrayUtils.copy(chainValue);
    }

    @Override
    public void protectKek(KekProtected protectedCommand) {
        // Without a pair, the command is left as it is and no error is raised.
        if (this.hasKeyPair()) {
            protectedCommand.protect(this.keyPair);
        }

    }

    @Override
    public void setKeyPair(SymmetricKeyPair newKeyPair) {
        // A null pair is ignored, so an existing KEK pair is never cleared here.
        if (newKeyPair != null) {
            this.keyPair = newKeyPair;
        }

    }

    // The last 8 bytes of the chain value hold a big-endian counter.
    public void advanceCounter(int increment) {
        // Requires a chain of at least 8 bytes. The long wraps on overflow.
        int length = this.macChain.length;
        // Takes the last 8 bytes of the chain. For example, a counter ending 00 05 stepped by 2
        // becomes 00 07, and carries into higher bytes come from the long addition.
        byte[] counterBytes = Arrays.copyOfRange(this.macChain, length - 8, length - 8 + 8);
        byte[] updated = longToBytes(bytesToLong(counterBytes) + (long)increment);
        // Writes back in place, so only the last 8 bytes change and the leading bytes of the chain
        // stay fixed.
        System.arraycopy(updated, 0, this.macChain, length - 8, updated.length);
    }

    @Override
    public TagList encodeCommand(ApduCommand command, byte[] data, Byte expectedLength) {
        // Command data is encrypted with the base cipher before anything is MACed.
        TagEntry cryptogram = new TagEntry(TagList.Tag.CRYPTOGRAM, this.encrypt(data));
        TagEntry lengthExpected = new TagEntry(TagList.Tag.LENGTH_EXPECTED, new byte[0]);
        // The MAC covers the encoded cryptogram and empty Le object, not the plain data.
        byte[] macInput = (new FluentOutputStream()).write(cryptogram.encode()).write(lengthExpected.encode()).toByteArray();
        TagEntry mac = new TagEntry(TagList.Tag.MAC, this.protectCommand(command.getHeader(), macInput));
        HexUtils.toHex(data);
        // The tags come out in the order cryptogram, Le, MAC, matching the order in which the MAC
        // input was built.
        return new TagList(cryptogram, lengthExpected, mac);
    }

    /**
     * Constant names are used by fromName, so renaming one changes the accepted strings.
     */
    public enum SessionState2 {
        INITIALIZED,
        COMMAND,
        RESPONSE;

        public static SessionState2 fromName(String name) {
            // Enum.valueOf is case-sensitive; it throws IllegalArgumentException for an unknown
            // name and NullPointerException for null.
            return Enum.valueOf(SessionState2.class, name);
        }
    }
}
