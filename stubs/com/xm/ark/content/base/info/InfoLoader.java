/*
 * Stand-in for the content SDK's news feed (the content SDK is not served and is not rebuilt):
 * only the members BaiduNewsContentFragment calls. It answers from what it is given.
 */
package com.xm.ark.content.base.info;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class InfoLoader {
    public static final String ARG_CHANNEL = "channel";
    public static final String ARG_PAGE_SIZE = "page_size";

    private final InfoParams params;

    public InfoLoader(InfoParams params) {
        this.params = params;
    }

    /** A feed page for the channel (the feed itself is not served: the page carries its channel and page size). */
    public Fragment loadFragment(String channel) {
        Bundle args = new Bundle();
        args.putString(ARG_CHANNEL, channel);
        args.putInt(ARG_PAGE_SIZE, params.getPageSize());
        Fragment fragment = new Fragment();
        fragment.setArguments(args);
        return fragment;
    }
}
