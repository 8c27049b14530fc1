/*
 * Hands the device's ANDROID_ID, a "USD" string, a key string and the Application to the object
 * returned by j.ˏᐧ() in initSdk; startSdk later makes further calls, passing true, on the object
 * that call returns.
 */
package com.cm;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.appsflyer.j;

public class AppsFlyerBootstrap {
    private static String androidId = null;

    /**
     * Looks the setting up once and caches it; a null result is not cached, so the lookup repeats
     * on the next call.
     */
    private static String getAndroidId(Context context) {

        if (androidId != null) {
            return androidId;
        }

        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId;
    }

    public static void initSdk(Application application) {
        j appsFlyerLib = j.ˏᐧ();
        appsFlyerLib.ᐧ(false, application);
        appsFlyerLib.ʿᴵ(false);

        String androidId = getAndroidId(application);
        appsFlyerLib.ᐧ(androidId);

        appsFlyerLib.ᐧ(false);
        appsFlyerLib.ʿᴵ("USD");

        appsFlyerLib.ᐧ(application, "YOUR_APPSFLYER_DEV_KEY");

    }

    public static void startSdk(Context context) {
        j appsFlyerLib = j.ˏᐧ();
        appsFlyerLib.ʿᴵ(true);
        appsFlyerLib.ᐧ(true, context);
    }
}
