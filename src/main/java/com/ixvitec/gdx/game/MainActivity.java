/*
 * Runs a small shoot-the-chickens game as a single state machine: manHinh picks which row of
 * nutManHinh is drawn and hit-tested, and whether capNhat advances play. create loads the textures
 * and sounds, builds every button and registers this object as the input processor, so it must run
 * before render, the touch handlers or dispose. A touch is mapped from surface pixels to world
 * units and held per pointer. A release over the same button calls bam, which switches screens,
 * starts levels and buys bullet types. batDau and donDep set up and clear all play state, while
 * coins, the bullet type and unlocked levels carry across levels.
 */
package com.ixvitec.gdx.game;

import java.util.ArrayList;
import java.util.Arrays;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Align;
import com.brisarix.inf.ConfirmInterface;
import com.brisarix.inf.RequestHandler;
import com.ixvitec.gdx.game.entity.Chicken;
import com.ixvitec.gdx.game.entity.Dan;
import com.ixvitec.gdx.game.entity.MyButton;
import com.ixvitec.gdx.game.entity.MyShip;
import com.ixvitec.gdx.game.name.SourceStatic;

/**
 * The game: main menu, instructions, level menu, play with its pause and lost panels, and the shop.
 */
public class MainActivity extends InputAdapter implements ApplicationListener {

	/**
	 * These values also index the rows of nutManHinh, so their order must match the rows built in
	 * create. render draws the play field for every value from CHOI to THUA, so TAMDUNG must stay
	 * between them.
	 */
	static final int MENU = 0, HUONGDAN = 1, CHONLEVEL = 2, CHOI = 3, TAMDUNG = 4, THUA = 5, CUAHANG = 6;
	static final String HUONG_DAN = "Giu cac nut mui ten de di chuyen may bay, giu nut ban de ban ga.\n"
			+ "Tranh trung ga roi xuong. Ga chet roi tien: hung tien de mua dan manh hon trong cua hang.\n"
			+ "Ban het ga de qua level. Escape (Back) de tam dung.";

	RequestHandler requestHandler;
	OrthographicCamera camera;
	SpriteBatch batch;
	BitmapFont font;
	Texture tDan, tTrung, tTien;
	/**
	 * Slot 0 is never loaded, because create fills slots 1 to 9.
	 */
	Sound[] sounds = new Sound[10];
	/**
	 * Every button made through nut is listed here, so that dispose frees each one once.
	 */
	ArrayList<MyButton> nuts = new ArrayList<MyButton>();
	MyButton btnStart, btnInfor, btnExit, btnBack, btnCuaHangLevel, btnThoatLevel, btnLeft, btnRight, btnUp,
			btnDown, btnFire, btnChoiTiep, btnChoiLai, btnCuaHang, btnVolum, btnThoat, btnMua;
	MyButton[] btnLevel = new MyButton[15];
	/**
	 * Only slots 2 to 4 are filled. Those slots line up with the values of danChon and loaiDan and
	 * with the indexes of giaDan.
	 */
	MyButton[] btnDan = new MyButton[5];
	MyButton[][] nutManHinh;
	/**
	 * Holds the button pressed by each touch pointer. Pointers numbered 20 or above are ignored.
	 */
	MyButton[] nutGiu = new MyButton[20];

	/**
	 * levelMo is the count of unlocked levels. loaiDan is both the damage of new bullets and the
	 * offset of their firing sound.
	 */
	int manHinh = MENU, manTruoc, level, levelMo = 1, tien, loaiDan = 1, danChon = 2;
	boolean amThanh = true;
	/**
	 * maxGa is the level's total of chickens and maxGaDisplay is how many may be on screen at
	 * once. daRa counts chickens spawned and daChet counts chickens killed.
	 */
	int maxGa, maxGaDisplay, heart, daRa, daChet;
	/**
	 * thoiGian accumulates play time and drives the animation frames. thoiGianBan is the time
	 * since the last shot.
	 */
	float tocDoTrung, thoiGian, thoiGianBan;
	/**
	 * The actual surface size, updated by resize, which nutTai uses to scale touches into world
	 * units.
	 */
	int manW = SourceStatic.Width, manH = SourceStatic.height;
	MyShip ship;
	ArrayList<Chicken> gas = new ArrayList<Chicken>();
	ArrayList<Dan> dans = new ArrayList<Dan>(), trungs = new ArrayList<Dan>(), tiens = new ArrayList<Dan>();

