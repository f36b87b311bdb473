/*
 * Value object pairing a Server with a change flag, with equals, hashCode and toString all based
 * on both fields. Two events are equal when their servers match by Intrinsics.areEqual, which
 * treats two nulls as equal, and their flags are the same.
 */
package app.vpn.event;

import app.extra.vpn.domain.model.Server;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ServerEvent {

    public final Server value;

    public final boolean change;

    public ServerEvent(Server server, boolean change, DefaultConstructorMarker marker) {
        value = server;
        this.change = change;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ServerEvent) {
                ServerEvent other = (ServerEvent) object;
                if (Intrinsics.areEqual(value, other.value)) {
                    if (change == other.change) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Server server = value;
        // For a server hash h, the result is h*31 + 1 when change is true and h*31 when it is
        // false. A null server counts as 0, so (null, true) hashes to 1.
        int result = (server != null ? server.hashCode() : 0) * 31;
        boolean changed = change;
        if (changed) {
            changed = true;
        }
        return result + (changed ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ServerEvent(value=");
        sb.append(value);
        sb.append(", change=");
        sb.append(change);
        sb.append(")");
        return sb.toString();
    }
}
