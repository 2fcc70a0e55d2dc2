/*
 * Gives any screen a static network check through its Context; each call reads the connectivity
 * service afresh and stores nothing.
 */
package garvalia.freetiktikgirls.videocallchat.randomvideochat;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class S_Globals {

    /**
     * True when the device's active network is connected, false when there is none or it is not.
     */
    public static boolean CheckNet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so the null test
        // must come before isConnected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
