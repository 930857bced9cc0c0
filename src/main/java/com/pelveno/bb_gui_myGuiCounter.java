/*
 * Draws an integer as a row of digit frames taken from one font image. bbm_MakeCounter turns the
 * number's decimal text into frame indices and a total width, then places the row from x by
 * alignment: 1 starts at x, 2 centers on x, 3 ends at x. bbm_SetSumToCounter stores a new value
 * and, when blinking is enabled, starts a fading overlay whose color depends on the sign.
 * bbm_Update advances that fade and re-anchors the row, and bbm_Draw draws each digit and then its
 * overlay. The frame index is digit + color*12, so each color uses a block of 12 frames.
 */
package com.pelveno;

class bb_gui_myGuiCounter extends bb_gui_myGuiObject{
  String bb_font="";
  int bb_drawColor=0;
  float bb_size=0.0f;
  boolean bb_blinking=false;
  int bb_blinkingTime=0;
  int bb_drawX=0;
  int bb_drawY=0;
  int bb_grab=0;
  int bb_charGrab=0;
  int bb_align=0;
  int bb_counterContent=0;
  int bb_charcount=0;
  int bb_counterWidth=0;
  int[] bb_layermem=new int[0];
  int bb_blinkTimer=0;
  float bb_blinkAlpha=1.0f;
  boolean bb_IsBlinking=false;
  int bb_blinkColor=0;
  public bb_gui_myGuiCounter bb_myGuiCounter_new(){
    super.bb_myGuiObject_new();
    return this;
  }
  public void bbm_MakeCounter(int number){
    String sNumber=String.valueOf(number);
    this.bb_charcount=sNumber.length();
    // For -45 the text is "-45", which is 3 characters. With grab 20 and size 1.5, charGrab is 30
    // and the width is 90.
    this.bb_counterWidth=this.bb_charcount*this.bb_charGrab;
    // The buffer is resized to exactly one slot per character on every call.
    this.bb_layermem=(int[])bb_std_lang.resizeArray(this.bb_layermem,this.bb_charcount);
    int out=0;
    for(int i=0;i<=this.bb_charcount-1;i=i+1){
      String ch=String.valueOf(sNumber.charAt(i));
      if(ch.compareTo("0")==0){
        out=0;
      }else if(ch.compareTo("1")==0){
        out=1;
      }else if(ch.compareTo("2")==0){
        out=2;
      }else if(ch.compareTo("3")==0){
        out=3;
      }else if(ch.compareTo("4")==0){
        out=4;
      }else if(ch.compareTo("5")==0){
        out=5;
      }else if(ch.compareTo("6")==0){
        out=6;
      }else if(ch.compareTo("7")==0){
        out=7;
      }else if(ch.compareTo("8")==0){
        out=8;
      }else if(ch.compareTo("9")==0){
        out=9;
      }else if(ch.compareTo(".")==0){
        out=10;
      }else if(ch.compareTo("-")==0){
        out=11;
      }
      this.bb_layermem[i]=out;
    }
    // With x 400 and width 90, align 3 gives drawX 310 and align 2 gives 355. Any other align
    // leaves the draw position unchanged.
    if(this.bb_align==1){
      this.bb_drawX=this.bb_x;
      this.bb_drawY=this.bb_y;
    }else if(this.bb_align==3){
      this.bb_drawX=this.bb_x-this.bb_counterWidth;
      this.bb_drawY=this.bb_y;
    }else if(this.bb_align==2){
      this.bb_drawX=this.bb_x-(this.bb_counterWidth/2);
      this.bb_drawY=this.bb_y;
    }
  }
  public void bbm_CreateCounterObject(String objName,String objFont,int layValue,int layX,int layY,int layGrab,boolean layEffect,int layEffectTime,int layAlign,int drwCol,float laySize){
    this.bb_alpha=1.0f;
    this.bb_name=objName;
    this.bb_font=objFont;
    this.bb_drawColor=drwCol;
    this.bb_size=laySize;
    this.bb_blinking=layEffect;
    this.bb_blinkingTime=layEffectTime;
    this.bb_x=layX;
    this.bb_y=layY;
    this.bb_drawX=layX;
    this.bb_drawY=layY;
    this.bb_grab=layGrab;
    // The scaled step is cut to an int, e.g. grab 25 at size 0.5 gives 12.
    this.bb_charGrab=(int)((float)(this.bb_grab)*this.bb_size);
    this.bb_align=layAlign;
    this.bb_counterContent=layValue;
    // Builds the first frames and draw position right away, so the counter can be drawn without a
    // set call.
    this.bbm_MakeCounter(layValue);
  }
  public void bbm_SetSumToCounter(int sum){
    bb_counterContent=sum;
    if(bb_blinking){
      bb_blinkTimer=bb_myEngine.bb_myGame.bb_AppTime;
      bb_blinkAlpha=1.0f;
      bb_IsBlinking=true;
      // A negative sum overlays color block 2, anything else uses block 1.
      if(sum<0){
        bb_blinkColor=2;
      }else{
        bb_blinkColor=1;
      }
    }
    bbm_MakeCounter(bb_counterContent);
  }
  public void bbm_Update(){
    // Re-anchored on every update so changes to x, y or width take effect.
    if(this.bb_align==1){
      this.bb_drawX=this.bb_x;
      this.bb_drawY=this.bb_y;
    }else if(this.bb_align==3){
      this.bb_drawX=this.bb_x-this.bb_counterWidth;
      this.bb_drawY=this.bb_y;
    }else if(this.bb_align==2){
      this.bb_drawX=this.bb_x-(this.bb_counterWidth/2);
      this.bb_drawY=this.bb_y;
    }
    if(this.bb_IsBlinking){
      // Same linear fade as the button: blinkingTime 500 and 125 ms elapsed give alpha 0.75.
      if(bb_myEngine.bb_myGame.bb_AppTime-this.bb_blinkTimer>this.bb_blinkingTime){
        this.bb_IsBlinking=false;
        this.bb_blinkAlpha=1.0f;
      }else{
        this.bb_blinkAlpha=1.0f-(float)(bb_myEngine.bb_myGame.bb_AppTime-this.bb_blinkTimer)*1.0f/(float)(this.bb_blinkingTime);
      }
    }
  }
  public void bbm_Draw(){
    if(this.bb_alpha<=0.0f){
      return;
    }
    // bb_activ comes from the base object; when it is false nothing is drawn.
    if(!this.bb_activ){
      return;
    }
    bb_graphics.bb_SetAlpha(this.bb_alpha);
    for(int i=0;i<=this.bb_charcount-1;i=i+1){
      // The base digit uses color block bb_drawColor, e.g. digit 4 with color 1 is frame 16.
      bb_graphics.bb_DrawImage2(((bb_graphics_Image)bb_myEngine_myRessource.bb_imgRessource.bbm_Get(new bb_boxes_StringObject().bb_StringObject_new3(this.bb_font))),this.bb_drawX+this.bb_charGrab*i,this.bb_drawY,0.0f,this.bb_size,this.bb_size,this.bb_layermem[i]+this.bb_drawColor*12);
      if(this.bb_IsBlinking){
        bb_graphics.bb_SetAlpha(this.bb_blinkAlpha);
        bb_graphics.bb_DrawImage2(((bb_graphics_Image)bb_myEngine_myRessource.bb_imgRessource.bbm_Get(new bb_boxes_StringObject().bb_StringObject_new3(this.bb_font))),this.bb_drawX+this.bb_charGrab*i,this.bb_drawY,0.0f,this.bb_size,this.bb_size,this.bb_layermem[i]+this.bb_blinkColor*12);
        // The counter alpha is restored so the next base digit is not drawn at the blink alpha.
        bb_graphics.bb_SetAlpha(this.bb_alpha);
      }
    }
    bb_graphics.bb_SetAlpha(1.0f);
  }
  /**
   * Sets alpha as well as position, and re-anchors at once instead of waiting for bbm_Update.
   */
  public void bbm_SetPosition(int x,int y,float alpha){
    this.bb_alpha=alpha;
    this.bb_x=x;
    this.bb_y=y;
    if(this.bb_align==1){
      this.bb_drawX=this.bb_x;
      this.bb_drawY=this.bb_y;
    }else if(this.bb_align==3){
      this.bb_drawX=this.bb_x-this.bb_counterWidth;
      this.bb_drawY=this.bb_y;
    }else if(this.bb_align==2){
      this.bb_drawX=this.bb_x-(this.bb_counterWidth/2);
      this.bb_drawY=this.bb_y;
    }
  }
}
