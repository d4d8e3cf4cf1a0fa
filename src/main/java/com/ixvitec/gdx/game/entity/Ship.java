/*
 * Gives a ship type that passes its frames, texture, size, position and live flag unchanged to the
 * Entity constructor.
 */
package com.ixvitec.gdx.game.entity;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Ship extends Entity {

	public Ship(TextureRegion[] textureRegion, Texture texture, int width,
			int height, int xPosition, int yPosition, boolean islive) {
		super(textureRegion, texture, width, height, xPosition, yPosition, islive);
	}

}
