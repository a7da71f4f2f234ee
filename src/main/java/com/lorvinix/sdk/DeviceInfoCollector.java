/*
 * Gathers device identifiers and a list of labelled device facts. The identifier getters check the
 * needed permission first and return an empty string instead of null when it is denied or the
 * value is missing. getInfoArray merges build, locale and, when the location toggle is ON,
 * geocoded location entries into a key-sorted map. It then swaps spaces in each value for
 * underscores and returns only the values, each prefixed with a label such as brand: or lang:.
 */
package com.lorvinix.sdk;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Collects the identifiers and the build, locale and, if enabled, location
 * information of the mobile device.
 */
class DeviceInfoCollector {

    private Context context;

    /**
     * Only ON adds location entries to getInfoArray; any other value leaves them out.
     */
    private LorviNix.Toggle locationMode;


    DeviceInfoCollector(Context context, LorviNix.Toggle locationMode) {
        this.context = context;
        this.locationMode = locationMode;
    }


    String getAccountName() {
        if (context.checkCallingOrSelfPermission(Manifest.permission.GET_ACCOUNTS) ==
                PackageManager.PERMISSION_GRANTED) {
            PushLog.info(Manifest.permission.GET_ACCOUNTS+" is granted");
            AccountManager accountManager = AccountManager.get(context);
            // Only accounts of type com.google are considered, and the first one returned is used.
            // If there are none, the method returns an empty string.
            Account[] accounts = accountManager.getAccountsByType("com.google");
            if (accounts.length > 0) {
                return accounts[0].name;
            }
        } else {
            PushLog.info(Manifest.permission.GET_ACCOUNTS+" is denied");
        }

        return "";
    }


    String getAndroidId() {
        // A missing Android ID becomes an empty string, so callers never get null here.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure
                .ANDROID_ID);
        return androidId == null ? "" : androidId;
    }


    String getDeviceId() {
        if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED) {
            PushLog.info(Manifest.permission.READ_PHONE_STATE+" is granted");
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context
                    .TELEPHONY_SERVICE);
            // A null from the telephony service falls through to the empty string below.
            String deviceId = manager.getDeviceId();
            if (deviceId != null) {
                return deviceId;
            }
        } else {
            PushLog.info(Manifest.permission.READ_PHONE_STATE+" is denied");
        }
        return "";
    }


    /**
     * Values come out in the sorted key order of buildInfoMap: brand, manufacturer, model,
     * sdkversion, lang, then country and city when present.
     */
    String[] getInfoArray() {
        Collection<String> values = buildInfoMap().values();
        return values.toArray(new String[values.size()]);
    }


    private Map<String, String> buildInfoMap() {
        // A TreeMap sorts by key, so the array order stays fixed no matter what order the parts
        // are added in.
        Map<String, String> infoMap = new TreeMap<String, String>();
        infoMap.putAll(getBuildInfo());
        infoMap.putAll(getLocaleInfo());
        if (locationMode == LorviNix.Toggle.ON) {
            infoMap.putAll(getLocationInfo());
        }

        Map<String, String> normalizedMap = new TreeMap<String, String>();
        for (String key : infoMap.keySet()) {
            String originalValue = infoMap.get(key);
            String normalizedValue = originalValue;

            // Spaces become underscores, so model:Ab 12 becomes model:Ab_12. Keys are left as they
            // are.
            if (originalValue.contains(" ")) {
                normalizedValue = originalValue.replaceAll(" ", "_");
            }
            normalizedMap.put(key, normalizedValue);
        }

        return normalizedMap;
    }


    private Map<String, String> getBuildInfo() {
        Map<String, String> result = new HashMap<String, String>();

        // Each value carries its own label prefix because getInfoArray drops the keys.
        result.put("Build.VERSION.SDK_INT", "sdkversion:" + Build.VERSION.SDK_INT);
        result.put("Build.BRAND", "brand:" + Build.BRAND);
        result.put("Build.MANUFACTURER", "manufacturer:" + Build.MANUFACTURER);
        result.put("Build.MODEL", "model:" + Build.MODEL);

        return result;
    }


    private Map<String, String> getLocaleInfo() {
        Map<String, String> result = new HashMap<String, String>();
        // The default Locale prints as language and region, for example lang:en_US.
        result.put("Language", "lang:" + Locale.getDefault());
        return result;
    }


    private Map<String, String> getLocationInfo() {
        Map<String, String> result = new HashMap<String, String>();
        int fineLocationPermission = context.checkCallingOrSelfPermission(Manifest.permission
                .ACCESS_FINE_LOCATION);
        int coarseLocationPermission = context.checkCallingOrSelfPermission(Manifest.permission
                .ACCESS_COARSE_LOCATION);

        // Both fine and coarse permission must be granted. If either is missing, no location
        // entries are returned.
        if (fineLocationPermission == PackageManager.PERMISSION_GRANTED &&
                coarseLocationPermission == PackageManager.PERMISSION_GRANTED) {
            LocationManager lm = (LocationManager) context.getSystemService(Context
                    .LOCATION_SERVICE);
            // These two flags are only logged and do not affect the provider choice.
            boolean gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            PushLog.info("GPSEnabled: " + gpsEnabled);
            PushLog.info("NetworkEnabled: " + networkEnabled);

            Criteria criteria = new Criteria();
            // Passing false lets the best provider be chosen even if it is disabled. Its last
            // known fix is used, which can be old or null.
            String provider = lm.getBestProvider(criteria, false);
            PushLog.info("Selected Provider: " + provider);
            Location location = lm.getLastKnownLocation(provider);

            if (location != null) {
                // Asks the geocoder for at most one address, with names in the US English locale.
                Geocoder geocoder = new Geocoder(context.getApplicationContext(), Locale.US);
                List<Address> addresses = null;
                try {
                    addresses = geocoder.getFromLocation(location.getLatitude(), location
                            .getLongitude(), 1);
                } catch (IOException e) {
                    PushLog.info("Determining the address from the location failed.");
                    PushLog.logException(e);
                }

                if (addresses != null && !addresses.isEmpty()) {
                    // Only the first address supplies the country and city values.
                    Address address = addresses.get(0);
                    result.put("Location.CountryName", "country:" + address.getCountryName());
                    result.put("Location.Locality", "city:" + address.getLocality());
                }
            } else {
                PushLog.info("Location can not be determined.");
            }
        } else {
            PushLog.info(
                    "Cannot deliver location information because of the lack of permissions.");
        }
        return result;
    }

}
