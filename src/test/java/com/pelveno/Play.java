package com.pelveno;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host of the game under Robolectric: it starts MonkeyGame on a 320x480 GL surface (the
 * stand-in StubGL), draws a frame every 1/60 s of clock time, and plays the commands of the file
 * named by -Dplay (default play/example.txt), one a line, printing what the screen shows after each:
 * wait MS, tap X Y, back, suspend, resume, restart. The tests drive the game through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class Play{
	/**
	 * One GL object serves every activity the tests build.
	 */
	static final GL10 GL=StubGL.create();
	/**
	 * Maps glyph frame n+1 to its character. It is filled only once, from the first font text()
	 * meets, so every font must use the same frames.
	 */
	static final char[] CHARS=new char[100];
	/**
	 * Index is the field value. A value past the string's end throws.
	 */
	static final String FIELD=".RBGOXSo...CCCCPPPP*rcagpTiefd";
	static ActivityController<MonkeyGame> controller;
	static String lastAnimation;
	static String lastEvent;

	@Test
	public void play() throws Exception{
		start();
		System.out.println(screen());
		for(String line:Files.readAllLines(Paths.get(System.getProperty("play","play/example.txt")))){
			String[] words=line.trim().split("\\s+");
			// A blank line splits to one empty word and is skipped.
			if(!words[0].isEmpty()){
				System.out.println("> "+line.trim());
				command(words);
				System.out.println(screen());
			}
		}
	}

	static void command(String[] words){
		switch(words[0]){
		case "wait": run(Integer.parseInt(words[1])); break;
		case "tap": tap(Integer.parseInt(words[1]),Integer.parseInt(words[2])); break;
		case "back": controller.get().onBackPressed(); break;
		case "suspend": controller.pause().stop(); break;
		// Sends the surface again, which raises the generation so images upload once more.
		case "resume": controller.restart().resume(); surface(); break;
		// A fresh activity; the saved state stays.
		case "restart": controller.pause().stop().destroy(); start(); break;
		default: throw new IllegalArgumentException("unknown command "+words[0]);
		}
	}

	/**
	 * A new activity; what the game saved stays. The media player gets a 10 minute clip for every file,
	 * since Robolectric decodes none.
	 */
	static void start(){
		// 600000 ms of duration with no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source->new ShadowMediaPlayer.MediaInfo(600000,0));
		lastAnimation="";
		lastEvent="";
		controller=Robolectric.buildActivity(MonkeyGame.class).setup();
		surface();
	}

	static void surface(){
		MonkeyGame.app.onSurfaceCreated(GL,null);
		// 320x480, which the tap coordinates in the tests assume.
		MonkeyGame.app.onSurfaceChanged(GL,320,480);
	}

	/**
	 * One frame, on the next update's millisecond, so that each frame runs one update at 60 a
	 * second.
	 */
	static void frame(){
		gxtkApp app=MonkeyGame.app;
		// Idles to the next update's millisecond, and at least 1 ms so that run always ends. For
		// example, nextUpdate 1016.7 at 1000 idles 17 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(1,(long)Math.ceil(app.nextUpdate)-app.MilliSecs())));
		app.onDrawFrame(GL);
		// Events are set only in the frame they fire, so the last one is kept for screen.
		if(!bb_gui.bb_GuiEventAnimation.isEmpty()){
			lastAnimation=bb_gui.bb_GuiEventAnimation;
		}
		if(!bb_gui.bb_GuiEventObject.isEmpty()){
			lastEvent=bb_gui.bb_GuiEventObject+" action "+bb_gui.bb_GuiEventAction;
		}
	}

	static void run(int ms){
		long end=SystemClock.uptimeMillis()+ms;
		while(SystemClock.uptimeMillis()<end){
			frame();
		}
	}

	static void tap(int x,int y){
		long down=SystemClock.uptimeMillis();
		MonkeyGame.view.onTouchEvent(MotionEvent.obtain(down,down,MotionEvent.ACTION_DOWN,x,y,0));
		// One frame between down and up lets an update see the press before the release.
		frame();
		MonkeyGame.view.onTouchEvent(MotionEvent.obtain(down,SystemClock.uptimeMillis(),MotionEvent.ACTION_UP,x,y,0));
	}

	/**
	 * A font line's glyphs back as text, spaces read from the gaps between them.
	 */
	static String text(bb_guiFont_myGuiFont font){
		if(CHARS[0]==0){
			for(char c=0;c<256;c++){
				int n=font.bbm_GetFontChar(c);
				if(n>0){
					CHARS[n-1]=c;
				}
			}
		}
		StringBuilder s=new StringBuilder();
		float pen=0;
		for(int i=0;i<font.bb_FontCharSum;i++){
			int frame=font.bb_FontChar[i];
			// Positions are in font units: FontX over FontSize, plus the glyph's offset.
			float x=font.bb_FontX[i]/font.bb_FontSize+bb_guiFont.bb_CharDistance[frame];
			// Each 24 units of gap make one space, and none go before the first glyph. For
			// example, a gap of 50 gives 2 spaces.
			for(int n=Math.round((x-pen)/24);i>0 && n>0;n--){
				s.append(' ');
			}
			s.append(CHARS[frame]);
			pen=x+bb_guiFont.bb_CharWidth[frame];
		}
		return s.toString();
	}

	static String text(bb_gui_myGuiObject o){
		if(o instanceof bb_guiFont_myGuiFont){
			return text((bb_guiFont_myGuiFont)o);
		}else if(o instanceof bb_gui_myGuiButton && ((bb_gui_myGuiButton)o).bb_IsButtonText){
			return text(((bb_gui_myGuiButton)o).bb_buttonText);
		}else if(o instanceof bb_gui_myGuiCounter){
			return String.valueOf(((bb_gui_myGuiCounter)o).bb_counterContent);
		}else if(o instanceof bb_gui_myGuiSlider){
			return String.valueOf(((bb_gui_myGuiSlider)o).bb_RangeValue);
		}
		return o.bb_PadInput;
	}

	/**
	 * What the screen shows: the main state, the last finished animation and GUI event, the shown
	 * elements in drawing order with their text, the open box, the field during a game, the music
	 * and any page the game opened.
	 */
	static String screen(){
		bb_myEngine_myApp game=bb_myEngine.bb_myGame;
		StringBuilder s=new StringBuilder("state "+game.bb_AppMainState+" | animation "+lastAnimation+" | event "+lastEvent);
		if(game.bb_AppMainState==0){
			s.append("\nloading ").append(bb_myEngine.bb_mySource.bb_LoadingProgress).append(" %");
		}else{
			bb_map_ValueEnumerator shown=bb_myEngine.bb_myGameGui.bb_GuiUpdateElements.bbm_Values().bbm_ObjectEnumerator();
			while(shown.bbm_HasNext()!=0){
				bb_gui_myGuiObject o=(bb_gui_myGuiObject)shown.bbm_NextObject();
				// Pads are listed even at alpha 0.
				if(o.bb_activ && (o.bb_alpha>0 || o instanceof bb_gui_myGuiPad)){
					String text=text(o);
					s.append("\n  ").append(o.bb_name).append(text.isEmpty()?"":" \""+text+"\"");
					if(o instanceof bb_gui_myGuiButton && ((bb_gui_myGuiButton)o).bb_buttonActive){
						s.append(" [on]");
					}
				}
			}
		}
		bb_gui_myGui gui=bb_myEngine.bb_myGameGui;
		if(gui!=null && gui.bb_IsGuiInfoBox){
			// Confirm boxes share one name, so their image tells them apart.
			s.append("\nbox ").append(gui.bb_InfoBoxPointer.bb_name.equals("confirmbox")?"confirm "+gui.bb_InfoBoxPointer.bb_boxOptic:gui.bb_InfoBoxPointer.bb_name);
		}
		bb_cc_logic_myGameLogic logic=bb_myEngine.bb_myLogic;
		if(logic!=null && game.bb_AppMainState>=2){
			// Needed is the number of stones still to collect for this level.
			s.append("\npoints ").append(logic.bb_Points).append(" level ").append(logic.bb_Level).append(" needed ").append(logic.bb_nLevelNeededCupos-logic.bb_CollectedStones);
			for(int y=0;y<=10;y++){
				s.append("\n  ");
				for(int x=0;x<=7;x++){
					s.append(FIELD.charAt(logic.bb_GameRow.bb_gField[x][y]));
				}
			}
		}
		gxtkAudio audio=MonkeyGame.app.audio;
		s.append("\nmusic ").append(audio.music!=null && audio.music.isPlaying()?"playing":"off");
		// Each started activity is taken off the list as it is read.
		Intent opened=shadowOf(MonkeyGame.activity).getNextStartedActivity();
		if(opened!=null){
			s.append("\nopened ").append(opened.getDataString());
		}
		return s.toString();
	}
}
