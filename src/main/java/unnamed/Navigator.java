/*
 * Starts a VIEW intent for the parsed url. From a context that is not an activity it adds
 * FLAG_ACTIVITY_NEW_TASK, which Android requires there. If no app handles the url, startActivity
 * throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a page's url in whatever app views it.
 */
public final class Navigator {
    private Navigator() {
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
