/*
 * Runs a menu-driven puzzle game as a per-tick state machine keyed on the shared engine's
 * bb_AppMainState, which the code sets to 0, 1, 2, 3 or 5 (loading, menus, play, post-game screen,
 * and a state that only updates the GUI). OnCreate builds the engine singletons, loads or seeds
 * the saved state and starts the resource loader. OnUpdate first handles the GUI element event for
 * the current state, then handles the reported animation event. A button usually only plays an
 * "out" animation and records a destination in bb_CupoMenuState. The animation branch for that
 * same animation later reads the destination and performs the actual transition. OnRender draws
 * the layers that belong to the current state.
 */
package com.pelveno;

class bb__CupoClacker extends bb_app_App{
	/**
	 * Runs the parent initialiser, then returns this, so a caller can create and initialise the
	 * app in one expression.
	 */
	public bb__CupoClacker bb_CupoClacker_new(){
		super.bb_App_new();
		return this;
	}
	
	/**
	 * Destination chosen by the most recent button press. The animation handlers in OnUpdate read
	 * it once the matching animation event arrives. It is static, so its value persists across
	 * ticks and is shared by every instance.
	 */
	static String bb_CupoMenuState;
	
	@Override
	public int bbm_OnCreate(){
		// Passes 60 as the app's update rate; OnUpdate is the per-tick entry point.
		bb_app.bb_SetUpdateRate(60);
		// Each engine object is stored in a static field of bb_myEngine before any bb_ helper
		// runs, because the helpers below and every OnUpdate branch reach these objects through
		// those fields.
		bb_myEngine.bb_myGame=new bb_myEngine_myApp().bb_myApp_new();
		bb_myEngine.bb_mySource=new bb_myEngine_myRessource().bb_myRessource_new();
		bb_myEngine.bb_myGameGui=new bb_gui_myGui().bb_myGui_new();
		bb_myEngine.bb_myLeaderboard=new bb_myEngine_myHighscore().bb_myHighscore_new();
		bb_myEngine.bb_myStat=new bb_statistic_myGameStatistics().bb_myGameStatistics_new();
		bb_myEngine.bb_mySuccess=new bb_archievment_myExtraManager().bb_myExtraManager_new();
		bb_.bb_LoadRessource();
		// Starts in English; the language buttons can switch it later, and bb_SaveGameState runs
		// after such a switch.
		bb_language.bb_InitLanguage("en",false);
		bb_.bb_CreateGameMenu();
		bb_.bb_ConfigStatistics();
		bb_.bb_InitGameTrophys();
		// Restores the saved state if one loads. Otherwise the leaderboard gets its standard
		// scores and a first save is written, so the next start takes the load branch.
		if(bb_myEngine.bb_myGame.bbm_LoadAppState()==true){
			bb_.bb_LoadGameState();
		}else{
			bb_myEngine.bb_myLeaderboard.bbm_StandardScore();
			bb_.bb_SaveGameState();
		}
		// Runs after the load-or-seed step, so the check sees whichever progress was restored.
		bb_myEngine.bb_mySuccess.bbm_CheckTrophyState();
		bb_.bb_InitLevels();
		// Queues the loading work; state 0 in OnUpdate then polls bbm_UpdateLoading each tick
		// until it returns true.
		bb_myEngine.bb_mySource.bbm_LoadAll("startscreen.png");
		return 0;
	}
	
