/*
 * Base HTTP helper that sends GET and POST requests with the kevinsawicki HttpRequest library and
 * returns the response body as a string. Every request passes through decorRequest for the shared
 * headers and timeouts, then through manageResponse, which turns a 401 or an expired statusToken
 * header into NotAuthenticatedException and any other non-200 status into IOException. The secure
 * variants check the authentication state in VirtualConfiguration before decorating or sending
 * anything. Header values are read from the VirtualConfiguration singleton on each call, so a
 * token or locale change applies to the next request.
 */
package com.library.virtual.repository;

import android.util.Log;

import com.library.virtual.util.NotAuthenticatedException;
import com.library.virtual.util.VirtualConfiguration;
import com.library.virtual.util.VirtualUtils;
import com.mindorks.nybus.NYBus;

import java.io.BufferedReader;
import com.github.kevinsawicki.http.HttpRequest;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.concurrent.TimeoutException;

class ExecutorManager {
    /**
     * Milliseconds, applied separately to connecting and to reading, so each can take up to 50 s;
     * used by every GET and by the POSTs that pass no explicit timeout.
     */
    protected static final int TIMEOUT = 50000;
    /**
     * Longer 65 s limit for calls that pass an explicit timeout; RemoteVirtual uses it when
     * placing a bet.
     */
    protected static final int BETTING_TIMEOUT = 65000;
    public static final String GAME_ID_HEADER = "GameId";
    protected static final String TOKEN_HEADER = "Token";
    protected static final String APP_VERSION_HEADER = "App_Version";
    protected static final String LOCALE_HEADER = "X-EB-Accept-Language";

    /**
     * The same timeout bounds both the connect and each read. Caching is turned off so a response
     * is never served from the URLConnection cache.
     */
    protected void decorRequest(HttpRequest request, int timeout) {
        request.header(APP_VERSION_HEADER, VirtualUtils.getAppVersion());
        request.header(TOKEN_HEADER, VirtualConfiguration.getInstance().getToken());
        request.header(GAME_ID_HEADER, VirtualConfiguration.getInstance().getGameId());
        request.header(LOCALE_HEADER, VirtualConfiguration.getInstance().getLocale());
        request.useCaches(false);
        request.connectTimeout(timeout);
        request.readTimeout(timeout);
    }

    /**
     * Lines are joined without separators, so a body of "{\n}" comes back as "{}"; this suits the
     * JSON the callers parse but drops newlines. A failure while closing is only logged, so the
     * text already read is still returned.
     */
    protected String readStream(InputStreamReader inputStreamReader) throws IOException {
        StringBuffer sb = new StringBuffer();

        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(inputStreamReader);
            String temp;

            while ((temp = bufferedReader.readLine()) != null) {
                sb.append(temp);
            }
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    Log.e("", "", e);
                }
            }
        }

        return sb.toString();
    }

    /**
     * Extra header name and value for the POST helpers; doPost sets these before decorRequest, so
     * a shared header with the same name replaces the caller's value.
     */
    protected static class MGPHeader {
        String header;
        String value;

        public MGPHeader(String header, String value) {
            this.header = header;
            this.value = value;
        }
    }

    /**
     * Sends an unauthenticated GET with the default timeout; no sign-in check is made.
     */
    protected String performGetRequestToTheServer(String url) throws Exception {
        return doGet(url, false);
    }

    /**
     * Throws NotAuthenticatedException before any header is set if the configuration reports that
     * the user is not authenticated.
     */
    protected String performSecureGetRequestToTheServer(String url) throws IOException, NotAuthenticatedException, TimeoutException {
        return doGet(url, true);
    }

    private String doGet(String url, boolean secure) throws IOException, NotAuthenticatedException, TimeoutException {
        Log.v(getClass().getName(), url);
        HttpRequest get = HttpRequest.get(url);
        if (secure && !VirtualConfiguration.getInstance().isAuthenticated()) {
            NotAuthenticatedException notAuthenticatedException = new NotAuthenticatedException();
            throw notAuthenticatedException;
        }

        decorRequest(get, TIMEOUT);
        return manageResponse(get);

    }

    protected String performPostRequestToTheServer(String url, String bodyPost, MGPHeader... headers) throws IOException {
        return doPost(url, bodyPost, TIMEOUT, false, headers);
    }


    /**
     * Secure POST with a caller-chosen timeout. Both overloads below delegate here, one using
     * TIMEOUT and one passing its own timeout through.
     */
    protected String configureSecurePostRequestToTheServer(String url, String bodyPost, int timeout, MGPHeader... headers) throws TimeoutException, IOException, NotAuthenticatedException {
        return doPost(url, bodyPost, timeout, true, headers);
    }

    protected String performSecurePostRequestToTheServer(String url, String bodyPost, MGPHeader... headers) throws TimeoutException, IOException, NotAuthenticatedException {
        return configureSecurePostRequestToTheServer(url, bodyPost, TIMEOUT, headers);
    }

    protected String performSecurePostRequestToTheServer(String url, String bodyPost, int timeout, MGPHeader... headers) throws TimeoutException, IOException, NotAuthenticatedException {
        return configureSecurePostRequestToTheServer(url, bodyPost, timeout, headers);
    }

    private String doPost(String url, String bodyPost, int timeout, boolean secure, MGPHeader... headers) throws IOException {
        Log.v(getClass().getName(), url);
        Log.v(getClass().getName(), "POST DATA: " + bodyPost);
        HttpRequest post = HttpRequest.post(url);
        if (secure && !VirtualConfiguration.getInstance().isAuthenticated()) {
            NotAuthenticatedException notAuthenticatedException = new NotAuthenticatedException();
            throw notAuthenticatedException;
        }
        // Caller headers go first; decorRequest later overwrites any entry that has the same name.
        for (MGPHeader t : headers) {
            post.header(t.header, t.value);
        }

        post.contentType("application/json;charset=UTF-8");
        decorRequest(post, timeout);
        // Send comes last because headers and content type can no longer be changed once the body
        // stream is open.
        post.send(bodyPost);
        return manageResponse(post);
    }

    private String manageResponse(HttpRequest request) throws IOException {
        String result = null;
        try {
            // code() is the call that runs the request and blocks until the status arrives.
            int responseCode = request.code();
            String header = request.header("statusToken");

            // An expired statusToken header counts as unauthorized even with a 200 status, and it
            // is matched ignoring case.
            if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED
                    || (header != null && header.equalsIgnoreCase("expired"))) {
                Log.v(getClass().getName(), "Response: HTTP_UNAUTHORIZED");
                NotAuthenticatedException notAuthenticatedException = new NotAuthenticatedException();
                // One exception instance is posted on the NYBus bus for subscribers, and a second
                // instance is thrown to the caller.
                final NYBus instance = NYBus.get();
                instance.post(new NotAuthenticatedException());
                throw notAuthenticatedException;
            }

            // Every other status is turned into an IOException that carries the code, including
            // other 2xx codes such as 204.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                Log.v(getClass().getName(), "Response: ERRORE CODE " + responseCode);
                throw new IOException("Unexpected status code " + responseCode);
            }

            result = readStream(request.reader());
            Log.v(getClass().getName(), "Response: ---> " + result);
        } finally {
            // The connection is released on every path, whether the method returns or throws.
            request.disconnect();
        }
        return result;
    }
}
