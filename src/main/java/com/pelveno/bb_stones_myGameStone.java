package com.pelveno;

/**
 * What the field shows of one cell: a stone of type 1..29 drawn with frame type-1 of
 * "game_objects", falling from where it was drawn to its cell at (40x, 40+40y).
 */
class bb_stones_myGameStone{
	/**
	 * Falling speed in pixels per second.
	 */
	static final float bb_FallSpeed=480.0f;

	int bb_x;
	int bb_y;
	int bb_type;
	int bb_drawX;
	int bb_drawY;
	int bb_targetY;
	int bb_shakeX;
	int bb_shakeY;
	float bb_alpha;
	float bb_fallY;
	boolean bb_IsFalling;
	/**
	 * An infected stone's real colour, 0 for every other stone.
	 */
	int bb_CupoReal;

	public bb_stones_myGameStone(){
		bb_x=0;
		bb_y=0;
		bb_type=0;
		bb_drawX=0;
		bb_drawY=0;
		bb_targetY=0;
		bb_shakeX=0;
		bb_shakeY=0;
		bb_alpha=1.0f;
		bb_fallY=0.0f;
		bb_IsFalling=false;
		bb_CupoReal=0;
	}

	public bb_stones_myGameStone bb_myGameStone_new(){
		return this;
	}

	public void bbm_AddCupo(int x,int y,int type,int oldY){
		bb_type=type;
		bb_drawY=oldY;
		bb_fallY=oldY;
		bbm_SetTarget(x,y);
		// Overrides the true from bbm_SetTarget: the stone falls only when it starts above its
		// cell.
		bb_IsFalling=bb_drawY<bb_targetY;
	}

	public void bbm_AddItem2(int x,int y,int itemId){
		bbm_AddCupo(x,y,itemId,0);
	}

	/**
	 * Only colour stones change colour.
	 */
	public void bbm_PaintMe(int colour){
	}

	public void bbm_SetTarget(int x,int y){
		bb_x=x;
		bb_y=y;
		// Cell (2,3) is drawn at (80,160).
		bb_drawX=40*x;
		bb_targetY=40+40*y;
		bb_IsFalling=true;
	}

	public void bbm_UpdateFalling(){
		float bbt_step=bb_FallSpeed*bb_myEngine.bb_myGame.bb_AppSpeed;
		if(bb_fallY<bb_targetY){
			// The min and max stop at the target from above or below without overshoot.
			bb_fallY=Math.min(bb_fallY+bbt_step,bb_targetY);
		}else{
			bb_fallY=Math.max(bb_fallY-bbt_step,bb_targetY);
		}
		// The clamp lands bb_fallY exactly on the target, so the truncated value can equal it and
		// end the fall.
		bb_drawY=(int)bb_fallY;
		if(bb_drawY==bb_targetY){
			bb_IsFalling=false;
		}
	}

	/**
	 * 1 once when the stone has died of its illness, else 0.
	 */
	public int bbm_Update(){
		// A shake lasts one update unless bbm_LetShake is called again.
		bb_shakeX=0;
		bb_shakeY=0;
		return 0;
	}

	public void bbm_LetShake(int dx,int dy){
		bb_shakeX=dx;
		bb_shakeY=dy;
	}

	public void bbm_SetTransparent(float a){
		bb_alpha=a;
	}

	public void bbm_Break(){
	}

	public void bbm_Resume(){
	}

	static bb_graphics_Image bbm_Image(String name){
		return (bb_graphics_Image)bb_myEngine_myRessource.bb_imgRessource.bbm_Get(new bb_boxes_StringObject().bb_StringObject_new3(name));
	}

	/**
	 * Draws what lies over the body; plain stones have nothing.
	 */
	public void bbm_DrawOver(int x,int y){
	}

	/**
	 * While ice power is on, the ice item's frame lies half clear over every stone.
	 */
	public void bbm_Draw2(boolean icePower){
		int bbt_x=bb_drawX+bb_shakeX;
		int bbt_y=bb_drawY+bb_shakeY;
		bb_graphics.bb_SetAlpha(bb_alpha);
		// Type 1 uses frame 0.
		bb_graphics.bb_DrawImage(bbm_Image("game_objects"),bbt_x,bbt_y,bb_type-1);
		bbm_DrawOver(bbt_x,bbt_y);
		if(icePower){
			bb_graphics.bb_SetAlpha(bb_alpha*0.5f);
			bb_graphics.bb_DrawImage(bbm_Image("game_objects"),bbt_x,bbt_y,25);
		}
		// Alpha is reset so later draws are opaque.
		bb_graphics.bb_SetAlpha(1.0f);
	}
}
