/*
 * Finds the running Application by reflection on the framework's ActivityThread, so code without a
 * Context of its own can reach one.
 */
package cmcm.com.keyboard.themeapk.base;

import android.app.Application;
import android.content.Context;

public class AppGlobals {

    /**
     * 当前运行的Application，每次调用时从ActivityThread读取
     *
     * @return 当前的Application，取不到时为null
     */
    public static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            // Any failure of the reflective lookup or call gives null instead of an exception.
            return null;
        }
    }

    public static Context getContext() {
        return getApplication();
    }
}
