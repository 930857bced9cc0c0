/*
 * A timed sprite effect kept in the shared bb_myEngine_myApp.bb_ParticleList. A caller constructs
 * it, calls bb_Particle_new to set scale 1, then bbm_CreateParticle to register it and set
 * position, velocity, lifetime and fades, and may then add scaling, rotation or frame animation.
 * Each update moves position, scale, rotation, alpha and frame by rates multiplied by bb_AppSpeed,
 * and deletes the particle once its age passes its lifetime. bb_RenderedParticle is raised on
 * registration and lowered on deletion.
 */
package com.pelveno;

class bb_myEngine_Particle {
	int bb_OldTime;
	int bb_TimeDifference;
	float bb_mySlowFactor;
	/**
	 * Holds the creation time stamp; age is always bb_AppTime minus this value.
	 */
	int bb_myAge;
	boolean bb_Animated;
	int bb_AnimationTime;
	int bb_myAnitimer;
	int bb_AnimationFrame;
	int bb_FrameCount;
	boolean bb_AniRepeat;
	int bb_myLifetime;
	/**
	 * Sets the elapsed time after creation at which fading out starts; it is not the length of the
	 * fade.
	 */
	int bb_BlendOut;
	float bb_myBlendingSpeed;
	float bb_myX;
	float bb_mySpeedX;
	float bb_myY;
	float bb_mySpeedY;
	float bb_myScaleSpeed;
	float bb_ScaleFactor;
	float bb_myRotationSpeed;
	float bb_myRotation;
	/**
	 * Alpha from 0 to 1.
	 */
	float bb_myVisible;
	int bb_myImageId;

	/**
	 * Undoes the registration, and the counter is clamped so that it never goes below zero.
	 */
	public void bbm_Delete() {
		bb_myEngine_myApp.bb_RenderedParticle-=1;
		if(bb_myEngine_myApp.bb_RenderedParticle<0){
			bb_myEngine_myApp.bb_RenderedParticle=0;
		}
		bb_myEngine_myApp.bb_ParticleList.bbm_Remove2(this);
	}

	public void bbm_UpdateParticle() {
		// On the first update TimeDifference stays 0, because bb_OldTime starts at 0.
		if(bb_OldTime!=0){
			bb_TimeDifference=bb_myEngine.bb_myGame.bb_AppTime-bb_OldTime;
		}
		bb_mySlowFactor=1.0f;
		// Slow mode pushes the age and frame timestamps forward by half the elapsed time, so
		// lifetime and frame timing run at half speed, while bb_mySlowFactor halves the motion
		// rates.
		if(bb_myEngine.bb_AppSlowMode){
			bb_myAge+=bb_TimeDifference/2;
			bb_mySlowFactor=0.5f;
			bb_myAnitimer+=bb_TimeDifference/2;
		}
		if(bb_myEngine.bb_myGame.bb_AppTime-bb_myAge>bb_myLifetime){
			bbm_Delete();
		}else{
			// Start fading out once the blend-out time is reached
			if(bb_myEngine.bb_myGame.bb_AppTime-bb_myAge>=bb_BlendOut){
				// Fade-out begins only when no fade is running, so an unfinished fade-in delays
				// it. The rate spreads the fade over the remaining life: lifetime 900 with
				// blendOut 200 gives -1/0.7, about -1.43.
				if(bb_myBlendingSpeed==0.0f){
					bb_myBlendingSpeed=1.0f/((bb_myLifetime-bb_BlendOut)/(1000.0f));
					bb_myBlendingSpeed=-bb_myBlendingSpeed;
				}
			}
			bb_myX=bb_myX+bb_mySpeedX*bb_myEngine.bb_myGame.bb_AppSpeed*bb_mySlowFactor;
			bb_myY=bb_myY+bb_mySpeedY*bb_myEngine.bb_myGame.bb_AppSpeed*bb_mySlowFactor;
			if(bb_myScaleSpeed!=0.0f){
				bb_ScaleFactor+=bb_myScaleSpeed*bb_myEngine.bb_myGame.bb_AppSpeed*bb_mySlowFactor;
				if(bb_ScaleFactor<0.0f){
					bb_ScaleFactor=0.0f;
				}
			}
			if(bb_myRotationSpeed!=0.0f){
				bb_myRotation+=bb_myRotationSpeed*bb_myEngine.bb_myGame.bb_AppSpeed*bb_mySlowFactor;
				// Wraps the rotation by one turn per update to keep it within 0..360.
				if(bb_myRotation<0.0f){
					bb_myRotation+=360.0f;
				}else{
					if(bb_myRotation>360.0f){
						bb_myRotation-=360.0f;
					}
				}
			}
			// Moves alpha toward 0 or 1 and sets the speed to 0 when it gets there; that is what
			// lets the blend-out check above start the fade-out.
			if(bb_myBlendingSpeed!=0.0f){
				if(bb_myBlendingSpeed<0.0f){
					bb_myVisible+=bb_myBlendingSpeed*bb_myEngine.bb_myGame.bb_AppSpeed*bb_mySlowFactor;
					if(bb_myVisible<=0.0f){
						bb_myVisible=0.0f;
						bb_myBlendingSpeed=0.0f;
					}
				}else{
					bb_myVisible+=bb_myBlendingSpeed*bb_myEngine.bb_myGame.bb_AppSpeed*bb_mySlowFactor;
					if(bb_myVisible>=1.0f){
						bb_myVisible=1.0f;
						bb_myBlendingSpeed=0.0f;
					}
				}
			}
			if(bb_Animated){
				// Frames are 1-based. Passing the last frame wraps to 1 when repeating; otherwise
				// the frame holds on the last one and animation switches off.
				if(bb_myEngine.bb_myGame.bb_AppTime-bb_myAnitimer>bb_AnimationTime){
					bb_AnimationFrame+=1;
					bb_myAnitimer=bb_myEngine.bb_myGame.bb_AppTime;
					if(bb_AnimationFrame>bb_FrameCount){
						if(bb_AniRepeat){
							bb_AnimationFrame=1;
						}else{
							bb_AnimationFrame=bb_FrameCount;
							bb_Animated=false;
						}
					}
				}
			}
			bb_OldTime=bb_myEngine.bb_myGame.bb_AppTime;
		}
	}

