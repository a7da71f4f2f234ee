// Stand-in for the image loader's URL with headers.
package com.a.a.d.c;

public class d {

    private final String url;
    private final j headers;

    public d(String url, j headers) {
        this.url = url;
        this.headers = headers;
    }

    public String getUrl() {
        return url;
    }

    public j getHeaders() {
        return headers;
    }
}
