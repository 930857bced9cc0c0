package com.pelveno;

/**
 * Walks a copy of the values taken when the walk starts, so the map may change meanwhile.
 */
class bb_map_ValueEnumerator{

	public bb_map_ValueEnumerator bb_ValueEnumerator_new(Object[] bbt_values){
		this.bb_values=bbt_values;
		return this;
	}

	/**
	 * 1 while values remain, 0 at the end.
	 */
	public int bbm_HasNext(){
		return bb_index<bb_values.length?1:0;
	}

	/**
	 * Call only while bbm_HasNext returns 1; past the end it throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Object bbm_NextObject(){
		bb_index+=1;
		return bb_values[bb_index-1];
	}

	Object[] bb_values=null;
	int bb_index=0;
}
