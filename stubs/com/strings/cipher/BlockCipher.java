// Stand-in for the block decoder PersonalizationFailedEvent imports as com.strings.cipher.BlockCipher:
// declared shape only, it decodes nothing (the block is left as it is).
package com.strings.cipher;

public final class BlockCipher {
    private BlockCipher() {
    }

    public static void process(char[] block, int[] schedule, boolean encrypt) {
    }
}
