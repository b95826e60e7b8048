/*
 * Bridges the gen auth view's login action to the theme config listener. It stores a wrapper that
 * forwards the login result to the view's callback, picks an agreement title and link from
 * AuthStatusHolder.operatorType, and passes both to OnenessAuthThemeConfig. The wrapper is
 * registered before it is read back from the same singleton.
 */
package auth.theme.listeners;

import android.content.Context;

import com.cmic.gen.sdk.view.AuthLoginCallBack;
import com.cmic.gen.sdk.view.GenAuthLoginListener;
import com.synoZa.sdk.backInterface.AuthLoginBtCallBack;
import com.synoZa.sdk.backInterface.AuthLoginOnClick;
import com.synoZa.sdk.themeconfig.OnenessAuthThemeConfig;

import java.util.HashMap;

import auth.state.holder.AuthStatusHolder;

/*
 *
 * 自定义授权登陆动作回调
 */
public class ConfigAuthLoginListener implements GenAuthLoginListener {
    @Override
    public void onAuthLoginListener(Context context, AuthLoginCallBack callBack) {
        // Replaces any callback registered earlier on the singleton; a later authResult reaches
        // the view's callBack only through this wrapper.
        AuthLoginOnClick.getInstance().setAuthLoginCallBack(new AuthLoginBtCallBack() {
            @Override
            public void onAuthLoginCallBack(boolean authResult) {
                callBack.onAuthLoginCallBack(authResult);
            }
        });
        // Only "CU", "CM" and "CT" fill the map; any other code passes an empty map on.
        HashMap<String, String> configMap = new HashMap<>();
        if (AuthStatusHolder.operatorType.equals("CU")) {
            configMap.put("title", "中国联通认证服务协议");
            configMap.put("url", "https://wap.cmpassport.com/uni-access/contactCu.html");
        } else if (AuthStatusHolder.operatorType.equals("CM")) {
            configMap.put("title", "中国移动认证服务条款");
            configMap.put("url", "https://wap.cmpassport.com/uni-access/contactCm.html");
        } else if (AuthStatusHolder.operatorType.equals("CT")) {
            configMap.put("title", "中国电信天翼账号服务条款");
            configMap.put("url", "https://wap.cmpassport.com/uni-access/contactCt.html");
        }
        OnenessAuthThemeConfig.getAuthLoginListener().onLoginListener(context, AuthLoginOnClick.getInstance().getAuthLoginCallBack(), configMap);

    }

}
