/*
 * Static slot holding the bar config by reference; screens read it only when created, so changes
 * reach later screens.
 */
package com.kf5sdk.config;

public class KF5SDKActivityUIConfig {
	private static ActivityNavBarConfig activityNavBarConfig;

	public static ActivityNavBarConfig getActivityNavBarConfig() {
		return activityNavBarConfig;
	}

	public static void setActivityNavBarConfig(ActivityNavBarConfig config) {
		activityNavBarConfig = config;
	}
}
