/*
 * Singleton entry point of the SDK. init saves the help address, then on a new thread posts the
 * app id and the user's phone or email as a form to the help desk's init URL, handing the response
 * body to the callback. Each start method opens one SDK screen from the given context.
 */
package com.kf5sdk.init;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kf5sdk.activity.FeedBackActivity;
import com.kf5sdk.activity.FeedBackListActivity;
import com.kf5sdk.activity.HelpCenterActivity;
import com.kf5sdk.activity.ZaldaRixActivity;
import com.kf5sdk.api.CallBack;
import com.kf5sdk.utils.SDKPreference;
import com.zaldarix.internet.HttpAPI;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public enum KF5SDKConfig {
	INSTANCE;

	public void init(Context context, UserInfo userInfo, CallBack callBack) {
		SDKPreference.saveUserInfo(context, userInfo);
		// Only one identity is sent: the phone when verifyUserType is VerifyUserTypePhone, the
		// email for any other value, null included.
		String form = "appid=" + Uri.encode(userInfo.appId) + (userInfo.verifyUserType == VerifyUserType.VerifyUserTypePhone
				? "&phone=" + Uri.encode(userInfo.phone) : "&email=" + Uri.encode(userInfo.email));
		// Android forbids network calls on the main thread; init returns before the request ends,
		// and both callbacks run on this thread.
		new Thread(() -> {
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(HttpAPI.getInitTicketUserApi(context)).openConnection();
				connection.setDoOutput(true);
				connection.getOutputStream().write(form.getBytes("UTF-8"));
				// Only status 200 counts as success; any other status reads the body from the
				// error stream instead.
				boolean accepted = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
				// The \A delimiter makes next() return the whole stream as one token; an empty
				// body makes it throw, which the catch reports as a failure.
				String body = new Scanner(accepted ? connection.getInputStream() : connection.getErrorStream(), "UTF-8")
						.useDelimiter("\\A").next();
				if (accepted) {
					callBack.onSuccess(body);
				} else {
					callBack.onFailure(body);
				}
			} catch (Exception e) {
				// Any exception, from connecting to reading, reaches onFailure as {"error": text},
				// with quote escaping the exception text into a JSON string.
				callBack.onFailure("{\"error\":" + JSONObject.quote(e.toString()) + "}");
			}
		}).start();
	}

	public void startHelpCenterActivity(Context context, int type) {
		context.startActivity(new Intent(context, HelpCenterActivity.class).putExtra("type", type));
	}

	public void startFeedBackActivity(Context context) {
		context.startActivity(new Intent(context, FeedBackActivity.class));
	}

	public void startFeedBackListActivity(Context context) {
		context.startActivity(new Intent(context, FeedBackListActivity.class));
	}

	public void startZaldaRixActivity(Context context) {
		context.startActivity(new Intent(context, ZaldaRixActivity.class));
	}
}
