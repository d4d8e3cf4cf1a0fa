/*
 * Checks the banner view's refresh timer under Robolectric. With a 1000 ms refresh, a tick after
 * loadAd yields a second load. Once the timer is paused, no further load arrives, and cancel
 * resets the elapsed time.
 */
package com.cyleren.android.ads.api;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.cyleren.android.ads.common.Timer;

@RunWith(RobolectricTestRunner.class)
public class AdRefreshHandlerTest {

	/**
	 * Polls up to 60 times at 50 ms, about 3 s, idling the main looper each time so that the
	 * handler's messages are delivered.
	 */
	void waitFor(CylerenAdView view, int loads) throws InterruptedException {
		for (int i = 0; i < 60 && view.getLoads() < loads; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void timerReloadsBannerUntilPaused() throws Exception {
		CylerenAdView view = new CylerenAdView(RuntimeEnvironment.getApplication(), CylerenAdView.UX_BANNER, 1000);
		view.loadAd();
		waitFor(view, 2);
		assertEquals(2, view.getLoads());
		assertTrue(view.pAnimateToAd);


		Timer timer = view.getRefresh();
		assertTrue(timer.isRunning());
		timer.pause();
		// Waits the full polling time for a third load, which must not come while the timer is
		// paused.
		waitFor(view, 3);
		assertEquals(2, view.getLoads());
		assertFalse(timer.isRunning());
		timer.cancel();
		assertEquals(0, timer.getElapsedTime());
	}
}
