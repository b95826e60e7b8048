/*
 * Counterpart of ConfigCheckedChangeListener that sends each checked-state change, with the stored
 * context, to OnenessAuthThemeDialogConfig's listener.
 */
package auth.theme.listeners;

import android.content.Context;

import com.cmic.gen.sdk.view.GenCheckedChangeListener;
import com.synoZa.sdk.themeconfig.OnenessAuthThemeDialogConfig;

public class DialogCheckedChangeListener implements GenCheckedChangeListener {
    /**
     * Stored because the change callback carries no context.
     */
    public final Context context;

    public DialogCheckedChangeListener(Context context) {
        this.context = context;
    }

    @Override
    public void onCheckedChanged(boolean b) {
        OnenessAuthThemeDialogConfig.getAuthThemListener().onCheckedStateChange(context, b);
    }
}
