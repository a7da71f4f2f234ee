/*
 * Decodes the karaoke track on a background thread into a SoundFile, then hands it to the waveform
 * once the view has a width and selects the whole track. startPos and endPos are pixel positions
 * on the waveform; marker drags and nudges change them through move(), which keeps 0 ≤ startPos ≤
 * endPos ≤ last pixel and redraws the selection, markers and labels. Play starts a MediaPlayer at
 * the selection's start second, along with a countdown and a 100 ms poll that moves the playback
 * line and stops at the selection's end. Select stops playback, trims the karaoke file to the
 * selection with FfmpegHandler, and stores the output path on the audio details.
 */
package com.hm.singola.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fairy.dubvoice.R;
import com.hm.singola.audio.SoundFile;
import com.hm.singola.media.MediaUtils;
import com.hm.singola.models.dto.AudioDetailsDto;
import com.hm.singola.widget.FfmpegHandler;
import com.hm.singola.widget.LoadingDialog;
import com.hm.singola.widget.MarkerView;
import com.hm.singola.widget.WaveformView;

import java.io.IOException;

/**
 * Screen to listen to a song and select the part to sing: the karaoke's waveform with a start and
 * an end marker, Play for the selected part of the song and Select to cut it from the karaoke.
 */
public class ListenAndSelectActivity extends BaseActivity implements MarkerView.MarkerListener,
        WaveformView.WaveformListener {

    private AudioDetailsDto audio;
    private WaveformView waveform;
    private MarkerView startMarker;
    private MarkerView endMarker;
    private TextView startText;
    private TextView lengthText;
    private TextView playedText;
    private ProgressBar playProgress;
    private FfmpegHandler ffmpegHandler;
    /**
     * Created with the activity on the main thread, so both the post from the decoder thread and
     * the playback poll run on the UI thread.
     */
    private final Handler handler = new Handler();

    /**
     * Selection bounds in waveform pixels; move() keeps startPos at or below endPos.
     */
    private int startPos;
    private int endPos;
    /**
     * The finger's x and the marker's position at the press; drags move the marker by the offset
     * from these.
     */
    private float touchStart;
    private int touchStartPos;
    private MediaPlayer player;
    private CountDownTimer countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen_and_select);

        // The audio details extra is required, and its id picks the karaoke, audio and cropped
        // file paths.
        audio = (AudioDetailsDto) getIntent().getSerializableExtra("audio_details");
        ((TextView) findViewById(R.id.listen_song_name)).setText(audio.getName());
        waveform = (WaveformView) findViewById(R.id.listen_waveform);
        startMarker = (MarkerView) findViewById(R.id.listen_start_marker);
        endMarker = (MarkerView) findViewById(R.id.listen_end_marker);
        startText = (TextView) findViewById(R.id.listen_selection_start);
        lengthText = (TextView) findViewById(R.id.listen_selection_length);
        playedText = (TextView) findViewById(R.id.listen_played);
        playProgress = (ProgressBar) findViewById(R.id.listen_play_progress);

        waveform.setListener(this);
        startMarker.setListener(this);
        endMarker.setListener(this);
        findViewById(R.id.listen_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });
        findViewById(R.id.listen_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select();
            }
        });

        ffmpegHandler = new FfmpegHandler(this);
        loadSoundFile();
    }

    private void loadSoundFile() {
        final LoadingDialog loading = LoadingDialog.getInstance(this, false, "Loading");
        loading.show();
        final String path = MediaUtils.getAudioPath(audio.getId(), "KARAOKE");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A decode failure is printed and leaves null, which the UI side turns into a
                // toast; the dialog is dismissed either way.
                SoundFile soundFile = null;
                try {
                    soundFile = new SoundFile(path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final SoundFile decoded = soundFile;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        loading.dismiss();
                        if (decoded == null) {
                            showToast("Unable to read the song");
                        } else {
                            showWaveform(decoded);
                        }
                    }
                });
            }
        }).start();
    }

    // The waveform is built for the view's width, so it waits for the layout.
    private void showWaveform(final SoundFile soundFile) {
        // Before layout the width is 0, so the listener waits for a layout with a width, removes
        // itself so it runs only once, and retries.
        if (waveform.getWidth() == 0) {
            waveform.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                        int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (v.getWidth() > 0) {
                        v.removeOnLayoutChangeListener(this);
                        showWaveform(soundFile);
                    }
                }
            });
            return;
        }
        waveform.setSoundFile(soundFile);
        // A newly loaded file selects everything, from pixel 0 to the waveform's last pixel.
        startPos = 0;
        endPos = waveform.getLastPixel();
        updateSelection();
    }

    private int startSecond() {
        // The waveform's value for a pixel is used here as whole seconds, for seeking, trimming
        // and the labels.
        return waveform.getFrameForPixel(startPos);
    }

    private int lengthSeconds() {
        // The +1 counts the end's second inclusively: a start at 10 and an end at 14 give a length
        // of 5, and a selection of one pixel gives 1.
        return waveform.getFrameForPixel(endPos) + 1 - startSecond();
    }

    private void updateSelection() {
        waveform.setSelection(startPos, endPos);
        waveform.invalidate();
        // Each marker is shifted left by half its width so that its centre sits on the selection
        // pixel.
        startMarker.setTranslationX(startPos - startMarker.getWidth() / 2f);
        endMarker.setTranslationX(endPos - endMarker.getWidth() / 2f);
        startText.setText("Start " + MediaUtils.formatDuration(startSecond()));
        lengthText.setText("Length " + MediaUtils.formatDuration(lengthSeconds()));
    }

    private void move(MarkerView marker, int pos) {
        if (marker == startMarker) {
            // Example with endPos 150 and last pixel 300: the start dragged to -20 becomes 0 and
            // dragged to 180 becomes 150, while the end dragged to 320 becomes 300 and cannot go
            // below startPos.
            startPos = Math.min(Math.max(0, pos), endPos);
        } else {
            endPos = Math.max(Math.min(waveform.getLastPixel(), pos), startPos);
        }
        updateSelection();
    }

    private int position(MarkerView marker) {
        return marker == startMarker ? startPos : endPos;
    }

    private void play() {
        // Any earlier player, poll and countdown are released before a new one starts.
        stopPlayer();
        int length = lengthSeconds();
        if (length <= 0) {
            return;
        }
        try {
            player = new MediaPlayer();
            // prepare() runs synchronously on the UI thread, and seekTo takes milliseconds, so
            // start second 12 seeks to 12000.
            player.setDataSource(MediaUtils.getAudioPath(audio.getId(), "AUDIO"));
            player.prepare();
            player.seekTo(startSecond() * 1000);
            player.start();
        } catch (IOException e) {
            player = null;
            showToast("Unable to play the song");
            return;
        }
        // The countdown covers the selection's length in milliseconds; the long literal makes the
        // multiplication use long arithmetic.
        countdown = MediaUtils.startCountdown(playedText, playProgress, length * 1000L);
        handler.post(followPlayback);
    }

    // Moves the waveform's playback line with the player and stops at the selection's end.
    private final Runnable followPlayback = new Runnable() {
        @Override
        public void run() {
            // Polls every 100 ms in whole seconds: for start 10 and length 5, playback stops once
            // the player reaches 15 s.
            int second = player.getCurrentPosition() / 1000;
            if (second >= startSecond() + lengthSeconds()) {
                stopPlayer();
                return;
            }
            // Between checks, the playback line is set to the first pixel of the current second.
            waveform.setPlayback(waveform.findFirstPixel(second));
            waveform.invalidate();
            handler.postDelayed(this, 100);
        }
    };

    private void stopPlayer() {
        // The poll is removed first so it cannot read a released player.
        handler.removeCallbacks(followPlayback);
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
        // The playback line is reset even when nothing was playing.
        waveform.setPlayback(-1);
        waveform.invalidate();
    }

    private void select() {
        // Playback stops first so the poll and the player are released before the cut.
        stopPlayer();
        final String output = MediaUtils.getAudioPath(audio.getId(), "CROPPED");
        final LoadingDialog loading = LoadingDialog.getInstance(this, false, "Loading");
        loading.show();
        // The karaoke is trimmed from the start second for the selection's length into the CROPPED
        // path; the result arrives through the callback, which also hides the dialog.
        ffmpegHandler.trimAudio(MediaUtils.getAudioPath(audio.getId(), "KARAOKE"), startSecond(), lengthSeconds(),
                output, new FfmpegHandler.FfmpegCallback() {
                    @Override
                    public void onResult(boolean successful) {
                        loading.dismiss();
                        if (successful) {
                            // The output path is recorded on the audio details only when the cut
                            // succeeds.
                            audio.setCroppedKaraokePath(output);
                            showToast("The selected part is ready to sing");
                        } else {
                            showToast("Unable to cut the selected part");
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops and releases the player, the poll and the countdown.
        stopPlayer();
    }

    @Override
    public void onPress(MarkerView view, float xPos) {
        // Records the press point so onDrag can move the marker by the finger's offset.
        touchStart = xPos;
        touchStartPos = position(view);
    }

    @Override
    public void onDrag(MarkerView view, float xPos) {
        // Example: a press at x 100 on a start marker at 40 followed by a drag to x 130 passes 70
        // to move before clamping.
        move(view, touchStartPos + (int) (xPos - touchStart));
    }

    @Override
    public void onNudgeLeft(MarkerView view, int nudge) {
        // A nudge shifts the marker by the given number of pixels and goes through the same
        // clamping.
        move(view, position(view) - nudge);
    }

    @Override
    public void onNudgeRight(MarkerView view, int nudge) {
        move(view, position(view) + nudge);
    }

    /**
     * The remaining callbacks of both listeners do nothing in this screen.
     */
    @Override
    public void onClick(MarkerView view) {
    }

    @Override
    public void onRelease(MarkerView view) {
    }

    @Override
    public void onFocus(MarkerView view) {
    }

    @Override
    public void onDraw() {
    }

    @Override
    public void onKeyRelease() {
    }

    @Override
    public void onSeekStart(float x) {
    }

    @Override
    public void onSeekMove(float x) {
    }

    @Override
    public void onSeekEnd() {
    }

    @Override
    public void onDrawn() {
    }

    @Override
    public void onWaitingForData() {
    }
}
