/*
 * Runs the first-start flow and then the tab screen. A stored walkthrough flag decides between the
 * three walkthrough pages and the tabs, and a stored language flag decides whether a language
 * dialog that cannot be cancelled comes before the tabs. The tabs are an adapter holding two
 * SongsFragment instances (audio_type AUDIO and DIALOGUE) and a MoreFragment, shown one at a time
 * in home_container as the action bar selects them. The search field's watcher filters the
 * fragment at selectedTab: it backs up the list when typing starts and clears the filter when the
 * text is emptied. Once READ_PHONE_STATE is granted, the device info and app data requests are
 * queued, and the app data's points settings are stored in preferences.
 */
package com.hm.singola.activity;

import android.Manifest;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.fairy.dubvoice.R;
import com.hm.singola.DeviceUtils;
import com.hm.singola.Logger;
import com.hm.singola.adapter.FixedFragmentAdapter;
import com.hm.singola.adapter.TabPagerAdapter;
import com.hm.singola.fragment.MoreFragment;
import com.hm.singola.fragment.SongListFragment;
import com.hm.singola.fragment.SongsFragment;
import com.hm.singola.fragment.WalkthroughFragment;
import com.hm.singola.models.AppPreferences;
import com.hm.singola.models.dto.DeviceDto;
import com.hm.singola.models.dto.response.AppData;
import com.hm.singola.models.dto.response.AppDataDto;
import com.hm.singola.models.media.ApiException;
import com.hm.singola.models.media.BaseResponse;
import com.hm.singola.models.media.ConnectionMode;
import com.hm.singola.models.media.RequestFactory;
import com.hm.singola.models.media.RequestManager;
import com.hm.singola.models.media.RequestScheduler;
import com.hm.singola.models.media.ResultCallback;
import com.lorvinix.sdk.LorviNix;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: on a first start the walkthrough and the language choice, then the Songs,
 * Dialogues and More tabs, shown through the action bar's tabs, and a search field that filters
 * the tab on show.
 */
public class HomeActivity extends BaseActivity implements ActionBar.TabListener {

