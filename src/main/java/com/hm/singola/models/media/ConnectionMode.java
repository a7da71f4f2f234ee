package com.hm.singola.models.media;

/**
 * Connection mode in which a request is executed.
 */
public enum ConnectionMode {
 ONLINE, OFFLINE, BOTH
}
