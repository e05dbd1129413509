package com.melletor.mobile.bos.eurobet.network;

import android.content.Context;

import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.BosApplicationStartupManager;

/**
 * Builds the error answers ApiServices returns when a call fails before or instead of the server's
 * answer: code -1 with a description, or 3 (not logged in, the code the screens map to the login).
 * The same API as the virtual library's factory, with the app's own strings (the library's needs its
 * own context, which is set only once the virtual panel opens).
 */
public class ResponseFactory<T extends Response> {

    public static final int CODE_ERROR = -1;
    public static final int CODE_NOT_AUTHENTICATED = 3;

    public <E extends Response> E getResponseError(Class<? extends Response> clazz, Throwable throwable) {
        String msg = throwable != null ? throwable.getMessage() : null;
        return build(clazz, CODE_ERROR, msg != null ? msg : text(R.string.msg_service_unavailable));
    }

    public T getResponseNotAuthenticated(Class<? extends Response> clazz) {
        return build(clazz, CODE_NOT_AUTHENTICATED, text(R.string.session_expired_message));
    }

    public T getResponseNetworkError(Class<? extends Response> clazz) {
        return build(clazz, CODE_ERROR, text(R.string.io_exception_message));
    }

    public T getResponseNoNetwork(Class<? extends Response> clazz) {
        return build(clazz, CODE_ERROR, text(R.string.no_internet));
    }

    public T getResponseErrorStatusCode(Class<T> clazz, int statusCode) {
        return build(clazz, CODE_ERROR, text(R.string.msg_service_unavailable) + " (" + statusCode + ")");
    }

    /** The login answer when the account logged in is not the one the app expected (code -1). */
    public T getResponseUserMismatch(Class<? extends Response> clazz) {
        return build(clazz, CODE_ERROR, text(R.string.login_user_mismatch));
    }

    public T getResponseGenericError(Class<? extends Response> clazz, String message) {
        return build(clazz, CODE_ERROR, message);
    }

    @SuppressWarnings("unchecked")
    private static <E> E build(Class<? extends Response> clazz, int code, String description) {
        try {
            Response response = clazz.newInstance();
            response.setCode(code);
            response.setCodeDescription(description);
            return (E) response;
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a public no-argument constructor", e);
        }
    }

    private static String text(int id) {
        Context context = BosApplicationStartupManager.context;
        return context != null ? context.getString(id) : null;
    }
}
