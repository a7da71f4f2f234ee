package com.hm.singola.models.media;

import android.os.AsyncTask;

/**
 * The task used to fetch data usually in JSON format from the Api.
 * In case the error occurs, the exception will be captured and will notify the UI.
 */
class ApiTask<T> extends BaseTask<ApiRequest<T>, T> {

 @Override
 public void start(TaskListener listener, int requestId, ApiRequest<T> apiRequest) {
  this.listener = listener;
  this.requestId = requestId;
  executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, apiRequest);
 }

 @Override
 protected T doInBackground(ApiRequest<T>... params) {
  return executeRequest(params);
 }

 protected T executeRequest(ApiRequest<T>... params) {
  try {

   if (listener == null) {
    return new HttpExecutor(this).execute(params[0]);
   }

   switch (listener.getConnectionMode(requestId)) {

    case ONLINE:
     return new HttpExecutor(this).execute(params[0]);

    case OFFLINE:
     return new HttpExecutor(this).execute(params[0]);

    case BOTH:
     return new HttpExecutor(this).execute(params[0]);
   }


  } catch (Exception e) {
   exception = e;
   e.printStackTrace();
  }
  return null;
 }
}
