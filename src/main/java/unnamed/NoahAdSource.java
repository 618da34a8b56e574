package unnamed;

import android.content.Context;
import android.os.Build;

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
        String s = StringDecoder.decode("");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return s;
    }

    @Override
    public boolean canCache(int type) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return true;
    }

    @Override
    public boolean isVideoAd(int type) {


        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return false;
    }
}
