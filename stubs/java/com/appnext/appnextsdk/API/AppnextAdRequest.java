// Stand-in for the Appnext ad request: how many ads, and the postback id.
package com.appnext.appnextsdk.API;

public class AppnextAdRequest {

    private int count = 1;
    private String postback;

    public AppnextAdRequest setCount(int count) {
        this.count = count;
        return this;
    }

    public AppnextAdRequest setPostback(String postback) {
        this.postback = postback;
        return this;
    }

    int getCount() {
        return count;
    }
}
