package fingerprint;

import java.util.Random;

/**
 * Stores an input with its bytes rotated right by a random amount.
 */
public final class BitRotator {

    /**
     * Output is one byte longer than the input. For a 4-byte input, halfway is 4, so the shift
     * byte goes at index 1. For an empty input, halfway is 0, no index matches, and the array ends
     * up with one zero byte.
     */
    public static byte[] rotateBits(byte[] input) {
        byte[] rotated = new byte[input.length + 1];
        // Shift is in 1..7, so 8 - shift never reaches 0 or 8.
        int rotationShift = new Random().nextInt(7) + 1;
        int halfway = input.length + (input.length % 2 != 0 ? 1 : 0); // input length rounded up to even
        int readIndex = 0;

        // The shift amount is stored at the middle position; every other slot gets a rotated input byte
        for (int i = 0; i < rotated.length; i++) {
            // Reads exactly input.length bytes, because this slot is skipped once.
            if (halfway / 2 == i + 1) {
                rotated[i] = (byte) rotationShift;
            } else if (readIndex < input.length) {
                int currentByte = input[readIndex++] & 0xFF; // Read next input byte
                // Perform the left shift and combine with the right shifted part
                int rotatedByte = (currentByte << (8 - rotationShift)) | (currentByte >>> rotationShift);

                rotated[i] = (byte) rotatedByte; // keep the low 8 bits
            }
        }
        return rotated;
    }
}
