package unnamed;

import com.xmiles.tool.network.response.IResponse;

/**
 * Sends network requests and cancels those it sent.
 */
public interface RequestExecutor extends RequestHandle {
    <T> void execute(NetworkRequest request, IResponse<T> callback);
}
