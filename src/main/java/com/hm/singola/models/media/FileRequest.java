/*
 * Describes one download for HttpExecutor.download: the source URL, params applied the same way as
 * for ApiRequest, the destination path and the storage location.
 */
package com.hm.singola.models.media;

import java.util.List;

/**
 * The file request entity used to download and store some file.
 */
public class FileRequest {
 private String url;
 /**
  * Read according to location: a full file path for EXTERNAL_STORAGE, a bare file name for
  * APP_PRIVATE_DIRECTORY.
  */
 private String path;
 private List<RequestParam> params;
 private StorageLocation location;

 public FileRequest(String url, List<RequestParam> params, String path, StorageLocation location) {
  this.url = url;
  this.params = params;
  this.path = path;
  this.location = location;
 }

 public String getUrl() {
  return url;
 }

 public String getPath() {
  return path;
 }

 public List<RequestParam> getParams() {
  return params;
 }

 public StorageLocation getLocation() {
  return location;
 }


 public enum StorageLocation {
  EXTERNAL_STORAGE,
  APP_PRIVATE_DIRECTORY,
  APP_PRIVATE_CACHE_DIRECTORY
 }
}
