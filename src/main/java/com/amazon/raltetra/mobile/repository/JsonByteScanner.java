package com.amazon.raltetra.mobile.repository;

import java.util.Arrays;

import org.json.JSONException;

/**
 * Class containing scanning helpers for the lazy JSON parser
 */
public class JsonByteScanner {
    /**
     * indexOfByte finds the index of a single byte in a byte array
     *
     * @param array the byte array to be scanned
     * @param _byte the byte to be searched for
     * @param startIndex starting index of the search
     * @return the index of the found byte, -1 if not found
     */
    public int indexOfByte(byte[] array, byte _byte, int startIndex) {
        // A null array or a start outside 0..length-1 returns -1 rather than throwing.
        if (isOutOfBounds(array, startIndex)) {
            return -1;
        }

        for (int index = startIndex; index < array.length; index++) {
            if (array[index] == _byte) {
                return index;
            }
        }

        return -1;
    }

    /**
     * indexOfBytes finds the index of the last byte of a byte snippet in a byte array with maximum
     * limit for the index
     *
     * @param array the byte array to be scanned
     * @param snippet the byte snippet to be searched for
     * @param startIndex starting index of the search
     * @param maxIndexLimit maximum index allowed for the returned value
     * @return the index of the last byte of the found snippet within the maximum index limit, -1 if
     *     not found
     */
    public final int indexOfBytes(byte[] array, byte[] snippet, int startIndex, int maxIndexLimit) {
        // A null snippet is treated as not found instead of throwing.
        if (snippet == null) {
            return -1;
        }

        if (isInvalidRange(array, startIndex, maxIndexLimit)) {
            return -1;
        }

        int firstByteIndex = -1;
        int index = startIndex;
        int snippetIndex = 0;
        // snippetIndex counts how many leading snippet bytes are matched so far; a mismatch resets
        // it to 0.
        while (index <= maxIndexLimit && !isInvalidRange(array, startIndex, maxIndexLimit)) {
            if (snippet[snippetIndex] == array[index]) {
                // the whole snippet has matched
                if (snippetIndex == snippet.length - 1) {
                    // Back up by the matched count to get where the snippet began, e.g. a 5-byte
                    // snippet whose last byte matches at 14 began at 10.
                    firstByteIndex = index - snippetIndex;
                    break;
                }
                snippetIndex++;
            } else {
                snippetIndex = 0;
            }

            index++;
        }

        if (firstByteIndex == -1) {
            return -1;
        }

        // Callers get the index of the snippet's last byte so the value can be located just past
        // it.
        return firstByteIndex + snippet.length - 1;
    }

    /**
     * indexOfKey finds the index of a key in a byte array
     *
     * @param array the byte array to be scanned
     * @param key the key to be searched for
     * @param startIndex starting index of the search
     * @return the index of the last byte of the found key, -1 if not found
     */
    public int indexOfKey(byte[] array, byte[] key, int startIndex) {
        // The search limit is one below the array length, as isInvalidRange rejects a limit equal
        // to the length.
        return indexOfBytes(array, key, startIndex, array.length - 1);
    }

    /**
     * getStringValue gets a String value by searching for a key in a byte array
     *
     * @param array the byte array to be scanned
     * @param key the key to be searched for
     * @param startIndex the starting index of the search
     * @return the string that follows the key
     */
    public String getStringValue(byte[] array, byte[] key, int startIndex) throws JSONException {
        // Throws JSONException when the key is missing or its value cannot be located, instead of
        // returning null.
        int[] indexes = findValueRange(array, key, startIndex, array.length - 1);
        if (indexes[0] > indexes[1]) {
            return "";
        }
        return extractSubstring(array, indexes);
    }

    /**
     * findValueRange finds the index range of a string value by searching for a key in a byte array
     *
     * @param array the byte array to be scanned
     * @param key the key to be searched for
     * @param startIndex the starting index of the search
     * @param maxIndexLimit the maximum index allowed for the returned value
     * @return the array of start index and end index indicating the range of the substring. Can throw
     *     Index out of bounds exception if the startIndex is invalid
     */
    public final int[] findValueRange(byte[] array, byte[] key, int startIndex, int maxIndexLimit)
            throws JSONException {
        if (isInvalidRange(array, startIndex, maxIndexLimit)) {
            throw new JSONException("Index out of bounds");
        }

        int keyIndex = indexOfBytes(array, key, startIndex, maxIndexLimit);
        if (keyIndex == -1) {
            throw new JSONException("Property not found");
        }

        // keyIndex is the key's closing quote; +1 is the colon, +2 the value's opening quote, +3
        // its first byte. This holds only for compact "key":"value" with no whitespace.
        int keyValueGap = 3;
        // E.g. with "raltetra" ending at index 8, the value starts at 11.
        int firstValueByteIndex = keyIndex + keyValueGap;
        if (isOutOfBounds(array, firstValueByteIndex)) {
            throw new JSONException("Malformed JSON");
        }

        // The value ends just before the next quote, so no escaped quotes inside the value are
        // accounted for.
        int firstByteOfNextStringIndex =
                indexOfByte(array, LazyJSONKeys.quoteByte, firstValueByteIndex);
        if (firstByteOfNextStringIndex == -1) {
            throw new JSONException("Value not found");
        }

        // Both bounds are inclusive, e.g. {11, 14} for a four-byte value.
        return new int[] {firstValueByteIndex, firstByteOfNextStringIndex - 1};
    }

    /**
     * extractSubstring gets the substring using bounds specified in the range argument
     *
     * @param array the byte array to be scanned
     * @param range the array of start index and end index indicating the range of the substring
     * @return the substring specified by the index bounds within the byte array
     */
    public String extractSubstring(byte[] array, int[] range) throws JSONException {
        if (array == null || range.length != 2 || isInvalidRange(array, range[0], range[1])) {
            throw new JSONException("Index out of bounds");
        }
        byte[] selectedKeyvalue =
                Arrays.copyOfRange(array, range[0] /* start index */, range[1] + 1 /* end index */);
        // Decoded with the platform default charset, not utf8Charset.
        return new String(selectedKeyvalue);
    }

    public boolean isOutOfBounds(byte[] array, int index) {
        // True for null arrays as well, so callers need no separate null check.
        return array == null || index < 0 || index >= array.length;
    }

    public boolean isInvalidRange(byte[] array, int startIndex, int maxIndexLimit) {
        // maxIndexLimit is an inclusive index and must stay below the length; start may equal it.
        return array == null || startIndex < 0 || maxIndexLimit >= array.length ||
                startIndex > maxIndexLimit;
    }
}
