/*
 * Hooks into the host app's application lifecycle so that the KF5 SDK is initialized once, when
 * the application is created, before any module call needs it; the activity resume, pause and
 * finish callbacks do nothing.
 */
package com.kf5.app;

import android.app.Activity;
import android.content.Context;

import com.kf5sdk.init.KF5SDKInitializer;
import com.uzmap.pkg.uzcore.uzmodule.AppInfo;
import com.uzmap.pkg.uzcore.uzmodule.ApplicationDelegate;

public class KF5Application extends ApplicationDelegate {

	@Override
	public void onApplicationCreate(Context context, AppInfo appInfo) {
		KF5SDKInitializer.initialize(context);
	}

	@Override
	public void onActivityResume(Activity activity, AppInfo appInfo) {

	}

	@Override
	public void onActivityPause(Activity activity, AppInfo appInfo) {

	}

	@Override
	public void onActivityFinish(Activity activity, AppInfo appInfo) {
	}

}
