/*
 * Drives the game end to end through Play. Each test starts a fresh activity, waits for the main
 * menu, taps buttons found by name among the GUI's shown elements, and advances clock time in
 * frames until animations settle. Assertions read game objects directly: the main state (as used
 * here, 0 while loading, 1 for intro and menus, 2 during a game, 3 after it), the logic's points,
 * level and field, the open info box, and text rebuilt from font glyphs. Unlocked features are set
 * up by restartWithStats, which writes statistics, saves and restarts so the game reads them at
 * start.
 */
package com.pelveno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * One test a feature of the game, each driving MonkeyGame through the host driver the way the start command does:
 * taps at the game's coordinates, frames of clock time and the activity lifecycle. Unlocked
 * features come from statistics in the saved state, written through the game's own save.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest{

	/**
	 * Every test that begins at the main menu calls this first; the later helpers assume that menu
	 * is showing.
	 */
	static void menu(){
		Play.start();
		toMenu();
	}

	/**
	 * Runs until the main menu has come in.
	 */
	static void toMenu(){
		// At most 200 frames of 100 ms, so 20 s of clock time; it stops once the Play button is
		// active and no GUI animation runs. If the menu never comes, the loop just ends and the
		// next text or tap assertion fails with the screen dump.
		for(int i=0;i<200 && (shown("D_ButtonPlay")==null || bb_myEngine.bb_myGameGui.bbm_IsAnimation());i++){
			Play.run(100);
		}
	}

	static bb_gui_myGuiObject shown(String name){
		// Elements are keyed by name in the GUI's update map; an inactive one is treated like a
		// missing one, so callers see null for both.
		bb_gui_myGuiObject o=(bb_gui_myGuiObject)bb_myEngine.bb_myGameGui.bb_GuiUpdateElements.bbm_Get(new bb_boxes_StringObject().bb_StringObject_new3(name));
		return o!=null && o.bb_activ?o:null;
	}

	static String text(String name){
		bb_gui_myGuiObject o=shown(name);
		assertNotNull(name+" is not shown:\n"+Play.screen(),o);
		return Play.text(o);
	}

	/**
	 * The name must be of a shown button: for a hidden one shown returns null and reading
	 * bb_buttonActive throws.
	 */
	static boolean on(String name){
		return ((bb_gui_myGuiButton)shown(name)).bb_buttonActive;
	}

	/**
	 * Taps the middle of a shown button, then lets the animations it starts finish.
	 */
	static void tap(String name){
		bb_gui_myGuiButton b=(bb_gui_myGuiButton)shown(name);
		assertNotNull(name+" is not shown:\n"+Play.screen(),b);
		// Taps the centre; for example, a button at x 40 with width 240 is tapped at x 160.
		Play.tap(b.bb_x+b.bb_buttonWidth/2,b.bb_y+b.bb_buttonHeight/2);
		settle();
	}

	static void settle(){
		// Up to 100 frames of 100 ms while any animation runs; the extra 100 ms afterwards lets
		// the game handle the frame in which the animation ended.
		for(int i=0;i<100 && bb_myEngine.bb_myGameGui.bbm_IsAnimation();i++){
			Play.run(100);
		}
		Play.run(100);
	}

	static String box(){
		bb_gui_myGui gui=bb_myEngine.bb_myGameGui;
		return gui.bb_IsGuiInfoBox?gui.bb_InfoBoxPointer.bb_name:null;
	}

	/**
	 * Taps where no button is, which closes an info box, and lets it slide out.
	 */
	static void close(){
		// The first 700 ms let a box that has just opened finish coming in before the tap, and the
		// 800 ms afterwards let it slide out. Point (160,20) is near the top centre of the 320x480
		// surface.
		Play.run(700);
		Play.tap(160,20);
		Play.run(800);
	}

	static void confirm(boolean yes){
		Play.run(700);
		// The confirm box takes yes at x 90 and no at x 230, both at y 325, the left and right
		// halves of the 320 pixel wide surface.
		Play.tap(yes?90:230,325);
		Play.run(800);
	}

	static int state(){
		return bb_myEngine.bb_myGame.bb_AppMainState;
	}

	static bb_cc_logic_myGameLogic logic(){
		return bb_myEngine.bb_myLogic;
	}

	/**
	 * Indexed [x][y]: 8 columns and 11 rows, y 0 at the top, as find and cellOf scan it.
	 */
	static int[][] field(){
		return logic().bb_GameRow.bb_gField;
	}

	static void startGame(String mode){
		tap("D_ButtonPlay");
		tap(mode);
		settle();
	}

	static void tapCell(int[] cell){
		// Cells are 40 pixels square, with the field 40 pixels below the top; cell (2,3) is tapped
		// at (100,180), its centre. The 50 ms frame lets the game handle the touch.
		Play.tap(cell[0]*40+20,cell[1]*40+60);
		Play.run(50);
	}

	/**
	 * A colour stone with (group) or without (lone) a neighbour of its colour, or an item; null
	 * when there is none.
	 */
	static int[] find(String kind){
		int[][] f=field();
		// Scans from the bottom row up and left to right, so it returns the lowest matching cell.
		for(int y=10;y>=0;y--){
			for(int x=0;x<8;x++){
				int v=f[x][y];
				// A neighbour counts only if it holds the same value; edges are guarded so no
				// index leaves the 8x11 field.
				boolean twin=(x<7 && f[x+1][y]==v) || (x>0 && f[x-1][y]==v) || (y<10 && f[x][y+1]==v) || (y>0 && f[x][y-1]==v);
				// Values 1 to 4 are the colour stones and 19 to 25 the items, as these tests use
				// them. For example, value 2 at (3,10) with value 2 at (4,10) has a twin, so it
				// matches "group" and not "lone"; empty cells never match a colour kind.
				if(kind.equals("item")?v>=19 && v<=25:v>=1 && v<=4 && twin==kind.equals("group")){
					return new int[]{x,y};
				}
			}
		}
		return null;
	}

	static void playGroup(){
		int[] g=find("group");
		// With no group on the field, 300 ms of game time pass instead, so the field can change
		// before the next try.
		if(g==null){
			Play.run(300);
		}else{
			tapCell(g);
		}
	}

	static void quitGame(){
		tap("F_ButtonBreak");
		tap("H_ButtonQuitGame");
		settle();
	}

	/**
	 * Statistics as a player who has them arrives with them: in the saved state, read at start.
	 */
	static void restartWithStats(int... stats){
		// Arguments come in pairs of statistic id then value; (2,9000,42,15000) sets statistic 2
		// to 9000 and 42 to 15000. An odd count throws at stats[i+1].
		for(int i=0;i<stats.length;i+=2){
			bb_myEngine.bb_myStat.bbm_SetVal(stats[i],stats[i+1]);
		}
		// The restart destroys the activity, and the new one reads only the saved state, so the
		// values must be saved first.
		bb_.bb_SaveGameState();
		Play.command(new String[]{"restart"});
		toMenu();
	}

	@Test
	public void startLoadsThenIntroThenMainMenu(){
		Play.start();
		// Straight after start the game is still loading; 1.5 s of frames bring it to state 1 with
		// the image resources in place.
		assertEquals(0,state());
		Play.run(1500);
		assertEquals(1,state());
		assertNotNull(bb_myEngine_myRessource.bb_imgRessource.bbm_Get(new bb_boxes_StringObject().bb_StringObject_new3("game_objects")));
		assertNotNull(shown("A_Logo1"));
		Play.tap(160,240);
		Play.run(100);
		assertEquals("ani_intro1",Play.lastAnimation);
		Play.run(6000);
		assertEquals("Play",text("D_ButtonPlay"));
		assertEquals("Options",text("D_ButtonOption"));
		assertEquals("Highscore",text("D_ButtonHighscore"));
		assertEquals("Extras",text("D_ButtonExtra"));
		assertTrue(Play.screen().contains("music playing"));
		// A second activity is built without Play.start, and the clock jumps 2 s before its first
		// frame; the game's speed must stay finite across that gap.
		Play.controller.pause().stop().destroy();
		Play.controller=Robolectric.buildActivity(MonkeyGame.class).setup();
		ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
		Play.surface();
		Play.run(100);
		assertFalse(Float.isInfinite(bb_myEngine.bb_myGame.bb_AppSpeed));
	}

	@Test
	public void easyGameScoresPunishesUsesItemsLevelsUpAndEnds(){
		menu();
		startGame("D_DifficultEasy");
		assertEquals(2,state());
		// Five seconds let the field fill before a group is looked for.
		Play.run(5000);
		int points=logic().bb_Points;
		tapCell(find("group"));
		assertTrue(logic().bb_Points>=points+14);
		points=logic().bb_Points;
		int[] lone=find("lone");
		// Waits in steps of 2.5 s until a lone stone shows up; the loop has no bound.
		while(lone==null){
			Play.run(2500);
			lone=find("lone");
		}
		tapCell(lone);
		// Tapping a lone stone costs exactly 10 points, while a group earns at least 14.
		assertEquals(points-10,logic().bb_Points);
		// Up to 200 groups are played until an item appears; tapping it adds one item use.
		for(int i=0;i<200 && find("item")==null;i++){
			playGroup();
		}
		int uses=logic().bb_StatPlayerItemUses;
		tapCell(find("item"));
		assertEquals(uses+1,logic().bb_StatPlayerItemUses);
		for(int i=0;i<400 && logic().bb_Level==1;i++){
			playGroup();
		}
		assertEquals(2,logic().bb_Level);
		assertEquals("2",text("F_Counter_Level"));
		// Without play, the field runs the game to state 3 within 120 s.
		for(int i=0;i<120 && state()==2;i++){
			Play.run(1000);
		}
		assertEquals(3,state());
		assertTrue(logic().bbm_CheckGameOver());
	}

	@Test
	public void tutorialShowsItsBoxesRetriesAndEnds(){
		menu();
		startGame("D_DifficultTutorial");
		assertEquals("tutorial_1",box());
		close();
		assertEquals("tutorial_1_2",box());
		close();
		assertEquals("tutorial_1_3",box());
		close();
		assertNull(box());
		assertTrue(logic().bbm_IsGameRun());
		// Left untouched, the tutorial ends its first try within 60 s; closing that box starts it
		// again at level 1 with column 0 empty.
		for(int i=0;i<60 && box()==null;i++){
			Play.run(1000);
		}
		assertEquals("tutorial_gameover",box());
		close();
		assertEquals("tutorial_1",box());
		assertEquals(1,logic().bb_Level);
		assertEquals(0,logic().bb_GameRow.bb_gFieldHeight[0]);
		// Closes each box as it comes and otherwise plays groups, for at most 20000 steps, until
		// the tutorial ends after 7 successful levels.
		for(int i=0;i<20000 && state()==2;i++){
			if(box()!=null){
				close();
			}else{
				playGroup();
			}
		}
		assertEquals(Play.screen(),3,state());
		assertEquals(7,logic().bb_StatPlayerLevelSuccess);
		settle();
		// A finished tutorial offers a retry but no name pad.
		assertNull(shown("H_Highscore_Pad"));
		assertNotNull(shown("H_IngameStat_Retry"));
	}

	@Test
	public void hardModeAndStartLevelWaitForTheirAchievements(){
		menu();
		tap("D_ButtonPlay");
		assertNull(shown("D_DifficultHard"));
		tap("D_Difficult_Back");
		tap("D_ButtonOption");
		assertNull(shown("D_Slider_Level"));
		tap("D_ButtonOk");
		// Hard mode and the start level slider appear only after these statistics are saved.
		restartWithStats(2,9000,42,15000,43,15000,44,15000,46,20,47,20,48,20);
		tap("D_ButtonPlay");
		assertEquals("Hard",text("D_DifficultHard"));
		tap("D_Difficult_Back");
		tap("D_ButtonOption");
		bb_gui_myGuiSlider slider=(bb_gui_myGuiSlider)shown("D_Slider_Level");
		// A tap 30 pixels right of the slider's knob moves it one step, to start level 2.
		Play.tap(slider.bb_SlButtonX+30,slider.bb_y+20);
		assertEquals("Start level: 2",text("D_LevelDisplay"));
		tap("D_ButtonOk");
		startGame("D_DifficultEasy");
		// Starting with a start level above 1 first asks for confirmation; no keeps the menu in
		// state 1 with no box.
		assertEquals(1,state());
		assertTrue(Play.screen().contains("box confirm alert.png"));
		confirm(false);
		assertEquals(1,state());
		assertNull(box());
		tap("D_DifficultEasy");
		confirm(true);
		settle();
		assertEquals(2,state());
		assertEquals(2,logic().bb_Level);
		// A game begun at level 2 has its statistics locked; the tutorial starts again at level 1
		// with them unlocked.
		assertTrue(logic().bb_StatLocked);
		quitGame();
		tap("H_IngameStat_End");
		settle();
		startGame("D_DifficultTutorial");
		assertEquals(1,logic().bb_Level);
		assertFalse(logic().bb_StatLocked);
	}

	@Test
	public void pauseMenuResumesQuitsAndHandsOutSuperItems(){
		menu();
		// Statistic 20 at 125 yields two of the first super item and switches on all three super
		// item buttons.
		restartWithStats(20,125);
		startGame("D_DifficultEasy");
		Play.run(3000);
		tap("F_ButtonBreak");
		assertFalse(logic().bbm_IsGameRun());
		assertEquals("Resume",text("H_ButtonResume"));
		assertEquals("2",text("I_CounterSuper1"));
		assertTrue(on("H_ButtonSuper1") && on("H_ButtonSuper2") && on("H_ButtonSuper3"));
		tap("H_ButtonResume");
		assertTrue(logic().bbm_IsGameRun());
		tap("F_ButtonBreak");
		tap("H_ButtonSuper1");
		assertTrue(logic().bbm_IsGameRun());
		assertEquals(1,logic().bb_EarthCount);
		// Values 26, 27 and 28 are looked up on the field by cellOf; a missing value gives null
		// and tapCell then throws.
		tapCell(cellOf(27));
		assertTrue(logic().bb_GameRow.bb_IsForce);
		Play.run(3000);
		assertFalse(logic().bb_GameRow.bb_IsForce);
		tap("F_ButtonBreak");
		assertEquals("1",text("I_CounterSuper1"));
		tap("H_ButtonSuper2");
		tapCell(cellOf(26));
		assertTrue(logic().bb_GameRow.bb_IsIcePower);
		int[] stone=find("group");
		int height=logic().bb_GameRow.bb_gFieldHeight[stone[0]];
		assertEquals(0,field()[stone[0]][0]);
		// During the ice power, tapping the empty top cell of the stone's column leaves its
		// height, while tapping the stone lowers it by one.
		tapCell(new int[]{stone[0],0});
		assertEquals(height,logic().bb_GameRow.bb_gFieldHeight[stone[0]]);
		tapCell(stone);
		assertEquals(height-1,logic().bb_GameRow.bb_gFieldHeight[stone[0]]);
		Play.run(5500);
		assertFalse(logic().bb_GameRow.bb_IsIcePower);
		tap("F_ButtonBreak");
		tap("H_ButtonSuper3");
		Play.run(2000);
		tapCell(cellOf(28));
		// After the third super item, columns 0 and 7 are both empty.
		assertEquals(0,logic().bb_GameRow.bb_gFieldHeight[0]+logic().bb_GameRow.bb_gFieldHeight[7]);
		assertEquals(1,logic().bb_FireCount);
		quitGame();
		assertEquals(3,state());
	}

	static int[] cellOf(int value){
		// Scans column by column and returns the first cell holding the value.
		for(int x=0;x<8;x++){
			for(int y=0;y<11;y++){
				if(field()[x][y]==value){
					return new int[]{x,y};
				}
			}
		}
		return null;
	}

	static void scoreAndQuit(int points){
		// Plays groups until the points pass the target, at most 200 tries, and then quits.
		for(int i=0;i<200 && logic().bb_Points<=points;i++){
			playGroup();
		}
		quitGame();
	}

	static String names(){
		// Commas at both ends make contains(",A,") match the whole name A and not a longer one
		// such as AB.
		String names=",";
		for(bb_myEngine_myScore score:bb_myEngine_myHighscore.bb_Scores[0]){
			names+=score.bb_name+",";
		}
		return names;
	}

	static void pad(char letter){
		// Letters A to Z are keys 0 to 25 and '-' is key 33, on a grid of six 44 pixel keys a row
		// starting at (48,156); 'C' is tapped at (136,156) and '-' at column 3 row 5, (180,376).
		// In this game '-' removes the last letter.
		int i=letter=='-'?33:letter-'A';
		Play.tap(48+44*(i%6),156+44*(i/6));
		Play.run(50);
	}

	@Test
	public void gameEndShowsStatisticsTakesANameRetriesAndEnds(){
		menu();
		startGame("D_DifficultEasy");
		scoreAndQuit(300);
		assertEquals(3,state());
		assertNotNull(shown("H_Highscore_Pad"));
		pad('A');
		pad('B');
		assertEquals("AB",text("H_HighScore_Display"));
		pad('-');
		assertEquals("A",text("H_HighScore_Display"));
		int points=logic().bb_Points;
		tap("H_Highscore_Save");
		settle();
		assertEquals(bb_myEngine.bb_GetPointFormat(points,"DE"),text("H_IngameStat_Points_Val"));
		assertEquals(logic().bb_StatPlayerClicks+" x",text("H_IngameStat_Clicks_Val"));
		assertTrue(names().contains(",A,"));
		tap("H_IngameStat_Retry");
		assertEquals(2,state());
		assertEquals(0,logic().bb_Points);
		// The second game must beat the first's points, so the pad again offers the name entered
		// last time.
		scoreAndQuit(points);
		assertEquals("A",text("H_HighScore_Display"));
		tap("H_Highscore_Delete");
		assertEquals("",text("H_HighScore_Display"));
		tap("H_Highscore_Save");
		settle();
		// Saving an empty name adds an entry under the default name at the end of the list.
		assertTrue(names(),names().endsWith(",Kira,UNNAMED,"));
		tap("H_IngameStat_End");
		settle();
		assertEquals(1,state());
		assertEquals("Play",text("D_ButtonPlay"));
	}

	@Test
	public void highscoreListsPageWithinTheThreeModes(){
		menu();
		tap("D_ButtonHighscore");
		assertEquals("Easy",text("D_Highscore_List"));
		assertEquals("ZED",text("E_Name_1"));
		assertEquals("10,000",text("E_Score_1"));
		tap("E_Button_Back");
		// Back on the first list and forward on the last leave the page unchanged.
		assertEquals("Easy",text("D_Highscore_List"));
		tap("E_Button_Forward");
		tap("E_Button_Forward");
		assertEquals("Hard",text("D_Highscore_List"));
		assertEquals("LIO",text("E_Name_5"));
		tap("E_Button_Forward");
		assertEquals("Hard",text("D_Highscore_List"));
		tap("E_Button_Back");
		assertEquals("Medium",text("D_Highscore_List"));
		tap("E_Button_Menu");
		assertEquals("Play",text("D_ButtonPlay"));
	}

	@Test
	public void optionsKeepLockedChoicesLocked(){
		menu();
		tap("D_ButtonOption");
		assertEquals("Background",text("D_Background_Name"));
		assertTrue(on("D_Choose_Bg_1"));
		tap("D_Choose_Bg_2");
		assertTrue(on("D_Choose_Bg_1"));
		assertFalse(on("D_Choose_Bg_2"));
		tap("D_RowDisplay");
		assertEquals("Info_Locked",box());
		close();
		assertFalse(on("D_RowDisplay"));
		tap("D_ButtonOk");
		// Statistic 2 at 1200 and 20 at 40 unlock the second background and the row display.
		restartWithStats(2,1200,20,40);
		tap("D_ButtonOption");
		tap("D_Choose_Bg_2");
		assertTrue(on("D_Choose_Bg_2"));
		assertFalse(on("D_Choose_Bg_1"));
		assertEquals(2,bb_cc_logic.bb_GameBackground);
		tap("D_RowDisplay");
		assertTrue(on("D_RowDisplay"));
		assertTrue(bb_cc_logic.bb_GameRowDisplay);
		tap("D_ButtonOk");
		assertEquals("Play",text("D_ButtonPlay"));
	}

	@Test
	public void statisticsOpenAfterAchievementOneAndPageWithinTheirPages(){
		menu();
		tap("D_ButtonStat");
		assertEquals("Info_Locked",box());
		close();
		restartWithStats(1,2,2,150,3,40);
		tap("D_ButtonStat");
		assertEquals("General",text("E_Statistic_Headline"));
		assertEquals("Games played",text("E_Stat_1"));
		assertEquals("2 x",text("E_Val_1"));
		// Statistic 2 is a time in seconds: 150 shows as 2 minutes 30 seconds.
		assertEquals("00:02:30 H",text("E_Val_2"));
		tap("E_Statistic_Back");
		assertEquals("Games played",text("E_Stat_1"));
		tap("E_Statistic_Forward");
		assertEquals("Clicks",text("E_Stat_2"));
		assertEquals("40 x",text("E_Val_2"));
		for(int i=0;i<12;i++){
			tap("E_Statistic_Forward");
		}
		assertEquals("Items",text("E_Statistic_Headline"));
		assertEquals("Super items",text("E_Stat_4"));
		tap("E_Statistic_Back");
		assertEquals("Crystals",text("E_Stat_1"));
		tap("E_Statistic_Menu");
		assertEquals("Play",text("D_ButtonPlay"));
	}

	@Test
	public void extrasListUnlocksAndTrophiesByPage(){
		menu();
		restartWithStats(1,2,2,150);
		tap("D_ButtonExtra");
		assertEquals("Statistics",text("D_Extra_Name_1"));
		assertEquals(1,((bb_gui_myGuiImage)shown("D_Extra_State_1")).bb_ImageFrame);
		assertEquals(0,((bb_gui_myGuiImage)shown("D_Extra_State_2")).bb_ImageFrame);
		tap("D_Extra_Forward");
		assertEquals("Background 4",text("D_Extra_Name_1"));
		assertEquals("Start level",text("D_Extra_Name_5"));
		tap("D_Extra_Forward");
		assertEquals("Background 4",text("D_Extra_Name_1"));
		tap("D_Extra_Switch_2");
		assertEquals("Tutorial done",text("D_Extra_Name_1"));
		for(int i=0;i<4;i++){
			tap("D_Extra_Forward");
		}
		assertEquals("40 dead clicked",text("D_Extra_Name_5"));
		tap("D_Extra_Back");
		assertEquals("50 cured",text("D_Extra_Name_4"));
		tap("D_Extra_Switch_1");
		assertEquals("Statistics",text("D_Extra_Name_1"));
		tap("D_Extra_Menu");
		assertEquals("Play",text("D_ButtonPlay"));
	}

	@Test
	public void flagsSwitchTheLanguageAndTheChoiceIsSaved(){
		menu();
		tap("D_Button_Language1");
		settle();
		assertEquals("de",bb_language.bb_LoadedLanguage);
		assertEquals("Spielen",text("D_ButtonPlay"));
		assertEquals("Bestenliste",text("D_ButtonHighscore"));
		// The chosen flag's button takes image 0 and the other image 2.
		assertEquals(0,((bb_gui_myGuiButton)shown("D_Button_Language1")).bb_buttonImageInActiv);
		assertEquals(2,((bb_gui_myGuiButton)shown("D_Button_Language2")).bb_buttonImageInActiv);
		tap("D_ButtonStat");
		assertTrue(MonkeyGame.app.graphics.surfaces.containsKey("de_locked.png"));
		close();
		Play.command(new String[]{"restart"});
		toMenu();
		assertEquals("Spielen",text("D_ButtonPlay"));
		tap("D_Button_Language2");
		settle();
		assertEquals("Jugar",text("D_ButtonPlay"));
		// Passing true applies English to the shown menu at once.
		bb_language.bb_InitLanguage("en",true);
		assertEquals("Play",text("D_ButtonPlay"));
	}

	@Test
	public void muteSilencesAndUnmuteRestartsTheMusic(){
		menu();
		tap("D_ButtonMute");
		assertTrue(on("D_ButtonMute"));
		assertTrue(Play.screen().contains("music off"));
		// Mute sets channel 0 to volume 0; unmute sets channel 4 back to 0.9 and restarts the
		// music.
		assertEquals(0.0f,MonkeyGame.app.audio.volumes[0],0.0f);
		tap("D_ButtonMute");
		assertFalse(on("D_ButtonMute"));
		assertTrue(Play.screen().contains("music playing"));
		assertEquals(0.9f,MonkeyGame.app.audio.volumes[4],0.0f);
	}

	@Test
	public void creditsBoxOpensAndCloses(){
		menu();
		tap("D_ButtonCredit");
		assertEquals("Info_Credits",box());
		close();
		assertNull(box());
		tap("D_ButtonPlay");
		assertNotNull(shown("D_DifficultEasy"));
	}

	@Test
	public void socialPageAndWebsiteOpenOnlyOnYes(){
		menu();
		tap("D_ButtonFacebook");
		assertTrue(Play.screen().contains("box confirm facebook.png"));
		confirm(false);
		assertNull(box());
		assertFalse(Play.screen().contains("opened"));
		tap("D_ButtonFacebook");
		confirm(true);
		assertTrue(Play.screen().contains("opened https://example.com/social"));
		// Saying yes sets statistic 49 to 1 and saves it at once, before any suspend.
		assertEquals(1,bb_myEngine.bb_myStat.bbm_GetIntVal(49));
		assertTrue(bb_app.bb_LoadState().contains("<stat n=49 v=1/>"));
		tap("D_ButtonGameCenter");
		assertTrue(Play.screen().contains("box confirm website.png"));
		confirm(true);
		assertTrue(Play.screen().endsWith("opened https://example.com/"));
	}

	@Test
	public void savedScoresStatisticsAndLanguageComeBackAndAnotherVersionResetsScores(){
		menu();
		tap("D_Button_Language1");
		settle();
		startGame("D_DifficultEasy");
		scoreAndQuit(300);
		pad('Q');
		tap("H_Highscore_Save");
		settle();
		tap("H_IngameStat_End");
		settle();
		Play.command(new String[]{"restart"});
		toMenu();
		assertEquals("Spielen",text("D_ButtonPlay"));
		assertTrue(names().contains(",Q,"));
		assertEquals(1,bb_myEngine.bb_myStat.bbm_GetIntVal(1));
		// A saved state whose value field is not 1.0 makes the next start reset the high scores to
		// their defaults, keep the statistics, and write 1.0 back.
		bb_app.bb_SaveState(bb_app.bb_LoadState().replace("value=1.0","value=0.9"));
		Play.command(new String[]{"restart"});
		toMenu();
		assertEquals("Zed",bb_myEngine_myHighscore.bb_Scores[0][0].bb_name);
		assertEquals(1,bb_myEngine.bb_myStat.bbm_GetIntVal(1));
		assertTrue(bb_app.bb_LoadState().contains("value=1.0"));
	}

	@Test
	public void suspendSavesAndBackLeavesTheGameRunning(){
		menu();
		startGame("D_DifficultEasy");
		// Back does not finish the activity, and the game keeps running.
		Play.command(new String[]{"back"});
		assertFalse(MonkeyGame.activity.isFinishing());
		Play.run(3000);
		assertEquals(2,state());
		assertTrue(logic().bbm_IsGameRun());
		quitGame();
		// The finished game's statistic is written only when the activity is suspended.
		assertFalse(bb_app.bb_LoadState().contains("<stat n=1 v=1/>"));
		Play.command(new String[]{"suspend"});
		assertTrue(bb_app.bb_LoadState().contains("<stat n=1 v=1/>"));
		int time=bb_myEngine.bb_myGame.bb_AppTime;
		ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(10));
		Play.command(new String[]{"resume"});
		Play.run(100);
		// Ten seconds spent suspended add less than 200 ms to the game's time once it resumes.
		assertTrue(bb_myEngine.bb_myGame.bb_AppTime-time<200);
		assertEquals(3,state());
	}

	@Test
	public void trophyUnlockedByAGameShowsTheUnlockedBox(){
		menu();
		restartWithStats(1,1,2,150);
		// Statistic 1 at 1 leaves the first achievement locked; one more finished game unlocks it
		// and opens the unlocked box.
		assertFalse(bb_myEngine.bb_mySuccess.bbm_IsArchievmentUnlocked(1));
		startGame("D_DifficultEasy");
		quitGame();
		settle();
		assertEquals("Info_Unlocked",box());
		assertTrue(bb_myEngine.bb_mySuccess.bbm_IsArchievmentUnlocked(1));
	}
}
