/*
 * Android entry point that stacks the game view and an AdMob banner in one RelativeLayout and
 * serves as the game's Functions hooks. The banner joins the layout only once an ad loads. ShowAds
 * works through a Handler that switches the banner's visibility, and the lifecycle methods forward
 * pause, resume and destroy to the banner that onCreate created.
 */
package com.pelviza.pianotiles;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.pelviza.Functions;
import com.pelviza.PianoTiles;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class PianoTilesAndroid extends AndroidApplication implements OnClickListener, Functions {
	
	private final int HIDE_ADS = 0;
	private final int SHOW_ADS = 1;	
	
	int W;
	AdView adMob;	
	RelativeLayout layout;
	
	
	@Override
	public void onCreate (Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);		
		layout = new RelativeLayout(this);
		// Window features must be requested before setContentView, which is why the layout is only
		// set at the end of onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN );		
		
		// The game view is added first, so the banner added later draws on top of its bottom edge.
		View gameView = initializeForView(new PianoTiles(this), false);
		layout.addView(gameView);
		AddAdMob();
		AddLeadBolt();
		
		setContentView(layout);
	}
	
	public void AddAdMob(){    	
    	adMob = new AdView(this);
    	adMob.setAdSize(AdSize.BANNER);
    	
    	adMob.setAdUnitId("YOUR_AD_UNIT_ID");
 
    	AdRequest adRequest = new AdRequest.Builder().build();
    	
    	// Declared final so the listener below can reuse the same bottom-center rules on every
    	// load.
    	final RelativeLayout.LayoutParams adParams =
    			new RelativeLayout.LayoutParams(
    					RelativeLayout.LayoutParams.WRAP_CONTENT,
    					RelativeLayout.LayoutParams.WRAP_CONTENT);
    	adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    	
		adMob.loadAd(adRequest);
    	adMob.setAdListener(new AdListener() {
    		public void onAdLoaded() {
    			// re-attach the banner with bottom-center placement once it has content
    			layout.removeView(adMob);
    			layout.addView(adMob, adParams);
    		}
    		
    		@Override  
    	    public void onAdFailedToLoad(int errorCode) {}
    	});
    }
    
    public void AddLeadBolt(){
    }
    
     
    @Override 
    public void onPause() {
         adMob.pause();
         super.onPause();
    } 
    
    @Override 
    public void onResume() {
         super.onResume();
         adMob.resume();
    } 
    
    @Override
	public void onDestroy(){
		adMob.destroy();
		super.onDestroy();	
	}
    
	@Override
	public void onBackPressed() {
		finish();
	}	
	
	/**
	 * Created along with the activity on the main thread, so the visibility changes run there
	 * whichever thread calls ShowAds.
	 */
	protected Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HIDE_ADS:
				adMob.setVisibility(View.GONE);					
				break;
			case SHOW_ADS:
				adMob.setVisibility(View.VISIBLE);
				break;
			}
		}
	};


	@Override
	public void ShowAds(boolean Visible) {
		// true sends SHOW_ADS (1) and false sends HIDE_ADS (0); GONE also releases the banner's
		// space in the layout.
		handler.sendEmptyMessage(Visible ? SHOW_ADS : HIDE_ADS);
	}

	@Override
	public void onClick(View view) {
		
	}

	@Override
	public void OpenUrl(String Url) {
		// Starts whatever activity can view the parsed URI, such as a browser for an http link; if
		// none can, startActivity throws ActivityNotFoundException.
		Uri uri = Uri.parse(Url);  
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);  
        startActivity(intent);
	}
	
	/**
	 * These log overloads use an empty tag and write the value as text.
	 */
	public void log(int input){
    	Gdx.app.log("", Integer.toString(input));
    }
    
    public void log(float input){
    	Gdx.app.log("", Float.toString(input));
    }
    
    public void log(String input){
    	Gdx.app.log("", input);
    }

}
