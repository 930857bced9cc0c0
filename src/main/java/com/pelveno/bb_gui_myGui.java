/*
 * Manages a screen's GUI elements by name. The create methods build an element and file it in
 * bb_GuiElement, the hidden map, and bbm_ShowGuiElement and bbm_HideGuiElement move it between
 * that map and bb_GuiUpdateElements. Each frame, bbm_UpdateGui clears the shared bb_gui event
 * fields, advances the current animation, and then updates either the open info box or the active
 * shown elements. bbm_DrawGui draws the active shown elements and then the open info box on top.
 * One animation and one info box are current at a time, held in bb_GuiAnimationPointer and
 * bb_InfoBoxPointer.
 */
package com.pelveno;

class bb_gui_myGui{

bb_map_StringMap bb_GuiElement= (new bb_map_StringMap()).bb_StringMap_new();

/**
 * The confirm box is kept apart from bb_GuiInfoElement, so bbm_ShowInfoBox cannot reach it by key;
 * only bbm_ShowConfirm opens it.
 */
bb_gui_info_myGuiInfoBox bb_ConfirmPointer=null;
/**
 * Points at the open info box while bb_IsGuiInfoBox is true. Between bbm_AddInfoBox and
 * bbm_ShowInfoBox it points at the most recently added box, which is the box bbm_AddNextInfo
 * extends.
 */
bb_gui_info_myGuiInfoBox bb_InfoBoxPointer=null;

/**
 * Info boxes keyed by box name; bbm_ShowInfoBox and the next-message chain in bbm_UpdateGui look
 * them up here.
 */
bb_map_StringMap bb_GuiInfoElement= (new bb_map_StringMap()).bb_StringMap_new();

bb_map_StringMap bb_GuiAnimation= (new bb_map_StringMap()).bb_StringMap_new();

/**
 * The single running animation; null when none runs. bbm_IsAnimation reports from this pointer.
 */
bb_gui_myGuiAnimation bb_GuiAnimationPointer=null;

// elements that are shown get moved here, only these are updated and drawn
bb_map_StringMap bb_GuiUpdateElements= (new bb_map_StringMap()).bb_StringMap_new();

boolean bb_IsGuiAnimation=false;
boolean bb_IsGuiInfoBox=false;

int bb_ShownCount=0;

/**
 * Returns the same instance so creation can be chained as new bb_gui_myGui().bb_myGui_new().
 */
public bb_gui_myGui bb_myGui_new(){
return this;
}

/**
 * Hidden elements in bb_GuiElement and shown elements in bb_GuiUpdateElements are both updated.
 */
public void bbm_UpdateGuiLanguage(){
bb_map_ValueEnumerator values=bb_GuiElement.bbm_Values().bbm_ObjectEnumerator();

while(values.bbm_HasNext()!=0){

bb_gui_myGuiObject upd=(bb_gui_myGuiObject) values.bbm_NextObject();

upd.bbm_UpdateObjLanguage();
}
values=bb_GuiUpdateElements.bbm_Values().bbm_ObjectEnumerator();

while(values.bbm_HasNext()!=0){

bb_gui_myGuiObject upd=(bb_gui_myGuiObject) values.bbm_NextObject();

upd.bbm_UpdateObjLanguage();
}
}

/**
 * Builds the confirm box once under the name "confirmbox" with an empty image and both trailing
 * flags true, then adds its two buttons. bbm_ShowConfirm does nothing until this has run.
 */
public void bbm_InitConfirmBox(int width,int height,String img1,String img2,int x1,int y1,int x2,int y2,int buttonWidth,int buttonHeight){

bb_ConfirmPointer= (new bb_gui_info_myGuiInfoBox()).bb_myGuiInfoBox_new();
bb_ConfirmPointer.bbm_CreateInfoBox("confirmbox","",width,height,true,true);

bb_ConfirmPointer.bbm_AddConfirm(img1,img2,x1,y1,x2,y2,buttonWidth,buttonHeight);

}

/**
 * Besides registering the box, leaves bb_InfoBoxPointer on it so that following bbm_AddNextInfo
 * calls chain messages onto this box.
 */
public void bbm_AddInfoBox(String boxName,String boxImage,int boxWidth,int boxHeight,boolean end,boolean lan){

bb_InfoBoxPointer= (new bb_gui_info_myGuiInfoBox()).bb_myGuiInfoBox_new();

bb_InfoBoxPointer.bbm_CreateInfoBox(boxName,boxImage,boxWidth,boxHeight,end,lan);

bb_GuiInfoElement.bbm_Set(((new bb_boxes_StringObject()).bb_StringObject_new3(boxName)),bb_InfoBoxPointer);
}

/**
 * The argument is the key of the box to open after this one. bbm_UpdateGui follows it once the
 * current box reports ready.
 */
public void bbm_AddNextInfo(String next){

if(bb_InfoBoxPointer!=null){

bb_InfoBoxPointer.bbm_AddNextInfoBox(next);
}
}

/**
 * Each create method files its element under its name in the hidden map only, so nothing is
 * updated or drawn until bbm_ShowGuiElement moves it. The activate flag only sets bb_activ.
 */
public void bbm_CreateGuiImage(String objName,String imagePointer,boolean activate,int x,int y,int frame,float alpha){

bb_gui_myGuiImage elem= (new bb_gui_myGuiImage()).bb_myGuiImage_new();

elem.bbm_CreateImageObject(objName,x,y,alpha,imagePointer,frame,"");
elem.bb_activ=activate;

bb_GuiElement.bbm_Set(((new bb_boxes_StringObject()).bb_StringObject_new3(objName)),elem);
}

public void bbm_CreateGuiFont(String name,boolean activate,String txt,float size,int col,int x,int y,int width,int align,boolean sizeLock,float alpha){

bb_guiFont_myGuiFont elem= (new bb_guiFont_myGuiFont()).bb_myGuiFont_new();

elem.bbm_CreateFontLine(txt,name,col,size,x,y,width,align,sizeLock,alpha);

elem.bb_activ=activate;

bb_GuiElement.bbm_Set(((new bb_boxes_StringObject()).bb_StringObject_new3(name)),elem);

}

/**
 * Builds a font line with empty text whose content comes from the key, so bbm_UpdateGuiLanguage
 * can refresh it; calc additionally enables the element.
 */
public void bbm_CreateGuiFont2(String name,int key,boolean calc,boolean activate,float size,int col,int x,int y,int width,int align,boolean sizeLock,float alpha){

bb_guiFont_myGuiFont elem= (new bb_guiFont_myGuiFont()).bb_myGuiFont_new();

elem.bbm_CreateFontLine("",name,col,size,x,y,width,align,sizeLock,alpha);

elem.bbm_SetKey(key);
if(calc){
elem.bbm_Enable();
}
elem.bb_activ=activate;

bb_GuiElement.bbm_Set(((new bb_boxes_StringObject()).bb_StringObject_new3(name)),elem);

}

public void bbm_CreateGuiButton(String objName,String imgPointer,int txtKey,int objType,int objCollision,int bw,int bh,int txtX,int txtWidth,int txtFont,float txtSize,String sound,boolean activate,int ani,int x,int y,float alpha,int frameActive,int frameInactive,boolean big){

bb_gui_myGuiButton elem= (new bb_gui_myGuiButton()).bb_myGuiButton_new();

elem.bbm_CreateButtonObject(objName,imgPointer,frameInactive,frameActive,objType,objCollision,x,y,bw,bh,txtKey,txtX,txtWidth,txtSize,sound,ani,alpha,txtFont,big);
elem.bb_activ=activate;

bb_GuiElement.bbm_Set(((new bb_boxes_StringObject()).bb_StringObject_new3(objName)),elem);
}

public void bbm_CreateGuiSlider(String name,String imgBg,String imgSlider,int bgWidth,int bgHeight,int offset,int sliderWidth,int sliderHeight,int range,int value,boolean activate,int x,int y){

bb_gui_myGuiSlider elem= (new bb_gui_myGuiSlider()).bb_myGuiSlider_new();

elem.bbm_CreateSliderObject(name,imgBg,bgWidth,bgHeight,offset,imgSlider,sliderWidth,sliderHeight,range,value,x,y);
elem.bb_activ=activate;

bb_GuiElement.bbm_Set(((new bb_boxes_StringObject()).bb_StringObject_new3(name)),elem);
}

public void bbm_CreateGuiLanguageImage(String objName,String imagePointer,boolean activate,int x,int y,float alpha){

bb_gui_myGuiLanguageImage elem= (new bb_gui_myGuiLanguageImage()).bb_myGuiLanguageImage_new();

elem.bbm_CreateLanguageImageObject(objName,imagePointer,x,y,alpha);
elem.bb_activ=activate;

bb_GuiElement.bbm_Set(((new bb_boxes_StringObject()).bb_StringObject_new3(objName)),elem);
}

public void bbm_CreateGuiCounter(String name,String font,int val,int grab,boolean activate,int x,int y,boolean effect,int effectTime,int align,float size){

bb_gui_myGuiCounter elem= (new bb_gui_myGuiCounter()).bb_myGuiCounter_new();

// The counter is always created with 0 in the slot after align.
elem.bbm_CreateCounterObject(name,font,val,x,y,grab,effect,effectTime,align,0,size);

elem.bb_activ=activate;

bb_GuiElement.bbm_Set(((new bb_boxes_StringObject()).bb_StringObject_new3(name)),elem);

}


public void bbm_CreateGuiPad(String objName,String img,String buttonFont,int rowCount,int objX,int objY,int width,int height,int dis,int objOffY,int objOffY2,int objLength,String sound,boolean activate){

bb_gui_myGuiPad elem= (new bb_gui_myGuiPad()).bb_myGuiPad_new();

elem.bbm_CreatePadObject(objName,img,buttonFont,rowCount,objX,objY,width,height,dis,objOffY,objOffY2,objLength,sound);

elem.bb_activ=activate;

bb_GuiElement.bbm_Set(((new bb_boxes_StringObject()).bb_StringObject_new3(objName)),elem);
}





/**
 * Returns the new animation so the caller can fill it in; bbm_PlayAnimation later finds it by nam.
 */
public bb_gui_myGuiAnimation bbm_CreateAnimation(String nam){

bb_gui_myGuiAnimation crAni= (new bb_gui_myGuiAnimation()).bb_myGuiAnimation_new();
crAni.bb_AnimationName=nam;
bb_GuiAnimation.bbm_Set(((new bb_boxes_StringObject()).bb_StringObject_new3(nam)),crAni);
return crAni;
}

/**
 * Searches the hidden map first. An element found there is only deactivated; one found in the
 * shown map is also moved back to the hidden map, so it is no longer updated or drawn. An unknown
 * name is ignored.
 */
public void bbm_HideGuiElement(String enam){

boolean firstMap=true;

bb_gui_myGuiObject getGuiElement=(bb_gui_myGuiObject) bb_GuiElement.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)));

