/*
 * Reports whether the device has a connected active network, through one shared instance created
 * when the class loads.
 */
package cmcm.com.keyboard.themeapk.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cmcm.com.keyboard.themeapk.base.AppGlobals;

public class NetworkState {
    private static NetworkState instance = new NetworkState();

    public static NetworkState getInstance() {
        return instance;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppGlobals.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null here means no active network, which the check below turns into false; a network
        // that is present but not connected also gives false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
