/*
 * Relays each checked-state change of the check box, with the context given at construction, to
 * the theme listener's onCheckedStateChange.
 */
package auth.theme.listeners;

import android.content.Context;

import com.cmic.gen.sdk.view.GenCheckedChangeListener;
import com.synoZa.sdk.themeconfig.OnenessAuthThemeConfig;

/**
 * 复选框选中状态改变回调 GenCheckedChangeListener
 */

public class ConfigCheckedChangeListener implements GenCheckedChangeListener {
    /**
     * Kept because the change callback itself supplies no context.
     */
    public final Context context;

    public ConfigCheckedChangeListener(Context context) {
        this.context = context;
    }

    @Override
    public void onCheckedChanged(boolean b) {
        OnenessAuthThemeConfig.getAuthThemListener().onCheckedStateChange(context, b);
    }
}