if(getGuiElement==null){
getGuiElement=(bb_gui_myGuiObject) bb_GuiUpdateElements.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)));
firstMap=false;
}
if(getGuiElement!=null){

if(!firstMap){
bb_GuiUpdateElements.bbm_Remove(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)));
bb_GuiElement.bbm_Set(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)),getGuiElement);
}
getGuiElement.bb_activ=false;
}
}

/**
 * Mirror of bbm_HideGuiElement: an element in the hidden map is moved to the shown map. One
 * already shown stays where it is.
 */
public void bbm_ShowGuiElement(String enam,boolean activate){

boolean firstMap=true;

bb_gui_myGuiObject getGuiElement=(bb_gui_myGuiObject) bb_GuiElement.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)));

if(getGuiElement==null){
getGuiElement=(bb_gui_myGuiObject) bb_GuiUpdateElements.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)));
firstMap=false;
}
if(getGuiElement!=null){

if(firstMap){
bb_GuiElement.bbm_Remove(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)));
bb_GuiUpdateElements.bbm_Set(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)),getGuiElement);
}
// Showing can activate but never deactivate: true stays true, and false becomes activate. For
// example, an element hidden earlier (bb_activ false) shown with activate=false is displayed in
// the list but skipped by update and draw.
getGuiElement.bb_activ=(getGuiElement.bb_activ)?true:activate;
}

}

