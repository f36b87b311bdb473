/*
 * A server list screen that reads the Servers collection from Firestore and shows the result in a
 * two-tab pager. initViews builds the tab fragments, the pager and the tab styling. onViewReady
 * builds a query for status equal to true, ordered by premium, and subscribes to the mapped
 * stream. Results reach showServers through ServerListConsumer and failures reach onError through
 * ServerErrorConsumer, both via the presenter's view. showServers and showLoading repeat each call
 * on every tab, and view lookups go through a cache that is cleared when the view is destroyed.
 */
package app.extra.vpn.ui.servers;

import app.extra.vpn.R;
import app.ui.drawable.ViewIds;
import app.extra.vpn.common.base.BasePresenter;
import app.ui.base.BaseFragment;
import app.ui.base.BaseView;
import app.di.presenter.PresenterInjector;
import app.extra.vpn.core.dialog.MessageDialogFragment;
import app.extra.vpn.core.navigation.Screens;
import app.auth.rx.RemoteTokenSource;
import app.auth.rx.ServerStateFlowable;
import app.data.purchase.ServerListMapper;
import app.extra.vpn.domain.model.Server;
import app.extra.vpn.presentation.servers.ServerListPresenter;
import app.extra.vpn.ui.servers.tab.ServerListTabFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.core.FieldFilter;
import com.google.firebase.firestore.core.Filter;
import com.google.firebase.firestore.core.OrderBy;
import com.google.firebase.firestore.model.BasePath;
import com.google.firebase.firestore.util.Assert;
import com.google.firestore.v1.Value;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import com.utils.Extensions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirestoreMultiDbComponent;
import com.google.firebase.firestore.FirebaseFirestore;

public final class ServerListFragment extends BaseFragment<ServerListView, ServerListPresenter> implements ServerListView {

    /**
     * injectServerList fills this field inside inject, and createPresenter returns it unchanged,
     * so it is null until injection has run.
     */
    @Inject
    public ServerListPresenter presenter;

