package com.hm.singola.fragment;

import android.view.View;
import android.widget.TextView;

import com.fairy.dubvoice.R;
import com.hm.singola.adapter.DisablingArrayAdapter;
import com.hm.singola.adapter.ExpandableSongsAdapter;
import com.hm.singola.models.dto.AudioDetailsDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SongListFragment extends NetworkStateFragment {

    protected ExpandableSongsAdapter dialogueAdapter;
    protected DisablingArrayAdapter<AudioDetailsDto> audioAdapter;
    protected List<AudioDetailsDto> songs;
    protected List<AudioDetailsDto> allSongs;
    protected Map<AudioDetailsDto, List<AudioDetailsDto>> albumSongs;
    protected Map<AudioDetailsDto, List<AudioDetailsDto>> albumSongsBackup;
    protected String mediaType;


    /**
     * Save all available songs. Category 2 is the album view, which also keeps
     * the songs of each album.
     */
    public void backupSongs(int mediaCategory) {
        allSongs = new ArrayList<>(songs);
        if (mediaCategory == 2) {
            albumSongsBackup = new HashMap<>(albumSongs);
        }
    }

    /**
     * Filters songs by the given criteria.
     */
    public void filterSongs(int mediaCategory, String criteria) {
        if (criteria.isEmpty()) {
            resetSongs(mediaCategory);
        } else {
            // Clear list which has currently added songs
            songs.clear();
            // Add songs list with backup default songs list for filtration
            songs.addAll(allSongs);
            if (mediaCategory == 2) {
                // Restore album with all songs
                albumSongs.putAll(albumSongsBackup);
            }
            for (Iterator<AudioDetailsDto> iterator = songs.iterator(); iterator.hasNext(); ) {
                AudioDetailsDto audio = iterator.next();
                if (mediaCategory == 2 && (audio.getAlbumName().toLowerCase().contains(criteria)
                        || audio.getYear().toLowerCase().contains(criteria))) {
                    continue;
                }
                // Filter the songs of the album
                if (mediaCategory == 2) {
                    List<AudioDetailsDto> albumAudiosList = albumSongs.get(audio);
                    List<AudioDetailsDto> albumAudiosCloneList = new ArrayList<>(albumAudiosList);
                    boolean songAvailable = false;
                    for (Iterator<AudioDetailsDto> iterator1 = albumAudiosList.iterator(); iterator1.hasNext(); ) {
                        AudioDetailsDto audioItem = iterator1.next();
                        // Check if song name or album name contains criteria
                        if (!audioItem.getName().toLowerCase().contains(criteria)
                                && !audioItem.getAlbumName().toLowerCase().contains(criteria)) {
                            iterator1.remove();
                        } else {
                            songAvailable = true;
                        }
                    }
                    // Remove album item if no song is available within the criteria
                    if (!songAvailable) {
                        iterator.remove();
                    }
                    albumSongsBackup.put(audio, albumAudiosCloneList);
                }
                // Check media type is default
                else {
                    // Check if song name or album name contains criteria
                    if (!audio.getName().toLowerCase().contains(criteria)
                            && !audio.getAlbumName().toLowerCase().contains(criteria)) {
                        iterator.remove();
                    }
                }
            }
            refreshList(mediaCategory);
        }
    }

    public void clearFilter(int mediaCategory) {
        resetSongs(mediaCategory);
    }

    private void resetSongs(int mediaCategory) {
        // Clear list which has currently added songs
        songs.clear();
        // Add songs list with backup default songs list for filtration
        songs.addAll(allSongs);
        // Restore album with all songs
        if (mediaCategory == 2) {
            albumSongs.putAll(albumSongsBackup);
        }
        refreshList(mediaCategory);
    }

    public void refreshList(int mediaCategory) {
        if (mediaCategory == 2) {
            dialogueAdapter.notifyDataSetChanged();
        } else if (audioAdapter != null)
            audioAdapter.notifyDataSetChanged();
        View v = getView();
        if (v != null) {
            final TextView emptyTextView = (TextView) v.findViewById(R.id.fragment_songs_empty_tv);
            emptyTextView.setText((mediaType.equals("AUDIO") ? R.string.no_songs
                    : R.string.no_dialogues));
            if (songs.size() > 0)
                emptyTextView.setVisibility(View.GONE);
            else
                emptyTextView.setVisibility(View.VISIBLE);
        }
    }
}
