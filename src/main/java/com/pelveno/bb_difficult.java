/*
 * Finds the registered difficulty object whose mode identification equals the given mode, scanning
 * the shared list in order; returns the first match or null.
 */
package com.pelveno;

class bb_difficult {
	public static bb_difficult_myGameDifficult bb_GetModeObject(int bb_Mode){
		bb_difficult_myGameDifficult bb_FoundMode = null;
		bb_list_Enumerator bb_ModeEnum = bb_difficult_myGameDifficult.bb_Modes.bbm_ObjectEnumerator();
		while(bb_ModeEnum.bbm_HasNext()){
			bb_difficult_myGameDifficult bb_Obj = (bb_difficult_myGameDifficult)bb_ModeEnum.bbm_NextObject();
			if (bb_Obj.bb_modeIdentification == bb_Mode){
				bb_FoundMode = bb_Obj;
				break;
			}
		}
		return bb_FoundMode;
	}
}
