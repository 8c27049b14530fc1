/*
 * Checks that AppsFlyerBootstrap.initSdk hands the AppsFlyer singleton the device's ANDROID_ID,
 * currency USD and the configured dev key, and that the boolean-and-Context flag becomes true only
 * after startSdk.
 */
package com.cm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import com.appsflyer.j;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppsFlyerBootstrapTest {

    @Test
    public void initAndStartHandTheSdkTheirSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // Setting ANDROID_ID in Robolectric's secure settings first shows that initSdk reads the
        // device value and does not use a fixed one.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");

        AppsFlyerBootstrap.initSdk(app);
        j sdk = j.ˏᐧ();
        assertEquals("9774d56d682e549c", sdk.androidId);
        assertEquals("USD", sdk.currencyCode);
        assertEquals("YOUR_APPSFLYER_DEV_KEY", sdk.devKey);
        // False after init shows that initSdk did not already set that flag to true.
        assertFalse(sdk.ᐧContextFlag);

        AppsFlyerBootstrap.startSdk(app);
        assertTrue(sdk.ᐧContextFlag);
    }
}