	public MainActivity() {
	}

	public MainActivity(RequestHandler requestHandler) {
		this.requestHandler = requestHandler;
	}

	@Override
	public void create() {
		camera = new OrthographicCamera();
		camera.setToOrtho(false, SourceStatic.Width, SourceStatic.height);
		batch = new SpriteBatch();
		font = new BitmapFont();
		tDan = new Texture(Gdx.files.internal("data/dan/dan.png"));
		tTrung = new Texture(Gdx.files.internal("data/dan/trung.png"));
		tTien = new Texture(Gdx.files.internal("data/dan/tien.png"));
		// indexed by the ids of SourceStatic, 1 to 9
		String[] tenAm = { "antien", "click", "dan1", "dan2", "dan3", "dan4", "gachet", "gatrungdan", "tauno" };
		for (int i = 0; i < tenAm.length; i++) {
			sounds[i + 1] = Gdx.audio.newSound(Gdx.files.internal("data/sound/" + tenAm[i] + ".wav"));
		}

		btnStart = nut(SourceStatic.BTN_START, SourceStatic.BTN_START_SELECT, 300, 270, 200, 60, 0);
		btnInfor = nut(SourceStatic.BTN_INFOR, SourceStatic.BTN_INFOR_SELECT, 300, 190, 200, 60, 0);
		btnExit = nut(SourceStatic.BTN_EXIT, SourceStatic.BTN_EXIT_SELECT, 300, 110, 200, 60, 0);
		btnBack = nut(SourceStatic.BTN_BACK, SourceStatic.BTN_BACK_SELCECT, 20, 20, 120, 50, 0);
		String[] tenLevel = { SourceStatic.BTN_LEVEL1, SourceStatic.BTN_LEVEL1_OPEN, SourceStatic.BTN_LEVEL2,
				SourceStatic.BTN_LEVEL2_OPEN, SourceStatic.BTN_LEVEL3, SourceStatic.BTN_LEVEL3_OPEN,
				SourceStatic.BTN_LEVEL4, SourceStatic.BTN_LEVEL4_OPEN, SourceStatic.BTN_LEVEL5,
				SourceStatic.BTN_LEVEL5_OPEN, SourceStatic.BTN_LEVEL6, SourceStatic.BTN_LEVEL6_OPEN,
				SourceStatic.BTN_LEVEL7, SourceStatic.BTN_LEVEL7_OPEN, SourceStatic.BTN_LEVEL8,
				SourceStatic.BTN_LEVEL8_OPEN, SourceStatic.BTN_LEVEL9, SourceStatic.BTN_LEVEL9_OPEN,
				SourceStatic.BTN_LEVEL10, SourceStatic.BTN_LEVEL10_OPEN, SourceStatic.BTN_LEVEL11,
				SourceStatic.BTN_LEVEL11_OPEN, SourceStatic.BTN_LEVEL12, SourceStatic.BTN_LEVEL12_OPEN,
				SourceStatic.BTN_LEVEL13, SourceStatic.BTN_LEVEL13_OPEN, SourceStatic.BTN_LEVEL14,
				SourceStatic.BTN_LEVEL14_OPEN, SourceStatic.BTN_LEVEL15, SourceStatic.BTN_LEVEL15_OPEN };
		for (int i = 0; i < 15; i++) {
			// Lays the levels out five to a row, 120 apart, with rows 100 apart from the top. For
			// example i = 6 is in column 1 of row 1, so it sits at x 240, y 240.
			btnLevel[i] = nut(tenLevel[2 * i], tenLevel[2 * i + 1], 120 + i % 5 * 120, 340 - i / 5 * 100, 80, 80, 0);
		}
		btnCuaHangLevel = nut(SourceStatic.BTN_CUAHANG_LEVEL, SourceStatic.BTN_CUAHANG_LEVEL_SELECT, 20, 20, 160, 50, 0);
		btnThoatLevel = nut(SourceStatic.BTN_THOAT_LEVEL, SourceStatic.BTN_THOAT_LEVEL_SELECT, 620, 20, 160, 50, 0);
		btnLeft = nut(SourceStatic.BTN_LEFT, SourceStatic.BTN_LEFT_SELECT, 20, 70, 60, 60, 0);
		btnRight = nut(SourceStatic.BTN_RIGHT, SourceStatic.BTN_RIGHT_SELECT, 160, 70, 60, 60, 0);
		btnUp = nut(SourceStatic.BTN_UP, SourceStatic.BTN_UP_SELECT, 90, 120, 60, 60, 0);
		btnDown = nut(SourceStatic.BTN_DOWN, SourceStatic.BTN_DOWN_SELECT, 90, 20, 60, 60, 0);
		// The 0.25 is the minimum time between shots, which capNhat reads through getTimeWait.
		btnFire = nut(SourceStatic.BTN_FIRE, SourceStatic.BTN_FIRE_SELECT, 680, 30, 100, 100, 0.25f);
		btnChoiTiep = nut(SourceStatic.BTN_CHOITIEP, SourceStatic.BTN_CHOITIEP_SELECT, 300, 360, 200, 55, 0);
		btnCuaHang = nut(SourceStatic.BTN_CUAHANG, SourceStatic.BTN_CUAHANG_SELECT, 300, 295, 200, 55, 0);
		btnVolum = nut(SourceStatic.BTN_VOLUM_ON, SourceStatic.BTN_VOLUM_OFF, 370, 230, 60, 55, 0);
		btnChoiLai = nut(SourceStatic.BTN_CHOILAI, SourceStatic.BTN_CHOILAI_SELECT, 300, 165, 200, 55, 0);
		btnThoat = nut(SourceStatic.BTN_THOAT, SourceStatic.BTN_THOAT_SELECT, 300, 100, 200, 55, 0);
		btnDan[2] = nut(SourceStatic.BTN_DAN2, SourceStatic.BTN_DAN2_SELECT, 150, 240, 120, 120, 0);
		btnDan[3] = nut(SourceStatic.BTN_DAN3, SourceStatic.BTN_DAN3_SELECCT, 340, 240, 120, 120, 0);
		btnDan[4] = nut(SourceStatic.BTN_DAN4, SourceStatic.BTN_DAN4_SELECCT, 530, 240, 120, 120, 0);
		btnMua = nut(SourceStatic.BTN_MUA, SourceStatic.BTN_MUA_SELECT, 340, 120, 120, 60, 0);

		// Copying to length 17 keeps the 15 level buttons and adds two empty slots, which the next
		// lines fill.
		MyButton[] chonLevel = Arrays.copyOf(btnLevel, 17);
		chonLevel[15] = btnCuaHangLevel;
		chonLevel[16] = btnThoatLevel;
		// btnBack is shared by the instructions and the shop, and btnChoiLai and btnThoat are
		// shared by the pause and lost screens.
		nutManHinh = new MyButton[][] { { btnStart, btnInfor, btnExit }, { btnBack }, chonLevel,
				{ btnLeft, btnRight, btnUp, btnDown, btnFire }, { btnChoiTiep, btnCuaHang, btnVolum, btnChoiLai, btnThoat },
				{ btnChoiLai, btnThoat }, { btnDan[2], btnDan[3], btnDan[4], btnMua, btnBack } };

		Gdx.input.setInputProcessor(this);
		// Catching BACK sends the Android back key to keyDown instead of letting the system close
		// the activity.
		Gdx.input.setCatchKey(Keys.BACK, true);
	}

