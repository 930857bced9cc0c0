/*
 * Keeps two registries, achievements (type 0) and trophies (type 1), in static IntMaps keyed by
 * zero-based creation order. CreateTrophy adds an entry and makes it current, so following
 * AddCondition calls attach to it. CheckTrophyState evaluates every entry, counts the new unlocks
 * and reports totals to the stat object. The display methods page through one chosen list five
 * cells at a time. Both static maps must hold IntMap instances before any method reads or writes
 * them.
 */
package com.pelveno;

class bb_archievment_myExtraManager{
	static bb_map_IntMap bb_ArchievementList;
	static bb_map_IntMap bb_TrophyList;

	public bb_archievment_myExtraManager bb_myExtraManager_new(){
		return this;
	}

	/**
	 * A type other than 0 or 1 still becomes the current pointer but is stored in neither map.
	 */
	public void bbm_CreateTrophy(int bbt__type,int bbt__number,int bbt__keyName,String bbt__keyLocked,String bbt__keyUnlocked){
		bb_TrophyPointer=(new bb_archievment_myTrophy().bb_myTrophy_new());
		bb_TrophyPointer.bb_NameKey=bbt__keyName;
		bb_TrophyPointer.bb_TrophyNumber=bbt__number;
		bb_TrophyPointer.bb_InfoLocked=bbt__keyLocked;
		bb_TrophyPointer.bb_InfoUnLocked=bbt__keyUnlocked;
		if(bbt__type==0){
			++bb_ArchievementCount;
			// The key is the count minus one, so the first achievement is stored under key 0.
			bb_ArchievementList.bbm_Set((new bb_boxes_IntObject().bb_IntObject_new(bb_ArchievementCount-1)),bb_TrophyPointer);
		}else if(bbt__type==1){
			++this.bb_TrophyCount;
			bb_TrophyList.bbm_Set((new bb_boxes_IntObject().bb_IntObject_new(this.bb_TrophyCount-1)),bb_TrophyPointer);
		}
	}

	/**
	 * Conditions attach to the most recently created entry. Before any CreateTrophy call they are
	 * dropped.
	 */
	public void bbm_AddCondition(int bbt__Con,int bbt__ConValue){
		if(bb_TrophyPointer!=null){
			bb_TrophyPointer.bbm_CreateCondition(bbt__Con,bbt__ConValue);
		}
	}

	/**
	 * bbm_CheckCondition returns true only on the call that unlocks an entry, so this counts only
	 * new unlocks. For example, with 3 achievements and 2 trophies, a first pass that unlocks 2
	 * reports (5, 2), and a later pass unlocking 1 reports (5, 3).
	 */
	public int bbm_CheckTrophyState(){
		int bbt_FindUnlocks=0;
		int bbt_FindArchievements=0;
		int bbt_FindTrophys=0;
		bb_map_ValueEnumerator bbt_ArchievementEnum=bb_ArchievementList.bbm_Values().bbm_ObjectEnumerator();
		while(bbt_ArchievementEnum.bbm_HasNext()!=0){
			bb_archievment_myTrophy bbt_CheckArchievements=(bb_archievment_myTrophy)bbt_ArchievementEnum.bbm_NextObject();
			if(bbt_CheckArchievements.bbm_CheckCondition()){
				++bbt_FindUnlocks;
				++bbt_FindArchievements;
			}
		}
		bb_map_ValueEnumerator bbt_TrophyEnum=bb_TrophyList.bbm_Values().bbm_ObjectEnumerator();
		while(bbt_TrophyEnum.bbm_HasNext()!=0){
			bb_archievment_myTrophy bbt_CheckTrophys=(bb_archievment_myTrophy)bbt_TrophyEnum.bbm_NextObject();
			if(bbt_CheckTrophys.bbm_CheckCondition()){
				++bbt_FindUnlocks;
				++bbt_FindTrophys;
			}
		}
		this.bb_UnlockedSum+=bbt_FindUnlocks;
		bb_myEngine.bb_myStat.bbm_UpdateExtraStat(bb_ArchievementCount+this.bb_TrophyCount,this.bb_UnlockedSum);
		return bbt_FindUnlocks;
	}

	/**
	 * The number is one-based: 1 reads key 0. Zero or a negative number returns false.
	 */
	public boolean bbm_IsArchievmentUnlocked(int bbt__number){
		if(bbt__number>0){
			bb_archievment_myTrophy bbt_CheckObj=(bb_archievment_myTrophy)bb_ArchievementList.bbm_Get((new bb_boxes_IntObject().bb_IntObject_new(bbt__number-1)));
			if(bbt_CheckObj!=null && bbt_CheckObj.bb_IsUnlocked){
				return true;
			}
		}
		return false;
	}

	public void bbm_SetDisplay(int bbt__type){
		this.bb_TypeDisplayed=bbt__type;
		this.bb_DisplayPage=1;
	}

