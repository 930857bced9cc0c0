/*
 * Plain record for one queued load, either an image, a sound or music, with its path, key name and
 * the image frame settings.
 */
package com.pelveno;

class bb_myEngine_myLoader {
    boolean bb_isImage = false;
    boolean bb_isMusic = false;
    String bb_path = "";
    String bb_name = "";
    int bb_frames = 0;
    int bb_frame_x = 0;
    int bb_frame_y = 0;
    boolean bb_isMiddle = false;

    public bb_myEngine_myLoader bb_myLoader_new() {
        return this;
    }
}
