/*
 * Maps network names to adapter instances. getAdapter returns the cached adapter, or builds one by
 * reflection from PROVIDERS and caches it; findAdapter wraps it to return null instead of
 * throwing. The static helpers hand a network's settings to its adapter and log a bidding network.
 */
package logging;

import android.util.Log;

import com.velvovik.internal.AdResponse;
import com.velvovik.internal.mediation.NetworkInfoImpl;
import com.velvovik.mediation.MediationNetworkAdapter;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The registry of network adapters by network name. An adapter is made on first use from the
 * class the network's name maps to; a network whose adapter class is absent has none.
 */
public final class NetworkRegistry {
    /** Network name to adapter class. */
    public static final String[][] PROVIDERS = {
            {"AdMob", "com.velvovik.adapters.admob.AdMobNetworkAdapter"},
            {"AppLovin", "com.velvovik.adapters.applovin.AppLovinAdapter"},
            {"Bigo", "com.velvovik.adapters.bigo.BigoAdapter"},
            {"Chartboost", "com.velvovik.adapters.chartboost.ChartboostAdapter"},
            {"DTExchange", "com.velvovik.adapters.dtexchange.DTExchangeAdapter"},
            {"Unity", "com.velvovik.adapters.unity.UnityAdapter"},
            {"Yandex", "com.velvovik.adapters.yandex.YandexAdapter"},
            {"InMobi", "com.velvovik.adapters.inmobi.InMobiAdapter"},
            {"IronSource", "com.velvovik.adapters.ironsource.IronSourceAdapter"},
            {"Mintegral", "com.velvovik.adapters.mintegral.MintegralAdapter"},
            {"Pangle", "com.velvovik.adapters.pangle.PangleAdapter"},
            {"Vungle", "com.velvovik.adapters.vungle.VungleAdapter"},
    };

    /**
     * Adapters put here directly are returned without any reflection; iteration follows insertion
     * order.
     */
    public final LinkedHashMap<String, MediationNetworkAdapter> adapters = new LinkedHashMap<>();
    public List<String> lockedNetworks;

    public MediationNetworkAdapter findAdapter(String network) {
        try {
            return getAdapter(network);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Synchronized, so threads asking for the same network share one instance. Example: "Bigo"
     * misses the cache, matches the third row, loads that class, calls its public no-argument
     * constructor and caches the result. A failure caches nothing, so the next call tries again,
     * and a name that is in no row throws with that name as its message.
     */
    public synchronized MediationNetworkAdapter getAdapter(String network) throws ClassNotFoundException {
        MediationNetworkAdapter adapter = adapters.get(network);
        if (adapter != null) return adapter;
        for (String[] provider : PROVIDERS) {
            if (provider[0].equals(network)) {
                try {
                    adapter = (MediationNetworkAdapter) Class.forName(provider[1]).getConstructor().newInstance();
                } catch (ClassNotFoundException e) {
                    throw e;
                } catch (ReflectiveOperationException e) {
                    // Other reflection failures, such as a missing constructor or one that throws,
                    // become ClassNotFoundException with the cause kept.
                    throw new ClassNotFoundException(provider[1], e);
                }
                adapters.put(network, adapter);
                return adapter;
            }
        }
        throw new ClassNotFoundException(network);
    }

    /** Hands the network's settings to its adapter. */
    public static void bindNetwork(NetworkInfoImpl network, AdResponse response, MediationNetworkAdapter adapter) {
        // Catches every Throwable, so bad settings for one network end as a warning on its adapter
        // instead of reaching the caller.
        try {
            adapter.prepareSettings(network);
        } catch (Throwable e) {
            adapter.warning("Prepare settings: " + e);
        }
    }

    public static void logNetwork(NetworkInfoImpl network) {
        Log.println(Log.DEBUG, "CAS.AI", "Bidding network: " + network.getIdentifier());
    }
}
