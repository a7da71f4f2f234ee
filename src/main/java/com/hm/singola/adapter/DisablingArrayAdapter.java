/*
 * Array adapter that hands row drawing to a caller-supplied renderer and can report chosen
 * positions as disabled. getView passes the position, recycled view, item and layout id straight
 * to the renderer.
 */
package com.hm.singola.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public class DisablingArrayAdapter<T> extends ArrayAdapter<T> {

	private final int layoutResId;
	private final RowRenderer<T> renderer;
	private List<Integer> disabledPositions;

	public DisablingArrayAdapter(final Context context, final int layoutResId,
			final List<T> rows, final RowRenderer<T> renderer) {
		super(context, layoutResId, rows);
		this.renderer = renderer;
		this.layoutResId = layoutResId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return renderer.render(position, convertView, parent,
				getItem(position), layoutResId);
	}
	
	@Override
	public boolean isEnabled(int position) {

		// Every position is enabled while the disabled list is null or empty. Otherwise a position
		// is disabled when it equals any listed value.
		boolean enabled = true;
		if (disabledPositions != null && disabledPositions.size() > 0) {
			for (Integer pos : disabledPositions) {
				if (pos == position) {
					enabled = false;
				}
			}
		}

		return enabled;
	}

	public interface RowRenderer<T> {
		View render(int position, View convertView, ViewGroup parent, T row,
				int layoutId);
	}
}
