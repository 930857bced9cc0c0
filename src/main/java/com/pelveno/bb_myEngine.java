/*
 * Static helpers and shared references used across the game. The static fields hold single shared
 * instances that other code reads; bb_myGame in particular supplies the mouse position and the
 * clock that these helpers and the particle classes read, so it must be set before any of them
 * run. The methods allocate 2D arrays, test the mouse against a box, format numbers and times
 * according to bb_language.bb_AppForm, and make a weighted random pick. A set of effect spawners
 * turns a grid cell into pixels at 40 pixels per cell and creates particles that register
 * themselves in the app's particle list. Two converters swap fifteen character codes for
 * four-character tokens and back.
 */
package com.pelveno;

class bb_myEngine {
	static bb_myEngine_myApp bb_myGame;
	static bb_myEngine_myRessource bb_mySource;
	static boolean bb_AppSlowMode;
	static bb_gui_myGui bb_myGameGui;
	static bb_statistic_myGameStatistics bb_myStat;
	static bb_cc_logic_myGameLogic bb_myLogic;
	static bb_myEngine_myHighscore bb_myLeaderboard;
	static bb_archievment_myExtraManager bb_mySuccess;

	/**
	 * Allocates x rows of y slots each. Every slot starts as null, so callers must fill it with a
	 * score object before use.
	 */
	public static bb_myEngine_myScore[][] bb_ScoreArray(int x, int y) {
		bb_myEngine_myScore[][] t_tmp=new bb_myEngine_myScore[x][];
		for(int t_t2=0;t_t2<x;t_t2=t_t2+1){
			t_tmp[t_t2]=new bb_myEngine_myScore[y];
		}
		return t_tmp;
	}

	/**
	 * Builds an x-by-y int grid with every cell zero, where each row is a separate array.
	 */
	public static int[][] bb_IntArray2D(int x, int y) {
		int[][] t_tmp=new int[x][];
		for(int t_t=0;t_t<x;t_t=t_t+1){
			t_tmp[t_t]=new int[y];
		}
		return t_tmp;
	}

