// Stand-in for the host runtime.
package com.uzmap.pkg.uzcore.uzmodule;

import android.content.Context;

import com.uzmap.pkg.uzcore.UZWebView;

public class UZModule {
	protected Context mContext;

	public UZModule(UZWebView webView) {
		mContext = webView.getContext();
	}
}
