package com.hm.singola.adapter;

import android.support.v4.b.ab;
import android.support.v4.b.s;
import android.support.v4.b.x;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends ab {

	private final List<s> fragments = new ArrayList<s>();
	private final List<String> titles = new ArrayList<String>();

	public TabPagerAdapter(x fm) {
		super(fm);
	}

	// Item shown at the given page
	@Override
	public s a(int position) {
		return fragments.get(position);
	}

	// Number of pages
	@Override
	public int b() {
		return fragments.size();
	}

	public void addFragment(s fragment, String title) {
		fragments.add(fragment);
		titles.add(title);
	}
	
	// Title of the given page
	@Override
	public CharSequence c(int position) {
		return titles.get(position);
	}
}
