package encoding;

import java.nio.charset.StandardCharsets;

/**
 * Text to bytes and back in UTF-8, for values stored as byte arrays.
 */
public final class ByteStrings {

    private ByteStrings() {
    }

    public static byte[] getUtf8Bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String fromUtf8Bytes(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
