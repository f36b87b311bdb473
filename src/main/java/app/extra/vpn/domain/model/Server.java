/*
 * Value type for one server read from Firestore. Companion.fromFirebase builds it from a document,
 * and equals and hashCode compare all four fields, so two reads of the same document are equal.
 */
package app.extra.vpn.domain.model;

import java.util.Objects;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldPath;

/**
 * A VPN server as stored in the "Servers" collection; equal when all its values are equal.
 */
public final class Server {
    public static final Companion Companion = new Companion();

    public final String country;
    public final String countryCode;
    public final String state;
    public final Boolean premium;

    public Server(String country, String countryCode, String state, Boolean premium) {
        this.country = country;
        this.countryCode = countryCode;
        this.state = state;
        this.premium = premium;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getState() {
        return state;
    }

    public Boolean getPremium() {
        return premium;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false. Objects.equals lets
        // matching null fields count as equal.
        if (!(other instanceof Server)) {
            return false;
        }
        Server server = (Server) other;
        return Objects.equals(country, server.country) && Objects.equals(countryCode, server.countryCode)
                && Objects.equals(state, server.state) && Objects.equals(premium, server.premium);
    }

    @Override
    public int hashCode() {
        return Objects.hash(country, countryCode, state, premium);
    }

    @Override
    public String toString() {
        return "Server(country=" + country + ", countryCode=" + countryCode + ", state=" + state + ", premium=" + premium + ")";
    }

    public static final class Companion {
        public Server fromFirebase(DocumentSnapshot document) {
            // premium is read untyped, so a missing field or a value that is not a Boolean becomes
            // null. The three text fields are cast instead, and they throw ClassCastException if
            // stored as another type.
            Object premium = field(document, "premium");
            return new Server((String) field(document, "country"), (String) field(document, "countryCode"),
                    (String) field(document, "state"), premium instanceof Boolean ? (Boolean) premium : null);
        }

        static Object field(DocumentSnapshot document, String name) {
            // The name is taken as a dot-separated path, so "a.b" reads the nested field b of map
            // a. A missing field returns null.
            return document.get(FieldPath.fromDotSeparatedPath(name), DocumentSnapshot.ServerTimestampBehavior.DEFAULT);
        }
    }
}
