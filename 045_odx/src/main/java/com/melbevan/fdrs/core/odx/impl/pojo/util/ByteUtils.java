package com.melbevan.fdrs.core.odx.impl.pojo.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for converting hex strings to byte arrays.
 * 
 */
public class ByteUtils {

  /**
   * <p>
   * Parses a byte stream of the format <code>0xAAAA</code>, <code>0xAA BB</code> or
   * <code>0xCC,DD,EE</code> where <code>AA</code> is a hexadecimal value that is cast to byte to
   * compose the output stream.
   * </p>
   * <p>
   * Each token is parsed as an integer and then cast to byte, so only its low order byte is kept.
   * A string that is null or does not start with <code>0x</code> yields an empty array.
   * </p>
   * 
   * @param aString the hex string to parse
   * @return the parsed bytes
   */
  public static byte[] parse(String aString) {
    String hex = "";
    if (aString != null && aString.indexOf("0x") == 0) {
      hex = aString.substring(2);
    }
    List<String> list = tokenize(hex);
    byte[] bytes = new byte[list.size()];
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte)Integer.parseInt(list.get(i), 16);
    }
    return bytes;
  }

  static List<String> tokenize(String aString) {
    List<String> list = new ArrayList<>();
    for (int i = 0, length = 0, firstSpaceOrComma = 0; i < aString.length(); i = firstSpaceOrComma + length) {
      int space = aString.indexOf(' ', i);
      if (space < 0) {
        firstSpaceOrComma = i + 2;
      } else {
        firstSpaceOrComma = space;
      }
      int comma = aString.indexOf(',', i);
      if (comma < 0) {
        firstSpaceOrComma = Math.min(firstSpaceOrComma, i + 2);
      } else {
        firstSpaceOrComma = Math.min(firstSpaceOrComma, comma);
      }
      firstSpaceOrComma = Math.min(firstSpaceOrComma, aString.length());
      // skip the delimiter only when the token ends on one
      length = (firstSpaceOrComma == space || firstSpaceOrComma == comma) ? 1 : 0;
      list.add(aString.substring(i, firstSpaceOrComma));
    }
    return list;
  }

}
