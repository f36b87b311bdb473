// Stands in for Firestore's Source (where a read comes from).
package d.d.d.o;

public enum c0 { DEFAULT }
