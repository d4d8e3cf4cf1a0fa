/*
 * Stand-in for the ad SDK's banner view: no ad network here, so it shows a plain placeholder,
 * counts its loads, and reloads itself each time its refresh Timer runs out.
 */
package com.cyleren.android.ads.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.cyleren.android.ads.common.Timer;

public class CylerenAdView extends TextView {

	public static final int UX_BANNER = 1;

	int type;
	int orientation = -1;
	boolean pAnimateToAd;
	int loads;
	final Handler handler = new Handler(Looper.getMainLooper(), new AdRefreshHandler(this));
	final Timer refresh;

	public CylerenAdView(Context context, int type, long refreshMillis) {
		super(context);
		this.type = type;
		setBackgroundColor(Color.DKGRAY);
		setTextColor(Color.WHITE);
		setGravity(Gravity.CENTER);
		refresh = new Timer(refreshMillis) {
			@Override
			protected void onTick() {
				handler.sendEmptyMessage(0);
			}
		};
	}

	public void loadAd() {
		loads++;
		setText("Quảng cáo " + loads);
		refresh.cancel();
		refresh.start();
	}

	public void loadAdWithOrientation(int orientation) {
		this.orientation = orientation;
		loadAd();
	}

	public int getLoads() {
		return loads;
	}

	public Timer getRefresh() {
		return refresh;
	}
}
