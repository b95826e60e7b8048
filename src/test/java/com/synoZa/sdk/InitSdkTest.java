/*
 * Checks initSdk against the AuthServer held by the SdkHost rule. Each test registers credentials,
 * fakes a SIM, calls initSdk and reads the JSON answer through host.awaitAnswer. The cases cover
 * the fields of a success answer and the credentials left on AuthStatusHolder, credentials of one
 * carrier serving another SIM only when the register flag allows it, a server error code passed
 * through with a log upload, and a SIM code with no known carrier.
 */
package com.synoZa.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.synoZa.sdk.init.IdealSplash;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import auth.state.holder.AuthStatusHolder;

@RunWith(RobolectricTestRunner.class)
public class InitSdkTest {
    /**
     * A new SdkHost is created for each test, providing the server, the activity, the SIM setup
     * and the collected answers.
     */
    @Rule
    public final SdkHost host = new SdkHost();

    @Test
    public void chinaMobileSimStartsTheCarrierSdkWithTheServersCredentials() throws Exception {
        host.server.register(SdkHost.APP_ID, SdkHost.APP_KEY, "user-1", "CM", "client-CM", "secret-CM", false);
        host.sim("46000", "13812345678");
        IdealSplash.initSdk(host.activity.getApplicationContext(), SdkHost.APP_ID, SdkHost.APP_KEY);
        // No answer can be present yet, because the request runs on a pool thread and its result
        // is posted to the main looper.
        assertTrue("the request runs off the main thread", host.answers.isEmpty());

        // The carrier credentials from the server are stored on AuthStatusHolder by the time the
        // answer arrives.
        JSONObject answer = host.awaitAnswer();
        assertEquals("200", answer.getString("code"));
        assertEquals("CM", answer.getString("operatorType"));
        assertEquals("M", answer.getString("channel"));
        assertEquals("user-1", answer.getString("userId"));
        assertEquals("client-CM", AuthStatusHolder.clientId);
        assertEquals("secret-CM", AuthStatusHolder.clientSecret);
    }

    @Test
    public void unicomSimUsesChinaMobileWhenItsCredentialsServeAllThreeNetworks() throws Exception {
        // The last flag, true, lets CM credentials serve this SIM; carrierType then becomes CM.
        host.server.register(SdkHost.APP_ID, SdkHost.APP_KEY, "user-1", "CM", "client-CM", "secret-CM", true);
        host.sim("46001", "13012345678");
        IdealSplash.initSdk(host.activity, SdkHost.APP_ID, SdkHost.APP_KEY);

        assertEquals("200", host.awaitAnswer().getString("code"));
        assertEquals("CM", AuthStatusHolder.carrierType);
    }

    @Test
    public void unicomSimWithOnlyChinaMobileCredentialsIsRefused() throws Exception {
        // The same credentials with the flag false are refused with code 205, and carrierType
        // stays empty.
        host.server.register(SdkHost.APP_ID, SdkHost.APP_KEY, "user-1", "CM", "client-CM", "secret-CM", false);
        host.sim("46001", "13012345678");
        IdealSplash.initSdk(host.activity, SdkHost.APP_ID, SdkHost.APP_KEY);

        // getInt accepts the code whether the answer holds it as a number or a string.
        assertEquals(205, host.awaitAnswer().getInt("code"));
        assertEquals("", AuthStatusHolder.carrierType);
    }

    @Test
    public void wrongAppKeyGivesTheServersCodeAndLogsTheError() throws Exception {
        host.server.register(SdkHost.APP_ID, SdkHost.APP_KEY, "user-1", "CT", "client-CT", "secret-CT", false);
        host.sim("46003", "13312345678");
        // The key differs from the registered one, so the server's own code and message are passed
        // straight through.
        IdealSplash.initSdk(host.activity, SdkHost.APP_ID, "wrong-key");

        JSONObject answer = host.awaitAnswer();
        assertEquals("401", answer.getString("code"));
        assertEquals("bad sign", answer.getString("msg"));
        // The error log is uploaded separately, so the test polls the server's logs until one
        // arrives.
        SdkHost.await(() -> !host.server.logs.isEmpty());
    }

    @Test
    public void simOfNoKnownCarrierIsReported() throws Exception {
        // No credentials are registered here. The failure comes from the SIM code alone and is
        // reported with code 01000001.
        host.sim("31026", "13812345678");
        IdealSplash.initSdk(host.activity, SdkHost.APP_ID, SdkHost.APP_KEY);

        assertEquals("01000001", host.awaitAnswer().getString("code"));
    }
}
