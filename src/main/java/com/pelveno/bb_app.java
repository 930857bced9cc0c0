/*
 * Static wrappers that pass update-rate, clock, string-loading and saved-state calls to the shared
 * bb_device and return its results unchanged.
 */
package com.pelveno;

/**
 * All calls forward to bb_device, which bb_app_App.bb_App_new must set first.
 */
class bb_app{

	/**
	 * Goes through the device's override, which also records the rate in bb_updateRate.
	 */
	public static int bb_SetUpdateRate(int bbt_hertz){
		return bb_device.SetUpdateRate(bbt_hertz);
	}

	public static int bb_Millisecs(){
		return bb_device.MilliSecs();
	}

	public static String bb_LoadString(String bbt_path){
		return bb_device.LoadString(bbt_path);
	}

	public static String bb_LoadState(){
		return bb_device.LoadState();
	}

	public static int bb_SaveState(String bbt_state){
		return bb_device.SaveState(bbt_state);
	}

	static bb_app_AppDevice bb_device;
}
