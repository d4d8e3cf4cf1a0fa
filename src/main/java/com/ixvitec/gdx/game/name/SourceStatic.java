/*
 * Holds the game's shared settings as static fields: window size, integer IDs, button image file
 * names in pairs of normal and selected state, shop prices, and per-level numbers for levels 1 to
 * 15. GetSpeedTrungGa is the only method; it picks a level's speedTrungGa field by number. All
 * fields but the ID_ constants are public and not final. Any code can therefore reassign them at
 * run time, and every later reader sees the change.
 */
package com.ixvitec.gdx.game.name;

public class SourceStatic {
	/**
	 * Main copies Width and height into the window configuration at startup, so changing them
	 * afterwards does not resize the window.
	 */
	public static int Width = 800;
	public static int height = 480;

	/**
	 * The IDs are distinct consecutive values from 1 to 9; none is 0.
	 */
	public static final int ID_ANTIEN = 1;
	public static final int ID_CLICK= 2;
	public static final int ID_DAN1= 3;
	public static final int ID_DAN2= 4;
	public static final int ID_DAN3= 5;
	public static final int ID_DAN4= 6;
	public static final int ID_GACHET= 7;
	public static final int ID_GATRUNGDAN= 8;
	public static final int ID_TAUNO= 9;
	
	/**
	 * Button images come as bare file names in pairs, a plain name and a _SELECT name for the
	 * pressed look; MyButton, for one, resolves its names under data/control/.
	 */
	public static String BTN_LEFT = "trai.png";
	public static String BTN_LEFT_SELECT = "trai2.png";
	public static String BTN_RIGHT = "phai.png";
	public static String BTN_RIGHT_SELECT = "phai2.png";
	public static String BTN_UP = "len.png";
	public static String BTN_UP_SELECT = "len2.png";
	public static String BTN_DOWN = "xuong.png";
	public static String BTN_DOWN_SELECT = "xuong2.png";
	public static String BTN_FIRE = "cotrol2.png";
	public static String BTN_FIRE_SELECT= "cotrol22.png";

	// menu game
	public static String BTN_START = "batdau.png";
	public static String BTN_START_SELECT = "batdau1.png";
	public static String BTN_INFOR = "huongdan.png";
	public static String BTN_INFOR_SELECT = "huongdan1.png";
	public static String BTN_EXIT = "thoat.png";
	public static String BTN_EXIT_SELECT = "thoat1.png";

	// menu pause game
	public static String BTN_BACK = "btnback.png";
	/**
	 * Some names are spelled BTN_BACK_SELCECT, BTN_DAN3_SELECCT and BTN_DAN4_SELECCT, and
	 * references must use these exact spellings.
	 */
	public static String BTN_BACK_SELCECT = "btnback_select.png";
	public static String BTN_CHOITIEP = "btnchoitiep.png";
	public static String BTN_CHOITIEP_SELECT = "btnchoitiep1.png";
	public static String BTN_CUAHANG = "btncuahang.png";
	public static String BTN_CUAHANG_SELECT = "btncuahang1.png";
	public static String BTN_DAN2= "btndan2.png";
	public static String BTN_DAN2_SELECT= "btndan2_select.png";
	public static String BTN_DAN3= "btndan3.png";
	public static String BTN_DAN3_SELECCT= "btndan3_select.png";
	public static String BTN_DAN4= "btndan4.png";
	public static String BTN_DAN4_SELECCT= "btndan4_select.png";
	public static String BTN_MUA= "btnmua.png";
	public static String BTN_MUA_SELECT= "btnmua_select.png";

	/**
	 * The volume pair holds two states, on and off, rather than a plain and a selected image.
	 */
	public static String BTN_VOLUM_ON = "volume1.png";
	public static String BTN_VOLUM_OFF = "volume2.png";
	public static String BTN_CHOILAI = "choilai.png";
	public static String BTN_CHOILAI_SELECT = "choilai1.png";
	public static String BTN_THOAT = "btnthoat.png";
	public static String BTN_THOAT_SELECT = "btnthoat1.png";

	/**
	 * Shop price of bullet type k at index k; type 1 is the one every game starts with.
	 */
	public static int[] giaDan = new int[] { 0, 0, 10, 20, 30 };

