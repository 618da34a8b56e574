/*
 * Stand-in for the content SDK's news feed (the content SDK is not served and is not rebuilt):
 * only the members BaiduNewsContentFragment calls. It answers from what it is given.
 */
package com.xm.ark.content.base.info;

public enum InfoTextSize {
    NORMAL
}
