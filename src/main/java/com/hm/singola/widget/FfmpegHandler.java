/*
 * Builds ffmpeg argument arrays for audio and video edits and runs them through one FFmpeg
 * instance from the libffmpeg library. The constructor loads the binary. Each builder method
 * deletes its output file, assembles an argument array and hands it to execute. execute runs the
 * command asynchronously and posts success or failure to the main thread. A command started while
 * another runs is rejected through the library's already-running exception.
 */
package com.hm.singola.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import java.io.File;

public class FfmpegHandler {

  //Reports whether a command succeeded
  public interface FfmpegCallback {
    /**
     * Called on the main looper for results from a started command, but directly on the caller's
     * thread when the command is rejected because another is running.
     */
    public void onResult(boolean successful);
  }

  /**
   * Set by initFfmpeg; every builder method runs its command through this instance.
   */
  private FFmpeg ffmpeg;

  public FfmpegHandler(Context context) {
    initFfmpeg(context);
  }

    /** Initializes the ffmpeg for running commands
     */
    public void initFfmpeg(Context context) {
        try {
            ffmpeg = FFmpeg.getInstance(context);
            // A binary load failure is only logged, and the constructor returns normally either
            // way.
            ffmpeg.loadBinary(new LoadBinaryResponseHandler() {
                @Override
                public void onFailure() {
                    Log.i("FfMpegHandler", "FFMPEG Failed");
                }
            });
        } catch (FFmpegNotSupportedException e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs the command and reports the result on the main thread
     *
     * @param command
     * @param callback
     */
    public void execute(final String[] command, final FfmpegCallback callback) {
      // If another command is running, the callback reports a failure.
      try {
        ffmpeg.execute(command, new ExecuteBinaryResponseHandler() {
          @Override
          public void onFailure(String s) {
            Log.i("FfMpegHandler", "Failed" + s);
            //Callback with UI thread
            new Handler(Looper.getMainLooper()).post(new Runnable() {
              @Override
              public void run() {
                callback.onResult(false);
              }
            });
          }

          @Override
          public void onSuccess(String s) {
            Log.i("FfMpegHandler", "Sucesss");
            //Callback with UI thread
            new Handler(Looper.getMainLooper()).post(new Runnable() {
              @Override
              public void run() {
                callback.onResult(true);
              }
            });
          }

          @Override
          public void onProgress(String s) {
            // Logs the full command line on each progress report; the progress text itself is not
            // logged.
            Log.i("FfMpegHandler", "Started command : ffmpeg " + TextUtils.join(" ", command));
          }

          @Override
          public void onStart() {
            Log.i("FfMpegHandler", "Started command : ffmpeg " + TextUtils.join(" ", command));
          }

          @Override
          public void onFinish() {
            Log.i("FfMpegHandler", "Finished command : ffmpeg "+TextUtils.join(" ", command));
          }
        });
      } catch (FFmpegCommandAlreadyRunningException e) {
        e.printStackTrace();
        // Called synchronously here, unlike the posted results above, so it runs on the thread
        // that called execute.
        callback.onResult(false);
      }
    }

  //Trims audio with given start position and duration of audio file that exists in this device
  //to given output path
  public void trimAudio(String inputPath, int start, int duration, String output, FfmpegCallback callback) {

    // Removing the old output first matters for the commands built without -y, where ffmpeg would
    // otherwise find an existing file.
    deleteExisting(output);

    // Example: start 5 and duration 10 give "-ss 5 -t 10", so ten seconds from the fifth second
    // are taken, and "-acodec copy" writes them without re-encoding.
    String cmd[] = new String[]{"-ss", String.valueOf(start), "-t", String.valueOf(duration), "-i", inputPath, "-acodec", "copy", output};
    execute(cmd, callback);
  }

  //Mixes audio with given input paths
  public void mixAudio(String inputPath1, String inputPath2, String output, FfmpegCallback callback) {

    deleteExisting(output);

    // "[0:0][1:0]" feeds the first stream of each input into amix, the mix is encoded to MP3 with
    // libmp3lame, and -y lets ffmpeg overwrite.
    String cmd[] = new String[]{"-y", "-i", inputPath1, "-i", inputPath2, "-filter_complex",
      "[0:0][1:0]amix=inputs=2:duration=shortest", "-c:a", "libmp3lame", output};

    Log.i("FfMpegHandler", TextUtils.join(" ", cmd));
    // An array keeps paths with spaces intact. amix ends with the shorter input.
    execute(cmd, callback);
  }

  //Create video from an image with audio
  public void createVideoFromImage(String imagePath, String audioPath, String outputPath, FfmpegCallback callback) {

    deleteExisting(outputPath);

    // The image is looped as a 1 fps input and written at 2 fps, and -shortest stops the output
    // when the audio ends. The audio is encoded to AAC at 32 kbit/s with the experimental flag.
    String cmd[] = new String[]{"-y", "-loop", "1", "-r", "1", "-i",
      imagePath, "-i", audioPath, "-acodec", "aac", "-vcodec", "mpeg4", "-strict", "experimental",
      "-b:a", "32k", "-shortest", "-f", "mp4", "-r", "2", "-threads", "8", outputPath};
    Log.i("FfMpegHandler", TextUtils.join(" ", cmd));

    execute(cmd, callback);
  }

  //Combines the video of one file with the audio of another into mp4
  public void muxAudioVideo(String videoPath, String audio128Path, String outputPath, FfmpegCallback callback) {

    deleteExisting(outputPath);

    // The maps take the first video stream of the first input, copied as is, and the first audio
    // stream of the second input, re-encoded to AAC; -shortest trims to the shorter of the two.
    String cmd[] = new String[]{"-i", videoPath, "-i", audio128Path,
      "-c:v", "copy", "-c:a", "aac", "-strict", "experimental",
      "-map", "0:v:0", "-map", "1:a:0", "-shortest", "-f", "mp4", outputPath};
    Log.i("FfMpegHandler", TextUtils.join(" ", cmd));

    execute(cmd, callback);
  }

  //Overlays video
  public void overlayVideo(String mainVideoPath, String topVideoPath, String outputPath, FfmpegCallback callback) {

    deleteExisting(outputPath);

    // The top video is placed with its right edge 50 pixels in from the main video's right edge
    // and its bottom edge 350 pixels above the main bottom edge.
    String cmd[] = new String[]{"-i", mainVideoPath, "-i", topVideoPath, "-filter_complex",
      "overlay=x=(main_w-overlay_w)-50:y=(main_h-overlay_h)-350", outputPath};
    Log.i("FfMpegHandler", TextUtils.join(" ", cmd));

    execute(cmd, callback);

  }

  //Adds image watermark to video
  public void addWatermark(String videoPath, String watermarkPath, String outputPath, FfmpegCallback callback) {

    deleteExisting(outputPath);

    // The movie filter loads the watermark image, scales it to 200 by 100 pixels and overlays it
    // 30 pixels in from the bottom-right corner. Video is re-encoded to MPEG-4 at 2100k and 8 fps,
    // while audio is copied.
    String cmd[] = new String[] {
      "-y", "-i", videoPath, "-strict", "experimental", "-preset", "ultrafast", "-crf", "24", "-r", "8", "-vf",
      "movie=" + watermarkPath +
      ", scale=200:100 [watermark]; [in][watermark] overlay=" +
      "main_w-overlay_w-30:main_h-overlay_h-30 [out]", "-b", "2100k", "-vcodec", "mpeg4", "-acodec", "copy", outputPath };

    execute( cmd, callback);

  }

  /**
   * Does nothing when no file exists at the path.
   */
  private void deleteExisting(String path) {
    File videoFile = new File(path);
    if (videoFile.exists()) {
      videoFile.delete();
    }
  }
}
