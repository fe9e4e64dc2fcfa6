/*
 * Wraps android.util.Base64 with DEFAULT flags. encodeJoined joins its strings with ':' and
 * encodes them as UTF-8 first; decodeToString decodes, then converts through StringCodec.
 */
package com.oblevex.justinmobile.obscured;

import android.util.Base64;

import java.nio.charset.Charset;

public class Base64Utils {

  public static String encodeJoined(String... data) {
    return Base64.encodeToString(StringUtils.join(data, ":").getBytes(Charset.forName("UTF8")), Base64.DEFAULT);
  }

  public static byte[] decode(String base64) {
    return Base64.decode(base64, Base64.DEFAULT);
  }

  public static String decodeToString(String base64) {
    return StringCodec.fromBytes(decode(base64));
  }

}
