package com.b593911544.suu.data;

/**
 * Envelope of every JSON reply: {"success": true|false, "message": "...", "data": <any>}.
 * data is left as Gson parsed it (a map, a list or a primitive); callers re-serialise it.
 */
public class ApiResult {
    public boolean success;
    public String message;
    public Object data;

    public boolean isSuccessful() {
        return success;
    }
}
