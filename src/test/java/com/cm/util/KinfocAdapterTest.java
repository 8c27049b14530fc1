/*
 * Drives KinfocAdapter through the KInfocEnvironment type that the SDK sees. It checks the
 * defaults and then the round trip of stored values, the storage directory and file reading, the
 * random helpers, the network check under shadowed connectivity, and the device id. Stored values
 * go through the shared preferences file, so the defaults checked first depend on the fresh
 * Robolectric application that each test gets.
 */
package com.cm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.cm.kinfoc.common.KInfocEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class KinfocAdapterTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final KInfocEnvironment environment = new KinfocAdapter();

    @Test
    public void valuesComeBackUnderTheirKeys() {
        assertEquals(0, environment.getCounter());
        assertTrue(environment.isReportEnabled());
        assertNull(environment.getString("uptime"));
        assertEquals(0, environment.getLastTimestamp());
        assertTrue(environment.isFirstRun());

        environment.setCounter(7);
        environment.setReportEnabled(false);
        environment.setString("uptime", "120");
        // setLong is read back as the last timestamp and setBoolean as the first-run flag, so the
        // adapter maps these generic setters onto those two keys.
        environment.setLong(1765449600000L);
        environment.setBoolean(false);

        assertEquals(7, environment.getCounter());
        assertFalse(environment.isReportEnabled());
        assertEquals("120", environment.getString("uptime"));
        assertEquals(1765449600000L, environment.getLastTimestamp());
        assertFalse(environment.isFirstRun());
        // isEnabled stays true because none of the setters above touches it.
        assertTrue(environment.isEnabled());
    }

    @Test
    public void storageAndRandomValues() throws Exception {
        File dir = environment.getStorageDir();
        assertEquals(app.getFilesDir(), dir);
        File file = new File(dir, "kinfoc.dat");
        // Non-ASCII text checks that readFileToString decodes UTF-8.
        Files.write(file.toPath(), "上报 data".getBytes(StandardCharsets.UTF_8));
        assertEquals("上报 data", environment.readFileToString(file));
        // A missing file gives null instead of throwing.
        assertNull(environment.readFileToString(new File(dir, "missing.dat")));

        // With min 5 and max 6 only 5 is expected, so the upper bound is exclusive.
        assertEquals(5, environment.getRandomIntInRange(5, 6));
        double random = environment.getRandomDouble();
        assertTrue(random >= 0 && random < 1);
    }

    @Test
    public void networkIsAvailableOnlyWithAConnectedActiveNetwork() {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // An active network that is connected must count as available.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(environment.isNetworkAvailable());

        // With no active network info at all, the result must be false rather than an exception.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(environment.isNetworkAvailable());
    }

    @Test
    public void deviceIdIsTheAndroidId() {
        // The adapter must return ANDROID_ID exactly as stored.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c2a9e0b7d4e13");
        assertEquals("5f1c2a9e0b7d4e13", environment.getDeviceId());
    }
}
