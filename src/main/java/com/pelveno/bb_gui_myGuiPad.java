/*
 * Builds an on-screen letter pad: one button per entry of bb_buttonValue, laid out in a grid, and
 * turns presses of those buttons into edits of the inherited bb_PadInput text. bbm_CreatePadObject
 * must run first, since bbm_Update parses bb_PadMax and reads the buttons from bb_buttonmap. On
 * each update, a button event with action 2 is translated into an event in bb_gui's shared fields
 * that names the pad with action 3.
 */
package com.pelveno;

class bb_gui_myGuiPad extends bb_gui_myGuiObject
{
   String bb_PadMax;
   int bb_PadButtonWidth;
   int bb_PadButtonHeight;
   int bb_PadOffsetY;
   int[] bb_buttonValue;
   bb_map_StringMap bb_buttonmap;
   public bb_gui_myGuiPad()
   {
      bb_PadMax="";
      bb_PadButtonWidth=0;
      bb_PadButtonHeight=0;
      bb_PadOffsetY=0;
      // character codes of the pad keys; the trailing 0 is the delete key
      bb_buttonValue=new int[]{65,66,67,68,69,70,71,72,73,74,75,76,77,78,79,80,81,82,83,84,85,86,87,88,89,90,196,214,220,
         193,201,211,205,0};
      bb_buttonmap=new bb_map_StringMap().bb_StringMap_new();
   }
   public bb_gui_myGuiPad bb_myGuiPad_new()
   {
      super.bb_myGuiObject_new();
      return this;
   }
   public void bbm_CreatePadObject(String bbt__objName,String bbt__objImg,String bbt__objFontButton,int bbt__objRow,int bbt__objX,
      int bbt__objY,int bbt__objWidth,int bbt__objHeight,int bbt__objDistance,int bbt__objOffY,
      int bbt__objOffY2,int bbt__objLength,String bbt__sound)
   {
      bb_gui_myGuiButton bbt_nButton=null;
      this.bb_name=bbt__objName;
      // Stored as text and parsed back with Integer.parseInt on every key press in bbm_Update.
      this.bb_PadMax=String.valueOf(bbt__objLength);
      int bbt_nCount=0;
      this.bb_PadButtonWidth=bbt__objWidth;
      this.bb_PadButtonHeight=bbt__objHeight;
      this.bb_PadOffsetY=bbt__objOffY;
      this.bb_x=bbt__objX;
      this.bb_y=bbt__objY;
      // Creates one button per code, 34 in all, named "1" to "34"; bbm_Update parses that name
      // minus one as the index into bb_buttonValue.
      for(int bbt_addButton=1;
         bbt_addButton<=bb_std_lang.arrayLength(bb_buttonValue);
         bbt_addButton=bbt_addButton+1){
         bbt_nButton=new bb_gui_myGuiButton().bb_myGuiButton_new();
         // Row is nCount / bbt__objRow and column the remainder; with 10 per row, the button at
         // nCount 13 lands at row 1, column 3, so x = 3*width + 4*distance + bb_x + 20 and y =
         // height + distance + bb_y + bbt__objOffY2.
         int bbt_nButtonY=bbt_nCount/bbt__objRow;
         int bbt_nButtonX=bbt_nCount-bbt_nButtonY*bbt__objRow;
         bbt_nButtonX=bb_PadButtonWidth*bbt_nButtonX+(bbt_nButtonX+1)*bbt__objDistance+this.bb_x+20;
         bbt_nButtonY=bb_PadButtonHeight*bbt_nButtonY+bbt_nButtonY*bbt__objDistance+this.bb_y+bbt__objOffY2;
         bbt_nButton.bbm_CreateButtonObject(String.valueOf(bbt_addButton),bbt__objImg,bbt_nCount,
            bbt_nCount,1,1,bbt_nButtonX,bbt_nButtonY,bb_PadButtonWidth,bb_PadButtonHeight,
            0,4,24,0.7f,bbt__sound,250,
            1.0f,1,true);
         bb_buttonmap.bbm_Set(new bb_boxes_StringObject().bb_StringObject_new(bbt_addButton),bbt_nButton);
         bbt_nCount+=1;
      }
   }
   public void bbm_Update()
   {
      bb_map_ValueEnumerator bbt_padEnum=bb_buttonmap.bbm_Values().bbm_ObjectEnumerator();
      while(bbt_padEnum.bbm_HasNext()!=0){
         bb_gui_myGuiButton bbt_updPad=(bb_gui_myGuiButton)bbt_padEnum.bbm_NextObject();
         bbt_updPad.bbm_Update();
         // Only action 2 on one of this pad's buttons is handled; the pad then replaces that event
         // with its own name and action 3.
         if(bb_gui.bb_GuiEventObject.compareTo(bbt_updPad.bb_name)==0 && bb_gui.bb_GuiEventAction==2){
            int bbt_fNumber=Integer.parseInt(bbt_updPad.bb_name)-1;
            // A zero code is the delete key; on empty input it leaves the button's event as it is.
            if(bb_buttonValue[bbt_fNumber]==0){
               int bbt_PadLength=this.bb_PadInput.length();
               if(this.bb_PadInput.length()>0){
                  // mark the end with "#" so only the last character gets removed
                  int bbt_LastKey=this.bb_PadInput.charAt(bbt_PadLength-1);
                  String bbt_DelKey=String.valueOf((char)(bbt_LastKey))+"#";
                  this.bb_PadInput=this.bb_PadInput+"#";
                  this.bb_PadInput=bb_std_lang.replace(this.bb_PadInput,bbt_DelKey,"");
                  bb_gui.bb_GuiEventObject=this.bb_name;
                  bb_gui.bb_GuiEventAction=3;
               }
            }else{
               // Input is capped at bb_PadMax characters; a key press beyond that clears the event
               // instead of reporting a change.
               if(this.bb_PadInput.length()<Integer.parseInt(this.bb_PadMax)){
                  this.bb_PadInput=this.bb_PadInput+String.valueOf((char)(bb_buttonValue[bbt_fNumber]));
                  bb_gui.bb_GuiEventObject=this.bb_name;
                  bb_gui.bb_GuiEventAction=3;
               }else{
                  bb_gui.bb_GuiEventObject="";
                  bb_gui.bb_GuiEventAction=0;
               }
            }
         }
      }
   }
   public void bbm_Draw()
   {
      // An inactive pad draws nothing, and the constructor leaves bb_activ false.
      if(this.bb_activ){
         bb_map_ValueEnumerator bbt_padEnum=this.bb_buttonmap.bbm_Values().bbm_ObjectEnumerator();
         while(bbt_padEnum.bbm_HasNext()!=0){
            bb_gui_myGuiButton bbt_drwPad=(bb_gui_myGuiButton)bbt_padEnum.bbm_NextObject();
            bbt_drwPad.bbm_Draw();
         }
      }
   }
}
