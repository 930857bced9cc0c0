package com.pelveno;

/**
 * A dead stone, whatever type it is given.
 */
class bb_stones_myDiedCupo extends bb_stones_myGameStone{

	public bb_stones_myDiedCupo bb_myDiedCupo_new(){
		super.bb_myGameStone_new();
		return this;
	}

	public void bbm_AddCupo(int x,int y,int type,int oldY){
		// Ignores the given type and always uses 5.
		super.bbm_AddCupo(x,y,5,oldY);
	}
}
