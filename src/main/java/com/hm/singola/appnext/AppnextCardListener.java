/*
 * Callbacks a host implements to receive an ad card's impression, click and privacy events.
 */
package com.hm.singola.appnext;

import com.appnext.appnextsdk.API.AppnextAd;

public interface AppnextCardListener {
    void onImpression(AppnextAd ad);
    void onClicked(AppnextAd ad);
    void onPrivacyClicked(AppnextAd ad);
}
