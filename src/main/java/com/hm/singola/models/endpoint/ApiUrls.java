/*
 * Maps each Endpoint constant to a full request URL and wraps it in an EndpointUrl. Most URLs are
 * built by appending a fixed path to a base URL; the AD URL is absolute.
 */
package com.hm.singola.models.endpoint;

/**
 * Singleton class used to resolve the urls based on the endpoint.
 */
public class ApiUrls {
 private static ApiUrls instance = new ApiUrls();
 /**
  * Read once from the singola.api.url system property when the eager singleton is created, so
  * changing the property later has no effect.
  */
 private String baseUrl = System.getProperty("singola.api.url", "https://api.music-service.example");

 private ApiUrls() {
 }

 public static ApiUrls getInstance() {
  return instance;
 }

 public EndpointUrl createEndpointUrl(Endpoint endpoint) {
  return new EndpointUrl(endpoint, resolveUrl(endpoint));
 }

 /**
  * AD is the only case that does not use baseUrl. A null endpoint makes the switch throw
  * NullPointerException.
  */
 public String resolveUrl(Endpoint endpoint) {
  String url = null;
  switch (endpoint) {
   case FREE_AUDIO_LIST:
    url = baseUrl + "/mobile/free_audio_list";
    break;
   case DOWNLOAD:
    url = baseUrl + "/mobile/download";
    break;
   case ALBUM_LIST:
    url = baseUrl + "/mobile/album_list";
    break;
   case UPDATE_DEVICE_INFO:
    url = baseUrl + "/mobile/device_info";
    break;
   case CPI_AD_POINTS:
    url = baseUrl + "/mobile/app_data";
    break;
   case AD:
    url = "https://admin.appnext.com/appLink.aspx?b=APPNEXT_B_ID&e=APPNEXT_E_ID&q=test";
    break;
  }
  return url;
 }
}
