/*
 * Runs a tile-tapping music game as a libGDX application: a main menu, option screens, a melody
 * browser with previews, top-ten score tables and the scrolling tile field. render does per-frame
 * work chosen by the status string. InitScreen clears the scene2d stage and rebuilds it for the
 * current status, and most click listeners just set status and call InitScreen again. A tap
 * reaches touchDown, which hands it to the stage, and is then hit-tested against masField by
 * CheckControls and TouchTile; a correct tap plays the next note of the current melody through
 * PlayNote. Settings and the sixteen score lists are kept in Preferences, read in LoadInfo and
 * written by SaveScores. Fields such as rect, img, obj, id and num are shared scratch space, so
 * any call may overwrite what another method left in them.
 */
package com.pelviza;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Scaling;

/**
 * Acts as both the application listener and the raw input processor, so every touch passes through
 * touchDown here before render runs the tile hit test for that frame.
 */
public class PianoTiles implements ApplicationListener, InputProcessor {	
	boolean DestroyFlag;
	boolean ExitMap;
	/**
	 * Elapsed run time as minutes, seconds and a two-digit frame counter, rebuilt every frame by
	 * CountTime and stored next to each saved score.
	 */
	String GameTime;
	String GameTimeHour;
	String GameTimeMSec;
	String GameTimeMin;
	String GameTimeSec;
	/**
	 * Screen height in pixels, read once in create; render also uses it to turn the top-down touch
	 * y into the stage's bottom-up y.
	 */
	int H;
	String Lang;
	boolean RoadFlag;
	String StringAuthor;
	String StringClose;
	String StringColor;
	String StringCredits;
	String StringEnterName;
	String StringExit;
	String StringHelp;
	String StringLives;
	String StringMelody;
	String StringMenu;
	String StringMusic;
	String StringNext;
	String StringOptions;
	String StringPlay;
	String StringPlayer;
	String StringScore;
	String StringScores;
	String StringTime;
	/**
	 * Screen width in pixels, read once in create; every scaled size comes from W / WC through ss.
	 */
	int W;
	
	Actor actBGStats;
	Actor actor;
	SpriteBatch batch;
	int bh;
	Button btn;
	Button btnMelody;
	Button btnMenu;
	Button btnPause;
	Button btnSound;
	int buttonHeight;
	boolean buttonOver;
	int buttonWidth;
	int bw;
	int c;
	OrthographicCamera cam;
	int cell;
	int cellBottom;
	int cellLeft;
	int cellRight;
	int cellTop;
	/**
	 * Height of one field cell, H / fh; InitField recomputes it whenever the chosen size changes.
	 */
	float ch;
	int count;
	int countCells;
	int countCollect;
	int countGoals;
	int countHour;
	int countItems;
	int countLoad;
	int countMSec;
	int countMin;
	int countMove;
	int countPerTime;
	int countPower;
	int countSec;
	int countSlide;
	float curFrame;
	/**
	 * Width of one field cell, W / fw, recomputed by InitField together with ch.
	 */
	float cw;
	int dist;
	int distX;
	int distY;
	boolean drawDebug;
	/**
	 * Seconds since the last frame, read at the start of render and used by both timers.
	 */
	float dt;
	BitmapFont font;
	BitmapFont fontButton;
	BitmapFont fontTextHelp;
	BitmapFont fontTitle;
	boolean found;
	float frameMelody;
	float frameStats;
	GL10 gl;
	boolean gpgs;
	int group;
	Group grp;
	Group grpBG;
	Group grpButton;
	Group grpField;      
	Group grpGame;
	Group grpMelody;          
	Group grpSplash;   
	int hit;
	/**
	 * Counts taps on white tiles; StartUp resets it with hit.
	 */
	int hitBad;
	int id;
	Image img;
	Texture imgBGMenu;
	Texture imgBGOptions;
	Texture imgBGSplash;
	Texture imgButton;
	Texture imgButtonLeft;
	Texture imgButtonMelody;
	Texture imgButtonMenu;
	Texture imgButtonPause;
	Texture imgButtonPlay;
	Texture imgButtonRight;
	Texture imgButtonSound;
	Texture imgDot;
	Texture imgField;
	Texture imgNote;
	Image imgResult;
	Texture imgSplash;
	Texture imgTitle;
	Input input;
	InputProcessor inputProc;
	int k;
	Label lbl;
	Label lblFPS;
	Label lblLoad;
	Label lblScore;
	Label lblStart;
	Label lblTime;
	/**
	 * Set once every note sound is loaded; until then the menu screen shows the loading label
	 * instead of the menu buttons.
	 */
	boolean load;
	/**
	 * Scratch grids allocated by InitMas and printed by ShowField.
	 */
	int[] mas;
	int[] mas2;
	String[] masMode;
	String[] masModeArcade;
	String[] masModeClassic;
	String[] masModeTime;
	/**
	 * Notes of the current melody. Index 0 holds the title that the melody list shows, so PlayNote
	 * and PlayMelody read index note + 1.
	 */
	String[] masNote;
	/**
	 * Note file names. Sounds are added to masSound in this order, so masSound.get(i) is the sound
	 * of masNoteSound[i].
	 */
	String[] masNoteSound;
	String[] masSize;
	String[] masSpeed;
	/**
	 * Index into masMelody of the chosen melody, saved under the "melody" key.
	 */
	int melody;
	int melodyHeight;
	int melodyNum;
	int melodyNumPre;
	boolean melodyPlay;
	int melodySaved;
	int melodySpaceX;
	int melodySpaceY;
	int melodyStartX; 
	int melodyStartY;
	int melodyWidth;
	int melodyX;
	int melodyY;	
	int menuHeight;
	int menuItems;
	int menuNum;
	int menuNumPre;
	int menuSpace;
	int menuStartX;
	int menuStartY;
	int menuWidth;
	int menuX;
	int menuY;
	String message;
	boolean mouseDown;
	int mouseX;
	int mouseY;
	boolean move;
	Music music;
	int n;
	int note;
	/**
	 * Highest note counter the preview reaches, set to masNote.length - 1 when a preview starts.
	 */
	int noteMax;
	int num;
	int numPre;
	
	GameObject obj;
	GameObject obj2;
	GameObject objDelete;
	GameObject objItemNew;
	GameObject objMenuItem;
	GameObject objMove;
	GameObject objParticle;
	GameObject objTextScore;
	GameObject objTile;
	
	/**
	 * Stops tile movement, timing and text updates in DrawScreenGame; CountTimeStats still runs
	 * while it is set.
	 */
	boolean paused;
	/**
	 * True while a melody preview plays; CountTime plays one note every 0.3 s while it is set.
	 */
	boolean play;
	boolean prePlay;	
		
	Preferences prefs;
	Preferences prefsScoresArcade1;
	Preferences prefsScoresArcade2;
	Preferences prefsScoresArcade3;
	Preferences prefsScoresArcade4;  
	Preferences prefsScoresClassic1;
	Preferences prefsScoresClassic2;
	Preferences prefsScoresClassic3;
	Preferences prefsScoresClassic4;
	Preferences prefsScoresClassic5;
	Preferences prefsScoresClassic6;
	Preferences prefsScoresTime1;
	Preferences prefsScoresTime2;
	Preferences prefsScoresTime3;
	Preferences prefsScoresTime4;
	Preferences prefsScoresTime5;
	Preferences prefsScoresTime6;
	
	TextureRegion rect;
	TextureRegion rect2;
	int rnd;
	/**
	 * In classic mode it counts frames while timing runs, so a lower value is better; in arcade
	 * and time modes it counts correct taps.
	 */
	int score;
	int scoreRemove;
	boolean select;
	boolean show;
	boolean showResult;
	Sound sndApplause;
	Sound sndMenuEnter;
	Sound sndMenuSelect;
	Sound sndSplash;
	/**
	 * Pixels per frame that the arcade field scrolls; PlayNote adds one at each melody loop.
	 */
	float speed;
	/**
	 * Arcade speed as chosen in InitSpeed; CloseSplash puts speed back to it.
	 */
	float speedOrg;
	/**
	 * While true, tile taps and the pause, melody, sound and menu buttons are ignored.
	 */
	boolean splash;
	String splashResult;
	float ss;
	Stage stage;
	boolean start;
	/**
	 * Set by ShowSplash so that CountTimeStats adds the result panel half a second later.
	 */
	boolean stats;
	/**
	 * Key of the current screen; render and InitScreen both branch on it.
	 */
	String status;
	String str;
	int temp;
	int tempMas;
	Input.TextInputListener textListener;
	Thread thread;
	boolean time;
	Image timeout;
	BitmapFont.TextBounds txtBounds;
	int type;
	int x;
	int xPos;
	int xStart;
	int xp;
	int y;
	int yPos;
	int yStart;
	int yp;
	
	/**
	 * Buttons of the current melody page and of the two tab rows on the score screen, kept so a
	 * click can reset them all to the unselected region.
	 */
	Array<Image> masButtonMelody = new Array<Image>();
	Array<Image> masButtonMelodyPlay = new Array<Image>();
	Array<Image> masButtonMode = new Array<Image>();
	Array<Image> masButtonMode2 = new Array<Image>();
	/**
	 * Every field tile, fh + 1 rows of fw tiles, stored at index fw * row + column.
	 */
	Array<GameObject> masField = new Array<GameObject>();
	
	/**
	 * Top-ten lists, one per mode and sub-mode, each paired with the Preferences object of the
	 * same suffix.
	 */
	Array<GameObject> masScoresClassic1 = new Array<GameObject>();
	Array<GameObject> masScoresClassic2 = new Array<GameObject>();
	Array<GameObject> masScoresClassic3 = new Array<GameObject>();	
	Array<GameObject> masScoresClassic4 = new Array<GameObject>();
	Array<GameObject> masScoresClassic5 = new Array<GameObject>();
	Array<GameObject> masScoresClassic6 = new Array<GameObject>();
	
	Array<GameObject> masScoresArcade1 = new Array<GameObject>();	
	Array<GameObject> masScoresArcade2 = new Array<GameObject>();
	Array<GameObject> masScoresArcade3 = new Array<GameObject>();	
	Array<GameObject> masScoresArcade4 = new Array<GameObject>();
	
	Array<GameObject> masScoresTime1 = new Array<GameObject>();	
	Array<GameObject> masScoresTime2 = new Array<GameObject>();
	Array<GameObject> masScoresTime3 = new Array<GameObject>();	
	Array<GameObject> masScoresTime4 = new Array<GameObject>();
	Array<GameObject> masScoresTime5 = new Array<GameObject>();
	Array<GameObject> masScoresTime6 = new Array<GameObject>();
          
    Array<GameObject> masTextScore = new Array<GameObject>();    
        
	/**
	 * All melodies of the five melody classes, joined in order by LoadMasMelody; a melody's index
	 * is its position here.
	 */
	Array<String[]> masMelody = new Array<String[]>();
	Array<String> masHelp = new Array<String>();
	Array<String> masMenu = new Array<String>();
    /**
     * Loaded note sounds, filled one per frame by DrawScreenMenu.
     */
    Array<Sound> masSound = new Array<Sound>();
	
	GameObject objCursor = new GameObject();
	GameObject objField = new GameObject();
	GameObject objFieldLeft = new GameObject();
	GameObject objFieldRight = new GameObject();
	GameObject objFieldAbove = new GameObject();
	GameObject objFieldBelow = new GameObject();
	GameObject objFieldTemp = new GameObject();
	GameObject objFon = new GameObject();
	GameObject objItem = new GameObject();
	GameObject objItem2 = new GameObject();
	GameObject objItem3 = new GameObject();
	GameObject objItem4 = new GameObject();
	GameObject objItem5 = new GameObject();
	GameObject objItem6 = new GameObject();
	GameObject objItem7 = new GameObject();
	GameObject objItem8 = new GameObject();
	GameObject objItem9 = new GameObject();
	GameObject objItemTemp = new GameObject();
	GameObject objMouse = new GameObject();
	
	FPSLogger fps = new FPSLogger();
	
	/**
	 * Sources of the melody table; LoadMasMelody copies their masMelody arrays in this order.
	 */
	Melody1 melody1 = new Melody1();
	Melody2 melody2 = new Melody2();
	Melody3 melody3 = new Melody3();
	Melody4 melody4 = new Melody4();
	Melody5 melody5 = new Melody5();

