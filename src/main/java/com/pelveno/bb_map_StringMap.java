/*
 * String-keyed map over the TreeMap of bb_map_Map: each box is unwrapped to its String, so keys
 * compare by text and setting a key again replaces its value.
 */
package com.pelveno;

class bb_map_StringMap extends bb_map_Map{

	public bb_map_StringMap bb_StringMap_new(){
		return this;
	}

	public void bbm_Set(bb_boxes_StringObject bbt_key,Object bbt_value){
		bb_map.put(bbt_key.bb_value,bbt_value);
	}

	/**
	 * Null when the key is absent.
	 */
	public Object bbm_Get(bb_boxes_StringObject bbt_key){
		return bb_map.get(bbt_key.bb_value);
	}

	public void bbm_Remove(bb_boxes_StringObject bbt_key){
		bb_map.remove(bbt_key.bb_value);
	}
}
