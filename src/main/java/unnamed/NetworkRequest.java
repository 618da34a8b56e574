package unnamed;

import org.json.JSONObject;

import java.util.Map;

/**
 * A JSON POST request: its url, its JSON body, the headers merged into its Authorization header,
 * and the code in the answer that means success.
 */
public final class NetworkRequest {
    public final String url;
    public final JSONObject data;
    public Map<String, String> headers;
    public int successCode = 200;

    public NetworkRequest(String url, JSONObject data) {
        this.url = url;
        this.data = data;
    }
}
