package com.pelveno;

import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The platform side of the game. Made by bb_app_App, it becomes MonkeyGame.app and the renderer of
 * MonkeyGame.view: OnCreate runs once the surface has its size, then each frame runs OnUpdate at
 * the set rate and OnRender. A Throwable from the game marks the app dead.
 */
class gxtkApp implements GLSurfaceView.Renderer{
	/**
	 * At most this many updates catch up on one frame; time beyond that is dropped.
	 */
	static final int MAX_UPDATES=4;

	gxtkGraphics graphics;
	gxtkInput input;
	gxtkAudio audio;
	boolean dead;
	boolean created;
	boolean suspended;
	int updateRate;
	long startTime;
	long suspendTime;
	double nextUpdate;

	gxtkApp(){
		// MonkeyGame.app is set before the devices are made.
		MonkeyGame.app=this;
		graphics=new gxtkGraphics();
		input=new gxtkInput();
		audio=new gxtkAudio();
		// The base for MilliSecs.
		startTime=SystemClock.uptimeMillis();
	}

	/**
	 * A new GL context: every image is uploaded to it again.
	 */
	public void onSurfaceCreated(GL10 gl,EGLConfig config){
		graphics.SurfaceCreated(gl);
	}

	public void onSurfaceChanged(GL10 gl,int width,int height){
		graphics.width=width;
		graphics.height=height;
		// OnCreate runs only once. Later size changes only update width and height.
		if(!created && !dead){
			created=true;
			Invoke(0);
			// Resetting after OnCreate keeps its load time from being caught up as updates.
			nextUpdate=MilliSecs();
		}
	}

	public void onDrawFrame(GL10 gl){
		if(!created || dead){
			return;
		}
		graphics.gl=gl;
		// Rate 0 gives exactly one update per frame.
		if(updateRate==0){
			Update();
		}else{
			// At 60 Hz the period is about 16.67 ms.
			double period=1000.0/updateRate;
			for(int n=0;n<MAX_UPDATES && !dead && MilliSecs()>=nextUpdate;n++){
				Update();
				nextUpdate+=period;
			}
			// Still behind after the cap, the schedule restarts from now and drops the backlog.
			if(MilliSecs()>=nextUpdate){
				nextUpdate=MilliSecs()+period;
			}
		}
		Invoke(4);
		// Asks for the next frame, so rendering runs without pause.
		MonkeyGame.view.requestRender();
	}

	void Update(){
		Invoke(1);
		// Input is closed after each update, not each frame.
		input.EndUpdate();
	}

	/**
	 * Runs OnCreate (0), OnUpdate (1), OnSuspend (2), OnResume (3) or OnRender (4).
	 */
	void Invoke(int which){
		if(dead){
			return;
		}
		try{
			switch(which){
			case 0: OnCreate(); break;
			case 1: OnUpdate(); break;
			case 2: OnSuspend(); break;
			case 3: OnResume(); break;
			default: OnRender();
			}
		}catch(Throwable e){
			e.printStackTrace();
			// Once dead, no further game calls or frames run.
			dead=true;
		}
	}

	/**
	 * Saves the game and pauses the sound; the clock stands still until the resume.
	 */
	void InvokeOnSuspend(){
		if(created && !suspended){
			suspended=true;
			suspendTime=SystemClock.uptimeMillis();
			Invoke(2);
			audio.Suspend();
		}
	}

	void InvokeOnResume(){
		if(suspended){
			suspended=false;
			// Shifting the start by the suspended span keeps that span out of MilliSecs.
			startTime+=SystemClock.uptimeMillis()-suspendTime;
			// Resetting the schedule keeps the suspended time from being caught up.
			nextUpdate=MilliSecs();
			Invoke(3);
			audio.Resume();
		}
	}

	public int OnCreate(){
		return 0;
	}

	public int OnUpdate(){
		return 0;
	}

	public int OnSuspend(){
		return 0;
	}

	public int OnResume(){
		return 0;
	}

	public int OnRender(){
		return 0;
	}

	public int OnLoading(){
		return 0;
	}

	public int SetUpdateRate(int hertz){
		updateRate=hertz;
		nextUpdate=MilliSecs();
		return 0;
	}

	/**
	 * Milliseconds of running time since the app was made.
	 */
	int MilliSecs(){
		// The int wraps after about 24.8 days of running time, 2^31 ms.
		return (int)(SystemClock.uptimeMillis()-startTime);
	}

	/**
	 * The text asset at path, "" when there is none.
	 */
	String LoadString(String path){
		// try-with-resources closes the asset stream on every path.
		try(InputStream in=MonkeyGame.activity.getAssets().open(path)){
			ByteArrayOutputStream out=new ByteArrayOutputStream();
			byte[] buffer=new byte[4096];
			for(int n=in.read(buffer);n>=0;n=in.read(buffer)){
				out.write(buffer,0,n);
			}
			// The asset is decoded as UTF-8.
			return out.toString("UTF-8");
		}catch(IOException e){
			return "";
		}
	}

	SharedPreferences State(){
		// Mode 0 is MODE_PRIVATE.
		return MonkeyGame.activity.getSharedPreferences("gxtkAppState",0);
	}

	/**
	 * The saved state, "" when nothing was saved.
	 */
	String LoadState(){
		return State().getString("state","");
	}

	int SaveState(String state){
		// commit writes before returning.
		State().edit().putString("state",state).commit();
		return 0;
	}

	gxtkGraphics GraphicsDevice(){
		return graphics;
	}

	gxtkInput InputDevice(){
		return input;
	}

	gxtkAudio AudioDevice(){
		return audio;
	}
}
