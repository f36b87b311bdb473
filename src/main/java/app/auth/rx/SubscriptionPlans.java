/*
 * Holds GOLD_PLAN_IDS, a fixed list of two plan identifiers built once when the class loads.
 */
package app.auth.rx;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SubscriptionPlans {
    public static final SubscriptionPlans INSTANCE = null;

    public static final List<String> GOLD_PLAN_IDS = CollectionsKt.listOf(new String[]{"gold_monthly", "gold_yearly"});
}
