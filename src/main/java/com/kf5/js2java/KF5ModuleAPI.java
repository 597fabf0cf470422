/*
 * Exposes KF5 SDK features to JavaScript as module methods, where each jsmethod_ method reads its
 * arguments from the UZModuleContext. initKF5 builds a UserInfo from those arguments and hands it
 * to KF5SDKConfig.INSTANCE.init, then reports the result back through the same context. The show
 * methods open SDK screens with the module's mContext. setTopBarColor fills an
 * ActivityNavBarConfig and stores it globally in KF5SDKActivityUIConfig, so it should be called
 * before a screen is opened for that screen to pick it up.
 */
package com.kf5.js2java;

import android.graphics.Color;
import android.text.TextUtils;

import com.kf5sdk.api.CallBack;
import com.kf5sdk.config.ActivityNavBarConfig;
import com.kf5sdk.config.KF5SDKActivityUIConfig;
import com.kf5sdk.init.KF5SDKConfig;
import com.kf5sdk.init.UserInfo;
import com.kf5sdk.init.VerifyUserType;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

public class KF5ModuleAPI extends UZModule {
	/**
	 * Argument keys read by setTopBarColor; the JavaScript caller must use these exact names.
	 */
	private static final String TEXTCOLOR = "textColor";
	private static final String NAVCOLOR = "navColor";
	private static final String CENTERTEXTSIZE = "centerTextSize";
	private static final String BACKIMGSRC = "backImgSrc";
	private static final String RIGHTTEXTSIZE = "rightTextSize";

	private static final String CENTERTEXTVISIBLE = "centerTextVisible";
	private static final String RIGHTTEXTVISIBLE = "rightTextVisible";
	
	public KF5ModuleAPI(UZWebView webView) {
		super(webView);
	}

	/**
	 * Opens the help center in one of four modes chosen by the JavaScript "type" argument.
	 */
	public void jsmethod_showHelpCenter(UZModuleContext context) {
		int type = context.optInt("type");
		// Types 0 to 3 are passed through unchanged, and every other value falls back to 0, so a
		// type of 7 opens mode 0.
		switch (type) {
		case 0:
			KF5SDKConfig.INSTANCE.startHelpCenterActivity(mContext, 0);
			break;
		case 1:
			KF5SDKConfig.INSTANCE.startHelpCenterActivity(mContext, 1);
			break;
		case 2:
			KF5SDKConfig.INSTANCE.startHelpCenterActivity(mContext, 2);
			break;
		case 3:
			KF5SDKConfig.INSTANCE.startHelpCenterActivity(mContext, 3);
			break;
		default:
			KF5SDKConfig.INSTANCE.startHelpCenterActivity(mContext, 0);
			break;
		}
	}

	public void jsmethod_showRequestCreation(UZModuleContext context) {
		KF5SDKConfig.INSTANCE.startFeedBackActivity(mContext);
	}

	public void jsmethod_showRequestList(UZModuleContext context) {
		KF5SDKConfig.INSTANCE.startFeedBackListActivity(mContext);
	}

	public void jsmethod_showChatView(UZModuleContext context) {
		KF5SDKConfig.INSTANCE.startZaldaRixActivity(mContext);
	}

	/**
	 * Reads the user's details from JavaScript and initializes the SDK; the outcome reaches the
	 * JavaScript callback asynchronously through the CallBack.
	 */
	public void jsmethod_initKF5(final UZModuleContext uzModuleContext) {
		String hostName = uzModuleContext.optString("hostName");
		String appid = uzModuleContext.optString("appId");
		String email = uzModuleContext.optString("email");
		String userName = uzModuleContext.optString("userName");
		String appName = uzModuleContext.optString("appName");
		String deviceToken = uzModuleContext.optString("deviceToken");
		String phone = uzModuleContext.optString("phone");
		// With no verifyUserType the default is 1, and only 2 selects phone verification, so 1, 0
		// or 5 all verify by email.
		int userType = uzModuleContext.optInt("verifyUserType",1);
		
		UserInfo userInfo = new UserInfo();
		userInfo.appId = appid;
		userInfo.deviceToken = deviceToken;
		userInfo.email = email;
		userInfo.helpAddress = hostName;
		userInfo.name = userName;
		// A blank or whitespace-only appName is treated as missing, and the request label then
		// uses the fixed text with "android app".
		if (!TextUtils.isEmpty(appName) && appName.trim().length() != 0) {
			userInfo.sdkName = "来自 " + appName + " 的工单请求";
		} else {
			userInfo.sdkName = "来自 android app 的工单请求";
		}
		userInfo.phone = phone;
		if(userType == 2){
			userInfo.verifyUserType = VerifyUserType.VerifyUserTypePhone;
		}else{
			userInfo.verifyUserType = VerifyUserType.VerifyUserTypeEmail;
		}
		KF5SDKConfig.INSTANCE.init(mContext, userInfo, new CallBack() {

			@Override
			public void onSuccess(String result) {
				try {
					// The SDK result string must be JSON; if it is not, the exception is only
					// printed and JavaScript receives no callback.
					uzModuleContext.success(new JSONObject(result), true);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
			}

			@Override
			public void onFailure(String result) {
				JSONObject errObj = new JSONObject();
				try {
					errObj.put("-1", "登录失败");
					// The failure reply carries the SDK result as the return value, plus an error
					// object keyed "-1"; if the result is not JSON, no callback is made.
					uzModuleContext.error(new JSONObject(result), errObj, true);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Builds a nav bar configuration from JavaScript arguments and installs it as the SDK-wide
	 * setting.
	 */
	public void jsmethod_setTopBarColor(UZModuleContext moduleContext) {
		String textColor = moduleContext.optString(TEXTCOLOR);
		String topBarBackgroundColor = moduleContext.optString(NAVCOLOR);
		int tvCenterTextSize = moduleContext.optInt(CENTERTEXTSIZE);
		String backImgSrc = moduleContext.optString(BACKIMGSRC);
		int tvRightTextSize = moduleContext.optInt(RIGHTTEXTSIZE);
		
		boolean titleTextViewVisible = moduleContext.optBoolean(CENTERTEXTVISIBLE);
		boolean rightTextViewVisible = moduleContext.optBoolean(RIGHTTEXTVISIBLE);
		
		ActivityNavBarConfig activityNavBarConfig = new ActivityNavBarConfig();
		activityNavBarConfig.setBackImageSrc(backImgSrc);
		try {
			// Both colors are parsed inside the try, so an invalid text color or nav color aborts
			// the whole call.
			activityNavBarConfig.setTextColor(Color.parseColor(textColor));
			activityNavBarConfig.setCenterTextSize(tvCenterTextSize);
			activityNavBarConfig.setNavBgColor(Color.parseColor(topBarBackgroundColor));
		} catch (IllegalArgumentException e) {
			// Returning here discards the partly filled config, so a bad color leaves the
			// previously installed nav bar config unchanged.
			return;
		}
		activityNavBarConfig.setRightTextSize(tvRightTextSize);
		activityNavBarConfig.setRightTextViewVisible(rightTextViewVisible);
		activityNavBarConfig.setCenterTextViewVisible(titleTextViewVisible);
		KF5SDKActivityUIConfig.setActivityNavBarConfig(activityNavBarConfig);
	}

}
