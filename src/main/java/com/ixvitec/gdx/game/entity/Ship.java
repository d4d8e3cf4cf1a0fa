package com.ixvitec.gdx.game.entity;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Adds nothing of its own; every argument passes straight through to the Entity constructor.
 */
public class Ship extends Entity {

	public Ship(TextureRegion[] trChicken, Texture tChicken, int width,
			int height, int xPosition, int yPosition, boolean islive) {
		super(trChicken, tChicken, width, height, xPosition, yPosition, islive);
	}

}
