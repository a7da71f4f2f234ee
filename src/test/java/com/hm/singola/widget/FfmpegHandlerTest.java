/*
 * Runs each FfmpegHandler operation on the catalog's song, karaoke track and image, and checks
 * that each reports success and writes a non-empty file into a fresh temporary directory. The run
 * helper adapts every call to the common Operation shape, waits for the asynchronous callback and
 * returns the output file. That returned file lets the still-image video feed the mux, overlay and
 * watermark steps. A final pair of trims checks that a second command started while the first is
 * busy reports failure.
 */
package com.hm.singola.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hm.singola.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FfmpegHandlerTest {

    private final FfmpegHandler handler = new FfmpegHandler(RuntimeEnvironment.getApplication());
    private File dir;

    private File run(String name, Operation operation) throws Exception {
        // A one-element array lets the anonymous callback store the result; null means no answer
        // has arrived yet.
        final Boolean[] result = new Boolean[1];
        File output = new File(dir, name);
        operation.run(output.getPath(), new FfmpegHandler.FfmpegCallback() {
            @Override
            public void onResult(boolean successful) {
                result[0] = successful;
            }
        });
        TestApp.waitFor(() -> result[0] != null);
        assertTrue(name, result[0]);
        assertTrue(name, output.length() > 0);
        return output;
    }

    interface Operation {
        void run(String output, FfmpegHandler.FfmpegCallback callback);
    }

    @Test
    public void eachOperationMakesItsOutput() throws Exception {
        // dir must be set before run is used, because run builds each output path from it.
        dir = Files.createTempDirectory("ffmpeg output").toFile();
        final String song = "stubs/catalog/files/e1s1_AUDIO.mp3";
        final String karaoke = "stubs/catalog/files/e1s1_KARAOKE.mp3";
        final String image = "stubs/catalog/files/e1.png";

        run("mix.mp3", (output, callback) -> handler.mixAudio(song, karaoke, output, callback));
        // The video built from the image and the song is kept, because the next three operations
        // take it as input.
        final File video = run("still.mp4", (output, callback) -> handler.createVideoFromImage(image, song, output, callback));
        run("muxed.mp4", (output, callback) -> handler.muxAudioVideo(video.getPath(), karaoke, output, callback));
        run("overlay.mp4", (output, callback) -> handler.overlayVideo(video.getPath(), video.getPath(), output, callback));
        run("watermark.mp4", (output, callback) -> handler.addWatermark(video.getPath(), image, output, callback));

        // a command started while another runs reports a failure
        final Boolean[] results = new Boolean[2];
        // Both trims start back to back without waiting, so the second is issued while the first
        // is still running.
        handler.trimAudio(song, 0, 2, new File(dir, "first.mp3").getPath(), successful -> results[0] = successful);
        handler.trimAudio(song, 0, 2, new File(dir, "second.mp3").getPath(), successful -> results[1] = successful);
        TestApp.waitFor(() -> results[0] != null && results[1] != null);
        assertTrue(results[0]);
        assertFalse(results[1]);
    }
}
