/*
 * Checks, under Robolectric, the device id manager's init and its time-throttled background fetch,
 * and the network helpers' readings of connection type, wifi SSID, screen size and phone number
 * from shadowed system services. The fetch test holds the SmAntiFraud class lock, which its
 * synchronized getDeviceId also takes, so a fetch that has started stays in progress while the
 * test reads the fetching flag. It moves the shadow clock instead of sleeping through the 2-second
 * throttle. Each network check reads the shadow state set just before it.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.ishumei.smantifraud.SmAntiFraud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void deviceIdManagerInitAndThrottledFetch() throws Exception {
        DeviceIdManager m = new DeviceIdManager();
        // An empty app id leaves requested false; a non-empty one makes the manager request an id,
        // after which SmAntiFraud answers a non-empty one.
        m.init(app, "");
        assertFalse(m.requested);
        m.init(app, "app-1");
        assertTrue(m.requested);
        String id = SmAntiFraud.getDeviceId();
        assertFalse(id.isEmpty());
        // the hidden rejected prefix is "": every id starts with it, so none is taken or stored
        assertFalse(m.isValidDeviceId(id));
        assertEquals("", m.deviceId);
        // The preferences hold no stored id either.
        assertEquals("", PreferencesProvider.getPreferences("").getString("", ""));

        assertFalse(fetchStarts(m));                // within 2 s of init
        // Moving 2001 ms past init clears the 2-second throttle, so the next getDeviceId starts a
        // fetch.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2001));
        synchronized (SmAntiFraud.class) {          // holds the fetch while it runs
            // The call answers the current, still empty id at once and leaves the fetch running in
            // the background, blocked on the lock held here.
            assertEquals("", m.getDeviceId());
            assertTrue(m.fetching);
            // Even after another 2 s, a call made while fetching starts no second fetch and does
            // not restart the throttle window, which the next check proves.
            ShadowSystemClock.advanceBy(Duration.ofMillis(2001));
            m.getDeviceId();                        // not while fetching
        }
        awaitIdle(m);
        assertTrue(fetchStarts(m));                 // 2 s after the first fetch, not after the skipped call
        awaitIdle(m);
        // Right after that fetch, the 2-second window is closed again.
        assertFalse(fetchStarts(m));
    }

    /**
     * Holding the lock stops a fetch this call starts from finishing before fetching is read, so
     * the flag returned tells whether this call started one.
     */
    private static boolean fetchStarts(DeviceIdManager m) throws InterruptedException {
        synchronized (SmAntiFraud.class) {
            m.getDeviceId();
            return m.fetching;
        }
    }

    private static void awaitIdle(DeviceIdManager m) throws InterruptedException {
        // Waits up to about 5 s (500 × 10 ms) for the background fetch to clear the flag, then
        // fails if it has not.
        for (int i = 0; i < 500 && m.fetching; i++) Thread.sleep(10);
        assertFalse(m.fetching);
    }

    @Test
    public void networkType() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // TYPE_WIFI reads as "WIFI"; mobile networks map by subtype, EDGE to "2G" and both HSPA
        // and LTE to "3G/4G".
        shadowOf(cm).setActiveNetworkInfo(info(ConnectivityManager.TYPE_WIFI, 0));
        assertEquals("WIFI", DeviceNetworkUtils.getNetworkType(app));
        assertTrue(DeviceNetworkUtils.isWifiConnected(app));
        shadowOf(cm).setActiveNetworkInfo(info(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE));
        assertEquals("2G", DeviceNetworkUtils.getNetworkType(app));
        assertFalse(DeviceNetworkUtils.isWifiConnected(app));
        assertTrue(DeviceNetworkUtils.isNetworkConnected(app));
        shadowOf(cm).setActiveNetworkInfo(info(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_HSPA));
        assertEquals("3G/4G", DeviceNetworkUtils.getNetworkType(app));
        shadowOf(cm).setActiveNetworkInfo(info(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE));
        assertEquals("3G/4G", DeviceNetworkUtils.getNetworkType(app));
        // With no active network the type is empty and the device counts as not connected.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("", DeviceNetworkUtils.getNetworkType(app));
        assertFalse(DeviceNetworkUtils.isNetworkConnected(app));
    }

    private static NetworkInfo info(int type, int subType) {
        // Every case is built connected, so only type and subtype vary between them.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subType, true,
                NetworkInfo.State.CONNECTED);
    }

    @Test
    @Config(qualifiers = "w400dp-h700dp-mdpi")
    public void ssidScreenAndPhone() {
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // The SSID is set inside quotes, the way Android reports it, and getWifiSsid answers it
        // without them.
        shadowOf(wifi).setSSID("\"home\"");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        assertEquals("home", DeviceNetworkUtils.getWifiSsid(app));
        assertEquals("400*700", DeviceNetworkUtils.getScreenSize(app));
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("5550100");
        assertEquals("5550100", DeviceNetworkUtils.getPhoneNumber(app));
    }
}
