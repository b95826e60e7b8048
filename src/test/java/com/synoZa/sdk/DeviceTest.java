/*
 * Checks two device queries through Robolectric shadows: mapping the SIM operator code to a
 * carrier name, and reporting whether the active network is mobile data.
 */
package com.synoZa.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.synoZa.sdk.init.IdealSplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    /**
     * Robolectric's application context, so the shadowed system services below are the ones
     * IdealSplash queries.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void getOperatorTypeNamesTheSimsCarrier() throws Exception {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Changing the shadowed code within one test shows that getOperatorType reads the SIM each
        // time it is called.
        shadowOf(telephony).setSimOperator("46000");
        assertEquals("CM", IdealSplash.getOperatorType(context).getString("operatorType"));
        shadowOf(telephony).setSimOperator("46011");
        assertEquals("CT", IdealSplash.getOperatorType(context).getString("operatorType"));
    }

    @Test
    public void isMobileNetworkOnlyOnMobileData() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are the detailed state, the network type, subtype 0, available and the
        // connection state. Only the type differs between the two cases.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(IdealSplash.isMobileNetwork(context));
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertFalse(IdealSplash.isMobileNetwork(context));
    }
}
