package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the ad service's banner, which is not reached here: a blank view of the banner's size, whose
 * load answers its listener's onAdLoaded later on the main thread.
 */
public class AdView extends View {
	AdSize adSize;
	AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if(adListener != null) adListener.onAdLoaded();
			}
		});
	}

	// The blank banner has no refresh to stop or start again.
	public void pause() {
	}

	public void resume() {
	}

	// A destroyed banner drops its listener, so a load still pending answers nothing.
	public void destroy() {
		adListener = null;
	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (adSize.width * density), (int) (adSize.height * density));
	}
}
