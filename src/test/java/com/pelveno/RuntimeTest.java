/*
 * Exercises the game's runtime under Robolectric with JUnit, one test per area: lists and maps,
 * the save parser, array and string helpers, statistics, touch input, image drawing, the frame
 * loop, languages, particles and stones. Most tests call Play.start, and often Play.run, before
 * touching graphics or game state. Static fields such as bb_AppForm, bb_AppSlowMode and the loaded
 * language are shared by every test in the run.
 */
package com.pelveno;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The rules the game's features rest on: the runtime's lists, maps, save parser, arrays,
 * statistics, input, images, game loop, language and stones.
 */
@RunWith(RobolectricTestRunner.class)
public class RuntimeTest{

	/**
	 * Builds a new boxed key on each call, so map lookups only succeed if keys are compared by
	 * their string value.
	 */
	static bb_boxes_StringObject key(String k){
		return new bb_boxes_StringObject().bb_StringObject_new3(k);
	}

	@Test
	public void listKeepsOrderAndSurvivesRemovingWhileEnumerating(){
		bb_list_List list=new bb_list_List().bb_List_new();
		// An empty list answers null from both Last and RemoveLast instead of throwing.
		assertNull(list.bbm_Last());
		assertNull(list.bbm_RemoveLast());
		for(String s:new String[]{"a","b","c","d"}){
			list.bbm_AddLast(s);
		}
		String seen="";
		// Removing a's, b's and d's node while the enumerator is on it must not skip the next
		// element, so all four letters are still seen and only "c" is left.
		bb_list_Enumerator e=list.bbm_ObjectEnumerator();
		while(e.bbm_HasNext()){
			String s=(String)e.bbm_NextObject();
			seen+=s;
			if(!s.equals("c")){
				list.bbm_Remove2(s);
			}
		}
		assertEquals("abcd",seen);
		assertEquals(1,list.bbm_Count());
		assertEquals("c",list.bbm_RemoveLast());
		assertTrue(list.bbm_IsEmpty());
	}

	@Test
	public void mapsCompareBoxedKeysByValueAndEnumerateInKeyOrder(){
		bb_map_StringMap map=new bb_map_StringMap().bb_StringMap_new();
		map.bbm_Set(key("D_Button"),"button");
		map.bbm_Set(key("C_Background"),"background");
		map.bbm_Set(key("I_Counter"),"counter");
		assertEquals("button",map.bbm_Get(key("D_Button")));
		assertNull(map.bbm_Get(key("E_None")));
		map.bbm_Remove(key("I_Counter"));
		String order="";
		bb_map_ValueEnumerator e=map.bbm_Values().bbm_ObjectEnumerator();
		while(e.bbm_HasNext()!=0){
			order+=e.bbm_NextObject()+" ";
			// A key added during enumeration that sorts before the current position ("A_" ahead of
			// "C_" and "D_") is not visited, and the removed "I_Counter" never appears.
			map.bbm_Set(key("A_Added"),"added");
		}
		assertEquals("background button ",order);
		bb_map_IntMap ints=new bb_map_IntMap().bb_IntMap_new();
		ints.bbm_Set(new bb_boxes_IntObject().bb_IntObject_new(10),"ten");
		ints.bbm_Set(new bb_boxes_IntObject().bb_IntObject_new(2),"two");
		// IntMap orders keys by number, so 2 comes before 10 even though "10" would sort first as
		// text.
		assertEquals("two",ints.bbm_Values().bbm_ObjectEnumerator().bbm_NextObject());
	}

