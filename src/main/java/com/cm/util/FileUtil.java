package com.cm.util;

import android.content.Context;

import java.io.File;

import cmcm.com.keyboard.themeapk.base.AppGlobals;

public class FileUtil {
    /**
     * 得到/data/data/packageName/files目录
     *
     * @param ctx 上下文对象的引用
     * @return 成功返回，否则null
     */
    public static File getFilesDir(Context ctx) {
        File res = null;

        // fall back to the global context instead of calling getFilesDir() on null
        if (ctx == null) {
            ctx = AppGlobals.getContext();
        }

        // getFilesDir() may return null, so retry a few times
        if (ctx != null) {
            // Up to three attempts with a 166 ms sleep after each miss, the last included, so a
            // failure costs about half a second. Returns null if all miss.
            for (int i = 0; i < 3; i++) {
                res = ctx.getFilesDir();
                if (res != null) {
                    break;
                }

                try {
                    Thread.sleep(166);
                } catch (InterruptedException ie) {
                    // The caught interrupt is not re-raised; the loop simply moves to the next
                    // attempt.
                    continue;
                }
            }
        }

        return res;
    }

    /**
     * 如果给定的path_str没有以文件分隔符结尾则在其后追加一个
     *
     * @param pathStr 目录的字符串表示
     * @return 以文件分隔符结尾的目录
     */
    public static String appendSeparator(String pathStr) {
        // Null or empty input yields the bare separator.
        if (null == pathStr || pathStr.length() == 0) {
            return File.separator;
        }

        return (pathStr.charAt(pathStr.length() - 1) == File.separatorChar) ?
                pathStr : pathStr + File.separatorChar;
    }
}
