package app.auth.rx;

import d.d.d.o.y;

import f.i.b.h_2;

/**
 * Source emitting the value of the provider's task once, then completing.
 */
public final class CachedTokenSource<T> implements e.c.j<y> {

    public final d.d.d.o.b_2 provider;

    public CachedTokenSource(d.d.d.o.b_2 provider) {
        this.provider = provider;
    }

    @Override
    public final void a(e.c.i_2<y> emitter) {
        h_2.e(emitter, "emitter");
        d.d.b.a.l.h_2<y> resultTask = provider.a();
        h_2.d(resultTask, "this.get()");
        // Success emits the result; failure becomes an error.
        c.v.t.d(resultTask, emitter);
    }
}
