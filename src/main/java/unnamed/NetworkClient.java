/*
 * Exposes a shared client through a static holder class. The client hands each request and its
 * response callback to an executor, then returns that same executor as the request handle. Callers
 * may pass their own executor; otherwise one default executor is built lazily and reused.
 */
package unnamed;

import android.app.Application;

import com.xmiles.tool.network.response.IResponse;

public class NetworkClient {


    public static class SingletonHolder {
        public static final NetworkClient instance = new NetworkClient();

        public static NetworkClient getInstance() {
            return instance;
        }
    }




    public static NetworkClient getInstance() {
        return SingletonHolder.getInstance();
    }

    public Application application;
    public RequestExecutor executor;

    public NetworkClient() {

    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public <T> RequestHandle execute(NetworkRequest request, IResponse<T> callback) {
        return executeWith(null, request, callback);
    }


    public <T> RequestHandle executeWith(RequestExecutor executor, NetworkRequest request, IResponse<T> callback) {
        // Without an explicit executor the shared, lazily created one is used
        if (executor == null) {
            // This assigns the parameter, not the field; getExecutor fills the field.
            executor = getExecutor();
        }

        executor.execute(request, callback);

        return executor;
    }

    public final RequestExecutor getExecutor() {
        if (executor == null) {
            // This is created only once, from the application field as it is at that moment, so an
            // application set afterwards does not reach the cached executor.
            executor = new DefaultRequestExecutor(application);
        }
        return executor;
    }

}
