/*
 * Resolves resource names to ids at run time in the package given to init. Both lookups use the
 * static state that init sets, so calling them before init throws NullPointerException, and an
 * unknown name gives 0.
 */
package com.kf5sdk.utils;

import android.content.Context;
import android.content.res.Resources;

public class ResourceIDFinder {
	private static Resources resources;
	private static String packageName;

	public static void init(Context context) {
		resources = context.getResources();
		packageName = context.getPackageName();
	}

	public static int getResLayoutID(String name) {
		return resources.getIdentifier(name, "layout", packageName);
	}

	public static int getResIdID(String name) {
		return resources.getIdentifier(name, "id", packageName);
	}
}
