// Stands in for the Play services Task (com.google.android.gms.tasks.Task).
package d.d.b.a.l;

import java.util.concurrent.Executor;

public abstract class h_2<T> {
    /** isSuccessful */
    public abstract boolean k();

    /** getException */
    public abstract Exception g();

    /** getResult */
    public abstract T h();

    /** getResult(Class): a failure of that type is thrown as it is */
    public abstract <X extends Throwable> T i(Class<X> type);

    /** addOnCompleteListener(executor, listener) */
    public abstract h_2<T> b(Executor executor, d_2 listener);
}
