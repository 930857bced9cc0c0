/*
 * Runs one game session as a state machine that is driven by calls to bbm_Update and bbm_Draw on
 * each frame. bb_myGameLogic_new builds the row and the timers. bbm_InitGame then picks a
 * difficulty object for the mode and enters the first level through bbm_NextLevel. That level
 * either opens a message box (state 3) or starts play (state 1). In state 1 the row timer adds
 * rows and clicks are scored, and reaching the needed count moves to the next level; the other
 * states pause, wait for info-box confirmation, or end the game.
 */
package com.pelveno;

class bb_cc_logic_myGameLogic {
	/**
	 * State codes as handled in bbm_Update: 0 idle before init, 1 playing, 2 paused, 3 level
	 * message box open, 4 waiting to retry the level, 5 waiting before ending, 6 game over, 7 last
	 * level passed.
	 */
	int bb_GameState = 0;
	/**
	 * Row timer whose interval comes from bbm_SetLevelInformation; bb_PlayTimer measures the play
	 * time that is saved in the statistics.
	 */
	bb_myEngine_myTimer bb_gTimer = null;
	bb_myEngine_myTimer bb_PlayTimer = null;
	/**
	 * Non-null only while slow mode is on; bbm_Update ends slow mode after 5000 ms of it.
	 */
	bb_myEngine_myTimer bb_slowTimer = null;
	bb_cc_logic_myGameRow bb_GameRow = null;
	boolean bb_IsGameOver = false;
	bb_difficult_myGameDifficult bb_LevelDifficult = null;
	int bb_StatCured = 0;
	int bb_StatPlayerAnoyedDeath = 0;
	int bb_StatPlayerBadClick = 0;
	int bb_StatPlob = 0;
	int bb_StatPlayerItemUses = 0;
	int bb_StatItemColorBomb = 0;
	int bb_StatItemColorBox = 0;
	int bb_StatItemTimeBreak = 0;
	int bb_StatItemCrystall = 0;
	int bb_StatItemGod = 0;
	int bb_StatItemBomb = 0;
	int bb_StatItemSuperPill = 0;
	int bb_StatSuperItem = 0;
	int bb_StatString6 = 0;
	int bb_StatString10 = 0;
	int bb_StatPlayerLongestString = 0;
	int bb_StatPlayerCollected = 0;
	int bb_StatPlayerClicks = 0;
	int bb_Points = 0;
	int bb_StatDied = 0;
	int bb_CollectedStones = 0;
	int bb_nLevelNeededCupos = 0;
	int bb_StatPlayerLevelSuccess = 0;
	int bb_Level = 0;
	int bb_nLevelRowTimer = 0;
	int bb_StartLevel = 0;
	/**
	 * Set to 1 only while the level-start message box is open, so state 3 knows a confirmation is
	 * awaited.
	 */
	int bb_GameWaitState = 0;
	/**
	 * Guards bbm_SaveLevelStatistic so the statistics are written at most once; bb_StatLocked
	 * blocks them entirely.
	 */
	boolean bb_StatSaved = false;
	boolean bb_StatLocked = false;
	int bb_EarthCount = 0;
	int bb_IceCount = 0;
	int bb_FireCount = 0;
	float bb_StatPlayerMisstakeRate = 0.0f;
	int bb_Background = 0;
	
	public void bbm_QuitSlowPlay(){
		bb_slowTimer = null;
		bb_myEngine.bb_AppSlowMode = false;
	}
	
	public void bbm_SetGameOver(boolean bb_GameEnd){
		// Both timers pause before the outcome is decided, so time after the game ends is not
		// counted.
		bb_gTimer.bbm_Break();
		bb_PlayTimer.bbm_Break();
		if (bb_GameEnd){
			bb_GameState = 6;
			bb_IsGameOver = true;
		}else{
			// Difficulty decides: 1 ends the game and 2 waits for a retry in state 4. Any other
			// value leaves the state unchanged, although the timers stay paused and the sound
			// still plays.
			int checkState = bb_LevelDifficult.bbm_GetGameOverState();
			if (checkState == 1){
				bb_GameState = 6;
				bb_IsGameOver = true;
			}else{
				if (checkState == 2){
					bb_GameState = 4;
				}
			}
		}
		if (!bb_myEngine.bb_myGame.bb_AppMute){
			bb_audio.bb_PlaySound((bb_audio_Sound)bb_myEngine_myRessource.bb_soundRessource.bbm_Get(new bb_boxes_StringObject().bb_StringObject_new3("game_over")),3,0);
		}
	}
	
