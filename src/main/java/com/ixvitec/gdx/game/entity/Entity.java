/*
 * A Rectangle carrying a game object's animation frames, texture and live flag. The constructor
 * passes x, y, width and height in Rectangle's order.
 */
package com.ixvitec.gdx.game.entity;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Entity extends Rectangle {

	TextureRegion[] textureRegion;
	Texture texture;
	boolean isLive;

	public Entity(TextureRegion[] textureRegion, Texture texture, int width,
			int height, int xPosition, int yPosition, boolean isLive) {
		super(xPosition, yPosition, width, height);
		this.textureRegion = textureRegion;
		this.texture = texture;
		this.isLive = isLive;
	}

}
