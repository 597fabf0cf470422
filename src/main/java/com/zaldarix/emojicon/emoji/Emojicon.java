/*
 * Immutable pair of an emoji string and a drawable id; ZaldaRixActivity passes 0 for real emoji
 * and a platform drawable for the delete item.
 */
package com.zaldarix.emojicon.emoji;

public class Emojicon {
	private final String emoji;
	private final int icon;

	public Emojicon(String emoji, int icon) {
		this.emoji = emoji;
		this.icon = icon;
	}

	public String getEmoji() {
		return emoji;
	}

	public int getIcon() {
		return icon;
	}
}
