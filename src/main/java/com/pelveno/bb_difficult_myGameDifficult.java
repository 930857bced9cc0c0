/*
 * Holds one game mode's difficulty table and turns it into per-level settings for the game logic
 * and the row generator. A mode adds itself to the shared static bb_Modes list when built through
 * bb_myGameDifficult_new. Setup calls then fill parallel arrays of row intervals, color intervals,
 * items and events, one entry at a time. bbm_CalcLevel later finds the interval covering a level
 * and pushes a timer, a missed limit, tile weights and item weights into the logic and row objects
 * it is given. Lookups scan entries in insertion order and stop at the first higher level, so
 * entries must be added in ascending level order.
 */
package com.pelveno;

class bb_difficult_myGameDifficult
{
	/**
	 * Shared list of modes; nothing in this class assigns it, so it must exist before
	 * bb_myGameDifficult_new runs.
	 */
	static bb_list_List bb_Modes;
	String bb_InfoEnd;
	String bb_InfoGameOver;
	int bb_modeIdentification;
	int bb_levelCount;
	int bb_startMissed;
	int bb_modeSuperItemEarth;
	int bb_modeSuperItemIce;
	int bb_modeSuperItemFire;
	/**
	 * Number of row intervals, and the length of every bb_rowIntervall array, which are kept
	 * parallel by index.
	 */
	int bb_rowIntervallSum;
	int[] bb_rowIntervallLevel;
	int[] bb_rowIntervallTime;
	int[] bb_rowIntervallColor;
	int[] bb_rowIntervallPlob;
	int[] bb_rowIntervallDead;
	int[] bb_rowIntervallSick;
	int[] bb_rowIntervallMissed;
	/**
	 * Per-level time step from each interval towards the next; the last entry is always 0.
	 */
	int[] bb_rowIntervallTimeInter;
	int bb_modeColorIntervallSum;
	int[] bb_modeColorIntervallLevel;
	int[] bb_modeColorIntervallCount;
	int bb_modeItemSum;
	bb_difficult_myGameDifficultItem[] bb_modeItem;
	int bb_modeEventSum;
	int[] bb_modeEventLevel;
	int[] bb_modeEventType;
	String[] bb_modeEventValue;
	public bb_difficult_myGameDifficult()
	{
		bb_InfoEnd = "";
		bb_InfoGameOver = "";
		bb_modeIdentification = 0;
		bb_levelCount = 0;
		bb_startMissed = 0;
		bb_modeSuperItemEarth = 0;
		bb_modeSuperItemIce = 0;
		bb_modeSuperItemFire = 0;
		bb_rowIntervallSum = 0;
		bb_rowIntervallLevel = new int[0];
		bb_rowIntervallTime = new int[0];
		bb_rowIntervallColor = new int[0];
		bb_rowIntervallPlob = new int[0];
		bb_rowIntervallDead = new int[0];
		bb_rowIntervallSick = new int[0];
		bb_rowIntervallMissed = new int[0];
		bb_rowIntervallTimeInter = new int[0];
		bb_modeColorIntervallSum = 0;
		bb_modeColorIntervallLevel = new int[0];
		bb_modeColorIntervallCount = new int[0];
		bb_modeItemSum = 0;
		bb_modeItem = new bb_difficult_myGameDifficultItem[0];
		bb_modeEventSum = 0;
		bb_modeEventLevel = new int[0];
		bb_modeEventType = new int[0];
		bb_modeEventValue = new String[0];
	}
	/**
	 * Adds this instance to the shared bb_Modes list and resets both message texts, returning this
	 * so setup calls can be chained.
	 */
	public bb_difficult_myGameDifficult bb_myGameDifficult_new(){
		bb_difficult_myGameDifficult.bb_Modes.bbm_AddLast(this);
		this.bb_InfoEnd = "";
		this.bb_InfoGameOver = "";
		return this;
	}
	public void bbm_CreateDifficult(int modeNumber, int levelCount, int missed, String finished, String gameOver){
		this.bb_modeIdentification = modeNumber;
		this.bb_levelCount = levelCount;
		this.bb_startMissed = missed;
		this.bb_InfoEnd = finished;
		this.bb_InfoGameOver = gameOver;
	}
	public void bbm_AddSuperItems(int earthSum, int iceSum, int fireSum){
		this.bb_modeSuperItemEarth = earthSum;
		this.bb_modeSuperItemIce = iceSum;
		this.bb_modeSuperItemFire = fireSum;
	}
	/**
	 * Appends one row interval to all eight arrays; its level must not be lower than the previous
	 * entry's, because bbm_GetRowIntervall stops at the first higher level.
	 */
	public void bbm_AddRowIntervall(int level, int time, int col, int plob, int dead, int sick, int missed){
		this.bb_rowIntervallSum += 1;
		this.bb_rowIntervallLevel = (int[])bb_std_lang.resizeArray(this.bb_rowIntervallLevel, this.bb_rowIntervallSum);
		this.bb_rowIntervallTime = (int[])bb_std_lang.resizeArray(this.bb_rowIntervallTime, this.bb_rowIntervallSum);
		this.bb_rowIntervallColor = (int[])bb_std_lang.resizeArray(this.bb_rowIntervallColor, this.bb_rowIntervallSum);
		this.bb_rowIntervallPlob = (int[])bb_std_lang.resizeArray(this.bb_rowIntervallPlob, this.bb_rowIntervallSum);
		this.bb_rowIntervallDead = (int[])bb_std_lang.resizeArray(this.bb_rowIntervallDead, this.bb_rowIntervallSum);
		this.bb_rowIntervallSick = (int[])bb_std_lang.resizeArray(this.bb_rowIntervallSick, this.bb_rowIntervallSum);
		this.bb_rowIntervallMissed = (int[])bb_std_lang.resizeArray(this.bb_rowIntervallMissed, this.bb_rowIntervallSum);
		this.bb_rowIntervallTimeInter = (int[])bb_std_lang.resizeArray(this.bb_rowIntervallTimeInter, this.bb_rowIntervallSum);
		this.bb_rowIntervallLevel[this.bb_rowIntervallSum - 1] = level;
		this.bb_rowIntervallTime[this.bb_rowIntervallSum - 1] = time;
		this.bb_rowIntervallColor[this.bb_rowIntervallSum - 1] = col;
		this.bb_rowIntervallPlob[this.bb_rowIntervallSum - 1] = plob;
		this.bb_rowIntervallDead[this.bb_rowIntervallSum - 1] = dead;
		this.bb_rowIntervallSick[this.bb_rowIntervallSum - 1] = sick;
		this.bb_rowIntervallMissed[this.bb_rowIntervallSum - 1] = missed;
		// the previous interval gets a per-level time step towards this one
		int addInterpolationTime = 0;
		if(this.bb_rowIntervallSum > 1){
			int addLevelDifference = level - (this.bb_rowIntervallLevel[this.bb_rowIntervallSum - 2] + 1);
			int addTimeDifference = time - this.bb_rowIntervallTime[this.bb_rowIntervallSum - 2];
			if(addTimeDifference != 0){
				// The step spreads the difference over the levels between the two (levels 1 and 4
				// divide by 3). A difference of 0 or less, from adjacent or out-of-order levels,
				// leaves the step at 0.
				if(addLevelDifference >= 1){
					// With times 100 and 160 this gives 60 / 3 = 20 per level; integer division
					// truncates, so a drop of 70 gives -23.
					addInterpolationTime = addTimeDifference / (addLevelDifference + 1);
				}
			}
			this.bb_rowIntervallTimeInter[this.bb_rowIntervallSum - 2] = addInterpolationTime;
		}
		// The newest interval has no successor yet, so its step is 0 and every level past it keeps
		// its flat time until another interval is added.
		this.bb_rowIntervallTimeInter[this.bb_rowIntervallSum - 1] = 0;
	}
	/**
	 * Appends a color-count threshold; bbm_GetColorSum expects these in ascending level order.
	 */
	public void bbm_AddColorIntervall(int level, int colorCount){
		this.bb_modeColorIntervallSum += 1;
		this.bb_modeColorIntervallLevel = (int[])bb_std_lang.resizeArray(this.bb_modeColorIntervallLevel, this.bb_modeColorIntervallSum);
		this.bb_modeColorIntervallCount = (int[])bb_std_lang.resizeArray(this.bb_modeColorIntervallCount, this.bb_modeColorIntervallSum);
		this.bb_modeColorIntervallLevel[this.bb_modeColorIntervallSum - 1] = level;
		this.bb_modeColorIntervallCount[this.bb_modeColorIntervallSum - 1] = colorCount;
	}
	/**
	 * Appends an item with its eight weights in bb_ItemWeight slots 0 to 7, in argument order;
	 * items must come in ascending level order, because bbm_GetItemCount stops at the first higher
	 * level while bbm_CalcLevel does not.
	 */
	public void bbm_AddItem(int item, int level, int st1, int st2, int st3, int st4, int st5, int st6, int st7, int st8){
		this.bb_modeItemSum += 1;
		this.bb_modeItem = (bb_difficult_myGameDifficultItem[])bb_std_lang.resizeArray(this.bb_modeItem, this.bb_modeItemSum);
		this.bb_modeItem[this.bb_modeItemSum - 1] = new bb_difficult_myGameDifficultItem().bb_myGameDifficultItem_new();
		this.bb_modeItem[this.bb_modeItemSum - 1].bb_ItemPointer = item;
		this.bb_modeItem[this.bb_modeItemSum - 1].bb_ItemLevel = level;
		this.bb_modeItem[this.bb_modeItemSum - 1].bb_ItemWeight[0] = st1;
		this.bb_modeItem[this.bb_modeItemSum - 1].bb_ItemWeight[1] = st2;
		this.bb_modeItem[this.bb_modeItemSum - 1].bb_ItemWeight[2] = st3;
		this.bb_modeItem[this.bb_modeItemSum - 1].bb_ItemWeight[3] = st4;
		this.bb_modeItem[this.bb_modeItemSum - 1].bb_ItemWeight[4] = st5;
		this.bb_modeItem[this.bb_modeItemSum - 1].bb_ItemWeight[5] = st6;
		this.bb_modeItem[this.bb_modeItemSum - 1].bb_ItemWeight[6] = st7;
		this.bb_modeItem[this.bb_modeItemSum - 1].bb_ItemWeight[7] = st8;
	}
	/**
	 * Appends an event; bbm_IsMessageBox matches its level exactly and shows eventVal.
	 */
	public void bbm_AddEvent(int level, int eventType, String eventVal){
		this.bb_modeEventSum += 1;
		this.bb_modeEventLevel = (int[])bb_std_lang.resizeArray(this.bb_modeEventLevel, this.bb_modeEventSum);
		this.bb_modeEventType = (int[])bb_std_lang.resizeArray(this.bb_modeEventType, this.bb_modeEventSum);
		this.bb_modeEventValue = (String[])bb_std_lang.resizeArray(this.bb_modeEventValue, this.bb_modeEventSum);
		this.bb_modeEventLevel[this.bb_modeEventSum - 1] = level;
		this.bb_modeEventType[this.bb_modeEventSum - 1] = eventType;
		this.bb_modeEventValue[this.bb_modeEventSum - 1] = eventVal;
	}
	public void bbm_ShowMessageBox(String image){
		bb_myEngine.bb_myGameGui.bbm_ShowInfoBox(image);
	}
	/**
	 * Returns 2 after showing the game-over text when one is set, otherwise returns 1 and shows
	 * nothing.
	 */
	public int bbm_GetGameOverState(){
		int state = 0;
		if(this.bb_InfoGameOver.compareTo("") != 0){
			this.bbm_ShowMessageBox(this.bb_InfoGameOver);
			state = 2;
		}else{
			state = 1;
		}
		return state;
	}
	/**
	 * Returns the index of the last interval whose level is at or below lvl, or 0 when lvl is 1 or
	 * less or no interval qualifies; with levels 1, 5 and 10, lvl 7 gives index 1.
	 */
	public int bbm_GetRowIntervall(int lvl){
		int rowReturnValue = 0;
		if(lvl > 1){
			for(int searchInIntervall = 0;searchInIntervall <= this.bb_rowIntervallSum - 1;searchInIntervall = searchInIntervall + 1){
				if(this.bb_rowIntervallLevel[searchInIntervall] <= lvl){
					rowReturnValue = searchInIntervall;
				}else{
					break;
				}
			}
		}
		return rowReturnValue;
	}
	/**
	 * Returns the color count of the last threshold at or below lvl, or 2 when none applies;
	 * thresholds 1:3 and 6:5 give 3 at level 4 and 5 at level 6.
	 */
	public int bbm_GetColorSum(int lvl){
		int colReturnValue = 2;
		if(this.bb_modeColorIntervallSum > 0){
			for(int searchColorCount = 0;searchColorCount <= this.bb_modeColorIntervallSum - 1;searchColorCount = searchColorCount + 1){
				if(this.bb_modeColorIntervallLevel[searchColorCount] <= lvl){
					colReturnValue = this.bb_modeColorIntervallCount[searchColorCount];
				}else{
					break;
				}
			}
		}
		return colReturnValue;
	}
	/**
	 * Counts the leading items whose level is at or below lvl, so it agrees with bbm_CalcLevel's
	 * item filter only when items are in ascending level order.
	 */
	public int bbm_GetItemCount(int lvl){
		int itemReturnValue = 0;
		for(int countItems = 0;countItems <= this.bb_modeItemSum - 1;countItems = countItems + 1){
			if(this.bb_modeItem[countItems].bb_ItemLevel <= lvl){
				itemReturnValue += 1;
			}else{
				break;
			}
		}
		return itemReturnValue;
	}
	/**
	 * Returns false and leaves logic and gamerow untouched when lvl exceeds the level count;
	 * otherwise it configures both and returns true. At least one row interval must exist, because
	 * index 0 is read even when no interval matches.
	 */
	public boolean bbm_CalcLevel(int lvl, bb_cc_logic_myGameLogic logic, bb_cc_logic_myGameRow gamerow){
		boolean returnValue = false;
		if(lvl == 0){
			lvl = 1;
		}
		if(lvl > this.bb_levelCount){
			returnValue = false;
		}else{
			returnValue = true;
		}
		if(returnValue == true){
			int gRowIntervall = this.bbm_GetRowIntervall(lvl);
			int gMissed = this.bb_startMissed;
			// A missed value of 0 in the interval falls back to the mode's start value.
			if(this.bb_rowIntervallMissed[gRowIntervall] != 0){
				gMissed = this.bb_rowIntervallMissed[gRowIntervall];
			}
			int gGameTimer = this.bb_rowIntervallTime[gRowIntervall];
			if(this.bb_rowIntervallTimeInter[gRowIntervall] != 0){
				// A step of 20 from an interval at level 1 with time 100 gives 140 at level 3.
				int gLevelDifference = lvl - this.bb_rowIntervallLevel[gRowIntervall];
				gGameTimer = this.bb_rowIntervallTime[gRowIntervall] + this.bb_rowIntervallTimeInter[gRowIntervall] * gLevelDifference;
			}
			logic.bbm_SetLevelInformation(gGameTimer, gMissed);
			int[] addRowObject = new int[7];
			int[] addRowWeight = new int[7];
			int addRowCounter = 0;
			int gColorInfo = this.bbm_GetColorSum(lvl);
			int addColor = 1;
			// Colors 1 to gColorInfo share the interval's color weight by integer division: weight
			// 90 over 4 colors gives 22 each.
			while(addColor <= gColorInfo){
				addRowCounter += 1;
				addRowObject[addColor - 1] = addColor;
				addRowWeight[addColor - 1] = this.bb_rowIntervallColor[gRowIntervall] / gColorInfo;
				addColor = addColor + 1;
			}
			// Plob, dead and sick tiles are added as objects 7, 5 and 6 only when their weight is
			// nonzero, so the colors and these extras together must fit in seven slots.
			if(this.bb_rowIntervallPlob[gRowIntervall] != 0){
				addRowCounter += 1;
				addRowObject[addRowCounter - 1] = 7;
				addRowWeight[addRowCounter - 1] = this.bb_rowIntervallPlob[gRowIntervall];
			}
			if(this.bb_rowIntervallDead[gRowIntervall] != 0){
				addRowCounter += 1;
				addRowObject[addRowCounter - 1] = 5;
				addRowWeight[addRowCounter - 1] = this.bb_rowIntervallDead[gRowIntervall];
			}
			if(this.bb_rowIntervallSick[gRowIntervall] != 0){
				addRowCounter += 1;
				addRowObject[addRowCounter - 1] = 6;
				addRowWeight[addRowCounter - 1] = this.bb_rowIntervallSick[gRowIntervall];
			}
			// Trimmed so gamerow receives only the filled entries.
			if(addRowCounter < 7){
				addRowObject = (int[])bb_std_lang.resizeArray(addRowObject, addRowCounter);
				addRowWeight = (int[])bb_std_lang.resizeArray(addRowWeight, addRowCounter);
			}
			gamerow.bbm_SetRowRandom(addRowObject, addRowWeight, gColorInfo);
			int availableItems = this.bbm_GetItemCount(lvl);
			int[] gItemObject = new int[0];
			int itemAddCounter = 0;
			// Sized by bbm_GetItemCount; the loop below fills one row per item at or below lvl,
			// copying its pointer and all eight weights.
			gItemObject = (int[])bb_std_lang.resizeArray(gItemObject, availableItems);
			int[][] gItemWeight = bb_myEngine.bb_IntArray2D(availableItems, 8);
			for(int searchItem = 0;searchItem <= this.bb_modeItemSum - 1;searchItem = searchItem + 1){
				if(this.bb_modeItem[searchItem].bb_ItemLevel <= lvl){
					itemAddCounter += 1;
					gItemObject[itemAddCounter - 1] = this.bb_modeItem[searchItem].bb_ItemPointer;
					for(int addItemWeight = 0;addItemWeight <= 7;addItemWeight = addItemWeight + 1){
						gItemWeight[itemAddCounter - 1][addItemWeight] = this.bb_modeItem[searchItem].bb_ItemWeight[addItemWeight];
					}
				}
			}
			gamerow.bbm_SetItemRandom(gItemObject, gItemWeight);
		}
		return returnValue;
	}
	public boolean bbm_IsMessageBox(int level){
		// Shows the value of the first event whose level equals level and returns true; later
		// events for the same level are never shown.
		if(this.bb_modeEventSum > 0){
			for(int checkEvents = 0;checkEvents <= this.bb_modeEventSum - 1;checkEvents = checkEvents + 1){
				if(this.bb_modeEventLevel[checkEvents] == level){
					this.bbm_ShowMessageBox(this.bb_modeEventValue[checkEvents]);
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Returns true when no end text is set; otherwise shows that text and returns false.
	 */
	public boolean bbm_CanIClose(){
		boolean result = false;
		if(this.bb_InfoEnd.compareTo("") == 0){
			result = true;
		}else{
			this.bbm_ShowMessageBox(this.bb_InfoEnd);
		}
		return result;
	}
	/**
	 * Copies the mode's super item counts into logic for each true flag; a false flag leaves
	 * logic's current count as it is.
	 */
	public void bbm_SetSuperItems(boolean earth, boolean ice, boolean fire, bb_cc_logic_myGameLogic logic){
		if(earth == true){
			logic.bb_EarthCount = this.bb_modeSuperItemEarth;
		}
		if(ice == true){
			logic.bb_IceCount = this.bb_modeSuperItemIce;
		}
		if(fire == true){
			logic.bb_FireCount = this.bb_modeSuperItemFire;
		}
	}
}
