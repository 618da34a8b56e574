/*
 * Ad source that marks itself initialized in its constructor, does nothing in init, reports a
 * decoded source-type string, allows caching for every type and reports no type as video.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.SceneAdParams;

public class NoahAdSource extends AdSource {

    public NoahAdSource() {
        initSucceed();
    }

    @Override
    public void init(Context context, SceneAdParams sceneAdParams) {
    }

    @Override
    public String getSourceType() {
        return StringDecoder.decode("");
    }

    @Override
    public boolean canCache(int type) {
        return true;
    }

    @Override
    public boolean isVideoAd(int type) {
        return false;
    }
}