	MyButton nut(String ten, String tenClick, int x, int y, int w, int h, float timeWait) {
		MyButton nut = new MyButton(ten, tenClick, x, y, w, h, timeWait, false);
		nuts.add(nut);
		return nut;
	}

	/**
	 * id must be between 1 and 9, because slot 0 of sounds stays empty.
	 */
	void phat(int id) {
		if (amThanh) {
			sounds[id].play();
		}
	}

	/**
	 * n must be from 1 to 15, because n - 1 indexes the 15-entry tables. The ship's left edge
	 * starts at mid-width, at y 20. thoiGianBan is not reset, so time from an earlier level still
	 * counts toward the next shot.
	 */
	void batDau(int n) {
		donDep();
		int[] maxGas = { SourceStatic.maxGaLevel_1, SourceStatic.maxGaLevlel_2, SourceStatic.maxGaLevel_3,
				SourceStatic.maxGaLevel_4, SourceStatic.maxGaLevel_5, SourceStatic.maxGaLevel_6, SourceStatic.maxGaLevel_7,
				SourceStatic.maxGaLevel_8, SourceStatic.maxGaLevel_9, SourceStatic.maxGaLevel_10,
				SourceStatic.maxGaLevel_11, SourceStatic.maxGaLevel_12, SourceStatic.maxGaLevel_13,
				SourceStatic.maxGaLevel_14, SourceStatic.maxGaLevel_15 };
		int[] maxGaDisplays = { SourceStatic.maxGaDisplayLevle_1, SourceStatic.maxGaDisplayLevle_2,
				SourceStatic.maxGaDisplayLevle_3, SourceStatic.maxGaDisplayLevle_4, SourceStatic.maxGaDisplayLevle_5,
				SourceStatic.maxGaDisplayLevle_6, SourceStatic.maxGaDisplayLevle_7, SourceStatic.maxGaDisplayLevle_8,
				SourceStatic.maxGaDisplayLevle_9, SourceStatic.maxGaDisplayLevle_10, SourceStatic.maxGaDisplayLevle_11,
				SourceStatic.maxGaDisplayLevle_12, SourceStatic.maxGaDisplayLevle_13, SourceStatic.maxGaDisplayLevle_14,
				SourceStatic.maxGaDisplayLevle_15 };
		int[] hearts = { SourceStatic.heartLevel_1, SourceStatic.heartLevel2, SourceStatic.heartLevel3,
				SourceStatic.heartLevel4, SourceStatic.heartLevel5, SourceStatic.heartLevel6, SourceStatic.heartLevel7,
				SourceStatic.heartLevel8, SourceStatic.heartLevel9, SourceStatic.heartLevel10, SourceStatic.heartLevel11,
				SourceStatic.heartLevel12, SourceStatic.heartLevel13, SourceStatic.heartLevel14,
				SourceStatic.heartLevel15 };
		level = n;
		maxGa = maxGas[n - 1];
		maxGaDisplay = maxGaDisplays[n - 1];
		heart = hearts[n - 1];
		tocDoTrung = SourceStatic.GetSpeedTrungGa(n);
		daRa = 0;
		daChet = 0;
		ship = new MyShip(SourceStatic.Width / 2, 20);
		manHinh = CHOI;
	}

