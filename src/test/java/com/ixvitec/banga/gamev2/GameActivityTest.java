/*
 * Starts the launcher activity under Robolectric against a local HTTP server that is started once
 * per class. Each test first resets GameOpenClass's static flags, so loads from an earlier test in
 * the same JVM do not carry over. start builds the activity, waits for its load thread and then
 * idles the main looper, so callbacks posted with runOnUiThread have run before the assertions.
 * One test follows the networked path: banner shown, link dialog, launch and finish. The other
 * removes the active network and checks that nothing is fetched and that declining keeps the
 * activity open.
 */
package com.ixvitec.banga.gamev2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import com.me.extra.GameOpenClass;
import com.sun.net.httpserver.HttpServer;

import gcma.GcmaServer;

/**
 * Starts the launcher Activity under Robolectric, with the stand-in link and ads server that
 * stubs/hosts points api.example at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameActivityTest.ShadowAndroidGraphics.class)
public class GameActivityTest {

	/**
	 * There is no GL device under Robolectric: the host's GL 2.0 check is shadowed to pass, so that
	 * the Activity's own start, dialog and ads run.
	 */
	@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
	public static class ShadowAndroidGraphics {
		/**
		 * Always reports GL 2.0 support, so that the activity gets past the graphics setup.
		 */
		@Implementation
		protected boolean checkGL20() {
			return true;
		}
	}

	static HttpServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		// One server serves all tests in the class.
		server = GcmaServer.start("stubs/gcma.txt");
	}

	@AfterClass
	public static void stopServer() {
		// A delay of 0 stops the server at once.
		server.stop(0);
	}

	@Before
	public void forgetLoads() {
		GameOpenClass.isload = false;
		GameOpenClass.Status = 0;
		GameOpenClass.AdvStatus = -1;
	}

	GameActivity start() throws InterruptedException {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// The join is bounded at 10 s, so a stuck load cannot hang the test.
		activity.loadThread.join(10000);
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	AlertDialog exitDialog(GameActivity activity) {
		// confirm posts the dialog to the UI thread, so the looper must be idled before the dialog
		// is read.
		activity.confirm(null);
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void startShowsBannerAndExitOffersServersLink() throws Exception {
		GameActivity activity = start();
		assertEquals(1, GameOpenClass.Status);
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		// The banner was loaded exactly once, from AdsReceived.
		assertEquals(1, activity.adView.getLoads());

		AlertDialog dialog = exitDialog(activity);
		assertEquals("Chơi thử game mới của chúng tôi?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Accepting opens the link in a new activity and finishes this one.
		assertEquals("http://game.example/banga-moi", shadowOf(activity).getNextStartedActivity().getDataString());
		assertTrue(activity.isFinishing());

		// Any status other than 1 hides the banner.
		activity.AdsReceived(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, activity.adView.getVisibility());
	}

	@Test
	public void withoutNetworkNothingIsFetchedAndNoKeepsPlaying() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network is reported.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		GameActivity activity = start();
		// AdvStatus keeps its reset value, showing that no ad status was fetched.
		assertEquals(-1, GameOpenClass.AdvStatus);
		assertEquals(View.GONE, activity.adView.getVisibility());

		AlertDialog dialog = exitDialog(activity);
		assertEquals("Bạn có muốn thoát game?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}
}