	@Override
	public int bbm_OnUpdate(){
		// The engine update runs every tick before any state-specific work.
		bb_myEngine.bb_myGame.bbm_UpdateEngine();
		// Loading state: the app stays here until the loader reports completion, then moves to the
		// menu state 1.
		if(bb_myEngine.bb_myGame.bb_AppMainState==0){
			if(bb_myEngine.bb_mySource.bbm_UpdateLoading()==true){
				bb_myEngine.bb_myGame.bb_AppMainState=1;
			}
		}else if(bb_myEngine.bb_myGame.bb_AppMainState==5){
			bb_myEngine.bb_myGameGui.bbm_UpdateGui();
		}else if(bb_myEngine.bb_myGame.bb_AppMainState==1){
			bb_myEngine.bb_myGameGui.bbm_UpdateGui();
			if(bb_gui.bb_GuiEventObject.compareTo("")!=0){
				String tempElementName=bb_gui.bb_GuiEventObject;
				if(tempElementName.compareTo("D_ButtonPlay")==0){
					if(bb_gui.bb_GuiEventAction==2){
						// The menu is not left here. Once the ani_mainmenu_out event arrives, its
						// branch below reads GAME_CHOOSE and opens the difficulty screen.
						bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_mainmenu_out");
						bb_CupoMenuState="GAME_CHOOSE";
					}
				}else if(tempElementName.compareTo("D_ButtonOption")==0){
					if(bb_gui.bb_GuiEventAction==2){
						bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_mainmenu_out");
						bb_CupoMenuState="OPTIONEN";
					}
				}else if(tempElementName.compareTo("D_ButtonHighscore")==0){
					if(bb_gui.bb_GuiEventAction==2){
						bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_mainmenu_out");
						bb_CupoMenuState="HIGHSCORE";
					}
				}else if(tempElementName.compareTo("D_ButtonOk")==0){
					if(bb_gui.bb_GuiEventAction==2){
						bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_optionen_out");
						// Commits the options with true, while opening the options screen calls
						// the same helper with false.
						bb_.bb_UpdateGameOption(true);
					}
				}else if(tempElementName.compareTo("D_Slider_Level")==0){
					if(bb_gui.bb_GuiEventAction==3){
						// Shows language text 98 followed by the slider value and stores that
						// value as the start level. For example, a value of 4 shows that text plus
						// "4" and sets bb_GameStartAtLevel to 4.
						bb_myEngine.bb_myGameGui.bbm_SetTextElementValue("D_LevelDisplay",bb_language.bb_GetLanguageKey(98)+String.valueOf(bb_gui.bb_GuiEventValue));
						bb_cc_logic.bb_GameStartAtLevel=bb_gui.bb_GuiEventValue;
					}
				}else if(tempElementName.compareTo("E_Button_Menu")==0){
					if(bb_gui.bb_GuiEventAction==2){
						bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_highscore_out");
					}
				}else if(tempElementName.compareTo("E_Button_Back")==0){
					if(bb_gui.bb_GuiEventAction==2){
						// Leaderboard page index stays in the range 0..2. Back at page 0 and
						// Forward at page 2 do nothing, so the leaderboard is only refreshed when
						// the index actually changes.
						if(bb_MenuHighScore>0){
							bb_MenuHighScore-=1;
							bb_myEngine.bb_myLeaderboard.bbm_UpdateHighscore(bb_MenuHighScore);
						}
					}
				}else if(tempElementName.compareTo("E_Button_Forward")==0){
					if(bb_gui.bb_GuiEventAction==2){
						if(bb_MenuHighScore<2){
							bb_MenuHighScore+=1;
							bb_myEngine.bb_myLeaderboard.bbm_UpdateHighscore(bb_MenuHighScore);
						}
					}
				}else if(tempElementName.compareTo("D_DifficultTutorial")==0){
					if(bb_gui.bb_GuiEventAction==2){
						bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_difficult_out");
						bb_CupoMenuState="TUTORIAL";
						bb_.bb_UpdateModeChoose(false);
					}
				}else if(tempElementName.compareTo("D_DifficultEasy")==0){
					if(bb_gui.bb_GuiEventAction==2){
						// The destination is stored before the level test. With a start level
						// other than 1, a confirm dialog is shown and the screen stays. With level
						// 1, ani_difficult_out leads to ani_game_in, which maps EASY to mode 0.
						bb_CupoMenuState="EASY";
						if(bb_cc_logic.bb_GameStartAtLevel!=1){
							bb_myEngine.bb_myGameGui.bbm_ShowConfirm("alert.png","CHANGE",false);
						}else{
							bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_difficult_out");
							bb_.bb_UpdateModeChoose(false);
						}
					}
				}else if(tempElementName.compareTo("D_DifficultMedium")==0){
					if(bb_gui.bb_GuiEventAction==2){
						bb_CupoMenuState="MEDIUM";
						if(bb_cc_logic.bb_GameStartAtLevel!=1){
							bb_myEngine.bb_myGameGui.bbm_ShowConfirm("alert.png","CHANGE",false);
						}else{
							bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_difficult_out");
							bb_.bb_UpdateModeChoose(false);
						}
					}
				}else if(tempElementName.compareTo("D_DifficultHard")==0){
					if(bb_gui.bb_GuiEventAction==2){
						bb_CupoMenuState="HARD";
						if(bb_cc_logic.bb_GameStartAtLevel!=1){
							bb_myEngine.bb_myGameGui.bbm_ShowConfirm("alert.png","CHANGE",false);
						}else{
							bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_difficult_out");
						}
					}
				}else if(tempElementName.compareTo("D_Difficult_Back")==0){
					if(bb_gui.bb_GuiEventAction==2){
						bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_difficult_out");
						// BACK makes the ani_difficult_out handler return to the main menu instead
						// of creating a game.
						bb_CupoMenuState="BACK";
						bb_.bb_UpdateModeChoose(true);
					}
				}else if(tempElementName.compareTo("D_ButtonStat")==0){
					if(bb_gui.bb_GuiEventAction==2){
						// The statistics screen requires achievement 1; otherwise only a
						// locked-info box is shown.
						if(bb_myEngine.bb_mySuccess.bbm_IsArchievmentUnlocked(1)==true){
							bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_mainmenu_out");
							bb_CupoMenuState="STATISTIC";
						}else{
							bb_myEngine.bb_myGameGui.bbm_ShowInfoBox("Info_Locked");
						}
					}
				}else if(tempElementName.compareTo("D_ButtonCredit")==0){
					// This branch and the next four act on any event action, without the action 2
					// test the other buttons use.
					bb_myEngine.bb_myGameGui.bbm_ShowInfoBox("Info_Credits");
				}else if(tempElementName.compareTo("D_ButtonFacebook")==0){
					bb_myEngine.bb_myGameGui.bbm_ShowConfirm("facebook.png","FB",false);
				}else if(tempElementName.compareTo("D_ButtonGameCenter")==0){
					bb_myEngine.bb_myGameGui.bbm_ShowConfirm("website.png","WEB",false);
				}else if(tempElementName.compareTo("D_ButtonMute")==0){
					// Toggles mute: the checkbox is flipped first, then the matching
					// RemoveMute(true) or Mute call keeps the audio in line with it.
					if(bb_myEngine.bb_myGameGui.bbm_GetCheckBoxState("D_ButtonMute")==true){
						bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("D_ButtonMute",false);
						bb_myEngine.bb_myGame.bbm_RemoveMute(true);
					}else{
						bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("D_ButtonMute",true);
						bb_myEngine.bb_myGame.bbm_Mute();
					}
				}else if(tempElementName.compareTo("E_Statistic_Menu")==0){
					if(bb_gui.bb_GuiEventAction==2){
						bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_statistic_out");
					}
				}else if(tempElementName.compareTo("E_Statistic_Back")==0){
					if(bb_gui.bb_GuiEventAction==2){
						// Back and Forward request pages 2 and 1, while entering the screen
						// requests page 0.
						bb_.bb_SetStats(bb_myEngine.bb_myStat.bbm_GetStatisticPage(2));
					}
				}else if(tempElementName.compareTo("E_Statistic_Forward")==0){
					if(bb_gui.bb_GuiEventAction==2){
						bb_.bb_SetStats(bb_myEngine.bb_myStat.bbm_GetStatisticPage(1));
					}
				}else if(tempElementName.compareTo("D_ButtonExtra")==0){
					if(bb_gui.bb_GuiEventAction==2){
						bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_mainmenu_out");
						bb_CupoMenuState="EXTRA";
					}
				}else if(tempElementName.compareTo("D_Extra_Switch_1")==0){
					if(bb_gui.bb_GuiEventAction==2){
						bb_myEngine.bb_mySuccess.bbm_SetDisplay(0);
						bb_.bb_UpdateExtraMenu();
					}
				}else if(tempElementName.compareTo("D_Extra_Switch_2")==0){
					if(bb_gui.bb_GuiEventAction==2){
						bb_myEngine.bb_mySuccess.bbm_SetDisplay(1);
						bb_.bb_UpdateExtraMenu();
					}
				}else if(tempElementName.compareTo("D_Extra_Back")==0){
					if(bb_gui.bb_GuiEventAction==2){
						// The extras list is redrawn only when the page move reports true.
						if(bb_myEngine.bb_mySuccess.bbm_DisplayPageBack()==true){
							bb_.bb_UpdateExtraMenu();
						}
					}
				}else if(tempElementName.compareTo("D_Extra_Menu")==0){
					if(bb_gui.bb_GuiEventAction==2){
						bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_extra_out");
					}
				}else if(tempElementName.compareTo("D_Extra_Forward")==0){
					if(bb_gui.bb_GuiEventAction==2){
						if(bb_myEngine.bb_mySuccess.bbm_DisplayPageForward()==true){
							bb_.bb_UpdateExtraMenu();
						}
					}
				}else if(tempElementName.compareTo("D_Choose_Bg_1")==0){
					if(bb_gui.bb_GuiEventAction==2){
						// The four background checkboxes act as one radio group: each branch sets
						// exactly one of them and stores its number 1 to 4. Background 1 is always
						// available. Backgrounds 2 to 4 need achievements 4, 5 and 6; a locked
						// press changes nothing and shows no message.
						bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("D_Choose_Bg_1",true);
						bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("D_Choose_Bg_2",false);
						bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("D_Choose_Bg_3",false);
						bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("D_Choose_Bg_4",false);
						bb_cc_logic.bb_GameBackground=1;
					}
				}else if(tempElementName.compareTo("D_Choose_Bg_2")==0){
					if(bb_gui.bb_GuiEventAction==2){
						if(bb_myEngine.bb_mySuccess.bbm_IsArchievmentUnlocked(4)==true){
							bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("D_Choose_Bg_1",false);
							bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("D_Choose_Bg_2",true);
							bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("D_Choose_Bg_3",false);
							bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("D_Choose_Bg_4",false);
							bb_cc_logic.bb_GameBackground=2;
						}
					}
				}else if(tempElementName.compareTo("D_Choose_Bg_3")==0){
					if(bb_gui.bb_GuiEventAction==2){
						if(bb_myEngine.bb_mySuccess.bbm_IsArchievmentUnlocked(5)==true){
							bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("D_Choose_Bg_1",false);
							bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("D_Choose_Bg_2",false);
							bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("D_Choose_Bg_3",true);
							bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("D_Choose_Bg_4",false);
							bb_cc_logic.bb_GameBackground=3;
						}
					}
				}else if(tempElementName.compareTo("D_Choose_Bg_4")==0){
					if(bb_gui.bb_GuiEventAction==2){
						if(bb_myEngine.bb_mySuccess.bbm_IsArchievmentUnlocked(6)==true){
							bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("D_Choose_Bg_1",false);
							bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("D_Choose_Bg_2",false);
							bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("D_Choose_Bg_3",false);
							bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("D_Choose_Bg_4",true);
							bb_cc_logic.bb_GameBackground=4;
						}
					}
				}else if(tempElementName.compareTo("D_RowDisplay")==0){
					if(bb_gui.bb_GuiEventAction==2){
						// Switching row display off is always allowed. Switching it on requires
						// achievement 3, and otherwise shows the locked-info box.
						if(bb_myEngine.bb_myGameGui.bbm_GetCheckBoxState("D_RowDisplay")==true){
							bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("D_RowDisplay",false);
							bb_cc_logic.bb_GameRowDisplay=false;
						}else{
							if(bb_myEngine.bb_mySuccess.bbm_IsArchievmentUnlocked(3)==true){
								bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("D_RowDisplay",true);
								bb_cc_logic.bb_GameRowDisplay=true;
							}else{
								bb_myEngine.bb_myGameGui.bbm_ShowInfoBox("Info_Locked");
							}
						}
					}
				}else if(tempElementName.compareTo("D_Button_Language1")==0){
					if(bb_gui.bb_GuiEventAction==2){
						// The language is not changed here; the LANGUAGE_1 or LANGUAGE_2 branch
						// applies it after ani_mainmenu_out.
						bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_mainmenu_out");
						bb_CupoMenuState="LANGUAGE_1";
					}
				}else if(tempElementName.compareTo("D_Button_Language2")==0){
					if(bb_gui.bb_GuiEventAction==2){
						bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_mainmenu_out");
						bb_CupoMenuState="LANGUAGE_2";
					}
				}
			}
		}else if(bb_myEngine.bb_myGame.bb_AppMainState==2){
			// Play state: the GUI updates first, then the game logic.
			bb_myEngine.bb_myGameGui.bbm_UpdateGui();
			bb_myEngine.bb_myLogic.bbm_Update();
			if(bb_myEngine.bb_myLogic.bbm_CheckGameOver()==true){
				// Game over is tested every tick, but the check on bbm_IsAnimation keeps the
				// game-over sequence from being started again while an animation is running. When
				// the ani_gameover event arrives, state 3 is entered.
				if(bb_myEngine.bb_myGameGui.bbm_IsAnimation()==false){
					bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_gameover");
					bb_CupoMenuState="QUITGAME";
					// Level statistics are saved once, at the moment the game-over animation is
					// started.
					bb_myEngine.bb_myLogic.bbm_SaveLevelStatistic();
				}
			}
			if(bb_gui.bb_GuiEventObject.compareTo("")!=0){
				String tempElementName=bb_gui.bb_GuiEventObject;
				if(tempElementName.compareTo("F_ButtonBreak")==0){
					if(bb_gui.bb_GuiEventAction==2){
						// One button pauses or resumes. A running game is stopped and the break
						// menu is shown; otherwise the resume animation runs and its handler
						// resumes the logic.
						if(bb_myEngine.bb_myLogic.bbm_IsGameRun()==true){
							bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_game_break");
							bb_myEngine.bb_myLogic.bbm_BreakGame();
							bb_.bb_UpdateBreakMenu(false);
						}else{
							bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_game_resume");
							bb_CupoMenuState="RESUMEGAME";
							bb_.bb_UpdateBreakMenu(false);
						}
					}
				}else if(tempElementName.compareTo("H_ButtonResume")==0){
					if(bb_gui.bb_GuiEventAction==2){
						bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_game_resume");
						bb_CupoMenuState="RESUMEGAME";
					}
				}else if(tempElementName.compareTo("H_ButtonQuitGame")==0){
					if(bb_gui.bb_GuiEventAction==2){
						bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_game_resume");
						bb_CupoMenuState="QUITGAME";
					}
				}else if(tempElementName.compareTo("H_ButtonSuper1")==0){
					if(bb_gui.bb_GuiEventAction==2){
						// A special item is used only when its checkbox is set and its counter is
						// above 0. It spawns the item, resumes, and decrements the counter, so a
						// count of 1 allows exactly one use.
						if(bb_myEngine.bb_myGameGui.bbm_GetCheckBoxState("H_ButtonSuper1")==true){
							if(bb_myEngine.bb_myLogic.bb_EarthCount>0){
								bb_myEngine.bb_myLogic.bb_GameRow.bbm_GenerateItem2(27);
								bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_game_resume");
								bb_CupoMenuState="RESUMEGAME";
								bb_myEngine.bb_myLogic.bb_EarthCount-=1;
							}
						}
					}
				}else if(tempElementName.compareTo("H_ButtonSuper2")==0){
					if(bb_gui.bb_GuiEventAction==2){
						if(bb_myEngine.bb_myGameGui.bbm_GetCheckBoxState("H_ButtonSuper2")==true){
							if(bb_myEngine.bb_myLogic.bb_IceCount>0){
								bb_myEngine.bb_myLogic.bb_GameRow.bbm_GenerateItem2(26);
								bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_game_resume");
								bb_CupoMenuState="RESUMEGAME";
								bb_myEngine.bb_myLogic.bb_IceCount-=1;
							}
						}
					}
				}else if(tempElementName.compareTo("H_ButtonSuper3")==0){
					if(bb_gui.bb_GuiEventAction==2){
						if(bb_myEngine.bb_myGameGui.bbm_GetCheckBoxState("H_ButtonSuper3")==true){
							if(bb_myEngine.bb_myLogic.bb_FireCount>0){
								bb_myEngine.bb_myLogic.bb_GameRow.bbm_GenerateItem2(28);
								bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_game_resume");
								bb_CupoMenuState="RESUMEGAME";
								bb_myEngine.bb_myLogic.bb_FireCount-=1;
							}
						}
					}
				}
			}
		}else if(bb_myEngine.bb_myGame.bb_AppMainState==3){
			// Post-game state: the logic still updates, before the GUI, while the statistics or
			// highscore screens are shown.
			bb_myEngine.bb_myLogic.bbm_Update();
			bb_myEngine.bb_myGameGui.bbm_UpdateGui();
			if(bb_gui.bb_GuiEventObject.compareTo("")!=0){
				String tempElementName=bb_gui.bb_GuiEventObject;
				if(tempElementName.compareTo("H_IngameStat_Retry")==0){
					if(bb_gui.bb_GuiEventAction==2){
						bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_ingamestat_out");
						// The field is deleted now. The ani_ingamestat_out handler saves the state
						// and then builds a fresh logic object for NEWGAME.
						bb_CupoMenuState="NEWGAME";
						bb_myEngine.bb_myLogic.bbm_DeleteGameField();
					}
				}else if(tempElementName.compareTo("H_IngameStat_End")==0){
					if(bb_gui.bb_GuiEventAction==2){
						bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_ingamestat_out");
						bb_CupoMenuState="QUITGAME";
						bb_myEngine.bb_myLogic.bbm_DeleteGameField();
					}
				}else if(tempElementName.compareTo("H_Highscore_Pad")==0){
					if(bb_gui.bb_GuiEventAction==3){
						// Mirrors the pad's current text into the display whenever the pad reports
						// action 3.
						bb_myEngine.bb_myGameGui.bbm_SetTextElementValue("H_HighScore_Display",bb_myEngine.bb_myGameGui.bbm_GetPadValue("H_Highscore_Pad"));
					}
				}else if(tempElementName.compareTo("H_Highscore_Delete")==0){
					if(bb_gui.bb_GuiEventAction==2){
						bb_myEngine.bb_myGameGui.bbm_ResetPad("H_Highscore_Pad");
						bb_myEngine.bb_myGameGui.bbm_SetTextElementValue("H_HighScore_Display","");
					}
				}else if(tempElementName.compareTo("H_Highscore_Save")==0){
					if(bb_gui.bb_GuiEventAction==2){
						bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_newhighscore_out");
						// An empty pad name becomes "UNNAMED". The name is passed through
						// bb_ConvertStringIn before it is stored with the last mode, points and
						// level.
						String tempName=bb_myEngine.bb_myGameGui.bbm_GetPadValue("H_Highscore_Pad");
						if(tempName.compareTo("")==0){
							tempName="UNNAMED";
						}
						tempName=bb_myEngine.bb_ConvertStringIn(tempName);
						bb_myEngine.bb_myLeaderboard.bbm_AddNewScore(bb_cc_logic.bb_LastGameMode,tempName,bb_myEngine.bb_myLogic.bb_Points,bb_myEngine.bb_myLogic.bb_Level);
					}
				}
			}
		}
		// Runs after the state-specific handling on every tick in every state. A non-empty
		// bb_GuiEventAnimation names an animation event, and most branches answer by starting the
		// next animation in the chain.
		if(bb_gui.bb_GuiEventAnimation.compareTo("")!=0){
			String tempAniName=bb_gui.bb_GuiEventAnimation;
			// Intro chain: ani_intro1 leads to ani_intro2, and ani_intro2 leads to ani_mainmenu_in
			// with the language button set.
			if(tempAniName.compareTo("ani_intro1")==0){
				bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_intro2");
			}else if(tempAniName.compareTo("ani_intro2")==0){
				bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_mainmenu_in");
				bb_.bb_SetLanguageButton();
			}else if(tempAniName.compareTo("ani_mainmenu_in")==0){
				// main menu is shown, nothing follows
			}else if(tempAniName.compareTo("ani_mainmenu_out")==0){
				// Single exit point of the main menu: the stored destination decides which screen
				// is opened and which helper prepares it.
				if(bb_CupoMenuState.compareTo("GAME_CHOOSE")==0){
					bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_difficult_in");
					bb_.bb_UpdateModeChoose(false);
				}else if(bb_CupoMenuState.compareTo("OPTIONEN")==0){
					bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_optionen_in");
					bb_.bb_UpdateGameOption(false);
				}else if(bb_CupoMenuState.compareTo("HIGHSCORE")==0){
					bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_highscore_in");
					// The leaderboard always opens on page 0, which resets the range that Back and
					// Forward move within.
					bb_MenuHighScore=0;
					bb_myEngine.bb_myLeaderboard.bbm_UpdateHighscore(0);
				}else if(bb_CupoMenuState.compareTo("STATISTIC")==0){
					bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_statistic_in");
					bb_.bb_SetStats(bb_myEngine.bb_myStat.bbm_GetStatisticPage(0));
				}else if(bb_CupoMenuState.compareTo("EXTRA")==0){
					bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_extra_in");
					bb_myEngine.bb_mySuccess.bbm_SetDisplay(0);
					bb_.bb_UpdateExtraMenu();
				}else if(bb_CupoMenuState.compareTo("LANGUAGE_1")==0){
					// Applies the selected language with the true flag, reopens the menu and saves
					// the state, so the choice persists.
					bb_language.bb_InitLanguage(bb_language.bb_GetLanguageCode(bb_language.bb_lChoose1),true);
					bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_mainmenu_in");
					bb_.bb_SetLanguageButton();
					bb_.bb_SaveGameState();
				}else if(bb_CupoMenuState.compareTo("LANGUAGE_2")==0){
					bb_language.bb_InitLanguage(bb_language.bb_GetLanguageCode(bb_language.bb_lChoose2),true);
					bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_mainmenu_in");
					bb_.bb_SetLanguageButton();
					bb_.bb_SaveGameState();
				}
			}else if(tempAniName.compareTo("ani_extra_out")==0){
				bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_mainmenu_in");
				bb_.bb_SetLanguageButton();
			}else if(tempAniName.compareTo("ani_optionen_out")==0){
				bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_mainmenu_in");
				bb_.bb_SetLanguageButton();
			}else if(tempAniName.compareTo("ani_highscore_out")==0){
				bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_mainmenu_in");
				bb_.bb_SetLanguageButton();
			}else if(tempAniName.compareTo("ani_difficult_out")==0){
				// Any destination except BACK starts a game: a new logic object is created and the
				// state becomes 2. The game itself is initialised only when the ani_game_in event
				// arrives.
				if(bb_CupoMenuState.compareTo("BACK")==0){
					bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_mainmenu_in");
					bb_.bb_SetLanguageButton();
				}else{
					bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_game_in");
					bb_myEngine.bb_myLogic=new bb_cc_logic_myGameLogic().bb_myGameLogic_new();
					bb_myEngine.bb_myGame.bb_AppMainState=2;
				}
			}else if(tempAniName.compareTo("ani_statistic_out")==0){
				bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_mainmenu_in");
				bb_.bb_SetLanguageButton();
			}else if(tempAniName.compareTo("ani_game_in")==0){
				// Achievements 7, 8 and 9 decide which of the three special items are offered. The
				// same flags go both to the game and to the break menu.
				boolean earthUnlock=bb_myEngine.bb_mySuccess.bbm_IsArchievmentUnlocked(7);
				boolean iceUnlock=bb_myEngine.bb_mySuccess.bbm_IsArchievmentUnlocked(8);
				boolean fireUnlock=bb_myEngine.bb_mySuccess.bbm_IsArchievmentUnlocked(9);
				// Maps the destination to a mode number: TUTORIAL 3, EASY 0, MEDIUM 1, HARD 2. Any
				// other value leaves the new game without an init call.
				if(bb_CupoMenuState.compareTo("TUTORIAL")==0){
					bb_myEngine.bb_myLogic.bbm_InitGame(3,earthUnlock,iceUnlock,fireUnlock);
				}else if(bb_CupoMenuState.compareTo("EASY")==0){
					bb_myEngine.bb_myLogic.bbm_InitGame(0,earthUnlock,iceUnlock,fireUnlock);
				}else if(bb_CupoMenuState.compareTo("MEDIUM")==0){
					bb_myEngine.bb_myLogic.bbm_InitGame(1,earthUnlock,iceUnlock,fireUnlock);
				}else if(bb_CupoMenuState.compareTo("HARD")==0){
					bb_myEngine.bb_myLogic.bbm_InitGame(2,earthUnlock,iceUnlock,fireUnlock);
				}
				bb_.bb_SetBreakMenu(earthUnlock,iceUnlock,fireUnlock);
			}else if(tempAniName.compareTo("ani_game_resume")==0){
				if(bb_CupoMenuState.compareTo("QUITGAME")==0){
					// QUITGAME marks the game as over, so the state 2 check starts ani_gameover on
					// a later tick; RESUMEGAME continues play.
					bb_myEngine.bb_myLogic.bbm_SetGameOver(true);
				}else if(bb_CupoMenuState.compareTo("RESUMEGAME")==0){
					bb_myEngine.bb_myLogic.bbm_ResumeGame(false);
				}
			}else if(tempAniName.compareTo("ani_game_quit")==0){
				// Clears the logic reference and returns to state 1. OnRender draws logic only in
				// states 2 and 3, so nothing reads the cleared reference afterwards.
				bb_myEngine.bb_myLogic=null;
				bb_myEngine.bb_myGame.bb_AppMainState=1;
				bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_mainmenu_in");
				bb_.bb_SetLanguageButton();
			}else if(tempAniName.compareTo("ani_gameover")==0){
				if(bb_CupoMenuState.compareTo("QUITGAME")==0){
					// The state changes before the statistics are filled. Points are formatted
					// with the "DE" setting, and time is formatted from whole seconds with option
					// 1.
					bb_myEngine.bb_myGame.bb_AppMainState=3;
					bb_myEngine.bb_myGameGui.bbm_SetTextElementValue("H_IngameStat_Points_Val",bb_myEngine.bb_GetPointFormat(bb_myEngine.bb_myLogic.bb_Points,"DE"));
					bb_myEngine.bb_myGameGui.bbm_SetTextElementValue("H_IngameStat_Time_Val",bb_myEngine.bb_GetTimeFormat(bb_myEngine.bb_myLogic.bb_PlayTimer.bbm_GetTimeSecond(),1));
					bb_myEngine.bb_myGameGui.bbm_SetTextElementValue("H_IngameStat_Clicks_Val",String.valueOf(bb_myEngine.bb_myLogic.bb_StatPlayerClicks)+" x");
					bb_myEngine.bb_myGameGui.bbm_SetTextElementValue("H_IngameStat_Collected_Val",String.valueOf(bb_myEngine.bb_myLogic.bb_StatPlayerCollected));
					bb_myEngine.bb_myGameGui.bbm_SetTextElementValue("H_IngameStat_LongestString_Val",String.valueOf(bb_myEngine.bb_myLogic.bb_StatPlayerLongestString)+" Cupos");
					bb_myEngine.bb_myGameGui.bbm_SetTextElementValue("H_IngameStat_ItemUses_Val",String.valueOf(bb_myEngine.bb_myLogic.bb_StatPlayerItemUses)+" x");
					bb_myEngine.bb_myGameGui.bbm_SetTextElementValue("H_IngameStat_ItemAnoyed_Val",String.valueOf(bb_myEngine.bb_myLogic.bb_StatPlayerAnoyedDeath)+" x");
					bb_myEngine.bb_myGameGui.bbm_SetTextElementValue("H_IngameStat_FailRate_Val",bb_myEngine.bb_myLogic.bbm_GetFailRate());
					// Mode 3, which the TUTORIAL choice maps to, never checks for a new highscore.
					// Other modes show the name entry only when the points qualify for that mode.
					if(bb_cc_logic.bb_LastGameMode!=3){
						if(bb_myEngine.bb_myLeaderboard.bbm_IsNewHighscore(bb_cc_logic.bb_LastGameMode,bb_myEngine.bb_myLogic.bb_Points)==true){
							bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_newhighscore_in");
						}else{
							bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_ingamestat_in");
						}
					}else{
						bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_ingamestat_in");
					}
				}
			}else if(tempAniName.compareTo("ani_ingamestat_in")==0){
				// The trophy check runs when the statistics screen arrives, and an unlock notice
				// is shown only if it returns more than 0.
				if(bb_myEngine.bb_mySuccess.bbm_CheckTrophyState()>0){
					bb_myEngine.bb_myGameGui.bbm_ShowInfoBox("Info_Unlocked");
				}
			}else if(tempAniName.compareTo("ani_ingamestat_out")==0){
				// The state is saved before either ending; QUITGAME returns to the menu through
				// ani_game_quit, and NEWGAME restarts at once.
				bb_.bb_SaveGameState();
				if(bb_CupoMenuState.compareTo("QUITGAME")==0){
					bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_game_quit");
				}else if(bb_CupoMenuState.compareTo("NEWGAME")==0){
					bb_myEngine.bb_myLogic=new bb_cc_logic_myGameLogic().bb_myGameLogic_new();
					bb_myEngine.bb_myGame.bb_AppMainState=2;
					// A restart reuses the last mode, but passes false for all three special-item
					// flags instead of the achievement values.
					bb_myEngine.bb_myLogic.bbm_InitGame(bb_cc_logic.bb_LastGameMode,false,false,false);
				}
			}else if(tempAniName.compareTo("ani_newhighscore_out")==0){
				// After the name entry closes, the normal statistics screen follows.
				bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_ingamestat_in");
			}
		}
		return 0;
	}
	
