package com.hm.singola.adapter;

import android.support.v4.b.ad;
import android.support.v4.b.s;
import android.support.v4.b.x;

import com.hm.singola.fragment.WalkthroughFragment;

import java.util.List;

public class FixedFragmentAdapter extends ad {

	private List<WalkthroughFragment> fragments;

	public FixedFragmentAdapter(x fm, List<WalkthroughFragment> fragments) {
		super(fm);
		this.fragments = fragments;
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
}
