/*
 * A JUnit rule that acts as the app around each test. before() clears static fields the SDK keeps
 * between calls (carrier, session, Telecom state, Unicom cache, popup, last call time, debug), so
 * one test cannot leak into the next. It also starts a new AuthServer, points
 * SdkInitializer.serverUrl at it, builds the host activity and routes initSdk's answer into
 * answer(). The page builders register this object as the theme and back listener, so page actions
 * land in events. Callback answers are parsed into answers and handed out in order by awaitAnswer.
 */
package com.synoZa.sdk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.RelativeLayout;

import com.synoZa.sdk.backInterface.AuthLoginBtCallBack;
import com.synoZa.sdk.backInterface.AuthLoginListener;
import com.synoZa.sdk.backInterface.AuthThemListener;
import com.synoZa.sdk.backInterface.BackPressedListener;
import com.synoZa.sdk.backInterface.initCallBack;
import com.synoZa.sdk.backInterface.initCallOnClick;
import com.synoZa.sdk.init.IdealSplash;
import com.synoZa.sdk.themeconfig.OnenessAuthThemeConfig;
import com.synoZa.sdk.themeconfig.OnenessAuthThemeDialogConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import app.auth.login.AuthSessionState;
import app.auth.login.AuthSessionStore;
import app.auth.login.CtAuthState;
import app.auth.login.LoginPopup;
import auth.state.holder.AuthStatusHolder;
import authservice.AuthServer;
import com.sdk.mobile.manager.login.cucc.UiOauthManager;
import operator.auth.SdkInitializer;
import operator.auth.SdkUtils;

/** An app's side of the SDK: the host activity, the SDK's server stand-in, the SIM, the callbacks' answers. */
public class SdkHost extends ExternalResource implements AuthThemListener, BackPressedListener, AuthLoginListener {
    /**
     * These app credentials are registered with the server by init() and passed to initSdk.
     */
    public static final String APP_ID = "app-1";
    public static final String APP_KEY = "key-1";
    /** the SDK's own unticked-box drawable, for every image of the page */
    public static final String BLANK = "ideal_service_privacy_uncheck";

    /**
     * A new server is created for each test and stopped in after().
     */
    public AuthServer server;
    public Activity activity;
    public final List<JSONObject> answers = new ArrayList<>();
    /** what the login page told the app: onReturnClick, onOtherLogin, onUnCheckedState, login, back, terms */
    public final List<String> events = new ArrayList<>();
    /**
     * terms and termsAnswer are set only by onLoginListener and stay null until a page has called
     * it.
     */
    public HashMap<String, String> terms;
    public AuthLoginBtCallBack termsAnswer;
    /**
     * Counts how many answers awaitAnswer has handed out. answers is never emptied, so this is the
     * index of the next answer.
     */
    private int taken;

