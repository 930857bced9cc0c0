/*
 * Holds the timing, start, target and current-position state shared by animations; its own
 * animation methods do nothing, and bb_gui_myMove overrides them.
 */
package com.pelveno;

class bb_gui_myMovement
{
   int bb_effectStart;
   int bb_duration;
   int bb_timeLength;
   int bb_objX;
   int bb_objY;
   int bb_targetX;
   int bb_targetY;
   int bb_state;
   int bb_timer;
   int bb_time;
   int bb_x;
   int bb_y;
   public bb_gui_myMovement()
   {
      bb_effectStart=0;
      bb_duration=0;
      bb_timeLength=0;
      bb_objX=0;
      bb_objY=0;
      bb_targetX=0;
      bb_targetY=0;
      bb_state=0;
      bb_timer=0;
      bb_time=0;
      bb_x=0;
      bb_y=0;
   }
   public bb_gui_myMovement bb_myMovement_new()
   {
      return this;
   }
   public void bbm_CreateBlend(float bbt__alphaStart,float bbt__alphaEnd,int bbt__start,int bbt__time)
   {
   }
   public void bbm_SetMove(int bbt__startX,int bbt__startY,int bbt__targetX,int bbt__targetY,int bbt__startTime,
      int bbt__durationTime,int bbt__movement)
   {
   }
   public void bbm_SetSinMove(float bbt__optimum)
   {
   }
   public void bbm_Start()
   {
   }
   public void bbm_Stop()
   {
      // State 0 makes bb_gui_myMove.bbm_Update2 snap the object to its target on its next call and
      // return false.
      this.bb_state=0;
   }
   public boolean bbm_Update2(bb_gui_myGuiObject bbt__obj)
   {
      return false;
   }
}
