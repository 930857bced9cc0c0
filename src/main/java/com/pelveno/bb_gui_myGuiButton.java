/*
 * Clickable image button with an optional localized text label. bbm_CreateButtonObject sets
 * position, size, frames, sound and collision type, and builds a font line only when a text key is
 * given. bbm_Update keeps the label attached to the button and, while no animation runs, detects a
 * mouse hit inside the box (collision type 1 only). On a hit it publishes the button name with
 * action 2 as the GUI event and plays its sound unless muted. For type 1 it also starts a timed
 * fade that bbm_Draw uses to draw the active frame over the base frame.
 */
package com.pelveno;

class bb_gui_myGuiButton extends bb_gui_myGuiObject{
  boolean bb_buttonBigSized=false;
  boolean bb_buttonActive=false;
  String bb_buttonImage="";
  int bb_buttonImageActiv=0;
  int bb_buttonImageInActiv=0;
  int bb_buttonType=0;
  String bb_buttonSound="";
  int bb_buttonWidth=0;
  int bb_buttonHeight=0;
  int bb_buttonTextX=0;
  int bb_buttonTextY=0;
  int bb_buttonTextWidth=0;
  int bb_collisionType=0;
  int bb_collisionRadius=0;
  int bb_aniLength=0;
  bb_guiFont_myGuiFont bb_buttonText=null;
  boolean bb_IsButtonText=false;
  boolean bb_buttonPushedAni=false;
  int bb_aniTimer=0;
  float bb_aniAlpha=0.0f;
  public bb_gui_myGuiButton bb_myGuiButton_new(){
    super.bb_myGuiObject_new();
    return this;
  }
  public void bbm_CreateButtonObject(String objName,String objImagePointer,int objFrameInActiv,int objFrameActiv,int objType,int objCollision,int x,int y,int width,int height,int objTextKey,int objTextX,int objTextWidth,float objTextSize,String sound,int aniTime,float objAlpha,int objFont,boolean bigButton){
    this.bb_buttonBigSized=bigButton;
    this.bb_buttonActive=false;
    this.bb_name=objName;
    this.bb_buttonImage=objImagePointer;
    this.bb_buttonImageActiv=objFrameActiv;
    this.bb_buttonImageInActiv=objFrameInActiv;
    this.bb_buttonType=objType;
    this.bb_buttonSound=sound;
    this.bb_x=x;
    this.bb_y=y;
    this.bb_buttonWidth=width;
    this.bb_buttonHeight=height;
    this.bb_buttonTextX=objTextX;
    // The label sits vertically at half the button height, e.g. height 60 gives 30 below the top.
    this.bb_buttonTextY=height/2;
    this.bb_buttonTextWidth=objTextWidth;
    this.bb_collisionType=objCollision;
    // The radius is only set for collision type 2, while bbm_Update tests only type 1.
    if(this.bb_collisionType==2){
      this.bb_collisionRadius=width/2;
    }
    this.bb_aniLength=aniTime;
    this.bb_alpha=objAlpha;
    // bb_buttonText stays null unless the key is positive, and every later use of it is guarded by
    // bb_IsButtonText.
    if(objTextKey>0){
      this.bb_buttonText=new bb_guiFont_myGuiFont().bb_myGuiFont_new();
      this.bb_buttonText.bbm_CreateFontLine("",this.bb_name+"_txt",objFont,objTextSize,this.bb_x+this.bb_buttonTextX,this.bb_y+this.bb_buttonTextY,this.bb_buttonTextWidth,2,true,1.0f);
      this.bb_buttonText.bbm_SetKey(objTextKey);
      this.bb_buttonText.bbm_Enable();
      this.bb_buttonText.bb_activ=true;
      this.bb_IsButtonText=true;
    }
  }
  public void bbm_Update(){
    if(this.bb_IsButtonText){
      // Recomputed on each update so the text follows any change to bb_x or bb_y, and it fades
      // with the button.
      this.bb_buttonText.bb_x=this.bb_x+this.bb_buttonTextX;
      this.bb_buttonText.bb_y=this.bb_y+this.bb_buttonTextY;
      this.bb_buttonText.bb_alpha=this.bb_alpha;
      this.bb_buttonText.bbm_Update();
    }
    // While an animation runs, hits are ignored and the push fade is not advanced.
    if(!this.bb_IsAnimationRun){
      boolean isCollision=false;
      if(this.bb_collisionType==1){
        // The pointer must be inside the box and a hit must be registered in the same frame.
        if(bb_myEngine.bb_BoxCollisionMouse(this.bb_x,this.bb_y,this.bb_buttonWidth,this.bb_buttonHeight) && bb_myEngine.bb_myGame.bb_AppMouseHit){
          isCollision=true;
        }
      }
      if(isCollision){
        if(this.bb_buttonType==1){
          this.bb_buttonPushedAni=true;
          this.bb_aniTimer=bb_myEngine.bb_myGame.bb_AppTime;
          this.bb_aniAlpha=1.0f;
        }
        // The event lives in static fields, so a later hit in the same frame overwrites this one.
        bb_gui.bb_GuiEventObject=this.bb_name;
        bb_gui.bb_GuiEventAction=2;
        // An empty sound name means the button is silent.
        if(this.bb_buttonSound.compareTo("")!=0){
          if(!bb_myEngine.bb_myGame.bb_AppMute){
            bb_audio.bb_PlaySound(((bb_audio_Sound)bb_myEngine_myRessource.bb_soundRessource.bbm_Get(new bb_boxes_StringObject().bb_StringObject_new3(this.bb_buttonSound))),0,0);
          }
        }
      }
      if(this.bb_buttonPushedAni){
        // The fade is 1 - elapsed/aniLength: aniLength 200 and 50 ms elapsed give 0.75. Once more
        // than 200 ms have passed, the push ends and alpha goes back to 1.
        if(bb_myEngine.bb_myGame.bb_AppTime-this.bb_aniTimer>this.bb_aniLength){
          this.bb_buttonPushedAni=false;
          this.bb_aniAlpha=1.0f;
        }else{
          this.bb_aniAlpha=1.0f-(float)(bb_myEngine.bb_myGame.bb_AppTime-this.bb_aniTimer)*1.0f/(float)(this.bb_aniLength);
        }
      }
    }
  }
  public void bbm_Draw(){
    if(this.bb_alpha>0.0f){
      bb_graphics.bb_SetAlpha(this.bb_alpha);
      // The base frame is chosen by the active flag: active frame when true, inactive frame
      // otherwise.
      if(this.bb_buttonActive){
        bb_graphics.bb_DrawImage(((bb_graphics_Image)bb_myEngine_myRessource.bb_imgRessource.bbm_Get(new bb_boxes_StringObject().bb_StringObject_new3(this.bb_buttonImage))),this.bb_x,this.bb_y,this.bb_buttonImageActiv);
      }else{
        bb_graphics.bb_DrawImage(((bb_graphics_Image)bb_myEngine_myRessource.bb_imgRessource.bbm_Get(new bb_boxes_StringObject().bb_StringObject_new3(this.bb_buttonImage))),this.bb_x,this.bb_y,this.bb_buttonImageInActiv);
      }
      if(this.bb_buttonPushedAni){
        // The big variant draws the active frame at 1.5 scale, shifted by a quarter of the size so
        // that it grows around the center. For example, width 100 moves it 25 left and it then
        // spans x-25 to x+125. It uses bb_alpha, not the fade value.
        if(this.bb_buttonBigSized){
          bb_graphics.bb_DrawImage2(((bb_graphics_Image)bb_myEngine_myRessource.bb_imgRessource.bbm_Get(new bb_boxes_StringObject().bb_StringObject_new3(this.bb_buttonImage))),this.bb_x-(int)((float)(this.bb_buttonWidth)*0.5f/2.0f),this.bb_y-(int)((float)(this.bb_buttonHeight)*0.5f/2.0f),0.0f,1.5f,1.5f,this.bb_buttonImageActiv);
        }else{
          // The small variant lays the active frame over the base frame with the fading alpha.
          bb_graphics.bb_SetAlpha(this.bb_aniAlpha);
          bb_graphics.bb_DrawImage(((bb_graphics_Image)bb_myEngine_myRessource.bb_imgRessource.bbm_Get(new bb_boxes_StringObject().bb_StringObject_new3(this.bb_buttonImage))),this.bb_x,this.bb_y,this.bb_buttonImageActiv);
        }
      }
      if(this.bb_IsButtonText){
        this.bb_buttonText.bbm_Draw();
      }
      // Alpha is reset so later drawing is not affected by this button.
      bb_graphics.bb_SetAlpha(1.0f);
    }
  }
  public boolean bbm_GetValue(){
    return this.bb_buttonActive;
  }
  public void bbm_UpdateObjLanguage(){
    if(this.bb_IsButtonText){
      this.bb_buttonText.bbm_UpdateObjLanguage();
    }
  }
  /**
   * Replaces the frame used while the button is inactive.
   */
  public void bbm_SetValue2(int val){
    this.bb_buttonImageInActiv=val;
  }
  public void bbm_SetButtonActivImage(int val){
    this.bb_buttonImageActiv=val;
  }
  public void bbm_SetValue3(boolean val){
    this.bb_buttonActive=val;
  }
}
