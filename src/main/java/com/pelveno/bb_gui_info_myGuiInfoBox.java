/*
 * Shows a picture box that slides in from the left, waits for a click, then slides out to the
 * right or closes at once. bb_boxState tracks the phase: 0 entering, 1 waiting, 2 leaving, 3
 * finished. Type 1 is a plain box that may name a follow-up; type 2 adds yes and no buttons and
 * reports the choice to bb_.bb_CheckConfirmAction. The owner calls UpdateReady each frame and
 * drops the box once it returns true.
 */
package com.pelveno;

class bb_gui_info_myGuiInfoBox extends bb_gui_myGuiObject{
	/**
	 * 1 after CreateInfoBox, 2 after AddConfirm; every type 2 path uses both buttons, so they must
	 * exist.
	 */
	int bb_boxType;
	boolean bb_IsEndAnimation;
	boolean bb_boxWithLanguage;
	String  bb_boxOptic;
	int bb_boxWidth;
	int bb_boxHeight;
	int bb_boxX;
	int bb_boxY;
	bb_gui_myGuiButton bb_boxConfirmButtonYes;
	bb_gui_myGuiButton bb_boxConfirmButtonNo;
	int bb_boxButtonYesX;
	int bb_boxButtonYesY;
	int bb_boxButtonNoX;
	int bb_boxButtonNoY;
	String  bb_boxNext;
	int bb_boxState;
	bb_gui_myMovement bb_boxMoving;
	boolean bb_boxAnimationRunning;
	String  bb_confirmEvent;
	bb_graphics_Image bb_boxImage;
	
