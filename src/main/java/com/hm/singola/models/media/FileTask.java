/*
 * Runs a FileRequest download on the AsyncTask thread pool. BaseTask then delivers the resulting
 * File, or the captured exception, to the listener.
 */
package com.hm.singola.models.media;

import android.os.AsyncTask;

import java.io.File;

/**
 * The task used for saving the response contents.
 */
class FileTask<T> extends BaseTask {

 @Override
 public void start(TaskListener listener, int requestId, Object request) {
  // The untyped override is needed because the base class is raw; any argument that is not a
  // FileRequest throws ClassCastException.
  start(listener, requestId, (FileRequest) request);
 }

 @Override
 protected File doInBackground(Object[] apiRequest) {
  return downloadFile((FileRequest[]) apiRequest);
 }

 public void start(TaskListener listener, int requestId, FileRequest fileRequest) {
  this.listener = listener;
  this.requestId = requestId;
  executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new FileRequest[]{fileRequest});
 }

 protected File downloadFile(FileRequest... params) {
  File result = null;

  try {
   // The task is passed as the ProgressListener so download percentages reach its listener.
   result = new HttpExecutor(this).download(params[0]);
  } catch (Exception e) {
   // Stored rather than thrown, so onPostExecute calls onError instead of onSuccess with the null
   // result.
   exception = e;
  }

  return result;
 }
}
