/*
 * Mutable bar styling read field by field in KF5BaseActivity.onCreate; the setters write the same
 * public fields. Unset fields keep Java defaults: colours 0 are fully transparent ARGB, sizes 0,
 * both text views hidden, and a null image path leaves the back image alone.
 */
package com.kf5sdk.config;

public class ActivityNavBarConfig {
	/**
	 * A file path, decoded with BitmapFactory.decodeFile.
	 */
	public String backImageSrc;
	public int textColor;
	/**
	 * Sizes are passed to TextView.setTextSize, so they are in sp.
	 */
	public int centerTextSize;
	public int navBgColor;
	public int rightTextSize;
	public boolean rightTextViewVisible;
	public boolean centerTextViewVisible;

	public void setBackImageSrc(String backImageSrc) {
		this.backImageSrc = backImageSrc;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public void setCenterTextSize(int centerTextSize) {
		this.centerTextSize = centerTextSize;
	}

	public void setNavBgColor(int navBgColor) {
		this.navBgColor = navBgColor;
	}

	public void setRightTextSize(int rightTextSize) {
		this.rightTextSize = rightTextSize;
	}

	public void setRightTextViewVisible(boolean rightTextViewVisible) {
		this.rightTextViewVisible = rightTextViewVisible;
	}

	public void setCenterTextViewVisible(boolean centerTextViewVisible) {
		this.centerTextViewVisible = centerTextViewVisible;
	}
}
