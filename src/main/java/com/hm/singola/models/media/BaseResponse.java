package com.hm.singola.models.media;

/**
 * Common part of the server's answers: the status code and, when asked for, the date header.
 */
public class BaseResponse {
 private int statusCode;
 private boolean readHeaders;
 private String date;

 public int getStatusCode() {
  return statusCode;
 }

 public boolean isReadHeaders() {
  return readHeaders;
 }

 public void setDate(String date) {
  this.date = date;
 }
}
