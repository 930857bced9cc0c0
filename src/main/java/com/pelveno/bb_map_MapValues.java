package com.pelveno;

/**
 * The values of a map, as handed to a for-each walk.
 */
class bb_map_MapValues{

	public bb_map_MapValues bb_MapValues_new(bb_map_Map bbt_map){
		this.bb_map=bbt_map;
		return this;
	}

	public bb_map_ValueEnumerator bbm_ObjectEnumerator(){
		// toArray copies the values, so later changes to the map are not seen.
		return new bb_map_ValueEnumerator().bb_ValueEnumerator_new(bb_map.bb_map.values().toArray());
	}

	bb_map_Map bb_map=null;
}
