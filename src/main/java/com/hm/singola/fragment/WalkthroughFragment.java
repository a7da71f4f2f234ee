/*
 * Shows one walkthrough page whose title, description and image come from the "walkthrough_title",
 * "walkthrough_desc" and "walkthrough_image" arguments. newInstance attaches the bundle, and
 * createView fills the layout from it.
 */
package com.hm.singola.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fairy.dubvoice.R;

public class WalkthroughFragment extends BaseFragment {

    public static WalkthroughFragment newInstance(Bundle args) {
        WalkthroughFragment fragment = new WalkthroughFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater, container);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The arguments must be set, as newInstance does. The image argument is a drawable resource id
     * handed to setImageResource.
     */
    public View createView(LayoutInflater inflater, ViewGroup container) {
        Bundle bundle = getArguments();

        View view = inflater.inflate(R.layout.fragment_walkthrough, container, false);
        ((TextView) view.findViewById(R.id.activity_walkthrough_title)).setText(bundle.getString("walkthrough_title"));
        ((TextView) view.findViewById(R.id.activity_walkthrough_desc)).setText(bundle.getString("walkthrough_desc"));
        ((ImageView) view.findViewById(R.id.activity_walkthrough_image)).setImageResource(bundle.getInt("walkthrough_image"));
        return view;
    }
}
