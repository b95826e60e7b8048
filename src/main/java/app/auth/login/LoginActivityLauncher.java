/*
 * Wraps a Context so that running it opens the SDK's login Activity, letting the start of login be
 * passed around as a Runnable task.
 */
package app.auth.login;

import android.content.Context;
import android.content.Intent;

import com.synoZa.sdk.operator_mut.synoZaLoginActivity;

public class LoginActivityLauncher implements Runnable {

    public final Context context;

    public LoginActivityLauncher(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // Builds an explicit Intent that names the login Activity class directly, with no extras
        // or flags added.
        context.startActivity(new Intent(context, synoZaLoginActivity.class));
    }


}
