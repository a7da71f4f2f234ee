package com.hm.singola.models.media;

/**
 * General custom exception type used to notify the UI that common error has occurred
 */
public class ApiException extends Exception {
 private String message;
 private int code;

 public ApiException(String message) {
  super(message);
  this.message = message;
 }

 public ApiException(int code, String message) {
  super(message);
  this.code = code;
  this.message = message;
 }
}
