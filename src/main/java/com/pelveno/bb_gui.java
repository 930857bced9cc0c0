package com.pelveno;

/**
 * The GUI's event fields, cleared each frame by bb_gui_myGui.bbm_UpdateGui, and the factories of
 * the movements that animations and info boxes run.
 */
class bb_gui{
	static String bb_GuiEventObject;
	static int bb_GuiEventAction;
	static String bb_GuiEventAnimation;
	static int bb_GuiEventValue;
	static String bb_GuiEventName;

	/**
	 * bbt_start and bbt_time are handed straight to the blend.
	 */
	public static bb_gui_myMovement bb_AddBlend(float bbt_alphaStart,float bbt_alphaEnd,int bbt_start,int bbt_time){
		bb_gui_myBlend bbt_blend=new bb_gui_myBlend().bb_myBlend_new();
		bbt_blend.bbm_CreateBlend(bbt_alphaStart,bbt_alphaEnd,bbt_start,bbt_time);
		return bbt_blend;
	}

	/**
	 * Curves 3 and 4 overshoot the target by the given angle.
	 */
	public static bb_gui_myMovement bb_AddMovement(int bbt_startX,int bbt_startY,int bbt_targetX,int bbt_targetY,int bbt_start,int bbt_time,int bbt_movement,float bbt_optimum){
		bb_gui_myMove bbt_move=new bb_gui_myMove().bb_myMove_new();
		bbt_move.bbm_SetMove(bbt_startX,bbt_startY,bbt_targetX,bbt_targetY,bbt_start,bbt_time,bbt_movement);
		// Other curves never use bbt_optimum.
		if(bbt_movement==3 || bbt_movement==4){
			bbt_move.bbm_SetSinMove(bbt_optimum);
		}
		return bbt_move;
	}

	/**
	 * Moves in to (x,y) from the point offset by (offX,offY).
	 */
	public static bb_gui_myMovement bb_AddMovement2(int bbt_x,int bbt_y,int bbt_offX,int bbt_offY,int bbt_start,int bbt_time,int bbt_movement,float bbt_optimum){
		// With x=100 and offX=-200 the move starts at -100 and ends at 100.
		return bb_AddMovement(bbt_x+bbt_offX,bbt_y+bbt_offY,bbt_x,bbt_y,bbt_start,bbt_time,bbt_movement,bbt_optimum);
	}
}
