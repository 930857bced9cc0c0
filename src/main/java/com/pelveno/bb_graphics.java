/*
 * Keeps the current context and render device in static fields. bb_BeginRender must come before
 * bb_Cls and any drawing, because those calls draw through bb_renderDevice, which bb_EndRender
 * clears again. Images are loaded through the context's device. bb_DrawImage maps each image's
 * four corners through the context matrix, then passes them to the device with the frame's source
 * offset and the alpha. The matrix stack holds six floats per push.
 */
package com.pelveno;

/**
 * Drawing through the current graphics context: a 2D matrix with a stack, a global alpha, and
 * images drawn by frame.
 */
class bb_graphics{
	static bb_graphics_GraphicsContext bb_context;
	/**
	 * Non-null only between bb_BeginRender and bb_EndRender.
	 */
	static gxtkGraphics bb_renderDevice;

	public static int bb_SetGraphicsContext(bb_graphics_GraphicsContext bbt_gc){
		bb_context=bbt_gc;
		return 0;
	}

	public static int bb_SetFont(bb_graphics_Image bbt_font,int bbt_firstChar){
		bb_context.bb_font=bbt_font;
		bb_context.bb_firstChar=bbt_firstChar;
		return 0;
	}

	/**
	 * Each frame starts from the identity matrix and full alpha.
	 */
	public static int bb_BeginRender(){
		bb_renderDevice=bb_context.bb_device;
		// Resetting the stack pointer drops any pushes the previous frame left unpopped.
		bb_context.bb_matrixSp=0;
		bb_SetMatrix(1,0,0,1,0,0);
		bb_context.bb_alpha=1.0f;
		bb_renderDevice.BeginRender();
		return 0;
	}

	public static int bb_EndRender(){
		bb_renderDevice.EndRender();
		bb_renderDevice=null;
		return 0;
	}

	public static int bb_DeviceWidth(){
		return bb_context.bb_device.Width();
	}

	public static int bb_DeviceHeight(){
		return bb_context.bb_device.Height();
	}

	public static bb_graphics_Image bb_LoadImage(String bbt_path,int bbt_frameCount,int bbt_flags){
		gxtkSurface bbt_surface=bb_context.bb_device.LoadSurface(bbt_path);
		if(bbt_surface==null){
			return null;
		}
		// Frames lie side by side, so each is surface width / frameCount wide: a 200-pixel strip
		// with 5 frames gives 40-wide frames. A frameCount of 0 throws ArithmeticException.
		return new bb_graphics_Image().bb_Image_new().bbm_Load(bbt_surface,bbt_surface.width/bbt_frameCount,bbt_surface.height,bbt_frameCount);
	}

	public static bb_graphics_Image bb_LoadImage2(String bbt_path,int bbt_frameWidth,int bbt_frameHeight,int bbt_frameCount,int bbt_flags){
		gxtkSurface bbt_surface=bb_context.bb_device.LoadSurface(bbt_path);
		if(bbt_surface==null){
			return null;
		}
		// bbm_Load cuts frames of the given size row by row across the surface.
		return new bb_graphics_Image().bb_Image_new().bbm_Load(bbt_surface,bbt_frameWidth,bbt_frameHeight,bbt_frameCount);
	}

	public static int bb_Cls(float bbt_r,float bbt_g,float bbt_b){
		bb_renderDevice.Cls(bbt_r,bbt_g,bbt_b);
		return 0;
	}

	public static int bb_SetAlpha(float bbt_alpha){
		bb_context.bb_alpha=bbt_alpha;
		return 0;
	}

	static void bb_SetMatrix(float bbt_ix,float bbt_iy,float bbt_jx,float bbt_jy,float bbt_tx,float bbt_ty){
		bb_graphics_GraphicsContext c=bb_context;
		c.bb_ix=bbt_ix;
		c.bb_iy=bbt_iy;
		c.bb_jx=bbt_jx;
		c.bb_jy=bbt_jy;
		c.bb_tx=bbt_tx;
		c.bb_ty=bbt_ty;
	}

	public static int bb_PushMatrix(){
		bb_graphics_GraphicsContext c=bb_context;
		// The stack holds 6*32 floats, so 32 pushes can be nested; a 33rd makes arraycopy throw
		// IndexOutOfBoundsException.
		System.arraycopy(new float[]{c.bb_ix,c.bb_iy,c.bb_jx,c.bb_jy,c.bb_tx,c.bb_ty},0,c.bb_matrixStack,c.bb_matrixSp,6);
		c.bb_matrixSp+=6;
		return 0;
	}

