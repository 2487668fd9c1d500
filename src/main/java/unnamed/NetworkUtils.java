/*
 * Reports whether any network the ConnectivityManager lists is in the CONNECTED state; a missing
 * manager, a null or empty list, or any exception gives false.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if(connectivityManager == null){
                return false;
            }

            NetworkInfo[] networks = connectivityManager.getAllNetworkInfo();
            if(networks == null){
                return false;
            }

            int count = networks.length;
            boolean connected = false;

            // The loop keeps scanning after a match, but the result only flips from false to true,
            // so one connected entry is enough.
            for(int index = 0; index < count; ++index) {
                if(networks[index].getState() == NetworkInfo.State.CONNECTED) {
                    connected = true;
                }
            }

            return connected;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
