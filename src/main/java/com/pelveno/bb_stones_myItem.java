package com.pelveno;

/**
 * An item, 11 to 29, with the sparkle of "item_eff" running over it.
 */
class bb_stones_myItem extends bb_stones_myGameStone{

	public bb_stones_myItem bb_myItem_new(){
		super.bb_myGameStone_new();
		return this;
	}

	public void bbm_DrawOver(int x,int y){
		// The frame advances every 100 of bb_AppTime and cycles through frames 0 to 4.
		bb_graphics.bb_DrawImage(bbm_Image("item_eff"),x,y,(bb_myEngine.bb_myGame.bb_AppTime/100)%5);
	}
}