    /**
     * Null until setupTabs runs, which is why refreshTab checks it; positions 0 and 1 hold the
     * song fragments and 2 holds the More fragment.
     */
    private TabPagerAdapter adapter;
    /**
     * Position of the tab last passed to onTabSelected; the search watcher reads it through
     * shownList() and category().
     */
    private int selectedTab;
    private EditText search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        search = (EditText) findViewById(R.id.home_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                // Backs up the shown list only when the field goes from empty to typed text, so
                // one backup is taken per search, before its first character arrives.
                if (text.length() == 0 && after > 0) {
                    shownList().backupSongs(category());
                }
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // The criteria are lowercased here. An emptied field, as when a tab change clears
                // it, restores the list instead of filtering by an empty string.
                String criteria = text.toString().toLowerCase();
                if (criteria.isEmpty()) {
                    shownList().clearFilter(category());
                } else {
                    shownList().filterSongs(category(), criteria);
                }
            }
        });

        if (AppPreferences.getInstance().isWalkthroughShown()) {
            showTabs();
        } else {
            showWalkthrough();
        }

        // the device id needs the phone state permission
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            sendDeviceInfo();
        } else {
            // Request code 1 is not checked in onRequestPermissionsResult because this is the only
            // request; the device info is sent from there if the permission is granted.
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with the "end" dispatch in onStop, passing the API key and sender id from string
        // resources.
        LorviNix.show(this, getString(R.string.lorvinix_api_key), getString(R.string.gcm_sender_id), null, "start",
                LorviNix.Toggle.OFF);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LorviNix.dispatch(null, "end", LorviNix.Toggle.OFF);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array means the request was interrupted, so nothing is sent. A denial
        // also leaves the device info unsent until a later onCreate asks again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            sendDeviceInfo();
        }
    }

    /**
     * Sends the device info and fetches the app data, whose points settings are stored.
     */
    private void sendDeviceInfo() {
        // Without a network both requests are skipped, with no toast, and nothing in this class
        // retries them.
        if (!isNetworkAvailable(false)) {
            return;
        }
        String deviceId = DeviceUtils.getDeviceId(this);
        ResultCallback<BaseResponse> callback = new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(int id, BaseResponse data) {
                // Both queued requests share this callback, so the device info reply reaches it
                // too; only an AppDataDto with non-null app data updates the four points settings.
                if (data instanceof AppDataDto && ((AppDataDto) data).getAppData() != null) {
                    AppData appData = ((AppDataDto) data).getAppData();
                    AppPreferences appPreferences = AppPreferences.getInstance();
                    appPreferences.setAppInstallPoints(appData.getAppInstallPoint());
                    appPreferences.setSharePoints(appData.getSharePoint());
                    appPreferences.setShareLimit(appData.getShareLimit());
                    appPreferences.setCpiAdPoint(appData.getCpiAddPoint());
                }
            }

            @Override
            public void onError(int id, ApiException exception) {
                Logger.error("HomeActivity", "Request failed: " + exception.getMessage());
            }

            @Override
            public ConnectionMode getMediaTrack(int pos) {
                // Delegates to BaseActivity, which returns ONLINE for every position.
                return getNetworkMode(pos);
            }

            @Override
            public void refreshContent() {
                // A refresh request from the callback clears the preferences and restarts this
                // screen as a new task.
                logoutAndRestart();
            }

            @Override
            public void showTitleRes(int pos) {
            }
        };
        RequestScheduler requests = RequestManager.getInstance();
        // The device info is queued before the app data request, and both use the same device id.
        requests.enqueue(callback, RequestFactory.getInstance().createDeviceInfoRequest(
                new DeviceDto(deviceId, DeviceUtils.getDeviceName())));
        requests.enqueue(callback, RequestFactory.getInstance().createAppDataRequest(deviceId));
    }

    private void showTabs() {
        // The language dialog comes between the walkthrough and the tabs only while no language
        // has been stored.
        if (AppPreferences.getInstance().isLanguageChoosed()) {
            setupTabs();
        } else {
            chooseLanguage();
        }
    }

    /**
     * Shows the walkthrough pages one at a time, then the tabs; it is shown once.
     */
    private void showWalkthrough() {
        List<WalkthroughFragment> pages = new ArrayList<WalkthroughFragment>();
        pages.add(walkthroughPage(R.string.walkthrough_title_1, R.string.walkthrough_desc_1, R.drawable.walkthrough_1));
        pages.add(walkthroughPage(R.string.walkthrough_title_2, R.string.walkthrough_desc_2, R.drawable.walkthrough_2));
        pages.add(walkthroughPage(R.string.walkthrough_title_3, R.string.walkthrough_desc_3, R.drawable.walkthrough_3));
        final FixedFragmentAdapter walkthrough = new FixedFragmentAdapter(getSupportFragmentManager(), pages);

        search.setVisibility(View.GONE);
        final View next = findViewById(R.id.home_walkthrough_next);
        next.setVisibility(View.VISIBLE);
        next.setOnClickListener(new View.OnClickListener() {
            // The page counter lives in the listener and starts at page 0, which the commit at the
            // end of this method shows right away.
            private int page = 0;

            @Override
            public void onClick(View v) {
                // With three pages, the first two clicks show pages 1 and 2. The third click makes
                // page 3, which is not below getCount(), so the flag is stored, the button is
                // hidden, the search is shown and the tabs are set up.
                page++;
                if (page < walkthrough.getCount()) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.home_container, walkthrough.getItem(page)).commit();
                } else {
                    AppPreferences.getInstance().setWalkthroughShown(true);
                    next.setVisibility(View.GONE);
                    search.setVisibility(View.VISIBLE);
                    showTabs();
                }
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.home_container, walkthrough.getItem(0)).commit();
    }

    private WalkthroughFragment walkthroughPage(int title, int description, int image) {
        Bundle args = new Bundle();
        // Title and description are resolved to strings here, while the image stays a drawable
        // resource id.
        args.putString("walkthrough_title", getString(title));
        args.putString("walkthrough_desc", getString(description));
        args.putInt("walkthrough_image", image);
        return WalkthroughFragment.newInstance(args);
    }

    private void chooseLanguage() {
        final String[] languages = getResources().getStringArray(R.array.languages);
        // The dialog cannot be cancelled and has no item preselected (-1), so the tabs are set up
        // only once a language is tapped; its name from the languages array is stored along with
        // the chosen flag.
        new AlertDialog.Builder(this)
                .setTitle("Choose a language")
                .setCancelable(false)
                .setSingleChoiceItems(languages, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppPreferences appPreferences = AppPreferences.getInstance();
                        appPreferences.setLanguageSelected(languages[which]);
                        appPreferences.setLanguageChoosed(true);
                        dialog.dismiss();
                        setupTabs();
                    }
                })
                .show();
    }

    private void setupTabs() {
        // The order of the tabs fixes the positions other methods rely on: 0 is Songs, 1 is
        // Dialogues and 2 is More.
        adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(SongsFragment.newInstance(audioType("AUDIO")), "Songs");
        adapter.addFragment(SongsFragment.newInstance(audioType("DIALOGUE")), "Dialogues");
        adapter.addFragment(new MoreFragment(), "More");

        ActionBar actionBar = getActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        // Adding the first tab to an empty action bar selects it, so onTabSelected shows the Songs
        // fragment without an explicit call.
        for (int i = 0; i < adapter.getCount(); i++) {
            actionBar.addTab(actionBar.newTab().setText(adapter.getPageTitle(i)).setTabListener(this));
        }
    }

    private SongListFragment shownList() {
        // The fragment is looked up on each call, so the watcher always works on the tab currently
        // selected.
        return (SongListFragment) adapter.getItem(selectedTab);
    }

    // the More tab filters albums, the song tabs songs
    private int category() {
        return selectedTab == 2 ? 2 : 0;
    }

    private Bundle audioType(String type) {
        Bundle args = new Bundle();
        args.putString("audio_type", type);
        return args;
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        // selectedTab changes only here, so from now on the watcher's calls go to this fragment.
        selectedTab = tab.getPosition();
        Fragment fragment = adapter.getItem(selectedTab);
        getSupportFragmentManager().beginTransaction().replace(R.id.home_container, fragment).commit();
        getFragmentManager().executePendingTransactions();
        // The visibility hint is set only after the replace is committed and pending transactions
        // have run.
        fragment.setUserVisibleHint(true);
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
        // the search ends with the tab it filters
        if (search.length() > 0) {
            // Clearing the text makes the watcher call clearFilter on this tab, because
            // selectedTab still holds it until onTabSelected runs; the length check skips the
            // watcher when the field is already empty.
            search.setText("");
        }
        adapter.getItem(tab.getPosition()).setUserVisibleHint(false);
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    public void refreshTab(int position) {
        // Guards against calls before setupTabs (adapter still null) and against positions past
        // the tabs that were added; the tab's text is read again from the adapter's title.
        if (adapter != null && position < getActionBar().getTabCount()) {
            getActionBar().getTabAt(position).setText(adapter.getPageTitle(position));
        }
    }

    public void reloadSongLists() {
        // Only positions 0 and 1 hold song fragments, hence the bound of 2 and the cast; fragments
        // not yet added are skipped.
        for (int i = 0; i < 2; i++) {
            Fragment fragment = adapter.getItem(i);
            if (fragment.isAdded()) {
                ((SongsFragment) fragment).onSetup();
            }
        }
    }

    public void refreshMediaLists() {
        reloadSongLists();
    }

    public void showMessage(String message) {
        showToast(message);
    }
}
