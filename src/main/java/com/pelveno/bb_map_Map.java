package com.pelveno;

import java.util.TreeMap;

/**
 * Ordered map shared by bb_map_StringMap and bb_map_IntMap: keys are compared by the value their
 * box holds, and values enumerate in ascending key order.
 */
class bb_map_Map{

	public bb_map_MapValues bbm_Values(){
		return new bb_map_MapValues().bb_MapValues_new(this);
	}

	public void bbm_Clear(){
		bb_map.clear();
	}

	/**
	 * Holds Integer or String keys; mixing both in one map throws ClassCastException.
	 */
	TreeMap<Object,Object> bb_map=new TreeMap<Object,Object>();
}
