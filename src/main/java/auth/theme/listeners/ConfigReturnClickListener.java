/*
 * A view click handler that calls the theme listener's onReturnClick with the context captured at
 * construction, not the clicked view's.
 */
package auth.theme.listeners;

import android.content.Context;
import android.view.View;

import com.synoZa.sdk.themeconfig.OnenessAuthThemeConfig;

/*
 * 返回按钮点击事件
 */
public class ConfigReturnClickListener implements View.OnClickListener {
    public final Context context;

    public ConfigReturnClickListener(Context context) {
        this.context = context;
    }


    @Override
    public void onClick(View v) {
        OnenessAuthThemeConfig.getAuthThemListener().onReturnClick(context);

    }
}
