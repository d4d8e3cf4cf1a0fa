/*
 * Hosts the libGDX game inside an Android layout, with a banner ad view pinned to the bottom edge.
 * onCreate builds the layout and then starts a background thread that runs the link and ad loads
 * for PID. AdsReceived is the callback from those loads, and it shows or hides the banner. confirm
 * is how the game asks for the exit dialog. Both post their work to the UI thread, because they
 * may be called from other threads. onDestroy marks the ads as closed and stops the banner's
 * refresh timer.
 */
package com.ixvitec.banga.gamev2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.brisarix.inf.ConfirmInterface;
import com.brisarix.inf.RequestHandler;
import com.cyleren.android.ads.api.CylerenAdView;
import com.ixvitec.gdx.game.MainActivity;
import com.me.extra.GameAdsClass;
import com.me.extra.GameDialogExit;
import com.me.extra.GameOpenClass;

public class GameActivity extends AndroidApplication implements RequestHandler, GameAdsClass.OnAdsLoaded {

	static final String PID = "banga";
	static final int ADV_DEFAULT = 1;

	GameAdsClass gameAds;
	CylerenAdView adView;
	Thread loadThread;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RelativeLayout layout = new RelativeLayout(this);
		// The game receives this activity as its RequestHandler, so an exit request from the game
		// arrives at confirm.
		layout.addView(initializeForView(new MainActivity(this), new AndroidApplicationConfiguration()));
		adView = new CylerenAdView(this, CylerenAdView.UX_BANNER, 30000);
		// The banner starts hidden and appears only when AdsReceived reports status 1.
		adView.setVisibility(View.GONE);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layout.addView(adView, params);
		setContentView(layout);

		gameAds = new GameAdsClass(this);
		// The loads run off the main thread. The field is kept so that a caller can join the
		// thread.
		loadThread = new Thread(new Runnable() {
			public void run() {
				GameOpenClass.onLoadLink(GameActivity.this, PID);
				gameAds.onLoadAds(GameActivity.this, PID, ADV_DEFAULT);
			}
		});
		loadThread.start();
	}

	@Override
	public void confirm(ConfirmInterface inf) {
		runOnUiThread(new Runnable() {
			public void run() {
				new GameDialogExit(GameActivity.this).show();
			}
		});
	}

	@Override
	public void AdsReceived(final int Status) {
		// Status 1 shows the banner and loads it. Any other value hides it.
		runOnUiThread(new Runnable() {
			public void run() {
				if (Status == 1) {
					adView.setVisibility(View.VISIBLE);
					adView.loadAd();
				} else {
					adView.setVisibility(View.GONE);
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		gameAds.setIsOpen(false);
		// Cancelling the refresh timer stops it from posting reload messages after the activity is
		// gone.
		adView.getRefresh().cancel();
		super.onDestroy();
	}
}
