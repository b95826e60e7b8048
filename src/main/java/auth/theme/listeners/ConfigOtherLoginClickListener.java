/*
 * A view click handler that calls the theme listener's onOtherLogin with the context captured at
 * construction rather than the clicked view's.
 */
package auth.theme.listeners;

import android.content.Context;
import android.view.View;

import com.synoZa.sdk.themeconfig.OnenessAuthThemeConfig;

/**
 * 切换其他方式点击时间回调
 */
public class ConfigOtherLoginClickListener implements View.OnClickListener {
    public final Context context;

    public ConfigOtherLoginClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        OnenessAuthThemeConfig.getAuthThemListener().onOtherLogin(context);
    }
}
