// Stand-in for the OkGo library (com.lzy.okgo): callback receiving the body as text.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/** Both methods run on the Android main thread. */
public abstract class StringCallback {

    public abstract void onSuccess(Response<String> response);

    /** Called on a transport failure or a non-2xx status. */
    public void onError(Response<String> response) {
        if (response.getException() != null) {
            response.getException().printStackTrace();
        }
    }
}
