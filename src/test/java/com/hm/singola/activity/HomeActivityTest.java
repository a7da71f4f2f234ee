/*
 * Runs the home screen against the stub server's catalog and checks what it shows, stores and
 * downloads. Each test starts from a reset app and picks a language: English gives two free songs,
 * Klingon a server error with "Unknown language", and Tamil an empty list. TestApp.waitFor then
 * runs the main looper until downloads, rows or views appear. allDownloaded reads the stored free
 * audios for a type and language. visible returns a view only while it is shown on screen.
 */
package com.hm.singola.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fairy.dubvoice.R;
import com.hm.singola.TestApp;
import com.hm.singola.fragment.SongsFragment;
import com.hm.singola.media.MediaUtils;
import com.hm.singola.models.AppPreferences;
import com.hm.singola.models.dto.AudioDetailsDto;
import com.hm.singola.widget.SongsRowView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        TestApp.reset();
    }

    static ListView list(HomeActivity activity) {
        return (ListView) activity.findViewById(R.id.fragment_songs_lv);
    }

    static boolean allDownloaded(String type, String language, int count) {
        // True only when exactly count songs are stored and every one has both its song and its
        // karaoke file downloaded. A null list counts as not yet.
        List<AudioDetailsDto> songs = AppPreferences.getInstance().getFreeAudios(type, language);
        if (songs == null || songs.size() != count) {
            return false;
        }
        for (AudioDetailsDto song : songs) {
            if (!song.isSongDownloaded() || !song.isKaraokeDownloaded()) {
                return false;
            }
        }
        return true;
    }

    private static View visible(HomeActivity activity, int id) {
        View view = activity.findViewById(id);
        // isShown also needs every ancestor to be visible, so a view inside a hidden layout counts
        // as not visible here.
        return view != null && view.isShown() ? view : null;
    }

    @Test
    public void aNewUserPicksALanguageAndSeesTheFreeSongsDownloaded() throws Exception {
        // Only the walkthrough is marked as shown, so the language dialog opens on start. Its
        // first item must select English and mark the language as chosen.
        AppPreferences.getInstance().setWalkthroughShown(true);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(0);
        assertEquals("English", AppPreferences.getInstance().getLanguageSelected());
        assertTrue(AppPreferences.getInstance().isLanguageChoosed());

        // Checks run only after both songs are fully downloaded. e1s1 is the first song's id, and
        // each song needs one file for AUDIO and one for KARAOKE.
        TestApp.waitFor(() -> allDownloaded("AUDIO", "English", 2));
        ListView list = list(activity);
        assertEquals(2, list.getCount());
        assertEquals("Sunny Road", ((AudioDetailsDto) list.getItemAtPosition(0)).getName());
        assertTrue(new File(MediaUtils.getAudioPath("e1s1", "AUDIO")).exists());
        assertTrue(new File(MediaUtils.getAudioPath("e1s1", "KARAOKE")).exists());
        View row = list.getChildAt(0);
        // The album art arrives asynchronously, so the test waits for a bitmap in the first row.
        // The row must then show its mic icon and hide its download progress bar.
        TestApp.waitFor(() -> ((ImageView) row.findViewById(R.id.inflater_songs_row_album_art_iv)).getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, row.findViewById(R.id.inflater_songs_row_mic_iv).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.inflater_songs_download_progress_bar).getVisibility());
    }

    private static void storeDownloadedSong(String language) {
        // A song already stored and downloaded before the app starts, marked free with 1 so it
        // counts among the free audios of its type and language.
        AudioDetailsDto stored = new AudioDetailsDto();
        stored.setId("old1");
        stored.setName("An old song");
        stored.setAlbumName("Old album");
        stored.setType("AUDIO");
        stored.setLanguage(language);
        stored.setFree(1);
        stored.setSongDownloaded(true);
        stored.setKaraokeDownloaded(true);
        AppPreferences.getInstance().saveAudio(Collections.singletonList(stored));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRowReboundBeforeItsArtArrivesShowsAndSavesEachAlbumsOwnArt() throws Exception {
        HomeActivity activity = TestApp.home("English");
        TestApp.waitFor(() -> allDownloaded("AUDIO", "English", 2));
        SongsRowView row = (SongsRowView) list(activity).getChildAt(0);
        ImageView art = (ImageView) row.findViewById(R.id.inflater_songs_row_album_art_iv);
        TestApp.waitFor(() -> art.getDrawable() instanceof BitmapDrawable);
        // Rebinding to e3 starts a load of e3's art. The loop only sleeps, without running the
        // looper, until something has been posted to it.
        row.bind(storedSong("e3"), null);
        while (shadowOf(Looper.getMainLooper()).isIdle()) {
            Thread.sleep(10);
        }
        // the first album's art arrives while the row shows the second
        row.bind(storedSong("e4"), null);
        // Rebinding to e4 while e3's result is still pending means the row shows e4. Both the
        // displayed bitmap's first pixel and the saved e4 image must therefore match e4's own
        // picture, not e3's.
        File saved = new File(MediaUtils.getImagePath("e4"));
        int e4 = color("stubs/catalog/files/e4.png");
        TestApp.waitFor(() -> saved.length() > 0 && ((BitmapDrawable) art.getDrawable()).getBitmap().getPixel(0, 0) == e4);
        // The pause gives any later write to e4's file time to happen before its pixel is read
        // back and compared.
        Thread.sleep(200);
        assertEquals(e4, color(saved.getPath()));
    }

    private static AudioDetailsDto storedSong(String albumId) {
        AudioDetailsDto song = new AudioDetailsDto();
        song.setId(albumId + "s1");
        song.setAlbumId(albumId);
        song.setSongDownloaded(true);
        song.setKaraokeDownloaded(true);
        return song;
    }

    /** The first pixel of the image, decoded as the image loader decodes it (RGB_565). */
    private static int color(String path) throws Exception {
        // Decoding as RGB_565 matches the loaded bitmap's format. The default ARGB_8888 would keep
        // colour bits that RGB_565 drops, and the pixels could then differ.
        byte[] png = Files.readAllBytes(new File(path).toPath());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeByteArray(png, 0, png.length, options).getPixel(0, 0);
    }

    @Test
    public void storedSongsAreMergedWithTheServersAndSaved() throws Exception {
        storeDownloadedSong("English");
        HomeActivity activity = TestApp.home("English");
        // The stored song plus the server's two English songs make three rows. The network layout
        // must stay hidden, all three must be stored as free audios, and all three must then be
        // downloaded.
        TestApp.waitFor(() -> list(activity).getCount() == 3);
        assertNull(visible(activity, R.id.network_call_layout));
        assertEquals(3, AppPreferences.getInstance().getFreeAudios("AUDIO", "English").size());
        TestApp.waitFor(() -> allDownloaded("AUDIO", "English", 3));
    }

    @Test
    public void storedSongsStayShownWhenTheRequestFails() throws Exception {
        // The Klingon request fails, yet the one stored Klingon song keeps the content shown and
        // the network layout hidden. waitForRequests first runs the looper until no request is
        // pending, so the failure has already been handled.
        storeDownloadedSong("Klingon");
        HomeActivity activity = TestApp.home("Klingon");
        TestApp.waitForRequests();
        assertEquals(1, list(activity).getCount());
        assertTrue(visible(activity, R.id.content_layout) != null);
        assertNull(visible(activity, R.id.network_call_layout));
    }

    @Test
    public void offlineShowsNoInternetAndRetryReloads() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the active network info and the list of networks are cleared, so the start finds no
        // connection at all and shows its no-internet text with a retry button.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(connectivity).clearAllNetworks();
        HomeActivity activity = TestApp.home("English");
        TestApp.waitFor(() -> visible(activity, R.id.retry) != null);
        assertEquals("No Internet Connection", ((TextView) activity.findViewById(R.id.network_call_layout_failure_text_tv)).getText().toString());
        assertNull(visible(activity, R.id.content_layout));

        // A connected Wi-Fi network is restored before retry is tapped. The progress bar must show
        // and retry must hide straight after the click, before the looper runs, and only then do
        // the two rows load.
        shadowOf(connectivity).setDefaultNetworkActive(true);
        shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        activity.findViewById(R.id.retry).performClick();
        assertTrue(visible(activity, R.id.network_call_layout_failure_progress_bar) != null);
        assertNull(visible(activity, R.id.retry));
        TestApp.waitFor(() -> list(activity).getCount() == 2);
        assertTrue(visible(activity, R.id.content_layout) != null);
        TestApp.waitFor(() -> allDownloaded("AUDIO", "English", 2));
    }

    @Test
    public void aServerErrorShowsRetryAndAnEmptyListItsText() throws Exception {
        HomeActivity activity = TestApp.home("Klingon");
        // The server refuses Klingon with the text shown under the retry button. Switching the
        // stored language to Tamil and retrying gets an answer with no songs, so the list's empty
        // text is shown instead.
        TestApp.waitFor(() -> visible(activity, R.id.retry) != null);
        assertEquals("Unknown language", ((TextView) activity.findViewById(R.id.network_call_layout_failure_text_tv)).getText().toString());

        AppPreferences.getInstance().setLanguageSelected("Tamil");
        activity.findViewById(R.id.retry).performClick();
        TestApp.waitFor(() -> visible(activity, R.id.fragment_songs_empty_tv) != null);
        assertEquals("No songs available", ((TextView) activity.findViewById(R.id.fragment_songs_empty_tv)).getText().toString());
    }

    @Test
    public void tappingASongOpensItOnceDownloadedAndSaysQueuedBefore() throws Exception {
        HomeActivity activity = TestApp.home("English");
        TestApp.waitFor(() -> list(activity).getCount() == 2);
        ListView list = list(activity);
        // Tapping the second song before its files arrive only shows the queued toast. Once both
        // songs are downloaded, the same tap starts ListenAndSelectActivity with song e1s2 and the
        // source AUDIO.
        shadowOf(list).performItemClick(1);
        assertEquals("Song is queued. Song can be used after downloading", ShadowToast.getTextOfLatestToast());

        TestApp.waitFor(() -> allDownloaded("AUDIO", "English", 2));
        shadowOf(list).performItemClick(1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListenAndSelectActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("e1s2", ((AudioDetailsDto) intent.getSerializableExtra("audio_details")).getId());
        assertEquals("AUDIO", intent.getStringExtra("audio_from"));
    }

    @Test
    public void theDialoguesTabListsTheDialogues() throws Exception {
        HomeActivity activity = TestApp.home("English");
        TestApp.waitFor(() -> allDownloaded("AUDIO", "English", 2));
        // Tab 1 is Dialogues. Its single English dialogue must be downloaded and listed first, and
        // the fragment in the home container must report itself visible to the user.
        activity.getActionBar().selectTab(activity.getActionBar().getTabAt(1));
        TestApp.waitFor(() -> allDownloaded("DIALOGUE", "English", 1));
        assertEquals("Dialogues", activity.getActionBar().getSelectedTab().getText());
        assertEquals("The Promise", ((AudioDetailsDto) list(activity).getItemAtPosition(0)).getName());
        SongsFragment fragment = (SongsFragment) activity.getFragmentManager().findFragmentById(R.id.home_container);
        assertTrue(fragment.getUserVisibleHint());
    }

    @Test
    public void aFailedRequestOnTheMoreTabToastsItsMessage() throws Exception {
        HomeActivity activity = TestApp.home("Klingon");
        // Selecting tab 2 after a Klingon start fails a request, and the server's message must
        // then show as a toast.
        activity.getActionBar().selectTab(activity.getActionBar().getTabAt(2));
        TestApp.waitFor(() -> "Unknown language".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theStartSendsTheDeviceInfoAndStoresTheAppData() throws Exception {
        // The permission and device id are set before start, so the stub server must receive
        // "device-42", which it keeps for /stub/device_info.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setDeviceId("device-42");
        TestApp.home("English");
        // The server's app data sets 20 cpi points, a share limit of 3 and 5 share points. Waiting
        // on the points means the answer has been stored before the other two are read.
        TestApp.waitFor(() -> AppPreferences.getInstance().getCpiAdPoint() == 20);
        assertEquals(3, AppPreferences.getInstance().getShareLimit());
        assertEquals(5, AppPreferences.getInstance().getSharePoints());
        String stored = TestApp.fetch("/stub/device_info");
        assertTrue(stored, stored.contains("\"deviceId\":\"device-42\""));
        // Waits for the start's downloads as well, so they finish before this test ends.
        TestApp.waitFor(() -> allDownloaded("AUDIO", "English", 2));
    }
}
