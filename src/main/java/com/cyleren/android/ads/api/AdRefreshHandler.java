/*
 * Handler callback that reloads a banner ad when a refresh message arrives.
 */
package com.cyleren.android.ads.api;

import android.os.Handler;
import android.os.Message;

final class AdRefreshHandler implements Handler.Callback {

	private CylerenAdView view;

	AdRefreshHandler(CylerenAdView view) {
		this.view = view;
	}


	@Override
	public final boolean handleMessage(final Message msg) {
		// Only message code 0 is acted on, and only for banner views. The stored orientation is
		// reused unless it is -1. The message is always reported as consumed.
		switch (msg.what) {
		case 0:
			if (view.type == CylerenAdView.UX_BANNER) {
				view.pAnimateToAd = true;
				if (view.orientation != -1) {
					view.loadAdWithOrientation(view.orientation);
				} else {
					view.loadAd();
				}
			}
			break;
		}
		return true;
	}
}