	/**
	 * The cell is checked against the whole list's count, not the current page. For a display type
	 * other than 0 or 1, any non-negative cell passes.
	 */
	public boolean bbm_IsAvailable(int bbt__cell){
		boolean bbt_result;
		if(bbt__cell<0){
			bbt_result=false;
		}else{
			if(this.bb_TypeDisplayed==0){
				if(bbt__cell>bb_ArchievementCount-1){
					return false;
				}
			}else if(this.bb_TypeDisplayed==1){
				if(bbt__cell>this.bb_TrophyCount-1){
					return false;
				}
			}
			bbt_result=true;
		}
		return bbt_result;
	}

	/**
	 * The cell is clamped: below 1 becomes 0 and above 5 becomes 4. It is then offset by five per
	 * page, so page 2, cell 3 reads position 8. An out-of-range position or a missing entry gives
	 * the empty string.
	 */
	public String bbm_GetDisplayedName(int bbt__cell){
		if(bbt__cell<1){
			bbt__cell=0;
		}
		int bbt_CellIndex=bbt__cell;
		if(bbt__cell>5){
			bbt_CellIndex=4;
		}
		int bbt_CalcPos=(this.bb_DisplayPage-1)*5;
		bbt_CalcPos+=bbt_CellIndex;
		bb_archievment_myTrophy bbt_CheckTrophyName;
		if(this.bb_TypeDisplayed==0){
			if(bbt_CalcPos<=bb_ArchievementCount-1){
				bbt_CheckTrophyName=(bb_archievment_myTrophy)bb_ArchievementList.bbm_Get((new bb_boxes_IntObject().bb_IntObject_new(bbt_CalcPos)));
				if(bbt_CheckTrophyName!=null){
					return bb_language.bb_GetLanguageKey(bbt_CheckTrophyName.bb_NameKey);
				}
			}
		}else if(this.bb_TypeDisplayed==1){
			if(bbt_CalcPos<=this.bb_TrophyCount-1){
				bbt_CheckTrophyName=(bb_archievment_myTrophy)bb_TrophyList.bbm_Get((new bb_boxes_IntObject().bb_IntObject_new(bbt_CalcPos)));
				if(bbt_CheckTrophyName!=null){
					return bb_language.bb_GetLanguageKey(bbt_CheckTrophyName.bb_NameKey);
				}
			}
		}
		return "";
	}

	/**
	 * Maps the cell to a position in the same way as bbm_GetDisplayedName, but without a count
	 * check. A missing key yields null, which returns 0.
	 */
	public int bbm_IsUnlocked(int bbt__cell){
		if(bbt__cell<1){
			bbt__cell=0;
		}
		int bbt_CellIndex=bbt__cell;
		if(bbt__cell>5){
			bbt_CellIndex=4;
		}
		int bbt_CalcPos=(this.bb_DisplayPage-1)*5;
		bbt_CalcPos+=bbt_CellIndex;
		bb_archievment_myTrophy bbt_CheckTrophyState;
		if(this.bb_TypeDisplayed==0){
			bbt_CheckTrophyState=(bb_archievment_myTrophy)bb_ArchievementList.bbm_Get((new bb_boxes_IntObject().bb_IntObject_new(bbt_CalcPos)));
			if(bbt_CheckTrophyState!=null && bbt_CheckTrophyState.bb_IsUnlocked){
				return 1;
			}
		}else if(this.bb_TypeDisplayed==1){
			bbt_CheckTrophyState=(bb_archievment_myTrophy)bb_TrophyList.bbm_Get((new bb_boxes_IntObject().bb_IntObject_new(bbt_CalcPos)));
			if(bbt_CheckTrophyState!=null && bbt_CheckTrophyState.bb_IsUnlocked){
				return 1;
			}
		}
		return 0;
	}

	/**
	 * Stops at page 1.
	 */
	public boolean bbm_DisplayPageBack(){
		boolean bbt_result;
		if(this.bb_DisplayPage>1){
			this.bb_DisplayPage+=-1;
			bbt_result=true;
		}else{
			bbt_result=false;
		}
		return bbt_result;
	}

	/**
	 * The last page is 1 plus (count-1)/5 using integer division. With 12 achievements, (12-1)/5
	 * is 2, so pages run from 1 to 3. With a count of 0, (0-1)/5 is 0 in Java, so the page does
	 * not advance.
	 */
	public boolean bbm_DisplayPageForward(){
		if(this.bb_TypeDisplayed==0){
			if(this.bb_DisplayPage-1<(bb_ArchievementCount-1)/5){
				++this.bb_DisplayPage;
				return true;
			}
		}else if(this.bb_TypeDisplayed==1){
			if(this.bb_DisplayPage-1<(this.bb_TrophyCount-1)/5){
				++this.bb_DisplayPage;
				return true;
			}
		}
		return false;
	}

	bb_archievment_myTrophy bb_TrophyPointer=null;
	int bb_ArchievementCount=0;
	int bb_TrophyCount=0;
	int bb_UnlockedSum=0;
	int bb_TypeDisplayed=0;
	/**
	 * Stays 0 until bbm_SetDisplay sets it to 1. At 0, page offsets come out as -5 plus the cell.
	 */
	int bb_DisplayPage=0;
}
