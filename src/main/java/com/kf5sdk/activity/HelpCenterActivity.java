/*
 * Screen with only the base top bar, opened by KF5SDKConfig.startHelpCenterActivity with an int
 * "type" extra.
 */
package com.kf5sdk.activity;

public class HelpCenterActivity extends KF5BaseActivity {
}
