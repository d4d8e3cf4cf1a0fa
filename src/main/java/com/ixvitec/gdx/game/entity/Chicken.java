/*
 * Represents one enemy as a rectangle whose size is one frame of an eight-frame horizontal sprite
 * sheet loaded from data/ga/. The constructor loads the texture and cuts it into frames. dead()
 * takes damage off the hit points and marks the enemy dead at zero or below. dispose() frees the
 * texture that every frame region shares.
 */
package com.ixvitec.gdx.game.entity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Chicken extends Rectangle {

	Texture texture;
	TextureRegion[] textureRegion;

	boolean isLive;
	float timeWait;
	boolean isMove;
	int heart;
	int xStart;
	int yStart;
	int group;
	boolean isMoveDown;
	int kieuMove;

	public Chicken(String nameImage, int heart) {
		// Creating a Texture needs the libGDX graphics context, so the constructor must run on the
		// render thread after startup.
		texture = new Texture(Gdx.files.internal("data/ga/" + nameImage));
		// sprite sheet of 8 frames laid out horizontally
		textureRegion = TextureRegion.split(texture, texture.getWidth() / 8,
				texture.getHeight())[0];
		// Position x and y are not set here and stay 0.
		isLive = true;
		timeWait = 0;
		isMove = true;

		// The division happens in int, so a 650-pixel sheet gives a width of 81, not 81.25.
		width = texture.getWidth() / 8;
		height = texture.getHeight();
		this.heart = heart;

		isMoveDown = true;
	}

	/**
	 * Example: heart 3 with damage 2 leaves 1 and returns false; a second hit leaves -1, sets
	 * isLive false and returns true, as does every later call.
	 */
	public boolean dead(int damage) {
		heart -= damage;
		boolean isDead= false;
		if (heart <= 0) {
			this.isLive = false;
			isDead = true;
		}
		return isDead;
	}

	public void dispose() {
		texture.dispose();
	}

	public TextureRegion[] getTextureRegion() {
		return textureRegion;
	}

	public Texture getTexture() {
		return texture;
	}

	public float getTimeWait() {
		return timeWait;
	}

	public void setTimeWait(float timeWait) {
		this.timeWait = timeWait;
	}

	public boolean isMove() {
		return isMove;
	}

	public void setMove(boolean isMove) {
		this.isMove = isMove;
	}

	public int getHeart() {
		return heart;
	}

	public void setHeart(int heart) {
		this.heart = heart;
	}

	public int getxStart() {
		return xStart;
	}

	public void setxStart(int xStart) {
		this.xStart = xStart;
	}

	public int getyStart() {
		return yStart;
	}

	public void setyStart(int yStart) {
		this.yStart = yStart;
	}

	public int getGroup() {
		return group;
	}

	public void setGroup(int group) {
		this.group = group;
	}

	public boolean isMoveDown() {
		return isMoveDown;
	}

	public void setMoveDown(boolean isMoveDown) {
		this.isMoveDown = isMoveDown;
	}

}
