// Stands in for Firestore's Source (where a read comes from).
package com.google.firebase.firestore;

/**
 * Only DEFAULT exists here; Firestore also offers SERVER and CACHE.
 */
public enum Source { DEFAULT }
