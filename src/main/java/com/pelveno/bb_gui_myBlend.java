/*
 * Runs a timed alpha blend on a gui object. bbm_CreateBlend stores the start and end alpha, a
 * delay and a duration. bbm_Start stamps the current app time. Each bbm_Update2 call derives alpha
 * from the elapsed time and copies it onto the object. The inherited bb_state holds the phase: 1
 * waiting, 2 blending, 0 finished.
 */
package com.pelveno;

class bb_gui_myBlend extends  bb_gui_myMovement{
	
	float bb_startAlpha=0f;
	float bb_endAlpha=0f;
	int bb_blending=0;
	float bb_alpha=0f;
	
	public bb_gui_myBlend bb_myBlend_new(){
		
		super.bb_myMovement_new();
		return this;
	}
	@Override
	public void bbm_CreateBlend(float bbt__alphaStart,float bbt__alphaEnd,int bbt__start,int bbt__time){
		
		bb_startAlpha=bbt__alphaStart;
		bb_endAlpha=bbt__alphaEnd;
		bb_effectStart=bbt__start;
		bb_duration=bbt__time;
		bb_timeLength=bbt__start+bbt__time;
		// Equal alphas take the falling branch and finish on the first blending update.
		if(bb_startAlpha<bb_endAlpha){
			
			bb_blending=1;			
		}else{
			
			bb_blending=2;
		}
	}
	@Override
	public void bbm_Start(){
		
		bb_timer=bb_myEngine.bb_myGame.bb_AppTime;
		bb_alpha=bb_startAlpha;
		bb_state=1;
	}
	@Override
	public boolean bbm_Update2(bb_gui_myGuiObject bbt__obj){
		boolean bbt_IsUpdate=true;
		if(bbt__obj==null){
			
			return false;
		}
		if(bb_state!=0){
			
			bb_time=bb_myEngine.bb_myGame.bb_AppTime-bb_timer;
			if(bb_time<bb_effectStart){
				
				bb_alpha=bb_startAlpha;
				bb_state=1;
				// During the delay the object keeps its own alpha and is not activated.
				bbt_IsUpdate=false;
			}else{
				
				if(bb_time>=bb_effectStart && bb_time<bb_timeLength){
					
					bb_state=2;
					// With alphas 0 to 1, start 100, duration 200 and elapsed 200, this is 100, so
					// alpha becomes 0.5.
					int bbt_effectTime=bb_time-bb_effectStart;
					if(bb_blending==1){
						
						// Scales from bb_startAlpha toward bb_endAlpha; a zero duration ends at
						// once in the branch below.
						bb_alpha=bb_startAlpha+(bb_endAlpha-bb_startAlpha)*(float)bbt_effectTime/(float)bb_duration;
						if(bb_alpha>=1.0f){
							
							bb_alpha=bb_endAlpha;
							bb_state=0;
						}
					}else{
						
						if(bb_blending==2){
							
							bb_alpha=bb_startAlpha-((bb_startAlpha-bb_endAlpha)*(float)bbt_effectTime/(float)bb_duration);
							if(bb_alpha<=bb_endAlpha){
								
								bb_alpha=bb_endAlpha;
								bb_state=0;
							}
						}
					}
				}else{
					
					bb_alpha=bb_endAlpha;
					bb_state=0;
				}
			}
		}else{
			
			bb_alpha=bb_endAlpha;
		}
		if(bbt_IsUpdate){
			
			bbt__obj.bb_alpha=bb_alpha;
			if(!bbt__obj.bb_activ){
				
				bbt__obj.bb_activ=true;
			}
		}
		// True tells the caller to keep updating.
		if(bb_state!=0){
			
			return true;
		}else{
			
			if(bb_state==0){
				
				return false;
			}
		}
		return false;
	}
}
