/*
 * Pairs an Endpoint with its resolved URL; only the URL is read back.
 */
package com.hm.singola.models.endpoint;

public class EndpointUrl {
 private Endpoint endpoint;
 private String url;

 public EndpointUrl(Endpoint endpoint, String url) {
  this.endpoint = endpoint;
  this.url = url;
 }

 public String getUrl() {
  return url;
 }
}
