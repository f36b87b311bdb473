/*
 * Connects to Play Billing, reads the gold subscription plans and keeps the owned subscription in
 * step with the signed-in user's document. Once connected, it asks for the plan details. refresh
 * reads the owned subscriptions, acknowledges them and tells itemListener whether one exists, and
 * buy builds and launches the purchase flow. onPurchasesUpdated is Billing's callback for purchase
 * changes: it writes or deletes the user's purchase field, syncs it and refreshes. Every Rx
 * subscription started here goes into one CompositeDisposable.
 */
package app.data.purchase;

import android.app.Activity;
import android.content.Context;

import app.auth.rx.SubscriptionPlans;
import app.auth.rx.SyncType;
import app.extra.vpn.domain.model.User;
import app.extra.vpn.listener.Callback;
import app.extra.vpn.listener.ItemListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.core.common.base.rx.SchedulerTransformer;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import timber.log.Timber;
import com.google.firebase.firestore.FieldValue;

/**
 * Play Billing for the premium screen: the gold plans, the owned subscription and buying one.
 */
public final class BillingRepository implements Callback, PurchasesUpdatedListener {
    public Context appContext;
    public TrafficSync userRepository;
    public BillingClient playStoreBillingClient;
    public ItemListener itemListener;
    /**
     * The subscriptions read by the last refresh.
     */
    public List<Purchase> purchaseResult = Collections.emptyList();
    /**
     * Holds the subscriptions started by refresh, buy and the purchase save, so one dispose call
     * stops them all.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public static BillingClient getBillingClient(BillingRepository repository) {
        return repository.playStoreBillingClient;
    }

    /**
     * Response code 0 is BillingResponseCode.OK, and on any other code no plan details are asked
     * for. The details go to a PurchasesListener built on this repository. The disconnect callback
     * is empty, so getting the plans again after a disconnect takes another call to this method.
     */
    public final void connectToPlayBillingService() {
        playStoreBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    SkuDetailsParams params = SkuDetailsParams.newBuilder()
                            .setSkusList(SubscriptionPlans.GOLD_PLAN_IDS)
                            .setType("subs")
                            .build();
                    playStoreBillingClient.querySkuDetailsAsync(params, new PurchasesListener(BillingRepository.this));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Acknowledges the first unacknowledged subscription and reports the first one to the listener.
     */
    public final void refresh() {
        disposables.add(Observable.fromCallable(new SubscriptionsCallable<>(this))
                .flatMap(new Function<Object, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(Object purchases) {
                        // Stored before acknowledging, so purchaseResult holds the list that was
                        // read even if acknowledging then fails.
                        purchaseResult = (List<Purchase>) purchases;
                        return Observable.create(new AcknowledgePurchaseEmitter<>(BillingRepository.this, purchaseResult));
                    }
                })
                .compose(SchedulerTransformer.INSTANCE)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) {
                        List<Purchase> purchases = (List<Purchase>) result;
                        // Only the first subscription is reported. For an empty list the listener
                        // gets onStateChanged(null, false), otherwise (first, true). With no
                        // listener set, the result is dropped.
                        Purchase purchase = purchases.isEmpty() ? null : purchases.get(0);
                        if (itemListener != null) {
                            itemListener.onStateChanged(purchase, purchase != null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.e(throwable);
                    }
                }));
    }

    /**
     * Launches the purchase flow; oldDetails is the owned plan, or null when none is owned.
     */
    public final void buy(final Activity activity, SkuDetails details, SkuDetails oldDetails) {
        disposables.add(Observable.fromCallable(new PurchaseFlowCallable<>(this, details, oldDetails))
                .compose(SchedulerTransformer.INSTANCE)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object builder) {
                        // The callable returns a builder, which is built here, and the flow is
                        // launched with the activity captured when buy was called.
                        playStoreBillingClient.launchBillingFlow(activity, ((BillingFlowParams.Builder) builder).build());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.e(throwable);
                    }
                }));
    }

    /**
     * Stores a completed purchase in the user's document, or removes it when there is none.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Any code other than OK, such as a cancelled purchase, leaves the stored purchase and the
        // owned state as they are.
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        User user = User.Companion.getDraft();
        // A null or empty list counts as no purchase, and of several purchases only the first is
        // stored.
        Purchase purchase = purchases == null || purchases.isEmpty() ? null : purchases.get(0);
        // With a purchase, Gson parses its JSON into the type from UpdateDataTypeToken, and the
        // result is written as the "purchase" field. Without one, FieldValue.delete() removes that
        // field from the user's document.
        Callable save = purchase != null
                ? new UserSaveCallable<>(user, Collections.singletonMap("purchase",
                        new Gson().fromJson(purchase.a, new UpdateDataTypeToken().getType())), purchase)
                : new UserUpdateCallable<>(user, Collections.singletonMap("purchase", FieldValue.delete()));
        disposables.add(Observable.fromCallable(save)
                .compose(SchedulerTransformer.INSTANCE)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object saved) {
                        // Whatever the save emits is passed on as a list to the PURCHASE sync.
                        TrafficSync.sync(userRepository, SyncType.PURCHASE, (List) saved, 0L, 0L, 12);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.e(throwable);
                    }
                }));
        // Starts at once, beside the save rather than after it, so the re-read does not wait for
        // the write.
        refresh();
    }
}
