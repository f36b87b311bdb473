package app.data.purchase;

import timber.log.Timber;
import io.reactivex.functions.Action;

/**
 * Completion action that only logs that a write succeeded.
 */
public final class SuccessLogAction implements Action {
    /**
     * It holds no state, so one shared instance serves every subscription.
     */
    public static final SuccessLogAction instance = new SuccessLogAction();

    @Override
    public void run() {
        Timber.d("sync successfully");
    }
}
