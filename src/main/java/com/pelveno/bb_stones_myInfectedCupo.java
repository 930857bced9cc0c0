package com.pelveno;

/**
 * An infected stone: it shows its real colour in its eyes and dies when its illness, of
 * bb_cc_logic.bb_GameIllnessTime ms, has run out.
 */
class bb_stones_myInfectedCupo extends bb_stones_myGameStone{
	bb_myEngine_myTimer bb_illness=null;
	boolean bb_IsDead=false;

	public bb_stones_myInfectedCupo bb_myInfectedCupo_new(){
		super.bb_myGameStone_new();
		return this;
	}

	/**
	 * The real colour is drawn from the colours in play; the row logic may set another after.
	 */
	public void bbm_AddCupo(int x,int y,int type,int oldY){
		// Always type 6, whatever type is given.
		super.bbm_AddCupo(x,y,6,oldY);
		int bbt_colors=bb_myEngine.bb_myLogic.bb_GameRow.bb_gRandomColors;
		// The min caps the real colour at bbt_colors.
		bb_CupoReal=Math.min(1+(int)bb_random.bb_Rnd3(bbt_colors),bbt_colors);
		bb_illness=new bb_myEngine_myTimer().bb_myTimer_new();
		bb_illness.bbm_SetTimer(bb_cc_logic.bb_GameIllnessTime);
		bb_illness.bbm_Start();
	}

	public int bbm_Update(){
		super.bbm_Update();
		bb_illness.bbm_Update();
		// bb_IsDead makes the death report come only once.
		if(bb_illness.bbm_IsReady() && !bb_IsDead){
			bb_IsDead=true;
			return 1;
		}
		return 0;
	}

	public void bbm_Break(){
		bb_illness.bbm_Break();
	}

	public void bbm_Resume(){
		bb_illness.bbm_Resume();
	}

	public void bbm_DrawOver(int x,int y){
		// The eyes frame is the real colour, offset by (10,8) in the cell.
		bb_graphics.bb_DrawImage(bbm_Image("game_cupo_eyes"),x+10,y+8,bb_CupoReal);
	}
}