public void bbm_PlayAnimation(String enam){

// The previous animation is stopped directly rather than through bbm_StopAnimation, so no
// animation-ended event is posted for it.
if(bb_GuiAnimationPointer!=null){
bb_GuiAnimationPointer.bbm_Stop();
}

// An unknown name leaves the pointer null, so after this call no animation runs at all.
bb_GuiAnimationPointer=(bb_gui_myGuiAnimation) bb_GuiAnimation.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)));

if(bb_GuiAnimationPointer!=null){

bb_IsGuiAnimation=true;
bb_GuiAnimationPointer.bbm_StartAnimation();
}
}

/**
 * Requires a running animation. Posts its name as bb_gui.bb_GuiEventAnimation for the current
 * frame, then clears the pointer.
 */
public void bbm_StopAnimation(){

bb_GuiAnimationPointer.bbm_Stop();
bb_gui.bb_GuiEventAnimation=bb_GuiAnimationPointer.bb_AnimationName;
bb_GuiAnimationPointer=null;
}

public void bbm_ShowInfoBox(String keyBox){

// Replaces bb_InfoBoxPointer even when the key is unknown. In that case the pointer becomes null
// and bb_IsGuiInfoBox is left unchanged.
bb_InfoBoxPointer=(bb_gui_info_myGuiInfoBox) bb_GuiInfoElement.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(keyBox)));