	public void bbm_SlowPlay(){
		bb_slowTimer = new bb_myEngine_myTimer().bb_myTimer_new();
		bb_slowTimer.bbm_Start();
		bb_myEngine.bb_AppSlowMode = true;	
	}
	
	/**
	 * Stores the row interval and needed count for the level and reprograms the row timer with
	 * that interval.
	 */
	public void bbm_SetLevelInformation(int bb_Timer,int bb_Count){
		bb_nLevelRowTimer = bb_Timer;
		bb_nLevelNeededCupos = bb_Count;
		bb_gTimer.bbm_SetTimer(bb_nLevelRowTimer);
	}
	
	public void bbm_NextLevel(int bb_NewLevel){
		// Level 256 is terminal: asking for it shows the end info box in state 7 instead of
		// calculating a level.
		if (bb_NewLevel == 256){
			bb_GameState = 7;
			bb_myEngine.bb_myGameGui.bbm_ShowInfoBox("Info_GameEnd");
		}else{
			bb_Level = bb_NewLevel;
			bb_CollectedStones = 0;
			// The row is reset before bbm_CalcLevel so each level starts from a fresh row.
			bb_GameRow.bbm_Reset();
		/**HIER DIE LEVEL INFORMATIONEN SETZEN**/
			if (bb_LevelDifficult.bbm_CalcLevel(bb_Level,this,bb_GameRow)){
				// The play timer is started only on the first level of the session; later levels
				// resume it.
				if (bb_Level == bb_StartLevel){
					bb_PlayTimer.bbm_Start();
				}
				if (bb_LevelDifficult.bbm_IsMessageBox(bb_Level)){
					bb_GameState = 3;
					bb_GameWaitState = 1;
					bb_gTimer.bbm_Break();
					bb_PlayTimer.bbm_Break();
				}else{
					bb_GameState = 1;
					// On the first level a row is created at once, so the field is not empty until
					// the first timer expiry.
					if (bb_StartLevel == bb_Level){
						bb_GameRow.bbm_CreateRow();
						bb_gTimer.bbm_Start();
					}
					// A row timer that has already run out is restarted; otherwise it is resumed
					// after the pauses made by message boxes.
					if (bb_gTimer.bbm_IsReady()){
						bb_gTimer.bbm_Start();
					}else{
						bb_gTimer.bbm_Resume();
					}
					bb_PlayTimer.bbm_Resume();
					bb_myEngine.bb_myGameGui.bbm_SetTextElementValue("F_Game_Level",bb_language.bb_GetLanguageKey(99) + String.valueOf(bb_Level));
					bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_leveldisplay");
				}
				if (!bb_myEngine.bb_myGame.bb_AppMute){
					bb_audio.bb_PlaySound((bb_audio_Sound)bb_myEngine_myRessource.bb_soundRessource.bbm_Get(new bb_boxes_StringObject().bb_StringObject_new3("game_levelup")),3,0);
				}
				bb_myEngine.bb_myGameGui.bbm_SetCounterValue("F_Counter_Level",bb_Level);
				bb_myEngine.bb_myGameGui.bbm_SetCounterValue("F_Counter_Needed",bb_nLevelNeededCupos);
			}else{
				// No level could be calculated. The needed display is zeroed and the timers pause,
				// then the game ends directly (6) or waits for confirmation (5).
				bb_myEngine.bb_myGameGui.bbm_SetCounterValue("F_Counter_Needed",0);
				bb_gTimer.bbm_Break();
				bb_PlayTimer.bbm_Break();
				if (bb_LevelDifficult.bbm_CanIClose()){
					bb_GameState = 6;
				}else{
					bb_GameState = 5;
				}
			}
		}
	}
	
