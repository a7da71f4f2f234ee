package com.hm.singola.media;

import android.util.Log;

import com.hm.singola.models.AppPreferences;
import com.hm.singola.models.dto.AudioDetailsDto;
import com.hm.singola.models.media.ApiException;
import com.hm.singola.models.media.ConnectionMode;
import com.hm.singola.models.media.RequestFactory;
import com.hm.singola.models.media.RequestManager;
import com.hm.singola.models.media.RequestScheduler;
import com.hm.singola.models.media.ResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper class to handle audio download operations.
 */
public class AudioDownloadHandler implements ResultCallback<File> {
    private static AudioDownloadHandler instance = new AudioDownloadHandler();

    private List<String> queueIds = new ArrayList<>();
    private Map<String, AudioDetailsDto> detailsById = new HashMap<>();
    private Map<String, DownloadListener> listenersById = new HashMap<>();
    private List<AudioDetailsDto> failedDownloads = new ArrayList<>();

    private boolean downloadingAudio;
    private String currentId;
    private int queuedPoints;
    private int taskId;

    private AudioDownloadHandler() {
    }

    public static AudioDownloadHandler getInstance() {
        return instance;
    }

    // Adds the audio to queue and starts download if no downloads running.
    // Signals DownloadListener with queued, started, progress update, finished
    // states. Downloads either Karaoke or a Dubbed audio based on item
    public void enqueue(AudioDetailsDto audioDetailsDto, DownloadListener listener) {
        boolean requiresPoints = audioDetailsDto.getFree() != 1;
        boolean isQueued = listenersById.containsKey(audioDetailsDto.getId()) || audioDetailsDto.isQueued() || audioDetailsDto.isDownloading();
        if (requiresPoints && !isQueued)
            queuedPoints += audioDetailsDto.getPoint();

        // A song already in the queue only gets its new listener
        if (queueIds.contains(audioDetailsDto.getId())) {
            listenersById.put(audioDetailsDto.getId(), listener);
            return;
        }

        queueIds.add(audioDetailsDto.getId());
        detailsById.put(audioDetailsDto.getId(), audioDetailsDto);
        listenersById.put(audioDetailsDto.getId(), listener);
        audioDetailsDto.setQueued(true);

        if (currentId == null) {
            startDownload(audioDetailsDto);
        } else {
            listener.onQueued();
        }
    }

    // Removes the audio from queue
    public void cancel(String id) {
        if (currentId != null && currentId.equals(id)) {
            RequestManager.getInstance().cancel(taskId);
            this.currentId = null;
        }

        queueIds.remove(id);
        AudioDetailsDto audioDetailsDto = detailsById.get(id);
        int audioPoint = audioDetailsDto != null ? audioDetailsDto.getPoint() : 0;
        if (audioPoint > 0) {
            queuedPoints -= audioPoint;
        }

        detailsById.remove(id);
        removeListener(id);

        // The queue goes on when the song being downloaded is cancelled
        if (currentId == null && queueIds.size() > 0) {
            startDownload(detailsById.get(queueIds.get(0)));
        }
    }

    // Removes the listener for the id (does not remove the download task)
    public void removeListener(String id) {
        listenersById.remove(id);
    }

    // Starts download, signals DownloadListener, downloads karaoke or a dub
    // audio
    private void startDownload(AudioDetailsDto audioDetailsDto) {
        this.currentId = audioDetailsDto.getId();

        downloadingAudio = !audioDetailsDto.isSongDownloaded();
        String type = downloadingAudio ? "AUDIO" : "KARAOKE";

        DownloadListener listener = listenersById.get(this.currentId);
        if (listener != null) {
            listener.onStarted(this.currentId);
        }

        audioDetailsDto.setQueued(false);
        audioDetailsDto.setDownloading(true);

        RequestScheduler requestManager = RequestManager.getInstance();

        taskId = requestManager.enqueue(this, RequestFactory.getInstance().createDownloadRequest(audioDetailsDto.getId(), type, MediaUtils.getAudioPath(currentId, type)));
    }

