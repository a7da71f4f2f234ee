/*
 * Tests the shared download queue returned by getInstance. Recorder collects listener callbacks as
 * event strings, progress percents and the final failed list; song builds a minimal audio item
 * with an id, type, free flag and star price. The tests check the order of callbacks, that queued
 * paid songs hold their stars until cancelled or finished, that cancelling the running download
 * moves on to the next, and that a failed or twice-queued song does not stop the queue.
 */
package com.hm.singola.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hm.singola.TestApp;
import com.hm.singola.models.AppPreferences;
import com.hm.singola.models.dto.AudioDetailsDto;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioDownloadHandlerTest {

    /**
     * Records every callback except progress as a string in arrival order, so whole sequences can
     * be compared with assertEquals.
     */
    static class Recorder implements AudioDownloadHandler.DownloadListener {
        final List<String> events = new ArrayList<>();
        final List<Integer> progress = new ArrayList<>();
        /**
         * Stays null until onFailed; the tests show onFailed arriving once the queue ends, with an
         * empty list when nothing failed.
         */
        List<AudioDetailsDto> failed;

        public void onQueued() { events.add("queued"); }
        public void onFailed(List<AudioDetailsDto> failedTracks) { failed = failedTracks; events.add("failed"); }
        public void onStarted(String id) { events.add("started " + id); }
        public void onProgressUpdate(String id, int percent) { progress.add(percent); }
        public void onFinished(String id) { events.add("finished " + id); }
    }

    private AudioDownloadHandler handler;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        TestApp.reset();
        handler = AudioDownloadHandler.getInstance();
    }

    static AudioDetailsDto song(String id, int free, int point) {
        AudioDetailsDto song = new AudioDetailsDto();
        song.setId(id);
        song.setType("AUDIO");
        song.setFree(free);
        song.setPoint(point);
        return song;
    }

    @Test
    public void downloadsTheSongThenItsKaraokeWithProgressAndMarksItDownloaded() throws Exception {
        AudioDetailsDto song = song("e1s1", 1, 0);
        song.setLanguage("English");
        // The song is saved first, so the handler can mark the stored copy as downloaded.
        AppPreferences.getInstance().saveAudio(Arrays.asList(song));
        Recorder recorder = new Recorder();
        handler.enqueue(song, recorder);
        TestApp.waitFor(() -> recorder.events.contains("finished e1s1"));

        // started fires twice, once for the song and once for its karaoke, then one finished, then
        // a failed call with an empty list.
        assertEquals(Arrays.asList("started e1s1", "started e1s1", "finished e1s1", "failed"), recorder.events);
        assertTrue(recorder.failed.isEmpty());
        // Progress passes 50 partway, and the last value reported is 100.
        assertTrue(recorder.progress.contains(50));
        assertEquals(100, (int) recorder.progress.get(recorder.progress.size() - 1));
        AudioDetailsDto stored = AppPreferences.getInstance().getFreeAudios("AUDIO", "English").get(0);
        assertTrue(stored.isSongDownloaded() && stored.isKaraokeDownloaded());
    }

    @Test
    public void queuedSongsHoldTheirStarsUntilCancelledOrBought() throws Exception {
        AppPreferences.getInstance().setPoints(50);
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        Recorder third = new Recorder();
        handler.enqueue(song("e3s1", 0, 10), first);
        handler.enqueue(song("e3s2", 0, 15), second);
        handler.enqueue(song("h1s1", 1, 0), third);
        // Only paid songs hold stars, 10 + 15 = 25, and the free one adds 0; the second song is
        // only queued while the first runs.
        assertEquals(25, handler.getQueuedPoints());
        assertEquals(Arrays.asList("queued"), second.events);

        handler.cancel("e3s2");
        // Cancelling the 15-star song releases its stars, leaving 10 held.
        assertEquals(10, handler.getQueuedPoints());

        TestApp.waitFor(() -> third.events.contains("finished h1s1"));
        assertEquals("finished e3s1", first.events.get(2));
        // Once the first song finishes, its 10 stars are taken for real: nothing is held and the
        // balance drops from 50 to 40.
        assertEquals(0, handler.getQueuedPoints());
        assertEquals(40, AppPreferences.getInstance().getPoints());
    }

    @Test
    public void cancellingTheSongBeingDownloadedStartsTheNext() throws Exception {
        Recorder next = new Recorder();
        handler.enqueue(song("e1s1", 1, 0), new Recorder());
        handler.enqueue(song("e1s2", 1, 0), next);
        // Cancelling the running download must not stall the queue; the second song still
        // finishes.
        handler.cancel("e1s1");
        TestApp.waitFor(() -> next.events.contains("finished e1s2"));
    }

    @Test
    public void theQueueGoesOnAfterAFailureAndPastSongsQueuedTwice() throws Exception {
        Recorder lost = new Recorder();
        Recorder redrawn = new Recorder();
        Recorder last = new Recorder();
        AudioDetailsDto lostSong = song("e5s1", 0, 5);
        AudioDetailsDto freeSong = song("e1s2", 1, 0);
        // a row drawn again while its song is in the queue enqueues it again
        handler.enqueue(lostSong, new Recorder());
        handler.enqueue(lostSong, lost);
        handler.enqueue(freeSong, new Recorder());
        handler.enqueue(freeSong, redrawn);
        handler.enqueue(song("e1s1", 1, 0), last);
        // The song queued twice holds its stars once: 5, not 10.
        assertEquals(5, handler.getQueuedPoints());
        TestApp.waitFor(() -> last.events.contains("failed"));

        // The lost song starts and never finishes, so its listener gets no finished or failed
        // event.
        assertEquals(Arrays.asList("started e5s1"), lost.events);
        // The free song queued twice downloads once; the listener from the later enqueue sees both
        // starts and the finish.
        assertEquals(Arrays.asList("started e1s2", "started e1s2", "finished e1s2"), redrawn.events);
        assertEquals("finished e1s1", last.events.get(last.events.size() - 2));
        // The failure is reported at the end to the last listener, listing the lost song, and its
        // 5 held stars are released.
        assertEquals("e5s1", last.failed.get(0).getId());
        assertEquals(0, handler.getQueuedPoints());
    }
}
