/*
 * Gives the rest of the app one shared object for two kinds of storage. Simple typed settings such
 * as points, share counters, refresh flags and the chosen language are read and written through
 * the Singola singleton by fixed string keys. Audio and album lists are saved to and read from
 * SQLite tables through DatabaseManager. Each getter and its setter share one exact key string, so
 * changing the key on only one side makes the getter read a different entry. DatabaseManager.init
 * must have run before any database method is called.
 */
package com.hm.singola.models;

import com.hm.singola.Singola;
import com.hm.singola.models.database.ColumnMapping;
import com.hm.singola.models.database.DatabaseManager;
import com.hm.singola.models.dto.AudioDetailsDto;

import java.util.HashMap;
import java.util.List;

public class AppPreferences {

    private static AppPreferences instance;

    /**
     * Creates the single instance on the first call, without locking.
     */
    public static AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences();
        }
        return instance;
    }

    /**
     * Delegates to Singola, so every key used by this class is affected.
     */
    public void clear() {
        Singola.getInstance().clearPreferences();
    }

    public String getKey() {
        return "YOUR_API_KEY";
    }

    public void setPoints(int value) {
        Singola.getInstance().putInt("points", value);
    }

    public void setWalkthroughShown(boolean value) {
        // The key string ends in a space, and isWalkthroughShown reads the same spelling, so both
        // strings must change together.
        Singola.getInstance().putBoolean("walkthrough_shown ", value);
    }

    public boolean isWalkthroughShown() {
        return Singola.getInstance().getBoolean("walkthrough_shown ");
    }

    public int getPoints() {
        return Singola.getInstance().getInt("points");
    }

    public void setLanguageSelected(String value) {
        Singola.getInstance().putString("language_selected", value);
    }

    public String getLanguageSelected() {
        return Singola.getInstance().getString("language_selected");
    }

    /**
     * Writes each DTO as its own INSERT OR REPLACE row in the audio table. The empty mapping means
     * no field is treated as a linked table. Any exception is printed and dropped, so the caller
     * cannot tell whether the save failed.
     */
    public void saveAudio(List<AudioDetailsDto> audio) {
        try {
            DatabaseManager.getInstance().saveList(audio, "audio", new HashMap<String, ColumnMapping>());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same path as saveAudio, but the rows go to the album table.
     */
    public void saveAlbum(List<AudioDetailsDto> albums) {
        try {
            DatabaseManager.getInstance().saveList(albums, "album", new HashMap<String, ColumnMapping>());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches albums whose albumDownloaded column holds "0" and sorts them by name, ignoring case.
     * Returns null both when no row matches and when the query throws, because
     * DatabaseHelper.queryList gives null rather than an empty list.
     */
    public List<AudioDetailsDto> getNotDownloadedAlbums(String albumType, String languageCode) {
        List<AudioDetailsDto> albums = null;
        try {
            albums = DatabaseManager.getInstance().queryList(
                    "album",
                    "type=? AND language=? AND albumDownloaded=?",
                    new String[]{ albumType, languageCode, "0" },
                    "albumName COLLATE NOCASE ASC",
                    AudioDetailsDto.class,
                    new HashMap<String, ColumnMapping>());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return albums;
    }

    /**
     * Same query as getNotDownloadedAlbums without the download filter, and with the same null
     * results.
     */
    public List<AudioDetailsDto> getAlbums(String albumType, String languageCode) {
        List<AudioDetailsDto> albums = null;
        try {
            albums = DatabaseManager.getInstance().queryList(
                    "album",
                    "type=? AND language=?",
                    new String[]{ albumType, languageCode },
                    "albumName COLLATE NOCASE ASC",
                    AudioDetailsDto.class,
                    new HashMap<String, ColumnMapping>());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return albums;
    }

    /**
     * The tagName argument is bound to the language column, and free must equal "1". Returns null
     * when nothing matches or the query fails.
     */
    public List<AudioDetailsDto> getFreeAudios(String albumType, String tagName) {
        List<AudioDetailsDto> freeAudios = null;
        try {
            freeAudios = DatabaseManager.getInstance().queryList(
                    "audio",
                    "type=? AND language=? AND free=?",
                    new String[]{ albumType, tagName, "1" },
                    "name COLLATE NOCASE ASC",
                    AudioDetailsDto.class,
                    new HashMap<String, ColumnMapping>());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return freeAudios;
    }

    /**
     * Same query as getFreeAudios, with free bound to "0".
     */
    public List<AudioDetailsDto> getPaidAudios(String albumType, String tagName) {
        List<AudioDetailsDto> freeAudios = null;
        try {
            freeAudios = DatabaseManager.getInstance().queryList(
                    "audio",
                    "type=? AND language=? AND free=?",
                    new String[]{ albumType, tagName, "0" },
                    "name COLLATE NOCASE ASC",
                    AudioDetailsDto.class,
                    new HashMap<String, ColumnMapping>());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return freeAudios;
    }

    /**
     * Passes the SQL and its bind arguments straight to DatabaseHelper.rawQuery. Unlike the list
     * methods above, this method lets exceptions reach the caller.
     */
    public void executeRawUpdate(String query, String[] bindArgs) {
        DatabaseManager.getInstance().rawQuery(query, bindArgs);
    }

    public void setRefreshSongs(boolean value) {
        Singola.getInstance().putBoolean("refresh_songs", value);
    }

    public boolean isRefreshSongs() {
        return Singola.getInstance().getBoolean("refresh_songs");
    }

    public void setRefreshDialogues(boolean value) {
        Singola.getInstance().putBoolean("refresh_dialogues", value);
    }

    public boolean isRefreshDialogues() {
        return Singola.getInstance().getBoolean("refresh_dialogues");
    }

    public void setRefreshMore(boolean value) {
        Singola.getInstance().putBoolean("refresh_more", value);
    }

    public boolean isRefreshMore() {
        return Singola.getInstance().getBoolean("refresh_more");
    }

    public void setDisableAd(boolean value) {
        Singola.getInstance().putBoolean("disable_ad", value);
    }

    public boolean isDisableAd() {
        return Singola.getInstance().getBoolean("disable_ad");
    }

    /* App Install Points preferences */
    public void setPrimaryInstallPoints(int value) {
        Singola.getInstance().putInt("primary_install_points", value);
    }

    public int getPrimaryInstallPoints() {
        return Singola.getInstance().getInt("primary_install_points");
    }

    public void setAppInstallPoints(int value) {
        Singola.getInstance().putInt("app_install_points", value);
    }

    public void setSharePoints(int value) {
        Singola.getInstance().putInt("share_points", value);
    }

    public int getSharePoints() {
        return Singola.getInstance().getInt("share_points");
    }

    public void setSharedCount(int value) {
        Singola.getInstance().putInt("shared_count", value);
    }

    public int getSharedCount() {
        return Singola.getInstance().getInt("shared_count");
    }

    public void setShareLimit(int value) {
        Singola.getInstance().putInt("share_limit", value);
    }

    public int getShareLimit() {
        return Singola.getInstance().getInt("share_limit");
    }

    public void setCpiAdPoint(int value) {
        Singola.getInstance().putInt("cpi_ad_point", value);
    }

    public int getCpiAdPoint() {
        return Singola.getInstance().getInt("cpi_ad_point");
    }

    public void setCpiAdPointMultiplied(int value) {
        Singola.getInstance().putInt("cpi_ad_point_multiplied", value);
    }

    public int getCpiAdPointMultiplied() {
        return Singola.getInstance().getInt("cpi_ad_point_multiplied");
    }

    public void setPointsAdded(boolean value) {
        Singola.getInstance().putBoolean("points_added", value);
    }

    public boolean isPointsAdded() {
        return Singola.getInstance().getBoolean("points_added");
    }

    public void setLanguageChoosed(boolean value) {
        Singola.getInstance().putBoolean("language_choosed", value);
    }

    public boolean isLanguageChoosed() {
        return Singola.getInstance().getBoolean("language_choosed");
    }

    public void setCoverImageAdded(boolean value) {
        Singola.getInstance().putBoolean("cover_image_added", value);
    }

    public boolean isCoverImageAdded() {
        return Singola.getInstance().getBoolean("cover_image_added");
    }

    /* Time preferences */
    public void setTime(long value) {
        Singola.getInstance().putLong("time", value);
    }

    public long getTime() {
        return Singola.getInstance().getLong("time");
    }

}
