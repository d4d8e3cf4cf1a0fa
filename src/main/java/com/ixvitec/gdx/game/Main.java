/*
 * Starts the desktop version: builds an LWJGL window configuration sized from SourceStatic and
 * launches MainActivity in it.
 */
package com.ixvitec.gdx.game;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.ixvitec.gdx.game.name.SourceStatic;

public class Main {
	public static void main(String[] args) {
		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		cfg.title = "banga";
		// With forceExit false, closing the window does not call System.exit.
		cfg.forceExit = false;
		cfg.width = SourceStatic.Width;
		cfg.height = SourceStatic.height;
		
		new LwjglApplication(new MainActivity(), cfg);
	}
}
