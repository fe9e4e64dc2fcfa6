/*
 * Converts bytes to and from text over a 62-symbol alphabet using a BitBuffer. The encoder reads
 * six bits at a time, and values 60 to 63 are impossible to emit directly. So when the top five
 * bits are 11110 or 11111, it emits symbol 60 or 61 and consumes only those five bits. The decoder
 * mirrors this, writing five bits for those symbols and six for the others. The final symbol
 * carries only the bits needed to finish the last byte.
 */
package com.oblevex.justinmobile.obscured;

import com.google.common.primitives.UnsignedInteger;

public class Base64AlphaCodec {

  /**
   * A symbol's value is its index here, 0 to 61.
   */
  private static String ALPHABET =
          "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

  public static byte[] decode(String txt) {
    // Capacity is the most bits the text can carry; for example, 2 symbols give 12 bits, so 1
    // byte.
    BitBuffer bits = new BitBuffer(new byte[txt.length() * 6 / 8]);
    if(txt.length() >= 1) {
      // Validation pass: subSequence(i, ++i) both extracts one character and advances i, so any
      // foreign character yields an empty result before any bits are written.
      for(int i = 0; i < txt.length();) {
        if(!ALPHABET.contains(txt.subSequence(i, ++i)))
          return new byte[0];
      }

      for(int i = 0; i < txt.length(); i++) {
        char c = txt.charAt(i);

        int k = ALPHABET.indexOf(c);
        if(k != -1) {
          // The last symbol must fill exactly the bits left in the current byte. For "00", the
          // first symbol leaves the position at 6, so j becomes 2 and the value must be below 4.
          if (i == txt.length() - 1) {
            int j = bits.getBitPosition() % 8;

            if (j != 0) {
              j = 8 - j;
              // A value too large for the remaining bits, or text ending on a byte boundary, makes
              // the whole input invalid.
              if (k >> j > 0)
                return new byte[0];
              bits.writeBits(new byte[]{(byte) (k << 8 - j)}, 0, j);
            } else
              return new byte[0];
          } else {
            // symbols 60 and 61 only carry 5 bits
            if (k == 60) {
              bits.writeBits(new byte[]{(byte) 0xF0}, 0, 5);
            } else if (k == 61) {
              bits.writeBits(new byte[]{(byte) 0xF8}, 0, 5);
            } else {
              bits.writeBits(new byte[]{(byte) k}, 2, 6);
            }
          }
        }else
          return new byte[0];
      }

    }
    else
      return new byte[0];
      // Only whole bytes are returned.
      int size = bits.getBitPosition()/8;
      UnsignedInteger[] buff = new UnsignedInteger[size];
      for(int i = 0; i < size; i++){
          buff[i] = UnsignedInteger.fromIntBits(0);
      }

    // The buffer is rewound so that the bits written above can be read back as bytes.
    bits.seek(0, BitBuffer.SeekOrigin.SET);
    bits.readBits(buff, 0, size * 8);

    byte[] result = new byte[size];
    for(int c = 0; c < size; c++){
      result[c] = buff[c].byteValue();
    }
    return result;
  }

  public static String encode(byte[] buf) {
    StringBuffer result = new StringBuffer();
    int n;
    BitBuffer bb = new BitBuffer(buf);

    UnsignedInteger[] blocks = new UnsignedInteger[1];
    while(true) {
        blocks[0] = UnsignedInteger.fromIntBits(0);
      // The six bits sit in the top of an 8-bit value, so a shift of 3 keeps the top five bits and
      // a shift of 2 keeps all six.
      if((n = bb.readBits(blocks, 0, 6)) == 6) {
        // 5-bit prefixes 11111 and 11110 map to symbols 61 and 60
        if(UnsignedInteger.fromIntBits(blocks[0].intValue() >> 3).byteValue() == 0x1F) {
          result.append(ALPHABET.charAt(61));
          // Steps back one bit so that only five bits are consumed, matching the decoder's
          // five-bit write.
          bb.seek(-1, BitBuffer.SeekOrigin.CUR);
          continue;
        }else if(UnsignedInteger.fromIntBits(blocks[0].intValue() >> 3).byteValue() == 0x1E){
          result.append(ALPHABET.charAt(60));
          bb.seek(-1, BitBuffer.SeekOrigin.CUR);
          continue;
        }
        n = UnsignedInteger.fromIntBits(blocks[0].intValue() >> 2).intValue();
      } else {
        if(n != 0) {
          // Fewer than six bits remain: shifting by 8-n right-aligns them. For one input byte, the
          // 2 leftover bits are shifted by 6.
          n = UnsignedInteger.fromIntBits(blocks[0].intValue() >> UnsignedInteger.fromIntBits(8-n).byteValue()).intValue();
          result.append(ALPHABET.charAt(n));
        }
        break;
      }
      result.append(ALPHABET.charAt(n));
    }
    return result.toString();
  }
}