	/**
	 * bb_Mode true skips bbm_ResumeGameField, and the message-box path in bbm_Update passes true.
	 */
	public void bbm_ResumeGame(boolean bb_Mode){
		bb_GameState = 1;
		bb_GameWaitState = 0;
		// While the row is forced, its ForceTimer runs in place of the row timer.
		if (!bb_GameRow.bb_IsForce){
			bb_gTimer.bbm_Resume();
		}
		if (bb_GameRow.bb_IsForce && (bb_GameRow.bb_ForceTimer != null)){
			bb_GameRow.bb_ForceTimer.bbm_Resume();
		}
		bb_PlayTimer.bbm_Resume();
		if (!bb_Mode){
			bb_GameRow.bbm_ResumeGameField();
		}
	}
	
	public void bbm_Update(){
		if (bb_GameState == 0){
		}else{
			if (bb_GameState == 1){
				bb_gTimer.bbm_Update();
				bb_PlayTimer.bbm_Update();
				if (bb_slowTimer != null){
					bb_slowTimer.bbm_Update();
					if (bb_slowTimer.bbm_GetTimeMilliSecs() >= 5000){
						bbm_QuitSlowPlay();
					}
				}
				// Each expiry of the row timer adds one row and starts the next interval.
				if (bb_gTimer.bbm_IsReady()){
					bb_GameRow.bbm_CreateRow();
					bb_gTimer.bbm_Start();
				}
				// Clicks in the top 40 pixels are ignored.
				if (bb_myEngine.bb_myGame.bb_AppMouseHit && bb_myEngine.bb_myGame.bb_AppMouseY > 40 && bb_GameState == 1){
					// Cells are 40 pixels square and the field starts at y 40; a click at (130,
					// 95) maps to column 3, row 1.
					int bb_PR = bb_GameRow.bbm_CheckStone((int)(bb_myEngine.bb_myGame.bb_AppMouseX / 40),(int)((bb_myEngine.bb_myGame.bb_AppMouseY - 40) / 40));
					bb_StatPlayerClicks += 1;
					// The result is a point change that may be negative, so the total is clamped
					// at 0.
					if (bb_PR != 0){
						bb_Points += bb_PR;
						if (bb_Points < 0){
							bb_Points = 0;
						}
						bb_myEngine.bb_myGameGui.bbm_SetCounterValue("F_Counter_Points",bb_Points);
					}
				}
				bb_GameRow.bbm_UpdateGameField(true);
				int bb_ReturnCount = bb_GameRow.bbm_GetClickCount();
				// The collected count only rises here, and the display shows what remains: needed
				// minus collected.
				if (bb_ReturnCount > bb_CollectedStones){
					bb_CollectedStones = bb_ReturnCount;
					bb_myEngine.bb_myGameGui.bbm_SetCounterValue("F_Counter_Needed",bb_nLevelNeededCupos - bb_CollectedStones);
				}
				// bbm_NextLevel resets bb_CollectedStones to 0, so this triggers once per level.
				if (bb_CollectedStones >= bb_nLevelNeededCupos){
					bb_StatPlayerLevelSuccess += 1;
					bbm_NextLevel(bb_Level + 1);
				}
			}else{
				if (bb_GameState == 2){
					bb_GameRow.bbm_UpdateGameField(false);
				}else{
					if (bb_GameState == 3){
						if (bb_GameWaitState == 1){
							// Action 4 from GuiInfoBox counts as confirmation: the row timer
							// restarts, play resumes and a first row is added.
							if (bb_gui.bb_GuiEventObject.compareTo("GuiInfoBox") == 0 && bb_gui.bb_GuiEventAction == 4){
								bb_gTimer.bbm_Start();
								bbm_ResumeGame(true);
								bb_GameRow.bbm_CreateRow();
							}
						}
						bb_GameRow.bbm_UpdateGameField(false);
					}else{
						if (bb_GameState == 4){
							// Retry: the field is cleared and the same level is calculated again.
							if (bb_gui.bb_GuiEventObject.compareTo("GuiInfoBox") == 0 && bb_gui.bb_GuiEventAction == 4){
								bb_GameState = 1;
								bb_IsGameOver = false;
								bb_GameRow.bbm_ClearGameField();
								bbm_NextLevel(bb_Level);
							}
						}else{
							if (bb_GameState == 5){
								if (bb_gui.bb_GuiEventObject.compareTo("GuiInfoBox") == 0 && bb_gui.bb_GuiEventAction == 4){
									bb_GameState = 6;
									bb_IsGameOver = true;
								}
							}else{
								// After game over the field still gets non-interactive updates.
								if (bb_GameState == 6){
									bb_GameRow.bbm_UpdateGameField(false);
								}else{
									if (bb_GameState == 7){
										if (bb_gui.bb_GuiEventObject.compareTo("GuiInfoBox") == 0 && bb_gui.bb_GuiEventAction == 4){
											bb_GameState = 6;
											bb_IsGameOver = true;
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	public boolean bbm_CheckGameOver(){
		return bb_IsGameOver;
	}
	
	public void bbm_SaveLevelStatistic(){
		// Writes the click, play-time and item groups of statistics together; a locked session
		// writes none.
		if (!bb_StatSaved){
			if (!bb_StatLocked){
				/**Speichere Spieler Statistiken**/
				bb_myEngine.bb_myStat.bbm_AddGameInformation(bb_StatPlayerClicks,bb_StatPlayerBadClick,bb_StatPlayerAnoyedDeath,bb_StatCured,bb_StatDied,bb_StatPlob,bb_StatPlayerLongestString,bb_StatString6,bb_StatString10);
				/**Speichere Spiel Statistiken auch ab**/
				bb_myEngine.bb_myStat.bbm_AddPlayTime(bb_cc_logic.bb_LastGameMode,bb_PlayTimer.bbm_GetTimeSecond(),bb_StatPlayerLevelSuccess,bb_StatPlayerCollected,bb_Points);
				/**Sammel Informationen über benutzte Items**/
				bb_myEngine.bb_myStat.bbm_AddItemInformation(bb_StatPlayerItemUses,bb_StatItemCrystall,bb_StatItemGod,bb_StatItemBomb,bb_StatItemColorBomb,bb_StatItemColorBox,bb_StatItemTimeBreak,bb_StatItemSuperPill,bb_StatSuperItem);
				bb_StatSaved = true;
			}
		}
	}
	
	public boolean bbm_IsGameRun(){
		if (bb_GameState == 1){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Pauses both timers, the field and any running ForceTimer; bbm_ResumeGame undoes this.
	 */
	public void bbm_BreakGame(){
		bb_GameState = 2;
		bb_gTimer.bbm_Break();
		bb_PlayTimer.bbm_Break();
		bb_GameRow.bbm_BreakGameField();
		if (bb_GameRow.bb_IsForce && (bb_GameRow.bb_ForceTimer != null)){
			bb_GameRow.bb_ForceTimer.bbm_Break();
		}
	}
	
	public void bbm_DeleteGameField(){
		bb_GameRow.bbm_BlendFieldOut();
	}
	
	/**
	 * Resets counters, builds the row and both timers, and leaves level 1 in state 0 until
	 * bbm_InitGame runs.
	 */
	public bb_cc_logic_myGameLogic bb_myGameLogic_new(){
		
		bb_Points = 0;
		bb_CollectedStones = 0;
		bb_IsGameOver = false;
		bb_LevelDifficult = null;
		
		// Default illness time in ms; bbm_InitGame lowers it to 4500 for mode 1 and 4000 for mode
		// 2.
		bb_cc_logic.bb_GameIllnessTime = 5000;
		
		/**Setze Spieler Statistiken**/
		bb_StatPlayerClicks = 0;
		bb_StatPlayerCollected = 0;
		bb_StatPlayerLongestString = 0;
		bb_StatPlayerItemUses = 0;
		bb_StatPlayerAnoyedDeath = 0;
		bb_StatPlayerBadClick = 0;
		bb_StatPlayerMisstakeRate = 0.0f;
		bb_StatPlayerLevelSuccess = 0;
		
		bb_GameRow = new bb_cc_logic_myGameRow().bb_myGameRow_new();
		bb_gTimer = new bb_myEngine_myTimer().bb_myTimer_new();
		bb_PlayTimer = new bb_myEngine_myTimer().bb_myTimer_new();
		
		bb_Background = bb_cc_logic.bb_GameBackground;
		
		bb_Level = 1;
		
		bb_GameState = 0;
		bb_GameWaitState = 0;
		
		return this;
	}
	
	public void bbm_InitGame(int bb_Mode,boolean bb_Earth,boolean bb_Ice,boolean bb_Fire){
		if (bb_Mode == 1){
			bb_cc_logic.bb_GameIllnessTime = 4500;
		}else{
			if (bb_Mode == 2){
				bb_cc_logic.bb_GameIllnessTime = 4000;
			}
		}
		// The mode must match a registered difficulty object, because it is used at once.
		bb_LevelDifficult = bb_difficult.bb_GetModeObject(bb_Mode);
		bb_cc_logic.bb_LastGameMode = bb_Mode;
		bb_LevelDifficult.bbm_SetSuperItems(bb_Earth,bb_Ice,bb_Fire,this);
		// Starting at a later level locks the statistics for this game; mode 3 always starts at 1.
		if (bb_cc_logic.bb_GameStartAtLevel != 1 && bb_Mode != 3){
			bb_StatLocked = true;
		}
		/**Setze Die Punkte Anzeige wieder auf 0**/
		bb_myEngine.bb_myGameGui.bbm_SetCounterValue("F_Counter_Points",0);
		// Mode 3 always starts at level 1 without the row preview.
		if (bb_Mode == 3){
			bb_Level = 1;
			bb_GameRow.bb_IsDrawingPreview = false;
		}else{
			bb_Level = bb_cc_logic.bb_GameStartAtLevel;
			bb_GameRow.bb_IsDrawingPreview = bb_cc_logic.bb_GameRowDisplay;
		}
		// bbm_NextLevel compares against this to start the play timer and create the first row.
		bb_StartLevel = bb_Level;
		bbm_NextLevel(bb_Level);
	}
	
	/**
	 * Formats bad clicks as a percentage with two decimals by copying characters. With 1 bad of 3
	 * clicks, 33.333332 becomes "33.33 %". Equal counts, including 0 of 0, give "100.00 %".
	 */
	public String bbm_GetFailRate(){
		float bb_Dec = 0.0f;
		float bb_Dif = (float)bb_StatPlayerBadClick;
		if (bb_Dif == (float)bb_StatPlayerClicks){
			bb_Dec = 100.0f;
		}else{
			if (bb_Dif == 0.0f){
				bb_Dec = 0.0f;
			}else{
				bb_Dec = (100.0f * bb_Dif) / (float)bb_StatPlayerClicks;
			}
		}
		if (bb_Dec > 100.0f){
			bb_Dec = 100.0f;
		}
		String bb_sDec = String.valueOf(bb_Dec);
		String bb_Fail = "";
		int bb_Length = 0;
		// Total characters: one integer digit plus three, two digits plus three, or "100" plus
		// three.
		if (bb_Dec >= 0.0f && bb_Dec < 10.0f){
			bb_Length = 4;
		}else{
			if (bb_Dec >= 10.0f && bb_Dec < 100.0f){
				bb_Length = 5;
			}else{
				if (bb_Dec == 100.0f){
					bb_Length = 6;
				}
			}
		}
		 for (int i = 0; i <= bb_Length - 1; i = i + 1){
			// The point always sits three places from the end, leaving two decimals. Missing
			// digits are padded with "0", so 5.0 becomes "5.00".
			if (i == bb_Length - 1 - 2){
				bb_Fail = bb_Fail + ".";
			}else{
				if (i <= bb_sDec.length() - 1){
					bb_Fail = bb_Fail + String.valueOf(bb_sDec.charAt(i));
				}else{
					bb_Fail = bb_Fail + "0";
				}
			}
		}
		bb_Fail = bb_Fail + " %";
		return bb_Fail;
	}
	
	public void bbm_Draw(){
		// The background image is looked up as "bg_" plus its number and drawn below the 40-pixel
		// top strip.
		bb_graphics.bb_DrawImage((bb_graphics_Image)bb_myEngine_myRessource.bb_imgRessource.bbm_Get(new bb_boxes_StringObject().bb_StringObject_new3("bg_" + String.valueOf(bb_Background))),0.0f,40.0f,0);
		bb_GameRow.bbm_DrawGameField();
		bb_myEngine.bb_myGame.bbm_DrawParticle();
	}
}
