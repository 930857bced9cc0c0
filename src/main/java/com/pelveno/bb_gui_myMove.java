/*
 * Animates a GUI object from a start point to a target over a time window, using one of five
 * curves picked by bb_moving. Callers set it up with bbm_SetMove, optionally bbm_SetSinMove for
 * curves 3 and 4, then bbm_Start, and call bbm_Update2 each frame; it computes a position from the
 * time since bbm_Start and copies it into the given object.
 */
package com.pelveno;

class bb_gui_myMove extends bb_gui_myMovement
{
   float bb_targetDistanceX;
   float bb_targetDistanceY;
   float bb_moveProceed;
   int bb_moving;
   float bb_OptimumX;
   float bb_OptimumY;
   float bb_OptimumXAdd;
   float bb_OptimumYAdd;
   float bb_Optimum;
   public bb_gui_myMove()
   {
      super();
      bb_targetDistanceX=0.0f;
      bb_targetDistanceY=0.0f;
      bb_moveProceed=0.0f;
      bb_moving=0;
      bb_OptimumX=0.0f;
      bb_OptimumY=0.0f;
      bb_OptimumXAdd=0.0f;
      bb_OptimumYAdd=0.0f;
      bb_Optimum=0.0f;
   }
   public bb_gui_myMove bb_myMove_new()
   {
      super.bb_myMovement_new();
      return this;
   }
   public void bbm_SetMove(int bbt__startX,int bbt__startY,int bbt__targetX,int bbt__targetY,int bbt__startTime,
      int bbt__durationTime,int bbt__movement)
   {
      this.bb_objX=bbt__startX;
      this.bb_objY=bbt__startY;
      this.bb_targetX=bbt__targetX;
      this.bb_targetY=bbt__targetY;
      this.bb_effectStart=bbt__startTime;
      this.bb_duration=bbt__durationTime;
      // End of the animation, measured like bb_effectStart from the bbm_Start time.
      this.bb_timeLength=bbt__startTime+bbt__durationTime;
      this.bb_targetDistanceX=(float)(bbt__targetX-bbt__startX);
      this.bb_targetDistanceY=(float)(bbt__targetY-bbt__startY);
      this.bb_moveProceed=0.0f;
      this.bb_moving=bbt__movement;
   }
   public void bbm_SetSinMove(float bbt__optimum)
   {
      // Must follow bbm_SetMove, as it scales the stored distances: optimum 60 gives sin 60° ≈
      // 0.866, so distance 100 becomes an amplitude of about 115.5, an excess of about 15.5, and
      // bb_Optimum = 120 degrees.
      this.bb_OptimumX=this.bb_targetDistanceX/(float)Math.sin(bb_std_lang.D2R*bbt__optimum);
      this.bb_OptimumY=this.bb_targetDistanceY/(float)Math.sin(bb_std_lang.D2R*bbt__optimum);
      this.bb_OptimumXAdd=this.bb_OptimumX-this.bb_targetDistanceX;
      this.bb_OptimumYAdd=this.bb_OptimumY-this.bb_targetDistanceY;
      this.bb_Optimum=90.0f-bbt__optimum+90.0f;
   }
   public void bbm_Start()
   {
      this.bb_timer=bb_myEngine.bb_myGame.bb_AppTime;
      this.bb_state=1;
      this.bb_time=0;
   }
   public boolean bbm_Update2(bb_gui_myGuiObject bbt__obj)
   {
      if(bbt__obj==null){
         return false;
      }
      boolean bbt_IsUpdate=true;
      // Elapsed time since bbm_Start; while it is below bb_effectStart the object is held at the
      // start and left untouched.
      this.bb_time=bb_myEngine.bb_myGame.bb_AppTime-this.bb_timer;
      if(this.bb_state!=0){
         if(this.bb_time<this.bb_effectStart){
            this.bb_state=1;
            this.bb_x=this.bb_objX;
            this.bb_y=this.bb_objY;
            bbt_IsUpdate=false;
         }else{
            if(this.bb_time>=this.bb_effectStart && this.bb_time<=this.bb_timeLength){
               this.bb_state=2;
               this.bb_time=this.bb_time-this.bb_effectStart;
               // Progress from 0 to 1: effect start 100, duration 400 and 300 elapsed give 0.5, so
               // curve 0 moves half the distance.
               this.bb_moveProceed=(1.0f)*(float)(this.bb_time)/(float)(this.bb_duration);
               switch(this.bb_moving){
                  case 0:
                     this.bb_x=this.bb_objX+(int)(this.bb_targetDistanceX*this.bb_moveProceed);
                     this.bb_y=this.bb_objY+(int)(this.bb_targetDistanceY*this.bb_moveProceed);
                     break;
                  case 1:
                     // Curve 1 follows sin over 0 to 90°, fast at first and slowing into the
                     // target.
                     this.bb_moveProceed=this.bb_moveProceed*90.0f;
                     this.bb_x=this.bb_objX+(int)((float)Math.sin(this.bb_moveProceed*bb_std_lang.D2R)*this.bb_targetDistanceX);
                     this.bb_y=this.bb_objY+(int)((float)Math.sin(this.bb_moveProceed*bb_std_lang.D2R)*this.bb_targetDistanceY);
                     break;
                  case 2:
                     // Curve 2 subtracts sin over 90 to 180° from the distance, so it starts
                     // slowly and speeds up.
                     this.bb_moveProceed=this.bb_moveProceed*90.0f;
                     this.bb_moveProceed=this.bb_moveProceed+90.0f;
                     this.bb_x=(int)((float)this.bb_objX+(this.bb_targetDistanceX-(float)((int)((float)Math.sin(this.bb_moveProceed*bb_std_lang.D2R)*this.bb_targetDistanceX))));
                     this.bb_y=(int)((float)this.bb_objY+(this.bb_targetDistanceY-(float)((int)((float)Math.sin(this.bb_moveProceed*bb_std_lang.D2R)*this.bb_targetDistanceY))));
                     break;
                  case 3:
                     // Curve 3 sweeps 0 to bb_Optimum degrees with the enlarged amplitude; in the
                     // example it passes the target by about 15.5 at 90° and returns to it at
                     // 120°.
                     this.bb_moveProceed=this.bb_Optimum*this.bb_moveProceed;
                     this.bb_x=this.bb_objX+(int)((float)Math.sin(this.bb_moveProceed*bb_std_lang.D2R)*this.bb_OptimumX);
                     this.bb_y=this.bb_objY+(int)((float)Math.sin(this.bb_moveProceed*bb_std_lang.D2R)*this.bb_OptimumY);
                     break;
                  case 4:
                     // Curve 4 runs that sweep backwards; in the example it first backs away by
                     // about 15.5 before reaching the target. Any other bb_moving value leaves
                     // bb_x and bb_y unchanged.
                     this.bb_moveProceed=this.bb_Optimum*this.bb_moveProceed;
                     this.bb_moveProceed=this.bb_Optimum-this.bb_moveProceed;
                     this.bb_x=(int)((float)this.bb_objX+(this.bb_OptimumX-this.bb_OptimumXAdd-(float)((int)((float)Math.sin(this.bb_moveProceed*bb_std_lang.D2R)*this.bb_OptimumX))));
                     this.bb_y=(int)((float)this.bb_objY+(this.bb_OptimumY-this.bb_OptimumYAdd-(float)((int)((float)Math.sin(this.bb_moveProceed*bb_std_lang.D2R)*this.bb_OptimumY))));
                     break;
               }
            }else{
               // Past the end the animation finishes: state 0, and the position snaps exactly to
               // the target.
               this.bb_state=0;
               this.bb_x=this.bb_targetX;
               this.bb_y=this.bb_targetY;
            }
         }
      }else{
         this.bb_x=this.bb_targetX;
         this.bb_y=this.bb_targetY;
      }
      if(bbt_IsUpdate){
         bbt__obj.bb_x=this.bb_x;
         bbt__obj.bb_y=this.bb_y;
         if(!bbt__obj.bb_activ){
            bbt__obj.bb_activ=true;
         }
      }
      // True while the animation is waiting or running, false once it has finished or was never
      // started.
      if(this.bb_state!=0){
         return true;
      }
      if(this.bb_state==0){
         return false;
      }
      return false;
   }
}
