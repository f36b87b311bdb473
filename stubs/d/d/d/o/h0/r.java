// Stands in for Firestore's snapshot listen options holder (a_2: the three include/wait flags).
package d.d.d.o.h0;

public final class r {
    public static final class a_2 {
        public boolean a, b, c;
    }
}
