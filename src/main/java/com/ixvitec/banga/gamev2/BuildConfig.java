package com.ixvitec.banga.gamev2;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
