/*
 * Reports the start of a login click to the theme listener's setLogBtnClickListener; the JSON
 * payload is ignored in both callbacks.
 */
package auth.theme.listeners;

import android.content.Context;

import com.cmic.gen.sdk.view.GenLoginClickListener;
import com.synoZa.sdk.themeconfig.OnenessAuthThemeConfig;

import org.json.JSONObject;

/**
 * 免密登陆点击事件回调 GenLoginClickListener
 */
public class ConfigLoginClickListener implements GenLoginClickListener {
    @Override
    public void onLoginClickStart(Context context, JSONObject jsonObject) {
        OnenessAuthThemeConfig.getAuthThemListener().setLogBtnClickListener(context);
    }

    /**
     * Left empty, so nothing runs when the click completes.
     */
    @Override
    public void onLoginClickComplete(Context context, JSONObject jsonObject) {

    }

}
