/*
 * Stand-in for the content SDK's news feed (the content SDK is not served and is not rebuilt):
 * only the members BaiduNewsContentFragment calls. It answers from what it is given.
 */
package com.xm.ark.content.base.info;

public final class InfoParams {
    private final String channel;
    private int pageSize;
    private int requestTimeout;
    private boolean darkMode;
    private InfoTextSize textSize = InfoTextSize.NORMAL;
    private InfoListener listener;

    private InfoParams(String channel) {
        this.channel = channel;
    }

    public static Builder newBuilder(String channel) {
        return new Builder(channel);
    }

    public String getChannel() {
        return channel;
    }

    public int getPageSize() {
        return pageSize;
    }

    public InfoListener getListener() {
        return listener;
    }

    public static final class Builder {
        private final InfoParams params;

        Builder(String channel) {
            params = new InfoParams(channel);
        }

        public Builder pageSize(int pageSize) {
            params.pageSize = pageSize;
            return this;
        }

        public Builder requestTimeout(int requestTimeout) {
            params.requestTimeout = requestTimeout;
            return this;
        }

        public Builder darkMode(boolean darkMode) {
            params.darkMode = darkMode;
            return this;
        }

        public Builder textSize(InfoTextSize textSize) {
            params.textSize = textSize;
            return this;
        }

        public Builder listener(InfoListener listener) {
            params.listener = listener;
            return this;
        }

        public InfoParams build() {
            return params;
        }
    }
}