		/**
		 * Reference layout size; create sets ss = W / WC, and every pixel size is multiplied by
		 * ss.
		 */
		int WC = 480; //Camera size
		int HC = 800;
		/**
		 * InitField replaces both field dimensions with size before building the grid.
		 */
		int fw = 4; //Field width - cells
		int fh = 4; //Field height - cells		
		int maxBonus = 4;
		/**
		 * Melodies shown per page on the melody screen.
		 */
		int rowsMelody = 10;
		int sx = 0; //Start x pos
		/**
		 * Vertical start offset. create and InitField set it to minus one cell height, which puts
		 * row 0 exactly one cell above the top edge.
		 */
		int sy = 0; //Start y pos
		int countMoveMax = 20;
		int bmode = 1;
		int melodyMax = 50;
		int groupMax = 5;
		int notes = 30;
		int notesOrg = notes;
		/**
		 * Also indexes masMode as mode - 1.
		 */
		int mode = 1; //classic, arcade, timer
		/**
		 * Sub-mode, counted from 1: the notes, speed or time option last chosen; with mode it
		 * selects which of the sixteen score lists is used.
		 */
		int mode2 = 1; //sub modes
		/**
		 * Side length of the square grid, 3 to 8, as chosen in InitSize.
		 */
		int size = 2;
		/**
		 * Option steps: classic needs id * stepNote notes, arcade adds id * stepSpeed to speedNum,
		 * and time mode allows id * stepTime seconds.
		 */
		int stepNote = 20;
		int stepSpeed = 2;
		int stepTime = 10;
		/**
		 * color is the imgField column for tiles; color2 is the column for black tiles in arcade
		 * and time modes, randomised at each melody loop.
		 */
		int color = 0;
		int color2 = 0;
		int colorNum = 7;
		/**
		 * Length of a time-mode run in seconds, set by InitTime.
		 */
		int timeMax = 20;	
		/**
		 * Base arcade speed in reference pixels per frame.
		 */
		int speedNum = 8;	
	
	boolean doSleep = true;
	/**
	 * When false, no effect or note sound plays.
	 */
	boolean soundPlay = true;
	
	/**
	 * Prefix of every Preferences name used here.
	 */
	String gameFolder = "pianotiles";
	String playerName = "PLAYER";
	/**
	 * Callback object; ShowAds is called on it as screens change.
	 */
	private Functions myFunction;

	/**
	 * Only keeps the callbacks; all libGDX setup waits for create.
	 */
	public PianoTiles(Functions functions) {
		this.myFunction = functions;
	}
	
	// ========================================================= CREATE
	@Override
	public void create()
	{		
		// Sizes are read once here; resize does not update W, H or anything derived from them.
		W = Gdx.graphics.getWidth();
		H = Gdx.graphics.getHeight();
		// Scale factor from the reference width. Example: W = 720 gives ss = 1.5, so bw = 72 and
		// buttonWidth = 384.
		ss = (W / (float)WC);
		bw = (int) (48 * ss);
		bh = (int) (48 * ss);
		buttonWidth = (int) (256 * ss);
		buttonHeight = (int) (64 * ss);
		melodyWidth = (int) (W - (bw + 24 * ss));
		melodyHeight = (int) (40 * ss);
		melodySpaceX = (int) (4 * ss);
		melodySpaceY = (int) (4 * ss);
		menuWidth = (int) (160 * ss);
		menuHeight = (int) (64 * ss);
		menuSpace = (int) (16 * ss);
		// W / fw is integer division before the float store. Example: W = 720 and fw = 4 give cw =
		// 180.
		cw = W / fw;
		ch = H / fh;
		// Starting the rows one cell above the screen leaves room for the row that wraps in from
		// the top.
		sy = -(int) ch;
		// Arcade speed before any choice is made. Example: speedNum 8 with ss 1.5 gives 12 pixels
		// per frame.
		speed = (int) (speedNum * ss);
		gl = Gdx.graphics.getGL10();
		// A camera of screen size centred at W / 2, H / 2 makes world coordinates equal pixels
		// with the origin at the bottom left.
		cam = new OrthographicCamera(W, H);
		cam.position.set(W / 2, H / 2, 0);
		input = Gdx.app.getInput();
		// Registers this class for touches; the stage only sees events that the touch methods
		// forward to it.
		input.setInputProcessor(this);
		
		// Load saved data
		prefs = Gdx.app.getPreferences(gameFolder);
		
		// One store per score list: six classic, four arcade and six time lists, matching the
		// masScores arrays.
		prefsScoresClassic1 = Gdx.app.getPreferences(gameFolder + "_scores_classic1");  
		prefsScoresClassic2 = Gdx.app.getPreferences(gameFolder + "_scores_classic2");  
		prefsScoresClassic3 = Gdx.app.getPreferences(gameFolder + "_scores_classic3");  
		prefsScoresClassic4 = Gdx.app.getPreferences(gameFolder + "_scores_classic4");  
		prefsScoresClassic5 = Gdx.app.getPreferences(gameFolder + "_scores_classic5");  
		prefsScoresClassic6 = Gdx.app.getPreferences(gameFolder + "_scores_classic6");  
		
		prefsScoresArcade1 = Gdx.app.getPreferences(gameFolder + "_scores_arcade1");  
		prefsScoresArcade2 = Gdx.app.getPreferences(gameFolder + "_scores_arcade2");  
		prefsScoresArcade3 = Gdx.app.getPreferences(gameFolder + "_scores_arcade3");  
		prefsScoresArcade4 = Gdx.app.getPreferences(gameFolder + "_scores_arcade4");  
		
		prefsScoresTime1 = Gdx.app.getPreferences(gameFolder + "_scores_time1");  
		prefsScoresTime2 = Gdx.app.getPreferences(gameFolder + "_scores_time2");  
		prefsScoresTime3 = Gdx.app.getPreferences(gameFolder + "_scores_time3");  
		prefsScoresTime4 = Gdx.app.getPreferences(gameFolder + "_scores_time4");  
		prefsScoresTime5 = Gdx.app.getPreferences(gameFolder + "_scores_time5");  
		prefsScoresTime6 = Gdx.app.getPreferences(gameFolder + "_scores_time6");  
		
		txtBounds = new BitmapFont.TextBounds();
		
		// Load fonts
		if(ss >  0 && ss < 1){	
    		font = new BitmapFont(Gdx.files.internal("data/fonts/font14.fnt"), false);
    		fontButton = new BitmapFont(Gdx.files.internal("data/fonts/font14.fnt"), false);
    		fontTitle = new BitmapFont(Gdx.files.internal("data/fonts/font16.fnt"), false);
		}else if(ss >= 1 && ss < 1.5){	
    		font = new BitmapFont(Gdx.files.internal("data/fonts/font20.fnt"), false);
    		fontButton = new BitmapFont(Gdx.files.internal("data/fonts/font20.fnt"), false);
    		fontTitle = new BitmapFont(Gdx.files.internal("data/fonts/font24.fnt"), false);
		}else if(ss >= 1.5){	
    		font = new BitmapFont(Gdx.files.internal("data/fonts/font32.fnt"), false);
    		fontButton = new BitmapFont(Gdx.files.internal("data/fonts/font32.fnt"), false);
    		fontTitle = new BitmapFont(Gdx.files.internal("data/fonts/font48.fnt"), false);
		}

		obj = new GameObject();
		
		stage = new Stage(W, H, false);
		
		// Groups are layers; InitScreen adds them to the stage in a fixed order every time it
		// rebuilds.
		grpBG = new Group("bg");
		grpButton = new Group("button");
		grpField = new Group("field");
		grpGame = new Group("game");
		grpMelody = new Group("melody");
		grpSplash = new Group("Splash");
		
		imgBGMenu = new Texture(Gdx.files.internal("data/images/bgMenu.jpg"));
		imgBGOptions = new Texture(Gdx.files.internal("data/images/bgOptions.jpg"));
		imgBGSplash = new Texture(Gdx.files.internal("data/images/bgSplash.png"));
		imgButton = new Texture(Gdx.files.internal("data/images/buttonBG.png"));		
		imgButtonMenu = new Texture(Gdx.files.internal("data/images/ButtonMenu.png"));
		imgButtonMelody = new Texture(Gdx.files.internal("data/images/ButtonMusic.png"));
		imgButtonPause = new Texture(Gdx.files.internal("data/images/ButtonPause.png"));
		imgButtonSound = new Texture(Gdx.files.internal("data/images/ButtonSound.png"));		
		imgButtonLeft = new Texture(Gdx.files.internal("data/images/ButtonLeft.png"));
		imgButtonRight = new Texture(Gdx.files.internal("data/images/ButtonRight.png"));
		imgButtonPlay = new Texture(Gdx.files.internal("data/images/ButtonPlay.png"));
		imgDot = new Texture(Gdx.files.internal("data/images/dot.png"));
		imgField = new Texture(Gdx.files.internal("data/images/field.png"));
		imgNote = new Texture(Gdx.files.internal("data/images/note.png"));
		imgSplash = new Texture(Gdx.files.internal("data/images/splash.png"));		
		imgTitle = new Texture(Gdx.files.internal("data/images/title.png"));

		// Linear filtering keeps the title smooth when it is scaled by ss.
		imgTitle.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);		
		imgTitle.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
	    
        batch = new SpriteBatch();	
	
        // status must be set before InitScreen, which builds the screen for it.
        status = "menu";

