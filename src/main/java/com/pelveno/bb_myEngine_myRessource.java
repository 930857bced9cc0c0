/*
 * Queues images, sounds and music as loader records, then loads them across repeated
 * bbm_UpdateLoading calls while a loading screen is shown. The Add methods only count and queue.
 * bbm_LoadAll2 loads the screen and sets the time reference from bb_myEngine.bb_myGame.bb_AppTime.
 * Loaded images and sounds go into the static string maps under their names, while a music entry
 * starts playing at once. bb_LoadingProgress holds the percent done.
 */
package com.pelveno;

class bb_myEngine_myRessource {
    /**
     * Loading is complete once bb_LoadedSum reaches this queued count.
     */
    int bb_LoadingCount = 0;
    int bb_LoadedSum = 0;
    int bb_LoadingLength = 0;
    int bb_LoadingCycle = 0;
    int bb_LoadingProgress = 0;
    /**
     * Nothing in this class creates these maps, so they must exist before loading starts.
     */
    static bb_map_StringMap bb_imgRessource;
    static bb_map_StringMap bb_soundRessource;
    bb_list_List bb_RessourceList = new bb_list_List().bb_List_new();
    bb_graphics_Image bb_myLoadingScreen = null;
    int bb_LoadingTimer = 0;

    public bb_myEngine_myRessource bb_myRessource_new() {
        this.bb_LoadingCount = 0;
        this.bb_LoadedSum = 0;
        this.bb_LoadingLength = 0;
        this.bb_LoadingCycle = 0;
        this.bb_LoadingProgress = 0;
        return this;
    }

    public void bbm_AddMusic(String path) {
        this.bb_LoadingCount++;
        bb_myEngine_myLoader music = new bb_myEngine_myLoader().bb_myLoader_new();
        music.bb_isImage = false;
        music.bb_isMusic = true;
        music.bb_path = path;
        bb_RessourceList.bbm_AddLast(music);
    }

    public void bbm_AddImage(String name, String path, int frames, int frameX, int frameY, boolean middle) {
        this.bb_LoadingCount++;
        bb_myEngine_myLoader image = new bb_myEngine_myLoader().bb_myLoader_new();
        image.bb_isImage = true;
        image.bb_name = name;
        image.bb_path = path;
        image.bb_frames = frames;
        image.bb_frame_x = frameX;
        image.bb_frame_y = frameY;
        image.bb_isMiddle = middle;
        bb_RessourceList.bbm_AddLast(image);
    }

    /**
     * With neither flag set, bbm_UpdateLoading treats the record as a sound.
     */
    public void bbm_AddSound(String name, String path) {
        this.bb_LoadingCount++;
        bb_myEngine_myLoader sound = new bb_myEngine_myLoader().bb_myLoader_new();
        sound.bb_isImage = false;
        sound.bb_path = path;
        sound.bb_name = name;
        bb_RessourceList.bbm_AddLast(sound);
    }

    /**
     * Unlike bbm_LoadAll2, this leaves bb_LoadingTimer unchanged.
     */
    public void bbm_LoadAll(String screenPath) {
        this.bb_myLoadingScreen = bb_graphics.bb_LoadImage(screenPath, 1, bb_graphics_Image.bb_DefaultFlags);
    }

    public void bbm_LoadAll2(String displayScreen, String displayLoad, int displayLoadX, int displayLoadY, int displayLoadFrames) {
        this.bb_myLoadingScreen = bb_graphics.bb_LoadImage(displayScreen, 1, bb_graphics_Image.bb_DefaultFlags);
        // The first 16 ms slice is measured from this time.
        this.bb_LoadingTimer = bb_myEngine.bb_myGame.bb_AppTime;
    }

    /**
     * Returns true once every queued item has been counted as loaded. Each item is removed from
     * the list once loaded; the pass ends after the item that finds at least 16 ms have passed.
     */
    public boolean bbm_UpdateLoading() {
        if (this.bb_LoadedSum < this.bb_LoadingCount) {
            this.bb_LoadingCycle++;
            bb_list_Enumerator iterator = this.bb_RessourceList.bbm_ObjectEnumerator();
            while (iterator.bbm_HasNext()) {
                bb_myEngine_myLoader loadObject = (bb_myEngine_myLoader) iterator.bbm_NextObject();
                if (loadObject.bb_isImage) {
                    // With a positive frame count, a strip of frames of the given size is loaded.
                    // Otherwise a single image is loaded, and a middle handle puts its anchor at
                    // the center, so a 64×32 image gets (32,16).
                    if (loadObject.bb_frames > 0) {
                        bb_imgRessource.bbm_Set(new bb_boxes_StringObject().bb_StringObject_new3(loadObject.bb_name), bb_graphics.bb_LoadImage2(loadObject.bb_path, loadObject.bb_frame_x, loadObject.bb_frame_y, loadObject.bb_frames, bb_graphics_Image.bb_DefaultFlags));
                    } else {
                        bb_graphics_Image lImage = bb_graphics.bb_LoadImage(loadObject.bb_path, 1, bb_graphics_Image.bb_DefaultFlags);
                        if (loadObject.bb_isMiddle) {
                            int centerX = lImage.bbm_Width() / 2;
                            int centerY = lImage.bbm_Height() / 2;
                            lImage.bbm_SetHandle((float) centerX, (float) centerY);
                        }
                        bb_imgRessource.bbm_Set(new bb_boxes_StringObject().bb_StringObject_new3(loadObject.bb_name), lImage);
                    }
                } else if (loadObject.bb_isMusic) {
                    // Music is not stored in a map; it starts through the app, which also records
                    // it as the current song.
                    bb_myEngine.bb_myGame.bbm_StartMusic(loadObject.bb_path);
                } else {
                    bb_soundRessource.bbm_Set(new bb_boxes_StringObject().bb_StringObject_new3(loadObject.bb_name), bb_audio.bb_LoadSound(loadObject.bb_path));
                }
                this.bb_LoadedSum++;
                // Because loaded items are removed, the next call starts with the first item still
                // waiting.
                this.bb_RessourceList.bbm_Remove2(loadObject);
                // bb_AppTime stays fixed during this loop. Either the first item already meets the
                // 16 ms test and the pass stops after it, or no item does and the pass loads
                // everything left.
                if (bb_myEngine.bb_myGame.bb_AppTime - this.bb_LoadingTimer >= 16) {
                    this.bb_LoadingLength += bb_myEngine.bb_myGame.bb_AppTime - this.bb_LoadingTimer;
                    this.bb_LoadingTimer = bb_myEngine.bb_myGame.bb_AppTime;
                    break;
                }
            }
            // Integer percent, so 7 of 20 gives 35. bb_LoadingCount is at least 1 here because it
            // exceeds bb_LoadedSum.
            this.bb_LoadingProgress = (this.bb_LoadedSum * 100) / this.bb_LoadingCount;
            return false;
        }
        return true;
    }

    public void bbm_DrawLoadProcess() {
        bb_graphics.bb_DrawImage(this.bb_myLoadingScreen, 0.0f, 0.0f, 0);
    }
}
