/*
 * Lists the free audios of one mediaType, taken from the "audio_type" argument, first from
 * AppPreferences and then from the server, with new ones placed ahead of the cached list. render
 * binds each SongsRowView row with this fragment as its selection listener, and selected songs are
 * taken off the list. Tapping a row opens ListenAndSelectActivity when both the song and karaoke
 * files exist on disk. If the flags say downloaded but a file is missing, the flags are cleared
 * and the download starts again.
 */
package com.hm.singola.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fairy.dubvoice.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.hm.singola.activity.ListenAndSelectActivity;
import com.hm.singola.adapter.DisablingArrayAdapter;
import com.hm.singola.media.AlbumAudioMapper;
import com.hm.singola.media.MediaUtils;
import com.hm.singola.models.AppPreferences;
import com.hm.singola.models.dto.AudioDetailsDto;
import com.hm.singola.models.dto.response.Album;
import com.hm.singola.models.dto.response.AudioResponseDto;
import com.hm.singola.models.media.ApiException;
import com.hm.singola.models.media.RequestFactory;
import com.hm.singola.models.media.RequestManager;
import com.hm.singola.models.media.ResultCallback;
import com.hm.singola.widget.SongsRowView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SongsFragment extends SongListFragment implements
        AdapterView.OnItemClickListener,
        DisablingArrayAdapter.RowRenderer<AudioDetailsDto>,
        ResultCallback<AudioResponseDto>, SongsRowView.SongSelectionListener {

    private SongsRowView.SongSelectionListener rowListener;

    private String userId;

    private AdView adView;

    /**
     * The bundle must carry "audio_type". onCreate reads it from the arguments, so a fragment
     * created without arguments fails there.
     */
    public static SongsFragment newInstance(Bundle args) {
        SongsFragment fragment = new SongsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mediaType = getArguments().getString("audio_type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_songs, container, false);

        ListView listView = (ListView) view
                .findViewById(R.id.fragment_songs_lv);
        listView.setOnItemClickListener(this);

        // songs is shared with the adapter, so later code changes it in place and then calls
        // refreshList.
        songs = new ArrayList<AudioDetailsDto>();
        audioAdapter = new DisablingArrayAdapter<AudioDetailsDto>(getContext(),
                R.layout.inflater_songs_row, songs, this);

        listView.setAdapter(audioAdapter);
        // Rows report selections back to this fragment through rowListener.
        rowListener = this;

        adView = (AdView) view.findViewById(R.id.adView);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadSongs();
    }

    /**
     * Reads userId, shows the stored free audios at once, then asks the server when the network is
     * up. The loading view or the no-internet error appears only when nothing is cached.
     */
    private void loadSongs() {
        AppPreferences appPreferences = AppPreferences.getInstance();
        userId = appPreferences.getLanguageSelected();

        List<AudioDetailsDto> list = AppPreferences.getInstance().getFreeAudios(mediaType, userId);

        songs.clear();
        if (list != null) {
            songs.addAll(list);
            refreshList(0);
        }

        if (checkActivity(false)) {
            if (songs.isEmpty()) {
                showLoading();
            }
            fetchSongs();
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
        if (!appPreferences.isDisableAd()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            if (songs != null) {
                AppPreferences appPreferences = AppPreferences.getInstance();
                // Reloads when the songs flag is set and the type is "AUDIO", or whenever the
                // dialogues flag is set, whatever the type.
                if ((mediaType.equals("AUDIO") && appPreferences.isRefreshSongs()) || appPreferences.isRefreshDialogues()) {
                    loadSongs();
                }
            }
        }
    }

    @Override
    public void onRetry(View view) {
        super.onRetry(view);
        loadSongs();
    }

    @Override
    public void onSetup() {
        super.onSetup();
        loadSongs();

        fetchSongs();
    }

    /**
     * No activity-readiness check is made here; the reply comes back through onSuccess or onError.
     */
    private void fetchSongs() {
        RequestManager.getInstance().enqueue(this,
                RequestFactory.getInstance().createFreeAudioRequest(userId, mediaType));
    }

    /**
     * Reuses convertView when the list supplies one; the row layout must inflate to a SongsRowView
     * for the cast to succeed.
     */
    @Override
    public View render(int position, View convertView, ViewGroup parent,
            AudioDetailsDto item, int rowLayoutId) {
        View view;

        if (convertView == null) {
            view = LayoutInflater.from(getContext()).inflate(rowLayoutId,
                    parent, false);
        } else {
            view = convertView;
        }

        SongsRowView songsRowView = (SongsRowView) view;
        songsRowView.bind(item, rowListener);

        return view;
    }

    @Override
    public void onSuccess(int requestId, AudioResponseDto response) {
        if (response.isResultOk()) {
            // The content is shown before merging, so the overlay closes even if the list stays
            // empty.
            showContent();

            List<Album> albumList = response.getList();
            handleAlbums(albumList);
        } else {
            onError(requestId, new ApiException(response.getMessage()));
        }
    }

    /**
     * Flattens the albums into audios and keeps those whose id is not yet in songs; these are
     * saved and placed ahead of the existing entries. For example, cached ids {1, 2} and server
     * ids {2, 3} give the order 3, 1, 2. An empty server result saves the current songs again.
     */
    private void handleAlbums(List<Album> albums) {
        List<AudioDetailsDto> userAudios = AlbumAudioMapper.toAudioDetails(albums, userId);

        AppPreferences appPreferences = AppPreferences.getInstance();

        if (userAudios.size() > 0) {
            // Only songs that are not in the list yet are added
            List<AudioDetailsDto> newSongs = new ArrayList<AudioDetailsDto>();
            for (AudioDetailsDto serverSong : userAudios) {
                boolean add = true;
                for (AudioDetailsDto adapterSong : songs) {
                    if (serverSong.getId().equals(adapterSong.getId())) {
                        add = false;
                        break;
                    }
                }
                if (add) {
                    newSongs.add(serverSong);
                }
            }

            if (newSongs.size() > 0) {
                appPreferences.saveAudio(newSongs);

                newSongs.addAll(songs);
                songs.clear();
                songs.addAll(newSongs);
            }
        } else {
            appPreferences.saveAudio(songs);
        }
        refreshList(0);
    }

    /**
     * An error replaces the screen only when nothing is listed; with cached songs the failure is
     * not shown.
     */
    @Override
    public void onError(int requestId, ApiException exception) {
        if (songs.size() == 0) {
            showError(exception.getMessage());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        AudioDetailsDto audioDto = songs.get(position);

        // The downloaded flags are checked against the files at MediaUtils.getAudioPath. A missing
        // file clears both flags and restarts the download from the row.
        if (audioDto.isSongDownloaded() && audioDto.isKaraokeDownloaded()) {
            String audioPath = MediaUtils.getAudioPath(audioDto.getId(), "AUDIO");
            String karaokePath = MediaUtils.getAudioPath(audioDto.getId(), "KARAOKE");

            if (new File(audioPath).exists() && new File(karaokePath).exists()) {
                Intent intent = new Intent(getContext(), ListenAndSelectActivity.class);
                intent.putExtra("audio_details", audioDto);
                intent.putExtra("audio_from", mediaType);
                startActivity(intent);
            } else {
                audioDto.setSongDownloaded(false);
                audioDto.setKaraokeDownloaded(false);
                ((SongsRowView) view).startDownload(audioDto);
                showMessage("Song is queued. Song can be used after downloading");
            }
        } else {
            // The audio is not downloaded yet, so only the message is shown; no download is
            // started here.
            showMessage("Song is queued. Song can be used after downloading");
        }
    }

    @Override
    public void onSongsSelected(List<AudioDetailsDto> selectedSongs) {
        // Songs the row reports as selected are removed through the adapter.
        for (AudioDetailsDto audio : selectedSongs) {
            audioAdapter.remove(audio);
        }
    }

}
