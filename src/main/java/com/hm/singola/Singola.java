/*
 * Sets up the process-wide application object. On creation it starts crash reporting, stores
 * itself in a static field, forces the English default locale, opens a private preference store,
 * and initialises the database manager and the ads SDK. Other code reaches it through getInstance
 * and uses its typed wrappers over the preferences, its network check and its ad flag. getInstance
 * returns null until onCreate has run, and every preference method needs the preferences field
 * that onCreate assigns.
 */
package com.hm.singola;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.fairy.dubvoice.R;
import com.google.android.gms.ads.MobileAds;
import com.hm.singola.models.AppPreferences;
import com.hm.singola.models.database.DatabaseManager;

import java.util.Locale;

import io.fabric.sdk.android.Fabric;

public class Singola extends MultiDexApplication {

    private static Singola instance = null;
    private SharedPreferences preferences;

    public static Singola getInstance(){
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());

        // From here on getInstance returns this object instead of null.
        instance = this;
        Locale.setDefault(Locale.ENGLISH);
        preferences = getSharedPreferences("com.hm.singola", Context.MODE_PRIVATE);
        // The database file name, schema version 2 and the script name are handed to the manager
        // with the application context rather than this object.
        DatabaseManager.getInstance().init(getApplicationContext(), "singola_audio.db", 2, "singola.sql");

        MobileAds.initialize(this, getString(R.string.ad_mob_app_id));

    }


    //--------------- preferences related code --------------------------
    public void putInt(String key, int value){
        // Each put writes synchronously with commit, so the value is stored before the method
        // returns. Each get falls back to a fixed default when the key is absent: -1 for int and
        // long, null for string and false for boolean.
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(key, value);
        editor.commit();
    }

    public int getInt(String key){
        return getPreferences().getInt(key, -1);
    }

    public void putString(String key, String value){
        SharedPreferences.Editor editor = getEditor();
        editor.putString(key, value);
        editor.commit();
    }

    public String getString(String key){
        return getPreferences().getString(key, null);
    }

    public long getLong(String key){
        return getPreferences().getLong(key, -1);
    }

    public void putLong(String key, long value){
        SharedPreferences.Editor editor = getEditor();
        editor.putLong(key, value);
        editor.commit();
    }

    public void putBoolean(String key, boolean value){
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBoolean(String key){
        return getPreferences().getBoolean(key, false);
    }


    private SharedPreferences getPreferences(){
        return preferences;
    }

    private SharedPreferences.Editor getEditor(){
        return preferences.edit();
    }


    public ConnectivityManager getConnectivityManager(){
        return (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    }


    /**
     * Checks if the user is connected over any of the three networks without knowing what is his
     * active network.
     * @return true if the user is connected over any of the three networks
     * else return false
     */
    public boolean isNetworkAvailable(){

        // Checks Wi-Fi, then mobile data, then the active network. Any one that is connected or
        // connecting makes the result true, and a null info from the manager counts as not
        // connected.
        boolean isWifiAvailable = false;
        boolean isMobileDataAvailable = false;
        // Wi-Fi
        ConnectivityManager connectivityManager = getConnectivityManager();
        NetworkInfo network = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (network != null) {
            if(network.isConnectedOrConnecting()){
                isWifiAvailable = true;
            }
        }
        // Mobile data
        network = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (network != null) {
            if(network.isConnectedOrConnecting()){
                isMobileDataAvailable = true;
            }
        }
        //Active network
        network = connectivityManager.getActiveNetworkInfo();
        if (network != null) {
            if(network.isConnectedOrConnecting()){
                isMobileDataAvailable = true;
            }
        }

        return isWifiAvailable || isMobileDataAvailable;
    }

    /**
     * Ads are allowed unless the stored app preferences say they are disabled.
     */
    public boolean canShowAds() {
        return !AppPreferences.getInstance().isDisableAd();
    }

    public void clearPreferences() {
        SharedPreferences.Editor editor = getEditor();
        // Removes every key in this store in one synchronous commit, after which each getter
        // returns its default.
        editor.clear().commit();
    }
}
