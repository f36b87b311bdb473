/*
 * Empty interface that declares no methods, so implementing it requires nothing.
 */
package app.extra.vpn.listener;

public interface Tracker {
}