    @Override
    public void onSuccess(int taskId, File result) {
        Log.e("AudioDOwnloadHandler", "onCompleted: " + taskId + result.getPath());
        AppPreferences appPreferences = AppPreferences.getInstance();
        DownloadListener listener = listenersById.get(currentId);
        // Marks the track as downloaded, signals the DownloadListener

        AudioDetailsDto audioDetailsDto = detailsById.get(currentId);
        if (downloadingAudio) {
            audioDetailsDto.setSongDownloaded(true);
            appPreferences.executeRawUpdate("UPDATE audio SET songDownloadedIntVal = 1 WHERE id=?", new String[]{currentId});
        } else {
            audioDetailsDto.setKaraokeDownloaded(true);

            //Based on free or dub types refresh the list
            if (audioDetailsDto.getFree() != 1) {
                appPreferences.setRefreshMore(true);
                if (audioDetailsDto.getType().equals("AUDIO"))
                    appPreferences.setRefreshSongs(true);
                else
                    appPreferences.setRefreshDialogues(true);
            }

            queueIds.remove(currentId);
            detailsById.remove(currentId);
            listenersById.remove(currentId);

            audioDetailsDto.setDownloading(false);
            int point = audioDetailsDto.getPoint();

            // Deducting points from queued points if non-free song
            if (audioDetailsDto.getFree() != 1) {
                queuedPoints -= point;
                appPreferences.setPoints((appPreferences.getPoints() - point));
            }

            AudioDetailsDto nextTrack = queueIds.size() > 0 ? detailsById.get(queueIds.get(0)) : null;

            appPreferences.executeRawUpdate("UPDATE audio SET karaokeDownloadedIntVal = 1, free = 1 WHERE id=?", new String[]{currentId});

            // Propagating finished message to listener
            if (listener != null) {
                listener.onFinished(currentId);
            }
            audioDetailsDto = nextTrack;
        }

        if (audioDetailsDto != null) {
            // Starting next download on queue
            startDownload(audioDetailsDto);
        } else {
            if (listener != null) {
                listener.onFailed(failedDownloads);
            }
            failedDownloads = new ArrayList<>();
            this.currentId = null;
        }
    }

    @Override
    public void refreshContent() {

    }

    @Override
    public void showTitleRes(int value) {
        DownloadListener listener = listenersById.get(currentId);
        if (listener != null) {
            // The audio covers the first half of the progress, karaoke the second
            int progress = value / 2;
            if (!downloadingAudio) {
                progress += 50;
            }

            listener.onProgressUpdate(currentId, progress);
        }
    }

    @Override
    public void onError(int taskId, ApiException exception) {
        AppPreferences appPreferences = AppPreferences.getInstance();
        DownloadListener listener = listenersById.get(currentId);
        AudioDetailsDto audioDetailsDto = detailsById.get(currentId);
        Log.e("AudioDOwnloadHandler", "onFailureTask: " + taskId);
        if (!downloadingAudio) {
            failedDownloads.add(audioDetailsDto);
            // Releasing the queued points of a non-free song that failed
            if (audioDetailsDto.getFree() != 1)
                queuedPoints -= audioDetailsDto.getPoint();
            queueIds.remove(currentId);
            detailsById.remove(currentId);
            listenersById.remove(currentId);
            audioDetailsDto = queueIds.size() > 0 ? detailsById.get(queueIds.get(0)) : null;
        } else {
            audioDetailsDto.setSongDownloaded(true);
        }

        if (audioDetailsDto != null) {
            // Starting next download on queue
            startDownload(audioDetailsDto);
        } else {
            if (listener != null) {
                listener.onFailed(failedDownloads);
            }
            failedDownloads = new ArrayList<>();
            this.currentId = null;
        }
    }

    @Override
    public ConnectionMode getMediaTrack(int requestType) {
        return ConnectionMode.ONLINE;
    }

    public int getQueuedPoints() {
        return this.queuedPoints;
    }

    public interface DownloadListener {

        // Called when the audio is queued
        void onQueued();

        // Called when a download is failed
        void onFailed(List<AudioDetailsDto> failedTracks);

        // Called when a track download starts
        void onStarted(String title);

        // Called when download progress is updated
        void onProgressUpdate(String id, int progress);

        // Called when a track download finishes
        void onFinished(String title);
    }
}
