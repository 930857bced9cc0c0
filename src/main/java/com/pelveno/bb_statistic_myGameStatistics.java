package com.pelveno;

/**
 * The player's lifetime statistics, numbered 1 to 49, and the pages of four rows the statistics
 * screen shows them on.
 *
 * 1 games, 2 play time (s), 3 clicks, 4 wrong clicks, 5 items used, 6 collected, 7 dead clicked,
 * 8 cured, 9 died, 10 bubbles, 11/12 tutorial games/time, 13/14 easy time/games, 15/16 medium
 * time/games, 17/18 hard time/games, 19/21/23/25 collected and 22/24/26 levels in tutorial, easy,
 * medium, hard, 20 levels in all modes, 27-34 uses of crystal, god, bomb, colour bomb, colour box,
 * time break, super pill and super items, 35 longest chain, 36/37 chains of 6/10, 38 error rate %,
 * 39 unlocked, 40 completion %, 41-44 best points and 45-48 best levels in tutorial, easy, medium,
 * hard, 49 social page visited.
 */
class bb_statistic_myGameStatistics{
	static final int bb_StatCount=49;

	/**
	 * Sized one past bb_StatCount so stat n lives at index n; slot 0 is unused.
	 */
	int[] bb_Values=new int[bb_StatCount+1];
	int[] bb_ItemKey=new int[bb_StatCount+1];
	int[] bb_ItemFormat=new int[bb_StatCount+1];
	/**
	 * Per page from 1: the headline key, then four item numbers (0 for an empty row).
	 */
	int[][] bb_Pages=new int[1][];
	int bb_Page=0;

	public bb_statistic_myGameStatistics bb_myGameStatistics_new(){
		return this;
	}

	/**
	 * Format 0 plain, 1 time, 2 count with " x", 3 points, 4 percent.
	 */
	public void bbm_RenamePageItem(int bbt_item,int bbt_key,int bbt_format){
		bb_ItemKey[bbt_item]=bbt_key;
		bb_ItemFormat[bbt_item]=bbt_format;
	}

	public void bbm_CreatePages(){
		bb_Pages=new int[1][];
		bb_Page=0;
	}

	public void bbm_CreatePage(int bbt_page,int bbt_headline,int bbt_i1,int bbt_i2,int bbt_i3,int bbt_i4){
		if(bbt_page>=bb_Pages.length){
			// Pages must be made one after another from 1. Gaps stay null, and reaching one
			// throws.
			bb_Pages=java.util.Arrays.copyOf(bb_Pages,bbt_page+1);
		}
		bb_Pages[bbt_page]=new int[]{bbt_headline,bbt_i1,bbt_i2,bbt_i3,bbt_i4};
	}

	/**
	 * Direction 0 opens page 1, 1 goes forward, 2 back. Returns the key and the shown value of each
	 * of the four rows, or an empty array when there is no page that way.
	 */
	public String[] bbm_GetStatisticPage(int bbt_direction){
		// On page 3, direction 2 opens page 2. Out of range, bb_Page stays unchanged.
		int bbt_page=bbt_direction==0?1:(bbt_direction==1?bb_Page+1:bb_Page-1);
		if(bbt_page<1 || bbt_page>=bb_Pages.length){
			return new String[0];
		}
		bb_Page=bbt_page;
		// Key and value for each of four rows. Rows with item 0 stay "".
		String[] bbt_rows=bb_std_lang.stringArray(8);
		for(int bbt_row=0;bbt_row<=3;bbt_row+=1){
			int bbt_item=bb_Pages[bb_Page][bbt_row+1];
			if(bbt_item!=0){
				bbt_rows[bbt_row*2]=String.valueOf(bb_ItemKey[bbt_item]);
				bbt_rows[bbt_row*2+1]=bbm_Format(bb_Values[bbt_item],bb_ItemFormat[bbt_item]);
			}
		}
		return bbt_rows;
	}

	String bbm_Format(int bbt_value,int bbt_format){
		if(bbt_format==1){
			return bb_myEngine.bb_GetTimeFormat(bbt_value,1);
		}else if(bbt_format==2){
			return String.valueOf(bbt_value)+" x";
		}else if(bbt_format==3){
			return bb_myEngine.bb_GetPointFormat(bbt_value,"DE");
		}else if(bbt_format==4){
			return String.valueOf(bbt_value)+" %";
		}
		return String.valueOf(bbt_value);
	}

