// Stands in for Firestore's ListenerRegistration; a read here delivers once, so there is nothing to remove.
package com.google.firebase.firestore;

public final class ListenerRegistration {
}
