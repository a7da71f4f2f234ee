package com.hm.singola.models.media;

/**
 * Callback used in the view layer(mostly fragments) to notify about the outcome of request sended to a networking layer.
 * This callback will get notified in both scenarios : success and fail.
 */
public interface ResultCallback<T> {
 void onSuccess(int id, T data);

 void onError(int id, ApiException exception);

 ConnectionMode getMediaTrack(int pos);

 void refreshContent();

 void showTitleRes(int pos);
}
