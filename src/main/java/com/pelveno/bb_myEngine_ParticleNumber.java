/*
 * A particle that draws a number through a bb_gui_myGuiCounter instead of an image. It registers
 * itself in the shared list the same way bbm_CreateParticle does, and the base update handles
 * motion, lifetime and fading.
 */
package com.pelveno;

class bb_myEngine_ParticleNumber extends bb_myEngine_Particle {
	bb_gui_myGuiCounter bb_pointer;

	public bb_myEngine_ParticleNumber bb_ParticleNumber_new() {
		super.bb_Particle_new();
		return this;
	}

	public void bbm_CreateParticleNumber(int t_number,int t_drwColor,float t_sz,int t_lifeTime,int t_onX,int t_onY,int t_moveDir,int t_moveSpeed,int t_blendIn,int t_blendOut) {
		// Alignment defaults to 2, becomes 1 when x is below 40 and 3 when x is above 280.
		int t_align=2;
		bb_myEngine_myApp.bb_RenderedParticle+=1;
		bb_myEngine_myApp.bb_ParticleList.bbm_AddLast(this);
		bb_pointer=new bb_gui_myGuiCounter().bb_myGuiCounter_new();
		bb_myAge=bb_myEngine.bb_myGame.bb_AppTime;
		bb_myLifetime=t_lifeTime;
		bb_myX=(float)(t_onX);
		bb_myY=(float)(t_onY);
		// Align the number so it stays inside the screen near the edges
		if(bb_myX<40.0f){
			t_align=1;
		}
		if(bb_myX>280.0f){
			t_align=3;
		}
		bb_mySpeedX=(float)(Math.sin(t_moveDir*bb_std_lang.D2R))*t_moveSpeed;
		bb_mySpeedY=-(float)(Math.cos(t_moveDir*bb_std_lang.D2R))*t_moveSpeed;
		bb_pointer.bbm_CreateCounterObject("partikel","counter1",t_number,t_onX,t_onY,20,false,200,t_align,t_drwColor,t_sz);
		bb_pointer.bb_activ=true;
		if(t_blendIn>0){
			bb_myBlendingSpeed=1.0f/((float)(t_blendIn)/(1000.0f));
			bb_myVisible=0.0f;
		}else{
			bb_myVisible=1.0f;
		}
		bb_BlendOut=t_blendOut;
	}

	public void bbm_DrawParticle() {
		// Passes the current position and alpha to the counter on each draw, so scale and rotation
		// have no effect.
		bb_pointer.bbm_SetPosition((int)(bb_myX),(int)(bb_myY),bb_myVisible);
		bb_pointer.bbm_Draw();
	}

	public bb_myEngine_ParticleNumber() {
		bb_pointer=null;
	}
}
