/*
 * Holds a button's two textures, normal and clicked, loaded from data/control/, plus its position,
 * size, click flag and a wait time. It does no drawing or hit testing itself, and its state is
 * read and changed only through the getters and setters.
 */
package com.ixvitec.gdx.game.entity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

public class MyButton {

	Texture tButton;
	Texture tButtonClick;
	int xPosition;
	int yPositon;
	int w, h;
	boolean click;
	float timeWait;
	String btnName;
	String btnNameClick;

	/**
	 * Leaves both textures null, so dispose() fails unless settButton and settButtonClick are
	 * called first.
	 */
	public MyButton() {

	}

	public MyButton(String btnName, String btnNameClick, int xPosition,
			int yPositon, int w, int h, float timeWait, boolean click) {
		this.xPosition = xPosition;
		this.yPositon = yPositon;
		// w and h are stored as given and are not checked against the texture sizes.
		this.w = w;
		this.h = h;
		this.click = click;
		this.timeWait = timeWait;
		this.btnName = btnName;
		this.btnNameClick = btnNameClick;

		tButton = new Texture(Gdx.files.internal("data/control/" + btnName));
		tButtonClick = new Texture(Gdx.files.internal("data/control/"
				+ btnNameClick));
	}

	public void dispose() {
		tButton.dispose();
		tButtonClick.dispose();
	}

	public Texture gettButton() {
		return tButton;
	}

	/**
	 * Replacing a texture does not dispose the old one, so the caller then owns releasing it.
	 */
	public void settButton(Texture tButton) {
		this.tButton = tButton;
	}

	public Texture gettButtonClick() {
		return tButtonClick;
	}

	public void settButtonClick(Texture tButtonClick) {
		this.tButtonClick = tButtonClick;
	}

	public int getxPosition() {
		return xPosition;
	}

	public void setxPosition(int xPosition) {
		this.xPosition = xPosition;
	}

	public int getyPositon() {
		return yPositon;
	}

	public void setyPositon(int yPositon) {
		this.yPositon = yPositon;
	}

	public int getW() {
		return w;
	}

	public void setW(int w) {
		this.w = w;
	}

	public int getH() {
		return h;
	}

	public void setH(int h) {
		this.h = h;
	}

	public boolean isClick() {
		return click;
	}

	public void setClick(boolean click) {
		this.click = click;
	}

	public float getTimeWait() {
		return timeWait;
	}

	public void setTimeWait(float timeWait) {
		this.timeWait = timeWait;
	}

}
