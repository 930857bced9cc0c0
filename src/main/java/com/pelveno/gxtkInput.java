package com.pelveno;

import java.util.Arrays;

/**
 * Key and touch state. Events arrive on the UI thread; the game reads them on the GL thread. Touch
 * pointer n is key KEY_TOUCH0+n.
 */
class gxtkInput{
	/**
	 * Touch keys run from 384 to 415 for the 32 pointers the touch arrays hold, inside the 512 key
	 * slots.
	 */
	static final int KEY_TOUCH0=384;

	boolean[] keyDown=new boolean[512];
	/**
	 * Presses since the last update, so a tap that ends before the update still counts.
	 */
	int[] keyHits=new int[512];
	float[] touchX=new float[32];
	float[] touchY=new float[32];

	synchronized void OnKeyDown(int key){
		// While a key is held, repeated key-downs add no hit.
		if(!keyDown[key]){
			keyDown[key]=true;
			keyHits[key]+=1;
		}
	}

	synchronized void OnKeyUp(int key){
		keyDown[key]=false;
	}

	synchronized int KeyDown(int key){
		return keyDown[key]?1:0;
	}

	synchronized int KeyHit(int key){
		return keyHits[key];
	}

	float TouchX(int index){
		return touchX[index];
	}

	float TouchY(int index){
		return touchY[index];
	}

	/**
	 * Called after the game has read this update's hits.
	 */
	synchronized void EndUpdate(){
		Arrays.fill(keyHits,0);
	}
}
