/*
 * Must run before any SDK screen opens: it points ResourceIDFinder at the context's resources and
 * package.
 */
package com.kf5sdk.init;

import android.content.Context;

import com.kf5sdk.utils.ResourceIDFinder;

public class KF5SDKInitializer {

	public static void initialize(Context context) {
		ResourceIDFinder.init(context);
	}
}
