/*
 * Computes network throughput in bytes per second from the cumulative TrafficStats counters.
 * getTrafficStats is static and keeps the previous readings in static fields, so all callers share
 * one baseline. Each call measures against the call before it and then replaces the baseline. The
 * first call, or one after a gap of 11 s or more, reports "0" for all four rates.
 */
package com.project.romk_.design;

import android.content.Context;
import android.net.TrafficStats;

import java.util.LinkedHashMap;

public final class TrafficMonitor {
    Context context;

    /**
     * Counter values and wall-clock time from the previous successful call; a lastTimeMillis of 0
     * means no call has succeeded yet.
     */
    static long lastRxBytes = 0;
    static long lastTxBytes = 0;
    static long lastMobileRxBytes = 0;
    static long lastMobileTxBytes = 0;
    static long lastTimeMillis = 0;

    public TrafficMonitor(Context appContext) {
        context = appContext;
    }

    public static LinkedHashMap<String, String> getTrafficStats() {
        LinkedHashMap<String, String> stats = new LinkedHashMap<>();

        try {
            LinkedHashMap<String, String> trafficInfo = new LinkedHashMap<>();
            TrafficStats trafficStats = new TrafficStats();
            long rxBytes = trafficStats.getTotalRxBytes();
            long txBytes = trafficStats.getTotalTxBytes();
            long mobileRxBytes = trafficStats.getMobileRxBytes();
            long mobileTxBytes = trafficStats.getMobileTxBytes();
            long nowMillis = System.currentTimeMillis();

            String rxStats = "0";
            String txStats = "0";
            String mobileRxStats = "0";
            String mobileTxStats = "0";

            // An unsupported total receive counter throws into the catch. The catch returns an
            // empty map rather than zeros and leaves the baseline unchanged.
            if (rxBytes == TrafficStats.UNSUPPORTED) {
                throw new Exception("This devices does not support TrafficSource");
            }

            // If last values exist (not first time) and are no older than the longest update
            // interval that the settings offer (10 s), with a second to spare
            if (lastTimeMillis > 0 && (nowMillis - lastTimeMillis) / 1000F < 11) {
                // Example: 2,000,000 received bytes last time and 2,500,000 now, 2000 ms apart,
                // gives an interval of 2.0 s and a rate of "250000".
                float interval = (nowMillis - lastTimeMillis) / 1000F;
                rxStats = String.valueOf(Math.round((rxBytes - lastRxBytes) / interval));
                txStats = String.valueOf(Math.round((txBytes - lastTxBytes) / interval));
                mobileRxStats = String.valueOf(Math.round((mobileRxBytes - lastMobileRxBytes) / interval));
                mobileTxStats = String.valueOf(Math.round((mobileTxBytes - lastMobileTxBytes) / interval));
            }

            trafficInfo.put("received_bytes", rxStats);
            trafficInfo.put("transmitted_bytes", txStats);
            trafficInfo.put("mobile_received_bytes", mobileRxStats);
            trafficInfo.put("mobile_transmitted_bytes", mobileTxStats);

            // The baseline is updated only after a successful read, so the next call measures from
            // this one.
            lastRxBytes = rxBytes;
            lastTxBytes = txBytes;
            lastMobileRxBytes = mobileRxBytes;
            lastMobileTxBytes = mobileTxBytes;
            lastTimeMillis = nowMillis;

            return trafficInfo;
        } catch (Exception e) {
            return stats;
        }
    }
}
