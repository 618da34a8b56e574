/*
 * Tests the ad code. The impression counter's counts by position, key and source type must carry
 * over into a new counter. The interstitial worker's listener must get its events in order through
 * load, show, click and close, and the worker must report a bidding loss. A load that finds no ad
 * must track one event and hand over to the next loader. The last test checks NoahAdSource's
 * answers.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.xm.ark.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.SceneAdParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    /**
     * A stub source of type baidu that is neither cacheable nor video.
     */
    static class Baidu extends AdSource {
        public void init(Context c, SceneAdParams p) { }
        public String getSourceType() { return "baidu"; }
        public boolean canCache(int type) { return false; }
        public boolean isVideoAd(int type) { return false; }
    }

    /**
     * Records each listener call as text in order, so the whole sequence can be compared at once.
     */
    static class Events implements IAdListener {
        final List<String> list = new ArrayList<>();
        public void onAdLoaded() { list.add("loaded"); }
        public void onAdFailed(String msg) { list.add("failed " + msg); }
        public void onAdShowed() { list.add("showed"); }
        public void onAdShowFailed(int code, String msg) { list.add("showFailed " + code); }
        public void onAdClicked() { list.add("clicked"); }
        public void onAdClosed() { list.add("closed"); }
    }

    /**
     * Each worker gets 3 as the middle PositionConfigItem value, the same number the counts below
     * are read with.
     */
    static BaiduInterstitialAdWorker worker(AdSource source, String id, boolean bidding, IAdListener l) {
        return new BaiduInterstitialAdWorker(RuntimeEnvironment.getApplication(), source,
                new PositionConfigItem(id, 3, bidding), l, new AdWorkerParams(), "req");
    }

    @Test
    public void impressionCounterCountsAndKeepsCounts() {
        AdImpressionCounter counter = new AdImpressionCounter();
        BaiduInterstitialAdWorker baidu = worker(new Baidu(), "p", false, null);
        counter.recordImpression(baidu);
        counter.recordImpression(baidu);
        counter.recordImpression(worker(new NoahAdSource(), "p", false, null));
        counter.recordKeyShow("k");
        // A null key is accepted and adds nothing to k's count.
        counter.recordKeyShow(null);
        // All three impressions so far count toward 3.
        assertEquals(3, counter.getPositionCount(3));
        assertEquals(3, counter.getPositionTotal(3));
        assertEquals(1, counter.getKeyCount("k"));
        // the hidden excluded source type is "", NoahAdSource's type: its impression is left out here
        assertEquals(2, (int) counter.getPositionStats().sourceTypePositionCounts.get(3));
        // The two impressions of the same baidu worker both count for baidu.
        assertEquals(2, (int) counter.getSourceStats().sourceCounts.get("baidu"));

        // A worker with no source still raises the total to 4.
        counter.recordImpression(worker(null, "p", false, null));
        assertEquals(4, counter.getPositionTotal(3));

        // A new counter reads back the counts the first one stored, so the counts outlive the
        // instance.
        AdImpressionCounter fresh = new AdImpressionCounter();
        assertEquals(4, fresh.getPositionCount(3));
        assertEquals(1, fresh.getKeyCount("k"));
        assertEquals(2, (int) fresh.getSourceStats().sourceCounts.get("baidu"));

        AdStatsStore.PositionStats stored = AdStatsStore.loadPositionStats();
        // Moving the stored day two days back makes the per-day count start over at 0, while the
        // total stays 4.
        stored.dayMillis -= 2 * 24 * 3600 * 1000L;
        AdStatsStore.savePositionStats(stored);
        fresh = new AdImpressionCounter();
        assertEquals(0, fresh.getPositionCount(3));
        assertEquals(4, fresh.getPositionTotal(3));
    }

    @Test
    public void baiduWorkerLoadsShowsAndReports() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        BaiduInterstitialAdWorker ad = worker(new Baidu(), "p", true, events);
        // Showing before load reports showFailed -100 to the listener.
        ad.show(activity);
        ad.load();
        ad.show(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        dialog.dismiss();
        // Idling after dismiss delivers the closed event.
        shadowOf(Looper.getMainLooper()).idle();
        // After close, another show fails with -100 again.
        ad.show(activity);
        assertEquals(Arrays.asList("showFailed -100", "loaded", "showed", "clicked", "closed", "showFailed -100"), events.list);

        BaiduInterstitialAdWorker winner = worker(new Baidu(), "w", true, null);
        winner.setCurADSourceEcpmPrice(12.5);
        // The loss report gives the winner's price as text to the express ad: 12.5 becomes "12.5".
        ad.biddingECPMLoss(winner);
        assertEquals("12.5", ad.expressAd.getBiddingFailReason());
    }

    @Test
    public void noAdRecordsFailureAndMovesOn() {
        Events events = new Events();
        BaiduInterstitialAdWorker empty = worker(new Baidu(), "", false, events);
        BaiduInterstitialAdWorker next = worker(new Baidu(), "p", false, events);
        empty.setNextLoader(next);
        int tracked = EventTracker.getInstance().getEvents().size();
        // The empty-id load ends with NO_AD and tracks one event, and the next loader then loads,
        // so the listener sees only loaded.
        empty.load();
        assertEquals(ExpressInterstitialAd.NO_AD, empty.loadFailCode);
        assertEquals(tracked + 1, EventTracker.getInstance().getEvents().size());
        assertEquals(Arrays.asList("loaded"), events.list);
        next = worker(new Baidu(), "", false, events);
        // Without a next loader, the failure reaches the listener as failed followed by the
        // worker's message.
        next.load();
        assertEquals("failed " + next.loadFailMessage, events.list.get(1));
    }

    @Test
    public void noahSourceAnswers() {
        NoahAdSource noah = new NoahAdSource();
        // Checks NoahAdSource's fixed answers: it reports itself initialized, its source type,
        // cacheable and not video for type 1.
        assertTrue(noah.isInitialized());
        assertEquals("", noah.getSourceType());
        assertTrue(noah.canCache(1));
        assertFalse(noah.isVideoAd(1));
    }
}
