/*
 * Holds the app-wide runtime state: screen size and its scale against a 320×480 layout, the
 * per-frame clock, touch input, frame rate, mute and music, plus a static particle list.
 * bb_myApp_new reads the device size and start time and sets the audio volumes. Each
 * bbm_UpdateEngine call refreshes bb_AppTime, which the timer and loader classes read through
 * bb_myEngine.bb_myGame, and it also updates the particles. bbm_StartMusic, bbm_Mute and
 * bbm_RemoveMute switch five channels between 0.9 and 0.
 */
package com.pelveno;

class bb_myEngine_myApp {
    int bb_AppWidth = 0;
    int bb_AppHeight = 0;
    /**
     * Device size divided by the 320×480 layout size, so a 480×720 screen gives 1.5 for both.
     */
    float bb_AppScaleWidth = 0.0f;
    float bb_AppScaleHeight = 0.0f;
    int bb_AppMainState = 0;
    int bb_AppTime = 0;
    boolean bb_IsAppState = false;
    String bb_AppState = "";
    bb_state_Config bb_AppConfig = null;
    boolean bb_AppMouseHit = false;
    boolean bb_AppMouseDown = false;
    int bb_AppFpsTimer = 0;
    int bb_AppFpsCounter = 0;
    int bb_AppFps = 0;
    float bb_AppSpeed = 0.0f;
    int bb_AppMouseX = 0;
    int bb_AppMouseY = 0;
    boolean bb_AppMute = false;
    String bb_AppSong = "";
    /**
     * Room for ten names, slots 0 to 9; nothing in this class allocates the array, so it must
     * exist before the first add.
     */
    static String[] bb_ParticleImages;
    static int bb_AddedParticle;
    static bb_list_List bb_ParticleList;
    /**
     * Particles are updated and drawn only while this is above zero; at zero the list is never
     * touched.
     */
    static int bb_RenderedParticle;

    /**
     * Size and scale are read only here.
     */
    public bb_myEngine_myApp bb_myApp_new() {
        this.bb_AppWidth = bb_graphics.bb_DeviceWidth();
        this.bb_AppHeight = bb_graphics.bb_DeviceHeight();
        this.bb_AppScaleWidth = ((float) this.bb_AppWidth) / 320.0f;
        this.bb_AppScaleHeight = ((float) this.bb_AppHeight) / 480.0f;
        this.bb_AppMainState = 0;
        this.bb_AppTime = bb_app.bb_Millisecs();
        this.bb_AppFpsTimer = this.bb_AppTime;
        bb_RenderedParticle = 0;
        // These are the same values that bbm_RemoveMute restores.
        bb_audio.bb_SetMusicVolume(0.8f);
        bb_audio.bb_SetChannelVolume(0, 0.9f);
        bb_audio.bb_SetChannelVolume(1, 0.9f);
        bb_audio.bb_SetChannelVolume(2, 0.9f);
        bb_audio.bb_SetChannelVolume(3, 0.9f);
        bb_audio.bb_SetChannelVolume(4, 0.9f);
        return this;
    }

    public void bbm_AddParticleImage(String pName) {
        // The count check keeps the index in 0..9, so an eleventh name is silently dropped.
        if (bb_AddedParticle <= 9) {
            bb_ParticleImages[bb_AddedParticle] = pName;
            bb_AddedParticle++;
        }
    }

    /**
     * An empty saved state means there is none; in that case bb_AppConfig keeps its earlier value.
     */
    public boolean bbm_LoadAppState() {
        this.bb_IsAppState = false;
        this.bb_AppState = bb_app.bb_LoadState();
        if (this.bb_AppState.compareTo("") != 0) {
            this.bb_IsAppState = true;
            this.bb_AppConfig = bb_state.bb_LoadConfig(this.bb_AppState);
        }
        return this.bb_IsAppState;
    }

    public void bbm_UpdateEngine() {
        // Both flags are cleared on every call, so they only report touch 0 as seen this frame.
        this.bb_AppMouseHit = false;
        this.bb_AppMouseDown = false;
        this.bb_AppTime = bb_app.bb_Millisecs();
        // Once a second the frame count becomes the FPS value. bb_AppSpeed is its reciprocal, so
        // 60 fps gives about 0.0167. The first second counts from the app's creation.
        if (this.bb_AppTime - this.bb_AppFpsTimer >= 1000) {
            this.bb_AppFps = this.bb_AppFpsCounter;
            this.bb_AppFpsCounter = 0;
            this.bb_AppSpeed = 1.0f / this.bb_AppFps;
            this.bb_AppFpsTimer = this.bb_AppTime;
        } else {
            this.bb_AppFpsCounter++;
        }
        if (bb_input.bb_TouchHit(0) > 0) {
            this.bb_AppMouseHit = true;
        }
        if (bb_input.bb_TouchDown(0) > 0) {
            this.bb_AppMouseDown = true;
        }
        // The position changes only while touching and otherwise keeps its last value. At scale
        // 1.5, a touch at x 480 becomes 320.
        if (this.bb_AppMouseHit || this.bb_AppMouseDown) {
            this.bb_AppMouseX = (int) (bb_input.bb_TouchX(0) / this.bb_AppScaleWidth);
            this.bb_AppMouseY = (int) (bb_input.bb_TouchY(0) / this.bb_AppScaleHeight);
        }
        if (bb_RenderedParticle > 0) {
            bb_list_Enumerator iterator = bb_ParticleList.bbm_ObjectEnumerator();
            while (iterator.bbm_HasNext()) {
                ((bb_myEngine_Particle) iterator.bbm_NextObject()).bbm_UpdateParticle();
            }
        }
    }

    /**
     * The stored song is replayed only when startPlay is true and a song path has been recorded.
     */
    public void bbm_RemoveMute(boolean startPlay) {
        this.bb_AppMute = false;
        bb_audio.bb_SetChannelVolume(0, 0.9f);
        bb_audio.bb_SetChannelVolume(1, 0.9f);
        bb_audio.bb_SetChannelVolume(2, 0.9f);
        bb_audio.bb_SetChannelVolume(3, 0.9f);
        bb_audio.bb_SetChannelVolume(4, 0.9f);
        if (startPlay && this.bb_AppSong.compareTo("") != 0) {
            bb_audio.bb_PlayMusic(this.bb_AppSong, 1);
        }
    }

    public void bbm_StartMusic(String songPath) {
        // Unmutes without replaying, so the old song does not restart before the new path is
        // stored and played.
        bbm_RemoveMute(false);
        this.bb_AppSong = songPath;
        bb_audio.bb_PlayMusic(songPath, 1);
    }

    /**
     * bb_AppSong is kept, so bbm_RemoveMute(true) can start the song again.
     */
    public void bbm_Mute() {
        bb_audio.bb_SetChannelVolume(0, 0.0f);
        bb_audio.bb_SetChannelVolume(1, 0.0f);
        bb_audio.bb_SetChannelVolume(2, 0.0f);
        bb_audio.bb_SetChannelVolume(3, 0.0f);
        bb_audio.bb_SetChannelVolume(4, 0.0f);
        this.bb_AppMute = true;
        bb_audio.bb_StopMusic();
    }

    /**
     * Same gate and list order as the update loop in bbm_UpdateEngine.
     */
    public void bbm_DrawParticle() {
        if (bb_RenderedParticle > 0) {
            bb_list_Enumerator iterator = bb_ParticleList.bbm_ObjectEnumerator();
            while (iterator.bbm_HasNext()) {
                ((bb_myEngine_Particle) iterator.bbm_NextObject()).bbm_DrawParticle();
            }
        }
    }
}
