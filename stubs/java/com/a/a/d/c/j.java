// Stand-in for the image loader's request headers (built with j.a_2).
package com.a.a.d.c;

import java.util.LinkedHashMap;
import java.util.Map;

public class j {

    private final Map<String, String> headers;

    j(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public static class a_2 {

        private final Map<String, String> headers = new LinkedHashMap<>();

        /** Adds a header. */
        public a_2 a(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /** Builds the headers. */
        public j a() {
            return new j(new LinkedHashMap<>(headers));
        }
    }
}
