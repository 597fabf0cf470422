/*
 * Base for the SDK's screens. On creation it inflates a layout chosen by name, makes the back
 * image finish the screen and titles the bar with the activity label. It then restyles the bar
 * from whatever ActivityNavBarConfig KF5SDKActivityUIConfig holds at that moment. Views and
 * layouts are resolved by name through ResourceIDFinder, so ResourceIDFinder.init must have run
 * before any screen is created. Subclasses change only getLayoutName, and their layout still needs
 * kf5_return_img, kf5_title and kf5_right_text, plus kf5_top_bar whenever a config is set.
 */
package com.kf5sdk.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kf5sdk.config.ActivityNavBarConfig;
import com.kf5sdk.config.KF5SDKActivityUIConfig;
import com.kf5sdk.utils.ResourceIDFinder;

// An SDK screen: its top bar shows its label and the kept ActivityNavBarConfig.
public class KF5BaseActivity extends Activity {

	/**
	 * Subclasses override this to use another layout name; the default holds just the bar.
	 */
	protected String getLayoutName() {
		return "kf5_top_bar";
	}

	/**
	 * The id is looked up by name in the package given to ResourceIDFinder.init; an unknown name
	 * gives id 0, and the cast to T is unchecked.
	 */
	public <T extends View> T find(String name) {
		return findViewById(ResourceIDFinder.getResIdID(name));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIDFinder.getResLayoutID(getLayoutName()));
		ImageView back = find("kf5_return_img");
		TextView title = find("kf5_title");
		TextView right = find("kf5_right_text");
		back.setOnClickListener(v -> finish());
		title.setText(getTitle());
		// With no config set, the layout's own colours, sizes and visibility stay as they are.
		ActivityNavBarConfig config = KF5SDKActivityUIConfig.getActivityNavBarConfig();
		if (config != null) {
			find("kf5_top_bar").setBackgroundColor(config.navBgColor);
			title.setTextColor(config.textColor);
			// setTextSize reads the int as scaled pixels (sp).
			title.setTextSize(config.centerTextSize);
			// INVISIBLE rather than GONE keeps the view's space, so the title stays in place when
			// the right text is hidden.
			title.setVisibility(config.centerTextViewVisible ? View.VISIBLE : View.INVISIBLE);
			right.setTextColor(config.textColor);
			right.setTextSize(config.rightTextSize);
			right.setVisibility(config.rightTextViewVisible ? View.VISIBLE : View.INVISIBLE);
			// Only a path that decodes to a bitmap replaces the layout's back image; a failed
			// decode gives null and the original image stays.
			Bitmap image = BitmapFactory.decodeFile(config.backImageSrc);
			if (image != null) {
				back.setImageBitmap(image);
			}
		}
	}
}