	@Test
	public void saveParserFindsNodesByPathInDocumentOrder(){
		// The save text mixes unquoted values, a quoted value holding '&', an upper-case attribute
		// name and a self-closing tag with a space before the slash.
		bb_state_Config config=bb_state.bb_LoadConfig("<version><build key=v_string value=1.0/><build KEY=v_localization value=de/></version>"
			+"<highscore><score mode=2 pl='&Au;DAM X' pts=5 lvl=3 range=2-4 /></highscore>");
		bb_list_List builds=config.bbm_FindNodesByPath("version/build");
		assertEquals(2,builds.bbm_Count());
		assertEquals("v_string",((bb_state_ConfigNode)builds.bbm_ObjectEnumerator().bbm_NextObject()).bbm_GetAttribute("key",""));
		// Attribute names match regardless of case: "KEY" is found as "key" and "Value" finds
		// "value".
		assertEquals("de",((bb_state_ConfigNode)builds.bbm_Last()).bbm_GetAttribute("Value",""));
		bb_state_ConfigNode score=(bb_state_ConfigNode)config.bbm_FindNodesByPath("highscore/score").bbm_Last();
		// Entity-like text inside quotes comes back unchanged.
		assertEquals("&Au;DAM X",score.bbm_GetAttribute("pl",""));
		assertEquals("2-4",score.bbm_GetAttribute("range",""));
		assertEquals("none",score.bbm_GetAttribute("name","none"));
		assertNull(config.bbm_FindNodesByPath("statistic/stat"));
		// Paths start at the top-level node, so "build" alone finds nothing, and a path with no
		// match gives null rather than an empty list.
		assertNull(config.bbm_FindNodesByPath("build"));
		config.bbm_Free();
		assertNull(config.bbm_FindNodesByPath("version/build"));
	}

	@Test
	public void arraysResizeKeepingTheirContentAndStringsSliceWithinBounds(){
		// Growing an int array pads with 0, and shrinking it keeps the leading elements.
		int[] grown=(int[])bb_std_lang.resizeArray(new int[]{4,5},3);
		assertArrayEquals(new int[]{4,5,0},grown);
		assertArrayEquals(new int[]{4},(int[])bb_std_lang.resizeArray(grown,1));
		// New slots in a String array are "" rather than null.
		assertArrayEquals(new String[]{"x",""},(String[])bb_std_lang.resizeArray(new String[]{"x"},2));
		assertEquals(2,bb_std_lang.arrayLength(new bb_difficult_myGameDifficultItem[2]));
		// Out-of-range bounds are clamped: start -1 and end 9 on a three-character string return
		// the whole string, and a start past the end gives "".
		assertEquals("<!-",bb_std_lang.slice("<!-",-1,9));
		assertEquals("",bb_std_lang.slice("abc",2,1));
		assertEquals("a-b-c",bb_std_lang.replace("a b c"," ","-"));
	}

	@Test
	public void statisticsAddUpByModeAndComeBackFromTheirSave(){
		bb_statistic_myGameStatistics stat=new bb_statistic_myGameStatistics().bb_myGameStatistics_new();
		// Traced sums: entry 2 becomes 100+60+40=200, entry 20 becomes 7+2+5=14, and entry 1
		// counts the three calls.
		stat.bbm_AddPlayTime(3,100,7,50,900);
		stat.bbm_AddPlayTime(1,60,2,30,400);
		stat.bbm_AddPlayTime(1,40,5,10,300);
		stat.bbm_AddGameInformation(10,4,1,2,3,4,6,1,0);
		stat.bbm_AddGameInformation(10,1,0,0,0,0,5,0,1);
		assertEquals(3,stat.bbm_GetIntVal(1));
		assertEquals(200,stat.bbm_GetIntVal(2));
		assertEquals(1,stat.bbm_GetIntVal(11));
		assertEquals(100,stat.bbm_GetIntVal(15));
		assertEquals(2,stat.bbm_GetIntVal(16));
		assertEquals(7,stat.bbm_GetIntVal(24));
		assertEquals(14,stat.bbm_GetIntVal(20));
		assertEquals(900,stat.bbm_GetIntVal(41));
		assertEquals(400,stat.bbm_GetIntVal(43));
		assertEquals(5,stat.bbm_GetIntVal(47));
		assertEquals(6,stat.bbm_GetIntVal(35));
		assertEquals(25,stat.bbm_GetIntVal(38));
		assertEquals(0,stat.bbm_GetIntVal(50));
		bb_statistic_myGameStatistics loaded=new bb_statistic_myGameStatistics().bb_myGameStatistics_new();
		// Round trip: every stat node's n and v from the saved text are fed back through SetVal,
		// and the new object must save the same text.
		bb_list_Enumerator e=bb_state.bb_LoadConfig(stat.bbm_SaveStatistic()).bbm_FindNodesByPath("statistic/stat").bbm_ObjectEnumerator();
		while(e.bbm_HasNext()){
			bb_state_ConfigNode node=(bb_state_ConfigNode)e.bbm_NextObject();
			loaded.bbm_SetVal(Integer.parseInt(node.bbm_GetAttribute("n","")),Integer.parseInt(node.bbm_GetAttribute("v","")));
		}
		assertEquals(stat.bbm_SaveStatistic(),loaded.bbm_SaveStatistic());
	}

