/*
 * Pairs a stat index with the minimum value that stat must reach.
 */
package com.pelveno;

class bb_archievment_myCondition{

	public bb_archievment_myCondition bb_myCondition_new(){
		return this;
	}

	int bb_Condition=0;
	int bb_Value=0;
}
