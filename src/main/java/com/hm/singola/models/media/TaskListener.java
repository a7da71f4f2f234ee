package com.hm.singola.models.media;

/**
 * Interface which performs communication between the {@link BaseTask} and its owner.
 * Its methods are  mostly callbacks used to notify the completion of some job/request.
 */
interface TaskListener {
 <T> void onSuccess(int requestId, T result);

 void onProgress(int requestId, int percent);

 void onError(int requestId, Exception exception);

 ConnectionMode getConnectionMode(int requestId);
}