	@Test
	public void statisticPagesStopAtTheEnds(){
		// Set before pages are built, since the language test expects AppForm 2 to come from a
		// loaded language file.
		bb_language.bb_AppForm=2;
		bb_statistic_myGameStatistics stat=new bb_statistic_myGameStatistics().bb_myGameStatistics_new();
		stat.bbm_RenamePageItem(2,29,1);
		stat.bbm_RenamePageItem(38,34,4);
		stat.bbm_CreatePages();
		stat.bbm_CreatePage(1,56,2,0,0,0);
		stat.bbm_CreatePage(2,57,38,0,0,0);
		stat.bbm_SetVal(2,3725);
		stat.bbm_SetVal(38,12);
		// 3725 seconds is formatted as 1 hour, 2 minutes and 5 seconds; rows the page does not
		// fill stay "".
		assertArrayEquals(new String[]{"29","01:02:05 H","","","","","",""},stat.bbm_GetStatisticPage(0));
		// In this sequence, asking with 2 and, after the second page, asking with 1 again both
		// return empty arrays, and the headline stays that of the second page.
		assertEquals(0,stat.bbm_GetStatisticPage(2).length);
		assertEquals("12 %",stat.bbm_GetStatisticPage(1)[1]);
		assertEquals(0,stat.bbm_GetStatisticPage(1).length);
		assertEquals(57,stat.bbm_GetPageHeadline());
	}

	@Test
	public void aTapBetweenTwoUpdatesHitsOnce(){
		gxtkInput input=new gxtkInput();
		// A second down and then an up before any update still count as one hit, and the key reads
		// as up.
		input.OnKeyDown(gxtkInput.KEY_TOUCH0);
		input.OnKeyDown(gxtkInput.KEY_TOUCH0);
		input.OnKeyUp(gxtkInput.KEY_TOUCH0);
		assertEquals(1,input.KeyHit(gxtkInput.KEY_TOUCH0));
		assertEquals(0,input.KeyDown(gxtkInput.KEY_TOUCH0));
		input.OnKeyDown(gxtkInput.KEY_TOUCH0+1);
		// EndUpdate clears hits but leaves a held touch down.
		input.EndUpdate();
		assertEquals(0,input.KeyHit(gxtkInput.KEY_TOUCH0));
		assertEquals(1,input.KeyDown(gxtkInput.KEY_TOUCH0+1));
	}

