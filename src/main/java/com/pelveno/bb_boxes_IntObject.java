/*
 * Boxes an int as an object, which the achievement maps use as keys. The float constructor
 * truncates toward zero, so -2.7 becomes -2.
 */
package com.pelveno;

class bb_boxes_IntObject{

	public bb_boxes_IntObject bb_IntObject_new(int bbt_value){
		this.bb_value=bbt_value;
		return this;
	}

	public bb_boxes_IntObject bb_IntObject_new2(float bbt_value){
		this.bb_value=(int)(bbt_value);
		return this;
	}

	public bb_boxes_IntObject bb_IntObject_new3(){
		return this;
	}

	int bb_value=0;
}
