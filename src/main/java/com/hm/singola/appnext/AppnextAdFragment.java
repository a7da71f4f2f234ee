/*
 * Renders one Appnext ad as a card with its title, rating, download count, a wide cover image and
 * an icon, plus close, click and privacy buttons. The ad and its position travel in the fragment
 * arguments written by newInstance and read back in onCreateView. If the host activity implements
 * AppnextCardListener it becomes the listener in onAttach, gets an impression as soon as the
 * card's view is built, and gets the click and privacy taps; onDetach drops it so no callback
 * reaches a detached host.
 */
package com.hm.singola.appnext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.appnext.appnextsdk.API.AppnextAd;
import com.fairy.dubvoice.R;

import java.text.NumberFormat;
import java.text.ParseException;

public class AppnextAdFragment extends Fragment implements View.OnClickListener {

    private AppnextAd ad = null;
    private AppnextCardListener listener;

    public static AppnextAdFragment newInstance(final int index, AppnextAd ad) {
        AppnextAdFragment f = new AppnextAdFragment();
        Bundle args = new Bundle();

        // The ad is stored as a Serializable argument and the index under "item", which later
        // becomes the view tag.
        args.putSerializable("ad", ad);
        args.putInt("item", index);

        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppnextCardListener) {
            listener = (AppnextCardListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        ad = (AppnextAd) getArguments().getSerializable("ad");

        if (ad != null) {
            // The cover runs on the thread pool so it can proceed alongside the icon task, which
            // uses execute() and the default serial executor.
            new BitmapLoaderTask((ImageView) view.findViewById(R.id.cover_image))
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{ad.getWideImageURL()});

            new BitmapLoaderTask((ImageView) view.findViewById(R.id.icon)).execute(new String[]{ad.getImageURL()});

            ((TextView) view.findViewById(R.id.title)).setText(ad.getAdTitle());
            ((TextView) view.findViewById(R.id.rating)).setText(ad.getStoreRating() + " ");

            try {
                // Parsed in the default locale, so under an English locale "2,500,000" gives
                // 2500000 and the card shows "2M downloads"; text that does not parse is shown as
                // given.
                int downloads = NumberFormat.getInstance().parse(ad.getStoreDownloads()).intValue();

                // Thresholds are strict and integer division truncates: 1500 shows "1K", 1000000
                // shows "1000K", and exactly 1000 shows "1000 downloads".
                if (downloads > 1000000) {
                    ((TextView) view.findViewById(R.id.downloads)).setText(((downloads / 1000000)) + "M downloads");
                } else if (downloads > 1000) {
                    ((TextView) view.findViewById(R.id.downloads)).setText(((downloads / 1000)) + "K downloads");
                } else {
                    ((TextView) view.findViewById(R.id.downloads)).setText(downloads + " downloads");
                }
            } catch (ParseException e) {
                ((TextView) view.findViewById(R.id.downloads)).setText(ad.getStoreDownloads() + " downloads");
            }

            view.findViewById(R.id.close_icon).setOnClickListener(this);
            view.findViewById(R.id.click).setOnClickListener(this);
            view.findViewById(R.id.privacy).setOnClickListener(this);

            // For example index 0 gives the tag "item0".
            view.setTag("item" + getArguments().getInt("item"));

            if (listener != null) {
                listener.onImpression(ad);
            }
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_icon:
                // Close is handled as a Back press on the host, so the host's own Back handling
                // decides what happens.
                getActivity().onBackPressed();
                break;
            case R.id.click:
                if (listener != null) {
                    listener.onClicked(ad);
                }
                break;
            case R.id.privacy:
                if (listener != null) {
                    listener.onPrivacyClicked(ad);
                }
                break;
        }
    }
}