	/**
	 * Treats the mouse as a 2x2 box at bb_AppMouseX/Y and returns true when it overlaps the
	 * rectangle, edges included. Example: with x0=100 and w0=50 the X test passes for mouse X from
	 * 98 to 150.
	 */
	public static boolean bb_BoxCollisionMouse(int x0, int y0, int w0, int h0) {
		if(x0<=bb_myGame.bb_AppMouseX+2 && x0+w0>=bb_myGame.bb_AppMouseX){
			if(y0<=bb_myGame.bb_AppMouseY+2 && y0+h0>=bb_myGame.bb_AppMouseY){
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	// Inserts a thousands separator depending on the language format
	public static String bb_GetPointFormat(int t_pts,String t_format) {
		// Walks the digits from right to left, prepending each one and inserting a separator after
		// every third digit unless that digit was the leftmost. bb_AppForm 1 gives '.', 2 gives
		// ',', and any other value gives none. Example: 1234567 with form 1 yields "1.234.567".
		String t_strOutput="";
		String t_strPoints=String.valueOf(t_pts);
		int t_strLength=t_strPoints.length();
		// (length-1)/3 is the number of separators needed, 2 for seven digits; only its being zero
		// is used, so numbers of three digits or fewer are returned unchanged.
		int t_strTr=(t_strLength-1)/3;
		int t_nI=0;
		if(t_strTr>0){
			for(int t_nS=t_strLength-1;t_nS>=0;t_nS=t_nS+-1){
				t_strOutput=String.valueOf(t_strPoints.charAt(t_nS))+t_strOutput;
				t_nI+=1;
				if(t_nI>=3 && t_nS>0){
					if(bb_language.bb_AppForm==1){
						t_strOutput="."+t_strOutput;
					}
					if(bb_language.bb_AppForm==2){
						t_strOutput=","+t_strOutput;
					}
					t_nI=0;
				}
			}
		}else{
			t_strOutput=t_strPoints;
		}
		return t_strOutput;
	}

	/**
	 * Splits the seconds into hours, minutes and seconds, pads single digits with a zero and
	 * appends a suffix chosen by bb_AppForm. Example: 3725 gives 62 minutes, then hour 1 and
	 * minutes 2, with seconds 3725-120-3600=5, so "01:02:05". Hours are not capped, so 100 hours
	 * prints three digits.
	 */
	public static String bb_GetTimeFormat(int t_seconds,int t_format) {
		int t_hour=0;
		int t_mins=0;
		int t_sec=t_seconds;
		// An input of zero skips both divisions and prints "00:00:00".
		if(t_sec>0){
			t_mins=(t_sec)/(60);
		}
		if(t_mins>0){
			t_hour=(t_mins)/(60);
		}
		t_mins-=t_hour*60;
		t_sec-=t_mins*60+t_hour*60*60;
		String t_oHour=String.valueOf(t_hour);
		String t_oMins=String.valueOf(t_mins);
		String t_oSec=String.valueOf(t_sec);
		if(t_oHour.length()==1){
			t_oHour="0"+t_oHour;
		}
		if(t_oMins.length()==1){
			t_oMins="0"+t_oMins;
		}
		if(t_oSec.length()==1){
			t_oSec="0"+t_oSec;
		}
		if(bb_language.bb_AppForm==1){
			return t_oHour+":"+t_oMins+":"+t_oSec+" STD";
		}else{
			return t_oHour+":"+t_oMins+":"+t_oSec+" H";
		}
	}

	// Picks one entry of t_objIn at random, weighted by t_objWeight
	public static int bb_GetRandWeight(int[] t_objIn,int[] t_objWeight) {
		// Sums the weights, then draws t_r in that range: the random value spans 0 to sum/100 and
		// is scaled back by 100 and truncated. It then walks the weights, subtracting each one
		// until a weight exceeds what remains. The last entry is returned without a check and
		// takes any remainder, and t_objIn must be at least as long as t_objWeight. Example:
		// weights {50,30,20} with t_r=65 give t_r=15 after the first step, and 30 exceeds that, so
		// t_objIn[1] is returned.
		int t_retValue=0;
		int t_rMax=0;
		int t_i=0;
		while(t_i<bb_std_lang.arrayLength(t_objWeight)){
			int t_x=t_objWeight[t_i];
			t_i+=1;
			t_rMax+=t_x;
		}
		int t_r=(int)(bb_random.bb_Rnd2(0.0f,(t_rMax)/(100.0f))*100.0f);
		int t_pos=0;
		do{
			if(t_pos<bb_std_lang.arrayLength(t_objWeight)-1){
				if(t_objWeight[t_pos]>t_r){
					t_retValue=t_objIn[t_pos];
					break;
				}else{
					t_r-=t_objWeight[t_pos];
				}
				t_pos+=1;
			}else{
				t_retValue=t_objIn[t_pos];
				break;
			}
		}while(true);
		return t_retValue;
	}

	/**
	 * Places one particle at (x*40+20, y*40+60) that moves straight up (direction 0) at speed 80
	 * for 1200 ms. It starts at full scale and grows by 0.2 per bb_AppSpeed unit.
	 */
	public static void bb_CreateDeathAnimation(int t_onX,int t_onY) {
		bb_myEngine_Particle t_p=new bb_myEngine_Particle().bb_Particle_new();
		t_p.bbm_CreateParticle(7,1200,t_onX*40+20,t_onY*40+60,0,80,300,200);
		t_p.bbm_AddScaleFactor(1.0f,0.2f);
	}

	public static void bb_CreateExplosion(int t_onX,int t_onY) {
		bb_myEngine_Particle t_p=new bb_myEngine_Particle().bb_Particle_new();
		// The explosion is anchored at the cell corner and stays still. It plays 10 frames once
		// from frame 1 at 100 ms each, so the animation lasts about the 1000 ms lifetime.
		t_p.bbm_CreateParticle(6,1000,t_onX*40,t_onY*40+40,0,0,200,200);
		t_p.bbm_AddAnimation2(10,1,100,false);
	}

	/**
	 * Four pieces start at the cell's four quarter points and move outward diagonally. Speed X is
	 * the sine and speed Y minus the cosine of the direction, so 315 is up-left, 45 up-right, 225
	 * down-left and 135 down-right. Each piece starts at a different quarter-turn angle and spins
	 * at 90 per unit in alternating directions.
	 */
	public static void bb_CreatePlob(int t_onX,int t_onY) {
		bb_myEngine_Particle t_p=new bb_myEngine_Particle().bb_Particle_new();
		t_p.bbm_CreateParticle(9,900,t_onX*40+10,t_onY*40+50,315,125,200,200);
		t_p.bbm_AddRotation(0.0f,-90.0f);
		t_p=new bb_myEngine_Particle().bb_Particle_new();
		t_p.bbm_CreateParticle(9,900,t_onX*40+30,t_onY*40+50,45,125,200,200);
		t_p.bbm_AddRotation(90.0f,90.0f);
		t_p=new bb_myEngine_Particle().bb_Particle_new();
		t_p.bbm_CreateParticle(9,900,t_onX*40+10,t_onY*40+70,225,125,200,200);
		t_p.bbm_AddRotation(180.0f,90.0f);
		t_p=new bb_myEngine_Particle().bb_Particle_new();
		t_p.bbm_CreateParticle(9,900,t_onX*40+30,t_onY*40+70,135,125,200,200);
		t_p.bbm_AddRotation(270.0f,-90.0f);
	}

	/**
	 * Uses the same four diagonal directions as bb_CreatePlob, but all pieces start from one point
	 * and none of them rotate.
	 */
	public static void bb_CreateStar(int t_onX,int t_onY) {
		bb_myEngine_Particle t_p=new bb_myEngine_Particle().bb_Particle_new();
		t_p.bbm_CreateParticle(5,900,t_onX*40+20,t_onY*40+60,45,125,200,200);
		t_p=new bb_myEngine_Particle().bb_Particle_new();
		t_p.bbm_CreateParticle(5,900,t_onX*40+20,t_onY*40+60,135,125,200,200);
		t_p=new bb_myEngine_Particle().bb_Particle_new();
		t_p.bbm_CreateParticle(5,900,t_onX*40+20,t_onY*40+60,225,125,200,200);
		t_p=new bb_myEngine_Particle().bb_Particle_new();
		t_p.bbm_CreateParticle(5,900,t_onX*40+20,t_onY*40+60,315,125,200,200);
	}

	public static void bb_CreatePointUpdate(int t_onX,int t_onY,int t_points) {
		bb_myEngine_ParticleNumber t_p=new bb_myEngine_ParticleNumber().bb_ParticleNumber_new();
		// Colour index 1 is used for zero or more points and 2 for negative points; the number
		// floats upward at speed 50.
		if(t_points>=0){
			t_p.bbm_CreateParticleNumber(t_points,1,1.0f,1500,t_onX*40+20,t_onY*40+60,0,50,250,400);
		}else{
			t_p.bbm_CreateParticleNumber(t_points,2,1.0f,1500,t_onX*40+20,t_onY*40+60,0,50,250,400);
		}
	}

	/**
	 * The ring stays still at speed 0, starting at 0.3 scale and growing by 2.2 per unit.
	 */
	public static void bb_CreateExplosionRing(int t_onX,int t_onY) {
		bb_myEngine_Particle t_p=new bb_myEngine_Particle().bb_Particle_new();
		t_p.bbm_CreateParticle(8,1200,t_onX*40+20,t_onY*40+60,1,0,200,200);
		t_p.bbm_AddScaleFactor(0.3f,2.2f);
	}

	/**
	 * t_c is used directly as the particle image index. The particle stays in place, grows from
	 * 0.5 and spins at 250 per unit.
	 */
	public static void bb_CreateCrown(int t_onX,int t_onY,int t_c) {
		bb_myEngine_Particle t_p=new bb_myEngine_Particle().bb_Particle_new();
		t_p.bbm_CreateParticle(t_c,1200,t_onX*40+20,t_onY*40+60,1,0,200,200);
		t_p.bbm_AddScaleFactor(0.5f,2.0f);
		t_p.bbm_AddRotation(0.0f,250.0f);
	}

	/**
	 * Replaces each of the fifteen character codes with a token. A round trip through
	 * bb_ConvertStringOut returns the input unchanged only if the input held none of the tokens
	 * beforehand.
	 */
	public static String bb_ConvertStringIn(String t_in) {
		String t_tmp=t_in;
		t_tmp=bb_std_lang.replace(t_tmp,String.valueOf((char)(196)),"&Au;");
		t_tmp=bb_std_lang.replace(t_tmp,String.valueOf((char)(214)),"&Ou;");
		t_tmp=bb_std_lang.replace(t_tmp,String.valueOf((char)(220)),"&Uu;");
		t_tmp=bb_std_lang.replace(t_tmp,String.valueOf((char)(228)),"&au;");
		t_tmp=bb_std_lang.replace(t_tmp,String.valueOf((char)(246)),"&ou;");
		t_tmp=bb_std_lang.replace(t_tmp,String.valueOf((char)(252)),"&uu;");
		t_tmp=bb_std_lang.replace(t_tmp,String.valueOf((char)(225)),"&ai;");
		t_tmp=bb_std_lang.replace(t_tmp,String.valueOf((char)(233)),"&ei;");
		t_tmp=bb_std_lang.replace(t_tmp,String.valueOf((char)(243)),"&oi;");
		t_tmp=bb_std_lang.replace(t_tmp,String.valueOf((char)(237)),"&ii;");
		t_tmp=bb_std_lang.replace(t_tmp,String.valueOf((char)(193)),"&Ai;");
		t_tmp=bb_std_lang.replace(t_tmp,String.valueOf((char)(201)),"&Ei;");
		t_tmp=bb_std_lang.replace(t_tmp,String.valueOf((char)(211)),"&Oi;");
		t_tmp=bb_std_lang.replace(t_tmp,String.valueOf((char)(205)),"&Ii;");
		return bb_std_lang.replace(t_tmp,String.valueOf((char)(241)),"&nn;");
	}

	/**
	 * Reverses bb_ConvertStringIn token by token. Any text that already contains a token is
	 * changed as well, even if it was never converted.
	 */
	public static String bb_ConvertStringOut(String t_out) {
		String t_tmp=t_out;
		t_tmp=bb_std_lang.replace(t_tmp,"&Au;",String.valueOf((char)(196)));
		t_tmp=bb_std_lang.replace(t_tmp,"&Ou;",String.valueOf((char)(214)));
		t_tmp=bb_std_lang.replace(t_tmp,"&Uu;",String.valueOf((char)(220)));
		t_tmp=bb_std_lang.replace(t_tmp,"&au;",String.valueOf((char)(228)));
		t_tmp=bb_std_lang.replace(t_tmp,"&ou;",String.valueOf((char)(246)));
		t_tmp=bb_std_lang.replace(t_tmp,"&uu;",String.valueOf((char)(252)));
		t_tmp=bb_std_lang.replace(t_tmp,"&ai;",String.valueOf((char)(225)));
		t_tmp=bb_std_lang.replace(t_tmp,"&ei;",String.valueOf((char)(233)));
		t_tmp=bb_std_lang.replace(t_tmp,"&oi;",String.valueOf((char)(243)));
		t_tmp=bb_std_lang.replace(t_tmp,"&ii;",String.valueOf((char)(237)));
		t_tmp=bb_std_lang.replace(t_tmp,"&Ai;",String.valueOf((char)(193)));
		t_tmp=bb_std_lang.replace(t_tmp,"&Ei;",String.valueOf((char)(201)));
		t_tmp=bb_std_lang.replace(t_tmp,"&Oi;",String.valueOf((char)(211)));
		t_tmp=bb_std_lang.replace(t_tmp,"&Ii;",String.valueOf((char)(205)));
		return bb_std_lang.replace(t_tmp,"&nn;",String.valueOf((char)(241)));
	}
}
