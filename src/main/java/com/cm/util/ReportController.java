/*
 * Gives the reporting SDK a ResultCallback and stores the result data it passes on as a String in
 * KInfocPreferences, where KinfocAdapter.getString reads it back.
 */
package com.cm.util;

import com.cm.kinfoc.common.ResultCallback;

import cmcm.com.keyboard.themeapk.base.AppGlobals;

public class ReportController {
    /** 上报结果数据在KInfocPreferences中的键，SDK经KinfocAdapter.getString读回 */
    public static final String KEY_RESULT_DATA = "result_data";

    private final ResultHandler resultHandler = new ResultHandler(this);

    /**
     * @return 交给kinfoc SDK的结果回调
     */
    public ResultCallback getResultCallback() {
        return resultHandler;
    }

    void onResultData(Object data) {
        // String.valueOf turns null into the text "null".
        KInfocPreferences.getInstance(AppGlobals.getContext()).setString(KEY_RESULT_DATA, String.valueOf(data));
    }
}
