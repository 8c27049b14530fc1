/*
 * Checks DisplayUtil's screen sizes, dp-to-pixel conversion and width and height ratios against
 * the Robolectric display metrics.
 */
package com.cm.util;

import static org.junit.Assert.assertEquals;

import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DisplayUtilTest {

    @Test
    public void metricsFollowTheDisplay() {
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        // The ratio caches are static and can keep values from an earlier test, so they are
        // cleared to force the ratios to be recomputed from the current metrics.
        DisplayUtil.widthRatioCache = null;
        DisplayUtil.heightRatioCache = null;

        assertEquals(metrics.widthPixels, DisplayUtil.getScreenWidth());
        assertEquals(metrics.heightPixels, DisplayUtil.getScreenHeight());
        // The cast truncates: at density 2, 10.7 dp is 21.4 px and must come out as 21.
        assertEquals((int) (10.7f * metrics.density), DisplayUtil.dpToPx(10.7f));
        // For example, 720 px at density 2 gives 1440 / 1440 = 1.0.
        assertEquals(metrics.widthPixels * 2f / (metrics.density * 720f), DisplayUtil.getWidthRatio(), 1e-6f);
        assertEquals(metrics.heightPixels * 2f / (metrics.density * 1280f), DisplayUtil.getHeightRatio(), 1e-6f);
    }
}
