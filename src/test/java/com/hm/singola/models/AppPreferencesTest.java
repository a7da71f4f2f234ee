/*
 * Exercises the AppPreferences singleton's audio and album storage under Robolectric. Rows are
 * written with saveAudio or saveAlbum, sometimes changed directly through executeRawUpdate, and
 * read back through the filtered getters. Both tests use the one instance from getInstance, and
 * the expected counts show that the getters filter by type, language and either the free flag or
 * the download state.
 */
package com.hm.singola.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hm.singola.models.dto.AudioDetailsDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    /**
     * Builds a DTO whose album id and name come from the given id, so "3" yields album "album-3".
     * The year and point are fixed, which lets the read-back check that point survives the round
     * trip.
     */
    static AudioDetailsDto audio(String id, String name, String type, String language, int free) {
        AudioDetailsDto dto = new AudioDetailsDto();
        dto.setId(id);
        dto.setName(name);
        dto.setAlbumId("album-" + id);
        dto.setAlbumName("Album " + id);
        dto.setYear("2016");
        dto.setType(type);
        dto.setLanguage(language);
        dto.setFree(free);
        dto.setPoint(5);
        return dto;
    }

    @Test
    public void savesSongsAndReadsThemBackByTypeLanguageAndFreeFlag() {
        AppPreferences preferences = AppPreferences.getInstance();
        AudioDetailsDto downloaded = audio("1", "b song", "AUDIO", "en", 1);
        downloaded.setSongDownloaded(true);
        preferences.saveAudio(Arrays.asList(downloaded, audio("2", "A song", "AUDIO", "en", 1),
                audio("3", "paid", "AUDIO", "en", 0), audio("4", "talk", "DIALOGUE", "en", 1),
                audio("5", "other", "AUDIO", "hi", 1)));

        // Of the five saved songs only ids 1 and 2 are free English AUDIO, and they come back
        // ordered so that "A song" precedes "b song".
        List<AudioDetailsDto> free = preferences.getFreeAudios("AUDIO", "en");
        assertEquals(2, free.size());
        assertEquals("A song", free.get(0).getName());
        assertTrue(free.get(1).isSongDownloaded());
        assertEquals(5, free.get(1).getPoint());
        assertEquals("3", preferences.getPaidAudios("AUDIO", "en").get(0).getId());
        assertEquals("4", preferences.getFreeAudios("DIALOGUE", "en").get(0).getId());
        // No DIALOGUE rows exist in "hi", and for that case the getter returns null rather than an
        // empty list.
        assertNull(preferences.getPaidAudios("DIALOGUE", "hi"));

        // The raw update makes song 3 free, so the paid query for English AUDIO then finds nothing
        // (null) and the free one finds three rows.
        preferences.executeRawUpdate("UPDATE audio SET karaokeDownloadedIntVal = 1, free = 1 WHERE id=?", new String[]{"3"});
        assertNull(preferences.getPaidAudios("AUDIO", "en"));
        assertEquals(3, preferences.getFreeAudios("AUDIO", "en").size());
    }

    @Test
    public void savesAlbumsAndLeavesDownloadedOnesOut() {
        AppPreferences preferences = AppPreferences.getInstance();
        // Names are null because only the album fields matter here; the three rows give album-1,
        // album-2 and album-3, the last of type DIALOGUE.
        preferences.saveAlbum(Arrays.asList(audio("1", null, "AUDIO", "en", 0), audio("2", null, "AUDIO", "en", 0),
                audio("3", null, "DIALOGUE", "en", 0)));
        preferences.executeRawUpdate("UPDATE album SET albumDownloaded = 1 WHERE albumId=?", new String[]{"album-1"});

        // getAlbums still counts the downloaded album-1, while getNotDownloadedAlbums drops it and
        // leaves only album-2.
        assertEquals(2, preferences.getAlbums("AUDIO", "en").size());
        List<AudioDetailsDto> notDownloaded = preferences.getNotDownloadedAlbums("AUDIO", "en");
        assertEquals(1, notDownloaded.size());
        assertEquals("album-2", notDownloaded.get(0).getAlbumId());
    }
}
