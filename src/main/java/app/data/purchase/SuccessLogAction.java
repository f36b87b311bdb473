package app.data.purchase;

import timber.log.Timber;

/**
 * Completion action that only logs that a write succeeded.
 */
public final class SuccessLogAction implements e.c.r.a_2 {
    public static final SuccessLogAction instance = new SuccessLogAction();

    @Override
    public void run() {
        Timber.d("sync successfully");
    }
}