	/**
	 * Leaves the scale at 0, so bb_Particle_new must follow to set it to 1.
	 */
	public bb_myEngine_Particle() {
		bb_OldTime=0;
		bb_TimeDifference=0;
		bb_mySlowFactor=1.0f;
		bb_myAge=0;
		bb_AnimationTime=0;
		bb_myLifetime=0;
		bb_BlendOut=0;
		bb_myBlendingSpeed=0.0f;
		bb_myX=0.0f;
		bb_mySpeedX=0.0f;
		bb_myY=0.0f;
		bb_mySpeedY=0.0f;
		bb_myScaleSpeed=0.0f;
		bb_ScaleFactor=0.0f;
		bb_myRotationSpeed=0.0f;
		bb_myRotation=1.0f;
		bb_myVisible=0.0f;
		bb_Animated=false;
		bb_myAnitimer=0;
		bb_AnimationFrame=0;
		bb_FrameCount=0;
		bb_AniRepeat=false;
		bb_myImageId=0;
	}

	public bb_myEngine_Particle bb_Particle_new() {
		bb_ScaleFactor=1.0f;
		return this;
	}

	public bb_myEngine_Particle bbm_CreateParticle(int t_imgId,int t_lifeTime,int t_onX,int t_onY,int t_moveDir,int t_moveSpeed,int t_blendIn,int t_blendOut) {
		bb_myEngine_myApp.bb_RenderedParticle+=1;
		bb_myEngine_myApp.bb_ParticleList.bbm_AddLast(this);
		bb_myImageId=t_imgId;
		bb_myAge=bb_myEngine.bb_myGame.bb_AppTime;
		bb_myX=(float)(t_onX);
		bb_myY=(float)(t_onY);
		bb_myLifetime=t_lifeTime;
		// The direction is in degrees, with 0 meaning up and 90 meaning right.
		bb_mySpeedX=(float)(Math.sin(t_moveDir*bb_std_lang.D2R))*t_moveSpeed;
		bb_mySpeedY=-(float)(Math.cos(t_moveDir*bb_std_lang.D2R))*t_moveSpeed;
		bb_BlendOut=t_blendOut;
		if(t_blendIn>0){
			// Example: a blendIn of 200 gives a speed of 5.0, so alpha reaches 1 once bb_AppSpeed
			// has summed to 0.2.
			bb_myBlendingSpeed=1.0f/((float)(t_blendIn)/(1000.0f));
			bb_myVisible=0.0f;
		}else{
			bb_myVisible=1.0f;
		}
		return null;
	}

	public void bbm_AddScaleFactor(float t_startScale,float t_scaleSpeed) {
		bb_ScaleFactor=t_startScale;
		bb_myScaleSpeed=t_scaleSpeed;
	}

	public void bbm_AddAnimation2(int t_frameCount,int t_startFrame,int t_aniTimer,boolean t_repeat) {
		bb_AnimationFrame=t_startFrame;
		bb_FrameCount=t_frameCount;
		bb_Animated=true;
		bb_AnimationTime=t_aniTimer;
		bb_myAnitimer=bb_myEngine.bb_myGame.bb_AppTime;
		bb_AniRepeat=t_repeat;
	}

	public void bbm_AddRotation(float t_startAngle,float t_speed) {
		bb_myRotation=t_startAngle;
		bb_myRotationSpeed=t_speed;
	}

	/**
	 * Sets alpha only for partly visible particles and resets it to 1 afterwards so later drawing
	 * is not faded. The image name comes from bb_ParticleImages[bb_myImageId], and animated frames
	 * are shifted to 0-based.
	 */
	public void bbm_DrawParticle() {
		if(bb_myVisible!=1.0f){
			bb_graphics.bb_SetAlpha(bb_myVisible);
		}
		if(bb_Animated){
			bb_graphics.bb_DrawImage2((bb_graphics_Image)bb_myEngine_myRessource.bb_imgRessource.bbm_Get(new bb_boxes_StringObject().bb_StringObject_new3(bb_myEngine_myApp.bb_ParticleImages[bb_myImageId])),bb_myX,bb_myY,bb_myRotation,bb_ScaleFactor,bb_ScaleFactor,bb_AnimationFrame-1);
		}else{
			bb_graphics.bb_DrawImage2((bb_graphics_Image)bb_myEngine_myRessource.bb_imgRessource.bbm_Get(new bb_boxes_StringObject().bb_StringObject_new3(bb_myEngine_myApp.bb_ParticleImages[bb_myImageId])),bb_myX,bb_myY,bb_myRotation,bb_ScaleFactor,bb_ScaleFactor,0);
		}
		bb_graphics.bb_SetAlpha(1.0f);
	}
}
