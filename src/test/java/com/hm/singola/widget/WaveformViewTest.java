/*
 * Renders WaveformView into real bitmaps with native graphics and checks its colours, its listener
 * calls and its gain arithmetic. laidOut measures and lays out a view at an exact size, wired to a
 * shared Listener. The gains helper wraps a SoundFile so each test can choose the frame gains,
 * frame count and sample rate. The drawing test writes its bitmap to target/waveform.png and looks
 * for the selection, unselected and playback colours in fixed column bands. The other tests call
 * smoothedGain and scaledGain directly and read the gain, floor and range fields that setSoundFile
 * computes.
 */
package com.hm.singola.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.hm.singola.audio.SoundFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaveformViewTest {

    /**
     * Records only whether onDrawn and onWaitingForData were called; the seek callbacks are
     * ignored.
     */
    static class Listener implements WaveformView.WaveformListener {
        boolean waiting;
        boolean drawn;

        public void onSeekStart(float x) { }
        public void onSeekMove(float x) { }
        public void onSeekEnd() { }
        public void onDrawn() { drawn = true; }
        public void onWaitingForData() { waiting = true; }
    }

    private final Listener listener = new Listener();

    private WaveformView laidOut(int width, int height) {
        WaveformView view = new WaveformView(RuntimeEnvironment.getApplication(), null);
        view.setListener(listener);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        return view;
    }

    /**
     * An anonymous SoundFile subclass still built from the karaoke file but reporting a sample
     * rate of 1024 and the given gains as its frames; with no arguments it has zero frames.
     */
    private static SoundFile gains(final int... gains) throws Exception {
        return new SoundFile("stubs/catalog/files/e1s1_KARAOKE.mp3") {
            @Override
            public int getSampleRate() {
                return 1024;
            }

            @Override
            public int getNumFrames() {
                return gains.length;
            }

            @Override
            public int[] getFrameGains() {
                return gains;
            }
        };
    }

    @Test
    public void drawsTheGainsWithTheSelectionAndThePlaybackLine() throws Exception {
        WaveformView view = laidOut(300, 100);
        view.setSoundFile(new SoundFile("stubs/catalog/files/e1s1_KARAOKE.mp3"));
        view.setSelection(100, 200);
        view.setPlayback(150);
        Bitmap bitmap = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/waveform.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        assertTrue(listener.drawn);
        // Columns 120 to 140 lie inside the 100–200 selection and must show the blue 0xFF2196F3
        // and no grey, while columns 240 to 260 lie outside it and the reverse must hold.
        assertTrue(columnsHave(bitmap, 120, 140, 0xFF2196F3) && !columnsHave(bitmap, 120, 140, 0xFF9E9E9E));
        assertTrue(columnsHave(bitmap, 240, 260, 0xFF9E9E9E) && !columnsHave(bitmap, 240, 260, 0xFF2196F3));
        // The playback line at x 150 is red near the top, at row 2, where column 250 stays white.
        assertEquals(0xFFF44336, bitmap.getPixel(150, 2));
        assertEquals(Color.WHITE, bitmap.getPixel(250, 2));
    }

    /**
     * Scans each column in [from, to) from top to bottom and stops at the first exact ARGB match.
     */
    private static boolean columnsHave(Bitmap bitmap, int from, int to, int color) {
        for (int x = from; x < to; x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void anEmptySoundFileWaitsForData() throws Exception {
        WaveformView view = laidOut(300, 100);
        // With zero frames, drawing must call onWaitingForData.
        view.setSoundFile(gains());
        view.draw(new Canvas(Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888)));
        assertTrue(listener.waiting);
    }

    @Test
    public void smoothedGainAveragesWithTheNeighbours() {
        WaveformView view = laidOut(10, 10);
        int[] gains = {3, 6, 9};
        // For {3, 6, 9}: index 0 averages itself and its right neighbour, (3 + 6) / 2 = 4.5; index
        // 1 averages all three, 18 / 3 = 6; index 2 gives (6 + 9) / 2 = 7.5. Index 5 past the end
        // gives the same 7.5 as the last index, and with a count of 1 the lone value 3 comes back.
        assertEquals(4.5f, view.smoothedGain(0, 3, gains), 0.001f);
        assertEquals(6f, view.smoothedGain(1, 3, gains), 0.001f);
        assertEquals(7.5f, view.smoothedGain(2, 3, gains), 0.001f);
        assertEquals(7.5f, view.smoothedGain(5, 3, gains), 0.001f);
        assertEquals(3f, view.smoothedGain(0, 1, gains), 0.001f);
    }

    @Test
    public void computeGainsFindsTheFloorCeilingAndScale() throws Exception {
        // 100 frames at 10, 890 at 100 and the last 10 at 200.
        int[] frames = new int[1000];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = i < 100 ? 10 : i < 990 ? 100 : 200;
        }
        WaveformView view = laidOut(300, 100);
        view.setSoundFile(gains(frames));
        // For that mix the gain is 1, the floor 11 and the range 154 (165 minus 11), so the floor
        // and ceiling land between the gain levels rather than at the extremes.
        assertEquals(1f, view.gain, 0.001f);
        assertEquals(11f, view.floor, 0.001f);
        assertEquals(165f - 11f, view.range, 0.001f);

        // With a peak of 510 the gain is 0.5, and 0.5 × 510 = 255 matches the range of 255 with a
        // floor of 0.
        view.setSoundFile(gains(510, 510, 255));
        assertEquals(0.5f, view.gain, 0.001f);
        assertEquals(0f, view.floor, 0.001f);
        assertEquals(255f, view.range, 0.001f);
        // Full-scale gains map to 1, and all-zero gains under a floor of 20 map to 0 rather than a
        // negative value.
        assertEquals(1f, view.scaledGain(0, 3, new int[]{510, 510, 255}, view.gain, view.floor, view.range), 0.001f);
        assertEquals(0f, view.scaledGain(0, 3, new int[]{0, 0, 0}, view.gain, 20f, view.range), 0.001f);
    }
}
