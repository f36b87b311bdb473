package app.data.purchase;

/**
 * Completion action that only logs that a write succeeded.
 */
public final class SuccessLogAction implements e.c.r.a_2 {
    public static final SuccessLogAction instance = new SuccessLogAction();

    @Override
    public void run() {
        i.a.a_2.a("sync successfully");
    }
}
