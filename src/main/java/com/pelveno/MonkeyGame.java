/*
 * Android activity that hosts the program. onCreate inflates the layout, finds the GL view, runs
 * the program's init and main entry points, and hands the resulting static app to the view as its
 * renderer, which draws only on request. Pause and resume go to both the view and the app. The
 * nested view turns touch events into touch-key presses and per-pointer coordinates in app.input.
 */
package com.pelveno;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.lang.reflect.Method;

public class MonkeyGame extends Activity{
	
	/**
	 * Must be assigned during bbMain. The lifecycle and input code uses it without a null check,
	 * except onBackPressed and onTouchEvent.
	 */
	static gxtkApp app;
	static MonkeyGame activity;
	static MonkeyView view;

	@Override public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		activity=this;
		
		setContentView(R.layout.main);

		view=(MonkeyView)findViewById(R.id.monkeyview);
		
		// Focus in touch mode lets the view receive key events as well as touches.
		view.setFocusableInTouchMode(true);
		
		view.requestFocus();
		
		try{
			bb_.bbInit();
			bb_.bbMain();
		}catch(Throwable e){
			app=null;
		}
		
		// If init or main throws, or main returns without setting app, the process ends here
		// before any renderer is attached.
		if (app==null) System.exit(0);
		
		// While this activity is in front, the hardware volume keys adjust the music stream.
		setVolumeControlStream( AudioManager.STREAM_MUSIC );
		
		view.setRenderer(app);
		
		// Frames are drawn only when requestRender is called, so this first request produces the
		// initial frame.
		view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
		view.requestRender();	
	}
	
	@Override public void onRestart(){
		super.onRestart();
	}

	@Override public void onStart(){
		super.onStart();
	}
	
	@Override public void onResume(){
		super.onResume();
		view.onResume();
		app.InvokeOnResume();
	}
	
	@Override public void onPause(){
		super.onPause();
		// An app marked dead ends the process instead of pausing the view.
		if( app.dead ) System.exit(0);   
		view.onPause();
		app.InvokeOnSuspend();
	}
	
	@Override public void onStop(){
		super.onStop();
	}
	
	@Override public void onDestroy(){
		super.onDestroy();
	}
	
	@Override public void onBackPressed(){
		if( app!=null ){
			// Back reaches the program as key code 27, pressed and released in the same call.
			app.input.OnKeyDown( 27 );
			app.input.OnKeyUp( 27 );
		}
	}
	
	//***** MonkeyView *****
	public static class MonkeyView extends GLSurfaceView{
	
		public MonkeyView( Context context ){
			super( context );
		}
		
		public MonkeyView( Context context,AttributeSet attrs ){
			super( context,attrs );
		}
		
		/**
		 * Returns false only when no app exists. Every other event is reported as handled.
		 */
		@Override public boolean onTouchEvent( final MotionEvent event ){
			if( app==null ) return false;
			
			Method m_GetPointerCount=null;
			Method m_GetPointerId=null;
			Method m_GetX=null;
			Method m_GetY=null;
	
			// The four methods are looked up again on every event. If any lookup throws, the catch
			// below reports only the primary pointer.
			try{
				Class cls=event.getClass();
				Class[] intarg=new Class[1];intarg[0]=Integer.TYPE;
				m_GetPointerCount=cls.getMethod("getPointerCount");
				m_GetPointerId=cls.getMethod("getPointerId",intarg);
				m_GetX=cls.getMethod("getX",intarg);
				m_GetY=cls.getMethod("getY",intarg);
			}catch( NoSuchMethodException e ){
				// Single-touch fallback when multi-touch methods are unavailable
				gxtkInput input=app.input;
	
				switch( event.getAction() ){
				case MotionEvent.ACTION_DOWN:
					input.OnKeyDown( gxtkInput.KEY_TOUCH0 );
					break;
				case MotionEvent.ACTION_UP:
					input.OnKeyUp( gxtkInput.KEY_TOUCH0 );
				}
				// These coordinates update on every action, moves included, while only down and up
				// change the key state.
				input.touchX[0]=event.getX();
				input.touchY[0]=event.getY();
				return true;
			}
			
			try{
				gxtkInput input=app.input;
				int i,id,action=event.getAction(),code=(action & MotionEvent.ACTION_MASK);
				Object[] arg=new Object[1];
				Object[] noargs=new Object[0];
				
				if( code==MotionEvent.ACTION_POINTER_DOWN || code==MotionEvent.ACTION_POINTER_UP ){
					// For pointer down and up, the changed pointer's index sits above
					// ACTION_POINTER_ID_SHIFT. For example, action 0x0105 gives code 5 (pointer
					// down) and index 1, and getPointerId(1) supplies the key offset.
					arg[0]=Integer.valueOf( action>>MotionEvent.ACTION_POINTER_ID_SHIFT );
					id=((Integer)m_GetPointerId.invoke(event,arg)).intValue();
				}else{
					// For all other actions, the id of the pointer at index 0 is used.
					arg[0]=Integer.valueOf(0);
					id=((Integer)m_GetPointerId.invoke(event,arg)).intValue();
				}
				
				switch( action & MotionEvent.ACTION_MASK ){
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_POINTER_DOWN:
					// Pointer id 2 presses KEY_TOUCH0+2. Ids are not remapped, so touch keys
					// follow the platform's pointer ids.
					input.OnKeyDown( gxtkInput.KEY_TOUCH0+id );
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_POINTER_UP:
					input.OnKeyUp( gxtkInput.KEY_TOUCH0+id );
				}
				
				int count=((Integer)m_GetPointerCount.invoke(event, noargs)).intValue();
				
				// Positions are stored by pointer id rather than index, so each finger keeps its
				// slot when others lift.
				for( i=0;i<count;++i ){
					arg[0]=Integer.valueOf(i);
					id=((Integer)m_GetPointerId.invoke(event,arg)).intValue();
					input.touchX[id]=((Float)m_GetX.invoke(event,arg)).floatValue();
					input.touchY[id]=((Float)m_GetY.invoke(event,arg)).floatValue();
				}
				
			}catch( Exception e ){
			}
			// Reflection or array failures are swallowed above, so the event still counts as
			// handled.
			return true;
		}
		
	}
	
}
