/*
 * Carries a device id and a device name, both set once in the constructor, for the device info
 * request.
 */
package com.hm.singola.models.dto;

public class DeviceDto {

	private String deviceId;
	private String deviceName;

	public DeviceDto(String deviceId, String deviceName) {
		this.deviceId = deviceId;
		this.deviceName = deviceName;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceName() {
		return deviceName;
	}
}
