package com.pelveno;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

/**
 * A loaded image: its bitmap, and the texture it has in the current GL context, padded to powers
 * of two.
 */
class gxtkSurface{
	Bitmap bitmap;
	int width;
	int height;
	int texWidth;
	int texHeight;
	int texture;
	/**
	 * The GL context the texture belongs to; another one means uploading again.
	 */
	int generation=-1;

	gxtkSurface(Bitmap bitmap){
		this.bitmap=bitmap;
		width=bitmap.getWidth();
		height=bitmap.getHeight();
		// This is the smallest power of two at least the width. For example, 100 gives 199 and
		// then 128; 128 gives 255 and stays 128; 0 gives 1.
		texWidth=Integer.highestOneBit(Math.max(width*2-1,1));
		texHeight=Integer.highestOneBit(Math.max(height*2-1,1));
	}

	void Bind(gxtkGraphics graphics){
		GL10 gl=graphics.gl;
		// A texture made in this context is still valid and only needs binding.
		if(generation==graphics.generation){
			gl.glBindTexture(GL10.GL_TEXTURE_2D,texture);
			return;
		}
		int[] names=new int[1];
		// A new name for each context. The old names went with the old context.
		gl.glGenTextures(1,names,0);
		texture=names[0];
		gl.glBindTexture(GL10.GL_TEXTURE_2D,texture);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_S,GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_T,GL10.GL_CLAMP_TO_EDGE);
		// Allocates the padded size empty, then copies the bitmap into the top left corner. The
		// u,v from DrawSurface stay within the bitmap's part.
		gl.glTexImage2D(GL10.GL_TEXTURE_2D,0,GL10.GL_RGBA,texWidth,texHeight,0,GL10.GL_RGBA,GL10.GL_UNSIGNED_BYTE,null);
		GLUtils.texSubImage2D(GL10.GL_TEXTURE_2D,0,0,0,bitmap);
		// Set only after the upload, so the next Bind in this context skips it.
		generation=graphics.generation;
	}
}
