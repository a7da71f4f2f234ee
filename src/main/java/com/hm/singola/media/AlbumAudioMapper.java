/*
 * Turns albums from an API response into AudioDetailsDto objects. toAudioDetails flattens the
 * songs of every album into one list marked free. groupByAlbum builds one album-level dto per
 * album, tagged with the given type and language, and maps it to that album's songs marked not
 * free. Both go through fillAudios, which copies each song's fields plus its album's id, name and
 * year, and writes the summed points and the song count onto the album dto.
 */
package com.hm.singola.media;

import com.hm.singola.models.dto.AudioDetailsDto;
import com.hm.singola.models.dto.response.Album;
import com.hm.singola.models.dto.response.Audio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class that has utility methods to deal with mapping audio lists with albums.
 */

public class AlbumAudioMapper {

    public static List<AudioDetailsDto> toAudioDetails(List<Album> albums, String language) {
        List<AudioDetailsDto> audioList = new ArrayList<>();

        for (Album album : albums) {
            String albumId = album.getAlbumId();
            String albumName = album.getAlbumName();
            String year = album.getYear();

            // Converting album data to dto for temporary album (Free Songs),
            // Actually this does not have real album info
            AudioDetailsDto albumDetails = new AudioDetailsDto();
            // Only the song dtos appended to audioList reach the result; the totals written onto
            // albumDetails are not returned.
            fillAudios(albumDetails, language, album.getAudios(), audioList, albumId, albumName, year, true);
        }

        return audioList;
    }

    public static Map<AudioDetailsDto, List<AudioDetailsDto>> groupByAlbum(
            String type, String language, List<Album> albums) {
        Map<AudioDetailsDto, List<AudioDetailsDto>> audioMap = new HashMap<>();

        for (Album album : albums) {
            String albumId = album.getAlbumId();
            String albumName = album.getAlbumName();
            String year = album.getYear();
            List<AudioDetailsDto> audioList = new ArrayList<>();

            AudioDetailsDto albumDetails = new AudioDetailsDto();
            albumDetails.setAlbumId(albumId);
            albumDetails.setAlbumName(albumName);
            albumDetails.setYear(year);
            albumDetails.setType(type);
            albumDetails.setLanguage(language);

            // Converts audios to dtos, adds them to audioList and sets the
            // totals on albumDetails
            fillAudios(albumDetails, language, album.getAudios(), audioList, albumId, albumName, year, false);

            // HashMap keys keep no order, so callers cannot rely on albums coming back in response
            // order.
            audioMap.put(albumDetails, audioList);
        }

        return audioMap;
    }

    /**
     * Appends to the caller's audioList rather than returning a new list; audios must be non-null
     * or the loop throws NullPointerException.
     */
    private static void fillAudios(AudioDetailsDto albumDetails, String language, List<Audio> audios,
                                   List<AudioDetailsDto> audioList, String albumId, String albumName, String year, boolean isForFreeSongs) {

        int totalPoints = 0;
        for (Audio audio : audios) {
            AudioDetailsDto audioDetailsDto = new AudioDetailsDto();
            audioDetailsDto.setId(audio.getAudioId());
            audioDetailsDto.setName(audio.getTitle());
            audioDetailsDto.setAlbumId(albumId);
            audioDetailsDto.setAlbumName(albumName);
            audioDetailsDto.setYear(year);
            audioDetailsDto.setDuration(audio.getDuration());
            audioDetailsDto.setType(audio.getType());

            if (isForFreeSongs)
                audioDetailsDto.setFree(1);
            else
                audioDetailsDto.setFree(0);

            audioDetailsDto.setLanguage(language);

            audioList.add(audioDetailsDto);

            // Example: songs worth 10, 20 and 0 points give totalPoints 30 and songsCount 3, while
            // an empty album gives 0 and 0.
            int point = audio.getPoint();
            audioDetailsDto.setPoint(point);

            totalPoints += point;
        }

        albumDetails.setTotalPoints(totalPoints);
        albumDetails.setSongsCount(audios.size());
    }

}
