// Stand-in for Play services reCAPTCHA (com.google.android.gms:play-services-recaptcha): the client
// interface. Tasks and ApiException come from the served play-services-tasks/-basement.
package com.google.android.gms.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaClient {

    Task<RecaptchaHandle> init(String siteKey);

    Task<RecaptchaResultData> execute(RecaptchaHandle handle, RecaptchaAction action);

    Task<Boolean> close(RecaptchaHandle handle);
}
