/*
 * Robolectric tests that drive the SDK's login pages through IdealSplash for the three carriers.
 * Unicom (CU) and Telecom (CT) use the SDK's own full-screen activity and popup. China Mobile (CM)
 * uses the carrier's page, which GenAuthnHelper shows as a dialog. SdkHost, as a rule, resets the
 * SDK's static state and starts a fresh server before each test, then acts as the app, recording
 * JSON answers and the page events its listeners receive. A typical test runs init, preLogin and
 * getToken, ticks the box, presses login, and checks for resultCode "0", a non-empty token and the
 * expected event list.
 */
package com.synoZa.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.synoZa.sdk.init.IdealSplash;
import com.synoZa.sdk.operator_mut.PrivacyActivity;
import com.synoZa.sdk.operator_mut.synoZaLoginActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.auth.login.LoginPopup;

@RunWith(RobolectricTestRunner.class)
public class LoginPageTest {
    /**
     * Runs SdkHost.before() ahead of each test and after() once it ends, so each test starts with
     * a new server, host activity and reset SDK statics.
     */
    @Rule
    public final SdkHost host = new SdkHost();

    /** preLogin's answers, apart from getToken's */
    private final List<String> preLogins = new ArrayList<>();

    /**
     * Sends preLogin's answer to preLogins rather than host.answers, so the next
     * host.awaitAnswer() gives getToken's answer. The size check expects that answer to have
     * arrived before preLogin returns, with no looper idling.
     */
    private void initAndPreLogin(String carrier, String operator) {
        host.init(carrier, operator);
        IdealSplash.preLogin(host.activity, preLogins::add, 5);
        assertEquals(1, preLogins.size());
        preLogins.clear();
    }

    /** the SDK's full-screen page, built from the intent the SDK started, as Android would */
    private synoZaLoginActivity openFullScreen() {
        // In Robolectric, getToken only records a startActivity. Idling the main looper lets
        // anything it posted run, and then the recorded intent is built into a real activity, as
        // Android would do.
        IdealSplash.getToken(host.activity, host.fullScreen().build(), host::answer, 5);
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(synoZaLoginActivity.class, shadowOf(host.activity).getNextStartedActivity())
                .setup().get();
    }

    /**
     * The popup must already be showing when getToken returns; its content view is the page the
     * tests click on.
     */
    private View openDialog() {
        IdealSplash.getToken(host.activity, host.dialog().build(), host::answer, 5);
        assertTrue(LoginPopup.popupWindow.isShowing());
        return LoginPopup.popupWindow.getContentView();
    }

    /**
     * Submit is clicked only after the privacy box is ticked. awaitAnswer then polls for about
     * five seconds while the token request finishes and posts its answer.
     */
    private void tickAndLogin(View page) throws Exception {
        ((CheckBox) page.findViewById(R.id.ct_login_check)).setChecked(true);
        page.findViewById(R.id.ct_login_submit_layout).performClick();
        assertToken(host.awaitAnswer());
    }

    private static void assertToken(JSONObject answer) throws Exception {
        assertEquals("0", answer.getString("resultCode"));
        assertFalse(answer.getString("token").isEmpty());
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void unicomFullScreenPageShowsTheNumberAndLogsIn() throws Exception {
        initAndPreLogin("CU", "46001");
        synoZaLoginActivity page = openFullScreen();
        // 13812345678, the SIM number host.init sets, shows masked as 138****5678.
        assertEquals("138****5678", text(page.getWindow().getDecorView(), R.id.ct_login_number_tv));
        assertEquals("中国联通提供认证服务", text(page.getWindow().getDecorView(), R.id.ct_login_login_tv));

        tickAndLogin(page.getWindow().getDecorView());
        // Only setLogBtnClickListener fired: no return, switch, back or unticked events.
        assertEquals(Arrays.asList("login"), host.events);
    }

    @Test
    public void telecomFullScreenLoginWithoutPreLoginPreLoginsAfresh() throws Exception {
        // No preLogin comes first, so the SDK starts from the state the host reset and must still
        // reach a token.
        host.init("CT", "46003");
        tickAndLogin(openFullScreen().getWindow().getDecorView());
    }

    @Test
    public void chinaMobileFullScreenCarrierPageGivesTheToken() throws Exception {
        initAndPreLogin("CM", "46000");
        // With the box preset as ticked, the carrier page gives the token without any click, and
        // its dialog stays open afterwards.
        IdealSplash.getToken(host.activity, host.fullScreen().setPrivacyStateSelect(true).build(), host::answer, 5);

        assertToken(host.awaitAnswer());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList("login"), host.events);
    }

    @Test
    public void unicomDialogLogsIn() throws Exception {
        initAndPreLogin("CU", "46001");
        tickAndLogin(openDialog());
    }

    @Test
    public void telecomDialogLogsIn() throws Exception {
        initAndPreLogin("CT", "46003");
        View popup = openDialog();
        assertEquals("138****5678", text(popup, R.id.ct_login_number_tv));
        tickAndLogin(popup);
    }

