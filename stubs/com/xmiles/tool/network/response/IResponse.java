/*
 * Stand-in for the network tool library's response callback (the maker's library is not served and
 * not rebuilt): a request ends in its data or in a failure with a code and message.
 */
package com.xmiles.tool.network.response;

public interface IResponse<T> {
    void onSuccess(T response);

    void onFailure(String code, String msg);
}
