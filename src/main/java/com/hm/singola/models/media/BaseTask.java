package com.hm.singola.models.media;

import android.os.AsyncTask;

/**
 * Base task for the three basic task types (API, image and file requests).
 * It is in charge of executing the request and reporting the result or the exception to its listener.
 */
abstract class BaseTask<Request, Response> extends AsyncTask<Request, Integer, Response> implements ProgressListener {
 public TaskListener listener;
 public int requestId;
 public Exception exception;

 abstract void start(TaskListener listener, int requestId, Request apiRequest);

 /**
  * Executes when the {@link AsyncTask#doInBackground(Object[])} finishes.
  *
  * @param response
  */
 @Override
 protected void onPostExecute(Response response) {
  super.onPostExecute(response);

  if (listener != null) {
   if (exception == null) {
    listener.onSuccess(requestId, response);
   } else {
    listener.onError(requestId, exception);
   }
  }

 }

 @Override
 public void onProgress(int percent) {
  listener.onProgress(requestId, percent);
 }

 public void cancelTask() {
  cancel(true);
 }

}
