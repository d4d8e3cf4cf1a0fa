/*
 * Drives MainActivity directly on the headless backend. A GL proxy returns default values, so
 * textures, batch and font can be built without a device, and an audio proxy records the file name
 * of each sound played. Before each test a new game is created whose RequestHandler only counts
 * exit requests, sized to 800 by 480 with the sound log emptied. After each test it is disposed
 * and the level-1 total is restored. press and touch convert a button's centre into surface
 * pixels.
 */
package com.ixvitec.gdx.game;

import static org.junit.Assert.*;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.ixvitec.gdx.game.entity.Chicken;
import com.ixvitec.gdx.game.entity.Dan;
import com.ixvitec.gdx.game.entity.MyButton;
import com.ixvitec.gdx.game.name.SourceStatic;

/**
 * Drives the game as Main joins it, with touches at button positions and render(delta). The headless
 * backend has no GL: a proxy answers the GL calls, and another records the sounds played.
 */
public class MainActivityTest {

	/**
	 * Static because the audio proxy is built once per class and writes here.
	 */
	static List<String> played = new ArrayList<String>();
	MainActivity game;
	int askedToExit;

	/**
	 * Returns the zero value for primitive return types, by reading a fresh one-element array, and
	 * null for void and object types.
	 */
	static Object answer(Class<?> type) {
		return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
	}

