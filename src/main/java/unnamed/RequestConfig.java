package unnamed;

import java.util.Map;

/**
 * Where an OkHttp JSON request goes and the headers merged into its Authorization header.
 */
public final class RequestConfig {
    public final String url;
    public final Map<String, String> headers;

    public RequestConfig(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }
}
