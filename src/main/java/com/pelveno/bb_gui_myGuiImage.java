/*
 * Static GUI image drawn from a named image resource. An image created with a positive frame
 * number can show a chosen frame; any other image always draws frame 0. bbm_Update does nothing,
 * so what is drawn changes only through bbm_SetValue2 or the base fields.
 */
package com.pelveno;

class bb_gui_myGuiImage extends bb_gui_myGuiObject{
  String bb_ImageMapName="";
  boolean bb_ImageSplit=false;
  int bb_ImageFrame=0;
  public bb_gui_myGuiImage bb_myGuiImage_new(){
    super.bb_myGuiObject_new();
    return this;
  }
  public void bbm_CreateImageObject(String objName,int objX,int objY,float objAlpha,String objPointer,int objFrame,String grpName){
    this.bb_ImageMapName=objPointer;
    this.bb_group=grpName;
    this.bb_name=objName;
    this.bb_x=objX;
    this.bb_y=objY;
    this.bb_alpha=objAlpha;
    // The frame number is 1-based on input: 3 becomes index 2. Zero or a negative number keeps the
    // image unsplit.
    if(objFrame>0){
      this.bb_ImageSplit=true;
      this.bb_ImageFrame=objFrame-1;
    }
  }
  /**
   * Ignored for unsplit images, which always draw frame 0.
   */
  public void bbm_SetValue2(int val){
    if(this.bb_ImageSplit){
      this.bb_ImageFrame=val;
    }
  }
  public void bbm_Update(){
  }
  public void bbm_Draw(){
    bb_graphics.bb_SetAlpha(this.bb_alpha);
    if(this.bb_ImageSplit){
      bb_graphics.bb_DrawImage(((bb_graphics_Image)bb_myEngine_myRessource.bb_imgRessource.bbm_Get(new bb_boxes_StringObject().bb_StringObject_new3(this.bb_ImageMapName))),this.bb_x,this.bb_y,this.bb_ImageFrame);
    }else{
      bb_graphics.bb_DrawImage(((bb_graphics_Image)bb_myEngine_myRessource.bb_imgRessource.bbm_Get(new bb_boxes_StringObject().bb_StringObject_new3(this.bb_ImageMapName))),this.bb_x,this.bb_y,0);
    }
    // Alpha is reset so later drawing is not tinted by this image.
    bb_graphics.bb_SetAlpha(1.0f);
  }
}
