/*
 * Lists the entries of an emoji panel as a grid or list adapter over a fixed Emojicon list. Rows
 * are inflated from layouts looked up by name through ResourceIDFinder and reused with a view
 * holder. Each row shows the emoji text, except the delete entry, which shows an image instead.
 */
package com.zaldarix.emoji;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zaldarix.emojicon.emoji.Emojicon;
import com.kf5sdk.utils.ResourceIDFinder;
import com.kf5sdk.view.EmojiconTextView;

import java.util.List;

public class BaseEmojiAdapter extends BaseAdapter {

    private Context context;
    private List<Emojicon> list;

    public BaseEmojiAdapter(Context context, List<Emojicon> list) {
        this.context = context;
        this.list = list;
        // ResourceIDFinder is initialized here because getView looks up the layout and view IDs by
        // name through it.
        ResourceIDFinder.init(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Emojicon getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as IDs, since the list has no other stable key.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(ResourceIDFinder.getResLayoutID("kf5_emojicon_item"), null, false);
            holder.icon = convertView.findViewById(ResourceIDFinder.getResIdID("kf5_emojicon_icon"));
            // Turned off once per inflated view, so recycled views keep the custom emoji
            // rendering.
            holder.icon.setUseSystemDefault(false);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Emojicon emojicon = getItem(position);
        // The entry whose emoji is "delete" draws its icon resource as the background and clears
        // the text.
        if (TextUtils.equals("delete", emojicon.getEmoji())) {
            holder.icon.setBackgroundResource(emojicon.getIcon());
            holder.icon.setText(null);
        } else {
            // The background is cleared because a recycled view may still hold the delete icon
            // from an earlier position.
            holder.icon.setBackgroundResource(0);
            holder.icon.setText(emojicon.getEmoji());
        }

        return convertView;
    }

    private class ViewHolder {
        EmojiconTextView icon;
    }
}
