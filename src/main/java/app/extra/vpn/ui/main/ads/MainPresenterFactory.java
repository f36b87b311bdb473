/*
 * Main screen fragment: a three-page pager (home, premium, profile) with nav buttons, a container
 * for screens pushed over it, and an ads banner. navigate adds pushed screens to this fragment's
 * child back stack. The event subscription made in onViewReady pops them on Screens.BACK and
 * reloads ads when the ads scheduler's tag arrives.
 */
package app.extra.vpn.ui.main.ads;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.di.presenter.PresenterInjector;
import app.extra.vpn.R;
import app.extra.vpn.common.base.BasePresenter;
import app.extra.vpn.core.navigation.Screens;
import app.extra.vpn.domain.model.AdsConfig;
import app.extra.vpn.presentation.home.ui.ConnectFragment;
import app.extra.vpn.presentation.main.MainPresenter;
import app.extra.vpn.ui.policy.PrivatePolicyFragment;
import app.ui.base.BaseFragment;
import app.vpn.core.screens.premium.PremiumFragment;
import app.vpn.core.screens.profile.EditProfileFragment;

import vpn.app.core.common.ads.AdsScheduler;
import com.utils.Extensions;

/** The main screen: home, premium and profile in a pager, with pushed screens over it. */
public final class MainPresenterFactory extends BaseFragment<MainAdsView, MainPresenter> implements MainAdsView {
    public MainPresenter presenter;

    /** Pushes a screen over the main screen that holds the caller; Screens.BACK pops it. */
    public static void navigate(Fragment caller, Fragment screen) {
        Fragment main = caller;
        // The caller must be nested inside a MainPresenterFactory, because the walk up the parents
        // stops only when it finds one.
        while (!(main instanceof MainPresenterFactory)) {
            main = main.getParentFragment();
        }
        // add, not replace, keeps the pager underneath, and addToBackStack is what lets
        // Screens.BACK pop the screen again.
        main.getChildFragmentManager().beginTransaction().add(R.id.mainContainer, screen).addToBackStack(null).commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void inject(PresenterInjector presenterInjector) {
        presenterInjector.injectMain(this);
    }

    @Override
    public BasePresenter<MainAdsView> createPresenter() {
        return presenter;
    }

    @Override
    public MainAdsView provideView() {
        return this;
    }

    @Override
    public void initViews() {
        ViewPager pager = requireView().findViewById(R.id.mainPager);
        // With this behaviour only the shown page is resumed, and the others stay started.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new ConnectFragment() : position == 1 ? new PremiumFragment() : new EditProfileFragment();
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        int[] buttons = {R.id.btnNavHome, R.id.btnNavPremium, R.id.btnNavProfile};
        for (int i = 0; i < buttons.length; i++) {
            // A per-iteration copy, so each lambda keeps its own page index: button 0 shows home,
            // 1 premium and 2 profile.
            int page = i;
            requireView().findViewById(buttons[i]).setOnClickListener(v -> pager.setCurrentItem(page, false));
        }
        requireView().findViewById(R.id.btnPrivatePolicy).setOnClickListener(v -> navigate(this, new PrivatePolicyFragment()));
    }

    @Override
    public void onViewReady() {
        // Tied to the presenter's disposable, and errors from the event stream are passed to
        // LogErrorFunction.
        Extensions.addTo(Extensions.events.subscribe(this::onEvent, LogErrorFunction.INSTANCE::invoke), presenter.getDisposable());
        presenter.loadAds();
        AdsScheduler.schedule(requireContext());
    }

    private void onEvent(Object event) {
        if (event == Screens.BACK) {
            FragmentManager fragmentManager = getChildFragmentManager();
            // A pushed screen is popped first, and only when none is left does back act on the
            // pager.
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            } else {
                // Back goes to home first, and leaves the app from home.
                ViewPager pager = requireView().findViewById(R.id.mainPager);
                if (pager.getCurrentItem() != 0) {
                    pager.setCurrentItem(0, false);
                } else {
                    requireActivity().finish();
                }
            }
        } else if (AdsScheduler.workTag.equals(event)) {
            presenter.loadAds();
        }
    }

    @Override
    public void showAds(AdsConfig ads) {
        // GONE rather than INVISIBLE, so the hidden banner takes no space.
        requireView().findViewById(R.id.adsBanner).setVisibility(ads.showBanner ? View.VISIBLE : View.GONE);
    }
}
