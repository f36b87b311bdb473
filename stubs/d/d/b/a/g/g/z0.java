// Stands in for the Firebase Auth out-of-band request types (only the password reset is used).
package d.d.b.a.g.g;

public enum z0 {
    PASSWORD_RESET(1);

    public final int b;

    z0(int b) {
        this.b = b;
    }
}
