/*
 * Checks that Network builds a service for the Api interface from a NetworkConfiguration, and that
 * safeApiCall wraps its responses in NetworkResource values. A JDK HttpServer on a free loopback
 * port answers each items/<code> request with that status code. Its JSON body echoes the X-Client
 * header, which the configuration's interceptor adds. call builds a new Network for each request
 * and runs safeApiCall inside runBlocking, so each test reads a finished result. The server is
 * started before every test and stopped after it.
 */
package com.mibetia.mobile.android.module.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.mibetia.mobile.android.module.network.api.NetworkError;
import com.mibetia.mobile.android.module.network.api.NetworkResource;
import com.mibetia.mobile.android.module.network.api.NetworkResourceKt;
import com.mibetia.mobile.android.module.network.api.SafeApiCallKt;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /**
     * Shape of the body the handler writes: id carries the requested status and name carries the
     * echoed X-Client header.
     */
    static class Item {
        int id;
        String name;
    }

    /**
     * The argument becomes the status the handler answers with; for example, item(404) requests
     * items/404.
     */
    interface Api {
        @GET("items/{code}")
        Call<Item> item(@Path("code") int code);
    }

    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which the tests read back through
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // answers with the status named in the path and echoes the header the configured interceptor adds
        server.createContext("/items/", ex -> {
            String path = ex.getRequestURI().getPath();
            // The last path segment is the status, so /items/401 gives 401.
            int code = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
            // Without an X-Client header, getFirst returns null and name becomes the text null, so
            // reading sport proves the interceptor ran.
            byte[] body = ("{\"id\":" + code + ",\"name\":\"" + ex.getRequestHeaders().getFirst("X-Client") + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            // The length is sent before the body, and the same JSON is written for error statuses
            // as well.
            ex.sendResponseHeaders(code, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, before the next test starts its own.
        server.stop(0);
    }

    /**
     * The base URL keeps its trailing slash so that items/{code} resolves under it.
     */
    private NetworkConfiguration config(int port) {
        return new NetworkConfiguration() {
            @Override public boolean isDebugRelease() { return true; }
            @Override public Gson gsonConverter() { return null; }
            @Override public CertificatePinner certificatePinner() { return null; }
            @Override public String baseUrl() { return "http://127.0.0.1:" + port + "/"; }
            @Override public boolean useCacheHeaders() { return true; }
            @Override public long timeout() { return 5; }
            @Override public List<Interceptor> interceptors() {
                // Rewrites every request with X-Client: sport, which the handler sends back as
                // name.
                return Collections.singletonList(chain ->
                        chain.proceed(chain.request().newBuilder().header("X-Client", "sport").build()));
            }
        };
    }

    private NetworkResource<Item> call(int port, int code) throws InterruptedException {
        Api api = new Network(RuntimeEnvironment.getApplication(), config(port))
                .createServiceAPI(JvmClassMappingKt.getKotlinClass(Api.class));
        // runBlocking with an empty context runs the suspend safeApiCall on this thread. The
        // lambda receives the continuation explicitly, which is how Java passes it to a suspend
        // function.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                SafeApiCallKt.safeApiCall(() -> {
                    try {
                        // execute blocks and throws IOException, which the lambda cannot declare,
                        // so the exception is rethrown unchecked.
                        return api.item(code).execute();
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }, continuation));
    }

    @Test
    public void serviceBuiltFromConfigurationCallsServerThroughItsInterceptors() throws Exception {
        NetworkResource<Item> result = call(server.getAddress().getPort(), 200);
        assertTrue(NetworkResourceKt.getSucceeded(result));
        assertEquals(200, result.getData().id);
        assertEquals("sport", result.getData().name);
    }

    @Test
    public void errorStatusesMapToNetworkErrors() throws Exception {
        int port = server.getAddress().getPort();
        // 401 maps to the NotAuthenticated singleton, while 404 becomes an Error whose HttpError
        // keeps the code.
        assertEquals(NetworkError.NotAuthenticated.INSTANCE, call(port, 401).getError());
        NetworkResource<Item> notFound = call(port, 404);
        assertTrue(notFound instanceof NetworkResource.Error);
        assertEquals(404, ((NetworkError.HttpError) notFound.getError()).getHttpCode());
    }
}