    @Override
    protected void before() throws Exception {
        AuthStatusHolder.carrierType = "";
        AuthStatusHolder.operatorType = "";
        AuthSessionState.customCallback = null;
        AuthSessionStore.accessCode = "";
        AuthSessionStore.inProgress = false;
        CtAuthState.token = "";
        CtAuthState.maskedNumber = "";
        CtAuthState.preLoginStarted = false;
        CtAuthState.tokenInProgress = false;
        UiOauthManager.cachedLogin = null;
        LoginPopup.popupWindow = null;
        // Zeroed with the rest so that no time from an earlier test carries over.
        SdkUtils.lastCallTime = 0;
        IdealSplash.setDebug(false);
        server = new AuthServer();
        // Must be set before any initSdk call, and initSdk runs only in init().
        SdkInitializer.serverUrl = server.url();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // initSdk reports through this singleton rather than through a callback argument, so its
        // result is routed to answer() and init() can await it.
        initCallOnClick.getInstance().setOnclickCallBack(new initCallBack() {
            @Override
            public void initCallBack(String result) {
                answer(result);
            }
        });
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** a full-screen page with a return image, an other-login text and one clause */
    public OnenessAuthThemeConfig.Builder fullScreen() {
        // Returns the builder unbuilt, so tests can add settings such as setPrivacyStateSelect
        // before build(). With one clause, the privacy text has a single ClickableSpan.
        return new OnenessAuthThemeConfig.Builder()
                .setAuthBGImgPath(BLANK)
                .setLogBtnImgPath(BLANK)
                .setReturnStyle(BLANK, 24, 24, 12, null)
                .setSwitchStyle("其他方式登录", 0xff666666, 14, 0, 40)
                .setPrivacyTextAndUrl1("用户协议", "https://app.example/terms")
                .setPrivacyTextBefore("登录即同意")
                .setPrivacySplit("、", "和")
                .setPrivacyTextAfter("")
                .setPrivacyReturnStyle(BLANK, 24, 24, 12, 17, 0xff000000)
                .setAuthThemListener(this)
                .setBackPressedListener(this);
    }

    /** the same page as a dialog, built without setIsBottom */
    public OnenessAuthThemeDialogConfig.Builder dialog() {
        // Unlike fullScreen(), no back listener is set here.
        return new OnenessAuthThemeDialogConfig.Builder()
                .setPageWindowMode(300, 400)
                .setAuthBGImgPath(BLANK)
                .setLogBtnImgPath(BLANK)
                .setReturnStyle(BLANK, 24, 24, 12, null)
                .setSwitchStyle("其他方式登录", 0xff666666, 14, 0, 40)
                .setPrivacyTextAndUrl1("用户协议", "https://app.example/terms")
                .setPrivacyTextBefore("登录即同意")
                .setPrivacySplit("、", "和")
                .setPrivacyTextAfter("")
                .setPrivacyReturnStyle(BLANK, 24, 24, 12, 17, 0xff000000)
                .setAuthThemListener(this);
    }

    @Override
    public void onReturnClick(Context context) {
        events.add("onReturnClick");
    }

    @Override
    public void onOtherLogin(Context context) {
        events.add("onOtherLogin");
    }

    /**
     * Box changes are not recorded; only onUnCheckedState is.
     */
    @Override
    public void onCheckedStateChange(Context context, boolean isChecked) {
    }

    @Override
    public void onUnCheckedState(Context context) {
        events.add("onUnCheckedState");
    }

    @Override
    public void setLogBtnClickListener(Context context) {
        events.add("login");
    }

    @Override
    public void onAddCustomLayout(Context context, RelativeLayout layout) {
    }

    @Override
    public void setBackPressedListener() {
        events.add("back");
    }

    @Override
    public void onLoginListener(Context context, AuthLoginBtCallBack callBack, HashMap<String, String> configMap) {
        events.add("terms");
        terms = configMap;
        termsAnswer = callBack;
    }

    /**
     * An empty number, as PreLoginTest uses, makes SimCard.number return null because it is
     * shorter than 11 characters.
     */
    public void sim(String operator, String number) {
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimOperator(operator);
        shadowOf(telephony).setLine1Number(number);
    }

    /** a SIM of the carrier and an app that holds that carrier's credentials, through initSdk */
    public JSONObject init(String carrier, String operator) {
        // The client id and secret depend on the carrier, for example client-CU and secret-CU for
        // Unicom.
        server.register(APP_ID, APP_KEY, "user-1", carrier, "client-" + carrier, "secret-" + carrier, false);
        sim(operator, "13812345678");
        IdealSplash.initSdk(activity, APP_ID, APP_KEY);
        // Consumes initSdk's answer, so the test's next awaitAnswer gives the answer of the call
        // the test makes.
        return awaitAnswer();
    }

    /** records a callback's answer; one given off the main thread is never recorded */
    public void answer(String result) {
        // This error, thrown on a background thread, does not fail the test by itself; the answer
        // never arrives and awaitAnswer times out.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new AssertionError("answered off the main thread: " + result);
        }
        try {
            answers.add(new JSONObject(result));
        } catch (JSONException e) {
            // A result that is not JSON fails with the raw text as the message.
            throw new AssertionError(result, e);
        }
    }

    /** the next answer, once the main looper has run what the background threads posted */
    public JSONObject awaitAnswer() {
        // taken advances only when an answer is returned.
        await(() -> answers.size() > taken);
        return answers.get(taken++);
    }

    /**
     * Polls up to 500 times. Each round idles the main looper before the check so posted callbacks
     * run, then sleeps 10 ms, about five seconds in all before failing.
     */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }
}