	public bb_gui_info_myGuiInfoBox() {
		super();
		bb_boxType=0;
		bb_IsEndAnimation=false;
		bb_boxWithLanguage=true;
		bb_boxOptic="";
		bb_boxWidth=0;
		bb_boxHeight=0;
		bb_boxX=0;
		bb_boxY=0;
		bb_boxConfirmButtonYes=null;
		bb_boxConfirmButtonNo=null;
		bb_boxButtonYesX=0;
		bb_boxButtonYesY=0;
		bb_boxButtonNoX=0;
		bb_boxButtonNoY=0;
		bb_boxNext="";
		bb_boxState=0;
		bb_boxMoving=null;
		bb_boxAnimationRunning=false;
		bb_confirmEvent="";
		bb_boxImage=null;
	}
	public bb_gui_info_myGuiInfoBox bb_myGuiInfoBox_new() {
		super.bb_myGuiObject_new();
		return this;
	}
	/**
	 * Centers the box in a 320 by 480 area, so a width of 200 gives x = 60; bb_boxX/Y keep this
	 * resting spot while bb_x/bb_y change during animation.
	 */
	public void bbm_CreateInfoBox(String  bb_boxName,String  bb_optic,int bb_Width,int bb_Height,boolean bb_IsAnimation,boolean bb_Language) {
		bb_boxType=1;
		bb_IsEndAnimation=bb_IsAnimation;
		bb_boxWithLanguage=bb_Language;
		bb_name=bb_boxName;
		bb_boxOptic=bb_optic;
		bb_boxWidth=bb_Width;
		bb_boxHeight=bb_Height;
		bb_x=(320-bb_boxWidth)/2;
		bb_y=(480-bb_boxHeight)/2;
		bb_boxX=bb_x;
		bb_boxY=bb_y;
	}
	/**
	 * Switches to confirm type and creates both buttons; the coordinates are offsets from the
	 * box's top-left corner, reapplied whenever the box moves.
	 */
	public void bbm_AddConfirm(String  bb_image1,String  bb_image2,int bb_x1,int bb_y1,int bb_x2,int bb_y2,int bb_width,int bb_height) {
		bb_boxType=2;
		bb_boxConfirmButtonYes=new bb_gui_myGuiButton().bb_myGuiButton_new();
		bb_boxConfirmButtonNo=new bb_gui_myGuiButton().bb_myGuiButton_new();
		bb_boxConfirmButtonYes.bbm_CreateButtonObject("confirm_yes",bb_image1,0,1,1,1,bb_x1,bb_y1,bb_width,bb_height,0,0,0,0.0f,"",200,1.0f,0,false);
		bb_boxConfirmButtonNo.bbm_CreateButtonObject("confirm_no",bb_image2,0,1,1,1,bb_x1,bb_y2,bb_width,bb_height,0,0,0,0.0f,"",200,1.0f,0,false);
		bb_boxButtonYesX=bb_x1;
		bb_boxButtonYesY=bb_y1;
		bb_boxButtonNoX=bb_x2;
		bb_boxButtonNoY=bb_y2;
	}
	/**
	 * Only plain boxes keep a follow-up; it is read back through IsNextMessage.
	 */
	public void bbm_AddNextInfoBox(String  bb_Event) {
		if(bb_boxType==1) {
			bb_boxNext=bb_Event;
		}
	}
	/**
	 * State 3 makes the next UpdateReady return true.
	 */
	public void bbm_Disable() {
		bb_boxAnimationRunning=false;
		bb_boxState=3;
	}
	/**
	 * With an end animation the box slides from its current spot to boxWidth+320, past the right
	 * edge, and is removed when the movement ends; otherwise it is marked finished at once.
	 */
	public void bbm_CloseInfoBox() {
		if(bb_IsEndAnimation) {
			bb_boxMoving=bb_gui.bb_AddMovement(bb_x,bb_y,bb_boxWidth+320,bb_y,0,600,2,0.0f);
			bb_boxAnimationRunning=true;
			bb_boxState=2;
			bb_boxMoving.bbm_Start();
		}else {
			bb_boxAnimationRunning=false;
			bb_boxState=3;
			bb_boxMoving=null;
		}
		if(bb_boxType==2) {
			bb_boxConfirmButtonYes.bb_x=bb_x+bb_boxButtonYesX;
			bb_boxConfirmButtonYes.bb_y=bb_y+bb_boxButtonYesY;
			bb_boxConfirmButtonNo.bb_x=bb_x+bb_boxButtonNoX;
			bb_boxConfirmButtonNo.bb_y=bb_y+bb_boxButtonNoY;
			bb_boxConfirmButtonYes.bbm_Update();
			bb_boxConfirmButtonNo.bbm_Update();
		}
	}
	/**
	 * Per-frame step that returns true once the box should be removed, dropping the image
	 * reference at that point.
	 */
	public boolean bbm_UpdateReady() {
		boolean bbt_RemoveObject=false;
		if(bb_boxType==2) {
			bb_boxConfirmButtonYes.bb_x=bb_x+bb_boxButtonYesX;
			bb_boxConfirmButtonYes.bb_y=bb_y+bb_boxButtonYesY;
			bb_boxConfirmButtonNo.bb_x=bb_x+bb_boxButtonNoX;
			bb_boxConfirmButtonNo.bb_y=bb_y+bb_boxButtonNoY;
			bb_boxConfirmButtonYes.bbm_Update();
			bb_boxConfirmButtonNo.bbm_Update();
		}
		if(bb_boxState==3) {
			bbt_RemoveObject=true;
		}
		if(bb_boxMoving!=null) {
			// Update2 returning false means the movement ended: after a slide-out the box is
			// finished, after the slide-in it starts waiting for input.
			if(bb_boxMoving.bbm_Update2(this)==false) {
				bb_boxAnimationRunning=false;
				bb_boxMoving=null;
				if(bb_boxState==2) {
					bbm_Disable();
					bbt_RemoveObject=true;
				}else {
					bb_boxState=1;
				}
			}
		}else{
			// Clicks count only while waiting with no movement running, so a click during a slide
			// is ignored.
			if((bb_myEngine.bb_myGame.bb_AppMouseHit) && (bb_boxState==1)) {
				if(bb_boxType==1) {
					bbm_CloseInfoBox();
					// With no follow-up set, the box posts GuiInfoBox with action 4 through the
					// shared gui event fields.
					if(bb_boxNext.compareTo("")==0) {
						bb_gui.bb_GuiEventObject="GuiInfoBox";
						bb_gui.bb_GuiEventAction=4;
					}
				}else{
					// The choice is read from the shared gui event the buttons set, so a click
					// elsewhere leaves the box open.
					if((bb_gui.bb_GuiEventObject.compareTo("confirm_yes")==0) && (bb_gui.bb_GuiEventAction==2)) {
						bb_.bb_CheckConfirmAction(bb_confirmEvent,true);
						bbm_CloseInfoBox();
					}else {
						if((bb_gui.bb_GuiEventObject.compareTo("confirm_no")==0) && (bb_gui.bb_GuiEventAction==2)) {
							bb_.bb_CheckConfirmAction(bb_confirmEvent,false);
						bbm_CloseInfoBox();
						}
					}
				}
			}
		}
		if(bbt_RemoveObject) {
			bb_boxImage=null;
		}
		return bbt_RemoveObject;
	}
	public String  bbm_IsNextMessage() {
		return bb_boxNext;
	}
	/**
	 * Loads the image, prefixed with the current language name when bb_boxWithLanguage is set, and
	 * starts in state 0 a slide from one box width left of the screen to the resting spot.
	 */
	public void bbm_StartInfoBox() {
		if(bb_boxWithLanguage) {
			bb_boxImage=bb_graphics.bb_LoadImage(bb_language.bb_LoadedLanguage+"_"+bb_boxOptic,1,bb_graphics_Image.bb_DefaultFlags);
		}else {
			bb_boxImage=bb_graphics.bb_LoadImage(bb_boxOptic,1,bb_graphics_Image.bb_DefaultFlags);
		}
		bb_boxMoving=bb_gui.bb_AddMovement(-bb_boxWidth,bb_boxY,bb_boxX,bb_boxY,0,600,1,0.0f);
		bb_boxAnimationRunning=true;
		bb_boxState=0;
		bb_x=-bb_boxWidth;
		bb_y=bb_boxY;
		bb_boxMoving.bbm_Start();
		if(bb_boxType==2) {
			bb_boxConfirmButtonYes.bb_x=bb_x+bb_boxButtonYesX;
			bb_boxConfirmButtonYes.bb_y=bb_y+bb_boxButtonYesY;
			bb_boxConfirmButtonNo.bb_x=bb_x+bb_boxButtonNoX;
			bb_boxConfirmButtonNo.bb_y=bb_y+bb_boxButtonNoY;
			bb_boxConfirmButtonYes.bbm_Update();
			bb_boxConfirmButtonNo.bbm_Update();
		}
	}
	/**
	 * Sets the picture, event name and exit animation, then opens the box; the event name is
	 * passed back with the yes or no result.
	 */
	public void bbm_OpenConfirm(String  bb_optic,String  bb_Event,boolean bb_IsAnimation) {
		bb_boxOptic=bb_optic;
		bb_IsEndAnimation=bb_IsAnimation;
		bb_confirmEvent=bb_Event;
		bbm_StartInfoBox();
	}
	public void bbm_Draw() {
		if(bb_boxImage!=null) {
			bb_graphics.bb_DrawImage(bb_boxImage,bb_x,bb_y,0);
		}
		if(bb_boxType==2) {
			bb_boxConfirmButtonYes.bbm_Draw();
			bb_boxConfirmButtonNo.bbm_Draw();
		}
	}
}
