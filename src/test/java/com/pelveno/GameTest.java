package com.pelveno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's jobs, each driven through MonkeyGame the way the start command does.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest{

	@Test
	public void startLoadsThenIntroThenMainMenu(){
		Play.start();
		Play.run(500);
		assertEquals(1,bb_myEngine.bb_myGame.bb_AppMainState);
		assertTrue(bb_myEngine.bb_mySource.bb_RessourceList.bbm_IsEmpty() || bb_myEngine.bb_mySource.bb_LoadedSum>=bb_myEngine.bb_mySource.bb_LoadingCount);
		Play.run(10500);
		String screen=Play.screen();
		assertTrue(screen,screen.contains("D_ButtonPlay \"Play\"") && screen.contains("D_ButtonExtra \"Extras\""));
		assertTrue(screen,screen.contains("music playing"));
	}
}
