package com.pelveno;

/**
 * The loaded language: its text keys, read from the asset XX_text.txt (one "key=text" line each),
 * its number format and the flag frames of the two other languages.
 */
class bb_language{
	static bb_map_IntMap bb_LanguageKeys;
	static String bb_LoadedLanguage;
	static int bb_AppForm;
	static int bb_lChoose1;
	static int bb_lChoose2;

	/**
	 * Language codes by frame of the flag image; an unknown code loads the first.
	 */
	static final String[] bb_LanguageCodes={"en","de","es"};

	/**
	 * "" for a key the language does not have.
	 */
	public static String bb_GetLanguageKey(int bbt_key){
		bb_boxes_StringObject bbt_text=(bb_boxes_StringObject)bb_LanguageKeys.bbm_Get(new bb_boxes_IntObject().bb_IntObject_new(bbt_key));
		if(bbt_text==null){
			return "";
		}
		return bbt_text.bb_value;
	}

	public static String bb_GetLanguageCode(int bbt_frame){
		return bb_LanguageCodes[bbt_frame];
	}

	/**
	 * Loads the language's text and number format; with refresh set, the built GUI takes the new
	 * text.
	 */
	public static void bb_InitLanguage(String bbt_code,boolean bbt_refresh){
		// An unknown code gives -1 and falls back to frame 0.
		int bbt_frame=java.util.Arrays.asList(bb_LanguageCodes).indexOf(bbt_code);
		if(bbt_frame<0){
			bbt_frame=0;
		}
		bb_LoadedLanguage=bb_LanguageCodes[bbt_frame];
		bb_LanguageKeys=new bb_map_IntMap().bb_IntMap_new();
		// "\r?\n" also splits CRLF files. A missing asset reads as "" and leaves no keys.
		for(String bbt_line:bb_app.bb_LoadString(bb_LoadedLanguage+"_text.txt").split("\r?\n")){
			int bbt_split=bbt_line.indexOf('=');
			// Lines with no '=' or an empty key are skipped. The text keeps everything after the
			// first '=', so it may contain '='. A key that is not a number throws
			// NumberFormatException. A repeated key keeps its last text.
			if(bbt_split>0){
				bb_LanguageKeys.bbm_Set(new bb_boxes_IntObject().bb_IntObject_new(Integer.parseInt(bbt_line.substring(0,bbt_split).trim())),new bb_boxes_StringObject().bb_StringObject_new3(bbt_line.substring(bbt_split+1)));
			}
		}
		// German writes points as 1.000 and hours as STD.
		bb_AppForm=bb_LoadedLanguage.compareTo("de")==0?1:2;
		// The other two frames: en gives 1 and 2, de gives 0 and 2, es gives 0 and 1.
		bb_lChoose1=bbt_frame==0?1:0;
		bb_lChoose2=bbt_frame==2?1:2;
		// Refresh needs the game GUI to exist already.
		if(bbt_refresh){
			bb_myEngine.bb_myGameGui.bbm_UpdateGuiLanguage();
		}
	}
}
