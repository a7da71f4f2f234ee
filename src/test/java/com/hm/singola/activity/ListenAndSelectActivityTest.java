/*
 * Drives the listen-and-select screen under Robolectric, opened the way a user reaches it. Setup
 * starts and resets the test app, opens home in English, waits until both audio items count as
 * downloaded, clicks the first row and builds the activity from the intent home started. Each test
 * then works on the shared activity and its waveform view, which setup hands over only once the
 * waveform reports ready. The tests check the name and selection labels, playback timing against a
 * faked media player, marker dragging and cropping, the loading dialog of a reopened screen, and
 * errors from a damaged or empty karaoke file.
 */
package com.hm.singola.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.fairy.dubvoice.R;
import com.hm.singola.TestApp;
import com.hm.singola.audio.SoundFile;
import com.hm.singola.media.MediaUtils;
import com.hm.singola.models.dto.AudioDetailsDto;
import com.hm.singola.widget.LoadingDialog;
import com.hm.singola.widget.MarkerView;
import com.hm.singola.widget.WaveformView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class ListenAndSelectActivityTest {

    private ListenAndSelectActivity activity;
    private WaveformView waveform;

    @Before
    public void openFromTheSongsTab() throws Exception {
        TestApp.start();
        TestApp.reset();
        HomeActivity home = TestApp.home("English");
        // The first row is clicked only after the home test helper reports both English audio
        // entries downloaded, so the row exists and refers to a finished item.
        TestApp.waitFor(() -> HomeActivityTest.allDownloaded("AUDIO", "English", 2));
        ListView list = HomeActivityTest.list(home);
        shadowOf(list).performItemClick(0);
        // Under Robolectric the click only records the intent; replaying it through buildActivity
        // gives the new screen the same extras home sent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        activity = Robolectric.buildActivity(ListenAndSelectActivity.class, intent).setup().get();
        waveform = (WaveformView) activity.findViewById(R.id.listen_waveform);
        // The waveform loads asynchronously, and the tests read its start, end and width, so setup
        // blocks until isReady is true.
        TestApp.waitFor(() -> waveform.isReady());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Simulates one drag with down, move and up events at the same timestamp; y stays 0, so any
     * movement comes from the difference in x.
     */
    private static void drag(MarkerView marker, float from, float to) {
        long now = SystemClock.uptimeMillis();
        marker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, 0, 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, to, 0, 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, to, 0, 0));
    }

    @Test
    public void showsTheSongsNameAndTheKaraokesWaveform() {
        assertEquals("Sunny Road", text(R.id.listen_song_name));
        assertTrue(waveform.hasSoundFile());
        // A fresh selection covers the whole waveform, from pixel 0 to the last pixel, which the
        // labels show as start 00:00 and a six-second length.
        assertEquals(0, waveform.getStart());
        assertEquals(waveform.getLastPixel(), waveform.getEnd());
        assertEquals("Start 00:00", text(R.id.listen_selection_start));
        assertEquals("Length 00:06", text(R.id.listen_selection_length));
    }

    @Test
    public void playPlaysTheSelectionAndShowsTheTimePlayed() {
        // The shadow player knows nothing about a path unless told; registering the audio path
        // with a 6000 ms duration and no preparation delay lets play prepare and run.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MediaUtils.getAudioPath("e1s1", "AUDIO")),
                new ShadowMediaPlayer.MediaInfo(6000, 0));
        activity.findViewById(R.id.listen_play).performClick();
        // Advancing the main looper by 2100 ms moves the faked playback on, and 2.1 s shows as
        // 00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("00:02", text(R.id.listen_played));
    }

    @Test
    public void theMarkersSelectAPartAndSelectCutsItFromTheKaraoke() throws Exception {
        // The karaoke lasts six seconds, so one second spans a sixth of the width; a 600-pixel
        // view gives 100 pixels per second and 150 for one and a half.
        int secondWidth = waveform.getWidth() / 6;
        drag((MarkerView) activity.findViewById(R.id.listen_start_marker), 10, 10 + secondWidth + secondWidth / 2);
        drag((MarkerView) activity.findViewById(R.id.listen_end_marker), 300, 300 - secondWidth - secondWidth / 2);
        // The start lands at 1.5 seconds worth of pixels, and the label shows whole seconds,
        // 00:01.
        assertEquals(secondWidth + secondWidth / 2, waveform.getStart());
        assertEquals("Start 00:01", text(R.id.listen_selection_start));
        assertEquals("Length 00:04", text(R.id.listen_selection_length));

        // Select crops in the background; the toast is the only signal the test waits on before
        // reading the cropped file.
        activity.findViewById(R.id.listen_select).performClick();
        TestApp.waitFor(() -> "The selected part is ready to sing".equals(ShadowToast.getTextOfLatestToast()));
        File cropped = new File(MediaUtils.getAudioPath("e1s1", "CROPPED"));
        SoundFile part = new SoundFile(cropped.getPath());
        // Duration in seconds is frames times samples per frame over sample rate; 172 frames of
        // 1152 samples at 44100 Hz is about 4.49 s, rounding to 4.
        assertEquals(4, Math.round((double) part.getNumFrames() * part.getSamplesPerFrame() / part.getSampleRate()));
    }

    @Test
    public void aSongOpenedAfterAScreenLeftItsLoadingShowsItsOwn() throws Exception {
        // A loading dialog from the current screen is left showing; a second screen built from the
        // same intent must show a different dialog rather than this one.
        LoadingDialog left = LoadingDialog.getInstance(activity, false, "Loading");
        left.show();
        Robolectric.buildActivity(ListenAndSelectActivity.class, activity.getIntent()).setup();
        assertNotSame(left, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aDamagedOrEmptyKaraokeIsReportedAndTheLoadingEnds() throws Exception {
        Path karaoke = Paths.get(MediaUtils.getAudioPath("e1s1", "KARAOKE"));
        byte[] damaged = Files.readAllBytes(karaoke);
        // Seed 0 makes the damage repeatable: each run overwrites the same positions with the same
        // bytes, up to one byte in fifty.
        Random random = new Random(0);
        for (int i = 0; i < damaged.length / 50; i++) {
            damaged[random.nextInt(damaged.length)] = (byte) random.nextInt(256);
        }
        // The same check runs for the corrupted bytes and then an empty file; toasts are reset
        // each round so the wait only matches that round's message.
        for (byte[] bytes : new byte[][] {damaged, new byte[0]}) {
            Files.write(karaoke, bytes);
            ShadowToast.reset();
            Robolectric.buildActivity(ListenAndSelectActivity.class, activity.getIntent()).setup();
            TestApp.waitFor(() -> "Unable to read the song".equals(ShadowToast.getTextOfLatestToast()));
            // The loading dialog must also be dismissed, so a read failure does not leave the
            // screen blocked.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
