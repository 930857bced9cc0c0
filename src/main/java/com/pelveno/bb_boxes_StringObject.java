/*
 * Boxes a value as a String. Ints and floats go through String.valueOf, so 3 becomes "3" and 1.5f
 * becomes "1.5". bb_StringObject_new4 keeps the empty default.
 */
package com.pelveno;

class bb_boxes_StringObject{

	public bb_boxes_StringObject bb_StringObject_new(int bbt_value){
		this.bb_value=String.valueOf(bbt_value);
		return this;
	}

	public bb_boxes_StringObject bb_StringObject_new2(float bbt_value){
		this.bb_value=String.valueOf(bbt_value);
		return this;
	}

	public bb_boxes_StringObject bb_StringObject_new3(String bbt_value){
		this.bb_value=bbt_value;
		return this;
	}

	public bb_boxes_StringObject bb_StringObject_new4(){
		return this;
	}

	String bb_value="";
}