    @Test
    public void chinaMobileDialogGivesTheToken() throws Exception {
        initAndPreLogin("CM", "46000");
        IdealSplash.getToken(host.activity, host.dialog().setPrivacyStateSelect(true).build(), host::answer, 5);
        assertToken(host.awaitAnswer());
    }

    @Test
    public void untickedLoginTellsTheAppAndGivesNoToken() {
        initAndPreLogin("CU", "46001");
        // Both submits are pressed with the box left unticked, and each is expected to call
        // onUnCheckedState once.
        openFullScreen().findViewById(R.id.ct_login_submit_layout).performClick();
        openDialog().findViewById(R.id.ct_login_submit_layout).performClick();

        assertEquals(Arrays.asList("onUnCheckedState", "onUnCheckedState"), host.events);
        // The count is read only after idling, so answers posted to the main looper are included;
        // exactly one answer is expected over the two getToken calls together.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, host.answers.size());
    }

    @Test
    public void chinaMobileUntickedLoginAsksTheAppAboutTheCarriersTerms() throws Exception {
        initAndPreLogin("CM", "46000");
        // With setAuthLoginListener and no preset box, the page hands the terms map and a callback
        // to host.onLoginListener instead of answering. Agreeing through that callback then yields
        // the token.
        IdealSplash.getToken(host.activity, host.fullScreen().setAuthLoginListener(host).build(), host::answer, 5);
        assertEquals("中国移动认证服务条款", host.terms.get("title"));

        host.termsAnswer.onAuthLoginCallBack(true);
        assertToken(host.awaitAnswer());
    }

    @Test
    public void clauseLinkOpensThePrivacyPage() {
        initAndPreLogin("CU", "46001");
        synoZaLoginActivity page = openFullScreen();
        // The clause link is tried on the full-screen page and then on the popup, whose intent is
        // looked up on the host activity.
        assertPrivacyPage(page, page.findViewById(R.id.ct_login_param_tv));
        assertPrivacyPage(host.activity, openDialog().findViewById(R.id.ct_login_param_tv));
    }

    /**
     * Clicks the first ClickableSpan, which is the single clause the host's builders add, then
     * builds the started PrivacyActivity. The checks rely on its layout: the content's first child
     * holds a bar whose second child is the title, and its second child is the WebView that loads
     * the clause URL.
     */
    private static void assertPrivacyPage(Activity opener, TextView terms) {
        Spanned text = (Spanned) terms.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(terms);
        Intent intent = shadowOf(opener).getNextStartedActivity();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();

        ViewGroup content = (ViewGroup) ((ViewGroup) privacy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("用户协议", ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(1)).getText().toString());
        assertEquals("https://app.example/terms", shadowOf((WebView) content.getChildAt(1)).getLastLoadedUrl());
    }

    @Test
    public void returnOtherLoginAndBackReachTheApp() {
        initAndPreLogin("CT", "46003");
        synoZaLoginActivity page = openFullScreen();
        // On the Telecom page, the return icon, the switch text and then the back key give
        // onReturnClick, onOtherLogin and back, and the page finishes.
        page.findViewById(R.id.nav_iv).performClick();
        page.findViewById(R.id.ct_login_switch_tv).performClick();
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());

        // A second init switches this test to China Mobile. before() does not run again, so the
        // events recorded so far stay.
        host.init("CM", "46000");
        IdealSplash.preLogin(host.activity, host::answer, 5);
        IdealSplash.getToken(host.activity, host.fullScreen().build(), host::answer, 5);
        // The carrier page is GenAuthnHelper's dialog; onBackPressed cancels it, which leads to
        // the back event.
        Dialog carrierPage = ShadowDialog.getLatestDialog();
        carrierPage.findViewById(R.id.custom_nav_iv).performClick();
        carrierPage.findViewById(R.id.switchTv).performClick();
        carrierPage.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // The onUnCheckedState between the two groups arises while the China Mobile page opens
        // with the box unticked, before any click.
        assertEquals(Arrays.asList("onReturnClick", "onOtherLogin", "back", "onUnCheckedState",
                "onReturnClick", "onOtherLogin", "back"), host.events);
    }

    @Test
    public void quitAuthPageClosesThePages() {
        initAndPreLogin("CU", "46001");
        synoZaLoginActivity page = openFullScreen();
        openDialog();
        // One call closes both the full-screen page and the popup, clears LoginPopup.popupWindow
        // and leaves the host window's alpha at 1.
        IdealSplash.quitAuthPage(host.activity);
        assertTrue(page.isFinishing());
        assertNull(LoginPopup.popupWindow);
        assertEquals(1f, host.activity.getWindow().getAttributes().alpha, 0f);

        initAndPreLogin("CM", "46000");
        // For China Mobile, the same call dismisses the carrier's dialog.
        IdealSplash.getToken(host.activity, host.fullScreen().build(), host::answer, 5);
        IdealSplash.quitAuthPage(host.activity);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
