/*
 * TextView that can be inflated from XML, since it has the two-argument constructor, and carries a
 * settable useSystemDefault flag.
 */
package com.kf5sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiconTextView extends TextView {
	private boolean useSystemDefault;

	public EmojiconTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setUseSystemDefault(boolean useSystemDefault) {
		this.useSystemDefault = useSystemDefault;
	}
}
