/*
 * Holds five static fields shared across the program, with no methods.
 */
package com.pelveno;

class bb_cc_logic{
	static boolean bb_GameRowDisplay;
	static int bb_GameBackground;
	static int bb_GameIllnessTime;
	static int bb_GameStartAtLevel;
	static int bb_LastGameMode;
}
