/*
 * Forwards the auth view's back press to the theme config's back listener when one is set;
 * otherwise the press is ignored here.
 */
package auth.theme.listeners;

import com.cmic.gen.sdk.view.GenBackPressedListener;
import com.synoZa.sdk.themeconfig.OnenessAuthThemeConfig;

public class ConfigBackPressedListener implements GenBackPressedListener {

    @Override
    public void onBackPressed() {
        if (OnenessAuthThemeConfig.backPressedListener != null) {
            OnenessAuthThemeConfig.getBackPressedListener().setBackPressedListener();
        }
    }
}
