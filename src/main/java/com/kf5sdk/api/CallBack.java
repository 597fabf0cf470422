/*
 * Receives the raw response body of KF5SDKConfig.init, called on its worker thread, not the main
 * thread.
 */
package com.kf5sdk.api;

public interface CallBack {

	void onSuccess(String result);

	void onFailure(String result);
}
