package com.cm.util;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import cmcm.com.keyboard.themeapk.base.AppGlobals;

public class DisplayUtil {
    /**
     * Captured once when the class loads, so getDensity keeps this snapshot while the screen size
     * getters read fresh metrics.
     */
    private static DisplayMetrics metrics = AppGlobals.getContext().getResources().getDisplayMetrics();

    public static Float widthRatioCache;
    public static Float heightRatioCache;

    public static int getScreenWidth() {
        return AppGlobals.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static float getWidthRatio() {
        if (widthRatioCache == null) {
            // Example: 1080 px wide at density 3 gives 1080 * 2 / (3 * 720) = 1.0. The cache is
            // never cleared, so a later size change is not picked up.
            widthRatioCache = getScreenWidth() * 2f / (DisplayUtil.getDensity() * 720f);
        }

        return widthRatioCache;
    }

    public static float getHeightRatio() {
        if (heightRatioCache == null) {
            // Example: 1920 px high at density 3 gives 1920 * 2 / (3 * 1280) = 1.0.
            heightRatioCache = getScreenHeight() * 2f / (DisplayUtil.getDensity() * 1280f);
        }

        return heightRatioCache;
    }

    public static int getScreenHeight() {
        return AppGlobals.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static float getDensity() {
        return metrics.density;
    }

    /**
     * Converts a value according to the given unit.
     *
     * @param unit  {@link android.util.TypedValue} dip or sp unit, or one of the custom units 6 to 10
     * @param value value to convert
     * @param res   display metrics
     * @return converted value, 0 for an unknown unit
     */
    private static float convertDimension(int unit, float value, DisplayMetrics res) {
        switch (unit) {
            case TypedValue.COMPLEX_UNIT_DIP:
            case TypedValue.COMPLEX_UNIT_SP:
                return TypedValue.applyDimension(unit, value, res);
            // Example: 300 px at density 2 gives 150.
            case 6: {// px to dip
                return value / res.density;
            }
            case 7: {// px to sp
                return value / res.scaledDensity;
            }
            case 8: {// height_ratio
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value * getHeightRatio(), res);
            }
            case 9: {//未DP化的H_R
                return value * getHeightRatio();
            }
            case 10: {// width_ratio
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value * getWidthRatio(), res);
            }
        }

        // Any other unit, including px, falls through to 0.
        return 0f;
    }

    public static int dpToPx(float dp) {
        return (int) convertDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
