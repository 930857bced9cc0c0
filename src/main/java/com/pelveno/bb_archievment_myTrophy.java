/*
 * One achievement or trophy: a name key, locked and unlocked texts, and a list of stat conditions.
 * It unlocks once, on the first check where every condition's stat meets its threshold.
 */
package com.pelveno;

class bb_archievment_myTrophy{

	public bb_archievment_myTrophy bb_myTrophy_new(){
		return this;
	}

	public int bbm_CreateCondition(int bbt__con,int bbt__val){
		bb_archievment_myCondition bbt_nCondition=(new bb_archievment_myCondition().bb_myCondition_new());
		++this.bb_ConditionSum;
		bbt_nCondition.bb_Condition=bbt__con;
		bbt_nCondition.bb_Value=bbt__val;
		this.bb_ConditionList.bbm_AddLast(bbt_nCondition);
		return 0;
	}

	public boolean bbm_CheckCondition(){
		int bbt_TrueConditions=0;
		// Needs at least one condition, an existing stat object, and a still-locked entry. An
		// unlocked entry therefore never returns true again.
		if(this.bb_ConditionSum>0 && bb_myEngine.bb_myStat!=null && !this.bb_IsUnlocked){
			bb_list_Enumerator bbt_ConditionEnum=this.bb_ConditionList.bbm_ObjectEnumerator();
			while(bbt_ConditionEnum.bbm_HasNext()){
				bb_archievment_myCondition bbt_CheckCondition=(bb_archievment_myCondition)bbt_ConditionEnum.bbm_NextObject();
				if(bb_myEngine.bb_myStat.bbm_GetIntVal(bbt_CheckCondition.bb_Condition)>=bbt_CheckCondition.bb_Value){
					++bbt_TrueConditions;
				}
			}
			// bb_ConditionSum is raised alongside each list append, so equality means every
			// condition was met in this pass.
			if(bbt_TrueConditions==this.bb_ConditionSum){
				this.bb_IsUnlocked=true;
				return true;
			}
		}
		return false;
	}

	int bb_NameKey=0;
	int bb_TrophyNumber=0;
	String bb_InfoLocked="";
	String bb_InfoUnLocked="";
	int bb_ConditionSum=0;
	bb_list_List bb_ConditionList=(new bb_list_List().bb_List_new());
	boolean bb_IsUnlocked=false;
}
