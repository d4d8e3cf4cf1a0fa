package com.ixvitec.gdx.game.entity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class MyShip extends Rectangle {

	Texture texture;
	TextureRegion[] textRegion;

	boolean isLive;

	public MyShip(int x, int y) {
		texture = new Texture(Gdx.files.internal("data/maybay/maybay1.png"));
		// sprite sheet of 4 frames laid out horizontally
		textRegion = TextureRegion.split(texture,
				texture.getWidth() / 4, texture.getHeight())[0];

		// The bounds cover one frame, a quarter of the sheet.
		width = texture.getWidth() / 4;
		height = texture.getHeight();

		// x is the horizontal center of the ship
		this.x = x - width / 2;
		this.y = y;
		isLive = true;
	}

	public Texture getTexture() {
		return texture;
	}

	public void setTexture(Texture texture) {
		this.texture = texture;
	}

	public TextureRegion[] getTextRegion() {
		return textRegion;
	}

	public void setTextRegion(TextureRegion[] textRegion) {
		this.textRegion = textRegion;
	}

	public boolean isLive() {
		return isLive;
	}

	public void setLive(boolean isLive) {
		this.isLive = isLive;
	}

}
