/*
 * Holds one item entry of a difficulty mode: its pointer, unlock level and eight weights.
 */
package com.pelveno;

class bb_difficult_myGameDifficultItem
{
	int bb_ItemPointer;
	int bb_ItemLevel;
	int[] bb_ItemWeight;
	public bb_difficult_myGameDifficultItem()
	{
		bb_ItemPointer = 0;
		bb_ItemLevel = 0;
		bb_ItemWeight = new int[8];
	}
	public bb_difficult_myGameDifficultItem bb_myGameDifficultItem_new(){
		return this;
	}
}
