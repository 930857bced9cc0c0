/*
 * Holds one gxtkSample. bb_Sound_new2 leaves it null, and bb_PlaySound then skips it.
 */
package com.pelveno;

class bb_audio_Sound{

	public bb_audio_Sound bb_Sound_new(gxtkSample bbt_sample){
		this.bb_sample=bbt_sample;
		return this;
	}

	public bb_audio_Sound bb_Sound_new2(){
		return this;
	}

	gxtkSample bb_sample=null;
}
