/*
 * Static forwarding to the registered gxtkAudio device. bb_LoadSound wraps a loaded sample in a
 * bb_audio_Sound, or returns null when the device gives none. bb_PlaySound skips sounds that carry
 * no sample.
 */
package com.pelveno;

/**
 * bb_device must be set through bb_SetAudioDevice, which bb_AppDevice_new does, before any other
 * call.
 */
class bb_audio{

	public static int bb_SetAudioDevice(gxtkAudio bbt_dev){
		bb_device=bbt_dev;
		return 0;
	}

	public static int bb_SetMusicVolume(float bbt_volume){
		bb_device.SetMusicVolume(bbt_volume);
		return 0;
	}

	public static int bb_SetChannelVolume(int bbt_channel,float bbt_volume){
		bb_device.SetVolume(bbt_channel,bbt_volume);
		return 0;
	}

	public static int bb_PlayMusic(String bbt_path,int bbt_flags){
		return bb_device.PlayMusic(bbt_path,bbt_flags);
	}

	public static bb_audio_Sound bb_LoadSound(String bbt_path){
		gxtkSample bbt_sample=bb_device.LoadSample(bbt_path);
		if((bbt_sample)!=null){
			return (new bb_audio_Sound().bb_Sound_new(bbt_sample));
		}
		return null;
	}

	public static int bb_PlaySound(bb_audio_Sound bbt_sound,int bbt_channel,int bbt_flags){
		// The sound object itself must be non-null. One built by bb_Sound_new2 has no sample and
		// plays nothing.
		if((bbt_sound.bb_sample)!=null){
			bb_device.PlaySample(bbt_sound.bb_sample,bbt_channel,bbt_flags);
		}
		return 0;
	}

	public static int bb_StopMusic(){
		bb_device.StopMusic();
		return 0;
	}

	static gxtkAudio bb_device;
}
