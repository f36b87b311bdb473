// Stands in for Firestore's ListenerRegistration; a read here delivers once, so there is nothing to remove.
package d.d.d.o;

public final class s {
}
