package app.auth.rx;

import java.util.List;

public final class SubscriptionPlans {
    public static final SubscriptionPlans INSTANCE = null;

    /**
     * Product identifiers treated as the gold plans.
     */
    public static final List<String> GOLD_PLAN_IDS = f.h.a_2.a(new String[]{"gold_monthly", "gold_yearly"});
}
