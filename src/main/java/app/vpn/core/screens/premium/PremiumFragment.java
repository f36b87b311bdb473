/*
 * Shows two plan rows, fills in the prices and the discount from the presenter, and starts a
 * billing purchase when a row is tapped. The owned field links the calls: selectItem sets it from
 * the presenter's answer, and buy passes the owned plan's SkuDetails as the plan being replaced.
 * setPurchased shows the purchased label and clears the selection when nothing is owned. ROWS and
 * TITLES share indexes, so row i always gets title i.
 */
package app.vpn.core.screens.premium;

import android.view.View;

import app.data.purchase.BillingRepository;
import app.di.presenter.PresenterInjector;
import app.extra.vpn.R;
import app.extra.vpn.common.base.BasePresenter;
import app.extra.vpn.common.widget.SelectionItemView;
import app.extra.vpn.presentation.premium.PremiumPresenter;
import app.extra.vpn.ui.premium.PremiumView;
import app.ui.base.BaseFragment;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * The gold plans as two rows; tapping a row buys that plan, the owned one is shown as current.
 */
public final class PremiumFragment extends BaseFragment<PremiumView, PremiumPresenter> implements PremiumView {
    private static final int[] ROWS = {R.id.itemPlan1, R.id.itemPlan2};
    private static final int[] TITLES = {R.string.premium_plan1, R.string.premium_plan2};

    public PremiumPresenter presenter;
    /**
     * Index of the owned plan, or -1.
     */
    public int owned = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_premium;
    }

    @Override
    public void inject(PresenterInjector presenterInjector) {
        presenterInjector.injectPremium(this);
    }

    @Override
    public BasePresenter<PremiumView> createPresenter() {
        return presenter;
    }

    @Override
    public PremiumView provideView() {
        return this;
    }

    private SelectionItemView row(int index) {
        return (SelectionItemView) requireView().findViewById(ROWS[index]);
    }

    @Override
    public void initViews() {
        for (int i = 0; i < ROWS.length; i++) {
            final int index = i;
            row(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buy(index);
                }
            });
        }
        // Starts with no row selected and none owned, so every row is active until the presenter
        // reports a purchase.
        selectItem(-1, false);
    }

    public final void buy(int index) {
        List<? extends SkuDetails> details = presenter.skuDetails;
        // Taps before the SKU details are loaded, or beyond them, do nothing; for example, with
        // one detail loaded a tap on index 1 is ignored.
        if (index < details.size()) {
            ((BillingRepository) presenter.billingRepository).buy(requireActivity(), details.get(index),
                    owned >= 0 ? details.get(owned) : null);
        }
    }

    @Override
    public void showPrices(String price1, String price2, int percent) {
        row(0).setPrice(price1);
        row(1).setPrice(price2);
        // Only the first plan carries the percent line.
        row(0).setDescription(getString(R.string.premium_percent, percent));
    }

    @Override
    public void selectItem(int index, boolean isPurchased) {
        owned = isPurchased ? index : -1;
        for (int i = 0; i < ROWS.length; i++) {
            row(i).setSelected(i == index);
            row(i).activate(getString(TITLES[i]));
            // The owned row is deactivated after activate, so for example selectItem(1, true)
            // leaves row 1 selected and inactive and row 0 active.
            if (i == owned) {
                row(i).deactivate();
            }
        }
    }

    @Override
    public void setPurchased(boolean isPurchased) {
        requireView().findViewById(R.id.tvPurchased).setVisibility(isPurchased ? View.VISIBLE : View.GONE);
        if (!isPurchased) {
            selectItem(-1, false);
        }
    }
}
