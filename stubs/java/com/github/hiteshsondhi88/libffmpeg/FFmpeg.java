// Stand-in for the FFmpeg library: runs the machine's ffmpeg (Debian's package) with the given
// arguments off the main thread and reports to the handlers on the main thread.
package com.github.hiteshsondhi88.libffmpeg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpeg {

    private static FFmpeg instance;

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private Thread running;

    /**
     * This stub ignores the context and finds ffmpeg on the PATH, whereas the library places its
     * own binary among the app's files.
     */
    public static FFmpeg getInstance(Context context) {
        if (instance == null) {
            instance = new FFmpeg();
        }
        return instance;
    }

    /** The ffmpeg on the PATH, or null. */
    private static File binary() {
        for (String dir : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator)) {
            File file = new File(dir, "ffmpeg");
            if (file.canExecute()) {
                return file;
            }
        }
        return null;
    }

    /**
     * This stub never throws FFmpegNotSupportedException, unlike the library, which throws it on a
     * device whose CPU it can't serve; a missing ffmpeg only calls onFailure.
     */
    public void loadBinary(final LoadBinaryResponseHandler handler) throws FFmpegNotSupportedException {
        final boolean found = binary() != null;
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                handler.onStart();
                if (found) {
                    handler.onSuccess();
                } else {
                    handler.onFailure();
                }
                handler.onFinish();
            }
        });
    }

    public synchronized void execute(final String[] command, final ExecuteBinaryResponseHandler handler)
            throws FFmpegCommandAlreadyRunningException {
        if (running != null && running.isAlive()) {
            throw new FFmpegCommandAlreadyRunningException("FFmpeg command is already running");
        }
        running = new Thread(new Runnable() {
            @Override
            public void run() {
                post(handler, "start", null);
                StringBuilder output = new StringBuilder();
                boolean success = false;
                try {
                    File binary = binary();
                    if (binary == null) {
                        throw new IllegalStateException("No ffmpeg on this machine");
                    }
                    List<String> arguments = new ArrayList<>();
                    arguments.add(binary.getPath());
                    arguments.addAll(Arrays.asList(command));
                    Process process = new ProcessBuilder(arguments).redirectErrorStream(true)
                            .redirectInput(new File("/dev/null")).start();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        output.append(line).append('\n');
                        post(handler, "progress", line);
                    }
                    success = process.waitFor() == 0;
                } catch (Exception e) {
                    output.append(e);
                }
                post(handler, success ? "success" : "failure", output.toString());
                post(handler, "finish", null);
            }
        });
        running.start();
    }

    private void post(final ExecuteBinaryResponseHandler handler, final String event, final String message) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                switch (event) {
                    case "start": handler.onStart(); break;
                    case "progress": handler.onProgress(message); break;
                    case "success": handler.onSuccess(message); break;
                    case "failure": handler.onFailure(message); break;
                    default: handler.onFinish();
                }
            }
        });
    }
}
