/*
 * Registers resources, builds menus, animations, statistics pages, trophies and difficulty modes,
 * and keeps menu elements in step with saved progress, all through static calls on the shared
 * bb_myEngine singletons. Resources get string keys. GUI elements are built from those keys under
 * their own names, and animations and update methods address the elements by those names, so a
 * renamed key must change wherever it is spelled. Trophy ids 2, 4, 5, 6 and 10 later decide which
 * options are shown. Progress is saved as one markup string and read back from the parsed config,
 * and bbInit returns every static field to its start value.
 */
package com.pelveno;

/**
 * Holds only static methods and no fields of its own. Everything it reads or changes lives in
 * static fields of other classes, chiefly bb_myEngine, bb_language and bb_cc_logic, so the methods
 * share state only through those singletons.
 */
class bb_ {
	/**
	 * Constructs a bb__CupoClacker through its bb_CupoClacker_new method and keeps no reference to
	 * the result. It returns 0 on every path, so the only effect here is whatever that
	 * construction does.
	 */
	public static int bbMain() {
		new bb__CupoClacker().bb_CupoClacker_new();

		return 0;
	}

	/*
	**
	**     LOAD ALL RESSOURCES
	**
	*/
	public static void bb_LoadRessource() {
		// Registers every asset with bb_myEngine.bb_mySource: one music file, then images, then
		// sounds, then two more images, and finally marks ten image keys as particle images on
		// bb_myGame. The first argument of each call is the key the rest of the file uses. For
		// example, "intro_logo1" later becomes the GUI image A_Logo1, and "gui_button" backs
		// D_ButtonPlay and the other wide menu buttons.
		bb_myEngine.bb_mySource.bbm_AddMusic("song.wav");
		// Single images pass 0, 0, 0 after the file name. Sprite sheets pass a frame count and two
		// sizes instead, and those sizes reappear in the GUI calls that use the sheet, as with
		// gui_button below.
		bb_myEngine.bb_mySource.bbm_AddImage("intro_logo1", "pucupo_logo.png", 0, 0, 0, false);
		bb_myEngine.bb_mySource.bbm_AddImage("intro_logo2", "imascore_logo.png", 0, 0, 0, false);
		bb_myEngine.bb_mySource.bbm_AddImage("extra_bg", "extra_bg.png", 0, 0, 0, false);
		// The 140 and 40 here are the same pair that D_Extra_Switch_1 and D_Extra_Switch_2 pass
		// when they are created, so the sheet and those buttons go together.
		bb_myEngine.bb_mySource.bbm_AddImage("extra_button", "button_switch.png", 2, 140, 40, false);
		bb_myEngine.bb_mySource.bbm_AddImage("extra_state", "extra_statedisplay.png", 2, 32, 32, false);
		bb_myEngine.bb_mySource.bbm_AddImage("gui_bg", "menu_bg.png", 0, 0, 0, false);
		bb_myEngine.bb_mySource.bbm_AddImage("gui_door_top", "door_top.png", 0, 0, 0, false);
		bb_myEngine.bb_mySource.bbm_AddImage("gui_door_bottom", "door_bottom.png", 0, 0, 0, false);
		// gui_button is the sheet behind the main-menu, option, difficulty, resume and quit
		// buttons. Each of those CreateGuiButton calls passes 268 and 52, the sizes given here.
		// gui_slider pairs its 284 and 40 with D_Slider_Level in the same way.
		bb_myEngine.bb_mySource.bbm_AddImage("gui_button", "game_button.png", 2, 268, 52, false);
		bb_myEngine.bb_mySource.bbm_AddImage("gui_slider", "slider_bg.png", 2, 284, 40, false);
		bb_myEngine.bb_mySource.bbm_AddImage("gui_slider_button", "slider.png", 0, 0, 0, false);
		bb_myEngine.bb_mySource.bbm_AddImage("game_logo", "spiel_logo.png", 0, 0, 0, false);
		bb_myEngine.bb_mySource.bbm_AddImage("ingame_button", "ingame_button.png", 2, 32, 32, false);
		bb_myEngine.bb_mySource.bbm_AddImage("break_background", "ingame_abdunklung.png", 0, 0, 0, false);
		bb_myEngine.bb_mySource.bbm_AddImage("gui_highscore", "highscore_bg.png", 0, 0, 0, false);
		// The three yellow sheets back the Back, Menu and Forward buttons of the highscore,
		// statistic and extra screens and the difficulty Back button. Their 78 by 58 and 114 by 58
		// sizes are repeated in those button calls.
		bb_myEngine.bb_mySource.bbm_AddImage("gui_button_yellow1", "button-weiter-links.png", 2, 78, 58, false);
		bb_myEngine.bb_mySource.bbm_AddImage("gui_button_yellow2", "button-back.png", 2, 114, 58, false);
		bb_myEngine.bb_mySource.bbm_AddImage("gui_button_yellow3", "button-weiter-rechts.png", 2, 78, 58, false);
		// gui_button_pad has 35 frames of 40 by 40 and is the sheet named by the H_Highscore_Pad
		// element.
		bb_myEngine.bb_mySource.bbm_AddImage("gui_button_pad", "pad_field.png", 35, 40, 40, false);
		bb_myEngine.bb_mySource.bbm_AddImage("gui_pad_background", "pad-bg.png", 0, 0, 0, false);
		bb_myEngine.bb_mySource.bbm_AddImage("gui_stat_menu", "stat_menu.png", 0, 0, 0, false);
		// These five 48 by 48 sheets feed the row of small buttons along the bottom of the main
		// menu, whose creation calls repeat 48, 48.
		bb_myEngine.bb_mySource.bbm_AddImage("gui_credit", "button_credits.png", 2, 48, 48, false);
		bb_myEngine.bb_mySource.bbm_AddImage("gui_facebook", "button_facebook.png", 2, 48, 48, false);
		bb_myEngine.bb_mySource.bbm_AddImage("gui_statistic", "button_statistic.png", 2, 48, 48, false);
		bb_myEngine.bb_mySource.bbm_AddImage("gui_mute", "button_mute.png", 2, 48, 48, false);
		bb_myEngine.bb_mySource.bbm_AddImage("gui_gamecenter", "button_website.png", 2, 48, 48, false);
		// gui_country holds four 50 by 50 frames. The two language buttons pass 50, 50, and
		// bb_SetLanguageButton picks their frame from bb_language.bb_lChoose1 and bb_lChoose2.
		bb_myEngine.bb_mySource.bbm_AddImage("gui_country", "select_language.png", 4, 50, 50, false);
		bb_myEngine.bb_mySource.bbm_AddImage("game_objects", "game_object.png", 36, 40, 40, false);
		bb_myEngine.bb_mySource.bbm_AddImage("game_cupo_eyes", "cupo_eye.png", 15, 20, 20, false);
		bb_myEngine.bb_mySource.bbm_AddImage("bg_1", "bg1.png", 0, 0, 0, false);
		bb_myEngine.bb_mySource.bbm_AddImage("bg_2", "bg2.png", 0, 0, 0, false);
		bb_myEngine.bb_mySource.bbm_AddImage("bg_3", "bg3.png", 0, 0, 0, false);
		bb_myEngine.bb_mySource.bbm_AddImage("bg_4", "bg4.png", 0, 0, 0, false);
		bb_myEngine.bb_mySource.bbm_AddImage("ingame_stat", "game_stat_bg.png", 0, 0, 0, false);
		// counter1 is the only sheet outside the eff group whose last argument is true. Every
		// CreateGuiCounter call in bb_CreateGameMenu draws from it.
		bb_myEngine.bb_mySource.bbm_AddImage("counter1", "counter-gfx.png", 36, 40, 40, true);
		// Each of the three font sheets has 100 frames of 48 by 48. bbInit lists these same three
		// keys in bb_guiFont.bb_FontFiles and gives bb_CharWidth and bb_CharDistance 100 entries
		// each, so the tables have as many entries as each sheet has frames.
		bb_myEngine.bb_mySource.bbm_AddImage("font1", "Font-weiss.png", 100, 48, 48, false);
		bb_myEngine.bb_mySource.bbm_AddImage("font2", "Font-gelb.png", 100, 48, 48, false);
		bb_myEngine.bb_mySource.bbm_AddImage("font3", "Font-rot.png", 100, 48, 48, false);
		bb_myEngine.bb_mySource.bbm_AddImage("preview_row", "preview_objects.png", 8, 40, 40, false);
		bb_myEngine.bb_mySource.bbm_AddImage("row_help", "row_help.png", 0, 0, 0, false);
		// eff1 to eff10 all pass true as the last argument and are the keys handed to
		// bbm_AddParticleImage at the end of this method. They are registered first, so each
		// particle call names a key that already exists in the image store.
		bb_myEngine.bb_mySource.bbm_AddImage("eff1", "kranz_einfach.png", 0, 0, 0, true);
		bb_myEngine.bb_mySource.bbm_AddImage("eff2", "kranz_rot.png", 0, 0, 0, true);
		bb_myEngine.bb_mySource.bbm_AddImage("eff3", "kranz_blau.png", 0, 0, 0, true);
		bb_myEngine.bb_mySource.bbm_AddImage("eff4", "kranz_gruen.png", 0, 0, 0, true);
		bb_myEngine.bb_mySource.bbm_AddImage("eff5", "kranz_orange.png", 0, 0, 0, true);
		bb_myEngine.bb_mySource.bbm_AddImage("eff6", "yellowstar.png", 0, 0, 0, true);
		bb_myEngine.bb_mySource.bbm_AddImage("eff7", "effekt_explosion.png", 10, 40, 40, true);
		bb_myEngine.bb_mySource.bbm_AddImage("eff8", "effekt_cupo_geheilt.png", 0, 0, 0, true);
		bb_myEngine.bb_mySource.bbm_AddImage("eff9", "effect_explosion_ring.png", 0, 0, 0, true);
		bb_myEngine.bb_mySource.bbm_AddImage("eff10", "effekt_blase.png", 0, 0, 0, true);
		bb_myEngine.bb_mySource.bbm_AddImage("item_eff", "item_effekt.png", 5, 40, 40, false);
		bb_myEngine.bb_mySource.bbm_AddImage("confirm_facebook", "de_facebook.png", 0, 0, 0, false);
		bb_myEngine.bb_mySource.bbm_AddImage("confirm_website", "de_website.png", 0, 0, 0, false);
		bb_myEngine.bb_mySource.bbm_AddImage("button_yes", "button_ok.png", 2, 80, 40, false);
		bb_myEngine.bb_mySource.bbm_AddImage("button_no", "button_no.png", 2, 80, 40, false);

		/*
		' -- Sound Ressourcen laden -----------------------------------------------------
		*/
		bb_myEngine.bb_mySource.bbm_AddSound("menu_click1", "click.wav");
		// Sounds use the same key scheme. menu_click1, registered just above, is the click sound
		// named by every CreateGuiButton call and by the highscore pad.
		bb_myEngine.bb_mySource.bbm_AddSound("game_explosion", "explosion.wav");
		bb_myEngine.bb_mySource.bbm_AddSound("game_levelup", "levelup.wav");
		bb_myEngine.bb_mySource.bbm_AddSound("game_pickup", "pickup.wav");
		bb_myEngine.bb_mySource.bbm_AddSound("game_wrong", "wrong_click.wav");
		bb_myEngine.bb_mySource.bbm_AddSound("game_plop", "plop.wav");
		bb_myEngine.bb_mySource.bbm_AddSound("game_over", "gameover2.wav");
		bb_myEngine.bb_mySource.bbm_AddSound("game_coin", "coin.wav");

		// menu_choose_bg has ten 50 by 80 frames, sized like the four D_Choose_Bg buttons that use
		// it. bb_UpdateGameOption passes frames 1 to 4 of it to bbm_SetFalseFrameToCheckBox.
		bb_myEngine.bb_mySource.bbm_AddImage("menu_choose_bg", "background_choose.png", 10, 50, 80, false);
		// ingame_superitem's four 60 by 78 frames match the size passed for H_ButtonSuper1 to
		// H_ButtonSuper3 on the pause screen.
		bb_myEngine.bb_mySource.bbm_AddImage("ingame_superitem", "game_superitem.png", 4, 60, 78, false);

		/*
		' -- Partikelbilder hinzufügen ---------------------------------------------------
		*/
		bb_myEngine.bb_myGame.bbm_AddParticleImage("eff1");
		// Ten particle images are added. bbInit creates bb_myEngine_myApp.bb_ParticleImages with
		// room for exactly ten names and resets bb_AddedParticle to 0, so the number of calls here
		// and that array size go together.
		bb_myEngine.bb_myGame.bbm_AddParticleImage("eff2");
		bb_myEngine.bb_myGame.bbm_AddParticleImage("eff3");
		bb_myEngine.bb_myGame.bbm_AddParticleImage("eff4");
		bb_myEngine.bb_myGame.bbm_AddParticleImage("eff5");
		bb_myEngine.bb_myGame.bbm_AddParticleImage("eff6");
		bb_myEngine.bb_myGame.bbm_AddParticleImage("eff7");
		bb_myEngine.bb_myGame.bbm_AddParticleImage("eff8");
		bb_myEngine.bb_myGame.bbm_AddParticleImage("eff9");
		bb_myEngine.bb_myGame.bbm_AddParticleImage("eff10");
	}

	/*
	**
	**     ALLE MENU UND SPIELSZENEN ERSTELLEN
	**
	**     - Standard Informationsbox fuer die Anzeige von Credits
	**     - Error Box fuer Exklusiven Modus
	**
	*/