	/**
	 * Current leaderboard page, held in 0..2 by the Back and Forward branches and reset to 0
	 * whenever the leaderboard opens.
	 */
	int bb_MenuHighScore=0;
	
	@Override
	public int bbm_OnSuspend(){
		// Saves the state whenever the app is suspended.
		bb_.bb_SaveGameState();
		return 0;
	}
	
	@Override
	public int bbm_OnResume(){
		return 0;
	}
	
	@Override
	public int bbm_OnRender(){
		// Clears to black, then scales the whole frame by the app's width and height factors. The
		// push and pop around the drawing keep the scale from adding up across frames. In states 2
		// and 3 the logic is drawn under the GUI, and any other state value leaves only the
		// cleared screen.
		bb_graphics.bb_Cls(0.0f,0.0f,0.0f);
		bb_graphics.bb_PushMatrix();
		bb_graphics.bb_Scale(bb_myEngine.bb_myGame.bb_AppScaleWidth,bb_myEngine.bb_myGame.bb_AppScaleHeight);
		if(bb_myEngine.bb_myGame.bb_AppMainState==0){
			bb_myEngine.bb_mySource.bbm_DrawLoadProcess();
		}else if(bb_myEngine.bb_myGame.bb_AppMainState==1){
			bb_myEngine.bb_myGameGui.bbm_DrawGui();
		}else if(bb_myEngine.bb_myGame.bb_AppMainState==2){
			bb_myEngine.bb_myLogic.bbm_Draw();
			bb_myEngine.bb_myGameGui.bbm_DrawGui();
		}else if(bb_myEngine.bb_myGame.bb_AppMainState==3){
			bb_myEngine.bb_myLogic.bbm_Draw();
			bb_myEngine.bb_myGameGui.bbm_DrawGui();
		}else if(bb_myEngine.bb_myGame.bb_AppMainState==5){
			bb_myEngine.bb_myGameGui.bbm_DrawGui();
		}
		bb_graphics.bb_PopMatrix();
		return 0;
	}
}
