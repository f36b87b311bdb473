/*
 * Marker interface with no methods; implementers have nothing to provide.
 */
package app.extra.vpn.listener;

public interface Callback {
}
