package com.hm.singola;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class DeviceUtils {

	public static <T> String toJson(T object){

		ObjectMapper mapper = new ObjectMapper();

		try {
			mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);

			return mapper.writeValueAsString(object);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}


	/**
	 * Tries to return the device id from the telephony service, if that fails returns the android id for the device.
	 * Note - This requires the READ_PHONE_STATE permission
	 * so please make sure you have the permission before calling this method.
	 */
	public static String getDeviceId(Context context){

        TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));

        String deviceId = telephonyManager.getDeviceId() != null
                ? telephonyManager.getDeviceId() : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        return deviceId;

	}

	/**
	 * returns the device name
	 */
	public static String getDeviceName() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		if (model.startsWith(manufacturer)) {
			return capitalizeWords(model);
		} else {
			return capitalizeWords(manufacturer) + " " + model;
		}
	}


	private static String capitalizeWords(String str) {

		if (!TextUtils.isEmpty(str)) {
			char[] arr = str.toCharArray();
			boolean capitalizeNext = true;
			String phrase = "";
			for (char c : arr) {
				if (capitalizeNext && Character.isLetter(c)) {
					phrase += Character.toUpperCase(c);
					capitalizeNext = false;
					continue;
				} else if (Character.isWhitespace(c)) {
					capitalizeNext = true;
				}
				phrase += c;
			}
			return phrase;
		}
		return str;
	}
}