	public static void bb_CreateGameMenu() {

		/*
		' -- Bestaetigungscenster ------------------------------------------------------------
		*/

		bb_myEngine.bb_myGameGui.bbm_InitConfirmBox(270, 230, "button_yes", "button_no", 25, 180, 165, 180, 80, 40);

		// Builds every GUI object in one pass: a confirm box, info boxes, images, fonts, buttons,
		// a slider, counters and a pad, then named animations over those objects. Last, it plays
		// ani_intro1. The confirm box set up just above uses the button_yes and button_no sheets
		// at 80 by 40, the size they were registered with. Each info box takes a name, an image
		// file, two sizes and two flags, and Info_Credits is the only one whose last flag is
		// false.
		bb_myEngine.bb_myGameGui.bbm_AddInfoBox("Info_Credits", "credits.png", 270, 280, true, false);
		bb_myEngine.bb_myGameGui.bbm_AddInfoBox("Info_Locked", "locked.png", 270, 230, true, true);
		bb_myEngine.bb_myGameGui.bbm_AddInfoBox("Info_Unlocked", "unlocked.png", 270, 230, true, true);
		bb_myEngine.bb_myGameGui.bbm_AddInfoBox("Info_GameEnd", "gamefinished.png", 270, 340, true, true);

		/*
		' -- Tutorial | Level 1 -------------------------------------------------------------
		*/
		bb_myEngine.bb_myGameGui.bbm_AddInfoBox("tutorial_1", "tutorial1_1.png", 270, 340, true, true);
		// Each bbm_AddNextInfo call sits right after the box it follows and names the box added on
		// the next line. So tutorial_1 links to tutorial_1_2, and that links to tutorial_1_3.
		bb_myEngine.bb_myGameGui.bbm_AddNextInfo("tutorial_1_2");
		bb_myEngine.bb_myGameGui.bbm_AddInfoBox("tutorial_1_2", "tutorial1_2.png", 270, 340, true, true);
		bb_myEngine.bb_myGameGui.bbm_AddNextInfo("tutorial_1_3");
		bb_myEngine.bb_myGameGui.bbm_AddInfoBox("tutorial_1_3", "tutorial1_3.png", 270, 340, true, true);

		// tutorial_2 links to tutorial_2_1, which loads tutorial2_2.png, while tutorial_3 to
		// tutorial_7 have no link. bb_InitLevels names tutorial_1 to tutorial_7 in its
		// bbm_AddEvent calls with first arguments 1 to 7, so the spelling must match there.
		bb_myEngine.bb_myGameGui.bbm_AddInfoBox("tutorial_2", "tutorial2.png", 270, 340, true, true);
		bb_myEngine.bb_myGameGui.bbm_AddNextInfo("tutorial_2_1");
		bb_myEngine.bb_myGameGui.bbm_AddInfoBox("tutorial_2_1", "tutorial2_2.png", 270, 340, true, true);

		bb_myEngine.bb_myGameGui.bbm_AddInfoBox("tutorial_3", "tutorial3.png", 270, 340, true, true);
		bb_myEngine.bb_myGameGui.bbm_AddInfoBox("tutorial_4", "tutorial4.png", 270, 340, true, true);
		bb_myEngine.bb_myGameGui.bbm_AddInfoBox("tutorial_5", "tutorial5.png", 270, 340, true, true);
		bb_myEngine.bb_myGameGui.bbm_AddInfoBox("tutorial_6", "tutorial6.png", 270, 340, true, true);
		bb_myEngine.bb_myGameGui.bbm_AddInfoBox("tutorial_7", "tutorial7.png", 270, 340, true, true);

		// These two boxes are the only ones whose first flag is false. Their names are the last
		// two arguments of the first bbm_CreateDifficult call in bb_InitLevels.
		bb_myEngine.bb_myGameGui.bbm_AddInfoBox("tutorial_gameover", "tutorial_gameover.png", 270, 340, false, true);
		bb_myEngine.bb_myGameGui.bbm_AddInfoBox("tutorial_end", "tutorial_end.png", 270, 340, false, true);

		/*
		' -- GUI Objekte -------------------------------------------------------------------
		*/
		/*
		' Menu: Introduction
		*/
		bb_myEngine.bb_myGameGui.bbm_CreateGuiImage("A_Logo1", "intro_logo1", false, 0, 180, 0, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiImage("A_Logo2", "intro_logo2", false, 0, 112, 0, 1.0F);

		/*
		' Menu: Global
		*/
		bb_myEngine.bb_myGameGui.bbm_CreateGuiImage("B_DoorTop", "gui_door_top", false, 0, 0, 0, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiImage("B_DoorBottom", "gui_door_bottom", false, 0, 0, 0, 1.0F);

		bb_myEngine.bb_myGameGui.bbm_CreateGuiImage("C_Background", "gui_bg", false, 0, 0, 0, 1.0F);

		/*
		' Menu Bereich: Main Menu
		*/
		bb_myEngine.bb_myGameGui.bbm_CreateGuiImage("D_GameLogo", "game_logo", false, 0, 0, 0, 1.0F);

		// D_Version shows the literal text "V 1.0". bb_SaveGameState and bb_LoadGameState spell
		// their own "1.0" separately, so changing this label does not change the version written
		// to or expected from a save.
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("D_Version", false, "V 1.0", 1.0F, 1, 255, 465, 55, 3, true, 1.0F);

		// The two language buttons differ only in their name and in the value 200 versus 260,
		// which is 60 apart for 50-wide frames. Their frames are set later by
		// bb_SetLanguageButton.
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_Button_Language1", "gui_country", 0, 1, 1, 50, 50, 0, 0, 0, 0.7F, "menu_click1", false, 400, 200, 15, 1.0F, 0, 0, true);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_Button_Language2", "gui_country", 0, 1, 1, 50, 50, 0, 0, 0, 0.7F, "menu_click1", false, 400, 260, 15, 1.0F, 0, 0, true);

		// The four main buttons share every argument except the number after the sheet key (3, 4,
		// 6, 5), and they are created with zero position values. ani_mainmenu_in places them at x
		// 26 and y 140, 200, 260 and 320. The rows are 60 apart, which leaves 8 between 52-high
		// buttons.
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_ButtonPlay", "gui_button", 3, 1, 1, 268, 52, 10, 248, 1, 0.7F, "menu_click1", false, 200, 0, 0, 1.0F, 1, 0, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_ButtonOption", "gui_button", 4, 1, 1, 268, 52, 10, 248, 1, 0.7F, "menu_click1", false, 200, 0, 0, 1.0F, 1, 0, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_ButtonHighscore", "gui_button", 6, 1, 1, 268, 52, 10, 248, 1, 0.7F, "menu_click1", false, 200, 0, 0, 1.0F, 1, 0, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_ButtonExtra", "gui_button", 5, 1, 1, 268, 52, 10, 248, 1, 0.7F, "menu_click1", false, 200, 0, 0, 1.0F, 1, 0, false);

		// The five bottom buttons sit at 20, 78, 136, 194 and 252. That is a step of 58, the 48
		// frame width plus 10.
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_ButtonCredit", "gui_credit", 0, 1, 1, 48, 48, 0, 0, 0, 0.0F, "menu_click1", false, 200, 20, 400, 1.0F, 1, 0, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_ButtonFacebook", "gui_facebook", 0, 1, 1, 48, 48, 0, 0, 0, 0.0F, "menu_click1", false, 200, 78, 400, 1.0F, 1, 0, false);
		// D_ButtonMute passes 3 in the fourth argument where its neighbours pass 1. The elements
		// this file later drives with check-box calls, D_Choose_Bg_1 to 4 and H_ButtonSuper1 to 3,
		// also pass 3 there.
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_ButtonMute", "gui_mute", 0, 3, 1, 48, 48, 0, 0, 0, 0.0F, "menu_click1", false, 200, 136, 400, 1.0F, 1, 0, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_ButtonStat", "gui_statistic", 0, 1, 1, 48, 48, 0, 0, 0, 0.0F, "menu_click1", false, 200, 194, 400, 1.0F, 1, 0, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_ButtonGameCenter", "gui_gamecenter", 0, 1, 1, 48, 48, 0, 0, 0, 0.0F, "menu_click1", false, 200, 252, 400, 1.0F, 1, 0, false);

		/*
		' Menu Bereich: Optionen
		*/
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_ButtonOk", "gui_button", 7, 1, 1, 268, 52, 10, 248, 1, 0.7F, "menu_click1", false, 200, 0, 0, 1.0F, 1, 0, false);

		// The difficulty column stands at x 26 with y 160, 220, 280 and 340, again 60 apart, and
		// its Back button sits at 400. bb_UpdateModeChoose may hide D_DifficultHard.
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_DifficultTutorial", "gui_button", 8, 1, 1, 268, 52, 10, 248, 1, 0.7F, "menu_click1", false, 400, 26, 160, 1.0F, 1, 0, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_DifficultEasy", "gui_button", 9, 1, 1, 268, 52, 10, 248, 1, 0.7F, "menu_click1", false, 400, 26, 220, 1.0F, 1, 0, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_DifficultMedium", "gui_button", 10, 1, 1, 268, 52, 10, 248, 1, 0.7F, "menu_click1", false, 400, 26, 280, 1.0F, 1, 0, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_DifficultHard", "gui_button", 11, 1, 1, 268, 52, 10, 248, 1, 0.7F, "menu_click1", false, 400, 26, 340, 1.0F, 1, 0, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_Difficult_Back", "gui_button_yellow1", 0, 1, 1, 78, 58, 10, 58, 1, 0.7F, "menu_click1", false, 400, 26, 400, 1.0F, 1, 0, false);

		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_RowDisplay", "extra_state", 97, 3, 1, 300, 32, 40, 240, 0, 0.6F, "menu_click1", false, 400, 20, 285, 1.0F, 1, 0, false);

