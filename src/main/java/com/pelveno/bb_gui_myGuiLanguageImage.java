/*
 * GUI image whose file depends on the loaded language; the file name is the language, an
 * underscore, then the image name. It is loaded once on creation, and bbm_UpdateObjLanguage loads
 * it again after a language change. bbm_Draw skips a null image.
 */
package com.pelveno;

class bb_gui_myGuiLanguageImage extends bb_gui_myGuiObject{
  String bb_ObjectImageName="";
  bb_graphics_Image bb_ObjectImage=null;
  public bb_gui_myGuiLanguageImage bb_myGuiLanguageImage_new(){
    super.bb_myGuiObject_new();
    return this;
  }
  public void bbm_Reload(){
    // Language "en" with name "title.png" loads "en_title.png", and each reload replaces the
    // previous image.
    this.bb_ObjectImage=bb_graphics.bb_LoadImage(bb_language.bb_LoadedLanguage+"_"+this.bb_ObjectImageName,1,bb_graphics_Image.bb_DefaultFlags);
  }
  public void bbm_CreateLanguageImageObject(String objName,String objImage,int objX,int objY,float objAlpha){
    this.bb_x=objX;
    this.bb_y=objY;
    this.bb_name=objName;
    this.bb_alpha=objAlpha;
    this.bb_ObjectImageName=objImage;
    this.bbm_Reload();
  }
  public void bbm_UpdateObjLanguage(){
    this.bbm_Reload();
  }
  public void bbm_Update(){
  }
  public void bbm_Draw(){
    bb_graphics.bb_SetAlpha(this.bb_alpha);
    // If loading gave null, nothing is drawn, but alpha is still set and then reset.
    if(this.bb_ObjectImage!=null){
      bb_graphics.bb_DrawImage(this.bb_ObjectImage,this.bb_x,this.bb_y,0);
    }
    bb_graphics.bb_SetAlpha(1.0f);
  }
}
