/*
 * Defines the base GUI element: the position, alpha, active flag, name and group fields every
 * widget shares, plus widget operations that here do nothing or return 0 or false. Subclasses such
 * as the pad and slider override only the operations they use, so code can hold any widget as this
 * type and call create, update and draw on it. Movement objects write bb_x, bb_y and bb_activ from
 * outside while an animation runs.
 */
package com.pelveno;

class bb_gui_myGuiObject
{
   String bb_name;
   /**
    * Top-left screen position; bb_gui_myMove.bbm_Update2 overwrites bb_x and bb_y on each frame in
    * which it moves the object.
    */
   int bb_x;
   int bb_y;
   /**
    * Starts at 0; the slider draws nothing while alpha is not above 0, so a create call has to
    * raise it, as the slider's does with 1.0.
    */
   float bb_alpha;
   /**
    * Starts false; the pad draws its buttons only when this is true, and bb_gui_myMove.bbm_Update2
    * sets it true once it positions the object.
    */
   boolean bb_activ;
   String bb_group;
   boolean bb_IsAnimationRun;
   /**
    * Text typed on a pad widget; the pad caps it at its bb_PadMax characters.
    */
   String bb_PadInput;
   public bb_gui_myGuiObject()
   {
      bb_name="";
      bb_x=0;
      bb_y=0;
      bb_alpha=0.0f;
      bb_activ=false;
      bb_group="";
      bb_IsAnimationRun=false;
      bb_PadInput="";
   }
   /**
    * Returns the same instance so construction chains as new X().bb_..._new(); the subclass
    * initializers call this through super.
    */
   public bb_gui_myGuiObject bb_myGuiObject_new()
   {
      return this;
   }
   public void bbm_SetPosition(int bbt__x,int bbt__y,float bbt__alpha)
   {
   }
   public void bbm_CreateInfoBox(String bbt__name,String bbt__boxImage,int bbt__bW,int bbt__bH,boolean bbt__endAnimation,boolean bbt__language)
   {
   }
   public void bbm_CreateButtonObject(String bbt_objName,String bbt_objImgPointer,int bbt_objFrameInActiv,int bbt_objFrameActiv,int bbt_objType,int bbt_objCollision,int bbt_onX,int bbt_onY,
      int bbt_bW,int bbt_bH,int bbt_objTextKey,int bbt_objTextX,int bbt_objTextWidth,float bbt_objTextSize,String bbt_bSound,int bbt_anitime,float bbt_objAlpha,
      int bbt_objFont,boolean bbt_bigButton)
   {
   }
   public void bbm_UpdateObjLanguage()
   {
   }
   public void bbm_CreateFontLine(String bbt__txt,String bbt__name,int bbt__color,float bbt__size,int bbt__startX,int bbt__startY,int bbt__maxwidth,
      int bbt__align,boolean bbt__widthSperre,float bbt__alpha)
   {
   }
   public void bbm_CalcLine(String bbt__cText)
   {
   }
   public void bbm_Disable()
   {
   }
   public int bbm_GetFontChar(int bbt__charcode)
   {
      return 0;
   }
   public void bbm_SetKey(int bbt__key)
   {
   }
   public void bbm_Enable()
   {
   }
   public void bbm_CreateImageObject(String bbt_objName,int bbt_objX,int bbt_objY,float bbt_objAlpha,String bbt_objPointer,int bbt_objFrame,String bbt_grpName)
   {
   }
   public void bbm_CreateSliderObject(String bbt__name,String bbt__background,int bbt__width,int bbt__height,int bbt__offX,String bbt__slObject,int bbt__slwidth,
      int bbt__slheight,int bbt__range,int bbt__rangevalue,int bbt__onX,int bbt__onY)
   {
   }
   public void bbm_CreateLanguageImageObject(String bbt_objName,String bbt_objImage,int bbt_objX,int bbt_objY,float bbt_objAlpha)
   {
   }
   public void bbm_Reload()
   {
   }
   public void bbm_CreateCounterObject(String bbt_objName,String bbt_objFont,int bbt_layValue,int bbt_layX,int bbt_layY,int bbt_layGrab,
      boolean bbt_layEffect,int bbt_layEffectTime,int bbt_layAlign,int bbt_drwCol,float bbt_laySize)
   {
   }
   public void bbm_MakeCounter(int bbt_number)
   {
   }
   public void bbm_CreatePadObject(String bbt__objName,String bbt__objImg,String bbt__objFontButton,int bbt__objRow,int bbt__objX,int bbt__objY,
      int bbt__objWidth,int bbt__objHeight,int bbt__objDistance,int bbt__objOffY,int bbt__objOffY2,int bbt__objLength,
      String bbt__sound)
   {
   }
   public boolean bbm_UpdateReady()
   {
      return false;
   }
   public void bbm_Update()
   {
   }
   public void bbm_SetValue(String bbt__val)
   {
   }
   public void bbm_SetValue2(int bbt__val)
   {
   }
   public void bbm_SetValue3(boolean bbt__val)
   {
   }
   public boolean bbm_GetValue()
   {
      return false;
   }
   public void bbm_UpdateText(String bbt__value)
   {
   }
   public void bbm_SetSumToCounter(int bbt__sum)
   {
   }
   public void bbm_SetButtonActivImage(int bbt__val)
   {
   }
   public void bbm_Draw()
   {
   }
}
