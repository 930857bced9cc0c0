package com.pelveno;

/**
 * Frames of one surface, cut left to right, then top to bottom, with a handle that drawing puts at
 * the given point.
 */
class bb_graphics_Image{
	static int bb_DefaultFlags;

	gxtkSurface bb_surface=null;
	int bb_width=0;
	int bb_height=0;
	float bb_tx=0.0f;
	float bb_ty=0.0f;
	int[] bb_frameX=new int[0];
	int[] bb_frameY=new int[0];

	public bb_graphics_Image bb_Image_new(){
		return this;
	}

	bb_graphics_Image bbm_Load(gxtkSurface bbt_surface,int bbt_width,int bbt_height,int bbt_count){
		bb_surface=bbt_surface;
		bb_width=bbt_width;
		bb_height=bbt_height;
		bb_frameX=new int[bbt_count];
		bb_frameY=new int[bbt_count];
		// A 256-wide surface with 64-wide frames gives 4 columns, so frame 5 sits at (64,64). The
		// frame width must not exceed the surface width.
		int bbt_columns=bbt_surface.width/bbt_width;
		for(int bbt_i=0;bbt_i<bbt_count;bbt_i+=1){
			// Frames run along a row first, then wrap to the next.
			bb_frameX[bbt_i]=(bbt_i%bbt_columns)*bbt_width;
			bb_frameY[bbt_i]=(bbt_i/bbt_columns)*bbt_height;
		}
		return this;
	}

	public int bbm_Width(){
		return bb_width;
	}

	public int bbm_Height(){
		return bb_height;
	}

	public int bbm_SetHandle(float bbt_tx,float bbt_ty){
		this.bb_tx=bbt_tx;
		this.bb_ty=bbt_ty;
		return 0;
	}
}
