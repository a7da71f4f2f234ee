package com.hm.singola.models.media;

/**
 * Definition of the method interface to perform Api request.
 */
public interface RequestScheduler {
 <T> int enqueue(ResultCallback callback, ApiRequest<T> apiRequest);

 int enqueue(ResultCallback callback, FileRequest apiRequest);

 void cancel(int requestId);
}
