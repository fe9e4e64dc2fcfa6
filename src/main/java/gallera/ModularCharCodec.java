package gallera;

/**
 * Defines encode/decode methods in basic range of a 127 char.
 */
public final class ModularCharCodec extends CodePointRange {
    
    private static final int MINIMUM_SHIFTED = 1; // Minimum value is 1.
    private static final int MAXIMUM_SHIFTED = 128; // Values must stay below 128.
    private static final int PLANESIZE = 127; // Size of the range is limited in 127 field.
    
    /**
     * Shift a single char to have 0 base for a maximum of 127 chars.
     * <p>
       * @param codePoint Character code point to shift down by 1.
       * <p>
     * @return the shifted value of the char to 0 based range.
     */
    @Override
    public int toRelative(final int codePoint) {
        return codePoint - MINIMUM_SHIFTED;
    }
    
    /**
     * @param codePoint is valid char to be encoded.
     * <p>
     * @return true if the char is valid range for this encoder.
     */
    @Override
    public boolean isInRange(final int codePoint) {
        return codePoint >= MINIMUM_SHIFTED && codePoint < MAXIMUM_SHIFTED;
    }

    /**
     * Wrap the value over the range and shift it back up by 1.
     * <p>
    * @param codePoint Relative value to convert back.
       * <p>
       * @return the value in the 1 based range.
     */
    @Override
    public int fromRelative(final int codePoint) {
        // Java's remainder keeps the sign, so negatives are moved up; for example -3 gives 124,
        // stored as 125.
        int ret = codePoint % PLANESIZE;
        if (ret < 0) {
          ret += PLANESIZE;
        }
        ret++; // Convert back to 1 based range.
        return ret;
    }
    
      /**
     * @return Size of the range of the codec.
     */
    @Override
    public int rangeSize() {
        return PLANESIZE;
    }
}
