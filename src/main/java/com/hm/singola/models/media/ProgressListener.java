package com.hm.singola.models.media;

/**
 * Interface used for updating the download progress of files.
 */
interface ProgressListener {
 void onProgress(int percent);
}
