package app.extra.vpn.ui.premium;

import app.ui.base.BaseView;

/**
 * The premium screen: the two plans' prices, the owned plan and whether one is owned.
 */
public interface PremiumView extends BaseView {
    /**
     * percent is shown in the first plan's description.
     */
    void showPrices(String price1, String price2, int percent);

    /**
     * index picks the plan row; with isPurchased false no plan counts as owned.
     */
    void selectItem(int index, boolean isPurchased);

    void setPurchased(boolean isPurchased);
}