    /**
     * The tabs are stored in pager order, with all locations at 0 and recommended at 1, which
     * matches getPageTitle. initViews clears the list before refilling it, and the adapter reads
     * it directly.
     */
    public final List<ServerListTabFragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_server_list;
    }

    @Override
    public void initViews() {
        ((ImageButton) findCachedViewById(ViewIds.btnLeft)).setOnClickListener(this::onLeftClicked);

        // Each tab gets its own Bundle; the EXTRA_SCREEN value tells the tab which list it shows.
        // A recreated view starts the list again, so the pager keeps two tabs.
        fragments.clear();
        Bundle allLocationArgs = new Bundle();
        allLocationArgs.putString("EXTRA_SCREEN", "ALL_LOCATION");
        ServerListTabFragment allLocationFragment = new ServerListTabFragment();
        allLocationFragment.setArguments(allLocationArgs);
        fragments.add(allLocationFragment);
        Bundle recommendedArgs = new Bundle();
        recommendedArgs.putString("EXTRA_SCREEN", "RECOMMENDED");
        ServerListTabFragment recommendedFragment = new ServerListTabFragment();
        recommendedFragment.setArguments(recommendedArgs);
        fragments.add(recommendedFragment);

        ((ViewPager) findCachedViewById(ViewIds.viewPager)).setAdapter(new ServerPagerAdapter(getChildFragmentManager()));
        ((TabLayout) findCachedViewById(ViewIds.tabLayout)).setupWithViewPager((ViewPager) findCachedViewById(ViewIds.viewPager));

        // This runs after setupWithViewPager has created one tab per adapter page, so both tab
        // labels exist when they are styled.
        TabLayout tabLayout = (TabLayout) findCachedViewById(ViewIds.tabLayout);
        setLetterSpacing(tabLayout);
    }

    /**
     * The back button posts Screens.BACK through Extensions.post.
     */
    private void onLeftClicked(View view) {
        Extensions.post(this, Screens.BACK);
    }

    @Override
    public BasePresenter<ServerListView> createPresenter() {
        return presenter;
    }

    @Override
    public void inject(PresenterInjector appComponent) {
        appComponent.injectServerList(this);
    }

    @Override
    public ServerListView provideView() {
        return this;
    }

    // Loads the active servers from Firestore, ordered by the premium flag.
    @Override
    public void onViewReady() {
        // With no network the error is shown and no query or subscription is created, so the tabs
        // receive no servers from this call.
        if (!isNetworkConnected()) {
            showNetworkError();
            return;
        }
        ServerListPresenter presenter = this.presenter;
        // The default Firestore instance is looked up through the app's component runtime, and
        // each checkNotNull throws if the app or the component is missing.
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
        firebaseApp.checkNotDeleted();
        FirestoreMultiDbComponent component = firebaseApp.componentRuntime.get(FirestoreMultiDbComponent.class);
        Preconditions.checkNotNull(component, "Firestore component is not present.");
        FirebaseFirestore firestore;
        // The get-or-create step runs under the component's lock, so the first caller stores the
        // (default) instance and later or concurrent callers reuse it.
        synchronized (component) {
            firestore = component.instances.get("(default)");
            if (firestore == null) {
                firestore = FirebaseFirestore.newInstance(component.context, component.app, component.authProvider, "(default)", component, component.metadataProvider);
                component.instances.put("(default)", firestore);
            }
        }
        // The starting point is the Servers collection. Each step below builds a new core query
        // instead of changing this one.
        Query collection = firestore.collection("Servers");
        Boolean statusValue = Boolean.TRUE;
        FieldPath statusPath = FieldPath.fromDotSeparatedPath("status");
        Filter.Operator equal = Filter.Operator.EQUAL;
        Filter.Operator arrayContains = Filter.Operator.ARRAY_CONTAINS;
        Filter.Operator arrayContainsAny = Filter.Operator.ARRAY_CONTAINS_ANY;
        Filter.Operator notIn = Filter.Operator.NOT_IN;
        Filter.Operator in = Filter.Operator.IN;
        Preconditions.checkNotNull(statusPath, "Provided field path must not be null.");
        Preconditions.checkNotNull(equal, "Provided op must not be null.");
        // status is an ordinary field rather than the document key, so Boolean.TRUE goes through
        // the user-data reader. A key-field path would be parsed as a document id instead.
        Value value = statusPath.internalPath.isKeyField() ? collection.parseDocumentIdValue(statusValue) : collection.firestore.userDataReader.parseQueryValue(statusValue, false);
        FieldFilter filter = FieldFilter.create(statusPath.internalPath, equal, value);
        Filter.Operator operator = filter.operator;
        // An equality filter is not an inequality, so this block is skipped for status == true.
        // For an inequality it rejects a second inequality field or a mismatch with the first
        // orderBy field.
        if (filter.isInequality()) {
            com.google.firebase.firestore.model.FieldPath inequalityField = collection.query.getInequalityField();
            com.google.firebase.firestore.model.FieldPath filterField = filter.field;
            if (inequalityField != null && !inequalityField.equals(filterField)) {
                String message = String.format("All where filters other than whereEqualTo() must be on the same field. But you have filters on '%s' and '%s'",
                        inequalityField.canonicalString(), filterField.canonicalString());
                throw new IllegalArgumentException(message);
            }
            com.google.firebase.firestore.model.FieldPath firstOrderByField = collection.query.getFirstOrderByField();
            if (firstOrderByField != null) {
                collection.validateOrderByFieldMatchesInequality(firstOrderByField, filterField);
            }
        }
        com.google.firebase.firestore.core.Query baseQuery = collection.query;
        Filter.Operator notEqual = Filter.Operator.NOT_EQUAL;
        // The operator's ordinal picks the operators it cannot be combined with. Ordinal 3 and
        // ordinals 6 to 9 have fixed lists, and any other ordinal gets an empty list, so no
        // existing filter can conflict.
        int ordinal = operator.ordinal();
        List conflictingOperators;
        if (ordinal != 3) {
            switch (ordinal) {
                case 6:
                    conflictingOperators = Arrays.asList(new Filter.Operator[]{arrayContains, arrayContainsAny, notIn});
                    break;
                case 7:
                    conflictingOperators = Arrays.asList(new Filter.Operator[]{arrayContains, arrayContainsAny, in, notIn});
                    break;
                case 8:
                    conflictingOperators = Arrays.asList(new Filter.Operator[]{arrayContainsAny, in, notIn});
                    break;
                case 9:
                    conflictingOperators = Arrays.asList(new Filter.Operator[]{arrayContains, arrayContainsAny, in, notIn, notEqual});
                    break;
                default:
                    conflictingOperators = new ArrayList<>();
                    break;
            }
        } else {
            conflictingOperators = Arrays.asList(new Filter.Operator[]{notEqual, notIn});
        }
        // The loop walks the existing filters, skips any that are not field filters, and stops at
        // the first operator in the conflict list. If nothing matches, conflictingOperator ends up
        // null.
        Iterator<Filter> existingFilterIterator = baseQuery.filters.iterator();
        Filter.Operator conflictingOperator;
        while (true) {
            if (!existingFilterIterator.hasNext()) {
                conflictingOperator = null;
                break;
            }
            Filter existingFilter = existingFilterIterator.next();
            if (!(existingFilter instanceof FieldFilter)) {
                continue;
            }
            conflictingOperator = ((FieldFilter) existingFilter).operator;
            if (conflictingOperators.contains(conflictingOperator)) {
                break;
            }
        }
        // A match throws, and the message says either that the operator is repeated or which two
        // operators clash.
        if (conflictingOperator != null) {
            StringBuilder builder = new StringBuilder();
            if (conflictingOperator == operator) {
                String message = builder.append("Invalid Query. You cannot use more than one '").append(operator.text)
                        .append("' filter.").toString();
                throw new IllegalArgumentException(message);
            }
            String message = builder.append("Invalid Query. You cannot use '").append(operator.text)
                    .append("' filters with '").append(conflictingOperator.text).append("' filters.").toString();
            throw new IllegalArgumentException(message);
        }
        com.google.firebase.firestore.core.Query filterBase = collection.query;
        // No filter may be added to a single-document query, and the query may have at most one
        // inequality field, which must also be the first explicit sort field.
        Assert.hardAssert(!filterBase.isDocumentQuery(), "No filter is allowed for document query");
        com.google.firebase.firestore.model.FieldPath newInequalityField;
        if (filter.isInequality()) {
            newInequalityField = filter.field;
        } else {
            newInequalityField = null;
        }
        BasePath existingInequalityField = filterBase.getInequalityField();
        Assert.hardAssert(existingInequalityField == null || newInequalityField == null || existingInequalityField.equals(newInequalityField), "Query must only have one inequality field");
        Assert.hardAssert(filterBase.explicitSortOrder.isEmpty() || newInequalityField == null || filterBase.explicitSortOrder.get(0).field.equals(newInequalityField),
                "First orderBy must match inequality field");
        List existingFilters = filterBase.filters;
        // The filter list is copied before the new filter is added, so filterBase keeps its own
        // list, and every other property carries over unchanged.
        ArrayList newFilters = new ArrayList<>(existingFilters);
        newFilters.add(filter);
        com.google.firebase.firestore.core.Query filteredQuery = new com.google.firebase.firestore.core.Query(filterBase.path, filterBase.collectionGroup, newFilters, filterBase.explicitSortOrder, filterBase.limit, filterBase.limitType, filterBase.startAt, filterBase.endAt);
        FirebaseFirestore queryFirestore = collection.firestore;
        // throw null raises a NullPointerException when the query has no Firestore instance.
        if (queryFirestore == null) {
            throw null;
        }
        FieldPath premiumPath = FieldPath.fromDotSeparatedPath("premium");
        Preconditions.checkNotNull(premiumPath, "Provided field path must not be null.");
        com.google.firebase.firestore.model.FieldPath orderField = premiumPath.internalPath;
        // Ordering must be added before any start or end cursor, so a cursor that is already set
        // throws.
        if (filteredQuery.startAt != null) {
            throw new IllegalArgumentException("Invalid query. You must not call Query.startAt() or Query.startAfter() before calling Query.orderBy().");
        }
        if (filteredQuery.endAt != null) {
            throw new IllegalArgumentException("Invalid query. You must not call Query.endAt() or Query.endBefore() before calling Query.orderBy().");
        }
        com.google.firebase.firestore.model.FieldPath queryInequalityField = filteredQuery.getInequalityField();
        // When there is no orderBy yet and the query has an inequality field, ordering must start
        // on that field. The status equality filter has no inequality field, so this check passes.
        if (filteredQuery.getFirstOrderByField() == null && queryInequalityField != null && !orderField.equals(queryInequalityField)) {
            String fieldName = queryInequalityField.canonicalString();
            String message = String.format("Invalid query. You have an inequality where filter (whereLessThan(), whereGreaterThan(), etc.) on field '%s' and so you must also have '%s' as your first orderBy() field, but your first orderBy() is currently on field '%s' instead.",
                    fieldName, fieldName, orderField.canonicalString());
            throw new IllegalArgumentException(message);
        }
        OrderBy.Direction ascending = OrderBy.Direction.ASCENDING;
        OrderBy orderBy = new OrderBy(ascending, orderField);
        Assert.hardAssert(!filteredQuery.isDocumentQuery(), "No ordering is allowed for document query");
        // This assertion restates the same rule: with no explicit sort order, the first orderBy
        // may not be on a field other than the inequality field.
        if (filteredQuery.explicitSortOrder.isEmpty()) {
            BasePath firstInequalityField = filteredQuery.getInequalityField();
            if (firstInequalityField != null && !firstInequalityField.equals(orderBy.field)) {
                Assert.fail("First orderBy must match inequality field");
                throw null;
            }
        }
        List existingOrderBys = filteredQuery.explicitSortOrder;
        // The sort order is copied and premium ascending is appended, so filteredQuery's list
        // stays untouched.
        ArrayList newOrderBys = new ArrayList<>(existingOrderBys);
        newOrderBys.add(orderBy);
        com.google.firebase.firestore.core.Query orderedQuery = new com.google.firebase.firestore.core.Query(filteredQuery.path, filteredQuery.collectionGroup, filteredQuery.filters, newOrderBys, filteredQuery.limit, filteredQuery.limitType, filteredQuery.startAt, filteredQuery.endAt);
        Query query = new Query(orderedQuery, queryFirestore);
        // ServerListMapper turns each emission of this source into a server list.
        Observable snapshots = Observable.create(new RemoteTokenSource<>(query));
        Observable servers = snapshots.map(ServerListMapper.INSTANCE);
        BaseView view = presenter.view;
        // The stream is composed with the presenter's view. Successes then go to
        // ServerListConsumer and errors to ServerErrorConsumer, both bound to this presenter.
        Disposable disposable = servers.compose(new ServerStateFlowable<>(view)).subscribe(new ServerListConsumer<>(presenter), new ServerErrorConsumer<>(presenter));
        // The subscription is registered with the presenter's disposable through Extensions.addTo
        // instead of being kept in this fragment.
        Extensions.addTo(disposable, presenter.getDisposable());
    }

    @Override
    public void showLoading(boolean loading) {
        // Every tab gets the same loading flag.
        for (ServerListTabFragment serverListTabFragment : fragments) {
            serverListTabFragment.showLoading(loading);
        }
    }

    @Override
    public void showServers(List<Server> servers) {
        // Both tabs receive the same list, and this method does no per-tab filtering.
        for (ServerListTabFragment serverListTabFragment : fragments) {
            serverListTabFragment.showServers(servers);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // A null context means the fragment is not attached, so the error is dropped and no dialog
        // is shown.
        Context context = getContext();
        if (context != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            // This is the dialog's positive action: invoking it posts Screens.BACK, so confirming
            // the error leaves this screen.
            final class RetryAction extends Lambda<Unit> implements Function0<Unit> {
                RetryAction(Throwable error) {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    Extensions.post(ServerListFragment.this, Screens.BACK);
                    return Unit.INSTANCE;
                }

            }
            RetryAction retryAction = new RetryAction(throwable);
            String message = throwable.getLocalizedMessage();
            // getLocalizedMessage can return null, and in that case the fixed text is shown.
            if (message == null) {
                message = "Server error...";
            }
            MessageDialogFragment dialog = new MessageDialogFragment();
            String title = context.getString(R.string.alert_dialog_title);
            dialog.setTitle(title);
            dialog.positiveAction = retryAction;
            dialog.setMessage(message);
            String okText = context.getString(R.string.ok);
            dialog.setPositiveButtonText(okText);
            dialog.show(fragmentManager, "showMessage");
        }
    }

    @Override
    public void clearFindViewByIdCache() {
        if (viewCache != null) viewCache.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getActivity is null when the fragment is detached, and then the status bar colour is
        // left as it is.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Sets the colorPrimary color when this screen shows.
            Extensions.setStatusBarColor(activity, R.color.colorPrimary);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Leaving this screen sets the status bar back to colorNavBottomBackground, undoing
            // the colour set in onResume.
            Extensions.setStatusBarColor(activity, R.color.colorNavBottomBackground);
        }
    }

    private void setLetterSpacing(TabLayout tabLayout) {
        Iterable range;
        // The index range runs from 0 to tabCount - 1. With 2 tabs it yields 0 and 1, and with 0
        // tabs IntRange(0, -1) is empty. The MIN_VALUE branch keeps the subtraction from
        // overflowing.
        int tabCount = tabLayout.getTabCount();
        if (tabCount <= Integer.MIN_VALUE) {
            range = IntRange.Companion.getEMPTY();
        } else {
            range = new IntRange(0, tabCount - 1);
        }
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            TabLayout.Tab tab = tabLayout.getTabAt(((IntIterator) iterator).nextInt());
            LinearLayout tabView = tab != null ? tab.view : null;
            // The child at index 1 of each tab view is treated as the label, and a missing tab, a
            // missing child or a child that is not a TextView is skipped.
            View childAt = tabView != null ? tabView.getChildAt(1) : null;
            TextView textView = childAt instanceof TextView ? (TextView) childAt : null;
            if (textView != null) {
                // Letter spacing is measured in ems, so 0.12 adds 0.12 of the text size between
                // characters.
                textView.setLetterSpacing(0.12f);
            }
        }
    }

    /**
     * This maps view ids to the views found in the current hierarchy. It is created on the first
     * lookup and emptied when the view is destroyed.
     */
    public HashMap viewCache;

    public View findCachedViewById(int id) {
        // A cached view is returned directly. On a miss the id is searched under getView and the
        // result is stored, and before the view exists the method returns null without caching.
        if (viewCache == null) viewCache = new HashMap();

        View currView = (View) viewCache.get(id);
        if (currView == null) {
            View view = getView();
            if (view == null) return null;

            // A null result is stored too, but reading it back gives null again, so a missing id
            // is searched on every call.
            currView = view.findViewById(id);
            viewCache.put(id, currView);
        }
        return currView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps a later view hierarchy from receiving views that belong to the
        // destroyed one.
        if (viewCache != null) viewCache.clear();
    }

    // Pager adapter showing the server list tabs.
    public final class ServerPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        public ServerPagerAdapter(FragmentManager fm) {
            super(fm, 1);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager is given the very instances held in fragments, so the pages it creates are
            // the objects that showServers updates.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 gets the all-locations title and any other position gets the recommended
            // title. Without a context the title is null.
            if (position == 0) {
                Context context = ServerListFragment.this.getContext();
                return context != null ? context.getString(R.string.tab_all_location) : null;
            }
            Context context = ServerListFragment.this.getContext();
            return context != null ? context.getString(R.string.tab_recommended) : null;
        }
    }
}
