// Stand-in for the Rallaro access SDK (co.rallaro.sdk), which no package registry serves. Only the
// members this app calls; its sign-in and card server and its BLE readers cannot be reached from it.
package co.rallaro.sdk.util;

/** Hex decoding of tokens. */
public final class Hex {
    private Hex() {
    }

    /** Decodes pairs of hex digits; an odd length or a non-hex digit throws IllegalArgumentException. */
    public static byte[] decodeHex(char[] data) {
        if ((data.length & 1) != 0) {
            throw new IllegalArgumentException("Odd number of characters.");
        }
        byte[] out = new byte[data.length / 2];
        for (int i = 0; i < out.length; i++) {
            int high = digit(data[2 * i], 2 * i);
            int low = digit(data[2 * i + 1], 2 * i + 1);
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }

    private static int digit(char ch, int index) {
        int digit = Character.digit(ch, 16);
        if (digit == -1) {
            throw new IllegalArgumentException("Illegal hexadecimal character " + ch + " at index " + index);
        }
        return digit;
    }
}
