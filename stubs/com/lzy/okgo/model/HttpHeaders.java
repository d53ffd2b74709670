// Stand-in for the OkGo library (com.lzy.okgo): request headers.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Set;

public class HttpHeaders {
    private final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    /**
     * Stores null names and values too, which OkGo's put skips.
     */
    public void put(String name, String value) {
        headers.put(name, value);
    }

    public void put(HttpHeaders other) {
        headers.putAll(other.headers);
    }

    public String get(String name) {
        return headers.get(name);
    }

    public String remove(String name) {
        return headers.remove(name);
    }

    public Set<String> getNames() {
        return headers.keySet();
    }
}
