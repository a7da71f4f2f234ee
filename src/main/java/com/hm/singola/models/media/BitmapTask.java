package com.hm.singola.models.media;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Task and type used to fetch the bitmap from an url.
 * If the error occurs it will be captured and will notify the UI.
 */
class BitmapTask<T> extends BaseTask {

 @Override
 public void start(TaskListener listener, int requestId, Object url) {
  start(listener, requestId, (String) url);
 }

 @Override
 protected Bitmap doInBackground(Object[] params) {
  return fetchBitmap((String[]) params);
 }

 /**
  * Starts the task on the thread pool executor.
  *
  * @param urlResource the url of the bitmap
  */
 public void start(TaskListener listener, int requestId, String urlResource) {
  this.listener = listener;
  this.requestId = requestId;
  executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{urlResource});
 }

 /**
  * The background execution
  */
 protected Bitmap fetchBitmap(String... params) {
  Bitmap result = null;

  try {
   result = new HttpExecutor().fetchBitmap(params[0]);
  } catch (Exception e) {
   this.exception = e;
  }

  return result;
 }
}
