package com.pelveno;

/**
 * Drawing state: the device, the current matrix (x' = ix*x + jx*y + tx, y' = iy*x + jy*y + ty)
 * with its stack, the alpha and the font.
 */
class bb_graphics_GraphicsContext{
	gxtkGraphics bb_device=null;
	bb_graphics_Image bb_font=null;
	int bb_firstChar=0;
	float bb_ix=1.0f;
	float bb_iy=0.0f;
	float bb_jx=0.0f;
	float bb_jy=1.0f;
	float bb_tx=0.0f;
	float bb_ty=0.0f;
	float bb_alpha=1.0f;
	/**
	 * Room for 32 saved matrices of six floats each.
	 */
	float[] bb_matrixStack=new float[6*32];
	int bb_matrixSp=0;

	public bb_graphics_GraphicsContext bb_GraphicsContext_new(gxtkGraphics bbt_device){
		this.bb_device=bbt_device;
		return this;
	}
}
