package app.data.purchase;

/**
 * Adapts a one-argument function to a mapper, returning its result unchanged.
 */
public final class FunctionMapper implements e.c.r.c_2 {
    public final f.i.a.l function;

    public FunctionMapper(f.i.a.l function) {
        this.function = function;
    }

    @Override // e.c.r.c_2
    public final Object a(Object obj) {
        return this.function.b(obj);
    }
}
