/*
 * Produces a query-string-signed wss URL by following the Signature Version 4 steps in order:
 * timestamp and credential scope, canonical request, string to sign, derived signing key, and
 * finally the hex signature appended to the query. Only the host header is signed, and the payload
 * hash is that of an empty string. The serviceName given at construction goes into both the scope
 * and the key derivation.
 */
package com.norvevik.mobileaccesscore;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSSessionCredentials;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds the pre-signed (Signature Version 4) websocket URL for MQTT over wss to an IoT endpoint
 * such as "abc-ats.iot.us-west-2.amazonaws.com" (or "abc-ats.iot.us-west-2.amazonaws.com:8443").
 */
class SignedUrlBuilder {
    private final String serviceName;

    SignedUrlBuilder(String serviceName) {
        this.serviceName = serviceName;
    }

    String build(String endpoint, AWSCredentials credentials, long timeMillis) {
        // a port the endpoint carries stays in the URL and in the signed host header, as the client sends it
        String host = endpoint;
        String region = MqttClientManager.parseRegion(endpoint).getName();

        SimpleDateFormat stampFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        stampFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String amzDate = stampFormat.format(new Date(timeMillis));
        // The date stamp is the yyyyMMdd prefix of the UTC timestamp, so the scope and key always
        // use the same UTC day as X-Amz-Date.
        String dateStamp = amzDate.substring(0, 8);

        String scope = dateStamp + "/" + region + "/" + serviceName + "/aws4_request";
        // SigV4 requires the canonical query sorted by parameter name. These four are already in
        // that order, so any added parameter must be placed to keep it.
        String query = "X-Amz-Algorithm=AWS4-HMAC-SHA256"
                + "&X-Amz-Credential=" + encode(credentials.getAWSAccessKeyId() + "/" + scope)
                + "&X-Amz-Date=" + amzDate
                + "&X-Amz-SignedHeaders=host";
        // Lines are method, path, query, the host header, a blank line ending the headers, the
        // signed header list and the payload hash.
        String canonicalRequest = "GET\n/mqtt\n" + query + "\nhost:" + host + "\n\nhost\n" + hex(sha256(""));
        String stringToSign = "AWS4-HMAC-SHA256\n" + amzDate + "\n" + scope + "\n" + hex(sha256(canonicalRequest));

        // Each HMAC output keys the next: date, region, service, then the fixed terminator.
        byte[] key = hmac(("AWS4" + credentials.getAWSSecretKey()).getBytes(StandardCharsets.UTF_8), dateStamp);
        key = hmac(key, region);
        key = hmac(key, serviceName);
        key = hmac(key, "aws4_request");
        String signature = hex(hmac(key, stringToSign));

        String url = "wss://" + host + "/mqtt?" + query + "&X-Amz-Signature=" + signature;
        // the session token is appended after signing, as IoT expects
        if (credentials instanceof AWSSessionCredentials) {
            url += "&X-Amz-Security-Token=" + encode(((AWSSessionCredentials) credentials).getSessionToken());
        }
        return url;
    }

    private static String encode(String value) {
        try {
            // Turns URLEncoder's form encoding into RFC 3986 style: "a b*~" becomes "a+b*%7E" and
            // then "a%20b%2A~".
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(byte[] key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // Java formats a negative byte with %02x as its unsigned value, so -1 becomes "ff"; a
        // SHA-256 digest gives 64 characters.
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
