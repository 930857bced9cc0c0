/*
 * Holds one entry of an animation group: the element name, its movement, whether to hide it on
 * stop, and an active flag.
 */
package com.pelveno;

class bb_gui_myGuiAnimationObject {
  String bb_AnimationObject="";
  bb_gui_myMovement bb_UsedAnimation=null;
  boolean bb_HideAnimation=false;
  boolean bb_IsActive=false;
  public bb_gui_myGuiAnimationObject bb_myGuiAnimationObject_new(){
    return this;
  }
}
