// Stands in for Firestore's FieldValue: a = FieldValue.delete(), which removes the field it is written to.
package d.d.d.o;

public final class k {
    public static final k a = new k();
}
