/*
 * Counterpart of ConfigReturnClickListener that calls onReturnClick on
 * OnenessAuthThemeDialogConfig's listener with the constructor's context.
 */
package auth.theme.listeners;

import android.content.Context;
import android.view.View;

import com.synoZa.sdk.themeconfig.OnenessAuthThemeDialogConfig;

/*
 * 返回按钮点击事件
 */
public class DialogReturnClickListener implements View.OnClickListener {
    public final Context context;

    public DialogReturnClickListener(Context context) {
        this.context = context;
    }


    @Override
    public void onClick(View v) {
        OnenessAuthThemeDialogConfig.getAuthThemListener().onReturnClick(context);

    }
}