if(bb_InfoBoxPointer!=null){
bb_IsGuiInfoBox=true;
bb_InfoBoxPointer.bbm_StartInfoBox();
}
}

public void bbm_UpdateGui(){

// Events are cleared at the start of each update. Values set later in this frame, by the animation
// stop or by element updates, stay readable until the next call.
bb_gui.bb_GuiEventObject="";
bb_gui.bb_GuiEventAction=0;
bb_gui.bb_GuiEventAnimation="";
bb_gui.bb_GuiEventValue=0;
bb_gui.bb_GuiEventName="";

if(bb_GuiAnimationPointer!=null){
// An animation ends when Synchronize returns false, or, for tap-to-end animations, on the first
// mouse hit while it still runs.
if(!bb_GuiAnimationPointer.bbm_Synchronize()){
bbm_StopAnimation();
}else{
if(bb_GuiAnimationPointer.bb_IsTapEnd){
if(bb_myEngine.bb_myGame.bb_AppMouseHit){
bbm_StopAnimation();
}
}
}
}

// an open info box blocks the update of all other elements
if(bb_IsGuiInfoBox){

if(bb_InfoBoxPointer.bbm_UpdateReady()){

// A non-empty next key chains to the next box. The current one is disabled before the lookup
// replaces the pointer; an empty key closes the info box altogether.
if(bb_InfoBoxPointer.bbm_IsNextMessage().compareTo("")!=0){

bb_InfoBoxPointer.bbm_Disable();
bbm_ShowInfoBox(bb_InfoBoxPointer.bbm_IsNextMessage());
}else{

bb_InfoBoxPointer.bbm_Disable();
bb_IsGuiInfoBox=false;
bb_InfoBoxPointer=null;
}
}
}else{
// bb_ShownCount ends up as the number of shown elements, active or not, enumerated this frame.
bb_ShownCount=0;
bb_map_ValueEnumerator values=bb_GuiUpdateElements.bbm_Values().bbm_ObjectEnumerator();

while(values.bbm_HasNext()!=0){

bb_gui_myGuiObject upd=(bb_gui_myGuiObject) values.bbm_NextObject();

if(upd.bb_activ){
upd.bbm_Update();
}
bb_ShownCount++;
}
}
}

/**
 * Both this and bbm_SetImageFrame pass the value to bbm_SetValue2. Like the other setters, it
 * searches the hidden map first, then the shown map, and ignores unknown names.
 */
public void bbm_SetFalseFrameToCheckBox(String enam,int val){

bb_gui_myGuiObject uLayer=(bb_gui_myGuiObject) bb_GuiElement.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)));

if(uLayer==null){
uLayer=(bb_gui_myGuiObject) bb_GuiUpdateElements.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)));
}
if(uLayer!=null){

uLayer.bbm_SetValue2(val);
}
}

public boolean bbm_GetCheckBoxState(String enam){

bb_gui_myGuiObject uLayer=(bb_gui_myGuiObject) bb_GuiElement.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)));

