/*
 * Builds short device and app descriptions from Android system values: model, OS release and
 * screen size, the Settings ANDROID_ID, and the package's versionName.
 */
package cmcm.com.keyboard.themeapk.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import cmcm.com.keyboard.themeapk.base.AppGlobals;

public class DeviceUtils {

    /**
     * @return 机型、系统版本和屏幕宽x高(像素)
     */
    public static String getDeviceInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: model "Pixel 7" on release "14" with a 1080 by 2400 display gives "Pixel 7 14
        // 1080x2400", taken from the given context's resources.
        return Build.MODEL + " " + Build.VERSION.RELEASE + " " + metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public static String getDeviceId() {
        // Uses the Application from AppGlobals rather than a passed Context, so it depends on
        // AppGlobals finding one.
        return Settings.Secure.getString(AppGlobals.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * @return 本包的versionName，包管理器不认识时为null
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
