/*
 * Stand-in for the ad SDK's constants: only the DebugTags interface that Timer implements.
 */
package com.cyleren.android.ads.util;

public interface Constants {

	interface DebugTags {
	}
}
