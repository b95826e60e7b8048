package com.synoZa.sdk;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synoZa.sdk.backInterface.AuthThemListener;
import com.synoZa.sdk.operator_mut.synoZaLoginActivity;
import com.synoZa.sdk.themeconfig.OnenessAuthThemeConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import auth.state.holder.AuthStatusHolder;

@RunWith(RobolectricTestRunner.class)
public class LoginPageTest {

    @Test
    public void fullScreenPageShowsTheUnicomSlogan() {
        new OnenessAuthThemeConfig.Builder()
                .setAuthBGImgPath("ideal_service_privacy_uncheck")
                .setLogBtnImgPath("ideal_service_privacy_uncheck")
                .setPrivacyTextBefore("登录即同意")
                .setPrivacySplit("、", "和")
                .setPrivacyTextAfter("并授权获取本机号码")
                .setAuthThemListener(new Events())
                .build();
        AuthStatusHolder.authResult = "CU";

        synoZaLoginActivity page = Robolectric.buildActivity(synoZaLoginActivity.class).setup().get();

        assertEquals("中国联通提供认证服务", ((TextView) page.findViewById(R.id.ct_login_login_tv)).getText().toString());
    }

    static class Events implements AuthThemListener {
        @Override
        public void onReturnClick(Context context) {
        }

        @Override
        public void onOtherLogin(Context context) {
        }

        @Override
        public void onCheckedStateChange(Context context, boolean isChecked) {
        }

        @Override
        public void onUnCheckedState(Context context) {
        }

        @Override
        public void setLogBtnClickListener(Context context) {
        }

        @Override
        public void onAddCustomLayout(Context context, RelativeLayout layout) {
        }
    }
}
