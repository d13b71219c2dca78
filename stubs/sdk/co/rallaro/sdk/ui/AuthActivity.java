// Stand-in for the Rallaro access SDK (co.rallaro.sdk), which no package registry serves. Only the
// members this app calls; its sign-in and card server and its BLE readers cannot be reached from it.
package co.rallaro.sdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

/**
 * The SDK's sign-in screen (extras co.rallaro.sdk.auth.email / .appname / .appicon). The sign-in
 * server cannot be reached, so the user is not signed in: the screen says so and finishes with
 * RESULT_CANCELED.
 */
public class AuthActivity extends Activity {
    public static final String EXTRA_EMAIL = "co.rallaro.sdk.auth.email";
    public static final String EXTRA_APP_NAME = "co.rallaro.sdk.auth.appname";
    public static final String EXTRA_APP_ICON = "co.rallaro.sdk.auth.appicon";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "Sign-in service not available", Toast.LENGTH_LONG).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}
