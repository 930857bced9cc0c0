/*
 * Implements a horizontal slider whose integer value runs from 1 to bb_Range.
 * bbm_CreateSliderObject sets the geometry and the step width, bbm_Update turns mouse input into a
 * new value and reports changes through bb_gui's shared event fields, and bbm_Draw paints a
 * background image and a knob image taken from the resource map. The knob position is recomputed
 * from the value, so the value is the only state the three methods must agree on.
 */
package com.pelveno;

class bb_gui_myGuiSlider extends bb_gui_myGuiObject
{
   String bb_SliderImageBackground;
   int bb_SliderWidth;
   int bb_SliderHeight;
   int bb_SliderOffsetX;
   String bb_SliderImageButton;
   int bb_SlButtonWidth;
   int bb_SlButtonHeight;
   int bb_Range;
   int bb_RangeValue;
   boolean bb_HasValueChange;
   float bb_RangeWidth;
   int bb_SlButtonX;
   int bb_SlButtonY;
   boolean bb_SliderDown;
   boolean bb_SliderHit;
   int bb_ValueOld;
   public bb_gui_myGuiSlider()
   {
      bb_SliderImageBackground="";
      bb_SliderWidth=0;
      bb_SliderHeight=0;
      bb_SliderOffsetX=0;
      bb_SliderImageButton="";
      bb_SlButtonWidth=0;
      bb_SlButtonHeight=0;
      bb_Range=0;
      bb_RangeValue=0;
      bb_HasValueChange=false;
      bb_RangeWidth=0.0f;
      bb_SlButtonX=0;
      bb_SlButtonY=0;
      bb_SliderDown=false;
      bb_SliderHit=false;
      bb_ValueOld=0;
   }
   public bb_gui_myGuiSlider bb_myGuiSlider_new()
   {
      super.bb_myGuiObject_new();
      return this;
   }
   public void bbm_CreateSliderObject(String bbt__name,String bbt__background,int bbt__width,int bbt__height,int bbt__offX,
      String bbt__slObject,int bbt__slwidth,int bbt__slheight,int bbt__range,int bbt__rangevalue,
      int bbt__onX,int bbt__onY)
   {
      this.bb_name=bbt__name;
      this.bb_alpha=1.0f;
      this.bb_SliderImageBackground=bbt__background;
      this.bb_SliderWidth=bbt__width;
      this.bb_SliderHeight=bbt__height;
      this.bb_SliderOffsetX=bbt__offX;
      this.bb_SliderImageButton=bbt__slObject;
      this.bb_SlButtonWidth=bbt__slwidth;
      this.bb_SlButtonHeight=bbt__slheight;
      this.bb_Range=bbt__range;
      // Range is at least 2 so the step width below never divides by zero.
      if(this.bb_Range<2){
         this.bb_Range=2;
      }
      this.bb_RangeValue=bbt__rangevalue;
      if(this.bb_RangeValue>this.bb_Range){
         this.bb_RangeValue=this.bb_Range;
      }
      this.bb_HasValueChange=false;
      this.bb_x=bbt__onX;
      this.bb_y=bbt__onY;
      // Pixels per step across the usable width: width 200, offset 20 and range 10 give 180 / 9 =
      // 20.
      this.bb_RangeWidth=(float)(this.bb_SliderWidth-this.bb_SliderOffsetX)/(float)(this.bb_Range-1);
      // Centres the knob on the value's step: in that example value 1 sits at bb_x + 10 and value
      // 10 at bb_x + 190.
      this.bb_SlButtonX=this.bb_x+(this.bb_SliderOffsetX/2+(int)((float)(this.bb_RangeValue-1)*this.bb_RangeWidth))-this.bb_SlButtonWidth/2;
      this.bb_SlButtonY=this.bb_y+this.bb_SliderHeight/2-this.bb_SlButtonHeight/2;
   }
   public void bbm_Update()
   {
      int bbt_mx=0;
      float bbt_rW=.0f;
      if(bb_myEngine.bb_myGame.bb_AppMouseDown){
         if(bb_myEngine.bb_BoxCollisionMouse(this.bb_x,this.bb_y,this.bb_SliderWidth,this.bb_SliderHeight)){
            // Dragging maps the mouse x to a value; with the example above, the mouse at bb_x + 75
            // gives (75 - 10) / 20 + 1 = 4.25, truncated to 4.
            if(this.bb_SliderDown){
               bbt_mx=bb_myEngine.bb_myGame.bb_AppMouseX-this.bb_x;
               if(bbt_mx<=this.bb_SliderOffsetX/2){
                  this.bb_RangeValue=1;
               }else{
                  if(bbt_mx>=this.bb_SliderWidth-this.bb_SliderOffsetX/2){
                     this.bb_RangeValue=this.bb_Range;
                  }else{
                     bbt_rW=(float)(bbt_mx-this.bb_SliderOffsetX/2)/this.bb_RangeWidth+1.0f;
                     this.bb_RangeValue=(int)bbt_rW;
                  }
               }
            }else{
               // Pressing left or right of the knob steps by one on every update while the button
               // stays down; pressing on the knob starts a drag.
               if(bb_myEngine.bb_myGame.bb_AppMouseX<this.bb_SlButtonX){
                  this.bb_RangeValue-=1;
                  if(this.bb_RangeValue<1){
                     this.bb_RangeValue=1;
                  }
               }else{
                  if(bb_myEngine.bb_myGame.bb_AppMouseX>this.bb_SlButtonX+this.bb_SlButtonWidth){
                     this.bb_RangeValue+=1;
                     if(this.bb_RangeValue>this.bb_Range){
                        this.bb_RangeValue=this.bb_Range;
                     }
                  }else{
                     this.bb_SliderDown=true;
                  }
               }
            }
         }
      }else{
         // Releasing the mouse ends any drag.
         this.bb_SliderDown=false;
         this.bb_SliderHit=false;
      }
      // bb_ValueOld starts at 0, so with a nonzero initial value the first update also reports
      // that value as a change.
      if(this.bb_ValueOld!=this.bb_RangeValue){
         this.bb_ValueOld=this.bb_RangeValue;
         bb_gui.bb_GuiEventObject=this.bb_name;
         bb_gui.bb_GuiEventAction=3;
         bb_gui.bb_GuiEventValue=this.bb_RangeValue;
      }
      this.bb_SlButtonX=this.bb_x+(this.bb_SliderOffsetX/2+(int)((float)(this.bb_RangeValue-1)*this.bb_RangeWidth))-this.bb_SlButtonWidth/2;
      this.bb_SlButtonY=this.bb_y+this.bb_SliderHeight/2-this.bb_SlButtonHeight/2;
   }
   public void bbm_Draw()
   {
      if(this.bb_alpha>0.0f){
         bb_graphics.bb_SetAlpha(this.bb_alpha);
         bb_graphics.bb_DrawImage((bb_graphics_Image)bb_myEngine_myRessource.bb_imgRessource.bbm_Get(new bb_boxes_StringObject()
            .bb_StringObject_new3(this.bb_SliderImageBackground)),this.bb_x,this.bb_y,0);
         bb_graphics.bb_DrawImage((bb_graphics_Image)bb_myEngine_myRessource.bb_imgRessource.bbm_Get(new bb_boxes_StringObject()
            .bb_StringObject_new3(this.bb_SliderImageButton)),this.bb_SlButtonX,this.bb_SlButtonY,0);
         // Resets alpha so later drawing is not faded.
         bb_graphics.bb_SetAlpha(1.0f);
      }
   }
}
