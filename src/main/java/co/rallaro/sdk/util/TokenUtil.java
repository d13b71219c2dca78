/*
 * Logs at error level through Timber a multi-line breakdown of a hex token string. The decoded
 * bytes only supply the byte count. Each field is a substring of the original characters, cut at
 * fixed offsets chosen by the two-character version prefix, so one byte spans two characters.
 * Prefixes 0d and 0e get their fields listed, and any other prefix yields only the token and its
 * lengths.
 */
package co.rallaro.sdk.util;

import java.util.Arrays;
import java.util.Locale;

import timber.log.Timber;

public class TokenUtil {

    public static void tokenInfo(String token) {
        // Decoding runs before the try block, so an exception raised here leaves this method
        // instead of being logged by the handler below.
        byte[] tokenBytes = Hex.decodeHex(token.toCharArray());
        String lineSeparator = System.lineSeparator();
        StringBuilder errorMsg = new StringBuilder();
        errorMsg.append("Token: ").append(token).append(lineSeparator);
        errorMsg.append("Token structure:").append(lineSeparator);
        errorMsg.append(String.format(Locale.US, "- length: %d bytes (or %d characters)", tokenBytes.length,  token.length())).append(lineSeparator);

        try {
            // The comparison is case-sensitive, so an upper-case prefix such as 0D matches neither
            // branch and only the length lines are logged.
            String status = new String(Arrays.copyOfRange(token.toCharArray(), 0, 2));
            if (status.equals("0d")) {
                errorMsg.append("- token header:").append(lineSeparator);
                errorMsg.append(String.format(Locale.US, "-- version: %s", status)).append(lineSeparator);
                // Offsets count hex characters: 2 to 10 is four bytes, 10 to 14 is two bytes, 14
                // to 16 is one byte, and 16 to 42 is a thirteen-byte nonce.
                errorMsg.append(String.format(Locale.US, "-- issued: %s", new String(Arrays.copyOfRange(token.toCharArray(), 2, 10)))).append(lineSeparator);
                errorMsg.append(String.format(Locale.US, "-- lifetime: %s", new String(Arrays.copyOfRange(token.toCharArray(), 10, 14)))).append(lineSeparator);
                errorMsg.append(String.format(Locale.US, "-- type: %s", new String(Arrays.copyOfRange(token.toCharArray(), 14, 16)))).append(lineSeparator);
                errorMsg.append(String.format(Locale.US, "- token nonce: %s", new String(Arrays.copyOfRange(token.toCharArray(), 16, 42)))).append(lineSeparator);
                // The payload is whatever lies between the nonce and the last 32 characters (16
                // bytes) of auth. A token shorter than 74 characters puts the start past the end,
                // and copyOfRange throws, which the catch below handles.
                errorMsg.append(String.format(Locale.US, "- token payload: %s", new String(Arrays.copyOfRange(token.toCharArray(), 42, token.toCharArray().length - 32)))).append(lineSeparator);
                errorMsg.append(String.format(Locale.US, "- token auth: %s", new String(Arrays.copyOfRange(token.toCharArray(), token.toCharArray().length - 32, token.toCharArray().length)))).append(lineSeparator);
            } else if (status.equals("0e")) {
                errorMsg.append("- token header:").append(lineSeparator);
                errorMsg.append(String.format(Locale.US, "-- version: %s", status)).append(lineSeparator);
                errorMsg.append(String.format(Locale.US, "-- boot: %s", new String(Arrays.copyOfRange(token.toCharArray(), 2, 10)))).append(lineSeparator);
                errorMsg.append(String.format(Locale.US, "-- epoch: %s", new String(Arrays.copyOfRange(token.toCharArray(), 10, 12)))).append(lineSeparator);
                errorMsg.append(String.format(Locale.US, "-- issued: %s", new String(Arrays.copyOfRange(token.toCharArray(), 12, 20)))).append(lineSeparator);
                errorMsg.append(String.format(Locale.US, "-- walltime: %s", new String(Arrays.copyOfRange(token.toCharArray(), 20, 28)))).append(lineSeparator);
                errorMsg.append(String.format(Locale.US, "-- lifetime: %s", new String(Arrays.copyOfRange(token.toCharArray(), 28, 36)))).append(lineSeparator);
                errorMsg.append(String.format(Locale.US, "-- type: %s", new String(Arrays.copyOfRange(token.toCharArray(), 36, 38)))).append(lineSeparator);
                errorMsg.append(String.format(Locale.US, "-- flags: %s", new String(Arrays.copyOfRange(token.toCharArray(), 38, 40)))).append(lineSeparator);
                errorMsg.append(String.format(Locale.US, "- token nonce: %s", new String(Arrays.copyOfRange(token.toCharArray(), 40, 66)))).append(lineSeparator);
                // The client public key takes characters 66 to 130 (32 bytes) and the capabilities
                // take the next four bytes, so the fixed part ends at character 138.
                errorMsg.append(String.format(Locale.US, "- client_pk: %s", new String(Arrays.copyOfRange(token.toCharArray(), 66, 130)))).append(lineSeparator);
                errorMsg.append(String.format(Locale.US, "- client_caps: %s", new String(Arrays.copyOfRange(token.toCharArray(), 130, 138)))).append(lineSeparator);
                // Up to 232 characters the token ends with auth alone. Beyond that a 132-character
                // client block follows, so auth moves back to end 132 characters before the end.
                if (token.toCharArray().length <= 232) {
                    errorMsg.append(String.format(Locale.US, "- token payload: %s", new String(Arrays.copyOfRange(token.toCharArray(), 138, token.toCharArray().length - 32)))).append(lineSeparator);
                    errorMsg.append(String.format(Locale.US, "- token auth: %s", new String(Arrays.copyOfRange(token.toCharArray(), token.toCharArray().length - 32, token.toCharArray().length)))).append(lineSeparator);
                } else {
                    // For a 400-character token: payload is 138 to 236, auth is 236 to 268, the
                    // two client header fields are 268 to 270 and 270 to 272, and a 128-character
                    // (64-byte) signature runs 272 to 400.
                    errorMsg.append(String.format(Locale.US, "- token payload: %s", new String(Arrays.copyOfRange(token.toCharArray(), 138, token.toCharArray().length - 164)))).append(lineSeparator);
                    errorMsg.append(String.format(Locale.US, "- token auth: %s", new String(Arrays.copyOfRange(token.toCharArray(), token.toCharArray().length - 164, token.toCharArray().length - 132)))).append(lineSeparator);
                    errorMsg.append("- client token header:").append(lineSeparator);
                    errorMsg.append(String.format(Locale.US, "-- client token version: %s", new String(Arrays.copyOfRange(token.toCharArray(), token.toCharArray().length - 132, token.toCharArray().length - 130)))).append(lineSeparator);
                    errorMsg.append(String.format(Locale.US, "-- client token version: %s", new String(Arrays.copyOfRange(token.toCharArray(), token.toCharArray().length - 130, token.toCharArray().length - 128)))).append(lineSeparator);
                    errorMsg.append(String.format(Locale.US, "- client signature: %s", new String(Arrays.copyOfRange(token.toCharArray(), token.toCharArray().length - 128, token.toCharArray().length)))).append(lineSeparator);
                }
            }
        } catch (Exception e) {
            // Only the exception is logged here, so the fields appended before the failure still
            // appear in the message logged after.
            Timber.e(e);
        }
        Timber.e(errorMsg.toString());
    }
}
