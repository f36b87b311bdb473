/*
 * Pushes per-user data to Firestore according to a SyncType. The first kind writes a login time
 * and device info, the second writes or removes the purchase field, and the third adds traffic
 * counts to a stored total. The first two go through a UserRemoteWriter keyed by the user id from
 * AppSettings. Traffic goes through initSyncTraffic, which pairs a document read with a
 * TrafficUpdater merge.
 */
package app.data.purchase;

import android.content.Context;

import app.auth.rx.AppSettings;
import app.auth.rx.SyncType;
import app.domain.repository.UserRepository;
import app.extra.vpn.presentation.auth.LogErrorFunction;
import app.extra.vpn.listener.Tracker;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import com.utils.Extensions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirestoreMultiDbComponent;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;

public final class TrafficSync implements Tracker, UserRepository {
    /**
     * Must be assigned before a sync of the first kind (ordinal 0), which reads it for device
     * info.
     */
    public Context contextApp;

    /**
     * Takes an explicit instance because it is static; which optional arguments apply is decided
     * by mask rather than by overloads.
     */
    public static void sync(TrafficSync trafficSync, SyncType syncType, List list, long upload, long download, int mask) {
        d.b.a.a.h_2 purchase = null;
        // Bits of mask mark arguments left at their defaults.
        List purchases;
        // Bit 2 drops the list, bit 4 zeroes upload and bit 8 zeroes download; for example, mask
        // 12 with upload 50 and download 70 sends 0 and 0.
        if ((mask & 2) != 0) {
            purchases = null;
        } else {
            purchases = list;
        }
        long downloadDelta = 0L;
        long uploadDelta = (mask & 4) != 0 ? 0L : upload;
        if ((mask & 8) == 0) {
            downloadDelta = download;
        }
        String userId = (String) AppSettings.userId.getValue();
        UserRemoteWriter remoteWriter = new UserRemoteWriter(userId);
        // Insertion order is kept, so for ordinal 0 lastLogin precedes deviceInfo in the written
        // map.
        HashMap<String, Object> fields = new LinkedHashMap<>();
        int ordinal = syncType.ordinal();
        Object value;
        String key;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // An ordinal above 2 returns without writing anything.
                    return;
                }
                // Traffic goes to the "anonymous" collection under the user id, with a
                // subscription started immediately; success and errors are only logged.
                Completable completable = trafficSync.initSyncTraffic("anonymous", userId, uploadDelta, downloadDelta);
                SuccessLogAction successLogAction = SuccessLogAction.instance;
                LogErrorFunction errorLogger = LogErrorFunction.instance;
                Intrinsics.checkNotNullExpressionValue(completable.subscribe(successLogAction, new FunctionConsumer(errorLogger)), "initSyncTraffic(Firebase…            }, Timber::e)");
                return;
            }
            if (purchases != null) {
                purchase = (d.b.a.a.h_2) CollectionsKt.firstOrNull(purchases);
            }
            // With no purchase, whether from a missing, dropped or empty list, the field is
            // written as a Firestore delete marker, so the stored purchase is removed.
            if (purchase == null) {
                value = FieldValue.delete();
                Intrinsics.checkNotNullExpressionValue(value, "FieldValue.delete()");
            } else {
                // Field a of the first purchase is parsed as JSON into a map through Gson; only
                // that first element is used.
                Object parsed = new Gson().fromJson(purchase.a, new UpdateDataTypeToken().getType());
                Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(\n       …ype\n                    )");
                value = (Map) parsed;
            }
            key = "purchase";
        } else {
            Calendar now = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(now, "Calendar.getInstance()");
            fields.put("lastLogin", Extensions.format(now));
            Context context = trafficSync.contextApp;
            if (context == null) {
                // Throws instead of continuing, so an unset context fails loudly before anything
                // is written.
                Intrinsics.throwUninitializedPropertyAccessException("contextApp");
                throw null;
            }
            value = AppSettings.collectDeviceInfo(context);
            key = "deviceInfo";
        }
        // Both branches that reach here write exactly one more key, plus lastLogin for ordinal 0,
        // in a single write call.
        fields.put(key, value);
        remoteWriter.write(fields);
    }

    // Adds the given traffic to the totals stored in the document.
    public final Completable initSyncTraffic(String collection, String documentId, long upload, long download) {
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
        firebaseApp.checkNotDeleted();
        FirestoreMultiDbComponent component = firebaseApp.componentRuntime.get(FirestoreMultiDbComponent.class);
        Preconditions.checkNotNull(component, "Firestore component is not present.");
        FirebaseFirestore firestore;
        // The lookup and the creation run under one lock, so concurrent callers share a single
        // default Firestore instance; the first caller creates it and caches it under "(default)".
        synchronized (component) {
            firestore = component.instances.get("(default)");
            if (firestore == null) {
                firestore = FirebaseFirestore.newInstance(component.context, component.app, component.authProvider, "(default)", component, component.metadataProvider);
                component.instances.put("(default)", firestore);
            }
        }
        Intrinsics.checkNotNullExpressionValue(firestore, "FirebaseFirestore.getInstance()");
        DocumentReference firestoreDocument = firestore.collection(collection).document(documentId);
        Intrinsics.checkNotNullExpressionValue(firestoreDocument, "Firebase.firestore\n     \u2026    .document(documentId)");
        // Nothing is read or written until the returned Completable is subscribed.
        Observable<DocumentSnapshot> snapshots = Extensions.readDocument(firestoreDocument);
        TrafficUpdater mapper = new TrafficUpdater<>(upload, download, collection, documentId);
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        // Each emitted snapshot is mapped to a merge Completable; with delayErrors false, the
        // first failure ends the whole stream.
        ObservableFlatMapCompletableCompletable observable = new ObservableFlatMapCompletableCompletable(snapshots, mapper, false);
        Intrinsics.checkNotNullExpressionValue(observable, "Firebase.firestore\n     \u2026ge(traffic)\n            }");
        return observable;
    }
}
