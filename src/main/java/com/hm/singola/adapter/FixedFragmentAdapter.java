/*
 * Pager adapter over a fixed list of walkthrough fragments. The page count and the fragment at
 * each page come straight from the list given to the constructor.
 */
package com.hm.singola.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.hm.singola.fragment.WalkthroughFragment;

import java.util.List;

public class FixedFragmentAdapter extends FragmentStatePagerAdapter {

	private List<WalkthroughFragment> fragments;

	public FixedFragmentAdapter(FragmentManager fm, List<WalkthroughFragment> fragments) {
		super(fm);
		// The list reference is kept as given, so later changes to that list change the pages.
		this.fragments = fragments;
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
}