	// gamelevel
	// level1
	public static String BTN_LEVEL1 = "btnkhoa.png";
	/**
	 * Every locked level image from BTN_LEVEL1 to BTN_LEVEL15 is the same file, btnkhoa.png; only
	 * the _OPEN names differ, btn1.png to btn15.png by level.
	 */
	public static String BTN_LEVEL1_OPEN = "btn1.png";

	public static String BTN_LEVEL2 = "btnkhoa.png";
	public static String BTN_LEVEL2_OPEN = "btn2.png";

	public static String BTN_LEVEL3 = "btnkhoa.png";
	public static String BTN_LEVEL3_OPEN = "btn3.png";

	public static String BTN_LEVEL4 = "btnkhoa.png";
	public static String BTN_LEVEL4_OPEN = "btn4.png";

	public static String BTN_LEVEL5 = "btnkhoa.png";
	public static String BTN_LEVEL5_OPEN = "btn5.png";
	
	public static String BTN_LEVEL6 = "btnkhoa.png";
	public static String BTN_LEVEL6_OPEN = "btn6.png";

	public static String BTN_LEVEL7 = "btnkhoa.png";
	public static String BTN_LEVEL7_OPEN = "btn7.png";

	public static String BTN_LEVEL8 = "btnkhoa.png";
	public static String BTN_LEVEL8_OPEN = "btn8.png";

	public static String BTN_LEVEL9 = "btnkhoa.png";
	public static String BTN_LEVEL9_OPEN = "btn9.png";

	public static String BTN_LEVEL10 = "btnkhoa.png";
	public static String BTN_LEVEL10_OPEN = "btn10.png";

	public static String BTN_LEVEL11 = "btnkhoa.png";
	public static String BTN_LEVEL11_OPEN = "btn11.png";

	public static String BTN_LEVEL12 = "btnkhoa.png";
	public static String BTN_LEVEL12_OPEN = "btn12.png";

	public static String BTN_LEVEL13 = "btnkhoa.png";
	public static String BTN_LEVEL13_OPEN = "btn13.png";

	public static String BTN_LEVEL14 = "btnkhoa.png";
	public static String BTN_LEVEL14_OPEN = "btn14.png";

	public static String BTN_LEVEL15 = "btnkhoa.png";
	public static String BTN_LEVEL15_OPEN = "btn15.png";

	// menu level
	public static String BTN_CUAHANG_LEVEL = "mncuahang.png";
	/**
	 * The menu-level select names equal their plain names, so the pressed state shows the same
	 * image.
	 */
	public static String BTN_CUAHANG_LEVEL_SELECT = "mncuahang.png";
	public static String BTN_THOAT_LEVEL = "mnthoat.png";
	public static String BTN_THOAT_LEVEL_SELECT = "mnthoat.png";

	/**
	 * Only levels 1 to 3 have such an array: level1 holds five values, level2 four and level3
	 * three, and each list ends at 10.
	 */
	public static int[] level1 = new int[] { 2, 4, 6, 8, 10 };
	/**
	 * Each level has four settings in this order: maxGaLevel, maxGaDisplayLevle, heartLevel and
	 * speedTrungGa. Spellings vary, as with maxGaLevlel_2, and heartLevel_1 beside heartLevel2, so
	 * references must match them exactly.
	 */
	public static int maxGaLevel_1 = 20;
	public static int maxGaDisplayLevle_1 = 6;
	public static int heartLevel_1 = 1;
	public static float speedTrungGa_1 = 1.2f;

	public static int[] level2 = new int[] { 4, 6, 8, 10 };
	/**
	 * maxGaLevel is 20 at level 1, 30 from level 2 to 13, and 40 at levels 14 and 15.
	 */
	public static int maxGaLevlel_2 = 30;
	public static int maxGaDisplayLevle_2 = 6;
	public static int heartLevel2 = 2;
	public static float speedTrungGa_2 = 1.0f;
	
	public static int[] level3 = new int[] { 6, 8, 10 };
	public static int maxGaLevel_3 = 30;
	public static int maxGaDisplayLevle_3 = 6;
	public static int heartLevel3 = 3;
	public static float speedTrungGa_3 = 1.0f;
	
	//level4
	public static int maxGaLevel_4 = 30;
	public static int maxGaDisplayLevle_4 = 6;
	/**
	 * Heart values climb from 1 at level 1 to 10 at level 15, stepping through 2, 3, 4, 6 and 8.
	 */
	public static int heartLevel4 = 4;
	public static float speedTrungGa_4 = 1.0f;
	
