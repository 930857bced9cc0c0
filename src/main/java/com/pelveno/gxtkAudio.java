package com.pelveno;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.io.IOException;

/**
 * Sounds on five channels through a SoundPool, each channel with its own volume, and one piece of
 * music through a MediaPlayer, all read from assets.
 */
class gxtkAudio{
	/**
	 * Each channel owns one SoundPool stream, so the pool never needs more streams than there are
	 * channels.
	 */
	static final int CHANNELS=5;

	SoundPool pool=new SoundPool.Builder().setMaxStreams(CHANNELS).build();
	float[] volumes={1.0f,1.0f,1.0f,1.0f,1.0f};
	/**
	 * Zero until a channel first plays. Zero is also what SoundPool.play returns when it fails.
	 */
	int[] streams=new int[CHANNELS];
	MediaPlayer music;
	float musicVolume=1.0f;
	boolean musicPaused;

	/**
	 * Null when the file cannot be read.
	 */
	gxtkSample LoadSample(String path){
		try(AssetFileDescriptor fd=MonkeyGame.activity.getAssets().openFd(path)){
			// Priority 1 for every sound. load hands back the ID before decoding ends.
			return new gxtkSample(pool.load(fd,1));
		}catch(IOException e){
			return null;
		}
	}

	/**
	 * A new sound on a channel ends the one playing there; flag 1 loops it.
	 */
	void PlaySample(gxtkSample sample,int channel,int flags){
		// Stopping first keeps at most one stream per channel. It also frees that stream's slot
		// among the pool's five.
		pool.stop(streams[channel]);
		// A loop count of -1 repeats until stopped; 0 plays once. Rate 1.0 keeps the pitch.
		streams[channel]=pool.play(sample.sound,volumes[channel],volumes[channel],1,(flags&1)!=0?-1:0,1.0f);
	}

	void SetVolume(int channel,float volume){
		volumes[channel]=volume;
		// Changes only the stream now playing. The next PlaySample on this channel reads
		// volumes[channel].
		pool.setVolume(streams[channel],volume,volume);
	}

	void SetMusicVolume(float volume){
		musicVolume=volume;
		if(music!=null){
			music.setVolume(volume,volume);
		}
	}

	/**
	 * Flag 1 loops the music. Returns 0 once it plays, -1 when it cannot.
	 */
	int PlayMusic(String path,int flags){
		// Releases any earlier player, so only one MediaPlayer ever holds the music.
		StopMusic();
		try{
			AssetFileDescriptor fd=MonkeyGame.activity.getAssets().openFd(path);
			music=new MediaPlayer();
			music.setDataSource(fd.getFileDescriptor(),fd.getStartOffset(),fd.getLength());
			// setDataSource has taken what it needs, so the descriptor can close before prepare.
			fd.close();
			music.setLooping((flags&1)!=0);
			// The stored volume is applied, so a volume set while no music played still takes
			// effect.
			music.setVolume(musicVolume,musicVolume);
			music.prepare();
			music.start();
			return 0;
		}catch(Exception e){
			// Releases the half-built player and sets music back to null, so callers see no music
			// rather than a broken one.
			StopMusic();
			return -1;
		}
	}

	void StopMusic(){
		if(music!=null){
			music.release();
			music=null;
		}
		// Cleared so that Resume never starts a released player.
		musicPaused=false;
	}

	void Suspend(){
		// Only music that was playing is marked. Resume then leaves music that had ended or been
		// stopped alone.
		if(music!=null && music.isPlaying()){
			music.pause();
			musicPaused=true;
		}
		pool.autoPause();
	}

	void Resume(){
		// musicPaused is true only while music is non-null, because StopMusic clears both.
		if(musicPaused){
			music.start();
			musicPaused=false;
		}
		pool.autoResume();
	}
}
