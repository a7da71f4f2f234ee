/*
 * Shows the albums not yet downloaded for the current mediaType ("DIALOGUE" at start, or "AUDIO")
 * in an expandable list, with the paid audios of each album as its children, and lets the user
 * spend points to download them. reloadAudios rebuilds the shared songs list and albumSongs map
 * from AppPreferences, then asks the server for the album list. onSuccess puts server albums that
 * are not stored yet in front of the cached ones and saves them. A child click either opens a
 * downloaded audio or queues it with AudioDownloadHandler, whose callbacks update the row; when an
 * album's last audio finishes, the album is marked downloaded and dropped. The two tab buttons
 * change mediaType and run the whole load again through onSetup.
 */
package com.hm.singola.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fairy.dubvoice.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.hm.singola.activity.GetStarsActivity;
import com.hm.singola.activity.HomeActivity;
import com.hm.singola.activity.ListenAndSelectActivity;
import com.hm.singola.adapter.ExpandableSongsAdapter;
import com.hm.singola.media.AlbumAudioMapper;
import com.hm.singola.media.AudioDownloadHandler;
import com.hm.singola.models.AppPreferences;
import com.hm.singola.models.dto.AudioDetailsDto;
import com.hm.singola.models.dto.response.Album;
import com.hm.singola.models.dto.response.AudioResponseDto;
import com.hm.singola.models.media.ApiException;
import com.hm.singola.models.media.RequestFactory;
import com.hm.singola.models.media.RequestManager;
import com.hm.singola.models.media.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreFragment extends SongListFragment implements
        View.OnClickListener, AdapterView.OnItemSelectedListener,
        ExpandableListView.OnChildClickListener,
        ResultCallback<AudioResponseDto> {

    /**
     * Albums are the groups and their audios the children; kept as a field so a newly queued
     * download can select the clicked child.
     */
    private ExpandableListView listView;

    private AdView adView;

    /**
     * Passed together with mediaType to the AppPreferences lookups and to the album request; set
     * again by loadUserId at the start of every reload.
     */
    private String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Reads the stored language selection into userId, so a changed selection takes effect on the
     * next reload.
     */
    private void loadUserId() {
        AppPreferences appPreferences = AppPreferences.getInstance();
        userId = appPreferences.getLanguageSelected();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);

        ImageView dialog_iv = (ImageView) view.findViewById(R.id.fragment_more_dialogue_image);
        // The dialogue tab starts marked as selected, matching the "DIALOGUE" mediaType set below.
        dialog_iv.setSelected(true);

        adView = (AdView) view.findViewById(R.id.fragment_more_adView);

        view.findViewById(R.id.fragment_more_song_layout).setOnClickListener(
                this);
        view.findViewById(R.id.fragment_more_dialogue_layout)
                .setOnClickListener(this);

        // songs and albumSongs are created once and handed to the adapter, so all later code
        // changes them in place (clear, addAll, put) rather than replacing them, and then calls
        // refreshList.
        mediaType = "DIALOGUE";
        songs = new ArrayList<AudioDetailsDto>();
        albumSongs = new HashMap<AudioDetailsDto, List<AudioDetailsDto>>();
        listView = (ExpandableListView) view.findViewById(R.id.fragment_more_elv);

        dialogueAdapter = new ExpandableSongsAdapter(getContext(), listView,
                songs, albumSongs);
        dialogueAdapter.setMediaType(mediaType);
        listView.setAdapter(dialogueAdapter);
        listView.setOnChildClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // reloadAudios needs the collections made in onCreateView and the loading and error views
        // of the inflated layout, so it runs only once the view exists.
        reloadAudios();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The hint can arrive before onCreateView, when songs is still null; the reload then
        // waits, and otherwise runs only while the "refresh more" flag is set.
        if (isVisibleToUser) {
            if (songs != null) {
                AppPreferences appPreferences = AppPreferences.getInstance();
                if (appPreferences.isRefreshMore()) {
                    reloadAudios();
                }
            }
        }
    }

    @Override
    public void onRetry(View view) {
        super.onRetry(view);
        reloadAudios();
    }

    @Override
    public void onSetup() {
        super.onSetup();
        reloadAudios();
    }

    /**
     * The reply comes back to onSuccess or onError because this fragment is passed as the
     * callback; nothing is sent while the activity is not ready.
     */
    private void fetchAudios() {
        if (isActivityReady()) {
            RequestManager.getInstance()
                    .enqueue(this, RequestFactory.getInstance()
                            .createAlbumListRequest(userId, mediaType));
        }
    }

    /**
     * Cached albums are shown first and the server is asked afterwards, so stored data appears at
     * once. With no network and no cached albums, the no-internet error is shown instead.
     */
    private void reloadAudios() {
        AppPreferences appPreferences = AppPreferences.getInstance();
        loadUserId();

        if (songs.size() > 0) {
            // Cancel pending downloads of the albums being replaced
            for (AudioDetailsDto album : songs) {
                List<AudioDetailsDto> list = albumSongs.get(album);
                // An album can be in songs without an entry in albumSongs, for example when the
                // paid-audio lookup returned null, so a missing list is skipped.
                if (list == null) continue;

                for (AudioDetailsDto song : list) {
                    if (song.isQueued() || song.isDownloading()) {
                        AudioDownloadHandler.getInstance().cancel(song.getId());
                    }
                }
            }
            songs.clear();
        }

        if (albumSongs.size() > 0) {
            albumSongs.clear();
        }

        List<AudioDetailsDto> list = appPreferences.getNotDownloadedAlbums(mediaType, userId);
        if (list != null) {
            songs.addAll(list);
        }

        if (songs.size() > 0) {
            List<AudioDetailsDto> audios = AppPreferences.getInstance().getPaidAudios(mediaType, userId);

            if (audios != null) {
                // Each album gets the paid audios whose albumId matches its own, and its
                // songsCount is set to that number. For example, if 5 paid audios are stored and 2
                // carry album A's id, album A gets a list of 2 and a count of 2.
                for (int i = 0; i < songs.size(); i++) {
                    AudioDetailsDto album = songs.get(i);
                    List<AudioDetailsDto> audioDetailsDtos = new ArrayList<AudioDetailsDto>();

                    for (AudioDetailsDto dto : audios) {
                        if (dto.getAlbumId().equals(album.getAlbumId())) {
                            audioDetailsDtos.add(dto);
                        }
                    }
                    album.setSongsCount(audioDetailsDtos.size());
                    albumSongs.put(album, audioDetailsDtos);
                }

            }
        }

        // List 2 and its home tab are redrawn with the cached state before the request. The
        // refresh flag is cleared so setUserVisibleHint does not reload again until the flag is
        // set once more.
        refreshList(2);
        ((HomeActivity) getActivity()).refreshTab(2);
        appPreferences.setRefreshMore(false);

        // The loading view appears only when nothing is cached; otherwise the cached albums stay
        // on screen while the request runs.
        if (checkActivity(false)) {
            if (songs.isEmpty()) {
                showLoading();
            }
            fetchAudios();
        } else {
            if (songs.isEmpty()) {
                showNoInternet();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppPreferences appPreferences = AppPreferences.getInstance();
        // A banner ad is loaded on every resume unless ads are disabled in preferences, in which
        // case the ad view is hidden.
        if (!appPreferences.isDisableAd()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(int requestId, AudioResponseDto response) {
        // A response that is not OK goes to onError with the server's message, so failures from
        // the server and failures of the request end in the same handler.
        if (response.isResultOk()) {
            List<Album> albumList = response.getList();
            handleAlbums(albumList);
            showContent();
        } else {
            onError(requestId, new ApiException(response.getMessage()));
        }
    }

    /**
     * Compares server albums with the albums stored for this mediaType and userId, matching by
     * albumId. New albums and their audios are saved and placed before the existing entries, which
     * keep their objects and download state. When the server returns no albums, the current list
     * is saved again.
     */
    private void handleAlbums(List<Album> albums) {
        AppPreferences appPreferences = AppPreferences.getInstance();

        List<AudioDetailsDto> userAlbums = appPreferences.getAlbums(mediaType, userId);
        Map<AudioDetailsDto, List<AudioDetailsDto>> albumMap = AlbumAudioMapper.groupByAlbum(mediaType, userId, albums);

        List<AudioDetailsDto> serverAlbums = new ArrayList<AudioDetailsDto>(albumMap.keySet());

        if (serverAlbums.size() > 0) {
            Map<AudioDetailsDto, List<AudioDetailsDto>> newSongs = new HashMap<AudioDetailsDto, List<AudioDetailsDto>>();
            List<AudioDetailsDto> newAlbums = new ArrayList<AudioDetailsDto>();

            // Only albums that are not stored yet are added
            for (AudioDetailsDto album : serverAlbums) {
                boolean add = false;

                String id = album.getAlbumId();
                // With no stored albums, every server album counts as new. Otherwise a match with
                // any stored album marks it as known: stored ids {A, B} and server ids {B, C} add
                // only C, and the list becomes C followed by the existing entries.
                if (userAlbums != null) {
                    add = true;
                    for (AudioDetailsDto album1 : userAlbums) {
                        if (album1.getAlbumId().equals(id)) {
                            add = false;
                        }
                    }
                } else {
                    add = true;
                }

                if (add) {
                    newAlbums.add(album);
                    newSongs.put(album, albumMap.get(album));
                }
            }

            if (newAlbums.size() > 0) {
                saveAlbumSongs(appPreferences, newAlbums, newSongs);

                // newSongs and newAlbums become the merged collections, with new entries first and
                // existing ones after. They are then copied back into the shared collections, so
                // the adapter keeps the same list and map objects.
                newSongs.putAll(albumSongs);
                albumSongs.clear();
                albumSongs.putAll(newSongs);

                newAlbums.addAll(songs);
                songs.clear();
                songs.addAll(newAlbums);
            }
        } else {
            saveAlbumSongs(appPreferences, songs, albumSongs);
        }

        refreshList(2);

        // The reply can arrive after the fragment has left its activity, so the home tab is only
        // refreshed while the activity is still present.
        if(!isActivityGone()){
            ((HomeActivity) getActivity()).refreshTab(2);
        }
    }

    /**
     * Saves the album rows, then each album's audio list looked up in albumMap; an album that is
     * not a key of albumMap has no audios to save.
     */
    private void saveAlbumSongs(AppPreferences appPreferences, List<AudioDetailsDto> albums,
            Map<AudioDetailsDto, List<AudioDetailsDto>> albumMap) {
        appPreferences.saveAlbum(albums);
        for (AudioDetailsDto album : albums) {
            appPreferences.saveAudio(albumMap.get(album));
        }
    }

    /**
     * Opens ListenAndSelectActivity when both the song and the karaoke are marked downloaded.
     * Otherwise it queues a download if the user's points cover the audio's cost, and shows the
     * earn-stars dialog if they do not. Returns false in every case.
     */
    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view,
            final int groupPosition, final int childPosition, long id) {
        if (isActivityReady()) {
            final AudioDetailsDto album = songs.get(groupPosition);
            final AudioDetailsDto audioDto = albumSongs.get(album).get(childPosition);

            if (audioDto.isSongDownloaded() && audioDto.isKaraokeDownloaded()) {
                Intent intent = new Intent(getContext(), ListenAndSelectActivity.class);
                audioDto.setUseAlbumId(true);
                intent.putExtra("audio_details", audioDto);

                startActivity(intent);
            } else {
                // The row is tagged with the audio id so the listener callbacks can check that the
                // row still shows this audio before changing its widgets.
                view.setTag(audioDto.getId());

                int balance = AppPreferences.getInstance().getPoints();
                final int amount = audioDto.getPoint();

                final TextView pointsTv = (TextView) view
                        .findViewById(R.id.inflater_more_songs_row_points_tv);
                pointsTv.setText("" + audioDto.getPoint());

                final TextView progressPercentTv = (TextView) view
                        .findViewById(R.id.inflater_more_songs_row_progress_percent_tv);

                final ProgressBar progress = (ProgressBar) view
                        .findViewById(R.id.inflater_more_songs_download_progress_bar);

                AudioDownloadHandler audioDownloadHandler = AudioDownloadHandler.getInstance();

                // For example, with a balance of 100, 30 points reserved by queued downloads and a
                // cost of 50, 70 points remain and the download may go ahead; a cost of 80 leads
                // to the dialog instead.
                int queuedPoints = audioDownloadHandler.getQueuedPoints();

                // Points already reserved by queued downloads are not available
                if (queuedPoints <= balance && ((balance - queuedPoints) >= amount)) {

                    boolean isQueued = audioDto.isQueued();

                    // An audio that is already queued is not queued again; the row only switches
                    // to its downloading look.
                    if (isQueued) {
                        showDownloading(pointsTv, progressPercentTv, progress);
                    } else {
                        audioDownloadHandler.enqueue(audioDto, new AudioDownloadHandler.DownloadListener() {

                            @Override
                            public void onQueued() {
                                showDownloading(pointsTv, progressPercentTv, progress);
                            }

                            @Override
                            public void onProgressUpdate(String audioId, int percentage) {
                                String tag = (String) view.getTag();
                                if (tag != null) {
                                    if (tag.equals(audioId)) {
                                        progress.setProgress(percentage);
                                    }
                                }
                            }

                            @Override
                            public void onStarted(String audioId) {
                                // Once the transfer starts, both text labels are hidden and only
                                // the bar shows progress.
                                String tag = (String) view.getTag();
                                if (tag != null) {
                                    if (tag.equals(audioId)) {
                                        pointsTv.setVisibility(View.GONE);
                                        progressPercentTv.setVisibility(View.GONE);
                                        progress.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                            @Override
                            public void onFinished(String id) {

                                // the song and its album, as the positions may have moved since the click
                                List<AudioDetailsDto> dtos = albumSongs.get(album);
                                dtos.remove(audioDto);
                                // When this was the album's last pending audio, the album row is
                                // flagged as downloaded in storage and the album leaves the list.
                                if (dtos.size() == 0) {
                                    AppPreferences.getInstance()
                                            .executeRawUpdate(
                                                    "UPDATE album SET albumDownloaded = 1 WHERE albumId=?",
                                                    new String[] {
                                                        album.getAlbumId()
                                                    });

                                    songs.remove(album);
                                }
                                refreshList(2);

                                String tag = (String) view.getTag();
                                if (tag != null) {
                                    if (tag.equals(id)) {
                                        progress.setVisibility(View.GONE);
                                    }
                                }

                                // getContext returns null once the fragment is detached, so the
                                // home lists are reloaded and the message shown only while
                                // attached. The message names the list that matches the album's
                                // type.
                                Context context = getContext();
                                if (context != null) {
                                    ((HomeActivity) context).reloadSongLists();
                                    if (album.getType().equals("AUDIO")) {
                                        showMessage("Dub has been moved to the Dubs list");
                                    } else {
                                        showMessage("Voice has been moved to the Voices list");
                                    }
                                }
                            }

                            @Override
                            public void onFailed(List<AudioDetailsDto> failedAudios) {
                                for (AudioDetailsDto dto : failedAudios) {
                                    // The loop runs over a copy of songs so that albums can be
                                    // removed during it. Each failed audio refreshes the list and
                                    // shows the message once, and the catch lets the remaining
                                    // entries be handled if one of them throws.
                                    try {
                                        // a failed song leaves the album it is in; the album stays not downloaded
                                        for (AudioDetailsDto album : new ArrayList<AudioDetailsDto>(songs)) {
                                            List<AudioDetailsDto> dtos = albumSongs.get(album);
                                            if (dtos.remove(dto) && dtos.size() == 0) {
                                                songs.remove(album);
                                            }
                                        }
                                        refreshList(2);
                                        showMessage("Unable to connect to server");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });

                        listView.setSelectedChild(groupPosition, childPosition, true);
                    }
                } else {

                    // There are not enough free points: the dialog can open GetStarsActivity, and
                    // Cancel just closes it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("Earn Stars");
                    builder.setNegativeButton("Cancel", null);
                    builder.setPositiveButton("Go Points Page",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(getActivity(),
                                            GetStarsActivity.class);
                                    startActivity(intent);
                                }
                            });

                    AlertDialog dialog = builder.create();
                    dialog.setMessage(
                            "Install free app from points page and get 10000 stars");
                    dialog.show();

                }
            }

        }

        return false;
    }

    /**
     * Replaces the points label with the percentage text and a bar reset to 0; onStarted later
     * hides the text as well.
     */
    private void showDownloading(TextView pointsTv, TextView progressPercentTv,
            ProgressBar progress) {
        pointsTv.setVisibility(View.GONE);
        progressPercentTv.setVisibility(View.VISIBLE);
        progress.setProgress(0);
        progress.setVisibility(View.VISIBLE);
    }

    /**
     * Position 0 selects "AUDIO" and any other position "DIALOGUE", the reverse of resetSongs,
     * where 0 means "DIALOGUE". The adapter's type is updated before onSetup reloads.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            mediaType = "AUDIO";
        } else {
            mediaType = "DIALOGUE";
        }
        dialogueAdapter.setMediaType(mediaType);
        onSetup();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * The song tab passes 1 and the dialogue tab passes 0 to resetSongs.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_more_song_layout:
                resetSongs(1);
                break;

            case R.id.fragment_more_dialogue_layout:
                resetSongs(0);
                break;
        }
    }

    /**
     * Position 0 switches to "DIALOGUE" and any other position to "AUDIO". Each branch changes
     * which icon is selected and swaps the two text colours between white and waveform_selected,
     * then onSetup reloads the list for the new type.
     */
    private void resetSongs(int position) {
        ImageView songIv = (ImageView) findView(R.id.fragment_more_song_image);
        ImageView dialogueIv = (ImageView) findView(R.id.fragment_more_dialogue_image);

        TextView songTv = (TextView) findView(R.id.fragment_more_song_tv);
        TextView dialogueTv = (TextView) findView(R.id.fragment_more_dialogue_tv);

        if (position == 0) {
            songTv.setTextColor(getResources().getColor(
                    R.color.waveform_selected));
            dialogueTv.setTextColor(Color.WHITE);

            songIv.setSelected(false);
            dialogueIv.setSelected(true);
            mediaType = "DIALOGUE";
        } else {
            songTv.setTextColor(Color.WHITE);
            dialogueTv.setTextColor(getResources().getColor(
                    R.color.waveform_selected));

            songIv.setSelected(true);
            dialogueIv.setSelected(false);
            mediaType = "AUDIO";
        }
        dialogueAdapter.setMediaType(mediaType);
        onSetup();
    }

}