	@Test
	public void imagesAreCutIntoFramesAndDrawnThroughTheMatrix(){
		Play.start();
		Play.run(100);
		assertNull(bb_graphics.bb_LoadImage("missing.png",1,0));
		// With 48 by 48 cells, frame 11 sits one cell right and one cell down.
		bb_graphics_Image font=bb_graphics.bb_LoadImage2("Font-weiss.png",48,48,100,0);
		assertEquals(48,font.bbm_Width());
		assertEquals(48*1,font.bb_frameX[11]);
		assertEquals(48*1,font.bb_frameY[11]);
		// Two frames across an image give 80-pixel frames, so frame 1 starts at x 80.
		bb_graphics_Image strip=bb_graphics.bb_LoadImage("button_ok.png",2,0);
		assertEquals(80,strip.bbm_Width());
		assertEquals(80,strip.bb_frameX[1]);
		strip.bbm_SetHandle(40,20);
		bb_graphics.bb_BeginRender();
		bb_graphics.bb_Scale(2,2);
		bb_graphics.bb_PushMatrix();
		// Traced: the frame is 80 by 40, so around the handle it spans ±40 by ±20; scale (1,0.5)
		// makes that ±40 by ±10, turning 90 degrees and moving to (100,50) then doubling under the
		// outer Scale gives x from 180 to 220 and y from 20 to 180.
		bb_graphics.bb_DrawImage2(strip,100,50,90,1,0.5f,1);
		float[] corners=new float[8];
		MonkeyGame.app.graphics.vertices.get(corners).position(0);
		assertArrayEquals(new float[]{180,180,180,20,220,20,220,180},corners,0.01f);
		bb_graphics.bb_PopMatrix();
		// After PopMatrix the outer Scale of 2 still applies: drawing at the handle point puts the
		// frame at the origin, and its 80 by 40 becomes 160 by 80.
		bb_graphics.bb_DrawImage(strip,40,20,0);
		MonkeyGame.app.graphics.vertices.get(corners).position(0);
		assertArrayEquals(new float[]{0,0,160,0,160,80,0,80},corners,0.01f);
		bb_graphics.bb_EndRender();
	}

