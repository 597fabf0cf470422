// Stand-in for the host runtime: a script call's parameters, and its answers.
package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.LinkedBlockingQueue;

public class UZModuleContext extends JSONObject {
	public final LinkedBlockingQueue<String> answers = new LinkedBlockingQueue<>();

	public UZModuleContext(String params) throws JSONException {
		super(params);
	}

	public void success(JSONObject ret, boolean delete) {
		answers.add("success " + ret);
	}

	public void error(JSONObject ret, JSONObject err, boolean delete) {
		answers.add("error " + ret + " " + err);
	}
}
