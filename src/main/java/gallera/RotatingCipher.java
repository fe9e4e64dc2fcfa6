/*
 * Computes a 4-byte checksum with a 32-bit shift register held as two big halves in state. Each
 * input bit, most significant first, shifts the register left by one. When the bit leaving the top
 * differs from the input bit, the register is XORed with the 4-byte mask. write() can preload the
 * register, and doFinal() finishes and clears it.
 */
package gallera;

public class RotatingCipher extends HashBase {
    public static final byte BLOCK_SIZE = 4;

    /**
     * Despite its name, this is the XOR mask applied on feedback, and the register never starts
     * from it.
     */
    private final byte[] initialVector;
    /**
     * Bytes 0 and 1 hold the upper half of the register, and bytes 2 and 3 the lower half.
     */
    private byte[] state;

    public RotatingCipher() {
        initialVector = new byte[]{0x04, (byte) 0xC1, 0x1D, (byte) 0xB7};
        state = RuntimeSupport.generateBytes(BLOCK_SIZE, (byte) 2);
    }

    private void mixBlocks(byte[] data, short offset, short length) {
        // Stored as an int but kept within short range: it is narrowed on every shift and XOR, and
        // the increment only sets the bit cleared by the shift.
        int accumulatorLow = ByteArrayUtil.readShort(state, (short) 0);
        short accumulatorHigh = ByteArrayUtil.readShort(state, (short) 2);

        short foldA = ByteArrayUtil.readShort(initialVector, (short) 0);
        short foldB = ByteArrayUtil.readShort(initialVector, (short) 2);

        for (short i = offset; i < (short) (offset + length); i++) {
            // Places the byte in the top 8 bits, so that bit 15 of scratchpad is the next input
            // bit.
            short scratchpad = (short) (data[i] << 8);
            for (short n = 0; n < 8; n++) {
                // Feedback bit: the register's top bit XOR the input bit. Example: with a zero
                // register and input byte 0x80, the first bit sets feedback, so the register
                // becomes the mask words.
                int outflowBit = (accumulatorLow ^ scratchpad) & 0x8000;
                accumulatorLow = rotateLeft((short) accumulatorLow);

                if (outflowBit != 0) {
                    final boolean highTopBit = (accumulatorHigh & 0x8000) != 0;
                    final short rotatedHigh = rotateLeft(accumulatorHigh);

                    // Carries the lower half's outgoing top bit into bit 0 of the upper half,
                    // completing a 32-bit shift.
                    if (highTopBit) accumulatorLow++;
                    accumulatorLow = (short) (accumulatorLow ^ foldA);
                    accumulatorHigh = (short) (rotatedHigh ^ foldB);
                } else {
                    final boolean highTopBit = (accumulatorHigh & 0x8000) != 0;
                    accumulatorHigh = rotateLeft(accumulatorHigh);
                    if (highTopBit) accumulatorLow++;
                }
                scratchpad <<= 1;
            }
        }

        ByteArrayUtil.writeShort(state, (short) 2, accumulatorHigh);
        ByteArrayUtil.writeShort(state, (short) 0, (short) accumulatorLow);
    }

    @Override
    public void update(byte[] input, short offset, short length) {
        mixBlocks(input, offset, length);
    }

    @Override
    public byte getAlgorithm() {
        return 2;
    }

    /**
     * Shifts left by one and drops the top bit; nothing wraps around.
     */
    public short rotateLeft(short value) {
        return (short) (value << 1);
    }

    @Override
    public void write(byte[] key, short offset, short length) throws CipherException {
        // Only exactly 4 bytes are accepted. Any other length raises error code 1, so the register
        // is never partly loaded.
        if (length != BLOCK_SIZE) CipherException.throwError((short) 1);
        ByteArrayUtil.moveBytes(key, offset, state, (short) 0, length);
    }

    @Override
    public short doFinal(byte[] message, short offset, short length, byte[] output, short outOffset) {
        update(message, offset, length);
        for (short i = 0; i < BLOCK_SIZE; i++) {
            // Inverts every byte of the register before output.
            state[i] = (byte) (state[i] ^ 0xFF);
        }
        ByteArrayUtil.copyBytes(state, (short) 0, output, outOffset, (short) BLOCK_SIZE);
        // Zeroes the register after output, so the next checksum starts from zero unless write()
        // preloads it.
        ByteArrayUtil.fillBytes(state, (short) 0, (short) BLOCK_SIZE, (byte) 0);
        return BLOCK_SIZE;
    }
}
