/*
 * Int-keyed map over the TreeMap of bb_map_Map; each box is unwrapped so keys compare by their int
 * value.
 */
package com.pelveno;

class bb_map_IntMap extends bb_map_Map{

	public bb_map_IntMap bb_IntMap_new(){
		return this;
	}

	public void bbm_Set(bb_boxes_IntObject bbt_key,Object bbt_value){
		bb_map.put(bbt_key.bb_value,bbt_value);
	}

	/**
	 * Null when the key is absent.
	 */
	public Object bbm_Get(bb_boxes_IntObject bbt_key){
		return bb_map.get(bbt_key.bb_value);
	}
}
