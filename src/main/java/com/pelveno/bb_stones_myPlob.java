package com.pelveno;

/**
 * A bubble, popped by a tap.
 */
class bb_stones_myPlob extends bb_stones_myGameStone{

	public bb_stones_myPlob bb_myPlob_new(){
		// Keeps the plain stone's drawing, with nothing over its body.
		super.bb_myGameStone_new();
		return this;
	}
}
