/*
 * Empty implementation of Holder that adds no members of its own.
 */
package app.data.purchase;

import app.extra.vpn.listener.Holder;

public final class NoOpCallback implements Holder {
}
