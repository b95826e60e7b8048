/*
 * Part of the stand-ins for the carriers' SDKs (China Mobile, Unicom, Telecom), which cannot be had here.
 * Not the carriers' code: reads the SIM and the line number as the device (Robolectric) gives them.
 */
package carrier.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.UUID;

public class SimCard {
    private static int issued;

    /** 1 China Mobile, 2 Unicom, 3 Telecom, 0 unknown, by the SIM's operator (MCC+MNC) */
    public static int operator(Context context) {
        String simOperator = telephony(context).getSimOperator();
        if (simOperator == null) {
            return 0;
        }
        switch (simOperator) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return 1;
            case "46001": case "46006": case "46009":
                return 2;
            case "46003": case "46005": case "46011":
                return 3;
            default:
                return 0;
        }
    }

    /** 1 mobile data, 2 wifi, 0 no connection */
    public static int network(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 2 : 1;
    }

    /** the line number without its country code, or null when the SIM gives none */
    public static String number(Context context) {
        String number = telephony(context).getLine1Number();
        if (number == null || number.length() < 11) {
            return null;
        }
        return number.substring(number.length() - 11);
    }

    /** 138****1234 */
    public static String masked(String number) {
        return number.substring(0, 3) + "****" + number.substring(7);
    }

    /** a one-off code for this app and number, as a carrier's server would issue */
    public static synchronized String issue(String appId, String number) {
        return UUID.nameUUIDFromBytes((appId + number + ++issued).getBytes()).toString().replace("-", "");
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
