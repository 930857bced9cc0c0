/*
 * Colour stone whose bbm_PaintMe sets its type, and with it the game_objects frame it draws. Its
 * eyes always use frame 0 of game_cupo_eyes.
 */
package com.pelveno;

/**
 * A colour stone, 1 to 4, with eyes.
 */
class bb_stones_myStoneCupo extends bb_stones_myGameStone{

	public bb_stones_myStoneCupo bb_myStoneCupo_new(){
		super.bb_myGameStone_new();
		return this;
	}

	public void bbm_PaintMe(int colour){
		bb_type=colour;
	}

	public void bbm_DrawOver(int x,int y){
		bb_graphics.bb_DrawImage(bbm_Image("game_cupo_eyes"),x+10,y+8,0);
	}
}
