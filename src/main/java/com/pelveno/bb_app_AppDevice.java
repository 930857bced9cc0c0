/*
 * Bridges gxtkApp callbacks to one bb_app_App. Construction stores the app and places the
 * graphics, input and audio devices in their static holders. Each callback then forwards to the
 * app, and render and loading calls are wrapped between begin and end render.
 */
package com.pelveno;

class bb_app_AppDevice extends gxtkApp{

	public bb_app_AppDevice bb_AppDevice_new(bb_app_App bbt_app){
		bb_app=bbt_app;
		// Wraps this device's graphics device in a new context before registering it.
		bb_graphics.bb_SetGraphicsContext((new bb_graphics_GraphicsContext().bb_GraphicsContext_new(GraphicsDevice())));
		bb_input.bb_SetInputDevice(InputDevice());
		bb_audio.bb_SetAudioDevice(AudioDevice());
		return this;
	}

	public bb_app_AppDevice bb_AppDevice_new2(){
		return this;
	}

	public int OnCreate(){
		bb_graphics.bb_SetFont(null,32);
		return bb_app.bbm_OnCreate();
	}

	public int OnUpdate(){
		return bb_app.bbm_OnUpdate();
	}

	public int OnSuspend(){
		return bb_app.bbm_OnSuspend();
	}

	public int OnResume(){
		return bb_app.bbm_OnResume();
	}

	public int OnRender(){
		// The app's drawing runs inside this begin/end pair, and the app's return value is passed
		// back unchanged.
		bb_graphics.bb_BeginRender();
		int bbt_r=bb_app.bbm_OnRender();
		bb_graphics.bb_EndRender();
		return bbt_r;
	}

	public int OnLoading(){
		bb_graphics.bb_BeginRender();
		int bbt_r=bb_app.bbm_OnLoading();
		bb_graphics.bb_EndRender();
		return bbt_r;
	}

	public int SetUpdateRate(int bbt_hertz){
		super.SetUpdateRate(bbt_hertz);
		// The base class handles the rate first, then the value is kept here.
		bb_updateRate=bbt_hertz;
		return 0;
	}

	bb_app_App bb_app=null;
	int bb_updateRate=0;
}
