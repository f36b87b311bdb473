package app.auth.rx;

import d.e.k1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bridges a task to a single-value emitter emitting true then completing, or an error.
 */
public final class BooleanTaskListener<TResult> implements d.d.b.a.l.d_2 {


    public final e.c.i_2 emitter;

    public BooleanTaskListener(e.c.i_2 emitter) {

        this.emitter = emitter;
    }

    @Override
    public final void a(d.d.b.a.l.h_2 task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.k()) {
            // Each emission is skipped if the emitter is no longer active, so a disposed
            // subscriber gets nothing.
            e.c.i_2 active = k1.d(emitter);
            if (active != null)
                ((e.c.s.e.b.b_2.a_2) active).d(Boolean.TRUE);
            e.c.i_2 stillActive = k1.d(emitter);
            if (stillActive != null) {
                ((e.c.s.e.b.b_2.a_2) stillActive).b();
            }
        } else {
            e.c.i_2 active = k1.d(emitter);
            if (active != null) {
                Throwable throwable = task.g();
                // A missing task exception is replaced by a generic one.
                if (throwable == null)
                    throwable = new Throwable("Something error...");
                ((e.c.s.e.b.b_2.a_2) active).c(throwable);
            }
        }
    }
}
