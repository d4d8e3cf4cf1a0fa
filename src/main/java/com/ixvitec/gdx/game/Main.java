package com.ixvitec.gdx.game;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

public class Main {
	public static void main(String[] args) {
		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		cfg.title = "banga";
		cfg.forceExit = false;
		cfg.width = 800;
		cfg.height = 480;
		
		// The 800x480 window matches SourceStatic.Width and height; change both together.
		new LwjglApplication(new MainActivity(), cfg);
	}
}
