/*
 * Screen with only the base top bar and nothing of its own, opened by
 * KF5SDKConfig.startFeedBackListActivity.
 */
package com.kf5sdk.activity;

public class FeedBackListActivity extends KF5BaseActivity {
}
