/*
 * Robolectric tests of IdealSplash's preLogin, getMobileAuthToken, setDebug and clearLoginCache
 * for each carrier, run against the carrier SDK classes and SdkHost's server. Each test first
 * calls host.init, which registers the app for one carrier, sets a matching SIM and consumes
 * initSdk's answer, so awaitAnswer then gives the answer of the call under test. Failure cases
 * check the result codes SdkUtils builds, whose first digit names the carrier and whose second
 * gives the sign.
 */
package com.synoZa.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.sdk.mobile.manager.login.cucc.UiOauthManager;
import com.synoZa.sdk.init.IdealSplash;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.auth.login.CtAuthState;
import app.auth.login.PhoneAuthCallback;
import app.auth.login.PreLoginCallback;
import auth.state.holder.AuthStatusHolder;
import sdk.auth.core.login.CtMobilePreLoginListener;
import sdk.auth.core.login.CtPreLoginListener;

@RunWith(RobolectricTestRunner.class)
public class PreLoginTest {
    @Rule
    public final SdkHost host = new SdkHost();

    /**
     * host.init has already taken initSdk's answer, so the answer returned here is preLogin's.
     */
    private JSONObject preLogin() {
        IdealSplash.preLogin(host.activity, host::answer, 5);
        return host.awaitAnswer();
    }

    /** initSdk for the carrier, then getMobileAuthToken answers 0 and a token */
    private void assertMobileAuthToken(String carrier, String operator) throws Exception {
        host.init(carrier, operator);
        // 13812345678 matches the number host.init puts on the SIM.
        IdealSplash.getMobileAuthToken(host.activity, "13812345678", host::answer, 5);
        JSONObject answer = host.awaitAnswer();
        assertEquals(0, answer.getInt("resultCode"));
        assertFalse(answer.getString("token").isEmpty());
    }

    /**
     * channel is M, U or T for China Mobile, Unicom and Telecom.
     */
    private static void assertSuccess(String operatorType, String channel, JSONObject answer) throws Exception {
        assertEquals("0", answer.getString("resultCode"));
        assertEquals(operatorType, answer.getString("operatorType"));
        assertEquals(channel, answer.getString("channel"));
    }

    @Test
    public void chinaMobilePreLogin() throws Exception {
        host.init("CM", "46000");
        assertSuccess("CM", "M", preLogin());
    }

    @Test
    public void unicomPreLoginGivesATokenAndKeepsTheMaskedNumber() throws Exception {
        host.init("CU", "46001");
        JSONObject answer = preLogin();
        assertSuccess("CU", "U", answer);
        assertFalse(answer.getString("token").isEmpty());
        // The masked number lands in CtAuthState even for Unicom.
        assertEquals("138****5678", CtAuthState.maskedNumber);
    }

    @Test
    public void telecomPreLoginGivesATokenAndRunsAgainOnceAnswered() throws Exception {
        host.init("CT", "46003");
        JSONObject answer = preLogin();
        assertSuccess("CT", "T", answer);
        assertFalse(answer.getString("token").isEmpty());
        assertEquals("138****5678", CtAuthState.maskedNumber);
        // A second preLogin must also succeed once the first has answered.
        assertSuccess("CT", "T", preLogin());
    }

    @Test
    public void carrierFailureGivesThePrefixedCodeAndLogsIt() throws Exception {
        host.init("CU", "46001");
        // An empty line number makes SimCard.number give null, so the carrier refuses. 22010002 is
        // what callbackCustomResult makes of -10002 for CU: 2 for Unicom, 2 for negative, then
        // 010002.
        host.sim("46001", "");
        assertEquals("22010002", preLogin().getString("resultCode"));
        // The failure is also sent to the server, so the test polls until the server's log list
        // fills.
        SdkHost.await(() -> !host.server.logs.isEmpty());
    }

    @Test
    public void unreadableCarrierAnswerStillAnswersTheCallback() throws Exception {
        host.init("CU", "46001");
        // The callbacks are built directly with a payload that is not JSON. An answer still comes,
        // with code 22000001 (Unicom, negative, 1).
        new PreLoginCallback(host::answer, host.activity).onSuccess(0, "ok", 0, "not json", "");
        assertEquals("22000001", host.awaitAnswer().getString("resultCode"));
        new PhoneAuthCallback("13812345678", host::answer, host.activity).onSuccess(0, "ok", 0, "not json", "");
        assertEquals("22000001", host.awaitAnswer().getString("resultCode"));

        host.init("CT", "46003");
        new CtPreLoginListener(host::answer).onResult("not json");
        // For Telecom the same case gives 12000001.
        assertEquals("12000001", host.awaitAnswer().getString("resultCode"));
        new CtMobilePreLoginListener("13812345678", host::answer).onResult("not json");
        assertEquals("12000001", host.awaitAnswer().getString("resultCode"));
    }

    @Test
    public void chinaMobileMobileAuthToken() throws Exception {
        assertMobileAuthToken("CM", "46000");
    }

    @Test
    public void unicomMobileAuthToken() throws Exception {
        assertMobileAuthToken("CU", "46001");
    }

    @Test
    public void telecomMobileAuthToken() throws Exception {
        assertMobileAuthToken("CT", "46003");
    }

    @Test
    public void debugModeReachesTheCarrierSdk() {
        // before() set debug off. Calling setDebug with true and then null is expected to leave it
        // on, since the carrier SDK must still log under SDKManager.
        IdealSplash.setDebug(true);
        IdealSplash.setDebug(null);
        host.init("CU", "46001");
        preLogin();
        assertFalse(ShadowLog.getLogsForTag("SDKManager").isEmpty());
    }

    @Test
    public void clearLoginCacheDropsTheCarriersPreLogin() {
        host.init("CM", "46000");
        GenAuthnHelper helper = GenAuthnHelper.getInstance(host.activity);
        // AuthStatusHolder's client id and secret come from init. A successful getPhoneInfo stores
        // the number in scrip.
        helper.getPhoneInfo(AuthStatusHolder.clientId, AuthStatusHolder.clientSecret, (code, result) -> { }, 1);
        assertNotNull(helper.scrip);
        IdealSplash.clearLoginCache(host.activity);
        assertNull(helper.scrip);

        host.init("CU", "46001");
        // For Unicom the cache is UiOauthManager.cachedLogin, which is set by hand here.
        UiOauthManager.cachedLogin = new JSONObject();
        IdealSplash.clearLoginCache(host.activity);
        assertNull(UiOauthManager.cachedLogin);
    }
}