		// Order matters: Init fills masMenu and the label tables, InitAudio loads the effects,
		// LoadInfo reads the chosen melody that LoadMasMelody then loads, and InitScreen runs
		// last.
		Init();
		InitAudio();
		LoadInfo();
		LoadMasMelody();
		InitScreen();		
	}

	// ========================================================= RESIZE
	public void resize(int width, int height)
	{		
		// Only the batch projection follows the new size; the camera and stage keep the size from
		// create.
		batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
	}
	
	// ========================================================= RENDER
	public void render(){         
		// Touch position is sampled once per frame for TouchTile.
		dt = Gdx.graphics.getDeltaTime();
		mouseX = input.getX();
		// Input y grows downwards and stage y upwards. Example: H = 800 and a touch at y 100 gives
		// mouseY 700.
		mouseY = H - input.getY();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		batch.getProjectionMatrix().set(cam.combined);		
		batch.begin();
		batch.setColor(Color.WHITE);
		// The game screen runs the full game step, the melody screen only ticks the preview timer,
		// and the menu screen drives note loading.
		if(status == "game"){
			DrawScreenGame();
		}else if(status == "melody"){
			CountTime();
		}else if(status == "menu"){
			DrawScreenMenu();
		}
		batch.end();
		
		// The stage acts and draws after the batch ends, so the UI is drawn over anything the
		// batch drew.
		stage.act(dt);
		stage.draw();
	}
	
	// ========================================================= DRAW METHODS	
	public void DrawScreenGame(){
		// Taps are checked and the result-panel timer advances even while paused, since ShowSplash
		// sets paused and the panel still has to appear.
		CheckControls();				
		CountTimeStats();		
		
		if(!paused){	
			
			// Only arcade mode scrolls every frame; classic and time modes move the field one cell
			// per correct tap in PlayNote.
			if(start && mode == 2){
				MoveTiles(speed);
			}
	
			CountTime();
			DrawText();
		}
	}
	
	public void DrawScreenMenu(){		
		// Loads one note per frame so the loading label can update between sounds. Example: with
		// 88 names, countLoad 44 shows 50%; once all are loaded the label hides and the menu is
		// built.
		if(!load){		
			if(countLoad < masNoteSound.length){
				masSound.add(NewSound("data/sounds/notes/"+masNoteSound[countLoad]+".mp3"));
				lblLoad.setText("LOADING NOTES: "+Integer.toString(countLoad * 100 / masNoteSound.length)+"%");
				countLoad++;
			}else{
				lblLoad.visible = false;
				load = true;
				InitMenu();
			}
		}         
	}	
	
	public void DrawText(){
		// Runs only while unpaused, so the bar freezes when a splash appears.
		lblScore.setText(StringScore+": "+Integer.toString(score));
		lblTime.setText(GameTime);
	}
	
	// ========================================================= SCREEN INIT
	public void InitScreen(){
		// Every screen change starts from an empty stage and empty groups, so no actor from the
		// last screen survives.
		stage.clear();
		grpBG.clear();
		grpButton.clear();
		grpGame.clear();
		grpField.clear();
		grpMelody.clear();
		grpSplash.clear();		
			
		if(status.equals("menu")){	
			InitBG(imgBGMenu);
			InitTitle();	
			// Before the notes are loaded, the menu shows only the loading label; DrawScreenMenu
			// builds the menu once loading finishes.
			if(!load){
				LoadNotes();
			}else{
				InitMenu();				
			}
			
			myFunction.ShowAds(true);
		}else if(status.equals("color")){
			InitBG(imgBGOptions);
			InitColor();
		}else if(status.equals("melody")){
			InitScreenMelody();
		}else if(status.equals("size")){
			InitBG(imgBGOptions);
			InitSize();
		}else if(status.equals("mode")){
			InitBG(imgBGOptions);
			InitMode();	
		}else if(status.equals("note")){
			InitBG(imgBGOptions);
			InitNote();		
		}else if(status.equals("speed")){
			InitBG(imgBGOptions);
			InitSpeed();	
		}else if(status.equals("time")){
			InitBG(imgBGOptions);
			InitTime();
		}else if(status.equals("game")){	
			InitScreenGame();
		}else{
			InitBG(imgBGOptions);
			InitTextTitle();			
			if(status.equals("scores")){
				// The score screen opens on the tabs of the current game mode.
				bmode = mode;
				InitButtonMode();
				InitButtonMode2();
				InitTextScores();
			}		
			if(status.equals("credits")){				
				InitTextCredits();
			}			
			if(status.equals("help")){
				InitTextHelp();
			}				
		}	
		
		// Every screen but the menu gets the menu button in its top-right corner.
		if(!status.equals("gpgs") && !status.equals("menu")){
			InitButtonMenu();
		}		
	
		// Groups are added in this order, so later groups draw on top: the splash covers the game,
		// and the game layer covers the field.
		stage.addActor(grpBG);
		stage.addActor(grpButton);
		stage.addActor(grpField);
		stage.addActor(grpMelody);
		stage.addActor(grpGame);
		stage.addActor(grpSplash);		
	}
	
	public void InitText(){
		// Builds the top score bar between the pause and menu buttons: its width is W minus one
		// button and a margin on each side, and it is centred.
		rect = new TextureRegion(imgButton, 0, 0, 256, 64);		
		btn = new Button(rect);
		btn.width = W - (bw + ss * 16) * 2;
		btn.height = bh;
		btn.x = (W - btn.width) / 2;
		btn.y = H - btn.height - 8 * ss;
		grpGame.addActor(btn);
		
		// Score sits at the left end of the bar and the time at the right end.
		lblScore = new Label(StringScore+": ", new Label.LabelStyle(fontTitle, fontTitle.getColor()));
		lblScore.x = btn.x + 16 * ss;
		lblScore.y = btn.y + (btn.height - lblScore.height) / 2 + 2 * ss;
		grpGame.addActor(lblScore);	
		
		lblTime = new Label(GameTime, new Label.LabelStyle(fontTitle, fontTitle.getColor()));
		lblTime.x = btn.x + btn.width - lblTime.width - 16 * ss;
		lblTime.y = btn.y + (btn.height - lblTime.height) / 2 + 2 * ss;
		grpGame.addActor(lblTime);
		
		lblFPS = new Label("", new Label.LabelStyle(font, font.getColor()));
		lblFPS.x = 12 * ss;
		lblFPS.y = H - 24 * ss;
	}
	
	public void InitMenu(){	
		// Lays the menu out as a zigzag: menuShift flips sign each item, so items alternate right
		// and left of centre, and each item drops half a row step. Example at ss 1, W 480, H 800:
		// menuStartX is 160 and the shift 88, so items sit at x 248 and 72, and item 0 is at y 544
		// and item 1 at y 504.
		n = 0;		
		int menuShift =  (int) ((menuWidth / 2) + (8 * ss)); 
		menuStartX = (W - menuWidth) / 2;		
		menuStartY = (((H - (menuItems * (menuHeight + menuSpace) / 2)) + (menuSpace / 2)) / 2);
		
		for(int i = 0; i < menuItems; i++){				
			menuX = menuStartX + menuShift;
			menuY = menuStartY + (n * (menuHeight + menuSpace) / 2) + (menuHeight / 2);
			rect = new TextureRegion(imgButton, 0, 0, imgButton.getWidth() / 2, imgButton.getHeight());
			rect2 = new TextureRegion(imgButton, imgButton.getWidth() / 2, 0, imgButton.getWidth() / 2, imgButton.getHeight());
			// Each button is named "bMenu" plus its position, which the click listener maps to the
			// next screen.
			img = new Image(rect, Scaling.stretch, 0, "bMenu"+ n);
			img.width = menuWidth;
			img.height = menuHeight;
			img.x = menuX;
			img.y = H - menuY;
			img.setClickListener(new ClickListener(){
				public void click (Actor actor, float x, float y) {
					if(soundPlay) sndMenuSelect.play();							
					
					// The play button opens the option screen of the current mode: notes for
					// classic, speed for arcade, time for time mode.
					if(actor.name.equals("bMenu0")){						
						if(mode == 1) status = "note";
						if(mode == 2) status = "speed";
						if(mode == 3) status = "time";
					}						
					
					if(actor.name.equals("bMenu1")) status = "mode";						
					if(actor.name.equals("bMenu2")) status = "size";						
					if(actor.name.equals("bMenu3")) status = "melody";						
					if(actor.name.equals("bMenu4")) status = "color";						
					if(actor.name.equals("bMenu5")) status = "scores";						
					if(actor.name.equals("bMenu6")) status = "help";						
					if(actor.name.equals("bMenu7")) status = "credits";						
					
					if(actor.name.equals("bMenu8")){
						status = "exit";
						// The exit button ends the process at once.
						System.exit(0);
					}	
					
                    // Called before InitScreen; when the next screen is the menu, InitScreen calls
                    // ShowAds(true) again.
                    myFunction.ShowAds(false);
					InitScreen();
				}
			});
			grpGame.addActor(img);
			
			txtBounds = font.getBounds(masMenu.get(i));
			
			lbl = new Label(masMenu.get(i), new Label.LabelStyle(font, font.getColor()));
			// Centres the label using the text width measured just above.
			lbl.x = img.x + (img.width - txtBounds.width) / 2;
			lbl.y = img.y + (img.height - lbl.height) / 2;
			lbl.touchable = false;
			grpGame.addActor(lbl);
			
			// Item 4 is the colour entry, so a small swatch of the chosen colour column of
			// imgField is drawn after its label.
			if(i == 4){			
				rect = new TextureRegion(imgField, color * 128, 0, 128, 256);
				img = new Image(rect, Scaling.stretch, 0, String.valueOf(id));
				img.width = 16 * ss;
				img.height = 16 * ss;
				img.x = lbl.x + lbl.width + 8 * ss;
				img.y = lbl.y + (lbl.height - img.height - (4 * ss)) / 2;
				grpGame.addActor(img);
			}
			
			n++;
			// Flipping the shift puts the next item on the other side of centre.
			menuShift = -menuShift;
		}
	}
	
	/**
	 * Stores the score in the list chosen by mode and mode2, then shows the score screen; a pair
	 * that matches no list saves nothing.
	 */
	public void ShowScore(){	
		//Save score
		if(mode == 1 && mode2 ==  1) SaveScores(masScoresClassic1, prefsScoresClassic1);
		if(mode == 1 && mode2 ==  2) SaveScores(masScoresClassic2, prefsScoresClassic2);
		if(mode == 1 && mode2 ==  3) SaveScores(masScoresClassic3, prefsScoresClassic3);
		if(mode == 1 && mode2 ==  4) SaveScores(masScoresClassic4, prefsScoresClassic4);
		if(mode == 1 && mode2 ==  5) SaveScores(masScoresClassic5, prefsScoresClassic5);
		if(mode == 1 && mode2 ==  6) SaveScores(masScoresClassic6, prefsScoresClassic6);
			
		if(mode == 2 && mode2 ==  1) SaveScores(masScoresArcade1, prefsScoresArcade1);
		if(mode == 2 && mode2 ==  2) SaveScores(masScoresArcade2, prefsScoresArcade2);
		if(mode == 2 && mode2 ==  3) SaveScores(masScoresArcade3, prefsScoresArcade3);			
		if(mode == 2 && mode2 ==  4) SaveScores(masScoresArcade4, prefsScoresArcade4);
			
		if(mode == 3 && mode2 ==  1) SaveScores(masScoresTime1, prefsScoresTime1);
		if(mode == 3 && mode2 ==  2) SaveScores(masScoresTime2, prefsScoresTime2);
		if(mode == 3 && mode2 ==  3) SaveScores(masScoresTime3, prefsScoresTime3);	
		if(mode == 3 && mode2 ==  4) SaveScores(masScoresTime4, prefsScoresTime4);
		if(mode == 3 && mode2 ==  5) SaveScores(masScoresTime5, prefsScoresTime5);
		if(mode == 3 && mode2 ==  6) SaveScores(masScoresTime6, prefsScoresTime6);
		
		InitTextScores();		
		status = "scores";		
		InitScreen();
	}

	// ========================================================= LOAD INFO
	public void LoadInfo(){
		// Keys that were never saved read as 0 or false.
		gpgs = prefs.getBoolean("gpgs");			
		color = prefs.getInteger("color");		
		size = prefs.getInteger("size");		
		melody = prefs.getInteger("melody");		
		mode = prefs.getInteger("mode");		
		mode2 = prefs.getInteger("mode2");
		// color2 starts as the chosen colour until an arcade or time loop randomises it.
		color2 = color;
		
		// Zero means unset, so size, mode and mode2 get their defaults; color 0 and melody 0 are
		// valid first entries and are kept.
		if(size == 0) size = 4;
		if(mode == 0) mode = 1; 	
		if(mode2 == 0) mode2 = 1; 
		
		// Melodies are listed rowsMelody (10) per page, so the page is melody / rowsMelody + 1. Example:
		// melody 23 is in group 3.
		group = (melody / rowsMelody) + 1;
		// Score tabs open on the saved mode.
		bmode = mode;
		
		LoadScores(masScoresClassic1, prefsScoresClassic1);
		LoadScores(masScoresClassic2, prefsScoresClassic2);
		LoadScores(masScoresClassic3, prefsScoresClassic3);
		LoadScores(masScoresClassic4, prefsScoresClassic4);
		LoadScores(masScoresClassic5, prefsScoresClassic5);
		LoadScores(masScoresClassic6, prefsScoresClassic6);
				
		LoadScores(masScoresArcade1, prefsScoresArcade1);
		LoadScores(masScoresArcade2, prefsScoresArcade2);
		LoadScores(masScoresArcade3, prefsScoresArcade3);
		LoadScores(masScoresArcade4, prefsScoresArcade4);
				
		LoadScores(masScoresTime1, prefsScoresTime1);
		LoadScores(masScoresTime2, prefsScoresTime2);
		LoadScores(masScoresTime3, prefsScoresTime3);
		LoadScores(masScoresTime4, prefsScoresTime4);
		LoadScores(masScoresTime5, prefsScoresTime5);
		LoadScores(masScoresTime6, prefsScoresTime6);
	}
	
	public void LoadScores(Array<GameObject> mas, Preferences prefs){
		// Rebuilds exactly ten rows from keys "scores1".."scores10" and "time1".."time10"; a list
		// that was never saved gives ten rows with score 0.
		mas.clear();
		
		for(int i = 0;  i < 10; i++){
			obj = new GameObject();
			obj.score = prefs.getInteger("scores" + (i + 1));
			obj.textPlace = Integer.toString(i + 1);	
			obj.textUser = "Player";
			obj.textScores = Integer.toString(obj.score);
			obj.textTime = prefs.getString("time" + (i + 1));
		
			if(obj.textTime == ""){
				obj.textTime = "00:00:00";				
			}
			
			mas.add(obj);
		}
	}

	// ========================================================= SAVE INFO
	public void SaveInfo(){
		// Only the gpgs flag is written here; the other settings are saved in their screens' click
		// listeners.
		prefs.putBoolean("gpgs", gpgs);		
		prefs.flush();			
	}
	
	public void SaveScores(Array<GameObject> mas, Preferences prefs){		
		// Inserts the score into a ten-row list. Classic ranks lower scores higher and the other
		// modes higher ones; a row whose score is 0 counts as empty. This local found hides the
		// field of the same name.
		boolean found = false;
		
		for(int i = 0; i < mas.size; i++){
			obj = mas.get(i);
		
			// found stays true once set, so the new score goes in at the first row it beats.
			// Example in arcade: list 50, 30, 0 and score 40 insert at row 1, giving 50, 40, 30.
			if(mode == 1 && score < obj.score) found = true;		
			if(mode == 2 && score > obj.score) found = true;		
			if(mode == 3 && score > obj.score) found = true;		
			if(obj.score == 0 || (score > 0 && found)){
				obj2 = new GameObject();
				obj2.score = score;
				obj2.textPlace = Integer.toString(i + 1);	
				obj2.textUser = "Player";
				obj2.textScores = Integer.toString(score);
				obj2.textTime = GameTime;
				
				// Inserting and then popping keeps the list at ten rows, dropping the last one.
				mas.insert(i, obj2);	
				mas.pop();
				break;
			}		
		}
		
		// Writes back all ten rows, so the shifted rows get new keys too.
		for(int i = 0; i < mas.size; i++){
			obj = mas.get(i);
			prefs.putInteger("scores" + (i + 1), obj.score);	
			prefs.putString("time" + (i + 1), obj.textTime);
		}
		
		prefs.flush();	
	}	
	
	public void InitTextScores(){		
		// Shows the list for the current mode and sub-mode; a pair with no list leaves the field
		// empty.
		if(mode == 1 && mode2 ==  1) InitScores(masScoresClassic1);
		if(mode == 1 && mode2 ==  2) InitScores(masScoresClassic2);
		if(mode == 1 && mode2 ==  3) InitScores(masScoresClassic3);		
		if(mode == 1 && mode2 ==  4) InitScores(masScoresClassic4);
		if(mode == 1 && mode2 ==  5) InitScores(masScoresClassic5);
		if(mode == 1 && mode2 ==  6) InitScores(masScoresClassic6);
		
		if(mode == 2 && mode2 ==  1) InitScores(masScoresArcade1);
		if(mode == 2 && mode2 ==  2) InitScores(masScoresArcade2);
		if(mode == 2 && mode2 ==  3) InitScores(masScoresArcade3);		
		if(mode == 2 && mode2 ==  4) InitScores(masScoresArcade4);
		
		if(mode == 3 && mode2 ==  1) InitScores(masScoresTime1);
		if(mode == 3 && mode2 ==  2) InitScores(masScoresTime2);
		if(mode == 3 && mode2 ==  3) InitScores(masScoresTime3);
		if(mode == 3 && mode2 ==  4) InitScores(masScoresTime4);
		if(mode == 3 && mode2 ==  5) InitScores(masScoresTime5);
		if(mode == 3 && mode2 ==  6) InitScores(masScoresTime6);
	}

	public void InitScores(Array<GameObject> mas){	
		// Clears grpField and lays out one text row per entry in four columns at 40, 110, 240 and
		// 350 reference pixels. Rows start at (H + 8 line heights) / 2 and step down one line
		// each; example: H 800 and line height 20 put the first row at y 480 and the tenth at 300.
		grpField.clear();
		
		for(int i = 0; i < mas.size; i++){
			obj = mas.get(i);
			
			Label lblNum = new Label(Integer.toString(i + 1)+".", new Label.LabelStyle(font, font.getColor()));
			lblNum.x = 40 * ss;
			lblNum.y = ((H + font.getLineHeight() * 8 ) / 2) - (font.getLineHeight() * i);
			lblNum.touchable = false;
			grpField.addActor(lblNum);
			
			Label lblName = new Label(obj.textUser, new Label.LabelStyle(font, font.getColor()));
			lblName.x = lblNum.x + 70 * ss;
			lblName.y = lblNum.y;
			lblName.touchable = false;
			grpField.addActor(lblName);
			
			Label lblScore = new Label(obj.textScores, new Label.LabelStyle(font, font.getColor()));
			lblScore.x = lblNum.x + 200 * ss;
			lblScore.y = lblNum.y;
			lblScore.touchable = false;
			grpField.addActor(lblScore);
			
			Label lblTime = new Label(obj.textTime, new Label.LabelStyle(font, font.getColor()));
			lblTime.x = lblNum.x + 310 * ss;
			lblTime.y = lblNum.y;
			lblTime.touchable = false;
			grpField.addActor(lblTime);
		}
	}
	
	// ========================================================= INIT  MODE
	public void InitButtonMode(){
		// Builds one centred row of mode tabs. Start x is (W - cols * (w + gap) + gap) / 2;
		// example at ss 1, W 480, 3 tabs of 140 with gap 16: x is 14, 170 and 326, leaving 14 on
		// each side.
		masButtonMode.clear();
		
		int modeCols = masMode.length;
		int modeRows = 1;
		float modeWidth = 140 * ss;
		float modeHeight = 40 * ss;
		float modeSpaceX = 16 * ss;
		float modeSpaceY = 16 * ss;
		float modeStartX = ((W - (modeCols * (modeWidth + modeSpaceX))) + modeSpaceX) / 2;
		float modeStartY = (H - (3 * modeHeight));				
		
		for(int y = 0; y < modeRows; y++){
			for(int x = 0; x < modeCols; x++){
				id = y * modeCols + x + 1;
				float modeX = modeStartX + (x * (modeWidth + modeSpaceX));
				float modeY = modeStartY + (y * (modeHeight + modeSpaceY));
				
				rect = new TextureRegion(imgButton, 0, 0, 256, 64);	
				rect2 = new TextureRegion(imgButton, 256, 0, 256, 64);
				// The right half of imgButton is the selected look.
				if(id == mode) rect = rect2;
							
				// Named "mode" plus the mode number; the click reads the number back after those
				// four letters.
				img = new Image(rect, Scaling.stretch, 0, "mode"+ String.valueOf(id));
				img.width = modeWidth;
				img.height = modeHeight;
				img.x = modeX;
				img.y = modeY;
				img.setClickListener(new ClickListener(){
					public void click (Actor actor, float x, float y) {		
						if(soundPlay) sndMenuSelect.play();								
						rect = new TextureRegion(imgButton, 0, 0, 256, 64);
						
						for(int i = 0; i < masButtonMode.size; i++){
							img = masButtonMode.get(i);
							img.setRegion(rect);
						}
						
						img = (Image) actor;
						rect = new TextureRegion(imgButton, 256, 0, 256, 64);
						img.setRegion(rect);
						
						bmode = Integer.parseInt(actor.name.substring(4, actor.name.length()));
						
						// Switching tabs rebuilds the sub-mode row for that mode and shows its
						// first list.
						if(bmode == 1){
							InitButtonMode2();
							InitScores(masScoresClassic1);
						}
						
						if(bmode == 2){
							InitButtonMode2();
							InitScores(masScoresArcade1);
						}
						
						if(bmode == 3){
							InitButtonMode2();
							InitScores(masScoresTime1);
						}
						
						// The first list is shown, so its button is the selected one.
						for(int i = 0; i < masButtonMode2.size; i++){
							masButtonMode2.get(i).setRegion(new TextureRegion(imgButton, i == 0 ? 256 : 0, 0, 256, 64));
						}
					}
				});
				grpGame.addActor(img);
				
				lbl = new Label(masMode[id - 1], new Label.LabelStyle(font, font.getColor()));
				lbl.x = img.x + (img.width - lbl.width) / 2;
				lbl.y = img.y + (img.height - lbl.height) / 2 + ( 2 * ss );
				lbl.touchable = false;
				grpGame.addActor(lbl);
				
				masButtonMode.add(img);
			}
		}	
	}
	
	public void InitButtonMode2(){	
		// Sub-mode tabs live alone in grpButton, so clearing it removes only the old row before a
		// new one is built.
		grpButton.clear();
		masButtonMode2.clear();
		
		int modeCols = 4;
		int modeRows = 1;
		
		// Tab count follows the browsed mode: six classic, four arcade or six time options.
		if(bmode == 1)	modeCols = masModeClassic.length;
		if(bmode == 2)	modeCols = masModeArcade.length;
		if(bmode == 3)	modeCols = masModeTime.length;
		
		float modeWidth = 64 * ss;
		float modeHeight = 40 * ss;
		float modeSpaceX = 8 * ss;
		float modeSpaceY = 8 * ss;
		// Arcade tabs are wider since their labels are words rather than numbers.
		if(bmode == 2) modeWidth = 100 * ss;
		
		float modeStartX = ((W - (modeCols * (modeWidth + modeSpaceX))) + modeSpaceX) / 2;
		// Placed 4.5 tab heights below the top, under the mode tabs that sit at 3.
		float modeStartY = (H - (4.5f * modeHeight));				
		
		for(int y = 0; y < modeRows; y++){
			for(int x = 0; x < modeCols; x++){
				id = y * modeCols + x + 1;
				float modeX = modeStartX + (x * (modeWidth + modeSpaceX));
				float modeY = modeStartY + (y * (modeHeight + modeSpaceY));
				
				rect = new TextureRegion(imgButton, 0, 0, 256, 64);	
				rect2 = new TextureRegion(imgButton, 256, 0, 256, 64);
				// Highlights the sub-mode of the last game.
				if(id == mode2) rect = rect2;
							
				// Named by the bare 1-based number that the click parses back.
				img = new Image(rect, Scaling.stretch, 0, String.valueOf(id));
				img.width = modeWidth;
				img.height = modeHeight;
				img.x = modeX;
				img.y = modeY;
				img.setClickListener(new ClickListener(){
					public void click (Actor actor, float x, float y) {		
						if(soundPlay) sndMenuSelect.play();								
						rect = new TextureRegion(imgButton, 0, 0, 256, 64);
						
						for(int i = 0; i < masButtonMode2.size; i++){
							img = masButtonMode2.get(i);
							img.setRegion(rect);
						}
						
						img = (Image) actor;
						rect = new TextureRegion(imgButton, 256, 0, 256, 64);
						img.setRegion(rect);		
							
						// The clicked number, together with the browsed mode, picks one of the
						// sixteen lists.
						num = Integer.parseInt(actor.name);
						
						if(bmode == 1 && num == 1)	InitScores(masScoresClassic1);
						if(bmode == 1 && num == 2)	InitScores(masScoresClassic2);
						if(bmode == 1 && num == 3)	InitScores(masScoresClassic3);
						if(bmode == 1 && num == 4)	InitScores(masScoresClassic4);			
						if(bmode == 1 && num == 5)	InitScores(masScoresClassic5);			
						if(bmode == 1 && num == 6)	InitScores(masScoresClassic6);			
						
						if(bmode == 2 && num == 1)	InitScores(masScoresArcade1);
						if(bmode == 2 && num == 2)	InitScores(masScoresArcade2);
						if(bmode == 2 && num == 3)	InitScores(masScoresArcade3);
						if(bmode == 2 && num == 4)	InitScores(masScoresArcade4); 
						
						if(bmode == 3 && num == 1)	InitScores(masScoresTime1);
						if(bmode == 3 && num == 2)	InitScores(masScoresTime2);		
						if(bmode == 3 && num == 3)	InitScores(masScoresTime3);		
						if(bmode == 3 && num == 4)	InitScores(masScoresTime4);		
						if(bmode == 3 && num == 5)	InitScores(masScoresTime5);		
						if(bmode == 3 && num == 6)	InitScores(masScoresTime6);		
					}
				});
				grpButton.addActor(img);
				
				masButtonMode2.add(img);
				
				// The label comes from the option table of the browsed mode.
				str = "";
				if(bmode == 1)	str = masModeClassic[id - 1];
				if(bmode == 2)	str = masModeArcade[id - 1];
				if(bmode == 3)	str = masModeTime[id - 1];
			
				lbl = new Label(str, new Label.LabelStyle(font, font.getColor()));
				lbl.x = img.x + (img.width - lbl.width) / 2;
				lbl.y = img.y + (img.height - lbl.height) / 2 + (2 * ss);
				lbl.touchable = false;
				grpButton.addActor(lbl);
			}
		}	
	}
	
	public void InitTextTitle(){
		// Picks the heading by status; for any other status str keeps whatever text an earlier
		// method left in it.
		if(status == "gpgs") str = "";				
		if(status == "scores") str = StringScores;				
		if(status == "help") str = StringHelp;				
		if(status == "credits") str = StringCredits;				
			
		lbl = new Label(str, new Label.LabelStyle(font, font.getColor()));
		lbl.x = (W - lbl.width) / 2;
		lbl.y = H - (lbl.height * 2);
		grpGame.addActor(lbl);			
	}
	
	public void InitButtonMenu(){			
		// Two 64 x 64 halves of the menu texture give the up and down looks.
		rect = new TextureRegion(imgButtonMenu, 64, 0, 64, 64);
		rect2 = new TextureRegion(imgButtonMenu, 0, 0, 64, 64);
		btn = new Button(rect, rect2);
		btn.width = bw;
		btn.height = bh;
		btn.x = W - btn.width - (8 * ss);
		btn.y = H - bh - (8 * ss);
		btn.setClickListener(new ClickListener(){
			public void click (Actor actor, float x, float y) {
				// The menu button is ignored while the result splash is up. Leaving a game clears
				// start, which stops timing, and leaving any screen clears play, which stops the
				// preview.
				if(!splash) {
					if(soundPlay) sndMenuSelect.play();

					if(status.equals("game")) {
						start = false;
					}
					play = false;						
					
					status = "menu";
					InitScreen();		
                    myFunction.ShowAds(true);
				}
			}
		});
		grpGame.addActor(btn);
	}	
	
	public void InitButtonPause(){	
		// The halves swap with the paused state, so the icon shows what a tap will do.
		rect = new TextureRegion(imgButtonPause, 0, 0, imgButtonPause.getWidth() / 2, imgButtonPause.getHeight());
		rect2 = new TextureRegion(imgButtonPause, imgButtonPause.getWidth() / 2, 0, imgButtonPause.getWidth() / 2, imgButtonPause.getHeight());		
		if(!paused) btnPause = new Button(rect2, rect);
		else btnPause = new Button(rect, rect2);		
		btnPause.width = bw;
		btnPause.height = bh;
		btnPause.x = 8 * ss;
		btnPause.y = H - bh - (8 * ss);
		grpGame.addActor(btnPause);
		btnPause.setClickListener(new ClickListener(){
			public void click (Actor actor, float x, float y) {
				if(!splash){
					if(soundPlay) sndMenuSelect.play();	
								
					// The button is rebuilt after each toggle, not restyled, so the new one picks
					// its halves from the new paused value.
					paused = !paused;					
					grpGame.removeActor(btnPause);						
					InitButtonPause();				
				}
			}
		});
	}
	
	public void InitButtonMelody(){	
		// Placed to the right of the pause button, so InitButtonPause must run first because this
		// reads btnPause.
		rect = new TextureRegion(imgButtonMelody, 0, 0, imgButtonMelody.getWidth() / 2, imgButtonMelody.getHeight());
		rect2 = new TextureRegion(imgButtonMelody, imgButtonMelody.getWidth() / 2, 0, imgButtonMelody.getWidth() / 2, imgButtonMelody.getHeight());		
		if(!music.isPlaying()) btnMelody = new Button(rect2, rect);
		else btnMelody = new Button(rect, rect2);		
		btnMelody.width = bw;
		btnMelody.height = bh;
		btnMelody.x = btnPause.x + (btnPause.width + (8 * ss));
		btnMelody.y = btnPause.y;
		grpGame.addActor(btnMelody);
		btnMelody.setClickListener(new ClickListener(){
			public void click (Actor actor, float x, float y) {
				if(!splash){
					if(soundPlay) sndMenuSelect.play();	
					
					// Ignored while paused; otherwise it toggles playback and rebuilds itself like
					// the pause button does.
					if(!paused){
						melodyPlay = !melodyPlay;						
	
						if(music.isPlaying()) music.stop();
						else music.play();
						
						grpGame.removeActor(btnMelody);						
						InitButtonMelody();	
					}				
				}
			}
		});
	}
	
	public void InitButtonSound(){	
		rect = new TextureRegion(imgButtonSound, 0, 0, imgButtonSound.getWidth() / 2, imgButtonSound.getHeight());
		// Also reads btnPause for its position, so the pause button must exist first.
		rect2 = new TextureRegion(imgButtonSound, imgButtonSound.getWidth() / 2, 0, imgButtonSound.getWidth() / 2, imgButtonSound.getHeight());		
		if(!soundPlay) btnSound = new Button(rect2, rect);
		else btnSound = new Button(rect, rect2);		
		btnSound.width = bw;
		btnSound.height = bh;
		btnSound.x = btnPause.x + 1 * (btnPause.width + (8 * ss));
		btnSound.y = btnPause.y;
		grpGame.addActor(btnSound);
		btnSound.setClickListener(new ClickListener(){
			public void click (Actor actor, float x, float y) {
				if(!splash){
					if(soundPlay) sndMenuSelect.play();	
					
					// Only a tap made while unpaused flips soundPlay; the click sound plays before
					// the flip.
					if(!paused){
						soundPlay = !soundPlay;						
						grpGame.removeActor(btnSound);						
						InitButtonSound();					
					}				
				}
			}
		});
	}
	
	public void InitButtonLeft(){	
		// Pages back through melody groups, wrapping from 1 to groupMax. InitMelody redraws only
		// grpMelody, so the arrows stay in place.
		rect = new TextureRegion(imgButtonLeft, 0, 0, 128, 128);
		btn = new Button(rect);
		btn.width = bw * 1.3f;
		btn.height = bh * 1.3f;
		btn.x = W / 2 - btn.width - (btn.width / 4);
		btn.y = btn.height / 2;
		btn.setClickListener(new ClickListener(){
			public void click (Actor actor, float x, float y) {
				if(soundPlay) sndMenuSelect.play();		
					
				if(group > 1) group--;
				else group = groupMax;
					
				InitMelody();
			}					
		});
		grpGame.addActor(btn);
	}
	
	public void InitButtonRight(){	
		// Pages forward, wrapping from groupMax back to 1.
		rect = new TextureRegion(imgButtonRight, 0, 0, 128, 128);
		btn = new Button(rect);
		btn.width = bw * 1.3f;
		btn.height = bh * 1.3f;
		btn.x = W / 2 + (btn.width / 4);
		btn.y = btn.height / 2;
		btn.setClickListener(new ClickListener(){
			public void click (Actor actor, float x, float y) {
				if(soundPlay) sndMenuSelect.play();		
					
				if(group < groupMax) group++;
				else group = 1;
					
				InitMelody();
			}					
		});
		grpGame.addActor(btn);
	}
	
	public void InitAudio(){	
		// Effect sounds; dispose frees all four.
		sndApplause =  NewSound("data/sounds/applause.mp3");	
		sndMenuEnter =  NewSound("data/sounds/menuEnter.wav");	
		sndMenuSelect =  NewSound("data/sounds/menuSelect.wav");	
		sndSplash =  NewSound("data/sounds/splash.wav");	
	}
	
	public Music NewMusic(String file) {
        // Loads from internal assets; the caller owns the result and must dispose it.
        return Gdx.audio.newMusic(Gdx.files.getFileHandle(file, Files.FileType.Internal));
    }
	   
    public Sound NewSound(String file) {        
        return Gdx.audio.newSound(Gdx.files.getFileHandle(file, Files.FileType.Internal));
    }

	public void LoadNotes(){
		// Only shows the label and resets the counter; DrawScreenMenu does the loading itself, one
		// sound per frame.
		lblLoad = new Label("LOADING NOTES: 0%", new Label.LabelStyle(fontTitle, fontTitle.getColor()));
		lblLoad.x = (W - lblLoad.width) / 2;
		lblLoad.y = (H - lblLoad.height) / 2;
		grpGame.addActor(lblLoad);	
		
		// Runs only while load is false.
		masSound.clear();
		countLoad = 0;
	}

	
	// ========================================================= SCREEN GAME
	public void InitScreenGame() {
		// Order matters: InitField sets fw, fh, cw and ch from size, InitDot adds the time bar in
		// mode 3, StartUp resets the counters, and InitButtonPause comes after InitText so its
		// button draws over the bar.
		masTextScore.clear();

		InitMas();
		InitField();
		InitDot();
		// Reloading the chosen melody also discards any preview started on the melody screen. A
		// random colour from an earlier run goes back to the chosen one.
		LoadMelody(melody);
		color2 = color;
		StartUp();
		InitText();	
		InitButtonPause();
	}
	
	public void StartUp(){		
		// Timing does not start here; start is set only when the START tile is tapped.
		num = 0;		
		count = 0;
		score = 0;
		note = 0;
		countSec = 0;
		countMin = 0;
		countHour = 0;
		frameStats = 0;					
		hit = 0;
		hitBad = 0;
		
		splash = false;
		paused = false;
		stats = false;
				
		GameTime = "00:00:00";
	}
	
	// ========================================================= DRAW SCREEN GAME
	public void InitBG(Texture img){
		// The 600 x 1024 background region is stretched to the full screen whatever its aspect.
		rect = new TextureRegion(img, 0, 0, 600, 1024);
		actor = new Image(rect);
		actor.width = W;
		actor.height = H;
		grpBG.addActor(actor);	
	}
	
	public void InitTitle(){
		// Scaled title pinned to the top centre.
		rect = new TextureRegion(imgTitle, 0, 0, 512, 128);
		actor = new Image(rect);
		actor.width = 512 * ss;
		actor.height = 128 * ss;
		actor.x = (W - actor.width) / 2;
		actor.y = H - actor.height;
		grpGame.addActor(actor);			
	}	
	
	public void InitField(){		
		// The grid is size by size, plus one extra row above the screen. Example: W 480, H 800 and
		// size 4 give cw 120 and ch 200, and rows 0 to 4 at y 800, 600, 400, 200 and 0.
		fw = size; 
		fh = size; 
		cw = W / fw;
		ch = H / fh;
		sy = -(int) ch;
		
		masField.clear();
		
		for(int y = 0; y < fh + 1; y++){
			// One random column per row becomes the black tile.
			rnd = (int) (Math.random() * fw);
						
		    for(int x = 0; x < fw; x++){
		    	obj = new GameObject();
		    	// Names are "field" plus the index, which GetFieldID reads back.
		    	obj.id = (fw * y + x);
		    	obj.name = "field" + obj.id;
		    	obj.width = cw;
		    	obj.height = ch;
		    	obj.x = sx + (x * cw);
		    	obj.y = H - (sy + ch + (y * ch));
		    	obj.type = 0;		    	
		    	obj.start = false;
		    	
		    	if(x == rnd) obj.type = 1;
		    	
		    	// The texture column comes from the colour and the row from the type: type 0 uses
		    	// the top 256 pixels and type 1 the next band.
		    	AddRegion(grpField, obj, imgField, color * 128, obj.type * 256, 128, 256);
		    	masField.add(obj);       
		    	
		    	// The black tile of the bottom row, the only row fully on screen at its base,
		    	// carries START; tapping it begins timing.
		    	if(y == fh && x == rnd){
		    		obj.start = true;		    	
		    		lblStart = new Label("START", new Label.LabelStyle(font, font.getColor()));
					lblStart.x = obj.x + (obj.width - lblStart.width) / 2;
					lblStart.y = obj.y + (obj.height - lblStart.height) / 2;
					grpGame.addActor(lblStart);
		    	}
		    }
		}			
	}

	public void PlayNote(GameObject obj){		
		// Looks up the next note's name in masNoteSound and plays the sound at the same index; a
		// name with no match plays nothing.
		for(int i = 0; i < masNoteSound.length; i++){
			if(masNoteSound[i].equals(masNote[note+1])){
				if(soundPlay) masSound.get(i).play();
				break;				
			}
		}
		
		// notes limits taps per run. Example: with 40 notes the 40th correct tap reaches note 39;
		// classic mode then shows the win splash.
		if(note < notes - 1) {
			note++;
		}else {
			if(mode == 1){
				note = 0;
				ShowSplash("win");
			}
			
			// Arcade and time modes loop instead: arcade speeds up by one pixel per frame, and a
			// random melody and black-tile colour follow.
			if(mode > 1){
				note = 0;
				if(mode == 2) speed += 1f;
				color2 = (int)(Math.random() * colorNum);		
				LoadMelody((int)(Math.random() * masMelody.size));
			}
		}	
		
		// Classic and time modes step the field down by one tile height per correct tap.
		if(mode == 1 || mode == 3) MoveTiles(obj.height);
	}

	public boolean CheckCorrect(GameObject obj3){
		// Arcade ordering rule: a tap counts only if every black tile lower on screen has already
		// been touched; with none below it returns true.
		for(int i = 0; i < masField.size; i++){   	
	    	obj2 = masField.get(i);

	    	if(obj2.type == 1 && obj2.y < obj3.y){
	    		if(!obj2.touched) return false;
	    	}
		}
		
		return true;
	}
		
	public void LoadMelody(int melody){	
		// Points masNote at the melody and restarts from its first note.
		masNote = masMelody.get(melody);
		note = 0;
	}
	
	public void InitDot(){
		// Only time mode gets the countdown bar; CountTime shrinks its scaleX as seconds pass.
		if(mode == 3){
			timeout = new Image(imgDot);
			timeout.width = W - (8 * ss);
			timeout.height = 8 * ss;
			timeout.x = (W - timeout.width) / 2;
			timeout.y = H - bw - (24 * ss);
			grpGame.addActor(timeout);
		}		
	}
	
	public int GetFieldID(String Name){	
		// Drops the five-letter prefix: "field12" gives 12.
		return Integer.valueOf(Name.substring(5, Name.length()));	
	}
	
	public void MoveTiles(float speed){	
		// Moves every tile down by speed. A row that falls a full tile below the screen wraps up
		// by (fh + 1) tiles; example with ch 200 and fh 4: y -200 becomes 800, just above the top.
		for(int y = 0; y < fh + 1; y++){
			// A new random column per row; it only matters for rows that wrap on this call, since
			// a row's tiles share y and wrap together.
			rnd = (int) (Math.random() * fw);
						
		    for(int x = 0; x < fw; x++){
		    	id = (fw * y + x);
		    	GameObject obj = masField.get(id);	
		    					
		    	obj.y -= speed;
		    			    	  		    						    	
		    	if(obj.y <= -obj.height){  
		    		// In arcade and time modes, an untouched black tile leaving the bottom ends
		    		// the run through ShowSplash.
		    		if(mode > 1){
			    		if(obj.type == 1 && !obj.touched){
			    			ShowSplash("win");	
			    		}  		    		
		    		}
		    		
		    		obj.y += (fh + 1) * obj.height;
		    		// A wrapped tile comes back untouched, white unless it is the row's new black
		    		// tile.
		    		obj.yp = 0;
		    		obj.type = 0;
		    		obj.touched = false;
		    		
		    		if(x == rnd) obj.type = 1;
		    		
		    		// Classic uses the chosen colour for all tiles; the other modes draw black
		    		// tiles in color2.
		    		if(mode == 1){
		    			rect = new TextureRegion(imgField, color * 128, obj.type * 256, 128, 256);		    		
		    		}else{
		    			if(obj.type == 0){
		    				rect = new TextureRegion(imgField, color * 128, obj.type * 256, 128, 256);		    		
		    			}
		    			if(obj.type == 1){
		    				rect = new TextureRegion(imgField, color2 * 128, obj.type * 256, 128, 256);		    		
		    			}
		    		}
		    		obj.img.setRegion(rect);		    		
		    	}
		    		    		    					    	
		    	// The image only follows when its y is copied from the object.
		    	obj.img.y = obj.y;
		    }
		}	
	}

	public void LoadMasMelody(){
		// Joins all melody sets and then loads the saved one, so melody must be below the joined
		// count.
		masMelody.clear();
				
		for(int i = 0; i < melody1.masMelody.length; i++){
			masMelody.add(melody1.masMelody[i]);					
		}
				
		for(int i = 0; i < melody2.masMelody.length; i++){
			masMelody.add(melody2.masMelody[i]);					
		}
		
		for(int i = 0; i < melody3.masMelody.length; i++){
			masMelody.add(melody3.masMelody[i]);					
		}
		
		for(int i = 0; i < melody4.masMelody.length; i++){
			masMelody.add(melody4.masMelody[i]);					
		}
		
		for(int i = 0; i < melody5.masMelody.length; i++){
			masMelody.add(melody5.masMelody[i]);					
		}
			
		LoadMelody(melody);
	}

	public void PlayMelody(){
		// Preview step called every 0.3 s. It plays indexes 1 to noteMax; example: a 31-entry
		// melody gives noteMax 30, plays indexes 1 to 30, then clears play.
		if(note < noteMax){				
			for(int i = 0; i < masNoteSound.length; i++){
				if(masNoteSound[i].equals(masNote[note+1])){
					if(soundPlay) masSound.get(i).play();
					break;				
				}
			}
			
			note++;
		}else{
			play = false;
		}
	}
	
	public void InitMas(){
		// 81 cells is a 9 x 9 grid, larger than the 8 x 8 maximum size.
		mas = new int[81];
    	mas2 = new int[81];     	
	}
	
	public void ShowField(int[] mas){
		// Logs the grid a row at a time, padding single digits with a space so columns line up.
		String fieldString = "";
		
		for(int y = 0; y < fh; y++){							
    		for(int x = 0; x < fw; x++){
    			if(mas[fw * y + x] < 10) fieldString = fieldString +" "+ mas[fw * y + x] + ", ";
    			else fieldString = fieldString + mas[fw * y + x] + ", ";				    					    						
    		}  
    		
    		log(fieldString);
    		fieldString = "";
    	}
		
		log("");
	}
	
	// ========================================================= OTHER METHODS	
	public void log(int input){
		// Logs with an empty tag.
		Gdx.app.log("", Integer.toString(input));
	}
	
	public void log(float input){
		Gdx.app.log("", Float.toString(input));
	}
	
	public void log(String input){
		Gdx.app.log("", input);
	}
	
	
	// ========================================================= ACTOR LISTENER
	public void AddImage(Group grp, GameObject obj, Texture img) { 
	    // Image sized and placed from the object, with no name.
	    obj.img = new Image(img);

	    obj.img.width = obj.width;
	    obj.img.height = obj.height;

	    obj.img.x = obj.x;
	    obj.img.y = obj.y;

	    grp.addActor(obj.img);
	}

	/**
	 * The image gets obj.name as its actor name, and its origin is centred so scaling and rotation
	 * work around the tile centre.
	 */
	public void AddRegion(Group grp, GameObject obj, Texture img, int x, int y, int w, int h) { 
	    rect = new TextureRegion(img, x, y, w, h);
	    obj.img = new Image(rect, Scaling.stretch, 0, obj.name);

	    obj.img.width = obj.width;
	    obj.img.height = obj.height;

	    obj.img.originX = obj.width / 2;
	    obj.img.originY = obj.height / 2;

	    obj.img.x = obj.x;
	    obj.img.y = obj.y;    

	    grp.addActor(obj.img);
	}
	
	// ========================================================= COUNT TIME
	public void CountTime(){
		// Runs only while start is set, so time and the classic score freeze during splashes and
		// before START.
		if(start){
			curFrame += dt;
				
			// Two per frame, wrapping at 99, so the last field shows even values 00 to 98 per
			// frame rather than milliseconds.
			countMSec += 2;
			
			// Classic score is a frame count, which is why SaveScores ranks lower classic scores
			// higher.
			if(mode == 1) score++;
			
			if(countMSec >= 99) countMSec = 0;
			
			// Each full second adds one; the time beyond one second is dropped when curFrame
			// resets.
			if(curFrame >= 1){				
				curFrame = 0;	
				countSec ++;	
				
				if(mode == 3){
					// Shrinks the time bar. Example: timeMax 20 at second 5 gives scaleX 0.75; at
					// second 20 the run ends.
					timeout.scaleX = 1 - ((float)countSec / timeMax);
					
					if(countSec == timeMax) ShowSplash("win");	
				} 
				
				// Minutes roll over every 60 seconds; hours are not shown.
				if(countSec == 60){
					countSec = 0;	
					countMin ++;	
				}			
			}
			
			// Pads each part to two digits.
			if(countMSec < 10) GameTimeMSec = "0"+countMSec;
			else GameTimeMSec = Integer.toString(countMSec);
				
			if(countSec < 10) GameTimeSec = "0"+countSec;
			else GameTimeSec = Integer.toString(countSec);
			
			if(countMin < 10) GameTimeMin = "0"+countMin;
			else GameTimeMin = Integer.toString(countMin);
			
			GameTime = GameTimeMin +":"+ GameTimeSec +":"+ GameTimeMSec;
		}
		
		// The preview timer runs on the melody screen and in unpaused game frames.
		if(play){
			frameMelody += dt;
				
			if(frameMelody >= 0.3f){	
				frameMelody = 0;
				PlayMelody();
			}
		}
	}

	public void CountTimeStats(){
		if(stats){
			frameStats += dt;
				
			// Fires once, half a second after ShowSplash, then clears stats so the panel is not
			// added again.
			if(frameStats >= 0.5f){	
				frameStats = 0;
				stats = false;
				ShowSplashStats(splashResult);
			}
		}
	}

	public void CheckControls(){
		// justTouched fires once per touch, so a held finger does not repeat the tap. A touch that a
		// button took is not a tap on the tile beneath it.
		if(input.justTouched() && !buttonOver){							
			TouchTile();
		}
		
		if(input.isTouched()){							
			
		}
	}
	
	public void ShowSplash(String result){
		// Freezes the run: paused stops movement and timing, splash blocks taps and buttons, start
		// stops timing, and stats schedules the result panel.
		paused = true;
		splash = true;
		start = false;
		stats = true;
		splashResult = result;
	
		// The splash sound plays only for a win.
		if(soundPlay && splashResult.equals("win")) sndSplash.play();
		
		// A full-screen overlay in grpSplash covers the field until CloseSplash rebuilds the
		// screen.
		grpSplash.clear();	
			
		rect = new TextureRegion(imgBGSplash, 0, 0, 600, 1024);
		img = new Image(rect);
		img.width = W;
		img.height = H;
		grpSplash.addActor(img);			
	}	
	
	public void ShowSplashStats(String result){  
		// Centred 400 x 300 panel with a close button, the mode name, and either the score and
		// time or a retry line.
		img = new Image(imgSplash);			
		img.width = 400 * ss;
		img.height = 300 * ss;
		img.x = (W - img.width) / 2;
		img.y = (H - img.height) / 2;
		grpSplash.addActor(img);
		
		rect = new TextureRegion(imgButton, 0, 0, imgButton.getWidth() / 2, imgButton.getHeight());
		rect2 = new TextureRegion(imgButton, imgButton.getWidth() / 2, 0, imgButton.getWidth() / 2, imgButton.getHeight());
		btn = new Button(rect, rect2);

		btn.width = buttonWidth;
		btn.height = buttonHeight;
		btn.x = img.x + (img.width - btn.width) / 2;
		btn.y = (H/2) - (btn.height * 2);
		btn.setClickListener(new ClickListener(){
			public void click (Actor actor, float x, float y) {
				if(soundPlay) sndMenuSelect.play();	
					
				// Closing is the only way out of the splash, since the other buttons ignore taps
				// while it is up.
				CloseSplash();	
			}					
		});
		grpSplash.addActor(btn);
		
		lbl = new Label(StringClose, new Label.LabelStyle(font, font.getColor()));
		lbl.x = btn.x + (btn.width - lbl.width) / 2;
		lbl.y = btn.y + (btn.height - lbl.height) / 2;
		grpSplash.addActor(lbl);
		
		lbl = new Label(masMode[mode - 1], new Label.LabelStyle(fontTitle, fontTitle.getColor()));
		lbl.x = img.x + (img.width - lbl.width) / 2;
		lbl.y = img.y + img.height - (lbl.height * 2);
		grpSplash.addActor(lbl);		
						
		show = false;
		
		// Scores show for a classic win and for every arcade or time run; a classic loss shows the
		// retry line.
		if(mode == 1 && splashResult.equals("win")) show = true;			
		if(mode == 2 || mode == 3) show = true;
			
		if(show){
			lbl = new Label(StringScore+": "+score, new Label.LabelStyle(fontTitle, fontTitle.getColor()));
			lbl.x = img.x + (img.width - lbl.width) / 2;
			lbl.y = img.y + (img.height / 2) + lbl.height / 2;
			grpSplash.addActor(lbl);
						
			lbl = new Label(GameTime, new Label.LabelStyle(fontTitle, fontTitle.getColor()));
			lbl.x = img.x + (img.width - lbl.width) / 2;
			lbl.y = img.y + (img.height / 2) - lbl.height / 2;
			grpSplash.addActor(lbl);
		}
		else{			
			lbl = new Label("TRY AGAIN!", new Label.LabelStyle(fontTitle, fontTitle.getColor()));
			lbl.x = img.x + (img.width - lbl.width) / 2;
			lbl.y = img.y + (img.height / 2) + lbl.height / 2;
			grpSplash.addActor(lbl);			
		}
		
		myFunction.ShowAds(true);
	}
	
	public void CloseSplash(){			
		// Undoes arcade speedups and clears every run flag before saving.
		speed = speedOrg;
		paused = false;
		splash = false;
		start = false;
		play = false;	
		
		// Saves under the same rule as ShowSplashStats: a classic win, or any arcade or time run.
		if((mode == 1 && splashResult.equals("win")) || mode > 1){
			// Save scores       						
			if(mode == 1 && mode2 ==  1) SaveScores(masScoresClassic1, prefsScoresClassic1);
			if(mode == 1 && mode2 ==  2) SaveScores(masScoresClassic2, prefsScoresClassic2);
			if(mode == 1 && mode2 ==  3) SaveScores(masScoresClassic3, prefsScoresClassic3);			
			if(mode == 1 && mode2 ==  4) SaveScores(masScoresClassic4, prefsScoresClassic4);
			if(mode == 1 && mode2 ==  5) SaveScores(masScoresClassic5, prefsScoresClassic5);
			if(mode == 1 && mode2 ==  6) SaveScores(masScoresClassic6, prefsScoresClassic6);
				
			if(mode == 2 && mode2 ==  1) SaveScores(masScoresArcade1, prefsScoresArcade1);
			if(mode == 2 && mode2 ==  2) SaveScores(masScoresArcade2, prefsScoresArcade2);
			if(mode == 2 && mode2 ==  3) SaveScores(masScoresArcade3, prefsScoresArcade3);			
			if(mode == 2 && mode2 ==  4) SaveScores(masScoresArcade4, prefsScoresArcade4);
				
			if(mode == 3 && mode2 ==  1) SaveScores(masScoresTime1, prefsScoresTime1);
			if(mode == 3 && mode2 ==  2) SaveScores(masScoresTime2, prefsScoresTime2);
			if(mode == 3 && mode2 ==  3) SaveScores(masScoresTime3, prefsScoresTime3);	
			if(mode == 3 && mode2 ==  4) SaveScores(masScoresTime4, prefsScoresTime4);
			if(mode == 3 && mode2 ==  5) SaveScores(masScoresTime5, prefsScoresTime5);
			if(mode == 3 && mode2 ==  6) SaveScores(masScoresTime6, prefsScoresTime6);
		}
		
		// status is still "game", so InitScreen builds a fresh field for another run.
		InitScreen();		
		myFunction.ShowAds(false);
	}
	
	// ========================================================= SCREEN MENU
	public void InitColor(){  
		// One column of colorNum swatches. Button id is 1-based, colour is id - 1, and swatch x in
		// imgField is (id - 1) * 128.
		int colorCols = 1;
		int colorRows = colorNum;
		float colorWidth = 160 * ss;
		float colorHeight = 64 * ss;
		float colorSpaceX = 16 * ss;
		float colorSpaceY = 16 * ss;
		float colorStartX = ((W - (colorCols * (colorWidth + colorSpaceX))) + colorSpaceX) / 2;
		float colorStartY = (H - (5 * (colorHeight + colorSpaceY)) - colorSpaceY) / 2;
		
		for(int y = 0; y < colorRows; y++){
			for(int x = 0; x < colorCols; x++){
				id = y * colorCols + x + 1;
				float colorX = colorStartX + (x * (colorWidth + colorSpaceX));
				float colorY = colorStartY + (y * (colorHeight + colorSpaceY));
						
				rect = new TextureRegion(imgField, (id-1) * 128, 0, 128, 256);
				img = new Image(rect, Scaling.stretch, 0, String.valueOf(id));
				img.width = colorWidth;
				img.height = colorHeight;
				img.x = colorX;
				// Rows go downwards from the top because y is H minus the row offset.
				img.y = H - colorY;				
				img.setClickListener(new ClickListener(){
					public void click(Actor actor, float x, float y) {
							if(soundPlay) sndMenuSelect.play();	
							// Example: swatch 3 sets color 2, saves it and returns to the menu.
							color =  Integer.parseInt(actor.name) - 1;
							prefs.putInteger("color", color);		
							prefs.flush();	
							status = "menu";
							InitScreen();
					}
				});
				grpGame.addActor(img);							
			}
		}
	}
	
	public void InitScreenMelody(){
		// Background first, then the page, then the paging arrows.
		InitBG(imgBGOptions);
		InitMelody();
		InitButtonLeft();
		InitButtonRight();
	}
	
	public void InitMelody(){
		// Rebuilds one page of rowsMelody rows. Each row has a select button named by its melody
		// index and a preview button named "play" plus that index.
		masButtonMelody.clear();
		masButtonMelodyPlay.clear();
		n = 0;
		
		grpMelody.clear();
		// Centres the page vertically; y is taken downwards from the top.
		melodyStartY = (H - ((rowsMelody - 2) * (melodyHeight + melodySpaceY)) - melodySpaceY) / 2;
		
		for(int i = 0; i < rowsMelody; i++){
			// id = (group - 1) * rowsMelody + i. With groupMax 5 and rowsMelody 10 this reaches 49, so
			// masMelody needs at least 50 entries. Example: group 3 shows ids 20 to 29, labelled 21 to 30.
			id = (group - 1) * rowsMelody + i;
			melodyX = (int) (8 * ss);			
			melodyY = melodyStartY + (melodyHeight + melodySpaceY) * i;
			rect = new TextureRegion(imgButton, 0, 0, 256, 64);
			rect2 = new TextureRegion(imgButton, 256, 0, 256, 64);
			if(id == melody) rect = rect2;						
			img = new Image(rect, Scaling.stretch, 0, String.valueOf(id));
			img.width = melodyWidth;
			img.height = melodyHeight;
			img.x = melodyX;
			img.y = H - melodyY;
			img.setClickListener(new ClickListener(){
				public void click (Actor actor, float x, float y) {									
					if(soundPlay) sndMenuSelect.play();								
					rect = new TextureRegion(imgButton, 0, 0, 256, 64);
					
					for(int i = 0; i < masButtonMelody.size; i++){
						img = masButtonMelody.get(i);
						img.setRegion(rect);
					}
					
					img = (Image) actor;
					rect = new TextureRegion(imgButton, 256, 0, 256, 64);
					img.setRegion(rect);									
					// Selection is saved at once; the game reads melody when it starts.
					melody =  Integer.parseInt(actor.name);
					prefs.putInteger("melody", melody);		
					prefs.flush();	
				}
			});
			grpMelody.addActor(img);
			
			str = (id + 1) + ". ";
			lbl = new Label(str, new Label.LabelStyle(font, font.getColor()));
			lbl.x = img.x + (16 * ss);
			lbl.y = img.y + (img.height - lbl.height) / 2 + ( 2 * ss );
			lbl.touchable = false;
			grpMelody.addActor(lbl);
			
			// Index 0 of a melody is its title.
			str = masMelody.get(id)[0];
			lbl = new Label(str, new Label.LabelStyle(font, font.getColor()));
			lbl.x = img.x + (img.width - lbl.width) / 2;
			lbl.y = img.y + (img.height - lbl.height) / 2 + ( 2 * ss );
			lbl.touchable = false;
			grpMelody.addActor(lbl);				
			
			n++;
			
			masButtonMelody.add(img);			
			
			rect = new TextureRegion(imgButtonPlay, 0, 0, 128, 128);
			img = new Image(rect, Scaling.stretch, 0, "play"+ String.valueOf(id));
			img.width = bw;
			img.height= 0.8f * bh;
			img.x = melodyX + melodyWidth + (8 * ss);
			img.y = H - melodyY;
			img.setClickListener(new ClickListener(){
				public void click (Actor actor, float x, float y) {								
					if(soundPlay) sndMenuSelect.play();								
					// Reads the index after the four-letter "play" prefix.
					num = Integer.parseInt(actor.name.substring(4, actor.name.length()));
					
					rect = new TextureRegion(imgButtonPlay, 0, 0, 128, 128);
					rect2 = new TextureRegion(imgButtonPlay, 128, 0, 128, 128);
					
					for(int i = 0; i < masButtonMelodyPlay.size; i++){
						img = masButtonMelodyPlay.get(i);
						img.setRegion(rect);
					}
					
					img = (Image) actor;	
					// Tapping the row that is already previewing stops it; tapping any other row
					// always starts that one.
					prePlay = !play;
					if(num != numPre) prePlay = true;	
					if(prePlay) img.setRegion(rect2);					
					else img.setRegion(rect);

					// Previewing replaces masNote and resets note, so the preview and the game
					// share the same note state.
					masNote = masMelody.get(num);
					note = 0;
					noteMax = masNote.length - 1;
					play = prePlay;
					numPre = num;
				}
			});
			grpMelody.addActor(img);
			
			masButtonMelodyPlay.add(img);
		}
	}
		
	public void InitSize(){	
		// Two columns by three rows; button id 1 to 6 maps to size id + 2. Example: id 2 sets size
		// 4, labelled "4 x 4".
		int sizeCols = 2;
		int sizeRows = 3;
		float sizeWidth = 160 * ss;
		float sizeHeight = 80 * ss;
		float sizeSpaceX = 16 * ss;
		float sizeSpaceY = 16 * ss;
		float sizeStartX = ((W - (sizeCols * (sizeWidth + sizeSpaceX))) + sizeSpaceX) / 2;
		float sizeStartY = (H - (1 * (sizeHeight + sizeSpaceY)) - sizeSpaceY) / 2;
		
		for(int y = 0; y < sizeRows; y++){
			for(int x = 0; x < sizeCols; x++){
				id = y * sizeCols + x + 1;
				float sizeX = sizeStartX + (x * (sizeWidth + sizeSpaceX));
				float sizeY = sizeStartY + (y * (sizeHeight + sizeSpaceY));
				
				rect = new TextureRegion(imgButton, 0, 0, 256, 64);	
				rect2 = new TextureRegion(imgButton, 256, 0, 256, 64);
				// The button for the current size is highlighted.
				if(id == size - 2) rect = rect2;
				
				img = new Image(rect, Scaling.stretch, 0, String.valueOf(id));
				img.width = sizeWidth;
				img.height = sizeHeight;
				img.x = sizeX;
				img.y = H - sizeY;
				img.setClickListener(new ClickListener(){
					public void click (Actor actor, float x, float y) {		
						if(soundPlay) sndMenuSelect.play();
						size =  Integer.parseInt(actor.name) + 2;
						prefs.putInteger("size", size);		
						prefs.flush();	
						status = "menu";
						InitScreen();
					}
				});
				grpGame.addActor(img);		
				
				str = masSize[id - 1];
				lbl = new Label(str, new Label.LabelStyle(fontTitle, fontTitle.getColor()));
				lbl.x = img.x + (img.width - lbl.width) / 2;
				lbl.y = img.y + (img.height - lbl.height) / 2 + ( 2 * ss );
				lbl.touchable = false;
				grpGame.addActor(lbl);
			}
		}
	}
	
	/**
	 * Three mode buttons in one column, ids 1 to 3 matching mode numbers.
	 */
	public void InitMode(){  		
		int modeCols = 1;
		int modeRows = 3;
		float modeWidth = 160 * ss;
		float modeHeight = 80 * ss;
		float modeSpaceX = 16 * ss;
		float modeSpaceY = 16 * ss;
		float modeStartX = ((W - (modeCols * (modeWidth + modeSpaceX))) + modeSpaceX) / 2;
		float modeStartY = (H - (1 * (modeHeight + modeSpaceY)) - modeSpaceY) / 2;
		
		for(int y = 0; y < modeRows; y++){
			for(int x = 0; x < modeCols; x++){
				id = y * modeCols + x + 1;
				float modeX = modeStartX + (x * (modeWidth + modeSpaceX));
				float modeY = modeStartY + (y * (modeHeight + modeSpaceY));
				
				rect = new TextureRegion(imgButton, 0, 0, 256, 64);	
				rect2 = new TextureRegion(imgButton, 256, 0, 256, 64);
				if(id == mode) rect = rect2;
							
				img = new Image(rect, Scaling.stretch, 0, String.valueOf(id));
				img.width = modeWidth;
				img.height = modeHeight;
				img.x = modeX;
				img.y = H - modeY;				
				img.setClickListener(new ClickListener(){
					public void click(Actor actor, float x, float y) {
						if(soundPlay) sndMenuSelect.play();	
						
						num =  Integer.parseInt(actor.name);
						mode =  num;
						prefs.putInteger("mode", mode);		
						prefs.flush();	
							
						bmode =  mode;
						// A new mode resets the sub-mode to 1 and the note count to its default.
						mode2 =  1;
						prefs.putInteger("mode2", mode2);		
						prefs.flush();	
						
						notes = notesOrg;
						status = "menu";
						InitScreen();
					}
				});
				grpGame.addActor(img);	
				
				str = masMode[id - 1];				
				lbl = new Label(str, new Label.LabelStyle(font, font.getColor()));
				lbl.x = img.x + (img.width - lbl.width) / 2;
				lbl.y = img.y + (img.height - lbl.height) / 2 + ( 2 * ss );
				lbl.touchable = false;
				grpGame.addActor(lbl);
			}
		}
	}
	
	/**
	 * Classic note options: id 1 to 6 needs id * stepNote notes, 20 to 120, and the click starts
	 * the game at once.
	 */
	public void InitNote(){  		
		int noteCols = 2;
		int noteRows = 3;
		float noteWidth = 160 * ss;
		float noteHeight = 80 * ss;
		float noteSpaceX = 16 * ss;
		float noteSpaceY = 16 * ss;
		float noteStartX = ((W - (noteCols * (noteWidth + noteSpaceX))) + noteSpaceX) / 2;
		float noteStartY = (H - (1 * (noteHeight + noteSpaceY)) - noteSpaceY) / 2;
		
		for(int y = 0; y < noteRows; y++){
			for(int x = 0; x < noteCols; x++){
				id = y * noteCols + x + 1;
				float noteX = noteStartX + (x * (noteWidth + noteSpaceX));
				float noteY = noteStartY + (y * (noteHeight + noteSpaceY));
				
				rect = new TextureRegion(imgButton, 0, 0, 256, 64);	
				rect2 = new TextureRegion(imgButton, 256, 0, 256, 64);
				if(id == mode2) rect = rect2;
							
				img = new Image(rect, Scaling.stretch, 0, String.valueOf(id));
				img.width = noteWidth;
				img.height = noteHeight;
				img.x = noteX;
				img.y = H - noteY;				
				img.setClickListener(new ClickListener(){
					public void click(Actor actor, float x, float y) {
						if(soundPlay) sndMenuSelect.play();	
						
						num =  Integer.parseInt(actor.name);
						mode2 =  num;
						prefs.putInteger("mode2", mode2);		
						prefs.flush();							
						// Example: id 3 sets notes 60 and saves mode2 3.
						notes =  num * stepNote;
						status = "game";
						InitScreen();
					}
				});
				grpGame.addActor(img);	
				
				str = Integer.toString(id * stepNote);
				lbl = new Label(str, new Label.LabelStyle(font, font.getColor()));
				lbl.x = img.x + (img.width - lbl.width) / 2;
				lbl.y = img.y + (img.height - lbl.height) / 2 + ( 2 * ss );
				lbl.touchable = false;
				grpGame.addActor(lbl);
				
				// A note icon is drawn in the corner of each option.
				Image img2 = new Image(imgNote, Scaling.stretch, 0, String.valueOf(id));
				img2.width = 48 * ss;
				img2.height = 48 * ss;
				img2.x = img.x + img.width - img2.width - (8 * ss);
				img2.y = img.y + (16 * ss);			
				grpGame.addActor(img2);					
			}
		}
	}
	
	/**
	 * Arcade speed options in a 2 x 2 grid; ids here run from 0, unlike the other option screens,
	 * so mode2 is id + 1.
	 */
	public void InitSpeed(){  		
		int speedCols = 2;
		int speedRows = 2;
		float speedWidth = 160 * ss;
		float speedHeight = 80 * ss;
		float speedSpaceX = 16 * ss;
		float speedSpaceY = 16 * ss;
		float speedStartX = ((W - (speedCols * (speedWidth + speedSpaceX))) + speedSpaceX) / 2;
		float speedStartY = (H - (0 * (speedHeight + speedSpaceY)) - speedSpaceY) / 2;		
		
		for(int y = 0; y < speedRows; y++){
			for(int x = 0; x < speedCols; x++){
				id = y * speedCols + x;
				float speedX = speedStartX + (x * (speedWidth + speedSpaceX));
				float speedY = speedStartY + (y * (speedHeight + speedSpaceY));
				
				rect = new TextureRegion(imgButton, 0, 0, 256, 64);	
				rect2 = new TextureRegion(imgButton, 256, 0, 256, 64);
				if(id == mode2 - 1) rect = rect2;
							
				img = new Image(rect, Scaling.stretch, 0, String.valueOf(id));
				img.width = speedWidth;
				img.height = speedHeight;
				img.x = speedX;
				img.y = H - speedY;				
				img.setClickListener(new ClickListener(){
					public void click(Actor actor, float x, float y) {
						if(soundPlay) sndMenuSelect.play();	
						
						num =  Integer.parseInt(actor.name);
						mode2 =  num + 1;
						prefs.putInteger("mode2", mode2);		
						prefs.flush();
						
						// Example: id 2 at ss 1.5 gives (8 + 2 * 2) * 1.5 = 18 pixels per frame;
						// speedOrg keeps it for CloseSplash.
						speed =  (speedNum + (num * stepSpeed)) * ss;
						speedOrg = speed;
						status = "game";
						InitScreen();
					}
				});
				grpGame.addActor(img);	
				
				lbl = new Label(masSpeed[id], new Label.LabelStyle(font, font.getColor()));
				lbl.x = img.x + (img.width - lbl.width) / 2;
				lbl.y = img.y + (img.height - lbl.height) / 2 +  ( 2 * ss );
				lbl.touchable = false;
				grpGame.addActor(lbl);
			}
		}
	}	
	
	/**
	 * Time options: id 1 to 6 gives id * stepTime seconds, 10 to 60.
	 */
	public void InitTime(){  		
		int timeCols = 2;
		int timeRows = 3;
		float timeWidth = 160 * ss;
		float timeHeight = 80 * ss;
		float timeSpaceX = 16 * ss;
		float timeSpaceY = 16 * ss;
		float timeStartX = ((W - (timeCols * (timeWidth + timeSpaceX))) + timeSpaceX) / 2;
		float timeStartY = (H - (1 * (timeHeight + timeSpaceY)) - timeSpaceY) / 2;		
		
		for(int y = 0; y < timeRows; y++){
			for(int x = 0; x < timeCols; x++){
				id = y * timeCols + x + 1;
				float timeX = timeStartX + (x * (timeWidth + timeSpaceX));
				float timeY = timeStartY + (y * (timeHeight + timeSpaceY));
				
				rect = new TextureRegion(imgButton, 0, 0, 256, 64);	
				rect2 = new TextureRegion(imgButton, 256, 0, 256, 64);
				if(id == mode2) rect = rect2;
							
				img = new Image(rect, Scaling.stretch, 0, String.valueOf(id));
				img.width = timeWidth;
				img.height = timeHeight;
				img.x = timeX;
				img.y = H - timeY;				
				img.setClickListener(new ClickListener(){
					public void click(Actor actor, float x, float y) {
						if(soundPlay) sndMenuSelect.play();	
						
						num =  Integer.parseInt(actor.name);
						mode2 =  num;
						prefs.putInteger("mode2", mode2);		
						prefs.flush();
						// Example: id 4 sets timeMax 40 and mode2 4, then starts the game.
						timeMax =  num * stepTime;
						status = "game";
						InitScreen();
					}
				});
				grpGame.addActor(img);	
				
				str = Integer.toString(id * stepTime) + " sec";
				lbl = new Label(str, new Label.LabelStyle(font, font.getColor()));
				lbl.x = img.x + (img.width - lbl.width) / 2;
				lbl.y = img.y + (img.height - lbl.height) / 2 + ( 2 * ss );
				lbl.touchable = false;
				grpGame.addActor(lbl);
			}
		}
	}
	
	// ========================================================= HELP
	public void InitTextHelp(){
		// Centres each line horizontally; lines sit two line heights apart, and yStart lifts the
		// block by half its line count times the line height.
		for(int i = 0; i < masHelp.size; i++){
			str = masHelp.get(i);
			yStart = (int) (masHelp.size * font.getLineHeight() / 2);
			lbl = new Label(str, new Label.LabelStyle(font, font.getColor()));
			lbl.x = (W - lbl.width) / 2;
			lbl.y = yStart + (H - lbl.height - (i * font.getLineHeight() * 2)) / 2;
			lbl.touchable = false;
			grpGame.addActor(lbl);
		}		
	}
	
	// ========================================================= CREDITS
	public void InitTextCredits(){		
		// Same layout as help, with lines three line heights apart.
		Array<String> masCredits = new Array<String>();
		masCredits.add(StringAuthor + " (c) 2016");
		masCredits.add("www.studio.example");
		
		for(int i = 0; i < masCredits.size; i++){
			str = masCredits.get(i);
			yStart = (int) (masCredits.size * font.getLineHeight() / 2);
			lbl = new Label(str, new Label.LabelStyle(font, font.getColor()));
			lbl.x = (W - lbl.width) / 2;
			lbl.y = yStart + (H - lbl.height - (i * font.getLineHeight() * 3)) / 2;
			lbl.touchable = false;
			grpGame.addActor(lbl);
		}		
	}
	
	// ========================================================= TOUCH
	public void TouchTile(){
		// Hit-tests the flipped touch point against each tile and acts on the first match; a tap
		// while the splash is up does nothing.
		if(!splash){
			for(int i = 0; i < masField.size; i++){   	
				obj = masField.get(i);					
								
				if(mouseX > obj.x && mouseX < obj.x + obj.width && mouseY > obj.y && mouseY < obj.y + obj.height){
					// The START tile begins timing and hides its label; the same tap then counts
					// as its first correct tap.
					if(obj.start){
						start = true;
						lblStart.visible = false;
					} 
					
					// Before START, a tap on any other tile is ignored.
					if(start){																								
						if(obj.type == 1){
				    		// Classic and time modes accept a black tile only if its centre is in
				    		// the bottom cell band, 0 to ch; arcade uses the ordering rule
				    		// instead. Example with ch 200: a tile at y 10 has centre 110 and
				    		// counts, one at y 200 does not.
				    		if(((mode == 1 || mode == 3) && (obj.y + obj.height / 2) > (0 * ch) && (obj.y + obj.height / 2) < (1 * ch)) || (mode == 2 && CheckCorrect(obj))){
				    			if(!obj.touched){
				    				obj.touched = true;
				    				// A touched tile shows the band at y 512 of its colour column.
				    				rect = new TextureRegion(imgField, color * 128, 512, 128, 256);
				    				obj.img.setRegion(rect);	
				    				
				    				PlayNote(obj);		
				    				
				    				if(!obj.start){					      			
				    					// Arcade and time modes score every correct tap except the
				    					// START tile's.
				    					if(mode == 2 || mode == 3) score++;
						    		}
				    				
				    				if(obj.start) obj.start = false;					    				
				    				// Returning ends the scan, so one tap acts on one tile at
				    				// most; a black tile that is out of range or already touched
				    				// lets the scan go on.
				    				return;
				    			}							    		
				    		}
				    	}else{				    		
				    		// A white tile plays the first note sound, shows the band at y 768 and
				    		// ends the run as a loss.
				    		if(soundPlay) masSound.get(0).play();
				    		
				    		hitBad++;
				    		rect = new TextureRegion(imgField, 0, 768, 128, 256);
    						obj.img.setRegion(rect);
				    		
				    		ShowSplash("lose");
				    		return;
				    	}
				    }
				}
			}
		}
	}
	
	public boolean touchDown(int x, int y, int pointer, int button)
	{
		// The stage sees the touch first; buttonOver records whether an actor took it, so
		// CheckControls can skip the tile test. Returning false leaves the event unhandled here.
		buttonOver = stage.touchDown(x, y, pointer, button);
		return false;
	}
	
	public boolean touchUp(int x, int y, int pointer, int button)
	{		                       
		// Keeps the last actor the stage reported as touched.
		if(stage.touchUp(x, y, pointer, button)){
			actor = stage.getLastTouchedChild();
		}
		
		return false;
	}
	
	public boolean touchDragged(int x, int y, int pointer)
	{
		// Forwarded so stage actors receive drags; the game itself ignores drags.
		stage.touchDragged(x, y, pointer);		
		return false;
	}
	
	public boolean touchMoved(int x, int y)
	{		
		stage.touchMoved(x, y);
		return false;
	}
	
	public boolean keyDown(int keycode){
		return false;
	}
	
	public boolean keyTyped(char character){
		return false;
	}
	
	public boolean keyUp(int keycode){
		return false;
	}
	
	public boolean scrolled(int amount){
		return false;
	}
	
	@Override
	public void pause() {
	}
	@Override
	public void resume() {
	}
	
	@Override
	public void dispose() { 
        // Frees the fonts, textures and sounds loaded in create and InitAudio, plus every note
        // sound loaded so far.
        font.dispose();
        fontButton.dispose();
        fontTitle.dispose();
        
		imgBGMenu.dispose();	
		imgBGOptions.dispose();	
		imgBGSplash.dispose();	
		imgButton.dispose();		
		imgButtonMenu.dispose();
		imgButtonMelody.dispose();	
		imgButtonPause.dispose();	
		imgButtonSound.dispose();	
		imgButtonLeft.dispose();	
		imgButtonRight.dispose();		
		imgButtonPlay.dispose();	
		imgDot.dispose();	
		imgField.dispose();	
		imgNote.dispose();	
		imgSplash.dispose();	
		imgTitle.dispose();
		
		sndApplause.dispose();	
		sndMenuEnter.dispose();				
		sndMenuSelect.dispose();				
		sndSplash.dispose();
		
		// Covers only the notes already loaded, so closing during loading is covered too.
		for(int i = 0; i < masSound.size; i++){
			masSound.get(i).dispose();
		}
	}
	
	// ========================================================= CREATE METHODS
	public void Init(){
		//init lang
		masSize = new String[]{"3 x 3", "4 x 4", "5 x 5", "6 x 6", "7 x 7", "8 x 8"};
		// Option labels indexed by id - 1; masModeClassic and masModeTime match id * stepNote and
		// id * stepTime.
		masMode = new String[]{"CLASSIC", "ARCADE", "TIME"};
		masSpeed = new String[]{"NORMAL", "FAST", "FASTER", "UNREAL"};
		masModeClassic = new String[]{"20", "40", "60", "80", "100", "120"};
		masModeArcade = new String[]{"NORMAL", "FAST", "FASTER", "UNREAL"};
		masModeTime = new String[]{"10", "20", "30", "40", "50", "60"};
		
		// Load order of note files: DrawScreenMenu loads data/sounds/notes/ plus each name plus
		// .mp3, and TouchTile plays index 0 on a wrong tap.
		masNoteSound = new String[]{
			"#A-1", "#A-2", "#A-3", "#a", "#a1", "#a2", "#a3", "#a4",
			"#C-1", "#C-2", "#c", "#c1", "#c2", "#c3", "#c4",
			"#D-1", "#D-2", "#d", "#d1", "#d2", "#d3", "#d4",
			"#F-1", "#F-2", "#f", "#f1", "#f2", "#f3", "#f4",
			"#G-1", "#G-2", "#g", "#g1", "#g2", "#g3", "#g4",
			
			"A-1", "A-2", "A-3", "a", "a1", "a2", "a3", "a4",
			"B-1", "B-2", "B-3", "b", "b1", "b2", "b3", "b4",
			"C-1", "C-2", "c", "c1", "c2", "c3", "c4", "c5",
			"D-1", "D-2", "d", "d1", "d2", "d3", "d4",
			"E-1", "E-2", "e", "e1", "e2", "e3", "e4",
			"F-1", "F-2", "f", "f1", "f2", "f3", "f4",
			"G-1", "G-2", "g", "g1", "g2", "g3", "g4"};
		
		// Lang is fixed just above, so only the first language block runs.
		Lang = "en";
		
		if(Lang.equals("en")){
			StringAuthor = "Ivan Petrov";
			StringClose = "CLOSE";
			StringColor = "COLOR";
			StringCredits = "CREDITS";
			StringEnterName = "enter your name";
			StringExit = "EXIT";
			StringHelp = "HELP";
			StringMelody = "SELECT A MUSIC";
			StringMenu = "MENU";			
			StringNext = "NEXT";				
			StringOptions = "OPTIONS";
			StringPlay = "PLAY";	
			StringPlayer = "Player";	
			StringScore = "Score";	
			StringScores = "SCORES";
			StringTime = "Time";	
		
			masHelp.add("Touch tiles to play a music.");
			masHelp.add("Play classic or arcade mode.");                                 
			masHelp.add("Choose your favourite melody.");
			masHelp.add("");
			masHelp.add("Classic mode:");
			masHelp.add("- play all notes -");                                         
			masHelp.add("");
			masHelp.add("Arcade mode:");
			masHelp.add("- don't miss a note -");
			masHelp.add("");
			masHelp.add("Time mode:");
			masHelp.add("- time is limited -");
			masHelp.add("");
		}
	
		if(Lang.equals("ru")){
			StringAuthor = "Иван Петров";
			StringClose = "ЗАКРЫТЬ";
			StringColor = "ЦВЕТ";
			StringCredits = "АВТОРЫ";
			StringEnterName = "введите ваше имя";
			StringExit = "ВЫХОД";
			StringHelp = "ПОМОЩЬ";
			StringMelody = "ВЫБЕРИТЕ МУЗЫКУ";
			StringMenu = "МЕНЮ";			
			StringNext = "ДАЛЬШЕ";				
			StringOptions = "ОПЦИИ";
			StringPlay = "СТАРТ";	
			StringPlayer = "Игрок";	
			StringScore = "Очки";	
			StringScores = "ОЧКИ";
			StringTime = "Время";	
			
			masHelp.add("Попытайтесь убрать все шары с поля.");                                 
			masHelp.add("Убирать можно группы от двух шаров и более.");                                 
			masHelp.add("Чем больше шаров в убранной группе,");
			masHelp.add("тем больше очков вы получаете.");
		}	

		// Order must match the bMenu0 to bMenu8 names in InitMenu; item 4, the colour entry, gets
		// the swatch.
		masMenu.add(StringPlay);
		masMenu.add("MODE");
		masMenu.add("SIZE");
		masMenu.add("MUSIC");
		masMenu.add(StringColor);
		masMenu.add(StringScores);
		masMenu.add(StringHelp);
		masMenu.add(StringCredits);
		masMenu.add(StringExit);
		
		// InitMenu lays out exactly this many buttons.
		menuItems = masMenu.size;
	}
}
