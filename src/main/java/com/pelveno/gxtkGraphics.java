package com.pelveno;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

/**
 * The graphics device: the surface size, images read from assets, and textured quads drawn with
 * GL ES 1.x through the GL10 the renderer is given.
 */
class gxtkGraphics{
	GL10 gl;
	int width;
	int height;
	/**
	 * Counts GL contexts, so images know when to upload again.
	 */
	int generation;
	/**
	 * Each file is read once, however often it is loaded.
	 */
	HashMap<String,gxtkSurface> surfaces=new HashMap<String,gxtkSurface>();
	/**
	 * 32 bytes hold 8 floats: four x,y pairs, one quad. The buffers are direct and in native
	 * order, as GL client arrays need.
	 */
	FloatBuffer vertices=ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
	FloatBuffer texcoords=ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();

	int Width(){
		return width;
	}

	int Height(){
		return height;
	}

	void SurfaceCreated(GL10 gl){
		this.gl=gl;
		// Every new context lost the old textures. Raising the count makes each surface upload
		// again on its next Bind.
		generation+=1;
	}

	/**
	 * Null when the file is missing or not an image.
	 */
	gxtkSurface LoadSurface(String path){
		// A failed read is not cached, so a missing file is tried again on every call.
		gxtkSurface surface=surfaces.get(path);
		if(surface==null){
			try(InputStream in=MonkeyGame.activity.getAssets().open(path)){
				Bitmap bitmap=BitmapFactory.decodeStream(in);
				if(bitmap!=null){
					surface=new gxtkSurface(bitmap);
					surfaces.put(path,surface);
				}
			}catch(IOException e){
			}
		}
		return surface;
	}

	/**
	 * Origin top left, y down, one unit a pixel, premultiplied alpha blending.
	 */
	void BeginRender(){
		gl.glViewport(0,0,width,height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Bottom is height and top is 0, which turns y downward.
		gl.glOrthof(0,width,height,0,-1,1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		gl.glEnable(GL10.GL_BLEND);
		// A source factor of ONE treats the colours as already multiplied by alpha.
		gl.glBlendFunc(GL10.GL_ONE,GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		// The pointers are set once per frame. DrawSurface refills these same buffers, so they
		// must stay the same objects.
		gl.glVertexPointer(2,GL10.GL_FLOAT,0,vertices);
		gl.glTexCoordPointer(2,GL10.GL_FLOAT,0,texcoords);
	}

	void EndRender(){
		gl.glFlush();
	}

	/**
	 * Colour parts from 0 to 255.
	 */
	void Cls(float r,float g,float b){
		gl.glClearColor(r/255.0f,g/255.0f,b/255.0f,1.0f);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
	}

	/**
	 * Draws the part (x,y,w,h) of the surface onto the quad whose corners, clockwise from top left,
	 * are given as x,y pairs.
	 */
	void DrawSurface(gxtkSurface surface,float[] corners,int x,int y,int w,int h,float alpha){
		surface.Bind(this);
		// Divides by the padded texture size, not the image size. For example, w=100 on a 100 wide
		// image padded to 128 gives u1=0.78125.
		float u0=(float)x/surface.texWidth;
		float v0=(float)y/surface.texHeight;
		float u1=(float)(x+w)/surface.texWidth;
		float v1=(float)(y+h)/surface.texHeight;
		// corners must hold exactly 8 floats; more overflow the buffer. put moves the position, so
		// it is rewound for GL.
		vertices.put(corners).position(0);
		texcoords.put(new float[]{u0,v0,u1,v0,u1,v1,u0,v1}).position(0);
		// All four parts take alpha, so colour fades with alpha under premultiplied blending.
		gl.glColor4f(alpha,alpha,alpha,alpha);
		gl.glDrawArrays(GL10.GL_TRIANGLE_FAN,0,4);
	}
}