if(uLayer==null){
uLayer=(bb_gui_myGuiObject) bb_GuiUpdateElements.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)));
}
// An unknown name reads as false.
return ((uLayer!=null)?uLayer.bbm_GetValue():false);

}

public void bbm_SetCheckBoxState(String enam,boolean val){

bb_gui_myGuiObject uLayer=(bb_gui_myGuiObject) bb_GuiElement.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)));

if(uLayer==null){
uLayer=(bb_gui_myGuiObject) bb_GuiUpdateElements.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)));
}
if(uLayer!=null){

uLayer.bbm_SetValue3(val);
}
}

public void bbm_SetTextElementValue(String fnam,String ftext){

bb_gui_myGuiObject uLayer=(bb_gui_myGuiObject) bb_GuiElement.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(fnam)));

if(uLayer==null){
uLayer=(bb_gui_myGuiObject) bb_GuiUpdateElements.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(fnam)));
}
if(uLayer!=null){

uLayer.bbm_UpdateText(ftext);
}
}

/**
 * Opens the shared confirm box through bb_InfoBoxPointer, so it blocks element updates and is
 * drawn on top like any info box. Nothing happens before bbm_InitConfirmBox.
 */
public void bbm_ShowConfirm(String img,String eventName,boolean endAni){

if(bb_ConfirmPointer!=null){

bb_InfoBoxPointer=bb_ConfirmPointer;

bb_InfoBoxPointer.bbm_OpenConfirm(img,eventName,endAni);
bb_IsGuiInfoBox=true;
}
}

public void bbm_SetImageFrame(String enam,int val){

bb_gui_myGuiObject uLayer=(bb_gui_myGuiObject) bb_GuiElement.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)));

if(uLayer==null){
uLayer=(bb_gui_myGuiObject) bb_GuiUpdateElements.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)));
}
if(uLayer!=null){

uLayer.bbm_SetValue2(val);
}
}
public void bbm_SetCounterValue(String enam,int val){

bb_gui_myGuiObject uCounter=(bb_gui_myGuiObject) bb_GuiElement.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)));

if(uCounter==null){
uCounter=(bb_gui_myGuiObject) bb_GuiUpdateElements.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)));
}
if(uCounter!=null){


uCounter.bbm_SetSumToCounter(val);
}
}

public boolean bbm_IsAnimation(){

if(bb_GuiAnimationPointer!=null){
return true;
}else{
return false;
}
}

/**
 * Unlike the setters, the pad getters have no null check, so enam must name an element in one of
 * the two maps.
 */
public String bbm_GetPadValue(String enam){

bb_gui_myGuiObject uPad=(bb_gui_myGuiObject) bb_GuiElement.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)));

if(uPad==null){
uPad=(bb_gui_myGuiObject) bb_GuiUpdateElements.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)));
}
return uPad.bb_PadInput;
}

public void bbm_ResetPad(String enam){

bb_gui_myGuiObject rPad=(bb_gui_myGuiObject) bb_GuiElement.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)));

if(rPad==null){
rPad=(bb_gui_myGuiObject) bb_GuiUpdateElements.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)));
}
// Clearing bb_PadInput empties the text entered so far on the pad.
rPad.bb_PadInput="";
}

public void bbm_SetButtonFrame(String enam,int frame){

bb_gui_myGuiObject uLayer=(bb_gui_myGuiObject) bb_GuiElement.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)));

if(uLayer==null){
uLayer=(bb_gui_myGuiObject) bb_GuiUpdateElements.bbm_Get(((new bb_boxes_StringObject()).bb_StringObject_new3(enam)));
}
if(uLayer!=null){

uLayer.bbm_SetButtonActivImage(frame);
}
}

/**
 * Only shown, active elements are drawn. The info box is drawn last so it lies over them.
 */
public void bbm_DrawGui(){

bb_map_ValueEnumerator values=bb_GuiUpdateElements.bbm_Values().bbm_ObjectEnumerator();

while(values.bbm_HasNext()!=0){

bb_gui_myGuiObject dr=(bb_gui_myGuiObject) values.bbm_NextObject();

if(dr.bb_activ){

dr.bbm_Draw();
}
}
if(bb_IsGuiInfoBox){
bb_InfoBoxPointer.bbm_Draw();
}
}

}
