/*
 * Counterpart of ConfigLoginClickListener for OnenessAuthThemeDialogConfig: only the click start
 * is reported, and the JSON payload is ignored.
 */
package auth.theme.listeners;

import android.content.Context;

import com.cmic.gen.sdk.view.GenLoginClickListener;
import com.synoZa.sdk.themeconfig.OnenessAuthThemeDialogConfig;

import org.json.JSONObject;

public class DialogLoginClickListener implements GenLoginClickListener {

    @Override
    public void onLoginClickStart(Context context, JSONObject jsonObject) {
        OnenessAuthThemeDialogConfig.getAuthThemListener().setLogBtnClickListener(context);
    }

    /**
     * Left empty, so completion triggers nothing.
     */
    @Override
    public void onLoginClickComplete(Context context, JSONObject jsonObject) {

    }


}