	public int bbm_GetPageHeadline(){
		// Call only after a page has been opened; page 0 is null.
		return bb_Pages[bb_Page][0];
	}

	public void bbm_AddGameInformation(int bbt_clicks,int bbt_badClicks,int bbt_deadClicked,int bbt_cured,int bbt_died,int bbt_plob,int bbt_longest,int bbt_string6,int bbt_string10){
		bb_Values[3]+=bbt_clicks;
		bb_Values[4]+=bbt_badClicks;
		bb_Values[7]+=bbt_deadClicked;
		bb_Values[8]+=bbt_cured;
		bb_Values[9]+=bbt_died;
		bb_Values[10]+=bbt_plob;
		bb_Values[35]=Math.max(bb_Values[35],bbt_longest);
		bb_Values[36]+=bbt_string6;
		bb_Values[37]+=bbt_string10;
		if(bb_Values[3]>0){
			// Integer percent: 7 wrong clicks of 40 gives 17.
			bb_Values[38]=bb_Values[4]*100/bb_Values[3];
		}
	}

	/**
	 * Mode 0 easy, 1 medium, 2 hard, 3 tutorial.
	 */
	public void bbm_AddPlayTime(int bbt_mode,int bbt_seconds,int bbt_levels,int bbt_collected,int bbt_points){
		// Each call counts one game.
		bb_Values[1]+=1;
		bb_Values[2]+=bbt_seconds;
		bb_Values[6]+=bbt_collected;
		bb_Values[20]+=bbt_levels;
		if(bbt_mode==3){
			bb_Values[11]+=1;
			bb_Values[12]+=bbt_seconds;
			bb_Values[19]+=bbt_collected;
		}else{
			// Easy uses 13, 14, 21 and 22; hard uses 17, 18, 25 and 26.
			bb_Values[13+bbt_mode*2]+=bbt_seconds;
			bb_Values[14+bbt_mode*2]+=1;
			bb_Values[21+bbt_mode*2]+=bbt_collected;
			bb_Values[22+bbt_mode*2]+=bbt_levels;
		}
		// Best slots are tutorial 41/45, easy 42/46, medium 43/47 and hard 44/48.
		int bbt_best=bbt_mode==3?0:bbt_mode+1;
		bb_Values[41+bbt_best]=Math.max(bb_Values[41+bbt_best],bbt_points);
		bb_Values[45+bbt_best]=Math.max(bb_Values[45+bbt_best],bbt_levels);
	}

	public void bbm_AddItemInformation(int bbt_uses,int bbt_crystal,int bbt_god,int bbt_bomb,int bbt_colorBomb,int bbt_colorBox,int bbt_timeBreak,int bbt_superPill,int bbt_superItem){
		bb_Values[5]+=bbt_uses;
		int[] bbt_items={bbt_crystal,bbt_god,bbt_bomb,bbt_colorBomb,bbt_colorBox,bbt_timeBreak,bbt_superPill,bbt_superItem};
		for(int bbt_i=0;bbt_i<bbt_items.length;bbt_i+=1){
			// Stat 27 plus i follows the argument order from crystal to super items.
			bb_Values[27+bbt_i]+=bbt_items[bbt_i];
		}
	}

	public void bbm_UpdateExtraStat(int bbt_total,int bbt_unlocked){
		bb_Values[39]=bbt_unlocked;
		// bbt_total must be above 0: 12 unlocked of 48 gives 25.
		bb_Values[40]=bbt_unlocked*100/bbt_total;
	}

	/**
	 * 0 for a number out of range.
	 */
	public int bbm_GetIntVal(int bbt_n){
		if(bbt_n<1 || bbt_n>bb_StatCount){
			return 0;
		}
		return bb_Values[bbt_n];
	}

	public void bbm_SetVal(int bbt_n,int bbt_v){
		if(bbt_n>=1 && bbt_n<=bb_StatCount){
			bb_Values[bbt_n]=bbt_v;
		}
	}

	public void bbm_SetFacebook(){
		bb_Values[49]=1;
	}

	public String bbm_SaveStatistic(){
		StringBuilder bbt_out=new StringBuilder("<statistic>");
		for(int bbt_n=1;bbt_n<=bb_StatCount;bbt_n+=1){
			// Each stat is written as <stat n=1 v=0/> with unquoted values.
			bbt_out.append("<stat n=").append(bbt_n).append(" v=").append(bb_Values[bbt_n]).append("/>");
		}
		return bbt_out.append("</statistic>").toString();
	}
}
