/*
 * Sends a POST with a JSON body through a shared OkHttp client and hands the result to
 * Volley-style listeners. enqueueRequest builds the request from transformJson and an
 * Authorization header from transformHearer, then runs it asynchronously. The response body is
 * unzipped, parsed, and either the "data" object reaches mListener or an error goes through
 * deliverError as a VolleyError. cancelRequest drops the call and both listeners, so callbacks
 * arriving afterwards deliver nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.xm.ark.base.net.NetRequest;
import com.xm.ark.base.net.QuavafenServerError;
import com.xm.ark.base.utils.FileUtil;
import com.xm.ark.content.base.ContentLog;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用 OkHttp 发送的 Json 网络请求
 * 可配置 Headers 头
 */
public final class OkHttpJsonRequest extends NetRequest {

    /**
     * Holds the URL passed to the superclass and the extra headers merged in transformHearer.
     */
    public RequestConfig config;

    public OkHttpJsonRequest(RequestConfig config) {
        super(config.url);
        this.config = config;
    }

    /**
     * The call in flight, set by enqueueRequest and used by cancelRequest; it is null before the
     * first enqueue and after a cancel.
     */
    public Call call;

    public final Request buildRequest() {
        return new Request.Builder()
                .url(mRequestUrl)
                .post(buildBody())
                .headers(buildHeaders())
                .build();
    }

    public final RequestBody buildBody() {
        MediaType JSON = MediaType.parse("application/json");
        return RequestBody.create(JSON, transformJson().toString());
    }

    /**
     * A header string that fails to parse is logged and treated as absent, so the request is sent
     * with no headers rather than failing.
     */
    public final Headers buildHeaders() {
        String hearer = null;
        try {
            hearer = transformHearer(false);
        } catch (JSONException e) {
            ContentLog.e("NetRequest_OkHttp", e);
        }

        if (hearer == null || hearer.isEmpty()) {
            return Headers.of();
        }
        return new Headers.Builder()
                .add("Authorization", hearer)
                .build();
    }

    /**
     * Callbacks run on OkHttp's threads, so listeners are invoked off the main thread.
     */
    public final void enqueueRequest() {
        call = OkHttpClientHolder.getClient().newCall(buildRequest());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dispatchError(OkHttpJsonRequest.this, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A cancelled call only has its response closed, so no listener fires after
                // cancelRequest.
                if (call.isCanceled()) {
                    response.close();
                    return;
                }
                dispatchResponse(OkHttpJsonRequest.this, response);
            }
        });
    }

    public static void dispatchResponse(OkHttpJsonRequest okHttpJsonRequest, Response response) throws IOException {
        okHttpJsonRequest.parseResponse(response);
    }

    public static void dispatchError(OkHttpJsonRequest okHttpJsonRequest, Exception e) {
        okHttpJsonRequest.deliverError(e);
    }

    public final void parseResponse(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            deliverError(new NullPointerException("无响应体"));
            return;
        }

        // Reads the whole body and passes it through FileUtil.getUnZipString before parsing, so
        // the server payload is expected in that compressed form.
        String dataJson = FileUtil.getUnZipString(body.bytes());
        try {
            JSONObject json = new JSONObject(dataJson);
            int code = json.optInt("code");
            // Any code other than mSuccessCode, including 0 when "code" is absent, is reported as
            // a QuavafenServerError carrying the code and "msg".
            if (code == mSuccessCode) {
                // data 不做空判断
                JSONObject data = json.optJSONObject("data");
                // data may be null when the response has no "data" object, and the listener
                // receives it as is.
                com.android.volley.Response.Listener<JSONObject> listener = mListener;
                if (listener != null) {
                    listener.onResponse(data);
                }
            } else {
                // 把错误码信息转发出去
                String msg = json.optString("msg");
                QuavafenServerError error = new QuavafenServerError();
                error.setErrorCode(code);
                error.setMessage(msg);
                deliverError(error);
            }
        } catch (JSONException e) {
            // 异常转发出去
            deliverError(e);
        }
    }

    /**
     * The listeners are cleared even when no call exists, so a later parseResponse or deliverError
     * finds no listener.
     */
    public final void cancelRequest() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
            call = null;
        }
        mErrorListener = null;
        mListener = null;
    }

    public void setListener(com.android.volley.Response.Listener<JSONObject> mListener) {
        this.mListener = mListener;
    }

    public void setErrorListener(com.android.volley.Response.ErrorListener mErrorListener) {
        this.mErrorListener = mErrorListener;
    }

    /**
     * Errors are dropped when no error listener is set or when ErrorConverter returns null.
     */
    public final void deliverError(Exception e) {
        if (mErrorListener == null) {
            return;
        }
        // 转换为 VolleyError 后回调
        VolleyError error = ErrorConverter.toVolleyError(e);
        if (error != null) {
            mErrorListener.onErrorResponse(error);
        }
    }

    @Override
    public JSONObject transformJson() {
        return super.transformJson();
    }

    /**
     * Adds config.headers to the base header JSON without overwriting keys it already has. For
     * example, base {"a":1} with config {a=2, b=3} gives {"a":1,"b":"3"}.
     */
    @Override
    public String transformHearer(boolean logHearer) throws JSONException {
        String hearer = super.transformHearer(logHearer);
        Map<String, String> headers = config.headers;
        // When the base header is empty or config.headers is null, the base is returned unchanged,
        // so the config headers are not sent in that case.
        if (TextUtils.isEmpty(hearer) || headers == null) {
            return hearer;
        }
        JSONObject hearerObj = new JSONObject(hearer);
        for (String key : headers.keySet()) {
            if (!hearerObj.has(key)) {
                hearerObj.put(key, headers.get(key));
            }
        }
        return hearerObj.toString();
    }
}
