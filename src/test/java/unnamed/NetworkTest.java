/*
 * Drives two HTTP clients against a MockWebServer: OkHttpJsonRequest, which posts JSON and hands
 * either the response's data object or an error to its listeners, and NetworkClient, which
 * delivers to an IResponse on the main looper. Listeners and callback all push into one blocking
 * queue, so each step polls once per request, and an empty poll means nothing was delivered. Every
 * response is enqueued before the request that consumes it, and the server is shut down after each
 * test.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.xm.ark.base.net.QuavafenServerError;
import com.xmiles.tool.network.response.IResponse;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.GzipSink;
import okio.Okio;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Holds successes and errors alike, so a poll can return a JSONObject, an error object or a
     * message string.
     */
    private final BlockingQueue<Object> results = new LinkedBlockingQueue<>();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private OkHttpJsonRequest request(Map<String, String> headers) throws Exception {
        // Headers reach the server from two sources, the config's map and setHeader's JSON; null
        // means the config adds none.
        OkHttpJsonRequest r = new OkHttpJsonRequest(new RequestConfig(server.url("/api").toString(), headers));
        r.setRequestData(new JSONObject().put("q", 1));
        r.setHeader(new JSONObject().put("a", "1"));
        // A response whose code equals 0 counts as a success and its data object is delivered.
        r.setSuccessCode(0);
        r.setListener(results::add);
        r.setErrorListener(results::add);
        return r;
    }

    private Object send(MockResponse response) throws Exception {
        server.enqueue(response);
        request(null).enqueueRequest();
        // Answers null if nothing arrives within 5 s.
        return results.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void okHttpJsonRequest() throws Exception {
        Map<String, String> headers = new HashMap<>();
        headers.put("a", "2");
        headers.put("b", "3");
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"v\":5}}"));
        request(headers).enqueueRequest();
        assertEquals(5, ((JSONObject) results.poll(5, TimeUnit.SECONDS)).getInt("v"));
        RecordedRequest sent = server.takeRequest();
        assertEquals(1, new JSONObject(sent.getBody().readUtf8()).getInt("q"));
        // The Authorization header carries JSON merged from both sources: "a" from setHeader wins
        // over the config's "2", while "b" comes only from the config map.
        JSONObject auth = new JSONObject(sent.getHeader("Authorization"));
        assertEquals("1", auth.getString("a"));
        assertEquals("3", auth.getString("b"));

        // A code other than the success code becomes a QuavafenServerError carrying that code and
        // the msg text.
        QuavafenServerError error = (QuavafenServerError) send(new MockResponse().setBody("{\"code\":7,\"msg\":\"no\"}"));
        assertEquals(7, error.getErrorCode());
        assertEquals("no", error.getMessage());
        // A body that is not JSON is reported as Volley's ParseError.
        assertTrue(send(new MockResponse().setBody("not json")) instanceof ParseError);

        // The body goes out as raw gzip bytes, and the request still reads v = 9 from it.
        Buffer gzip = new Buffer();
        try (okio.BufferedSink sink = Okio.buffer(new GzipSink(gzip))) {
            sink.writeUtf8("{\"code\":0,\"data\":{\"v\":9}}");
        }
        assertEquals(9, ((JSONObject) send(new MockResponse().setBody(gzip))).getInt("v"));

        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{}}").setBodyDelay(300, TimeUnit.MILLISECONDS));
        OkHttpJsonRequest cancelled = request(null);
        cancelled.enqueueRequest();
        // Cancelling before the body's 300 ms delay ends means neither listener fires in the
        // second that is polled.
        cancelled.cancelRequest();
        assertNull(results.poll(1, TimeUnit.SECONDS));

        // With the server down the connection fails, and that is reported as a NoConnectionError.
        server.shutdown();
        assertTrue(send(new MockResponse()) instanceof NoConnectionError);
    }

    @Test
    public void networkClientDeliversAndCancels() throws Exception {
        NetworkClient client = NetworkClient.getInstance();
        // The client is given the application before any request runs.
        client.setApplication(RuntimeEnvironment.getApplication());
        IResponse<JSONObject> callback = new IResponse<JSONObject>() {
            public void onSuccess(JSONObject data) { results.add(data); }
            public void onFailure(String code, String msg) { results.add(code + " " + msg); }
        };
        NetworkRequest request = new NetworkRequest(server.url("/").toString(), new JSONObject().put("q", 1));
        request.headers = Collections.singletonMap("k", "v");
        // NetworkClient takes code 200 as success, unlike the 0 set on OkHttpJsonRequest.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"v\":1}}"));
        client.execute(request, callback);
        assertEquals(1, ((JSONObject) await()).getInt("v"));
        RecordedRequest sent = server.takeRequest();
        // The body sent is exactly the request's JSON, and the headers map reaches the server as
        // JSON in Authorization.
        assertEquals("{\"q\":1}", sent.getBody().readUtf8());
        assertEquals("v", new JSONObject(sent.getHeader("Authorization")).getString("k"));

        server.enqueue(new MockResponse().setBody("{\"code\":5,\"msg\":\"no\"}"));
        client.execute(request, callback);
        // On failure the callback joins code and msg with a space.
        assertEquals("5 no", await());

        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{}}").setBodyDelay(300, TimeUnit.MILLISECONDS));
        // execute returns a handle whose cancel, called before the delayed body arrives, stops
        // delivery, so the poll times out.
        client.execute(request, callback).cancel();
        assertNull(await());
    }

    /** Polls for a result for about a second, running the main looper where the client delivers. */
    private Object await() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // Idling before each poll runs any delivery posted to the main looper since the last
            // round.
            shadowOf(Looper.getMainLooper()).idle();
            Object r = results.poll(10, TimeUnit.MILLISECONDS);
            if (r != null) return r;
        }
        return null;
    }
}
