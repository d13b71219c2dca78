package co.rallaro.sdk.util;

import timber.log.Timber;

public class ByteUtil {

    /**
     * Convert a byte to its unsigned int value
     */
    public static int unsignedByteToInt(byte b) {
        // Masking with 0xFF undoes sign extension, so a byte of -1 yields 255 instead of -1.
        return (int) b & 0xFF;
    }

    /**
     * Extract a string from bytes
     */
    public static String getStringFromBytes(byte[] bytes) {
        StringBuilder sb = new StringBuilder();

        for (byte aByte : bytes) {
            // Each byte becomes one char in the range 0-255 with no charset decoding, so
            // multi-byte UTF-8 text comes out as separate characters.
            sb.append((char) aByte);
        }
        return sb.toString().trim();
    }

    /**
     * Extracting Version number from 8 bytes
     * @param bytes
     * @return String
     */
    public static String parseVersion(byte[] bytes) {
        if (bytes == null || bytes.length != 8) {
            Timber.d("parseVersion bytes not available");
            return "";
        }
        StringBuilder version = new StringBuilder();
        version.append(unsignedByteToInt(bytes[0])).append(".");
        version.append(unsignedByteToInt(bytes[1])).append(".");
        // The third and fourth parts are little-endian. Bytes {1,2,0x34,0x12,1,0,0,0} give
        // "1.2.4660.1".
        version.append(0 + (unsignedByteToInt(bytes[3]) << 8) + unsignedByteToInt(bytes[2])).append(".");
        // If bytes[7] is 0x80 or higher, the shift sets the sign bit and this part prints as a
        // negative number.
        version.append(0 + (unsignedByteToInt(bytes[7]) << 24) + (unsignedByteToInt(bytes[6]) << 16)
                + (unsignedByteToInt(bytes[5]) << 8) + unsignedByteToInt(bytes[4])).toString();
        return version.toString();
    }

    /**
     * extract int number from bytes
     */
    public static int getIntFromBytes(byte [] bytes) {
        int result = 0;
        // Little-endian. The two low bytes are read when the length is at least 2. For
        // lengths 3 and 4, the higher bytes add in above them.
        if (bytes.length >= 2) {
            result = 0 + (unsignedByteToInt(bytes[1]) << 8) + unsignedByteToInt(bytes[0]);
        }
        if (bytes.length > 2) {
            result += (unsignedByteToInt(bytes[2]) << 16);
        }
        if (bytes.length > 3) {
            result += (unsignedByteToInt(bytes[3]) << 24);
        }
        return result;
    }
}
