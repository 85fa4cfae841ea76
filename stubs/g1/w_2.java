package g1;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/** Stand-in for the network type monitor's telephony callback: 5G NSA (10) or 4G (5) from the display info. */
public final class w_2 extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final z_2 monitor;

    public w_2(z_2 monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int type = info.getOverrideNetworkType();
        // The library also counts the mmWave NSA override as 5G NSA; here that override gives 4G.
        boolean nsa = type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        monitor.f(nsa ? 10 : 5);
    }
}
