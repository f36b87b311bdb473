package app.auth.rx;

/**
 * What TrafficSync.sync writes, in the order it reads them: login time and device, the purchase,
 * the traffic totals.
 */
public enum SyncType {
    /**
     * Sign-in sends this with no purchase and zero traffic.
     */
    LOGIN,
    PURCHASE,
    TRAFFIC
}
