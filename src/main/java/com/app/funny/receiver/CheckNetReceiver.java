/*
 * Broadcast receiver that, on each broadcast, looks up the mobile and Wi-Fi NetworkInfo from the
 * connectivity service.
 */
package com.app.funny.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckNetReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);  
        // Both lookups share one try, so an exception from either is swallowed and onReceive
        // returns normally.
        try {  
            NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);  
            
            NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);  
            
        } catch (Exception e) {  
        } 
	}

}
