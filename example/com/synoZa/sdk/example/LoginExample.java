/*
 * Drives the SDK end to end against a local AuthServer. It registers an app, fakes a SIM through
 * the telephony shadow, then runs initSdk, preLogin and getToken in that order and clicks login on
 * the page started after getToken. Every result callback goes through print, which counts answers.
 * waitForAnswers pumps the main looper until that count is reached, so each step waits for the one
 * before it even though results arrive asynchronously.
 */
package com.synoZa.sdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.synoZa.sdk.R;
import com.synoZa.sdk.backInterface.AuthThemListener;
import com.synoZa.sdk.backInterface.CustomCallback;
import com.synoZa.sdk.backInterface.initCallBack;
import com.synoZa.sdk.backInterface.initCallOnClick;
import com.synoZa.sdk.init.IdealSplash;
import com.synoZa.sdk.operator_mut.synoZaLoginActivity;
import com.synoZa.sdk.themeconfig.OnenessAuthThemeConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import authservice.AuthServer;
import operator.auth.SdkInitializer;

/**
 * An app's part, under Robolectric: init the SDK for a Unicom SIM, prelogin, open the full-screen login page,
 * tick the terms and press login. Run it with: mvn -B -q test -Pexample
 */
@RunWith(RobolectricTestRunner.class)
public class LoginExample {
    /**
     * Number of results received so far. print adds one per result, and waitForAnswers compares
     * against it.
     */
    private int answers;

    @Test
    public void login() throws Exception {
        AuthServer server = new AuthServer();
        // Registers credentials for carrier code CU under the app id and key passed to initSdk
        // below. InitSdkTest sets the last flag to true when CM credentials must also serve other
        // SIMs.
        server.register("demo-app", "demo-key", "demo-user", "CU", "cu-client", "cu-secret", false);
        // The SDK reads this static URL for its requests, so it is set before initSdk.
        SdkInitializer.serverUrl = server.url();

        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM operator code reported by the shadow is what the SDK reads to pick a carrier.
        // DeviceTest shows codes being mapped to carrier names.
        shadowOf(telephony).setSimOperator("46001");
        shadowOf(telephony).setLine1Number("13012345678");

        // Set before initSdk because the init result is delivered through this holder. It counts
        // as the first answer.
        initCallOnClick.getInstance().setOnclickCallBack(new initCallBack() {
            @Override
            public void initCallBack(String result) {
                print("initSdk", result);
            }
        });
        IdealSplash.initSdk(app, "demo-app", "demo-key");
        // Pumps the main looper until the init result has arrived, so preLogin starts only after
        // initSdk has answered or the wait has run out.
        waitForAnswers(1);

        // Second answer. The last argument is the timeout handed to the SDK.
        IdealSplash.preLogin(app, callback("preLogin"), 5);
        OnenessAuthThemeConfig config = new OnenessAuthThemeConfig.Builder()
                .setAuthBGImgPath("ideal_service_privacy_uncheck")
                .setLogBtnImgPath("ideal_service_privacy_uncheck")
                .setLogBtnText("本机号码一键登录", 0xffffffff, 16, false)
                .setPrivacyTextBefore("登录即同意")
                .setPrivacySplit("、", "和")
                .setPrivacyTextAfter("")
                .setAuthThemListener(new PageEvents())
                .build();
        // Its answer is expected only after the login button is pressed below.
        IdealSplash.getToken(app, config, callback("getToken"), 5);
        // Runs work queued on the main thread so that the activity getToken started is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Builds the login page from the recorded intent and takes it through its lifecycle so
        // that its views exist.
        synoZaLoginActivity page = Robolectric.buildActivity(synoZaLoginActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ((CheckBox) page.findViewById(R.id.ct_login_check)).setChecked(true);
        page.findViewById(R.id.ct_login_submit_layout).performClick();
        // Three answers in all: init, preLogin and getToken.
        waitForAnswers(3);
        server.stop();
    }

    /**
     * Each job gets its own callback so that the printed line names the step that answered.
     */
    private CustomCallback callback(final String job) {
        return new CustomCallback() {
            @Override
            public void onResult(String result) {
                print(job, result);
            }
        };
    }

    private void print(String job, String result) {
        answers++;
        System.out.println(job + ": " + result);
    }

    private void waitForAnswers(int count) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds. When time runs out it returns without
        // failing.
        for (int i = 0; i < 500 && answers < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Only the unchecked-terms and login-pressed events print; the other callbacks are empty.
     */
    private static class PageEvents implements AuthThemListener {
        public void onReturnClick(Context context) {
        }

        public void onOtherLogin(Context context) {
        }

        public void onCheckedStateChange(Context context, boolean isChecked) {
        }

        public void onUnCheckedState(Context context) {
            System.out.println("tick the terms first");
        }

        public void setLogBtnClickListener(Context context) {
            System.out.println("login pressed");
        }

        public void onAddCustomLayout(Context context, RelativeLayout layout) {
        }
    }
}
