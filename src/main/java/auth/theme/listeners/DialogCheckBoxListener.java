/*
 * Counterpart of ConfigCheckBoxListener that routes onUnCheckedState to
 * OnenessAuthThemeDialogConfig's listener instead; the JSON payload is unused.
 */
package auth.theme.listeners;

import android.content.Context;

import com.cmic.gen.sdk.view.GenCheckBoxListener;
import com.synoZa.sdk.themeconfig.OnenessAuthThemeDialogConfig;

import org.json.JSONObject;

public class DialogCheckBoxListener implements GenCheckBoxListener {
    public DialogCheckBoxListener() {
    }
    @Override
    public void onLoginClick(Context context, JSONObject jsonObject) {
        OnenessAuthThemeDialogConfig.getAuthThemListener().onUnCheckedState(context);
    }
}
