package com.hm.singola.models.endpoint;

/**
 * All the available endpoints of our application.
 */
public enum Endpoint {
 FREE_AUDIO_LIST,
 ALBUM_LIST,
 DOWNLOAD,
 CPI_AD_POINTS,
 AD,
 UPDATE_DEVICE_INFO
}