	/**
	 * Afterwards ship is null, so callers leave the play screens at once, because render reads
	 * ship on those screens.
	 */
	void donDep() {
		for (Chicken ga : gas) {
			ga.dispose();
		}
		gas.clear();
		dans.clear();
		trungs.clear();
		tiens.clear();
		if (ship != null) {
			ship.getTexture().dispose();
		}
		ship = null;
	}

	/**
	 * Bullets, eggs and coins are all Dan objects sized from their texture. Eggs and coins use
	 * damage 0.
	 */
	Dan taoDan(Texture t, float x, float y, int damage) {
		Dan dan = new Dan(x, y, true, t.getWidth(), t.getHeight(), damage);
		dan.settDan(t);
		return dan;
	}

	/**
	 * Marks an item dead once it is fully above the top or below the bottom. capNhat removes dead
	 * items later in the same frame.
	 */
	void diChuyen(ArrayList<Dan> list, float dy) {
		for (Dan dan : list) {
			dan.y += dy;
			if (dan.y > SourceStatic.height || dan.y + dan.height < 0) {
				dan.setLive(false);
			}
		}
	}

	void capNhat(float delta) {
		thoiGian += delta;
		// The speed is 250 units per second, so delta 0.1 moves the ship 25 units. The clamp keeps
		// the ship inside the range 0 to Width minus its width.
		float v = 250 * delta;
		ship.x = MathUtils.clamp(ship.x + (btnRight.isClick() ? v : 0) - (btnLeft.isClick() ? v : 0), 0,
				SourceStatic.Width - ship.width);
		ship.y = MathUtils.clamp(ship.y + (btnUp.isClick() ? v : 0) - (btnDown.isClick() ? v : 0), 0,
				SourceStatic.height - ship.height);
		// The shot timer keeps growing while the player is not firing, so after a pause a press
		// can fire on its first frame. While fire is held, shots come every 0.25 s.
		thoiGianBan += delta;
		if (btnFire.isClick() && thoiGianBan >= btnFire.getTimeWait()) {
			thoiGianBan = 0;
			dans.add(taoDan(tDan, ship.x + ship.width / 2, ship.y + ship.height, loaiDan));
			// Consecutive sound ids select the bullet sound. For example, loaiDan 3 plays ID_DAN1
			// + 2.
			phat(SourceStatic.ID_DAN1 + loaiDan - 1);
		}

		// Spawns until the screen cap or the level total is reached, eight chickens to a row
		// spaced 90 apart with three rows 70 apart. For example daRa 10 lands in column 2 at x 220
		// and row 1 at height minus 150, in group 1, starting with move false. After 24 spawns the
		// rows repeat.
		while (gas.size() < maxGaDisplay && daRa < maxGa) {
			Chicken ga = new Chicken("ga.png", heart);
			ga.setxStart(40 + daRa % 8 * 90);
			ga.setyStart(SourceStatic.height - 80 - daRa / 8 % 3 * 70);
			ga.setGroup(daRa / 8 % 3);
			ga.setMove(ga.getGroup() % 2 == 0);
			// A random starting wait in the range 0 to tocDoTrung staggers the first eggs.
			ga.setTimeWait(MathUtils.random(tocDoTrung));
			ga.x = ga.getxStart();
			ga.y = SourceStatic.height;
			gas.add(ga);
			daRa++;
		}
		for (Chicken ga : gas) {
			if (ga.isMoveDown()) {
				// The chicken descends at 120 units per second, stopping at yStart. It neither
				// sways nor lays while descending.
				ga.y = Math.max(ga.y - 120 * delta, ga.getyStart());
				ga.setMoveDown(ga.y > ga.getyStart());
				continue;
			}
			// The chicken sways at 50 units per second. Once it is 40 units from xStart it heads
			// back, moving right when it is left of start.
			ga.x += (ga.isMove() ? 50 : -50) * delta;
			if (Math.abs(ga.x - ga.getxStart()) >= 40) {
				ga.setMove(ga.x < ga.getxStart());
			}
			ga.setTimeWait(ga.getTimeWait() + delta);
			if (ga.getTimeWait() >= tocDoTrung) {
				// Resetting to a value between -0.3 and 0.3 times tocDoTrung spaces eggs 0.7 to
				// 1.3 intervals apart. For example, with tocDoTrung 2 the next egg comes after 1.4
				// to 2.6 s.
				ga.setTimeWait(MathUtils.random(-0.3f, 0.3f) * tocDoTrung);
				trungs.add(taoDan(tTrung, ga.x + ga.width / 2, ga.y - tTrung.getHeight(), 0));
			}
		}

		// Bullets move up at 400 units per second, eggs fall at 150 and coins fall at 120.
		diChuyen(dans, 400 * delta);
		diChuyen(trungs, -150 * delta);
		diChuyen(tiens, -120 * delta);
		// A bullet is marked dead on its first hit, so it strikes at most one chicken. The heart
		// check skips chickens killed earlier in the same frame, which are still in gas.
		for (Dan dan : dans) {
			for (Chicken ga : gas) {
				if (dan.isLive() && ga.getHeart() > 0 && ga.overlaps(dan)) {
					dan.setLive(false);
					if (ga.dead(dan.getDamage())) {
						phat(SourceStatic.ID_GACHET);
						tiens.add(taoDan(tTien, ga.x + ga.width / 2, ga.y, 0));
						ga.dispose();
						daChet++;
					} else {
						phat(SourceStatic.ID_GATRUNGDAN);
					}
				}
			}
		}
		// Removal waits until after the loops, because removing from a list while iterating over
		// it throws ConcurrentModificationException.
		gas.removeIf(ga -> ga.getHeart() <= 0);
		// Each coin that touches the ship adds one coin and is used up.
		for (Dan dan : tiens) {
			if (dan.isLive() && dan.overlaps(ship)) {
				dan.setLive(false);
				tien++;
				phat(SourceStatic.ID_ANTIEN);
			}
		}
		// Dead items are dropped only after the hit tests, so off-screen marks and hits both take
		// effect within this frame.
		dans.removeIf(dan -> !dan.isLive());
		trungs.removeIf(dan -> !dan.isLive());
		tiens.removeIf(dan -> !dan.isLive());

		// Any egg touching the ship loses the level. The return skips the win check, so a loss
		// outranks a clear in the same frame. The lists are kept so the lost screen still shows
		// the field.
		for (Dan dan : trungs) {
			if (dan.overlaps(ship)) {
				ship.setLive(false);
				phat(SourceStatic.ID_TAUNO);
				manHinh = THUA;
				return;
			}
		}
		// The level is won when kills reach maxGa, and the next level unlocks, capped at 15. For
		// example, clearing level 15 leaves levelMo at 15.
		if (daChet >= maxGa) {
			levelMo = Math.max(levelMo, Math.min(level + 1, 15));
			donDep();
			manHinh = CHONLEVEL;
		}
	}

