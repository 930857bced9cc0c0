/*
 * Groups named GUI elements with movement objects so they can be started, advanced and stopped as
 * one. bbm_AddAnimation appends entries in order; bbm_StartAnimation shows each element and starts
 * its movement. bbm_Synchronize is then called repeatedly: it looks up each element by name in the
 * game GUI's update map, passes it to that movement's bbm_Update2, and returns true if at least
 * one of those calls returned true. bbm_Stop ends each movement, applies one last update and hides
 * elements flagged for hiding. While control is disallowed, every bbm_Synchronize call clears the
 * game's mouse-down and mouse-hit flags.
 */
package com.pelveno;

class bb_gui_myGuiAnimation {
  String bb_AnimationName="";
  /**
   * Incremented once per added entry and never decremented in this class.
   */
  int bb_AnimationCount=0;
  bb_list_List bb_AnimationList=new bb_list_List().bb_List_new();
  /**
   * When false, bbm_Synchronize wipes mouse input on every call.
   */
  boolean bb_IsControllAllowed=true;
  boolean bb_IsTapEnd=false;
  boolean bb_SyncronUpdate=false;
  public bb_gui_myGuiAnimation bb_myGuiAnimation_new(){
    return this;
  }
  public void bbm_AddAnimation(String objName,bb_gui_myMovement objAnimation,boolean objHide){
    bb_gui_myGuiAnimationObject newAnimation=new bb_gui_myGuiAnimationObject().bb_myGuiAnimationObject_new();
    this.bb_AnimationCount += 1;
    newAnimation.bb_AnimationObject = objName;
    newAnimation.bb_UsedAnimation = objAnimation;
    newAnimation.bb_HideAnimation = objHide;
    this.bb_AnimationList.bbm_AddLast(newAnimation);
  }
  public void bbm_DisAllowControll(){
    this.bb_IsControllAllowed = false;
  }
  public void bbm_AllowTapEnd(){
    this.bb_IsTapEnd = true;
  }
  public void bbm_Stop(){
    bb_list_Enumerator iterator=this.bb_AnimationList.bbm_ObjectEnumerator();
    while(iterator.bbm_HasNext()){
      bb_gui_myGuiAnimationObject stopObject=(bb_gui_myGuiAnimationObject)iterator.bbm_NextObject();
      stopObject.bb_UsedAnimation.bbm_Stop();
      // The update after bbm_Stop applies the stopped movement to the element once more, so it is
      // left in its final state before it may be hidden.
      stopObject.bb_UsedAnimation.bbm_Update2((bb_gui_myGuiObject)bb_myEngine.bb_myGameGui.bb_GuiUpdateElements.bbm_Get(new bb_boxes_StringObject().bb_StringObject_new3(stopObject.bb_AnimationObject)));
      if(stopObject.bb_HideAnimation){
        bb_myEngine.bb_myGameGui.bbm_HideGuiElement(stopObject.bb_AnimationObject);
      }
    }
  }
  public void bbm_StartAnimation(){
    bb_list_Enumerator iterator=this.bb_AnimationList.bbm_ObjectEnumerator();
    while(iterator.bbm_HasNext()){
      bb_gui_myGuiAnimationObject startObject=(bb_gui_myGuiAnimationObject)iterator.bbm_NextObject();
      bb_myEngine.bb_myGameGui.bbm_ShowGuiElement(startObject.bb_AnimationObject,false);
      startObject.bb_IsActive = true;
      startObject.bb_UsedAnimation.bbm_Start();
    }
  }
  public boolean bbm_Synchronize(){
    // Reset on each call so the result reflects only this pass over the list.
    this.bb_SyncronUpdate = false;
    if(!this.bb_IsControllAllowed){
      // Clearing these flags here means any code that reads them after this call sees no press and
      // no hit.
      bb_myEngine.bb_myGame.bb_AppMouseDown=false;
      bb_myEngine.bb_myGame.bb_AppMouseHit=false;
    }
    bb_list_Enumerator iterator=this.bb_AnimationList.bbm_ObjectEnumerator();
    while(iterator.bbm_HasNext()){
      bb_gui_myGuiAnimationObject updObject=(bb_gui_myGuiAnimationObject)iterator.bbm_NextObject();
      // The flag is only ever set to true here and the loop never breaks early, so every movement
      // is updated even after one has returned true.
      if(updObject.bb_UsedAnimation.bbm_Update2((bb_gui_myGuiObject)bb_myEngine.bb_myGameGui.bb_GuiUpdateElements.bbm_Get(new bb_boxes_StringObject().bb_StringObject_new3(updObject.bb_AnimationObject)))){
        this.bb_SyncronUpdate = true;
      }
    }
    return this.bb_SyncronUpdate;
  }
}
