/*
 * Passes the check-box callback's login click to the theme listener's onUnCheckedState with only
 * the context; the JSON payload is not used.
 */
package auth.theme.listeners;

import android.content.Context;

import com.cmic.gen.sdk.view.GenCheckBoxListener;
import com.synoZa.sdk.themeconfig.OnenessAuthThemeConfig;

import org.json.JSONObject;

/**
 * 用户协议点击监听 GenCheckBoxListener
 */

public class ConfigCheckBoxListener implements GenCheckBoxListener {
    public ConfigCheckBoxListener() {
    }

    @Override
    public void onLoginClick(Context context, JSONObject jsonObject) {
        OnenessAuthThemeConfig.getAuthThemListener().onUnCheckedState(context);
    }
}
