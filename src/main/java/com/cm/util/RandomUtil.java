/*
 * Wraps java.util.Random: nextDouble draws from a time-seeded generator under a lock, while
 * nextInt and nextIntInRange lazily create a second time-seeded generator without locking.
 */
package com.cm.util;

import android.os.Build;

import java.util.Random;

public class RandomUtil {
    private static Random random = new Random(System.currentTimeMillis());

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 返回[0，1.0)间的double值,与java.util.Random.nextDouble()相同
     *
     * @return 一个伪随机的，均匀分布在[0，1.0)区间的double值
     */
    public static double nextDouble() {
        synchronized (random) {
            return random.nextDouble();
        }
    }

    static Random fallbackRandom = null;

    public static int nextInt(int bound) {
        if (fallbackRandom == null)
            fallbackRandom = new Random(System.currentTimeMillis());

        return fallbackRandom.nextInt(bound);
    }


    public static int nextIntInRange(int min, int max) {
        if (fallbackRandom == null)
            fallbackRandom = new Random(System.currentTimeMillis());

        // For min 3 and max 7 this draws nextInt(4), giving 0 to 3, and returns 3 to 6, so max is
        // exclusive.
        return fallbackRandom.nextInt(max - min) + min;
    }
}
