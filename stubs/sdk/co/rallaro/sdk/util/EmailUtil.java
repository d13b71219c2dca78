// Stand-in for the Rallaro access SDK (co.rallaro.sdk), which no package registry serves. Only the
// members this app calls; its sign-in and card server and its BLE readers cannot be reached from it.
package co.rallaro.sdk.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class EmailUtil {
    private EmailUtil() {
    }

    /**
     * One send intent per installed email app (apps that handle mailto:), addressed to "to" with
     * the subject and body; the app with package appId (this app) is left out.
     */
    public static List<Intent> getEmailAppsIntent(Context context, String to, String subject, String body,
                                                  String appId) {
        List<Intent> intents = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        Intent mailto = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        List<ResolveInfo> apps = packageManager.queryIntentActivities(mailto, 0);
        for (ResolveInfo app : apps) {
            if (app.activityInfo == null) {
                continue;
            }
            String packageName = app.activityInfo.packageName;
            if (packageName == null || packageName.equals(appId)) {
                continue;
            }
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (to != null ? Uri.encode(to) : "")));
            intent.setPackage(packageName);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, body);
            intents.add(intent);
        }
        return intents;
    }
}