	@BeforeClass
	public static void startBackend() {
		new HeadlessApplication(new ApplicationAdapter() {
		});
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[] { GL20.class },
				(proxy, method, args) -> {
					String name = method.getName();
					// Reports success for shader compile and link queries by writing 1 at index 0,
					// so shader creation does not fail.
					if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
							&& ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS)) {
						((IntBuffer) args[2]).put(0, 1);
					}
					// glCreate calls return handle 1, so created shaders and programs get a
					// non-zero handle.
					return name.startsWith("glCreate") ? 1 : answer(method.getReturnType());
				});
		// Each newSound returns its own Sound proxy, which keeps newSound's file handle, so that
		// play records names such as dan1.wav.
		Gdx.audio = (Audio) Proxy.newProxyInstance(Audio.class.getClassLoader(), new Class[] { Audio.class },
				(proxy, method, args) -> Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class[] { Sound.class },
						(sound, call, callArgs) -> {
							if (call.getName().equals("play")) {
								played.add(((FileHandle) args[0]).name());
							}
							return answer(call.getReturnType());
						}));
	}

	@Before
	public void startGame() {
		// Each exit request only increments askedToExit, instead of showing a dialog.
		game = new MainActivity(inf -> askedToExit++);
		game.create();
		game.resize(800, 480);
		// Each test then sees only the sounds it causes itself.
		played.clear();
	}

	@After
	public void restoreLevels() {
		game.dispose();
		// One test lowers the level-1 total to 1, and this puts it back for the tests that follow.
		SourceStatic.maxGaLevel_1 = 20;
	}

	void press(MyButton nut) {
		// Pixels count from the top of the 480-pixel surface. For example, btnStart at (300, 270)
		// with size 200 by 60 is pressed at (400, 180).
		game.touchDown(nut.getxPosition() + nut.getW() / 2, 480 - nut.getyPositon() - nut.getH() / 2, 0, 0);
	}

	void touch(MyButton nut) {
		press(nut);
		game.touchUp(nut.getxPosition() + nut.getW() / 2, 480 - nut.getyPositon() - nut.getH() / 2, 0, 0);
	}

	@Test
	public void mainMenuOpensLevelsInstructionsAndAsksToExit() {
		touch(game.btnInfor);
		assertEquals(MainActivity.HUONGDAN, game.manHinh);
		touch(game.btnBack);
		// On the main menu, both the exit button and Escape ask the host.
		touch(game.btnExit);
		assertEquals(1, askedToExit);
		game.keyDown(Keys.ESCAPE);
		assertEquals(2, askedToExit);
		touch(game.btnStart);
		assertEquals(MainActivity.CHONLEVEL, game.manHinh);
		game.render(0.016f);
	}

	@Test
	public void onlyOpenedLevelsStart() {
		touch(game.btnStart);
		// Level 2 is still locked, because levelMo starts at 1.
		touch(game.btnLevel[1]);
		assertEquals(MainActivity.CHONLEVEL, game.manHinh);
		touch(game.btnLevel[0]);
		assertEquals(MainActivity.CHOI, game.manHinh);
		assertEquals(1, game.level);
	}

	@Test
	public void playMovesFiresSpawnsAndLaysEggs() {
		game.batDau(1);
		float x = game.ship.x;
		press(game.btnRight);
		game.render(0.1f);
		// 250 units per second times 0.1 s is 25.
		assertEquals(x + 25, game.ship.x, 0.01f);
		game.ship.x = 799;
		// The clamp pulls 799 back to 800 minus the ship's width.
		game.render(0.1f);
		assertEquals(800 - game.ship.width, game.ship.x, 0.01f);
		// A release over no button still frees pointer 0.
		game.touchUp(0, 0, 0, 0);

		press(game.btnFire);
		// The two earlier frames already put 0.2 s on the shot timer. The first frame here reaches
		// 0.3 and fires, and the second adds only 0.1, so exactly one bullet exists.
		game.render(0.1f);
		game.render(0.1f);
		game.touchUp(0, 0, 0, 0);
		assertEquals(1, game.dans.size());
		// The first frame fills the screen to its cap.
		assertEquals(SourceStatic.maxGaDisplayLevle_1, game.gas.size());
		assertEquals(SourceStatic.heartLevel_1, game.gas.get(0).getHeart());
		assertTrue(played.contains("dan1.wav"));
		assertEquals(1, game.dans.get(0).getDamage());
		// Gives the egg timers 2.5 s to run out.
		for (int i = 0; i < 25; i++) {
			game.render(0.1f);
		}
		assertTrue(game.trungs.size() > 0);
	}

	@Test
	public void bulletsWoundAndKillChickensWhoseCoinsBuyBullets() {
		game.batDau(2);
		game.render(0.01f);
		Chicken ga = game.gas.get(0);
		game.dans.add(game.taoDan(game.tDan, ga.x + ga.width / 2, ga.y, 1));
		// A 0.001 s frame barely moves anything, so the planted bullet still overlaps the chicken.
		game.render(0.001f);
		assertEquals(SourceStatic.heartLevel2 - 1, ga.getHeart());
		assertTrue(played.contains("gatrungdan.wav"));
		game.dans.add(game.taoDan(game.tDan, ga.x + ga.width / 2, ga.y, 1));
		game.render(0.001f);
		assertFalse(game.gas.contains(ga));
		assertEquals(1, game.daChet);
		assertTrue(played.contains("gachet.wav"));
		Dan coin = game.tiens.get(0);
		// The coin is moved onto the ship so the next frame collects it.
		coin.setPosition(game.ship.x, game.ship.y);
		game.render(0.001f);
		assertEquals(1, game.tien);
		assertTrue(played.contains("antien.wav"));
	}

	@Test
	public void eggOnShipLosesAndLastChickenClears() {
		game.batDau(1);
		// The egg is 60 units right of the ship's left edge, so it misses the ship.
		game.trungs.add(game.taoDan(game.tTrung, SourceStatic.Width / 2 + 60, game.ship.y + 10, 0));
		game.render(0.001f);
		assertEquals(MainActivity.CHOI, game.manHinh);
		game.trungs.add(game.taoDan(game.tTrung, game.ship.x + 10, game.ship.y + 10, 0));
		game.render(0.001f);
		assertEquals(MainActivity.THUA, game.manHinh);
		assertFalse(game.ship.isLive());
		assertTrue(played.contains("tauno.wav"));

		// A one-chicken level is cleared by a single kill. The replay button restarts level 1 with
		// this total.
		SourceStatic.maxGaLevel_1 = 1;
		touch(game.btnChoiLai);
		game.render(0.01f);
		Chicken ga = game.gas.get(0);
		game.dans.add(game.taoDan(game.tDan, ga.x + ga.width / 2, ga.y, 1));
		game.render(0.001f);
		assertEquals(MainActivity.CHONLEVEL, game.manHinh);
		assertEquals(2, game.levelMo);
	}

	@Test
	public void pauseFreezesPlayUntilContinued() {
		game.batDau(1);
		game.render(0.1f);
		game.keyDown(Keys.ESCAPE);
		assertEquals(MainActivity.TAMDUNG, game.manHinh);
		Chicken ga = game.gas.get(0);
		float y = ga.y;
		// While paused, render skips capNhat, so even a 1 s frame leaves the chicken still.
		game.render(1);
		assertEquals(y, ga.y, 0);
		touch(game.btnChoiTiep);
		game.render(0.1f);
		assertTrue(ga.y < y);
		game.pause();
		assertEquals(MainActivity.TAMDUNG, game.manHinh);
		// btnThoat on the pause screen leads to the level menu.
		touch(game.btnThoat);
		assertEquals(MainActivity.CHONLEVEL, game.manHinh);
	}

	@Test
	public void shopSellsOnlyForEnoughMoney() {
		touch(game.btnStart);
		touch(game.btnCuaHangLevel);
		touch(game.btnDan[3]);
		// One coin short, so the purchase fails.
		game.tien = SourceStatic.giaDan[3] - 1;
		touch(game.btnMua);
		assertEquals(1, game.loaiDan);
		game.tien = SourceStatic.giaDan[3];
		touch(game.btnMua);
		assertEquals(3, game.loaiDan);
		assertEquals(0, game.tien);
		touch(game.btnBack);
		assertEquals(MainActivity.CHONLEVEL, game.manHinh);

		game.batDau(1);
		press(game.btnFire);
		// The bought type survives batDau, and 0.3 s exceeds the 0.25 s wait, so the first frame
		// fires.
		game.render(0.3f);
		assertEquals(3, game.dans.get(0).getDamage());
		assertTrue(played.contains("dan3.wav"));
	}

	@Test
	public void buttonsClickAndVolumeMutes() {
		touch(game.btnStart);
		assertEquals(List.of("click.wav"), played);
		game.batDau(1);
		game.pause();
		// The volume button's own click is recorded, because muting happens on release. The later
		// clicks and the shot are silent, which leaves two entries.
		touch(game.btnVolum);
		touch(game.btnChoiTiep);
		press(game.btnFire);
		game.render(0.3f);
		assertEquals(2, played.size());
	}
}
