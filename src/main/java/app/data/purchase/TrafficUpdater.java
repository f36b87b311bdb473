/*
 * Maps a Firestore document snapshot to a Completable that merges new traffic totals into that
 * document. It reads the stored upload and download counters, adds the deltas given at
 * construction and writes the sums with an update time. Used by TrafficSync as the mapper in a
 * flat-map over document reads.
 */
package app.data.purchase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import timber.log.Timber;
import io.reactivex.functions.Function;
import com.utils.Extensions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirestoreMultiDbComponent;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldPath;

public final class TrafficUpdater<T, R> implements Function {
    public final String collection;
    public final String documentId;
    public final long download;
    /**
     * Deltas added on each apply; collection and documentId name the document the result is
     * written to.
     */
    public final long upload;

    public TrafficUpdater(long upload, long download, String collection, String documentId) {
        this.upload = upload;
        this.download = download;
        this.collection = collection;
        this.documentId = documentId;
    }

    @Override // Function
    public Object apply(Object obj) {
        DocumentSnapshot snapshot = (DocumentSnapshot) obj;
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        // Server timestamps use the default behavior; a missing or non-map traffic field is
        // treated as absent.
        Object traffic = snapshot.get(FieldPath.fromDotSeparatedPath("traffic"), DocumentSnapshot.ServerTimestampBehavior.DEFAULT);
        Map map = (Map) (!(traffic instanceof Map) ? null : traffic);
        Object uploadValue = map != null ? map.get("upload") : null;
        // Only Long values count, so a stored value of any other type restarts from 0; for
        // example, stored upload 100 with no download gives previousUpload 100 and
        // previousDownload 0.
        if (!(uploadValue instanceof Long)) {
            uploadValue = null;
        }
        Long storedUpload = (Long) uploadValue;
        long previousDownload = 0;
        long previousUpload = storedUpload != null ? storedUpload.longValue() : 0;
        Object downloadValue = map != null ? map.get("download") : null;
        if (!(downloadValue instanceof Long)) {
            downloadValue = null;
        }
        Long storedDownload = (Long) downloadValue;
        if (storedDownload != null) {
            previousDownload = storedDownload.longValue();
        }
        // Continuing the example with deltas upload 5 and download 7, the sums are 105 and 7; long
        // addition wraps silently on overflow.
        long totalUpload = previousUpload + this.upload;
        long totalDownload = previousDownload + this.download;
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("upload", totalUpload);
        pairs[1] = new Pair("download", totalDownload);
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "Calendar.getInstance()");
        // The update time is the current local time formatted by Extensions.format, the same
        // helper used for lastLogin in TrafficSync.
        pairs[2] = new Pair("updateAt", Extensions.format(instance));
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        // Sized for the three pairs so filling it does not trigger a resize.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(3));
        Intrinsics.checkNotNullParameter(pairs, "$this$toMap");
        Intrinsics.checkNotNullParameter(linkedHashMap, "destination");
        MapsKt.putAll(linkedHashMap, pairs);
        // Written with a merge, so other keys of the stored traffic map are kept.
        Map update = MapsKt.mapOf(new Pair("traffic", linkedHashMap));
        Timber.d("syncTraffic: " + update);
        // Same locked get-or-create of the default Firestore instance as in
        // TrafficSync.initSyncTraffic.
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
        firebaseApp.checkNotDeleted();
        FirestoreMultiDbComponent component = firebaseApp.componentRuntime.get(FirestoreMultiDbComponent.class);
        Preconditions.checkNotNull(component, "Firestore component is not present.");
        FirebaseFirestore firestore;
        synchronized (component) {
            firestore = component.instances.get("(default)");
            if (firestore == null) {
                firestore = FirebaseFirestore.newInstance(component.context, component.app, component.authProvider, "(default)", component, component.metadataProvider);
                component.instances.put("(default)", firestore);
            }
        }
        Intrinsics.checkNotNullExpressionValue(firestore, "FirebaseFirestore.getInstance()");
        DocumentReference firestoreDocument = firestore.collection(this.collection).document(this.documentId);
        Intrinsics.checkNotNullExpressionValue(firestoreDocument, "Firebase.firestore\n     \u2026    .document(documentId)");
        // The merge targets the document the snapshot came from, identified by the stored
        // collection and id rather than by the snapshot itself.
        return Extensions.mergeDocument(firestoreDocument, update);
    }
}