		// CreateGuiFont2 takes a number where CreateGuiFont takes literal text: here 100, and
		// values from 23 to 34 on the highscore and in-game statistic screens. CreateGuiFont
		// elements start with the given string, mostly empty, and are filled later through
		// bbm_SetTextElementValue.
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont2("D_Background_Name", 100, true, false, 0.5F, 0, 24, 140, 280, 1, true, 1.0F);
		// The four background choices sit at x 24, 98, 172 and 246, 74 apart for 50-wide frames.
		// Their last two integers rise together, from 5, 0 to 8, 3. bb_UpdateGameOption sets
		// frames on choices 2 to 4 and checks D_Choose_Bg_1 when none is checked.
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_Choose_Bg_1", "menu_choose_bg", 0, 3, 1, 50, 80, 0, 0, 0, 0.7F, "menu_click1", false, 400, 24, 170, 1.0F, 5, 0, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_Choose_Bg_2", "menu_choose_bg", 0, 3, 1, 50, 80, 0, 0, 0, 0.7F, "menu_click1", false, 400, 98, 170, 1.0F, 6, 1, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_Choose_Bg_3", "menu_choose_bg", 0, 3, 1, 50, 80, 0, 0, 0, 0.7F, "menu_click1", false, 400, 172, 170, 1.0F, 7, 2, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_Choose_Bg_4", "menu_choose_bg", 0, 3, 1, 50, 80, 0, 0, 0, 0.7F, "menu_click1", false, 400, 246, 170, 1.0F, 8, 3, false);

		// D_LevelDisplay and D_Slider_Level are always handled as a pair. Both fade in and out
		// with the options screen, and bb_UpdateGameOption hides both while trophy 10 is locked.
		// The slider's 284 and 40 repeat the gui_slider sheet size.
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("D_LevelDisplay", false, "", 0.5F, 0, 20, 355, 280, 1, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiSlider("D_Slider_Level", "gui_slider", "gui_slider_button", 284, 40, 44, 16, 42, 250, 1, false, 20, 370);

		bb_myEngine.bb_myGameGui.bbm_CreateGuiImage("D_Highscore_Bg", "gui_highscore", false, 0, 186, 0, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("D_Highscore_List", false, "", 0.5F, 0, 10, 170, 300, 2, true, 1.0F);

		/*
		' Menu Bereich: Highscore Liste
		*/
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("E_Button_Back", "gui_button_yellow1", 0, 1, 1, 78, 58, 10, 58, 1, 0.7F, "menu_click1", false, 200, 0, 0, 1.0F, 1, 0, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("E_Button_Menu", "gui_button_yellow2", 22, 1, 1, 114, 58, 10, 94, 1, 0.7F, "menu_click1", false, 200, 0, 0, 1.0F, 1, 0, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("E_Button_Forward", "gui_button_yellow3", 0, 1, 1, 78, 58, 10, 58, 1, 0.7F, "menu_click1", false, 200, 0, 0, 1.0F, 1, 0, false);

		// Row 0 of the highscore table is a header built with CreateGuiFont2 at y 205, and rows 1
		// to 5 below are empty text fields from y 238 to 372. The three columns start at x 5, 120
		// and 250 with widths 104, 120 and 70, so the level column ends at 250 + 70 = 320.
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont2("E_Name_0", 23, true, false, 0.5F, 2, 5, 205, 104, 2, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont2("E_Score_0", 24, true, false, 0.5F, 2, 120, 205, 120, 2, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont2("E_Level_0", 25, true, false, 0.5F, 2, 250, 205, 70, 2, true, 1.0F);

		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Name_1", false, "", 0.35F, 1, 5, 238, 104, 2, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Name_2", false, "", 0.35F, 1, 5, 273, 104, 2, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Name_3", false, "", 0.35F, 1, 5, 306, 104, 2, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Name_4", false, "", 0.35F, 1, 5, 339, 104, 2, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Name_5", false, "", 0.35F, 1, 5, 372, 104, 2, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Score_1", false, "", 0.35F, 1, 120, 238, 120, 2, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Score_2", false, "", 0.35F, 1, 120, 273, 120, 2, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Score_3", false, "", 0.35F, 1, 120, 306, 120, 2, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Score_4", false, "", 0.35F, 1, 120, 339, 120, 2, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Score_5", false, "", 0.35F, 1, 120, 372, 120, 2, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Level_1", false, "", 0.35F, 1, 250, 238, 70, 2, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Level_2", false, "", 0.35F, 1, 250, 273, 70, 2, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Level_3", false, "", 0.35F, 1, 250, 306, 70, 2, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Level_4", false, "", 0.35F, 1, 250, 339, 70, 2, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Level_5", false, "", 0.35F, 1, 250, 372, 70, 2, true, 1.0F);
		// ani_game_in and ani_game_quit move E_GameMenu between y 0 and -40 together with
		// F_ButtonBreak.
		bb_myEngine.bb_myGameGui.bbm_CreateGuiImage("E_GameMenu", "game_menu", false, 0, 0, 0, 1.0F);

		bb_myEngine.bb_myGameGui.bbm_CreateGuiLanguageImage("E_GameMenu", "gamemenu.png", false, 0, 0, 1.0F);

		/*
		' -- Ingame: Game-Menu --------------------------------------------------------------
		*/
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("F_ButtonBreak", "ingame_button", 0, 1, 1, 32, 32, 0, 0, 0, 0.0F, "menu_click1", false, 200, 0, 0, 1.0F, 1, 0, false);

		// F_Game_Level starts empty, while F_GameOver carries fixed text. Each is moved only by
		// its own animation, ani_leveldisplay or ani_gameover, which bring it to y 240 and take it
		// away again.
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("F_Game_Level", false, "", 0.75F, 1, 0, 0, 200, 2, false, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("F_GameOver", false, "GameOver", 0.75F, 2, 0, 0, 200, 2, false, 1.0F);

		/*
		' -- Ingame: Level-Abbruch Menu -----------------------------------------------------
		*/
		bb_myEngine.bb_myGameGui.bbm_CreateGuiImage("G_BreakWindow", "break_background", false, 0, 40, 0, 1.0F);
		// H_ButtonQuitGame passes 2 where H_ButtonResume passes 1 in the slot after 248. The same
		// 1/2 split appears between Retry and End and between Save and Delete.
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("H_ButtonResume", "gui_button", 12, 1, 1, 268, 52, 10, 248, 1, 0.7F, "menu_click1", false, 200, 0, 0, 1.0F, 1, 0, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("H_ButtonQuitGame", "gui_button", 13, 1, 1, 268, 52, 10, 248, 2, 0.7F, "menu_click1", false, 200, 0, 0, 1.0F, 1, 0, false);

		// The three super-item buttons stand 100 apart at x 30, 130 and 230. Their counters sit at
		// 60, 160 and 260, which is each button's x plus 30, half the 60 frame width.
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("H_ButtonSuper1", "ingame_superitem", 0, 3, 1, 60, 78, 0, 0, 0, 0.7F, "menu_click1", false, 500, 30, 90, 1.0F, 1, 0, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("H_ButtonSuper2", "ingame_superitem", 0, 3, 1, 60, 78, 0, 0, 0, 0.7F, "menu_click1", false, 500, 130, 90, 1.0F, 2, 0, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("H_ButtonSuper3", "ingame_superitem", 0, 3, 1, 60, 78, 0, 0, 0, 0.7F, "menu_click1", false, 500, 230, 90, 1.0F, 3, 0, false);

		// bb_UpdateBreakMenu sets these counters: I_CounterSuper1 from bb_EarthCount,
		// I_CounterSuper2 from bb_IceCount and I_CounterSuper3 from bb_FireCount.
		bb_myEngine.bb_myGameGui.bbm_CreateGuiCounter("I_CounterSuper1", "counter1", 0, 20, false, 60, 151, false, 200, 2, 0.3F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiCounter("I_CounterSuper2", "counter1", 0, 20, false, 160, 151, false, 200, 2, 0.3F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiCounter("I_CounterSuper3", "counter1", 0, 20, false, 260, 151, false, 200, 2, 0.3F);

		/*
		' -- Ingame: Statistic -------------------------------------------------------------
		*/
		bb_myEngine.bb_myGameGui.bbm_CreateGuiImage("G_IngameStatWindow", "ingame_stat", false, 0, 40, 0, 1.0F);

		// The in-game statistic sheet has a heading and eight label/value rows. Labels sit at x 53
		// and values at x 204, and the rows step by 42 from y 106, so the eighth row lands at 106
		// + 7 × 42 = 400. The Retry and End buttons sit below at y 422.
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont2("H_IngameStat_Head", 26, true, false, 0.7F, 0, 60, 65, 200, 2, true, 1.0F);

		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont2("H_IngameStat_Points", 27, true, false, 0.35F, 2, 53, 106, 140, 3, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("H_IngameStat_Points_Val", false, "", 0.35F, 1, 204, 106, 115, 2, true, 1.0F);

		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont2("H_IngameStat_Time", 29, true, false, 0.35F, 2, 53, 148, 140, 3, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("H_IngameStat_Time_Val", false, "", 0.35F, 1, 204, 148, 115, 2, true, 1.0F);

		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont2("H_IngameStat_Clicks", 32, true, false, 0.35F, 2, 53, 190, 140, 3, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("H_IngameStat_Clicks_Val", false, "", 0.35F, 1, 204, 190, 115, 2, true, 1.0F);

		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont2("H_IngameStat_Collected", 33, true, false, 0.35F, 2, 53, 232, 140, 3, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("H_IngameStat_Collected_Val", false, "", 0.35F, 1, 204, 232, 115, 2, true, 1.0F);

		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont2("H_IngameStat_LongestString", 28, true, false, 0.35F, 2, 53, 274, 140, 3, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("H_IngameStat_LongestString_Val", false, "", 0.35F, 1, 204, 274, 115, 2, true, 1.0F);

		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont2("H_IngameStat_ItemUses", 31, true, false, 0.35F, 2, 53, 316, 140, 3, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("H_IngameStat_ItemUses_Val", false, "", 0.35F, 1, 204, 316, 115, 2, true, 1.0F);

		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont2("H_IngameStat_ItemAnoyed", 30, true, false, 0.35F, 2, 53, 358, 140, 3, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("H_IngameStat_ItemAnoyed_Val", false, "", 0.35F, 1, 204, 358, 115, 2, true, 1.0F);

		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont2("H_IngameStat_FailRate", 34, true, false, 0.35F, 2, 53, 400, 140, 3, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("H_IngameStat_FailRate_Val", false, "", 0.35F, 1, 204, 400, 115, 2, true, 1.0F);

		// Retry and End, like Save and Delete further down, stand at x 30 and 174 with 114-wide
		// frames. That leaves 174 - 144 = 30 between them, the same as their distance from x 0.
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("H_IngameStat_Retry", "gui_button_yellow2", 14, 1, 1, 114, 58, 10, 94, 1, 0.7F, "menu_click1", false, 200, 30, 422, 1.0F, 1, 0, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("H_IngameStat_End", "gui_button_yellow2", 13, 1, 1, 114, 58, 10, 94, 2, 0.7F, "menu_click1", false, 200, 174, 422, 1.0F, 1, 0, false);

		/*
		' -- Ingame: Flying Counter ---------------------------------------------------------
		*/
		bb_myEngine.bb_myGameGui.bbm_CreateGuiCounter("F_Counter_Level", "counter1", 0, 20, false, 0, 0, false, 200, 3, 0.45F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiCounter("F_Counter_Points", "counter1", 0, 24, false, 0, 0, true, 200, 3, 0.45F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiCounter("F_Counter_Needed", "counter1", 0, 24, false, 0, 0, false, 200, 2, 0.45F);

		/*
		' -- Ingame: Player Highscore Interface ----------------------------------------------
		*/
		bb_myEngine.bb_myGameGui.bbm_CreateGuiImage("G_HighScore_Background", "gui_pad_background", false, 0, 40, 0, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("H_HighScore_Display", false, "", 1.0F, 1, 40, 74, 240, 2, true, 1.0F);

		// ani_newhighscore_in fades H_HighScore_Display, this pad and the Save and Delete buttons
		// in together, once G_HighScore_Background has had its 400.
		bb_myEngine.bb_myGameGui.bbm_CreateGuiPad("H_Highscore_Pad", "gui_button_pad", "f_german", 6, 0, 80, 32, 32, 12, 38, 60, 12, "menu_click1", false);

		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("H_Highscore_Save", "gui_button_yellow2", 15, 1, 1, 114, 58, 10, 94, 1, 0.7F, "menu_click1", false, 200, 30, 422, 1.0F, 1, 0, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("H_Highscore_Delete", "gui_button_yellow2", 16, 1, 1, 114, 58, 10, 94, 2, 0.7F, "menu_click1", false, 200, 174, 422, 1.0F, 1, 0, false);

		/*
		' -- Statistic: Anzeige -----------------------------------------------------------
		*/
		bb_myEngine.bb_myGameGui.bbm_CreateGuiImage("D_Statistic_Bg", "gui_stat_menu", false, 0, 186, 0, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Statistic_Headline", false, "", 0.6F, 0, 20, 170, 280, 2, true, 1.0F);

		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("E_Statistic_Back", "gui_button_yellow1", 0, 1, 1, 78, 58, 10, 58, 1, 0.7F, "menu_click1", false, 200, 0, 0, 1.0F, 1, 0, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("E_Statistic_Menu", "gui_button_yellow2", 22, 1, 1, 114, 58, 10, 94, 1, 0.7F, "menu_click1", false, 200, 0, 0, 1.0F, 1, 0, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("E_Statistic_Forward", "gui_button_yellow3", 0, 1, 1, 78, 58, 10, 58, 1, 0.7F, "menu_click1", false, 200, 0, 0, 1.0F, 1, 0, false);

		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Stat_1", false, "", 0.35F, 2, 53, 210, 150, 1, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Stat_2", false, "", 0.35F, 2, 53, 250, 150, 1, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Stat_3", false, "", 0.35F, 2, 53, 290, 150, 1, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Stat_4", false, "", 0.35F, 2, 53, 330, 150, 1, true, 1.0F);

		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Val_1", false, "", 0.35F, 1, 215, 210, 105, 2, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Val_2", false, "", 0.35F, 1, 215, 250, 105, 2, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Val_3", false, "", 0.35F, 1, 215, 290, 105, 2, true, 1.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("E_Val_4", false, "", 0.35F, 1, 215, 330, 105, 2, true, 1.0F);

		/*
		' -- Extra: Menu --------------------------------------------------------------------
		*/
		bb_myEngine.bb_myGameGui.bbm_CreateGuiImage("D_Extra_Background", "extra_bg", false, 0, 186, 0, 1.0F);

		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_Extra_Switch_1", "extra_button", 65, 1, 1, 140, 40, 10, 120, 1, 0.6F, "menu_click1", false, 200, 0, 0, 1.0F, 1, 0, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_Extra_Switch_2", "extra_button", 66, 1, 1, 140, 40, 10, 120, 1, 0.6F, "menu_click1", false, 200, 0, 0, 1.0F, 1, 0, false);

		// The state images and names pass 0.0 as the last argument, where the other images and
		// fonts pass 1.0, and ani_extra_in blends them from 0 to 1.
		bb_myEngine.bb_myGameGui.bbm_CreateGuiImage("D_Extra_State_1", "extra_state", false, 8, 194, 2, 0.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiImage("D_Extra_State_2", "extra_state", false, 8, 242, 1, 0.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiImage("D_Extra_State_3", "extra_state", false, 8, 290, 1, 0.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiImage("D_Extra_State_4", "extra_state", false, 8, 338, 1, 0.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiImage("D_Extra_State_5", "extra_state", false, 8, 386, 1, 0.0F);

		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("D_Extra_Name_1", false, "", 0.4F, 1, 48, 210, 252, 1, true, 0.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("D_Extra_Name_2", false, "", 0.4F, 1, 48, 258, 252, 1, true, 0.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("D_Extra_Name_3", false, "", 0.4F, 1, 48, 306, 252, 1, true, 0.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("D_Extra_Name_4", false, "", 0.4F, 1, 48, 354, 252, 1, true, 0.0F);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiFont("D_Extra_Name_5", false, "", 0.4F, 1, 48, 402, 252, 1, true, 0.0F);

		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_Extra_Back", "gui_button_yellow1", 0, 1, 1, 78, 58, 10, 58, 1, 0.7F, "menu_click1", false, 200, 13, 430, 1.0F, 1, 0, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_Extra_Menu", "gui_button_yellow2", 22, 1, 1, 114, 58, 10, 94, 1, 0.7F, "menu_click1", false, 200, 100, 430, 1.0F, 1, 0, false);
		bb_myEngine.bb_myGameGui.bbm_CreateGuiButton("D_Extra_Forward", "gui_button_yellow3", 0, 1, 1, 78, 58, 10, 58, 1, 0.7F, "menu_click1", false, 200, 227, 430, 1.0F, 1, 0, false);

		/*
		**
		** -- ANIMATIONEN ----------------------------------------------------------------
		**
		*/

		/*
		' Menu: Extra in
		*/
		bb_gui_myGuiAnimation animext = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_extra_in");
		// Each bbm_CreateAnimation returns an object that collects entries of element name, effect
		// and a flag. In the effects, the third and fourth values behave as start and length. In
		// ani_intro2 the doors get 1700 and 1500, and 1700 + 1500 = 3200 is the third value of the
		// background blend and logo move that follow them. The flag is false in the in-animations
		// and true in most out-entries.
		animext.bbm_AddAnimation("D_Extra_Background", bb_gui.bb_AddBlend(0, 1, 0, 500), false);
		// The switches slide in from opposite sides, from -140 to 10 and from 320 to 170. The
		// starting -140 is exactly one 140-wide frame to the left of 0.
		animext.bbm_AddAnimation("D_Extra_Switch_1", bb_gui.bb_AddMovement(-140, 130, 10, 130, 0, 400, 1, 0), false);
		animext.bbm_AddAnimation("D_Extra_Switch_2", bb_gui.bb_AddMovement(320, 130, 170, 130, 0, 400, 1, 0), false);

		animext.bbm_AddAnimation("D_Extra_State_1", bb_gui.bb_AddBlend(0, 1, 0, 500), false);
		animext.bbm_AddAnimation("D_Extra_State_2", bb_gui.bb_AddBlend(0, 1, 0, 500), false);
		animext.bbm_AddAnimation("D_Extra_State_3", bb_gui.bb_AddBlend(0, 1, 0, 500), false);
		animext.bbm_AddAnimation("D_Extra_State_4", bb_gui.bb_AddBlend(0, 1, 0, 500), false);
		animext.bbm_AddAnimation("D_Extra_State_5", bb_gui.bb_AddBlend(0, 1, 0, 500), false);
		animext.bbm_AddAnimation("D_Extra_Name_1", bb_gui.bb_AddBlend(0, 1, 0, 500), false);
		animext.bbm_AddAnimation("D_Extra_Name_2", bb_gui.bb_AddBlend(0, 1, 0, 500), false);
		animext.bbm_AddAnimation("D_Extra_Name_3", bb_gui.bb_AddBlend(0, 1, 0, 500), false);
		animext.bbm_AddAnimation("D_Extra_Name_4", bb_gui.bb_AddBlend(0, 1, 0, 500), false);
		animext.bbm_AddAnimation("D_Extra_Name_5", bb_gui.bb_AddBlend(0, 1, 0, 500), false);

		animext.bbm_AddAnimation("D_Extra_Back", bb_gui.bb_AddMovement(-78, 425, 13, 425, 250, 600, 1, 0), false);
		animext.bbm_AddAnimation("D_Extra_Menu", bb_gui.bb_AddMovement(100, 538, 100, 425, 250, 600, 1, 0), false);
		animext.bbm_AddAnimation("D_Extra_Forward", bb_gui.bb_AddMovement(398, 425, 227, 425, 250, 600, 1, 0), false);
		// bbm_DisAllowControll closes most animations here. Only ani_intro1 and ani_intro2 call
		// bbm_AllowTapEnd instead, and ani_leveldisplay calls neither.
		animext.bbm_DisAllowControll();

		/*
		' Menu: Extra out
		*/
		animext = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_extra_out");
		// ani_extra_out uses the in-coordinates swapped. Across the movements, the seventh value
		// pairs 1 with 2 and 3 with 4 between an in and its out in most screens. The last value is
		// 70 whenever the seventh is 3 or 4, and 0 otherwise.
		animext.bbm_AddAnimation("D_Extra_Background", bb_gui.bb_AddBlend(1, 0, 100, 500), true);

		animext.bbm_AddAnimation("D_Extra_State_1", bb_gui.bb_AddBlend(1, 0, 200, 300), true);
		animext.bbm_AddAnimation("D_Extra_State_2", bb_gui.bb_AddBlend(1, 0, 200, 300), true);
		animext.bbm_AddAnimation("D_Extra_State_3", bb_gui.bb_AddBlend(1, 0, 200, 300), true);
		animext.bbm_AddAnimation("D_Extra_State_4", bb_gui.bb_AddBlend(1, 0, 200, 300), true);
		animext.bbm_AddAnimation("D_Extra_State_5", bb_gui.bb_AddBlend(1, 0, 200, 300), true);
		animext.bbm_AddAnimation("D_Extra_Name_1", bb_gui.bb_AddBlend(1, 0, 200, 300), true);
		animext.bbm_AddAnimation("D_Extra_Name_2", bb_gui.bb_AddBlend(1, 0, 200, 300), true);
		animext.bbm_AddAnimation("D_Extra_Name_3", bb_gui.bb_AddBlend(1, 0, 200, 300), true);
		animext.bbm_AddAnimation("D_Extra_Name_4", bb_gui.bb_AddBlend(1, 0, 200, 300), true);
		animext.bbm_AddAnimation("D_Extra_Name_5", bb_gui.bb_AddBlend(1, 0, 200, 300), true);

		animext.bbm_AddAnimation("D_Extra_Switch_1", bb_gui.bb_AddMovement(10, 130, -140, 130, 0, 400, 2, 0), true);
		animext.bbm_AddAnimation("D_Extra_Switch_2", bb_gui.bb_AddMovement(170, 130, 320, 130, 0, 400, 2, 0), true);

		animext.bbm_AddAnimation("D_Extra_Back", bb_gui.bb_AddMovement(13, 425, -78, 425, 250, 600, 2, 0), true);
		animext.bbm_AddAnimation("D_Extra_Menu", bb_gui.bb_AddMovement(100, 425, 100, 538, 250, 600, 2, 0), true);
		animext.bbm_AddAnimation("D_Extra_Forward", bb_gui.bb_AddMovement(227, 425, 398, 425, 250, 600, 2, 0), true);
		animext.bbm_DisAllowControll();

		/*
		' Menu: Statistic in
		*/
		animext = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_statistic_in");
		// The statistic background fades over 0 to 250. The headline, rows and buttons all begin
		// at 250.
		animext.bbm_AddAnimation("D_Statistic_Bg", bb_gui.bb_AddBlend(0.0F, 1.0F, 0, 250), false);
		animext.bbm_AddAnimation("E_Statistic_Headline", bb_gui.bb_AddBlend(0.0F, 1.0F, 250, 100), false);

		animext.bbm_AddAnimation("E_Statistic_Back", bb_gui.bb_AddMovement(-78, 386, 13, 386, 250, 600, 1, 0), false);
		animext.bbm_AddAnimation("E_Statistic_Menu", bb_gui.bb_AddMovement(100, 538, 100, 386, 250, 600, 1, 0), false);
		animext.bbm_AddAnimation("E_Statistic_Forward", bb_gui.bb_AddMovement(398, 386, 227, 386, 250, 600, 1, 0), false);

		animext.bbm_AddAnimation("E_Stat_1", bb_gui.bb_AddBlend(0.0F, 1.0F, 250, 350), false);
		animext.bbm_AddAnimation("E_Stat_2", bb_gui.bb_AddBlend(0.0F, 1.0F, 250, 350), false);
		animext.bbm_AddAnimation("E_Stat_3", bb_gui.bb_AddBlend(0.0F, 1.0F, 250, 350), false);
		animext.bbm_AddAnimation("E_Stat_4", bb_gui.bb_AddBlend(0.0F, 1.0F, 250, 350), false);

		animext.bbm_AddAnimation("E_Val_1", bb_gui.bb_AddBlend(0.0F, 1.0F, 250, 350), false);
		animext.bbm_AddAnimation("E_Val_2", bb_gui.bb_AddBlend(0.0F, 1.0F, 250, 350), false);
		animext.bbm_AddAnimation("E_Val_3", bb_gui.bb_AddBlend(0.0F, 1.0F, 250, 350), false);
		animext.bbm_AddAnimation("E_Val_4", bb_gui.bb_AddBlend(0.0F, 1.0F, 250, 350), false);
		animext.bbm_DisAllowControll();

		/*
		' Menu: Statistic out
		*/
		animext = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_statistic_out");
		// On the way out, the rows start at 250 and finish at 600. The background and buttons
		// start at 400, and the button moves run until 400 + 600 = 1000.
		animext.bbm_AddAnimation("D_Statistic_Bg", bb_gui.bb_AddBlend(1.0F, 0.0F, 400, 500), true);
		animext.bbm_AddAnimation("E_Statistic_Headline", bb_gui.bb_AddBlend(1.0F, 0.0F, 300, 400), true);

		animext.bbm_AddAnimation("E_Statistic_Back", bb_gui.bb_AddMovement(13, 386, -78, 386, 400, 600, 2, 0), true);
		animext.bbm_AddAnimation("E_Statistic_Menu", bb_gui.bb_AddMovement(100, 386, 100, 538, 400, 600, 2, 0), true);
		animext.bbm_AddAnimation("E_Statistic_Forward", bb_gui.bb_AddMovement(227, 386, 398, 386, 400, 600, 2, 0), true);

		animext.bbm_AddAnimation("E_Stat_1", bb_gui.bb_AddBlend(1.0F, 0.0F, 250, 350), true);
		animext.bbm_AddAnimation("E_Stat_2", bb_gui.bb_AddBlend(1.0F, 0.0F, 250, 350), true);
		animext.bbm_AddAnimation("E_Stat_3", bb_gui.bb_AddBlend(1.0F, 0.0F, 250, 350), true);
		animext.bbm_AddAnimation("E_Stat_4", bb_gui.bb_AddBlend(1.0F, 0.0F, 250, 350), true);

		animext.bbm_AddAnimation("E_Val_1", bb_gui.bb_AddBlend(1.0F, 0.0F, 250, 350), true);
		animext.bbm_AddAnimation("E_Val_2", bb_gui.bb_AddBlend(1.0F, 0.0F, 250, 350), true);
		animext.bbm_AddAnimation("E_Val_3", bb_gui.bb_AddBlend(1.0F, 0.0F, 250, 350), true);
		animext.bbm_AddAnimation("E_Val_4", bb_gui.bb_AddBlend(1.0F, 0.0F, 250, 350), true);
		animext.bbm_DisAllowControll();

		/*
		' Menu: Intro 1
		*/
		bb_gui_myGuiAnimation anitro1 = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_intro1");
		// ani_intro1 holds two entries for A_Logo1: a fade in over 1000 to 2500 and a fade out
		// over 3500 to 5000, so the logo stays fully shown for 1000 between them.
		// bb_CreateGameMenu ends by playing this animation.
		anitro1.bbm_AddAnimation("A_Logo1", bb_gui.bb_AddBlend(0.0F, 1.0F, 1000, 1500), false);
		anitro1.bbm_AddAnimation("A_Logo1", bb_gui.bb_AddBlend(1.0F, 0.0F, 3500, 1500), true);
		anitro1.bbm_AllowTapEnd();

		/*
		' Menu: Intro 2
		*/
		bb_gui_myGuiAnimation animenu = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_intro2");
		// ani_intro2 fades A_Logo2 in over the first 1500 and closes the doors from 1700 to 3200.
		// It then fades in C_Background and drops D_GameLogo from y -108 to 9 over 3200 to 4000.
		animenu.bbm_AddAnimation("A_Logo2", bb_gui.bb_AddBlend(0.0F, 1.0F, 0, 1500), true);
		animenu.bbm_AddAnimation("B_DoorTop", bb_gui.bb_AddMovement(0, -440, 0, 0, 1700, 1500, 1, 0), false);
		animenu.bbm_AddAnimation("B_DoorBottom", bb_gui.bb_AddMovement(0, 480, 0, 320, 1700, 1500, 1, 0), false);
		animenu.bbm_AddAnimation("C_Background", bb_gui.bb_AddBlend(0.0F, 1.0F, 3200, 800), false);
		animenu.bbm_AddAnimation("D_GameLogo", bb_gui.bb_AddMovement(36, -108, 36, 9, 3200, 800, 3, 70), false);
		animenu.bbm_AllowTapEnd();

		/*
		' Menu Main in
		*/
		animenu = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_mainmenu_in");

		// The main buttons start 150 apart, at 150, 300, 450 and 600, and each takes 900, so the
		// last one settles at 1500. Starting at x -283 puts a 268-wide button's right edge at -15.
		// The small buttons and the version label fade in from 600.
		animenu.bbm_AddAnimation("D_ButtonPlay", bb_gui.bb_AddMovement(-283, 140, 26, 140, 150, 900, 3, 70), false);
		animenu.bbm_AddAnimation("D_ButtonOption", bb_gui.bb_AddMovement(-283, 200, 26, 200, 300, 900, 3, 70), false);
		animenu.bbm_AddAnimation("D_ButtonHighscore", bb_gui.bb_AddMovement(-283, 260, 26, 260, 450, 900, 3, 70), false);
		animenu.bbm_AddAnimation("D_ButtonExtra", bb_gui.bb_AddMovement(-283, 320, 26, 320, 600, 900, 3, 70), false);

		animenu.bbm_AddAnimation("D_ButtonStat", bb_gui.bb_AddBlend(0.0F, 1.0F, 600, 600), false);
		animenu.bbm_AddAnimation("D_ButtonCredit", bb_gui.bb_AddBlend(0.0F, 1.0F, 600, 600), false);
		animenu.bbm_AddAnimation("D_ButtonFacebook", bb_gui.bb_AddBlend(0.0F, 1.0F, 600, 600), false);
		animenu.bbm_AddAnimation("D_ButtonMute", bb_gui.bb_AddBlend(0.0F, 1.0F, 600, 600), false);
		animenu.bbm_AddAnimation("D_ButtonGameCenter", bb_gui.bb_AddBlend(0.0F, 1.0F, 600, 600), false);
		animenu.bbm_AddAnimation("D_Version", bb_gui.bb_AddBlend(0.0F, 1.0F, 600, 600), false);

		animenu.bbm_AddAnimation("D_Button_Language1", bb_gui.bb_AddBlend(0.0F, 1.0F, 0, 1200), false);
		animenu.bbm_AddAnimation("D_Button_Language2", bb_gui.bb_AddBlend(0.0F, 1.0F, 0, 1200), false);
		animenu.bbm_DisAllowControll();

		/*
		' Menu Main out
		*/
		animenu = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_mainmenu_out");

		// Leaving reverses the order: Extra starts first at 300 and Play last at 750, each moving
		// right to x 320. The language buttons keep a 1.0 to 1.0 blend over 750 with the flag set,
		// so they stay fully visible while the rest leaves.
		animenu.bbm_AddAnimation("D_ButtonPlay", bb_gui.bb_AddMovement(26, 140, 320, 140, 750, 900, 4, 70), true);
		animenu.bbm_AddAnimation("D_ButtonOption", bb_gui.bb_AddMovement(26, 200, 320, 200, 600, 900, 4, 70), true);
		animenu.bbm_AddAnimation("D_ButtonHighscore", bb_gui.bb_AddMovement(26, 260, 320, 260, 450, 900, 4, 70), true);
		animenu.bbm_AddAnimation("D_ButtonExtra", bb_gui.bb_AddMovement(26, 320, 320, 320, 300, 900, 4, 70), true);

		animenu.bbm_AddAnimation("D_ButtonStat", bb_gui.bb_AddBlend(1.0F, 0.0F, 300, 600), true);
		animenu.bbm_AddAnimation("D_ButtonCredit", bb_gui.bb_AddBlend(1.0F, 0.0F, 300, 600), true);
		animenu.bbm_AddAnimation("D_ButtonFacebook", bb_gui.bb_AddBlend(1.0F, 0.0F, 300, 600), true);
		animenu.bbm_AddAnimation("D_ButtonMute", bb_gui.bb_AddBlend(1.0F, 0.0F, 300, 600), true);
		animenu.bbm_AddAnimation("D_ButtonGameCenter", bb_gui.bb_AddBlend(1.0F, 0.0F, 300, 600), true);
		animenu.bbm_AddAnimation("D_Version", bb_gui.bb_AddBlend(1.0F, 0.0F, 450, 300), true);

		animenu.bbm_AddAnimation("D_Button_Language1", bb_gui.bb_AddBlend(1.0F, 1.0F, 0, 750), true);
		animenu.bbm_AddAnimation("D_Button_Language2", bb_gui.bb_AddBlend(1.0F, 1.0F, 0, 750), true);
		animenu.bbm_DisAllowControll();

		/*
		' Menu Optionen in
		*/
		animenu = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_optionen_in");

		// D_ButtonOk slides to x 26 from 50 onward. The background label, the choices, the row
		// display and the level controls fade in between 100 and 650.
		animenu.bbm_AddAnimation("D_ButtonOk", bb_gui.bb_AddMovement(-283, 420, 26, 420, 50, 800, 3, 70), false);
		animenu.bbm_AddAnimation("D_LevelDisplay", bb_gui.bb_AddBlend(0.0F, 1.0F, 400, 250), false);
		animenu.bbm_AddAnimation("D_Slider_Level", bb_gui.bb_AddBlend(0.0F, 1.0F, 400, 250), false);

		animenu.bbm_AddAnimation("D_Background_Name", bb_gui.bb_AddBlend(0.0F, 1.0F, 100, 250), false);
		animenu.bbm_AddAnimation("D_Choose_Bg_1", bb_gui.bb_AddBlend(0.0F, 1.0F, 200, 250), false);
		animenu.bbm_AddAnimation("D_Choose_Bg_2", bb_gui.bb_AddBlend(0.0F, 1.0F, 200, 250), false);
		animenu.bbm_AddAnimation("D_Choose_Bg_3", bb_gui.bb_AddBlend(0.0F, 1.0F, 200, 250), false);
		animenu.bbm_AddAnimation("D_Choose_Bg_4", bb_gui.bb_AddBlend(0.0F, 1.0F, 200, 250), false);

		animenu.bbm_AddAnimation("D_RowDisplay", bb_gui.bb_AddBlend(0.0F, 1.0F, 300, 250), false);
		animenu.bbm_DisAllowControll();

		/*
		' Menu Optionen out
		*/
		animenu = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_optionen_out");

		animenu.bbm_AddAnimation("D_ButtonOk", bb_gui.bb_AddMovement(26, 420, 320, 420, 50, 800, 4, 70), true);
		animenu.bbm_AddAnimation("D_LevelDisplay", bb_gui.bb_AddBlend(1.0F, 0.0F, 150, 250), false);
		animenu.bbm_AddAnimation("D_Slider_Level", bb_gui.bb_AddBlend(1.0F, 0.0F, 150, 250), false);

		animenu.bbm_AddAnimation("D_Background_Name", bb_gui.bb_AddBlend(1.0F, 0.0F, 400, 250), false);
		animenu.bbm_AddAnimation("D_Choose_Bg_1", bb_gui.bb_AddBlend(1.0F, 0.0F, 350, 250), true);
		animenu.bbm_AddAnimation("D_Choose_Bg_2", bb_gui.bb_AddBlend(1.0F, 0.0F, 350, 250), true);
		animenu.bbm_AddAnimation("D_Choose_Bg_3", bb_gui.bb_AddBlend(1.0F, 0.0F, 350, 250), true);
		animenu.bbm_AddAnimation("D_Choose_Bg_4", bb_gui.bb_AddBlend(1.0F, 0.0F, 350, 250), true);

		animenu.bbm_AddAnimation("D_RowDisplay", bb_gui.bb_AddBlend(1.0F, 0.0F, 250, 250), true);
		animenu.bbm_DisAllowControll();


		/*
		' Menu Highscore in
		*/
		animenu = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_highscore_in");

		// bbm_DisAllowControll is called after the first five entries and before the name, score
		// and level rows. Those rows are still added to the same animation object afterwards.
		animenu.bbm_AddAnimation("D_Highscore_Bg", bb_gui.bb_AddBlend(0.0F, 1.0F, 0, 500), false);
		animenu.bbm_AddAnimation("D_Highscore_List", bb_gui.bb_AddBlend(0.0F, 1.0F, 250, 250), false);
		animenu.bbm_AddAnimation("E_Button_Back", bb_gui.bb_AddMovement(-78, 396, 13, 396, 250, 600, 1, 0), false);
		animenu.bbm_AddAnimation("E_Button_Menu", bb_gui.bb_AddMovement(100, 538, 100, 396, 250, 600, 1, 0), false);
		animenu.bbm_AddAnimation("E_Button_Forward", bb_gui.bb_AddMovement(398, 396, 227, 396, 250, 600, 1, 0), false);
		animenu.bbm_DisAllowControll();

		// Each table row fades in 100 after the one above, from 400 for the header row to 900 for
		// row 5. The name, score and level of one row share a start.
		animenu.bbm_AddAnimation("E_Name_0", bb_gui.bb_AddBlend(0.0F, 1.0F, 400, 200), false);
		animenu.bbm_AddAnimation("E_Name_1", bb_gui.bb_AddBlend(0.0F, 1.0F, 500, 200), false);
		animenu.bbm_AddAnimation("E_Name_2", bb_gui.bb_AddBlend(0.0F, 1.0F, 600, 200), false);
		animenu.bbm_AddAnimation("E_Name_3", bb_gui.bb_AddBlend(0.0F, 1.0F, 700, 200), false);
		animenu.bbm_AddAnimation("E_Name_4", bb_gui.bb_AddBlend(0.0F, 1.0F, 800, 200), false);
		animenu.bbm_AddAnimation("E_Name_5", bb_gui.bb_AddBlend(0.0F, 1.0F, 900, 200), false);

		animenu.bbm_AddAnimation("E_Score_0", bb_gui.bb_AddBlend(0.0F, 1.0F, 400, 200), false);
		animenu.bbm_AddAnimation("E_Score_1", bb_gui.bb_AddBlend(0.0F, 1.0F, 500, 200), false);
		animenu.bbm_AddAnimation("E_Score_2", bb_gui.bb_AddBlend(0.0F, 1.0F, 600, 200), false);
		animenu.bbm_AddAnimation("E_Score_3", bb_gui.bb_AddBlend(0.0F, 1.0F, 700, 200), false);
		animenu.bbm_AddAnimation("E_Score_4", bb_gui.bb_AddBlend(0.0F, 1.0F, 800, 200), false);
		animenu.bbm_AddAnimation("E_Score_5", bb_gui.bb_AddBlend(0.0F, 1.0F, 900, 200), false);

		animenu.bbm_AddAnimation("E_Level_0", bb_gui.bb_AddBlend(0.0F, 1.0F, 400, 200), false);
		animenu.bbm_AddAnimation("E_Level_1", bb_gui.bb_AddBlend(0.0F, 1.0F, 500, 200), false);
		animenu.bbm_AddAnimation("E_Level_2", bb_gui.bb_AddBlend(0.0F, 1.0F, 600, 200), false);
		animenu.bbm_AddAnimation("E_Level_3", bb_gui.bb_AddBlend(0.0F, 1.0F, 700, 200), false);
		animenu.bbm_AddAnimation("E_Level_4", bb_gui.bb_AddBlend(0.0F, 1.0F, 800, 200), false);
		animenu.bbm_AddAnimation("E_Level_5", bb_gui.bb_AddBlend(0.0F, 1.0F, 900, 200), false);

		/*
		' Menu Highscore out
		*/
		animenu = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_highscore_out");

		// On the way out, the name and level columns leave bottom first, with row 5 at 0 up to the
		// header at 500. The background and buttons wait until 400.
		animenu.bbm_AddAnimation("D_Highscore_Bg", bb_gui.bb_AddBlend(1.0F, 0.0F, 400, 500), true);
		animenu.bbm_AddAnimation("D_Highscore_List", bb_gui.bb_AddBlend(1.0F, 0.0F, 400, 250), true);

		animenu.bbm_AddAnimation("E_Button_Back", bb_gui.bb_AddMovement(13, 396, -78, 396, 400, 600, 2, 0), true);
		animenu.bbm_AddAnimation("E_Button_Menu", bb_gui.bb_AddMovement(100, 396, 100, 538, 400, 600, 2, 0), true);
		animenu.bbm_AddAnimation("E_Button_Forward", bb_gui.bb_AddMovement(227, 396, 398, 396, 400, 600, 2, 0), true);

		animenu.bbm_AddAnimation("E_Name_0", bb_gui.bb_AddBlend(1.0F, 0.0F, 500, 200), true);
		animenu.bbm_AddAnimation("E_Name_1", bb_gui.bb_AddBlend(1.0F, 0.0F, 400, 200), true);
		animenu.bbm_AddAnimation("E_Name_2", bb_gui.bb_AddBlend(1.0F, 0.0F, 300, 200), true);
		animenu.bbm_AddAnimation("E_Name_3", bb_gui.bb_AddBlend(1.0F, 0.0F, 200, 200), true);
		animenu.bbm_AddAnimation("E_Name_4", bb_gui.bb_AddBlend(1.0F, 0.0F, 100, 200), true);
		animenu.bbm_AddAnimation("E_Name_5", bb_gui.bb_AddBlend(1.0F, 0.0F, 0, 200), true);

		animenu.bbm_AddAnimation("E_Score_0", bb_gui.bb_AddBlend(1.0F, 0.0F, 500, 200), true);
		animenu.bbm_AddAnimation("E_Score_1", bb_gui.bb_AddBlend(1.0F, 0.0F, 400, 200), true);
		animenu.bbm_AddAnimation("E_Score_2", bb_gui.bb_AddBlend(1.0F, 0.0F, 300, 200), true);
		animenu.bbm_AddAnimation("E_Score_3", bb_gui.bb_AddBlend(1.0F, 0.0F, 20, 200), true);
		animenu.bbm_AddAnimation("E_Score_4", bb_gui.bb_AddBlend(1.0F, 0.0F, 10, 200), true);
		animenu.bbm_AddAnimation("E_Score_5", bb_gui.bb_AddBlend(1.0F, 0.0F, 0, 200), true);

		animenu.bbm_AddAnimation("E_Level_0", bb_gui.bb_AddBlend(1.0F, 0.0F, 500, 200), true);
		animenu.bbm_AddAnimation("E_Level_1", bb_gui.bb_AddBlend(1.0F, 0.0F, 400, 200), true);
		animenu.bbm_AddAnimation("E_Level_2", bb_gui.bb_AddBlend(1.0F, 0.0F, 300, 200), true);
		animenu.bbm_AddAnimation("E_Level_3", bb_gui.bb_AddBlend(1.0F, 0.0F, 200, 200), true);
		animenu.bbm_AddAnimation("E_Level_4", bb_gui.bb_AddBlend(1.0F, 0.0F, 100, 200), true);
		animenu.bbm_AddAnimation("E_Level_5", bb_gui.bb_AddBlend(1.0F, 0.0F, 0, 200), true);
		animenu.bbm_DisAllowControll();

		/*
		' Menu Difficult in
		*/
		bb_gui_myGuiAnimation animdiff = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_difficult_in");
		// The difficulty buttons fade in 100 apart from the top (Tutorial at 0, Back at 400) and
		// fade out 100 apart from the bottom. In both directions the full change takes 400 + 500 =
		// 900.
		animdiff.bbm_AddAnimation("D_DifficultTutorial", bb_gui.bb_AddBlend(0, 1, 0, 500), false);
		animdiff.bbm_AddAnimation("D_DifficultEasy", bb_gui.bb_AddBlend(0, 1, 100, 500), false);
		animdiff.bbm_AddAnimation("D_DifficultMedium", bb_gui.bb_AddBlend(0, 1, 200, 500), false);
		animdiff.bbm_AddAnimation("D_DifficultHard", bb_gui.bb_AddBlend(0, 1, 300, 500), false);
		animdiff.bbm_AddAnimation("D_Difficult_Back", bb_gui.bb_AddBlend(0, 1, 400, 500), false);
		animdiff.bbm_DisAllowControll();

		/*
		' Menu Difficult out
		*/
		animdiff = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_difficult_out");
		animdiff.bbm_AddAnimation("D_DifficultTutorial", bb_gui.bb_AddBlend(1, 0, 400, 500), true);
		animdiff.bbm_AddAnimation("D_DifficultEasy", bb_gui.bb_AddBlend(1, 0, 300, 500), true);
		animdiff.bbm_AddAnimation("D_DifficultMedium", bb_gui.bb_AddBlend(1, 0, 200, 500), true);
		animdiff.bbm_AddAnimation("D_DifficultHard", bb_gui.bb_AddBlend(1, 0, 100, 500), true);
		animdiff.bbm_AddAnimation("D_Difficult_Back", bb_gui.bb_AddBlend(1, 0, 0, 500), true);
		animdiff.bbm_DisAllowControll();

		/*
		' In Game In
		*/
		bb_gui_myGuiAnimation anigame = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_game_in");
		// Entering a game reverses the intro. The doors open over 1200, and the menu background
		// and logo go away over 800. From 600, the header, break button and three counters arrive
		// over 400, ending at 1000.
		anigame.bbm_AddAnimation("B_DoorTop", bb_gui.bb_AddMovement(0, 0, 0, -440, 0, 1200, 2, 0), true);
		anigame.bbm_AddAnimation("B_DoorBottom", bb_gui.bb_AddMovement(0, 320, 0, 480, 0, 1200, 2, 0), true);
		anigame.bbm_AddAnimation("C_Background", bb_gui.bb_AddBlend(1.0F, 0.0F, 0, 800), true);
		anigame.bbm_AddAnimation("D_GameLogo", bb_gui.bb_AddMovement(36, 9, 36, -108, 0, 800, 2, 0), true);

		// E_GameMenu and F_ButtonBreak use bb_AddMovement2, with 0 and -40 as the third and fourth
		// values for both although they start at different x. ani_game_quit later moves them with
		// bb_AddMovement from y 0 to -40 and from y 4 to -36.
		anigame.bbm_AddAnimation("E_GameMenu", bb_gui.bb_AddMovement2(0, 0, 0, -40, 600, 400, 1, 0), false);
		anigame.bbm_AddAnimation("F_ButtonBreak", bb_gui.bb_AddMovement2(286, 4, 0, -40, 600, 400, 1, 0), false);

		anigame.bbm_AddAnimation("F_Counter_Level", bb_gui.bb_AddMovement(34, -24, 34, 16, 600, 400, 1, 0), false);
		anigame.bbm_AddAnimation("F_Counter_Points", bb_gui.bb_AddMovement(160, -24, 160, 16, 600, 400, 1, 0), false);
		anigame.bbm_AddAnimation("F_Counter_Needed", bb_gui.bb_AddMovement(240, -24, 240, 16, 600, 400, 1, 0), false);
		anigame.bbm_DisAllowControll();

		/*
		' In Game Unterbrechung Menu
		*/
		anigame = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_game_break");
		// Pausing fades G_BreakWindow in over 500. Resume and Quit come in through bb_AddMovement2
		// at y 220 and 280 over 700, and the super-item buttons and counters fade in from 400 to
		// 700.
		anigame.bbm_AddAnimation("G_BreakWindow", bb_gui.bb_AddBlend(0.0F, 1.0F, 0, 500), false);
		anigame.bbm_AddAnimation("H_ButtonResume", bb_gui.bb_AddMovement2(26, 220, -500, 0, 0, 700, 1, 0), false);
		anigame.bbm_AddAnimation("H_ButtonQuitGame", bb_gui.bb_AddMovement2(26, 280, 500, 0, 0, 700, 1, 0), false);

		anigame.bbm_AddAnimation("H_ButtonSuper1", bb_gui.bb_AddBlend(0.0F, 1.0F, 400, 300), false);
		anigame.bbm_AddAnimation("H_ButtonSuper2", bb_gui.bb_AddBlend(0.0F, 1.0F, 400, 300), false);
		anigame.bbm_AddAnimation("H_ButtonSuper3", bb_gui.bb_AddBlend(0.0F, 1.0F, 400, 300), false);

		anigame.bbm_AddAnimation("I_CounterSuper1", bb_gui.bb_AddBlend(0.0F, 1.0F, 400, 300), false);
		anigame.bbm_AddAnimation("I_CounterSuper2", bb_gui.bb_AddBlend(0.0F, 1.0F, 400, 300), false);
		anigame.bbm_AddAnimation("I_CounterSuper3", bb_gui.bb_AddBlend(0.0F, 1.0F, 400, 300), false);
		anigame.bbm_DisAllowControll();

		/*
		' In Game Unterbrechung Ausblenden
		*/
		anigame = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_game_resume");
		// Resuming sends Resume right to x 320 and Quit left to -268, one frame width left of 0.
		// Everything else fades out within the first 500.
		anigame.bbm_AddAnimation("G_BreakWindow", bb_gui.bb_AddBlend(1.0F, 0.0F, 0, 500), true);
		anigame.bbm_AddAnimation("H_ButtonResume", bb_gui.bb_AddMovement(26, 220, 320, 220, 0, 700, 1, 0), true);
		anigame.bbm_AddAnimation("H_ButtonQuitGame", bb_gui.bb_AddMovement(26, 280, -268, 280, 0, 700, 1, 0), true);

		anigame.bbm_AddAnimation("H_ButtonSuper1", bb_gui.bb_AddBlend(1.0F, 0.0F, 0, 300), true);
		anigame.bbm_AddAnimation("H_ButtonSuper2", bb_gui.bb_AddBlend(1.0F, 0.0F, 0, 300), true);
		anigame.bbm_AddAnimation("H_ButtonSuper3", bb_gui.bb_AddBlend(1.0F, 0.0F, 0, 300), true);

		anigame.bbm_AddAnimation("I_CounterSuper1", bb_gui.bb_AddBlend(1.0F, 0.0F, 0, 300), true);
		anigame.bbm_AddAnimation("I_CounterSuper2", bb_gui.bb_AddBlend(1.0F, 0.0F, 0, 300), true);
		anigame.bbm_AddAnimation("I_CounterSuper3", bb_gui.bb_AddBlend(1.0F, 0.0F, 0, 300), true);
		anigame.bbm_DisAllowControll();

		/*
		' In Game Ausblenden
		*/
		anigame = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_game_quit");
		// Quitting closes the doors first, over 1200. The menu background, logo and D_Version
		// start at 1200, when the doors are closed, while the in-game header and counters leave
		// from 400 to 800. D_Version, which ani_mainmenu_out fades to 0, is faded back in here.
		anigame.bbm_AddAnimation("B_DoorTop", bb_gui.bb_AddMovement(0, -440, 0, 0, 0, 1200, 1, 0), false);
		anigame.bbm_AddAnimation("B_DoorBottom", bb_gui.bb_AddMovement(0, 480, 0, 320, 0, 1200, 1, 0), false);
		anigame.bbm_AddAnimation("C_Background", bb_gui.bb_AddBlend(0.0F, 1.0F, 1200, 600), false);
		anigame.bbm_AddAnimation("D_GameLogo", bb_gui.bb_AddMovement(36, -108, 36, 18, 1200, 800, 1, 0), false);

		anigame.bbm_AddAnimation("E_GameMenu", bb_gui.bb_AddMovement(0, 0, 0, -40, 400, 400, 2, 0), true);
		anigame.bbm_AddAnimation("F_ButtonBreak", bb_gui.bb_AddMovement(286, 4, 286, -36, 400, 400, 2, 0), true);

		anigame.bbm_AddAnimation("F_Counter_Level", bb_gui.bb_AddMovement(34, 16, 34, -24, 400, 400, 2, 0), true);
		anigame.bbm_AddAnimation("F_Counter_Points", bb_gui.bb_AddMovement(160, 16, 160, -24, 400, 400, 2, 0), true);
		anigame.bbm_AddAnimation("F_Counter_Needed", bb_gui.bb_AddMovement(240, 16, 240, -24, 400, 400, 2, 0), true);
		anigame.bbm_AddAnimation("D_Version", bb_gui.bb_AddBlend(0.0F, 1.0F, 1200, 300), false);
		anigame.bbm_DisAllowControll();

		/*
		' Level Display
		*/
		anigame = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_leveldisplay");
		// Both entries target F_Game_Level. It slides in from x -400 to 60 over the first 500 and
		// out to 400 from 1200, so it holds still for 700. ani_gameover does the same vertically,
		// from y -60 to 240 and on to 540.
		anigame.bbm_AddAnimation("F_Game_Level", bb_gui.bb_AddMovement(-400, 240, 60, 240, 0, 500, 3, 70), false);
		anigame.bbm_AddAnimation("F_Game_Level", bb_gui.bb_AddMovement(60, 240, 400, 240, 1200, 500, 4, 70), true);

		/*
		' Game Over
		*/
		anigame = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_gameover");
		anigame.bbm_AddAnimation("F_GameOver", bb_gui.bb_AddMovement(60, -60, 60, 240, 0, 500, 3, 70), false);
		anigame.bbm_AddAnimation("F_GameOver", bb_gui.bb_AddMovement(60, 240, 60, 540, 1200, 500, 4, 70), true);
		anigame.bbm_DisAllowControll();


		/*
		' Ingame Statistik Inn
		*/
		bb_gui_myGuiAnimation anigamestat = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_ingamestat_in");
		// Each label/value pair of the in-game statistic starts 20 after the previous one, from
		// 300 for the heading to 480 for the buttons. Every element is fully in by 480 + 150 =
		// 630.
		anigamestat.bbm_AddAnimation("G_IngameStatWindow", bb_gui.bb_AddBlend(0.0F, 1.0F, 0, 300), false);

		anigamestat.bbm_AddAnimation("H_IngameStat_Head", bb_gui.bb_AddBlend(0.0F, 1.0F, 300, 150), false);

		anigamestat.bbm_AddAnimation("H_IngameStat_Points", bb_gui.bb_AddBlend(0.0F, 1.0F, 320, 150), false);
		anigamestat.bbm_AddAnimation("H_IngameStat_Points_Val", bb_gui.bb_AddBlend(0.0F, 1.0F, 320, 150), false);

		anigamestat.bbm_AddAnimation("H_IngameStat_Time", bb_gui.bb_AddBlend(0.0F, 1.0F, 340, 150), false);
		anigamestat.bbm_AddAnimation("H_IngameStat_Time_Val", bb_gui.bb_AddBlend(0.0F, 1.0F, 340, 150), false);

		anigamestat.bbm_AddAnimation("H_IngameStat_Clicks", bb_gui.bb_AddBlend(0.0F, 1.0F, 360, 150), false);
		anigamestat.bbm_AddAnimation("H_IngameStat_Clicks_Val", bb_gui.bb_AddBlend(0.0F, 1.0F, 360, 150), false);

		anigamestat.bbm_AddAnimation("H_IngameStat_Collected", bb_gui.bb_AddBlend(0.0F, 1.0F, 380, 150), false);
		anigamestat.bbm_AddAnimation("H_IngameStat_Collected_Val", bb_gui.bb_AddBlend(0.0F, 1.0F, 380, 150), false);

		anigamestat.bbm_AddAnimation("H_IngameStat_LongestString", bb_gui.bb_AddBlend(0.0F, 1.0F, 400, 150), false);
		anigamestat.bbm_AddAnimation("H_IngameStat_LongestString_Val", bb_gui.bb_AddBlend(0.0F, 1.0F, 400, 150), false);

		anigamestat.bbm_AddAnimation("H_IngameStat_ItemUses", bb_gui.bb_AddBlend(0.0F, 1.0F, 420, 150), false);
		anigamestat.bbm_AddAnimation("H_IngameStat_ItemUses_Val", bb_gui.bb_AddBlend(0.0F, 1.0F, 420, 150), false);

		anigamestat.bbm_AddAnimation("H_IngameStat_ItemAnoyed", bb_gui.bb_AddBlend(0.0F, 1.0F, 440, 150), false);
		anigamestat.bbm_AddAnimation("H_IngameStat_ItemAnoyed_Val", bb_gui.bb_AddBlend(0.0F, 1.0F, 440, 150), false);

		anigamestat.bbm_AddAnimation("H_IngameStat_FailRate", bb_gui.bb_AddBlend(0.0F, 1.0F, 460, 150), false);
		anigamestat.bbm_AddAnimation("H_IngameStat_FailRate_Val", bb_gui.bb_AddBlend(0.0F, 1.0F, 460, 150), false);

		anigamestat.bbm_AddAnimation("H_IngameStat_Retry", bb_gui.bb_AddBlend(0.0F, 1.0F, 480, 150), false);
		anigamestat.bbm_AddAnimation("H_IngameStat_End", bb_gui.bb_AddBlend(0.0F, 1.0F, 480, 150), false);
		anigamestat.bbm_DisAllowControll();

		/*
		' Ingame Statistik Aus
		*/
		bb_gui_myGuiAnimation anigamestatout = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_ingamestat_out");
		// On the way out, the heading and rows leave top first from 0 in steps of 20, and the
		// window fades last, from 200 to 800.
		anigamestatout.bbm_AddAnimation("G_IngameStatWindow", bb_gui.bb_AddBlend(1.0F, 0.0F, 200, 600), true);

		anigamestatout.bbm_AddAnimation("H_IngameStat_Head", bb_gui.bb_AddBlend(1.0F, 0.0F, 0, 150), true);

		anigamestatout.bbm_AddAnimation("H_IngameStat_Points", bb_gui.bb_AddBlend(1.0F, 0.0F, 20, 150), true);
		anigamestatout.bbm_AddAnimation("H_IngameStat_Points_Val", bb_gui.bb_AddBlend(1.0F, 0.0F, 20, 150), true);

		anigamestatout.bbm_AddAnimation("H_IngameStat_Time", bb_gui.bb_AddBlend(1.0F, 0.0F, 40, 150), true);
		anigamestatout.bbm_AddAnimation("H_IngameStat_Time_Val", bb_gui.bb_AddBlend(1.0F, 0.0F, 40, 150), true);

		anigamestatout.bbm_AddAnimation("H_IngameStat_Clicks", bb_gui.bb_AddBlend(1.0F, 0.0F, 60, 150), true);
		anigamestatout.bbm_AddAnimation("H_IngameStat_Clicks_Val", bb_gui.bb_AddBlend(1.0F, 0.0F, 60, 150), true);

		anigamestatout.bbm_AddAnimation("H_IngameStat_Collected", bb_gui.bb_AddBlend(1.0F, 0.0F, 80, 150), true);
		anigamestatout.bbm_AddAnimation("H_IngameStat_Collected_Val", bb_gui.bb_AddBlend(1.0F, 0.0F, 80, 150), true);

		anigamestatout.bbm_AddAnimation("H_IngameStat_LongestString", bb_gui.bb_AddBlend(1.0F, 0.0F, 100, 150), true);
		anigamestatout.bbm_AddAnimation("H_IngameStat_LongestString_Val", bb_gui.bb_AddBlend(1.0F, 0.0F, 100, 150), true);

		anigamestatout.bbm_AddAnimation("H_IngameStat_ItemUses", bb_gui.bb_AddBlend(1.0F, 0.0F, 120, 150), true);
		anigamestatout.bbm_AddAnimation("H_IngameStat_ItemUses_Val", bb_gui.bb_AddBlend(1.0F, 0.0F, 120, 150), true);

		anigamestatout.bbm_AddAnimation("H_IngameStat_ItemAnoyed", bb_gui.bb_AddBlend(1.0F, 0.0F, 140, 150), true);
		anigamestatout.bbm_AddAnimation("H_IngameStat_ItemAnoyed_Val", bb_gui.bb_AddBlend(1.0F, 0.0F, 140, 150), true);

		anigamestatout.bbm_AddAnimation("H_IngameStat_FailRate", bb_gui.bb_AddBlend(1.0F, 0.0F, 160, 150), true);
		anigamestatout.bbm_AddAnimation("H_IngameStat_FailRate_Val", bb_gui.bb_AddBlend(1.0F, 0.0F, 160, 150), true);

		anigamestatout.bbm_AddAnimation("H_IngameStat_Retry", bb_gui.bb_AddBlend(1.0F, 0.0F, 180, 150), true);
		anigamestatout.bbm_AddAnimation("H_IngameStat_End", bb_gui.bb_AddBlend(1.0F, 0.0F, 180, 150), true);
		anigamestatout.bbm_DisAllowControll();

		/*
		' Ingame Namenseingabe Fuer Highscore
		*/
		bb_gui_myGuiAnimation anihigh = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_newhighscore_in");
		// The pad screen fades its background in over 400, then the display, pad and both buttons
		// together from 400 to 600. On the way out, those four go first and the background follows
		// from 200.
		anihigh.bbm_AddAnimation("G_HighScore_Background", bb_gui.bb_AddBlend(0.0F, 1.0F, 0, 400), false);
		anihigh.bbm_AddAnimation("H_HighScore_Display", bb_gui.bb_AddBlend(0.0F, 1.0F, 400, 200), false);
		anihigh.bbm_AddAnimation("H_Highscore_Pad", bb_gui.bb_AddBlend(0.0F, 1.0F, 400, 200), false);
		anihigh.bbm_AddAnimation("H_Highscore_Save", bb_gui.bb_AddBlend(0.0F, 1.0F, 400, 200), false);
		anihigh.bbm_AddAnimation("H_Highscore_Delete", bb_gui.bb_AddBlend(0.0F, 1.0F, 400, 200), false);
		anihigh.bbm_DisAllowControll();

		/*
		' Ingame Namenseingabe Highscore Aus
		*/
		anihigh = bb_myEngine.bb_myGameGui.bbm_CreateAnimation("ani_newhighscore_out");
		anihigh.bbm_AddAnimation("G_HighScore_Background", bb_gui.bb_AddBlend(1.0F, 0.0F, 200, 400), true);
		anihigh.bbm_AddAnimation("H_HighScore_Display", bb_gui.bb_AddBlend(1.0F, 0.0F, 0, 200), true);
		anihigh.bbm_AddAnimation("H_Highscore_Pad", bb_gui.bb_AddBlend(1.0F, 0.0F, 0, 200), true);
		anihigh.bbm_AddAnimation("H_Highscore_Save", bb_gui.bb_AddBlend(1.0F, 0.0F, 0, 200), true);
		anihigh.bbm_AddAnimation("H_Highscore_Delete", bb_gui.bb_AddBlend(1.0F, 0.0F, 0, 200), true);
		anihigh.bbm_DisAllowControll();

		/*
		**
		** -- Animation abspielen --------------------------------------------------------
		**
		*/
		bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_intro1");

	}

	/*
	**
	**     ALLE STATISTIKEN UEBER BENUTZERINTERFACE KONFIGURIEREN
	**
	*/

	public static void bb_ConfigStatistics() {

		// Configures 48 statistic items by number, each with a second value and a third value from
		// 0 to 4. Every one of the 48 appears on exactly one of the 13 pages built below. A new
		// item therefore also needs a slot in some bbm_CreatePage call before it is listed on a
		// page.
		bb_myEngine.bb_myStat.bbm_RenamePageItem(1, 35, 2);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(2, 29, 1);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(3, 32, 2);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(4, 36, 2);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(5, 31, 2);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(6, 37, 0);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(7, 38, 0);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(8, 39, 0);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(9, 40, 0);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(10, 41, 0);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(11, 42, 2);

		bb_myEngine.bb_myStat.bbm_RenamePageItem(12, 29, 1);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(13, 29, 1);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(14, 42, 2);

		bb_myEngine.bb_myStat.bbm_RenamePageItem(15, 29, 1);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(16, 42, 2);

		bb_myEngine.bb_myStat.bbm_RenamePageItem(17, 29, 1);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(18, 42, 2);

		bb_myEngine.bb_myStat.bbm_RenamePageItem(19, 37, 0);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(20, 43, 0);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(21, 37, 0);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(22, 43, 0);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(23, 37, 0);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(24, 43, 0);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(25, 37, 0);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(26, 43, 0);

		bb_myEngine.bb_myStat.bbm_RenamePageItem(27, 44, 2);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(28, 45, 2);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(29, 46, 2);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(30, 47, 2);

		bb_myEngine.bb_myStat.bbm_RenamePageItem(31, 48, 2);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(32, 49, 2);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(33, 50, 2);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(34, 51, 2);

		bb_myEngine.bb_myStat.bbm_RenamePageItem(35, 28, 0);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(36, 52, 0);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(37, 53, 0);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(38, 34, 4);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(39, 54, 0);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(40, 55, 4);

		bb_myEngine.bb_myStat.bbm_RenamePageItem(41, 8, 3);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(42, 9, 3);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(43, 10, 3);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(44, 11, 3);

		bb_myEngine.bb_myStat.bbm_RenamePageItem(45, 8, 0);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(46, 9, 0);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(47, 10, 0);
		bb_myEngine.bb_myStat.bbm_RenamePageItem(48, 11, 0);

		/*
		' -- Seiten erstellen --
		*/
		bb_myEngine.bb_myStat.bbm_CreatePages();

		// bbm_CreatePages runs once before the individual pages. Each bbm_CreatePage gives a page
		// number, a second value and four item numbers. Pages 4, 7 and 11 hold fewer than four
		// items and fill the rest with 0. Pages 1 to 4 share 56 as second value, and pages 12 and
		// 13 share 62.
		bb_myEngine.bb_myStat.bbm_CreatePage(1, 56, 1, 2, 39, 40);
		bb_myEngine.bb_myStat.bbm_CreatePage(2, 56, 20, 3, 4, 38);
		bb_myEngine.bb_myStat.bbm_CreatePage(3, 56, 6, 7, 8, 9);
		bb_myEngine.bb_myStat.bbm_CreatePage(4, 56, 10, 5, 0, 0);

		bb_myEngine.bb_myStat.bbm_CreatePage(5, 63, 41, 42, 43, 44);
		bb_myEngine.bb_myStat.bbm_CreatePage(6, 64, 45, 46, 47, 48);

		bb_myEngine.bb_myStat.bbm_CreatePage(7, 57, 11, 12, 19, 0);
		bb_myEngine.bb_myStat.bbm_CreatePage(8, 58, 13, 14, 21, 22);
		bb_myEngine.bb_myStat.bbm_CreatePage(9, 59, 16, 15, 23, 24);
		bb_myEngine.bb_myStat.bbm_CreatePage(10, 60, 18, 17, 25, 26);
		bb_myEngine.bb_myStat.bbm_CreatePage(11, 61, 35, 36, 37, 0);

		bb_myEngine.bb_myStat.bbm_CreatePage(12, 62, 27, 28, 29, 30);
		bb_myEngine.bb_myStat.bbm_CreatePage(13, 62, 31, 32, 33, 34);
	}

	/*
	**
	**     SERVICE SYSTEMS ERSTELLEN
	**
	**     - Trophys zum erreichen bauen
	**
	*/
	public static void bb_InitGameTrophys() {

		/*
		' [GEM 001-006]
		*/
		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(0, 1, 67, "", "");
		// Creates the trophies. Each trophy's bbm_AddCondition calls are placed between its
		// bbm_CreateTrophy call and the next one. The first argument is 0 for trophies 1 to 10 and
		// 1 for 20 to 39, and the third rises by one from 67 to 96 in creation order.
		bb_myEngine.bb_mySuccess.bbm_AddCondition(1, 2);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(2, 150);

		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(0, 2, 68, "", "");
		// Trophy 2 has three conditions. bb_UpdateModeChoose, and through it
		// bb_CheckConfirmAction, decide from whether it is unlocked if D_DifficultHard is hidden.
		bb_myEngine.bb_mySuccess.bbm_AddCondition(42, 10000);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(43, 10000);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(2, 600);

		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(0, 3, 69, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(20, 40);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(2, 600);

		// Trophies 4, 5 and 6 raise the threshold on condition 2 from 1200 to 2400 to 4500.
		// bb_UpdateGameOption sets the frames of background choices 2, 3 and 4 from exactly these
		// three trophies.
		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(0, 4, 70, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(2, 1200);

		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(0, 5, 71, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(2, 2400);

		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(0, 6, 72, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(2, 4500);

		/*
		' [GEM: 007-010]
		*/
		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(0, 7, 73, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(20, 25);

		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(0, 8, 74, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(20, 75);

		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(0, 9, 75, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(20, 125);

		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(0, 10, 76, "", "");
		// Trophy 10 combines seven conditions, and bb_UpdateGameOption hides the level display and
		// slider while it is locked.
		bb_myEngine.bb_mySuccess.bbm_AddCondition(2, 9000);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(46, 20);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(47, 20);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(48, 20);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(42, 15000);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(43, 15000);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(44, 15000);

		/*
		' [GEM: 020-021]
		*/
		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(1, 20, 77, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(45, 7);

		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(1, 21, 78, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(49, 1);

		/*
		' [GEM: 022-024]
		*/
		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(1, 22, 79, "", "");
		// Trophies 22, 23 and 24 step the threshold on condition 2 by 1800: 1800, 3600, 5400.
		bb_myEngine.bb_mySuccess.bbm_AddCondition(2, 1800);

		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(1, 23, 80, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(2, 3600);

		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(1, 24, 81, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(2, 5400);

		/*
		' [GEM: 025-028]
		*/
		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(1, 25, 82, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(36, 75);

		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(1, 26, 83, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(37, 200);

		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(1, 27, 84, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(42, 5000);

		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(1, 28, 85, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(46, 18);

		/*
		' [GEM: 029-032]
		*/
		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(1, 29, 86, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(46, 18);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(47, 18);

		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(1, 30, 87, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(46, 25);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(47, 25);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(48, 18);

		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(1, 31, 88, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(46, 60);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(47, 60);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(48, 60);

		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(1, 32, 89, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(46, 80);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(47, 80);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(48, 80);

		/*
		' [GEM: 033-039]
		*/
		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(1, 33, 90, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(8, 50);

		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(1, 34, 91, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(8, 400);

		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(1, 35, 92, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(8, 1000);

		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(1, 36, 93, "", "");
		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(1, 37, 94, "", "");
		// No condition is placed between trophy 36 and trophy 37. The eight conditions 27 to 34,
		// each with value 1, follow trophy 37.
		bb_myEngine.bb_mySuccess.bbm_AddCondition(27, 1);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(28, 1);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(29, 1);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(30, 1);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(31, 1);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(32, 1);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(33, 1);
		bb_myEngine.bb_mySuccess.bbm_AddCondition(34, 1);

		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(1, 38, 95, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(29, 500);

		bb_myEngine.bb_mySuccess.bbm_CreateTrophy(1, 39, 96, "", "");
		bb_myEngine.bb_mySuccess.bbm_AddCondition(7, 40);
	}

	/*
	**
	**     DEN AKTUELLEN SPIELSTATUS SPEICHERN
	**
	*/
	public static void bb_SaveGameState() {
		// Writes the whole save as one string and hands it to bb_app.bb_SaveState. The string is a
		// version block with the fixed "1.0" and the loaded language, followed by what the
		// leaderboard and statistics return. For a loaded language "de", the block reads
		// <version><build key=v_string value=1.0/><build key=v_localization value=de/></version>.
		// bb_LoadGameState treats a v_string other than "1.0" as an error.
		String bbt_BuildState = "<version><build key=v_string value=" + "1.0" + "/><build key=v_localization value=" + bb_language.bb_LoadedLanguage + "/></version>";

		// bb_LoadGameState reads these two parts back through the highscore/score and
		// statistic/stat paths.
		bbt_BuildState += bb_myEngine.bb_myLeaderboard.bbm_BuildScoreString();

		bbt_BuildState += bb_myEngine.bb_myStat.bbm_SaveStatistic();

		bb_app.bb_SaveState(bbt_BuildState);
	}

	/*
	**
	**     DEN STATUS LADEN
	**
	*/
	public static void bb_LoadGameState() {
		// Reads the parsed save in bb_myGame.bb_AppConfig in three parts (version, highscores and
		// statistics), then frees and clears the config. bbt_error stays false when there is no
		// config at all, so a missing save leaves the leaderboard untouched and writes nothing. It
		// becomes true for a wrong or missing version or missing highscore nodes. In that case the
		// leaderboard is replaced with standard scores and saved at once.
		boolean bbt_error = false;

		/*
		' -- Spielstand ist getrennt in mehere Bereiche den jedoch ein Status Attribute vorgeschrieben wird
		*/
		if (bb_myEngine.bb_myGame.bb_AppConfig != null) {
			/*
			' -- Version des Spielstandes ----------------------------------------------------------
			*/
			bb_list_List bbt_version_info = bb_myEngine.bb_myGame.bb_AppConfig.bbm_FindNodesByPath("version/build");

			// The error is assumed until a v_string entry with value "1.0" is seen. An entry such
			// as value=0.9, or none at all, keeps it true even if the highscores and statistics
			// load.
			bbt_error = true;
			if (bbt_version_info != null) {
				bb_list_Enumerator bbt_versionEnum = bbt_version_info.bbm_ObjectEnumerator();

				while (bbt_versionEnum.bbm_HasNext()) {
					bb_state_ConfigNode bbt_ver_info = (bb_state_ConfigNode) bbt_versionEnum.bbm_NextObject();

					String bbt_key = bbt_ver_info.bbm_GetAttribute("key", "");
					if (bbt_key.compareTo("v_string") == 0) {
						// compareTo(...) == 0 is plain string equality here, so "1.0 " with a
						// trailing space does not match.
						if (bbt_ver_info.bbm_GetAttribute("value", "").compareTo("1.0") == 0) bbt_error = false;
					} else if (bbt_key.compareTo("v_localization") == 0) {
						String bbt_d_Language = bbt_ver_info.bbm_GetAttribute("value", "");

						// A saved language different from bb_language.bb_LoadedLanguage is loaded
						// through bb_InitLanguage with true. Since bbInit sets bb_LoadedLanguage
						// to "", any non-empty saved value differs while no language has been
						// loaded.
						if (bbt_d_Language.compareTo(bb_language.bb_LoadedLanguage) != 0) bb_language.bb_InitLanguage(bbt_d_Language, true);
					}
				}
			} else
				bbt_error = true;

			/*
			' -- Highscores --------------------------------------------------------------------------
			*/
			bb_list_List bbt_scorenodes = bb_myEngine.bb_myGame.bb_AppConfig.bbm_FindNodesByPath("highscore/score");

			if (bbt_scorenodes != null) {
				bb_list_Enumerator bbt_scoreEnum = bbt_scorenodes.bbm_ObjectEnumerator();

				while (bbt_scoreEnum.bbm_HasNext()) {
					bb_state_ConfigNode bbt_scorenode = (bb_state_ConfigNode) bbt_scoreEnum.bbm_NextObject();

					// Each score node needs numeric mode, pts and lvl attributes. A missing one
					// yields "", and Integer.parseInt("") throws NumberFormatException. Nothing
					// here catches it, so the method stops before the config is freed. The name in
					// pl may be empty.
					bb_myEngine.bb_myLeaderboard.bbm_AddNewScore(Integer.parseInt(bbt_scorenode.bbm_GetAttribute("mode", "")), bbt_scorenode.bbm_GetAttribute("pl", ""), Integer.parseInt(bbt_scorenode.bbm_GetAttribute("pts", "")), Integer.parseInt(bbt_scorenode.bbm_GetAttribute("lvl", "")));
				}
			} else
				bbt_error = true;

			/*
			' -- Statistiken -------------------------------------------------------------------------
			*/
			bb_list_List bbt_statnodes = bb_myEngine.bb_myGame.bb_AppConfig.bbm_FindNodesByPath("statistic/stat");

			if (bbt_statnodes != null) {
				bb_list_Enumerator bbt_statEnum = bbt_statnodes.bbm_ObjectEnumerator();

				while (bbt_statEnum.bbm_HasNext()) {
					bb_state_ConfigNode bbt_statnode = (bb_state_ConfigNode) bbt_statEnum.bbm_NextObject();

					// Statistic nodes hand their n and v attributes to bbm_SetVal as integers. A
					// missing statistic section does not set bbt_error, unlike a missing highscore
					// section.
					bb_myEngine.bb_myStat.bbm_SetVal(Integer.parseInt(bbt_statnode.bbm_GetAttribute("n", "")), Integer.parseInt(bbt_statnode.bbm_GetAttribute("v", "")));
				}
			}
		}

		/*
		' -- Config parser leeren ---------------------------------------------------------------
		*/
		if (bb_myEngine.bb_myGame.bb_AppConfig != null) bb_myEngine.bb_myGame.bb_AppConfig.bbm_Free();
		// The config is freed and nulled even after a successful read, so a second call finds no
		// config and does nothing.
		bb_myEngine.bb_myGame.bb_AppConfig = null;

		/*
		' ############ bei Speicherfehler -----------------------------------------------------
		*/
		if (bbt_error == true) {
			// On error, the leaderboard is rebuilt and filled by bbm_StandardScore before
			// bb_SaveGameState runs. The rewritten save therefore holds the standard scores plus
			// whatever statistics are already set, including any loaded above.
			bb_myEngine.bb_myLeaderboard = new bb_myEngine_myHighscore().bb_myHighscore_new();
			bb_myEngine.bb_myLeaderboard.bbm_StandardScore();

			bb_SaveGameState();
		}
	}

	/*
	**
	**     ALLE LEVEL KONFIGURIEREN
	**
	*/
	public static void bb_InitLevels() {
		// Builds four difficulty modes in turn. The first, with the tutorial info boxes, passes 3
		// to bbm_CreateDifficult, and the others pass 0, 1 and 2. The local variable is
		// overwritten for each new mode and no other reference is kept here. bbInit starts the
		// static bb_difficult_myGameDifficult.bb_Modes list empty.
		bb_difficult_myGameDifficult bbt_nDifficult;

		bbt_nDifficult = new bb_difficult_myGameDifficult().bb_myGameDifficult_new();
		// This mode passes 7 where the others pass 255 and names the tutorial_end and
		// tutorial_gameover info boxes. Its row intervals and events all stop at key 7.
		bbt_nDifficult.bbm_CreateDifficult(3, 7, 50, "tutorial_end", "tutorial_gameover");
		bbt_nDifficult.bbm_AddSuperItems(0, 0, 0);
		// Row intervals are keyed by their first value, which rises within each mode: 1 to 7 here,
		// 1, 2, 3, 5, 9 and 20 in modes 0 and 1, plus 250 in mode 2. The second value never rises
		// as the key rises, for example 2500, 2500, 2450, 2400 here.
		bbt_nDifficult.bbm_AddRowIntervall(1, 2500, 1000, 0, 0, 0, 0);
		bbt_nDifficult.bbm_AddRowIntervall(2, 2500, 900, 100, 0, 0, 60);
		bbt_nDifficult.bbm_AddRowIntervall(3, 2450, 880, 60, 60, 0, 60);
		bbt_nDifficult.bbm_AddRowIntervall(4, 2400, 820, 60, 60, 60, 60);
		bbt_nDifficult.bbm_AddRowIntervall(5, 2400, 850, 60, 60, 30, 60);
		bbt_nDifficult.bbm_AddRowIntervall(6, 2400, 850, 60, 60, 30, 60);
		bbt_nDifficult.bbm_AddRowIntervall(7, 2400, 850, 60, 60, 30, 120);
		// Each colour interval sets one value from a key onward. This mode has 2 from key 1 and 3
		// from key 7.
		bbt_nDifficult.bbm_AddColorIntervall(1, 2);
		bbt_nDifficult.bbm_AddColorIntervall(7, 3);

		// Each bbm_AddItem gives an item number, a key that never falls within a mode's list, and
		// eight more values. In this mode those eight values are all 100, while modes 0, 1 and 2
		// vary them per item.
		bbt_nDifficult.bbm_AddItem(19, 1, 100, 100, 100, 100, 100, 100, 100, 100);
		bbt_nDifficult.bbm_AddItem(23, 3, 100, 100, 100, 100, 100, 100, 100, 100);
		bbt_nDifficult.bbm_AddItem(20, 5, 100, 100, 100, 100, 100, 100, 100, 100);
		bbt_nDifficult.bbm_AddItem(21, 5, 100, 100, 100, 100, 100, 100, 100, 100);
		bbt_nDifficult.bbm_AddItem(22, 5, 100, 100, 100, 100, 100, 100, 100, 100);
		bbt_nDifficult.bbm_AddItem(11, 6, 100, 100, 100, 100, 100, 100, 100, 100);
		bbt_nDifficult.bbm_AddItem(12, 6, 100, 100, 100, 100, 100, 100, 100, 100);
		bbt_nDifficult.bbm_AddItem(13, 7, 100, 100, 100, 100, 100, 100, 100, 100);

		// Events 1 to 7 name the tutorial_1 to tutorial_7 info boxes made in bb_CreateGameMenu, so
		// a renamed box must be renamed here too.
		bbt_nDifficult.bbm_AddEvent(1, 1, "tutorial_1");
		bbt_nDifficult.bbm_AddEvent(2, 1, "tutorial_2");
		bbt_nDifficult.bbm_AddEvent(3, 1, "tutorial_3");
		bbt_nDifficult.bbm_AddEvent(4, 1, "tutorial_4");
		bbt_nDifficult.bbm_AddEvent(5, 1, "tutorial_5");
		bbt_nDifficult.bbm_AddEvent(6, 1, "tutorial_6");
		bbt_nDifficult.bbm_AddEvent(7, 1, "tutorial_7");

		bbt_nDifficult = new bb_difficult_myGameDifficult().bb_myGameDifficult_new();
		bbt_nDifficult.bbm_CreateDifficult(0, 255, 140, "", "");
		// bbm_AddSuperItems takes three values, as many as the super-item buttons and counters on
		// the pause screen. They are 2, 2, 2 for mode 0, 2, 2, 1 for mode 1, 2, 1, 1 for mode 2,
		// and 0, 0, 0 for the first mode.
		bbt_nDifficult.bbm_AddSuperItems(2, 2, 2);
		bbt_nDifficult.bbm_AddRowIntervall(1, 2500, 1000, 40, 25, 0, 0);
		bbt_nDifficult.bbm_AddRowIntervall(2, 2500, 960, 40, 25, 0, 0);
		bbt_nDifficult.bbm_AddRowIntervall(3, 2450, 920, 40, 40, 0, 0);
		bbt_nDifficult.bbm_AddRowIntervall(5, 2300, 910, 45, 45, 0, 0);
		bbt_nDifficult.bbm_AddRowIntervall(9, 2100, 860, 50, 45, 45, 0);
		bbt_nDifficult.bbm_AddRowIntervall(20, 1900, 860, 50, 45, 45, 0);
		// Mode 0's colour value goes 2, 3, 4 at keys 1, 5 and 10, back to 3 at 11 and to 4 again
		// at 20. Mode 1 follows the same pattern from 3, and mode 2 keeps 4 from key 1.
		bbt_nDifficult.bbm_AddColorIntervall(1, 2);
		bbt_nDifficult.bbm_AddColorIntervall(5, 3);
		bbt_nDifficult.bbm_AddColorIntervall(10, 4);
		bbt_nDifficult.bbm_AddColorIntervall(11, 3);
		bbt_nDifficult.bbm_AddColorIntervall(20, 4);
		// In modes 0 to 2, item 29 is the only item whose last six values are 0, so only the first
		// two of its eight values are non-zero.
		bbt_nDifficult.bbm_AddItem(29, 1, 100, 20, 0, 0, 0, 0, 0, 0);
		bbt_nDifficult.bbm_AddItem(23, 1, 360, 343, 320, 289, 220, 190, 170, 150);
		bbt_nDifficult.bbm_AddItem(19, 1, 360, 343, 320, 289, 220, 190, 170, 150);
		bbt_nDifficult.bbm_AddItem(20, 4, 60, 86, 95, 104, 128, 125, 128, 134);
		bbt_nDifficult.bbm_AddItem(21, 6, 60, 86, 95, 104, 128, 125, 128, 134);
		bbt_nDifficult.bbm_AddItem(22, 8, 60, 86, 95, 104, 128, 125, 128, 134);
		bbt_nDifficult.bbm_AddItem(11, 12, 0, 12, 24, 36, 56, 80, 88, 88);
		bbt_nDifficult.bbm_AddItem(12, 12, 0, 12, 24, 36, 56, 80, 88, 88);
		bbt_nDifficult.bbm_AddItem(13, 12, 0, 12, 24, 36, 56, 80, 88, 88);
		bbt_nDifficult.bbm_AddItem(24, 15, 12, 12, 12, 20, 40, 35, 45, 60);
		bbt_nDifficult.bbm_AddItem(14, 20, 0, 12, 24, 36, 56, 80, 88, 88);
		bbt_nDifficult.bbm_AddItem(15, 24, 0, 12, 24, 36, 56, 80, 88, 88);
		bbt_nDifficult.bbm_AddItem(16, 24, 0, 12, 24, 36, 56, 80, 88, 88);
		bbt_nDifficult.bbm_AddItem(17, 24, 0, 12, 24, 36, 56, 80, 88, 88);
		bbt_nDifficult.bbm_AddItem(18, 24, 0, 12, 24, 36, 56, 80, 88, 88);
		bbt_nDifficult.bbm_AddItem(25, 30, 12, 24, 40, 50, 40, 50, 55, 62);

		bbt_nDifficult = new bb_difficult_myGameDifficult().bb_myGameDifficult_new();
		bbt_nDifficult.bbm_CreateDifficult(1, 255, 120, "", "");
		bbt_nDifficult.bbm_AddSuperItems(2, 2, 1);
		bbt_nDifficult.bbm_AddRowIntervall(1, 2000, 1000, 0, 0, 0, 0);
		bbt_nDifficult.bbm_AddRowIntervall(2, 2000, 960, 40, 0, 0, 0);
		bbt_nDifficult.bbm_AddRowIntervall(3, 1950, 920, 40, 40, 0, 0);
		bbt_nDifficult.bbm_AddRowIntervall(5, 1900, 910, 45, 45, 0, 0);
		bbt_nDifficult.bbm_AddRowIntervall(9, 1900, 860, 50, 45, 45, 0);
		bbt_nDifficult.bbm_AddRowIntervall(20, 1900, 860, 50, 45, 45, 0);
		bbt_nDifficult.bbm_AddColorIntervall(1, 3);
		bbt_nDifficult.bbm_AddColorIntervall(10, 4);
		bbt_nDifficult.bbm_AddColorIntervall(11, 3);
		bbt_nDifficult.bbm_AddColorIntervall(20, 4);
		bbt_nDifficult.bbm_AddItem(29, 1, 100, 20, 0, 0, 0, 0, 0, 0);
		bbt_nDifficult.bbm_AddItem(23, 1, 360, 343, 320, 289, 220, 190, 170, 150);
		bbt_nDifficult.bbm_AddItem(19, 1, 360, 343, 320, 289, 220, 190, 170, 150);
		bbt_nDifficult.bbm_AddItem(20, 4, 60, 86, 95, 104, 128, 125, 128, 134);
		bbt_nDifficult.bbm_AddItem(21, 6, 60, 86, 95, 104, 128, 125, 128, 134);
		bbt_nDifficult.bbm_AddItem(22, 8, 60, 86, 95, 104, 128, 125, 128, 134);
		bbt_nDifficult.bbm_AddItem(11, 12, 0, 12, 24, 36, 56, 80, 88, 88);
		bbt_nDifficult.bbm_AddItem(12, 12, 0, 12, 24, 36, 56, 80, 88, 88);
		bbt_nDifficult.bbm_AddItem(13, 12, 0, 12, 24, 36, 56, 80, 88, 88);
		// In its item list, mode 1 differs from mode 0 only for items 24 and 25. For item 24 the
		// values are 0, 0, 0, 10, 30, 35, 45, 60 here against 12, 12, 12, 20, 40, 35, 45, 60 in
		// mode 0.
		bbt_nDifficult.bbm_AddItem(24, 15, 0, 0, 0, 10, 30, 35, 45, 60);
		bbt_nDifficult.bbm_AddItem(14, 20, 0, 12, 24, 36, 56, 80, 88, 88);
		bbt_nDifficult.bbm_AddItem(15, 24, 0, 12, 24, 36, 56, 80, 88, 88);
		bbt_nDifficult.bbm_AddItem(16, 24, 0, 12, 24, 36, 56, 80, 88, 88);
		bbt_nDifficult.bbm_AddItem(17, 24, 0, 12, 24, 36, 56, 80, 88, 88);
		bbt_nDifficult.bbm_AddItem(18, 24, 0, 12, 24, 36, 56, 80, 88, 88);
		bbt_nDifficult.bbm_AddItem(25, 30, 0, 12, 17, 28, 34, 50, 55, 62);

		bbt_nDifficult = new bb_difficult_myGameDifficult().bb_myGameDifficult_new();
		bbt_nDifficult.bbm_CreateDifficult(2, 255, 110, "", "");
		bbt_nDifficult.bbm_AddSuperItems(2, 1, 1);
		bbt_nDifficult.bbm_AddRowIntervall(1, 2000, 1000, 10, 10, 0, 0);
		bbt_nDifficult.bbm_AddRowIntervall(2, 2000, 960, 40, 10, 0, 0);
		bbt_nDifficult.bbm_AddRowIntervall(3, 1950, 920, 40, 40, 5, 0);
		bbt_nDifficult.bbm_AddRowIntervall(5, 1900, 910, 45, 45, 10, 0);
		bbt_nDifficult.bbm_AddRowIntervall(9, 1900, 860, 50, 45, 45, 0);
		bbt_nDifficult.bbm_AddRowIntervall(20, 1900, 860, 60, 55, 45, 0);
		// Mode 2 is the only one with a row interval at key 250. Its item list matches mode 1's,
		// except that item 20 starts at key 1 and item 21 at key 4.
		bbt_nDifficult.bbm_AddRowIntervall(250, 1600, 810, 60, 55, 55, 0);
		bbt_nDifficult.bbm_AddColorIntervall(1, 4);
		bbt_nDifficult.bbm_AddItem(29, 1, 100, 20, 0, 0, 0, 0, 0, 0);
		bbt_nDifficult.bbm_AddItem(23, 1, 360, 343, 320, 289, 220, 190, 170, 150);
		bbt_nDifficult.bbm_AddItem(19, 1, 360, 343, 320, 289, 220, 190, 170, 150);
		bbt_nDifficult.bbm_AddItem(20, 1, 60, 86, 95, 104, 128, 125, 128, 134);
		bbt_nDifficult.bbm_AddItem(21, 4, 60, 86, 95, 104, 128, 125, 128, 134);
		bbt_nDifficult.bbm_AddItem(22, 8, 60, 86, 95, 104, 128, 125, 128, 134);
		bbt_nDifficult.bbm_AddItem(11, 12, 0, 12, 24, 36, 56, 80, 88, 88);
		bbt_nDifficult.bbm_AddItem(12, 12, 0, 12, 24, 36, 56, 80, 88, 88);
		bbt_nDifficult.bbm_AddItem(13, 12, 0, 12, 24, 36, 56, 80, 88, 88);
		bbt_nDifficult.bbm_AddItem(24, 15, 0, 0, 0, 10, 30, 35, 45, 60);
		bbt_nDifficult.bbm_AddItem(14, 20, 0, 12, 24, 36, 56, 80, 88, 88);
		bbt_nDifficult.bbm_AddItem(15, 24, 0, 12, 24, 36, 56, 80, 88, 88);
		bbt_nDifficult.bbm_AddItem(16, 24, 0, 12, 24, 36, 56, 80, 88, 88);
		bbt_nDifficult.bbm_AddItem(17, 24, 0, 12, 24, 36, 56, 80, 88, 88);
		bbt_nDifficult.bbm_AddItem(18, 24, 0, 12, 24, 36, 56, 80, 88, 88);
		bbt_nDifficult.bbm_AddItem(25, 30, 0, 12, 17, 28, 34, 50, 55, 62);
	}

	/*
	**
	**     DEN MODUS WAEHLER BEARBEITEN
	**
	**     - Schwer wird versteckt, solange Erfolg 2 nicht freigeschaltet ist
	**     - Sonst nur, wenn _dis gesetzt ist
	*/
	public static void bb_UpdateModeChoose(boolean bbt__dis) {

		// Can only hide D_DifficultHard, never show it. With trophy 2 locked, the button is hidden
		// on every call. With trophy 2 unlocked, it is hidden only when bbt__dis is true; when
		// bbt__dis is false, nothing changes.
		if (bb_myEngine.bb_mySuccess.bbm_IsArchievmentUnlocked(2)) {

			if (bbt__dis) {
				bb_myEngine.bb_myGameGui.bbm_HideGuiElement("D_DifficultHard");
			}
		} else bb_myEngine.bb_myGameGui.bbm_HideGuiElement("D_DifficultHard");
	}

	/*
	**
	**     ALLE AKTIONEN WERDEN ABGEFEUERT WENN BEI ANZEIGEN OK WIRD
	**
	**     - Modus wechseln
	**     - Facebook Seite oeffnen
	**     - Webseite oeffnen
	**
	*/
	public static void bb_CheckConfirmAction(String bbt__event, boolean bbt__activ) {

		/*
		' -- Konfigurations Event -------------------------------------------------------------
		*/
		// A "CHANGE" event only plays the difficulty fade-out and re-applies the hard-mode rule
		// with bbt__dis false. A declined confirm (bbt__activ false) does nothing for any event.
		if (bbt__event.compareTo("CHANGE") == 0) //  Modus-Wechsel >>
		{
			// With false, bb_UpdateModeChoose hides D_DifficultHard only while trophy 2 is locked,
			// so once trophy 2 is unlocked this confirm leaves the button as it was.
			if (bbt__activ) {
				bb_myEngine.bb_myGameGui.bbm_PlayAnimation("ani_difficult_out");
				bb_UpdateModeChoose(false);
			}
		} else if (bbt__event.compareTo("FB") == 0) {
			if (bbt__activ) {
				// The FB branch records the action through bbm_SetFacebook, rechecks the trophies
				// and saves before opening the link, so the new statistic is already written when
				// extern.launchBrowser runs. The address comes from language key 1.
				bb_myEngine.bb_myStat.bbm_SetFacebook();
				bb_myEngine.bb_mySuccess.bbm_CheckTrophyState();

				bb_SaveGameState();

				/*
				' Seite im Browser oeffnen >>>>
				*/
				extern.launchBrowser(bb_language.bb_GetLanguageKey(1));
			}
		} else if (bbt__event.compareTo("WEB") == 0) {
			// The WEB branch only opens language key 2 and records nothing. Any other event
			// string, such as "X", matches no branch and is ignored, while a null event throws at
			// the first compareTo.
			if (bbt__activ) extern.launchBrowser(bb_language.bb_GetLanguageKey(2));
		}
	}

	/*
	**
	**     DIE OPTIONSEN AKTUALISIEREN
	**
	**     - Hintergrund-Auswahl je nach freigeschalteten Erfolgen setzen
	**     - Levelauswahl verstecken, solange Erfolg 10 nicht freigeschaltet ist
	*/
	public static void bb_UpdateGameOption(boolean bbt__dis) {

		// Prepares the options screen from the unlocked trophies. With bbt__dis false, it first
		// gives background choices 2 to 4 their frames and makes sure one background is checked.
		// In either case it then applies the same hide rule to the level display and slider, keyed
		// to trophy 10, that bb_UpdateModeChoose applies to D_DifficultHard.
		if (bbt__dis == false) {

			// Unlocked trophies 4, 5 and 6 give choices 2, 3 and 4 the frames 1, 2 and 3, and a
			// locked trophy gives frame 4. For example, with only trophy 4 unlocked, the frames
			// are 1, 4 and 4.
			if (bb_myEngine.bb_mySuccess.bbm_IsArchievmentUnlocked(4)) bb_myEngine.bb_myGameGui.bbm_SetFalseFrameToCheckBox("D_Choose_Bg_2", 1);
			else bb_myEngine.bb_myGameGui.bbm_SetFalseFrameToCheckBox("D_Choose_Bg_2", 4);

			if (bb_myEngine.bb_mySuccess.bbm_IsArchievmentUnlocked(5)) bb_myEngine.bb_myGameGui.bbm_SetFalseFrameToCheckBox("D_Choose_Bg_3", 2);
			else bb_myEngine.bb_myGameGui.bbm_SetFalseFrameToCheckBox("D_Choose_Bg_3", 4);

			if (bb_myEngine.bb_mySuccess.bbm_IsArchievmentUnlocked(6)) bb_myEngine.bb_myGameGui.bbm_SetFalseFrameToCheckBox("D_Choose_Bg_4", 3);
			else bb_myEngine.bb_myGameGui.bbm_SetFalseFrameToCheckBox("D_Choose_Bg_4", 4);

			/*
			' [!ERROR] - Ueberpruefen ob ein Objekt ausgewaelt ist
			*/
			if (bb_myEngine.bb_myGameGui.bbm_GetCheckBoxState("D_Choose_Bg_1") || bb_myEngine.bb_myGameGui.bbm_GetCheckBoxState("D_Choose_Bg_2") || bb_myEngine.bb_myGameGui.bbm_GetCheckBoxState("D_Choose_Bg_3") || bb_myEngine.bb_myGameGui.bbm_GetCheckBoxState("D_Choose_Bg_4")) {
			} else {
				// If none of the four choices is checked, the first is checked, so after this
				// branch at least one background is selected.
				bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("D_Choose_Bg_1", true);
			}
		}

		// With trophy 10 locked, both elements are hidden on every call. With it unlocked, they
		// are hidden only when bbt__dis is true.
		if (bb_myEngine.bb_mySuccess.bbm_IsArchievmentUnlocked(10)) {
			if (bbt__dis) {
				bb_myEngine.bb_myGameGui.bbm_HideGuiElement("D_LevelDisplay");
				bb_myEngine.bb_myGameGui.bbm_HideGuiElement("D_Slider_Level");
			}
		} else {
			bb_myEngine.bb_myGameGui.bbm_HideGuiElement("D_LevelDisplay");
			bb_myEngine.bb_myGameGui.bbm_HideGuiElement("D_Slider_Level");
		}
	}
	/*
	**
	**     - Textbezeichnung
	**     - Textvariablen je 4 Werte
	**
	*/
	public static void bb_SetStats(String bbt_StatV[]) {

		/*
		' -- Pruefen ob das Array uebergeben wurde ------------------------------------------
		*/
		if (bbt_StatV.length != 0) {
			/*
			' -- Standard Title setzen ------------------------------------------------------------
			*/
			bb_myEngine.bb_myGameGui.bbm_SetTextElementValue("E_Statistic_Headline", bb_language.bb_GetLanguageKey(bb_myEngine.bb_myStat.bbm_GetPageHeadline()));

			/*
			' -- Die Werte vergeben ------------------------------------------------------------------
			*/
			for (int bbt_i = 0; bbt_i <= 3; bbt_i += 1) {

				/*
				' -- Key schreiben ---------------------------------------------------------------
				*/
				int bbt_pos = bbt_i * 2;
				// Fills the statistic screen from a flat array of label/value pairs and does
				// nothing for an empty array. The headline comes from the current page of
				// bb_myStat. A non-empty array needs at least 8 entries, because the loop reads
				// indexes 0 to 7. Even indexes hold a language key number as text or "", and a
				// non-numeric one makes Integer.parseInt throw. Odd indexes hold value text shown
				// as is. For {"29", "12", "", "", ...}, row 1 gets label key 29 and value 12, and
				// row 2 gets two empty fields.
				if (bbt_StatV[bbt_pos].compareTo("") != 0) bb_myEngine.bb_myGameGui.bbm_SetTextElementValue("E_Stat_" + String.valueOf(bbt_i + 1), bb_language.bb_GetLanguageKey(Integer.parseInt(bbt_StatV[bbt_pos])));
				else bb_myEngine.bb_myGameGui.bbm_SetTextElementValue("E_Stat_" + String.valueOf(bbt_i + 1), "");

				/*
				' -- Num schreiben -------------------------------------------------------------
				*/
				bb_myEngine.bb_myGameGui.bbm_SetTextElementValue("E_Val_" + String.valueOf(bbt_i + 1), bbt_StatV[bbt_pos + 1]);
			}
		}
	}

	/*
	**
	**     AKTUALISIERT DIE SCHALTER IM EXTRA MENU UND DIE FREISCHALTUNGEN
	**
	*/
	public static void bb_UpdateExtraMenu() {

		// Walks the five extra rows, using entry n - 1 of bb_mySuccess for row n, so row 1
		// reflects entry 0 and row 5 entry 4. For an available entry, the state image and name are
		// shown, the name comes from bbm_GetDisplayedName, and the image frame comes from
		// bbm_IsUnlocked. For an unavailable entry, both are hidden.
		for (int bbt_nC = 1; bbt_nC <= 5; bbt_nC += 1) {

			if (bb_myEngine.bb_mySuccess.bbm_IsAvailable(bbt_nC - 1)) {

				/*
				' Symbol einblenden
				*/
				bb_myEngine.bb_myGameGui.bbm_ShowGuiElement("D_Extra_State_" + String.valueOf(bbt_nC), true);
				bb_myEngine.bb_myGameGui.bbm_ShowGuiElement("D_Extra_Name_" + String.valueOf(bbt_nC), true);

				/*
				' Name verwenden
				*/
				bb_myEngine.bb_myGameGui.bbm_SetTextElementValue("D_Extra_Name_" + String.valueOf(bbt_nC), bb_myEngine.bb_mySuccess.bbm_GetDisplayedName(bbt_nC - 1));
				// The frame index comes straight from bbm_IsUnlocked, and the extra_state sheet
				// was registered with two frames.
				bb_myEngine.bb_myGameGui.bbm_SetImageFrame("D_Extra_State_" + String.valueOf(bbt_nC), bb_myEngine.bb_mySuccess.bbm_IsUnlocked(bbt_nC - 1));
			} else {
				bb_myEngine.bb_myGameGui.bbm_HideGuiElement("D_Extra_State_" + String.valueOf(bbt_nC));
				bb_myEngine.bb_myGameGui.bbm_HideGuiElement("D_Extra_Name_" + String.valueOf(bbt_nC));
			}
		}
	}
	/*
	**
	**     DIE ZAEHLER IM PAUSENMENU SETZEN
	**
	*/
	public static void bb_UpdateBreakMenu(boolean bbt__dis) {

		// Copies the three super-item counts from bb_myLogic into the pause-screen counters: Earth
		// into the first, Ice into the second and Fire into the third. This is the same
		// left-to-right order as H_ButtonSuper1 to 3.
		bb_myEngine.bb_myGameGui.bbm_SetCounterValue("I_CounterSuper1", bb_myEngine.bb_myLogic.bb_EarthCount);
		bb_myEngine.bb_myGameGui.bbm_SetCounterValue("I_CounterSuper2", bb_myEngine.bb_myLogic.bb_IceCount);
		bb_myEngine.bb_myGameGui.bbm_SetCounterValue("I_CounterSuper3", bb_myEngine.bb_myLogic.bb_FireCount);
	}

	/*
	**
	**     DEN LANGUAGE BUTTON BEARBEITEN
	**
	*/
	public static void bb_SetLanguageButton() {

		// Each language button gets the same index from bb_language for its normal frame and for
		// its check-box false frame. bbInit sets both indexes to 0.
		bb_myEngine.bb_myGameGui.bbm_SetButtonFrame("D_Button_Language1", bb_language.bb_lChoose1);
		bb_myEngine.bb_myGameGui.bbm_SetFalseFrameToCheckBox("D_Button_Language1", bb_language.bb_lChoose1);

		bb_myEngine.bb_myGameGui.bbm_SetButtonFrame("D_Button_Language2", bb_language.bb_lChoose2);
		bb_myEngine.bb_myGameGui.bbm_SetFalseFrameToCheckBox("D_Button_Language2", bb_language.bb_lChoose2);
	}

	/*
	**
	**     DEN OPTIONEN AUF DEM PAUSEN DIALOG BETRACHTEN
	**
	*/
	public static void bb_SetBreakMenu(boolean bbt__item1, boolean bbt__item2, boolean bbt__item3) {

		/*
		' Super Item 1
		*/
		if (bbt__item1) bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("H_ButtonSuper1", true);
		else bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("H_ButtonSuper1", false);

		/*
		' Super Item 2
		*/
		if (bbt__item2) bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("H_ButtonSuper2", true);
		else bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("H_ButtonSuper2", false);

		/*
		' Super Item 3
		*/
		if (bbt__item3) bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("H_ButtonSuper3", true);
		else bb_myEngine.bb_myGameGui.bbm_SetCheckBoxState("H_ButtonSuper3", false);
	}

	/**
	 * Sets every static field the game touches back to its start value and returns 0. Engine
	 * singletons such as bb_myGame, bb_mySource, bb_myGameGui, bb_myStat, bb_mySuccess and
	 * bb_myLogic become null, and lists and maps are replaced by new empty ones. Calling it after
	 * the engine is built therefore drops those objects.
	 */
	public static int bbInit() {
		bb_graphics.bb_context = null;
		bb_input.bb_device = null;
		bb_audio.bb_device = null;
		bb_app.bb_device = null;
		bb_graphics_Image.bb_DefaultFlags = 0;
		bb_graphics.bb_renderDevice = null;
		bb_myEngine_myApp.bb_RenderedParticle = 0;
		bb_myEngine.bb_myGame = null;
		bb_myEngine.bb_mySource = null;
		bb_myEngine.bb_myGameGui = null;
		// The scores start as an empty outer array with no rows.
		bb_myEngine_myHighscore.bb_Scores = new bb_myEngine_myScore[0][];
		bb_myEngine.bb_myLeaderboard = null;
		bb_myEngine.bb_myStat = null;
		bb_myEngine.bb_mySuccess = null;
		bb_myEngine_myApp.bb_AddedParticle = 0;
		// Creates ten slots for particle image names, with the counter bb_AddedParticle at 0.
		// bb_LoadRessource adds exactly ten.
		bb_myEngine_myApp.bb_ParticleImages = bb_std_lang.stringArray(10);
		// Empties the language state: no keys and no loaded language. bb_LoadGameState therefore
		// treats any non-empty saved language as different and loads it.
		bb_language.bb_LanguageKeys = (new bb_map_IntMap()).bb_IntMap_new();
		bb_language.bb_LoadedLanguage = "";
		bb_language.bb_AppForm = 2;
		bb_language.bb_lChoose1 = 0;
		bb_language.bb_lChoose2 = 0;
		// Both font tables hold 100 entries, as many as the frames of each of the font1, font2 and
		// font3 sheets registered in bb_LoadRessource. The two tables have equal length.
		bb_guiFont.bb_CharWidth = new int[]{
				36, 32, 33, 32, 29, 28, 35, 31, 12, 25,
				33, 29, 37, 31, 36, 30, 37, 34, 31, 30,
				31, 35, 46, 34, 34, 32, 37, 36, 30, 0,
				27, 28, 27, 28, 28, 21, 28, 26, 12, 18,
				26, 12, 38, 26, 29, 28, 28, 20, 27, 20,
				27, 29, 40, 29, 29, 27, 27, 30, 26, 0,
				26, 20, 27, 26, 28, 26, 26, 26, 27, 26,
				17, 17, 27, 27, 18, 40, 23, 16, 12, 29,
				13, 13, 12, 0, 0, 0, 0, 0, 0, 0,
				22, 27, 25, 12, 29, 30, 24, 12, 24, 0
		};
		bb_guiFont.bb_CharDistance = new int[]{
				6, 8, 7, 8, 10, 11, 6, 8, 18, 11,
				8, 10, 5, 9, 6, 12, 6, 8, 9, 10,
				8, 7, 1, 7, 7, 8, 5, 7, 9, 0,
				6, 10, 11, 10, 9, 14, 11, 11, 18, 11,
				13, 19, 5, 11, 10, 11, 9, 17, 10, 15,
				10, 10, 4, 9, 9, 11, 11, 9, 10, 0,
				11, 13, 10, 12, 10, 12, 11, 12, 11, 11,
				12, 18, 11, 11, 15, 6, 13, 15, 18, 10,
				18, 18, 18, 0, 0, 0, 0, 0, 0, 0,
				11, 10, 12, 19, 10, 10, 14, 18, 14, 0
		};
		// The trophy, mode, particle and row-deletion collections each start as a new, empty
		// container.
		bb_archievment_myExtraManager.bb_ArchievementList = (new bb_map_IntMap()).bb_IntMap_new();
		bb_archievment_myExtraManager.bb_TrophyList = (new bb_map_IntMap()).bb_IntMap_new();
		bb_difficult_myGameDifficult.bb_Modes = (new bb_list_List()).bb_List_new();
		bb_myEngine_myApp.bb_ParticleList = (new bb_list_List()).bb_List_new();
		bb_myEngine.bb_AppSlowMode = false;
		bb_myEngine_myRessource.bb_imgRessource = (new bb_map_StringMap()).bb_StringMap_new();
		bb_myEngine_myRessource.bb_soundRessource = (new bb_map_StringMap()).bb_StringMap_new();
		// Clears the GUI event fields to empty strings and zeros.
		bb_gui.bb_GuiEventObject = "";
		bb_gui.bb_GuiEventAction = 0;
		bb_gui.bb_GuiEventAnimation = "";
		bb_gui.bb_GuiEventValue = 0;
		bb_gui.bb_GuiEventName = "";
		bb__CupoClacker.bb_CupoMenuState = "";
		// Game settings start at level 1, background 1 and row display off, with last mode 0 and
		// bb_GameIllnessTime at 5000.
		bb_cc_logic.bb_GameStartAtLevel = 1;
		bb_cc_logic.bb_GameBackground = 1;
		bb_cc_logic.bb_GameRowDisplay = false;
		bb_myEngine.bb_myLogic = null;
		// Sets the random seed to the fixed value 1234 on every init.
		bb_random.bb_Seed = 1234;
		bb_cc_logic_myGameRow.bb_DeleteList = (new bb_list_List()).bb_List_new();
		bb_cc_logic.bb_LastGameMode = 0;
		bb_cc_logic.bb_GameIllnessTime = 5000;
		// bb_FontFiles names the three font sheet keys registered in bb_LoadRessource, in the
		// order font1, font2, font3.
		bb_guiFont.bb_FontFiles = new String[]{"font1", "font2", "font3"};
		return 0;
	}
}
