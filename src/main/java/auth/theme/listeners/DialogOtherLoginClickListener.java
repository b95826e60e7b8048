/*
 * Counterpart of ConfigOtherLoginClickListener that calls onOtherLogin on
 * OnenessAuthThemeDialogConfig's listener with the constructor's context.
 */
package auth.theme.listeners;

import android.content.Context;
import android.view.View;

import com.synoZa.sdk.themeconfig.OnenessAuthThemeDialogConfig;

/**
 * 切换其他方式点击时间回调
 */
public class DialogOtherLoginClickListener implements View.OnClickListener {
    public final Context context;

    public DialogOtherLoginClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        OnenessAuthThemeDialogConfig.getAuthThemListener().onOtherLogin(context);
    }
}
