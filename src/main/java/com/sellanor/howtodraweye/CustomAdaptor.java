/*
 * Feeds a list view one row per name, pairing names[i] with the drawable id photos[i] and tagging
 * each row with its position. getCount follows names alone, so photos must be at least as long as
 * names, or getView throws for the later rows.
 */
package com.sellanor.howtodraweye;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomAdaptor extends BaseAdapter {

	Context context;

	String names[];

	int photos[];

	public CustomAdaptor(Context context, String names[], int photos[]) {
		this.context = context;
		this.names = names;
		this.photos = photos;
	}

	@Override
	public int getCount() {
		return names.length;
	}

	@Override
	public Object getItem(int position) {
		return names[position];
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so ids follow array order and are unique per row.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A recycled row is reused as it is; only a null convertView inflates list_item. Passing
		// false leaves attaching the row to the parent to the list view.
		if (row == null) {
			row = LayoutInflater.from(context).inflate(R.layout.list_item,
					parent, false);
		}
		((TextView) row.findViewById(R.id.textView)).setText(names[position]);
		((ImageView) row.findViewById(R.id.imageView))
				.setImageResource(photos[position]);
		// CartoonsMainActivity sends this tag to DetailsImages as the style's index.
		row.setTag(position);
		return row;
	}

}
