/*
 * Holds the UTF-8 byte forms of the JSON keys and punctuation that the lazy JSON scanner compares
 * against raw payload bytes, so a lookup can match bytes instead of decoding text.
 */
package com.amazon.raltetra.mobile.repository;

import java.nio.charset.Charset;

/**
 * Util class to hold common JSON keys and special characters for byte[] comparison
 */
public class LazyJSONKeys {
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    /**
     * Each key keeps its surrounding quotes, so a match covers the whole quoted name and the index
     * found for it is the closing quote; JsonByteScanner.findValueRange then counts three bytes
     * from there, which for "session_id":"x" steps over the closing quote, the colon and the
     * opening quote to reach x.
     */
    public static byte[] appVersionKey = "\"app_version\"".getBytes(utf8Charset);
    public static byte[] sessionIdKey = "\"session_id\"".getBytes(utf8Charset);
    public static byte[] marketplaceIdKey = "\"marketplace_id\"".getBytes(utf8Charset);
    public static byte[] treatmentAssignmentsKey = "\"treatment_assignments\"".getBytes(utf8Charset);
    public static byte[] raltetraKey = "\"raltetra\"".getBytes(utf8Charset);
    public static byte[] canTriggerKey = "\"can_trigger\"".getBytes(utf8Charset);
    public static byte[] dateModifiedKey = "\"date_modified\"".getBytes(utf8Charset);
    public static byte[] suggestedExpirationKey = "\"suggested_expiration\"".getBytes(utf8Charset);
    public static byte[] keepInCacheDateKey = "\"keep_in_cache_date_in_millis\"".getBytes(utf8Charset);
    public static byte[] treatmentKey = "\"treatment\"".getBytes(utf8Charset);
    public static byte[] isLockedKey = "\"is_locked\"".getBytes(utf8Charset);
    public static byte[] versionKey = "\"version\"".getBytes(utf8Charset);
    /**
     * Each single-character field takes element 0, which is the whole encoding because these ASCII
     * characters encode to one byte in UTF-8.
     */
    public static byte quoteByte = "\"".getBytes(utf8Charset)[0];
    public static byte colonByte = ":".getBytes(utf8Charset)[0];
    public static byte arrayStartByte = "[".getBytes(utf8Charset)[0];
    public static byte arrayEndByte = "]".getBytes(utf8Charset)[0];
    public static byte objectStartByte = "{".getBytes(utf8Charset)[0];
    public static byte objectEndByte = "}".getBytes(utf8Charset)[0];
    /**
     * Only the first letter is kept, 't' or 'f', so one byte comparison can only tell where a
     * boolean literal begins, not check the whole word.
     */
    public static byte trueByte = "true".getBytes(utf8Charset)[0];
    public static byte falseByte = "false".getBytes(utf8Charset)[0];
    /**
     * ASCII digits are contiguous, so these two bytes bound the digit range inclusively.
     */
    public static byte zeroDigitByte = "0".getBytes(utf8Charset)[0];
    public static byte nineDigitByte = "9".getBytes(utf8Charset)[0];
}
