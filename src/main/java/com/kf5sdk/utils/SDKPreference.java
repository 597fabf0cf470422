/*
 * Persists only helpAddress, in the private "kf5_sdk" preferences; getUserInfo returns a new
 * UserInfo with just that field, null if none was saved.
 */
package com.kf5sdk.utils;

import android.content.Context;

import com.kf5sdk.init.UserInfo;

public class SDKPreference {

	public static void saveUserInfo(Context context, UserInfo userInfo) {
		// commit writes synchronously, so the address is stored before init starts its request.
		context.getSharedPreferences("kf5_sdk", Context.MODE_PRIVATE).edit().putString("helpAddress", userInfo.helpAddress).commit();
	}

	public static UserInfo getUserInfo(Context context) {
		UserInfo userInfo = new UserInfo();
		userInfo.helpAddress = context.getSharedPreferences("kf5_sdk", Context.MODE_PRIVATE).getString("helpAddress", null);
		return userInfo;
	}
}
