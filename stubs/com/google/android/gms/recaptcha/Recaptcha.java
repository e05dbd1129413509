// Stand-in for Play services reCAPTCHA (com.google.android.gms:play-services-recaptcha), which no
// registry serves here. The client works offline: init gives a handle for any non-empty site key,
// execute gives a token naming the key and the action, close releases an open handle. Failures
// (empty key, missing or closed handle) come as ApiException, as from the real service.
package com.google.android.gms.recaptcha;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class Recaptcha {

    private static final Set<RecaptchaHandle> OPEN = Collections.newSetFromMap(new IdentityHashMap<>());

    private Recaptcha() {
    }

    public static RecaptchaClient getClient(Context context) {
        return new RecaptchaClient() {
            @Override
            public Task<RecaptchaHandle> init(String siteKey) {
                if (siteKey == null || siteKey.isEmpty()) {
                    return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, "empty site key")));
                }
                RecaptchaHandle handle = new RecaptchaHandle(siteKey);
                synchronized (OPEN) {
                    OPEN.add(handle);
                }
                return Tasks.forResult(handle);
            }

            @Override
            public Task<RecaptchaResultData> execute(RecaptchaHandle handle, RecaptchaAction action) {
                synchronized (OPEN) {
                    if (handle == null || !OPEN.contains(handle)) {
                        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, "no open handle")));
                    }
                }
                return Tasks.forResult(new RecaptchaResultData("recaptcha-" + handle.getSiteKey() + "-" + action.getAction().name));
            }

            @Override
            public Task<Boolean> close(RecaptchaHandle handle) {
                synchronized (OPEN) {
                    return Tasks.forResult(handle != null && OPEN.remove(handle));
                }
            }
        };
    }
}
