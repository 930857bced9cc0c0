package com.pelveno;

/**
 * A sound loaded into the audio device's SoundPool.
 */
class gxtkSample{
	/**
	 * The ID from SoundPool.load that play takes.
	 */
	int sound;

	gxtkSample(int sound){
		this.sound=sound;
	}
}