	//level5
	public static int maxGaLevel_5= 30;
	public static int maxGaDisplayLevle_5= 8;
	public static int heartLevel5= 4;
	public static float speedTrungGa_5= 1.0f;
	
	//level6
	public static int maxGaLevel_6= 30;
	public static int maxGaDisplayLevle_6= 8;
	public static int heartLevel6= 4;
	public static float speedTrungGa_6= 1.0f;
	
	//level7
	public static int maxGaLevel_7 = 30;
	public static int maxGaDisplayLevle_7= 8;
	public static int heartLevel7= 4;
	public static float speedTrungGa_7= 1.0f;
	
	//level8
	public static int maxGaLevel_8 = 30;
	public static int maxGaDisplayLevle_8= 8;
	public static int heartLevel8= 6;
	public static float speedTrungGa_8= 1.0f;
	
	//level9
	public static int maxGaLevel_9= 30;
	public static int maxGaDisplayLevle_9= 8;
	public static int heartLevel9= 6;
	public static float speedTrungGa_9= 1.0f;
	
	//level10
	public static int maxGaLevel_10= 30;
	public static int maxGaDisplayLevle_10= 10;
	public static int heartLevel10= 6;
	public static float speedTrungGa_10= 0.9f;
	
	//level11
	public static int maxGaLevel_11= 30;
	public static int maxGaDisplayLevle_11= 80;
	public static int heartLevel11= 6;
	public static float speedTrungGa_11= 0.9f;
	
	//level12
	public static int maxGaLevel_12= 30;
	public static int maxGaDisplayLevle_12= 10;
	public static int heartLevel12= 8;
	public static float speedTrungGa_12= 0.5f;
	
	//level13
	public static int maxGaLevel_13= 30;
	public static int maxGaDisplayLevle_13= 10;
	public static int heartLevel13= 8;
	public static float speedTrungGa_13= 0.9f;
	
	//level14
	public static int maxGaLevel_14= 40;
	public static int maxGaDisplayLevle_14= 10;
	public static int heartLevel14= 8;
	public static float speedTrungGa_14= 0.9f;

	//level15
	public static int maxGaLevel_15 = 40;
	public static int maxGaDisplayLevle_15 = 10;
	public static int heartLevel15 = 10;
	public static float speedTrungGa_15 = 0.9f;
	
	// unknown levels fall back to 2.0
	public static float GetSpeedTrungGa(int level){
		float speed = 2.0f;
		// Reads the level's field on each call, so a reassigned speedTrungGa value takes effect at
		// once. For example, level 1 gives 1.2, level 12 gives 0.5, and levels 10, 11, 13, 14 and
		// 15 give 0.9.
		switch (level) {
		case 1:
			speed = SourceStatic.speedTrungGa_1;
			break;
		case 2:
			speed = SourceStatic.speedTrungGa_2;
			break;
		case 3:
			speed = SourceStatic.speedTrungGa_3;
			break;
		case 4:
			speed = SourceStatic.speedTrungGa_4;
			break;
		case 5:
			speed = SourceStatic.speedTrungGa_5;
			break;
		case 6:
			speed = SourceStatic.speedTrungGa_6;
			break;
		case 7:
			speed = SourceStatic.speedTrungGa_7;
			break;
		case 8:
			speed = SourceStatic.speedTrungGa_8;
			break;
		case 9:
			speed = SourceStatic.speedTrungGa_9;
			break;
		case 10:
			speed = SourceStatic.speedTrungGa_10;
			break;
		case 11:
			speed = SourceStatic.speedTrungGa_11;
			break;
		case 12:
			speed = SourceStatic.speedTrungGa_12;
			break;
		case 13:
			speed = SourceStatic.speedTrungGa_13;
			break;
		case 14:
			speed = SourceStatic.speedTrungGa_14;
			break;
		case 15:
			speed = SourceStatic.speedTrungGa_15;
			break;	

		default:
			break;
		}
		
		return speed;
	}

	/**
	 * Chicken does not read these; it sizes itself from its texture, taking an eighth of the
	 * sheet's width.
	 */
	public static int chickenWidth = 80;
	public static int chickenHeight = 80;
}
