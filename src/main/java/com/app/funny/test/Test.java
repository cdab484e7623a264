/*
 * Test case with a static helper that returns device identifiers as a JSON string: the Wi-Fi MAC
 * under "mac", and a "device_id" taken from the telephony id, else the MAC, else ANDROID_ID; test2
 * logs that string.
 */
package com.app.funny.test;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.test.AndroidTestCase;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class Test extends AndroidTestCase{

	public void test3() {
	}
	
	/**
	 * 获取机器信息
	 */	
	public static String getDeviceInfo(Context context) {
	    try{
	      JSONObject json = new JSONObject();
	      TelephonyManager tm =
	          (TelephonyManager) context
	              .getSystemService(Context.TELEPHONY_SERVICE);

	      String device_id = tm.getDeviceId();

	      WifiManager wifi =
	          (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

	      String mac = wifi.getConnectionInfo().getMacAddress();
	      // The raw MAC is stored before the fallback runs, and JSONObject.put with a null value
	      // removes the key instead of storing null.
	      json.put("mac", mac);

	      // 优先使用设备号，其次 MAC 地址，最后 ANDROID_ID
	      if( TextUtils.isEmpty(device_id) ){
	        device_id = mac;
	      }
	      // This is a second check, not an else, so a MAC that is empty or null also falls through
	      // to ANDROID_ID.
	      if(TextUtils.isEmpty(device_id)){
	        device_id = Settings.Secure.getString(context.getContentResolver(),
	            Settings.Secure.ANDROID_ID);
	      }
	      json.put("device_id", device_id);

	      return json.toString();
	    }catch(Exception e){
	      e.printStackTrace();
	    }
	    return null;
	  }
	
	public void test2() {
		Log.e("---",getDeviceInfo(getContext()));
	}
	
}
