/*
 * Wraps a byte array as a tag and defines shared constant arrays that name the tags in use. Tags
 * sort by the number StringCodec.bytesToLong gives for their bytes, while equals and hashCode
 * compare the bytes themselves.
 */
package com.oblevex.justinmobile.obscured;

import java.util.Arrays;

public class KeyTag implements Comparable<KeyTag> {
	public byte[] bytes;
	
	public static  final byte[] BYTE_0 = new byte[]{0}; 
	public static  final byte[] BYTE_1 = new byte[]{1}; 
	public static  final byte[] BYTE_2 = new byte[]{2}; 
	public static  final byte[] BYTE_3 = new byte[]{3}; 
	@Deprecated
	public static  final byte[] BYTE_10 = new byte[]{10};
	
	public static  final byte[] BYTE_11 = new byte[]{11};
	public static  final byte[] BYTE_16 = new byte[]{16};

	public static final byte[] KEY_INFO = BYTE_1;
	public static final byte[] MOBILE_KEY = BYTE_2;
	public static final byte[] UUID = BYTE_3;
	public static final byte[] READABLE_FLAG = BYTE_11;
	public static final byte[] GENERAL_PURPOSE = BYTE_16;
	/** Writable by the lock, never serialized: the response frame and the audit. */
	public static final byte[] RESERVED_WRITABLE_PRIMARY = BYTE_0;
	public static final byte[] RESERVED_WRITABLE_SECONDARY = new byte[]{15};
	/**
	 * RESPONSE is the same array as RESERVED_WRITABLE_PRIMARY and BYTE_0, so tags built from any
	 * of them are equal.
	 */
	public static final byte[] RESPONSE = RESERVED_WRITABLE_PRIMARY;
	
	public KeyTag(byte[] data) {
		super();
		this.bytes = data;
	}

	@Override
	public int compareTo(KeyTag other) {
		// Ordering uses the decoded long value rather than a byte-by-byte comparison.
		long current =StringCodec.bytesToLong(bytes);
		long compareMe = StringCodec.bytesToLong(other.bytes);
		if(current < compareMe){
			 return -1;
		}else if(current > compareMe){
			 return  1;
		}else {
			return 0;
		}
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (!(o instanceof KeyTag)) {
			return false;
		}
		if (!Arrays.equals(bytes, ((KeyTag) o).bytes)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		byte tmp[] = bytes;
		int len_ = tmp.length;
		for (int i = 0; i < len_; i++) {
			// Hashes the signed bytes in base 17 from 1: {2} gives 19, {1,2} gives (17+1)*17+2 =
			// 308, and {-1} gives 16. Equal arrays give equal hashes, as equals requires.
			result = result* 17 + tmp[i];
		}
		return result;
	}

	@Override
	public String toString() {
		// A null array prints as an empty string.
		return bytes == null ? "" : StringCodec.bytesToString(bytes);
	}

}
