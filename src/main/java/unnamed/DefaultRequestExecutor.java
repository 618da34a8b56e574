package unnamed;

import android.app.Application;
import android.os.Handler;

import com.android.volley.VolleyError;
import com.xm.ark.base.net.QuavafenServerError;
import com.xmiles.tool.network.response.IResponse;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sends each request as an {@link OkHttpJsonRequest} and hands its data (the answer's JSON "data"
 * object) or its error to the callback, on the application's main thread when there is an
 * application. As a handle it cancels the requests it sent that have not answered yet.
 */
public class DefaultRequestExecutor implements RequestExecutor {
    public final Application application;
    private final Set<OkHttpJsonRequest> pending = ConcurrentHashMap.newKeySet();

    public DefaultRequestExecutor(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void execute(NetworkRequest request, IResponse<T> callback) {
        OkHttpJsonRequest okRequest = new OkHttpJsonRequest(new RequestConfig(request.url, request.headers));
        okRequest.setRequestData(request.data);
        okRequest.setSuccessCode(request.successCode);
        okRequest.setListener(data -> deliver(okRequest, () -> callback.onSuccess((T) data)));
        okRequest.setErrorListener(error -> deliver(okRequest, () -> callback.onFailure(codeOf(error), error.getMessage())));
        pending.add(okRequest);
        okRequest.enqueueRequest();
    }

    @Override
    public void cancel() {
        for (OkHttpJsonRequest request : pending) {
            request.cancelRequest();
        }
        pending.clear();
    }

    private void deliver(OkHttpJsonRequest request, Runnable delivery) {
        Runnable once = () -> {
            if (pending.remove(request)) {
                delivery.run();
            }
        };
        if (application == null) {
            once.run();
        } else {
            new Handler(application.getMainLooper()).post(once);
        }
    }

    private static String codeOf(VolleyError error) {
        if (error instanceof QuavafenServerError) {
            return String.valueOf(((QuavafenServerError) error).getErrorCode());
        }
        return error.networkResponse != null ? String.valueOf(error.networkResponse.statusCode) : "-1";
    }
}