	@Override
	public void render() {
		// Capping delta at 0.1 s keeps a long stall, such as after resume, from jumping objects in
		// one huge step.
		render(Math.min(Gdx.graphics.getDeltaTime(), 0.1f));
	}

	void render(float delta) {
		if (manHinh == CHOI) {
			capNhat(delta);
		}
		Gdx.gl.glClearColor(0.1f, 0.2f, 0.4f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		if (manHinh >= CHOI && manHinh <= THUA) {
			for (Chicken ga : gas) {
				// Frames advance at 8 per second over 8 chicken frames. For example, thoiGian 1.3
				// gives frame 10 % 8 = 2. The ship cycles 4 frames.
				batch.draw(ga.getTextureRegion()[(int) (thoiGian * 8) % 8], ga.x, ga.y, ga.width, ga.height);
			}
			for (ArrayList<Dan> list : Arrays.asList(dans, trungs, tiens)) {
				for (Dan dan : list) {
					batch.draw(dan.gettDan(), dan.x, dan.y);
				}
			}
			// The ship is no longer drawn after an egg hits it.
			if (ship.isLive()) {
				batch.draw(ship.getTextRegion()[(int) (thoiGian * 8) % 4], ship.x, ship.y, ship.width, ship.height);
			}
			font.draw(batch, "Level " + level + "   Ga: " + daChet + "/" + maxGa + "   Tien: " + tien, 10, 470);
		}
		if (manHinh == HUONGDAN) {
			font.draw(batch, HUONG_DAN, 60, 400, 680, Align.left, true);
		} else if (manHinh == TAMDUNG || manHinh == THUA) {
			font.draw(batch, manHinh == THUA ? "THUA ROI!" : "TAM DUNG", 300, 470, 200, Align.center, false);
		} else if (manHinh == CUAHANG) {
			font.draw(batch, "Tien: " + tien + "   Dan dang dung: " + loaiDan, 150, 420);
			for (int k = 2; k <= 4; k++) {
				font.draw(batch, "Gia: " + SourceStatic.giaDan[k], btnDan[k].getxPosition(), 230);
			}
		}
		// Buttons are drawn last, so they sit on top of the play field.
		for (MyButton nut : nutManHinh[manHinh]) {
			batch.draw(hinh(nut), nut.getxPosition(), nut.getyPositon(), nut.getW(), nut.getH());
		}
		batch.end();
	}

	/**
	 * Picks the second texture when chon is true. Level buttons use it when unlocked, bullet
	 * buttons when selected, and the volume button when muted. Any other button uses it while it
	 * is held.
	 */
	Texture hinh(MyButton nut) {
		boolean chon = nut.isClick();
		for (int i = 0; i < 15; i++) {
			if (nut == btnLevel[i]) {
				chon = i < levelMo;
			}
		}
		for (int k = 2; k <= 4; k++) {
			if (nut == btnDan[k]) {
				chon = k == danChon;
			}
		}
		if (nut == btnVolum) {
			chon = !amThanh;
		}
		return chon ? nut.gettButtonClick() : nut.gettButton();
	}

	MyButton nutTai(int screenX, int screenY) {
		// Scales to world units and flips y, because surface y grows downward. For example, on a
		// surface twice the world size, pixel (100, manH - 60) maps to world (50, 30).
		float x = screenX * SourceStatic.Width / (float) manW;
		float y = (manH - screenY) * SourceStatic.height / (float) manH;
		// The first button in row order whose half-open rectangle contains the point wins.
		for (MyButton nut : nutManHinh[manHinh]) {
			if (x >= nut.getxPosition() && x < nut.getxPosition() + nut.getW() && y >= nut.getyPositon()
					&& y < nut.getyPositon() + nut.getH()) {
				return nut;
			}
		}
		return null;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// The click sound plays on press, before bam runs, and every touch is consumed.
		MyButton nut = nutTai(screenX, screenY);
		if (nut != null && pointer < nutGiu.length) {
			nutGiu[pointer] = nut;
			nut.setClick(true);
			phat(SourceStatic.ID_CLICK);
		}
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// bam runs only if the finger is still on the same button, so sliding off cancels the
		// press. Movement and fire are read from isClick while held.
		MyButton nut = pointer < nutGiu.length ? nutGiu[pointer] : null;
		if (nut != null) {
			nutGiu[pointer] = null;
			nut.setClick(false);
			if (nut == nutTai(screenX, screenY)) {
				bam(nut);
			}
		}
		return true;
	}

	/**
	 * btnThoat also clears play state before the level menu opens.
	 */
	void bam(MyButton nut) {
		if (nut == btnStart || nut == btnThoat) {
			donDep();
			manHinh = CHONLEVEL;
		} else if (nut == btnInfor) {
			manHinh = HUONGDAN;
		} else if (nut == btnExit) {
			thoat();
		} else if (nut == btnBack) {
			manHinh = manHinh == CUAHANG ? manTruoc : MENU;
		} else if (nut == btnCuaHangLevel || nut == btnCuaHang) {
			// The screen before the shop is remembered, so btnBack returns there, either to the
			// level menu or to the pause screen.
			manTruoc = manHinh;
			manHinh = CUAHANG;
		} else if (nut == btnThoatLevel) {
			manHinh = MENU;
		} else if (nut == btnChoiTiep) {
			manHinh = CHOI;
		} else if (nut == btnChoiLai) {
			batDau(level);
		} else if (nut == btnVolum) {
			amThanh = !amThanh;
		} else if (nut == btnMua) {
			// A purchase happens only with enough coins. For example, one coin short leaves both
			// tien and loaiDan unchanged.
			if (tien >= SourceStatic.giaDan[danChon]) {
				tien -= SourceStatic.giaDan[danChon];
				loaiDan = danChon;
			}
		}
		// Bullet and level buttons are outside the if chain, so these loops check them after it.
		for (int k = 2; k <= 4; k++) {
			if (nut == btnDan[k]) {
				danChon = k;
			}
		}
		// Only levels below levelMo start. Locked buttons are hit and click, but do nothing here.
		for (int i = 0; i < levelMo; i++) {
			if (nut == btnLevel[i]) {
				batDau(i + 1);
			}
		}
	}

	/**
	 * Without a handler, as with the no-argument constructor, the game exits at once. Otherwise it
	 * exits only when the host answers yes.
	 */
	void thoat() {
		if (requestHandler == null) {
			Gdx.app.exit();
			return;
		}
		requestHandler.confirm(new ConfirmInterface() {
			public void yes() {
				Gdx.app.exit();
			}

			public void no() {
			}
		});
	}

	@Override
	public boolean keyDown(int keycode) {
		// Other keys return false, so they are left unconsumed.
		if (keycode != Keys.ESCAPE && keycode != Keys.BACK) {
			return false;
		}
		// On the main menu, back asks to exit. pause then runs in every case, but it only changes
		// the screen during play.
		if (manHinh == MENU) {
			thoat();
		}
		pause();
		return true;
	}

	@Override
	public void resize(int width, int height) {
		// The camera stays at world size, so only touch scaling needs the surface size.
		manW = width;
		manH = height;
	}

	@Override
	public void pause() {
		// An app pause and the back key both freeze play the same way. Other screens are left as
		// they are.
		if (manHinh == CHOI) {
			manHinh = TAMDUNG;
		}
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		donDep();
		for (MyButton nut : nuts) {
			nut.dispose();
		}
		for (int id = 1; id < sounds.length; id++) {
			// The loop starts at 1, because slot 0 was never loaded.
			sounds[id].dispose();
		}
		tDan.dispose();
		tTrung.dispose();
		tTien.dispose();
		font.dispose();
		batch.dispose();
	}
}
