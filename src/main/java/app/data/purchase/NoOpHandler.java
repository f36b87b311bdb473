/*
 * Empty implementation of Provider that adds no members of its own.
 */
package app.data.purchase;

import app.extra.vpn.listener.Provider;

public final class NoOpHandler implements Provider {
}
