/*
 * Screen with only the base top bar and nothing of its own, opened by
 * KF5SDKConfig.startFeedBackActivity.
 */
package com.kf5sdk.activity;

public class FeedBackActivity extends KF5BaseActivity {
}
