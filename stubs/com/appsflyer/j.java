package com.appsflyer;

import android.content.Context;

/**
 * Stand-in for the AppsFlyer attribution SDK, under the obfuscated names that
 * com.cm.AppsFlyerBootstrap calls. It sends nothing anywhere: it only keeps what it is given.
 */
public class j {
    private static final j instance = new j();

    public String androidId;
    public String currencyCode;
    public String devKey;
    /** the flag of ᐧ(boolean, Context) */
    public boolean ᐧContextFlag;
    /** the flag of ʿᴵ(boolean) */
    public boolean ʿᴵFlag;
    /** the flag of ᐧ(boolean) */
    public boolean ᐧFlag;

    public static j ˏᐧ() {
        return instance;
    }

    public void ᐧ(boolean flag, Context context) {
        ᐧContextFlag = flag;
    }

    public void ʿᴵ(boolean flag) {
        ʿᴵFlag = flag;
    }

    public void ᐧ(String androidId) {
        this.androidId = androidId;
    }

    public void ᐧ(boolean flag) {
        ᐧFlag = flag;
    }

    public void ʿᴵ(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void ᐧ(Context context, String devKey) {
        this.devKey = devKey;
    }
}
