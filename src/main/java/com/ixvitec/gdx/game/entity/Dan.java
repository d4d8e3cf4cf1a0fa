/*
 * Represents a bullet as a rectangle carrying a damage value and a live flag, with a texture that
 * is set separately.
 */
package com.ixvitec.gdx.game.entity;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;

public class Dan extends Rectangle {

	private Texture tDan;
	boolean isLive;
	private int damage;

	public Dan() {
	}

	public Dan(float xPosition, float yPosition, boolean isLive, int w, int h,
			int damage) {
		this.isLive = isLive;
		// Centres the bullet on xPosition; w / 2 is integer division, so w 5 at 100 gives x 98.
		this.x = xPosition - w / 2;
		this.y = yPosition;
		this.width = w;
		this.height = h;
		this.damage = damage;
	}

	/**
	 * Needs a texture set through settDan first, because both constructors leave tDan null.
	 */
	public void dispose() {
		tDan.dispose();
	}

	public Texture gettDan() {
		return tDan;
	}

	public void settDan(Texture tDan) {
		this.tDan = tDan;
	}

	public boolean isLive() {
		return isLive;
	}

	public void setLive(boolean isLive) {
		this.isLive = isLive;
	}

	public int getDamage() {
		return damage;
	}

	public void setDamage(int damage) {
		this.damage = damage;
	}

}
