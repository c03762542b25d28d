/*
 * Renders byte arrays as uppercase hex and orders them by unsigned byte value through one shared
 * comparator, which ubyteCompareTo uses.
 */
package com.melbevan.fdrs.comms.rnd.store.api;

import java.util.Comparator;

public final class ByteArrayKeyUtil {
	
	private static final char[] hexCharsArray = new char[] {
			'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 
			'A', 'B', 'C', 'D', 'E', 'F' };
	
	private ByteArrayKeyUtil() {
	}

	public static String toHexString(byte[] byteArray) {
		if(byteArray==null) {
			return null;
		}
		int byteArrayLen = byteArray.length;
		// Two hex characters per byte, so 3 bytes give 6 characters.
		char[] hexString = new char[byteArrayLen<<1];
		int chi=0;
		for(int i=0 ; i<byteArrayLen ; i++) {
			// Masking maps a signed byte like -1 to 255, giving "FF" instead of a negative table
			// index.
			int bv = byteArray[i] & 0xFF;
			hexString[chi++] = hexCharsArray[bv>>4];
			hexString[chi++] = hexCharsArray[bv & 0x000F];
		}
		return new String(hexString);
	}

	/**
	 * Compares two byte arrays, byte elements as unsigned byte values.
	 */
	public static class UnsignedByteArrayComparator implements Comparator<byte[]> {
		
		@Override
		public int compare(byte[] o1, byte[] o2) {
			if(o1==o2) {
				return 0;
			}
			// A null array sorts before any non-null one.
			if(o1==null || o2==null) {
				if(o1==null) {
					return -1;
				} 
				return 1;
			}
			int o1len = o1.length;
			int o2len = o2.length;
			if(o1len==0 && o2len==0) {
				return 0;
			}
			int minlen = Math.min(o1len, o2len);
			for(int i=0; i<minlen; i++) {
				int o1ubyte = o1[i] & 0x00FF;
				int o2ubyte = o2[i] & 0x00FF;
				// Values 0..255 keep this difference from overflowing; 0x80 versus 0x01 gives 127,
				// so 0x80 sorts later.
				int ubytecompare = o1ubyte - o2ubyte;
				if(ubytecompare!=0) {
					return ubytecompare;
				}
			}
			// If one array is a prefix of the other, the shorter sorts first.
			return o1len - o2len;
		}
		
	}
	
	private static final UnsignedByteArrayComparator ubyteArrayComparator = new UnsignedByteArrayComparator();
	
	public static UnsignedByteArrayComparator getUByteArrayComparator() {
		return ubyteArrayComparator;
	}
	
	public static int ubyteCompareTo(byte[] byteArray1, byte[] byteArray2) {
		return getUByteArrayComparator().compare(byteArray1, byteArray2);
	}

}
