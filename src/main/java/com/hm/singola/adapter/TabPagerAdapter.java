/*
 * Pager adapter whose pages and tab titles are added in pairs through addFragment. The two lists
 * grow together, so index i in one matches index i in the other.
 */
package com.hm.singola.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

	private final List<Fragment> fragments = new ArrayList<Fragment>();
	private final List<String> titles = new ArrayList<String>();

	public TabPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	// Item shown at the given page
	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	// Number of pages
	@Override
	public int getCount() {
		return fragments.size();
	}

	/**
	 * Pages appear in the order of these calls, and a title must be added here for getPageTitle to
	 * find it.
	 */
	public void addFragment(Fragment fragment, String title) {
		fragments.add(fragment);
		titles.add(title);
	}
	
	// Title of the given page
	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}
}
