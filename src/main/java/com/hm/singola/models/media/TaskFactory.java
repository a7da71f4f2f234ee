package com.hm.singola.models.media;

/**
 * It is a task factory used to create an appropriate type of task, depending on the request parameter.
 */
class TaskFactory {

 public static <T, T1> BaseTask<T, T1> create(TaskType type) {
  BaseTask result = null;
  switch (type) {
   case API:
    result = new ApiTask<>();
    break;
   case FILE:
    result = new FileTask<>();
    break;
   case BITMAP:
    result = new BitmapTask<>();
    break;
  }
  return result;
 }

 /**
  * Available task types.
  */
 public enum TaskType {
  BITMAP,
  API,
  FILE
 }
}
