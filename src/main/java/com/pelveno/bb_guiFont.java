package com.pelveno;

/**
 * Font tables filled by bbInit: per glyph frame its advance and its left offset in the cell, and
 * the image names of the three font colours.
 */
class bb_guiFont{
	/**
	 * One entry per glyph frame, indexed like bb_CharDistance.
	 */
	static int[] bb_CharWidth;
	static int[] bb_CharDistance;
	static String[] bb_FontFiles;
}