	@Test
	public void theLoopCatchesUpAtMostFourUpdatesAndPausesItsClockWhileSuspended(){
		Play.start();
		final int[] calls=new int[3];
		gxtkApp app=new gxtkApp(){
			public int OnCreate(){
				calls[0]+=1;
				return SetUpdateRate(60);
			}

			public int OnUpdate(){
				calls[1]+=1;
				return 0;
			}

			public int OnRender(){
				calls[2]+=1;
				return 0;
			}
		};
		// Before a surface exists, drawing a frame calls none of the three handlers.
		app.InvokeOnSuspend();
		app.onDrawFrame(Play.GL);
		assertArrayEquals(new int[]{0,0,0},calls);
		app.onSurfaceCreated(Play.GL,null);
		app.onSurfaceChanged(Play.GL,320,480);
		app.onSurfaceChanged(Play.GL,320,480);
		// Five seconds behind at 60 updates a second still runs only four catch-up updates, after
		// one create and before a single render.
		ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(5));
		app.onDrawFrame(Play.GL);
		assertArrayEquals(new int[]{1,4,1},calls);
		// 17 ms is just over one 60 Hz period, so exactly one more update runs.
		ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(17));
		app.onDrawFrame(Play.GL);
		assertEquals(5,calls[1]);
		int time=app.MilliSecs();
		// Five seconds spent suspended do not reach MilliSecs after resuming.
		app.InvokeOnSuspend();
		ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(5));
		app.InvokeOnResume();
		assertEquals(time,app.MilliSecs());
		assertFalse(app.dead);
	}

	@Test
	public void languagesLoadTheirTextFormatAndOtherFlags(){
		Play.start();
		// Loading Spanish also sets the text format and choice flags; key 20 has no Spanish text
		// and reads as "".
		bb_language.bb_InitLanguage("es",false);
		assertEquals("Jugar",bb_language.bb_GetLanguageKey(3));
		assertEquals("Nivel ",bb_language.bb_GetLanguageKey(99));
		assertEquals("",bb_language.bb_GetLanguageKey(20));
		assertEquals(2,bb_language.bb_AppForm);
		assertEquals(0,bb_language.bb_lChoose1);
		assertEquals(1,bb_language.bb_lChoose2);
		bb_language.bb_InitLanguage("de",false);
		// The German format groups thousands with dots.
		assertEquals("1.234.567",bb_myEngine.bb_GetPointFormat(1234567,"DE"));
		assertEquals("de",bb_language.bb_GetLanguageCode(bb_language.bb_lChoose1+1));
		// An unknown code falls back to English.
		bb_language.bb_InitLanguage("xx",false);
		assertEquals("en",bb_language.bb_LoadedLanguage);
		assertEquals("Play",bb_language.bb_GetLanguageKey(3));
		bb_guiFont_myGuiFont line=new bb_guiFont_myGuiFont().bb_myGuiFont_new();
		// The font line shows the slash in its text as a space.
		line.bbm_CreateFontLine("A/B","line",0,1.0f,0,0,320,1,false,1.0f);
		assertEquals("A B",Play.text(line));
	}

	@Test
	public void rowTimesStepEvenlyBetweenTheModesIntervals(){
		Play.start();
		Play.run(100);
		bb_cc_logic_myGameLogic logic=new bb_cc_logic_myGameLogic().bb_myGameLogic_new();
		// Level 8 of mode 0 must give a row timer of exactly 2150.
		bb_difficult.bb_GetModeObject(0).bbm_CalcLevel(8,logic,logic.bb_GameRow);
		assertEquals(2150,logic.bb_nLevelRowTimer);
	}

	@Test
	public void slowModeHalvesAParticlesAnimation(){
		Play.start();
		Play.run(100);
		bb_myEngine.bb_CreateExplosion(1,1);
		bb_myEngine_Particle explosion=(bb_myEngine_Particle)bb_myEngine_myApp.bb_ParticleList.bbm_Last();
		// Cleared right after the run so the static flag does not slow later tests.
		bb_myEngine.bb_AppSlowMode=true;
		Play.run(1000);
		bb_myEngine.bb_AppSlowMode=false;
		assertEquals(6,explosion.bb_AnimationFrame);
	}

	@Test
	public void stonesFallToTheirCellAndAnInfectedOneDiesOnce(){
		GameTest.menu();
		GameTest.startGame("D_DifficultEasy");
		bb_stones_myGameStone stone=new bb_stones_myStoneCupo().bb_myStoneCupo_new();
		// A stone added at height 0 falls; the loop cap of 120 updates stops the test from hanging
		// if it never lands.
		stone.bbm_AddCupo(2,10,3,0);
		assertTrue(stone.bb_IsFalling);
		for(int i=0;i<120 && stone.bb_IsFalling;i++){
			stone.bbm_UpdateFalling();
		}
		assertEquals(440,stone.bb_drawY);
		stone.bbm_PaintMe(1);
		assertEquals(1,stone.bb_type);
		bb_stones_myGameStone sick=new bb_stones_myInfectedCupo().bb_myInfectedCupo_new();
		// A stone added already at 440 does not fall.
		sick.bbm_AddCupo(0,10,6,440);
		assertFalse(sick.bb_IsFalling);
		assertTrue(sick.bb_CupoReal>=1 && sick.bb_CupoReal<=bb_myEngine.bb_myLogic.bb_GameRow.bb_gRandomColors);
		// Time spent between Break and Resume does not count, so the illness has not run out yet;
		// once it has, Update reports 1 a single time and 0 afterwards.
		sick.bbm_Break();
		Play.run(bb_cc_logic.bb_GameIllnessTime+500);
		sick.bbm_Resume();
		assertEquals(0,sick.bbm_Update());
		Play.run(bb_cc_logic.bb_GameIllnessTime);
		assertEquals(1,sick.bbm_Update());
		assertEquals(0,sick.bbm_Update());
		bb_stones_myGameStone dead=new bb_stones_myDiedCupo().bb_myDiedCupo_new();
		// The died kind sets type 5 as soon as it is added.
		dead.bbm_AddCupo(1,1,0,80);
		assertEquals(5,dead.bb_type);
	}
}
