/*
 * Makes the host activity's window fully opaque again when a popup closes.
 */
package app.auth.login;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹窗关闭时恢复页面透明度
 */
public class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final Context context;

    public PopupDismissListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDismiss() {
        // The context must be an Activity, or this cast throws. The copied attributes only take
        // effect once they are set back on the window.
        WindowManager.LayoutParams attributes = ((Activity) context).getWindow().getAttributes();
        attributes.alpha = 1f;
        ((Activity) context).getWindow().setAttributes(attributes);
    }
}
