/*
 * Chat screen on the kf5_chat_activity layout whose grid holds a fixed emoji set and a last
 * "delete" item that acts as backspace. Tapping an item edits kf5_input at the cursor: an emoji is
 * inserted there, while delete removes one code point before it.
 */
package com.kf5sdk.activity;

import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;
import android.widget.GridView;

import com.zaldarix.emoji.BaseEmojiAdapter;
import com.zaldarix.emojicon.emoji.Emojicon;

import java.util.Arrays;

public class ZaldaRixActivity extends KF5BaseActivity {

	@Override
	protected String getLayoutName() {
		return "kf5_chat_activity";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EditText input = find("kf5_input");
		GridView grid = find("kf5_emoji_grid");
		// The delete item is told apart by its text, not its position, and is the only entry given
		// a drawable.
		BaseEmojiAdapter adapter = new BaseEmojiAdapter(this, Arrays.asList(new Emojicon("😀", 0),
				new Emojicon("😂", 0), new Emojicon("👍", 0), new Emojicon("delete", android.R.drawable.ic_input_delete)));
		grid.setAdapter(adapter);
		grid.setOnItemClickListener((parent, view, position, id) -> {
			String emoji = adapter.getItem(position).getEmoji();
			Editable text = input.getText();
			int cursor = input.getSelectionStart();
			// At cursor 0 the delete item does nothing.
			if (!"delete".equals(emoji)) {
				text.insert(cursor, emoji);
			} else if (cursor > 0) {
				// offsetByCodePoints steps back a whole code point, so a surrogate-pair emoji goes
				// in one tap; e.g. "a😀b" with the cursor at 3 gives offset 1, delete(1, 3) leaves
				// "ab".
				text.delete(text.toString().offsetByCodePoints(cursor, -1), cursor);
			}
		});
	}
}
