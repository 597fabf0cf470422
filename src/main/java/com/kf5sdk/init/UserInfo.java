/*
 * Plain holder of user details; KF5SDKConfig.init sends appId and phone or email, and only
 * helpAddress is persisted.
 */
package com.kf5sdk.init;

public class UserInfo {
	public String appId;
	public String deviceToken;
	public String email;
	public String helpAddress;
	public String name;
	public String sdkName;
	public String phone;
	public VerifyUserType verifyUserType;

	public String getHelpAddress() {
		return helpAddress;
	}
}
