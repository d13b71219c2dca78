package co.rallaro.sdk.util;

import android.text.TextUtils;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.api.Presence;
import co.rallaro.sdk.services.Session;

import com.polidea.rxandroidble2.scan.ScanResult;

import timber.log.Timber;

/**
 * This class is used to log keys from FMEA.map
 */

public class SysLog {

    /**
     * Direct FME(C)A error key without extra info
     * @param key
     */
    public static void d(String key) {
        // An empty array makes the line carry only the key and its mapped text.
        String[] emptyArray = new String[]{};
        d(key, emptyArray);
    }

    /**
     * Direct FME(C)A error key with extra info
     * @param key
     * @param info
     */
    public static void d(String key, String info) {
        String[] array = new String[]{info};
        d(key, array);
    }

    /**
     * Direct FME(C)A error key with extra info
     * @param keys FME(C)A code
     * @param infoArray extra info string array
     */
    public static void d(String keys, String[] infoArray) {
        ProxySDK.getInitAt();
        System.currentTimeMillis();
        StringBuilder info = new StringBuilder();
        info.append(keys).append(" | ");

        // The component must be initialized before logging. A key with no map entry prints "null".
        String value = ProxySDK.getComponent().fmea().MAP.get(keys);
        info.append(value);

        if (infoArray != null && infoArray.length > 0) {
            for (int idx = 0; idx < infoArray.length; idx++) {
                String ex = infoArray[idx];
                if (TextUtils.isEmpty(ex)) {
                    continue;
                }
                // The ": " separator is added only when the first entry is non-empty. If
                // infoArray[0] is empty, the later entries follow the mapped text with no
                // separator.
                if (idx == 0) {
                    info.append(": ");
                }
                info.append(ex);
                // The separator depends on position, not on whether later entries exist. An empty
                // last entry therefore leaves a trailing ", ".
                if (idx != infoArray.length - 1) {
                    info.append(", ");
                }
            }
        }
        Timber.d(" | %s", info.toString());
    }

    /**
     * Logs a chain event together with the current timestamp
     * @param eventId event id
     * @param text description
     */
    public static void chain(int eventId, String text) {
        String id = eventId + text;
        // The id, text and millisecond time are joined with no delimiter. For example, event 3
        // with "x" gives "3x" followed by the digits of the time.
        d("C.H.A.I.N", id + System.currentTimeMillis());
    }

    /**
     * Builds a status bit mask: 0x01 no session, 0x02 no valid auto command,
     * 0x04 strong signal
     * @param session
     * @param presence
     * @param scanResult
     * @return status_flag
     */
    public static int getStatusFlag(Session session,
                                    Presence presence,
                                    ScanResult scanResult) {
        int status_flag = 0x00;
        if (session == null) {
            status_flag |= 0x01;
        }
        // A null presence, no last successful auto command, or an expiring one all set the same
        // bit.
        if (presence == null
                || presence.lastSuccessfulAutoCommand == null
                || presence.lastSuccessfulAutoCommand.isExpiring()) {
            status_flag |= 0x02;
        }
        // scanResult must not be null. The threshold is strict, so -49 dBm itself does not set
        // 0x04.
        if (scanResult.getRssi() > -49) {
            status_flag |= 0x04;
        }

        return status_flag;
    }
}
