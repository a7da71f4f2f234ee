/*
 * Bundles a task with the callback to notify and the request id that links them, plus a result
 * list and a position that callers can store and update.
 */
package com.hm.singola.models.media;

import java.util.List;

/**
 * An entity used to unite a task, callback, request id and potentially the result of the task.
 */
class TaskHolder<T> {

 private BaseTask task;
 private ResultCallback callback;
 private int requestId;
 /**
  * Null until setResults is called; getResults returns the held list itself.
  */
 private List<T> results;
 /**
  * Starts at 0 and changes only through setPosition.
  */
 private int position = 0;
 private Class<T> resultType;

 public TaskHolder(BaseTask task, ResultCallback callback, int requestId, Class<T> resultType) {
  this.task = task;
  this.callback = callback;
  this.requestId = requestId;
  this.resultType = resultType;
 }

 public BaseTask getTask() {
  return task;
 }

 public ResultCallback getCallback() {
  return callback;
 }

 public int getRequestId() {
  return requestId;
 }

 public List<T> getResults() {
  return results;
 }

 public void setResults(List<T> results) {
  this.results = results;
 }

 public int getPosition() {
  return position;
 }

 public void setPosition(int pos) {
  this.position = pos;
 }
}