	public static int bb_PopMatrix(){
		bb_graphics_GraphicsContext c=bb_context;
		// A pop without a matching push drives the pointer negative, and the reads below then
		// throw.
		c.bb_matrixSp-=6;
		float[] m=c.bb_matrixStack;
		int sp=c.bb_matrixSp;
		bb_SetMatrix(m[sp],m[sp+1],m[sp+2],m[sp+3],m[sp+4],m[sp+5]);
		return 0;
	}

	/**
	 * Applies the given transform before the current one.
	 */
	static void bb_Transform(float ix,float iy,float jx,float jy,float tx,float ty){
		bb_graphics_GraphicsContext c=bb_context;
		// Multiplies the current matrix by the new one. Example: with the current scale 2
		// (ix=jy=2), a translation of (10,5) gives tx=20 and ty=10, so later coordinates are moved
		// in local space and then scaled.
		bb_SetMatrix(c.bb_ix*ix+c.bb_jx*iy,c.bb_iy*ix+c.bb_jy*iy,c.bb_ix*jx+c.bb_jx*jy,c.bb_iy*jx+c.bb_jy*jy,c.bb_ix*tx+c.bb_jx*ty+c.bb_tx,c.bb_iy*tx+c.bb_jy*ty+c.bb_ty);
	}

	public static int bb_Scale(float bbt_x,float bbt_y){
		bb_Transform(bbt_x,0,0,bbt_y,0,0);
		return 0;
	}

	/**
	 * Puts the frame's handle at (x,y); a null image draws nothing.
	 */
	public static int bb_DrawImage(bb_graphics_Image bbt_image,float bbt_x,float bbt_y,int bbt_frame){
		if(bbt_image==null){
			return 0;
		}
		bb_graphics_GraphicsContext c=bb_context;
		// Subtracting the handle puts it at (x,y): handle (20,20) drawn at (100,100) puts the
		// top-left corner at (80,80).
		float x0=bbt_x-bbt_image.bb_tx;
		float y0=bbt_y-bbt_image.bb_ty;
		float x1=x0+bbt_image.bb_width;
		float y1=y0+bbt_image.bb_height;
		float[] corners={x0,y0,x1,y0,x1,y1,x0,y1};
		for(int i=0;i<8;i+=2){
			float x=corners[i];
			float y=corners[i+1];
			// Each corner becomes x' = ix*x + jx*y + tx and y' = iy*x + jy*y + ty, so rotated or
			// scaled images reach the device as a quad.
			corners[i]=c.bb_ix*x+c.bb_jx*y+c.bb_tx;
			corners[i+1]=c.bb_iy*x+c.bb_jy*y+c.bb_ty;
		}
		// bbt_frame indexes the frame offsets; a frame outside 0..count-1 throws.
		bb_renderDevice.DrawSurface(bbt_image.bb_surface,corners,bbt_image.bb_frameX[bbt_frame],bbt_image.bb_frameY[bbt_frame],bbt_image.bb_width,bbt_image.bb_height,c.bb_alpha);
		return 0;
	}

	/**
	 * Rotated by rotation degrees and scaled about the handle, which is put at (x,y).
	 */
	public static int bb_DrawImage2(bb_graphics_Image bbt_image,float bbt_x,float bbt_y,float bbt_rotation,float bbt_scaleX,float bbt_scaleY,int bbt_frame){
		float bbt_cos=(float)Math.cos(bbt_rotation*bb_std_lang.D2R);
		float bbt_sin=(float)Math.sin(bbt_rotation*bb_std_lang.D2R);
		// The push and the pop below leave the caller's matrix as it was.
		bb_PushMatrix();
		// The rotation and scale act about the origin, where the handle lands because the image is
		// drawn at (0,0). The origin is then moved to (x,y). On a y-down screen a positive angle
		// turns the image counter-clockwise.
		bb_Transform(bbt_cos*bbt_scaleX,-bbt_sin*bbt_scaleX,bbt_sin*bbt_scaleY,bbt_cos*bbt_scaleY,bbt_x,bbt_y);
		bb_DrawImage(bbt_image,0,0,bbt_frame);
		bb_PopMatrix();
		return 0;
	}
}
