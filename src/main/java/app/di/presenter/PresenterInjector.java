/*
 * Declares one injection method per screen. Each takes the screen's fragment, or for the main
 * screen a presenter factory, and fills in that target's presenter field. BaseFragment.onCreate
 * passes the application's injector to each subclass's inject hook, so an override can call the
 * matching method here.
 */
package app.di.presenter;

import app.vpn.core.screens.auth.AuthFragment;
import app.auth.forgotpassword.ForgotPasswordFragment;
import app.extra.vpn.presentation.home.ui.ConnectFragment;
import app.extra.vpn.ui.main.ads.MainPresenterFactory;
import app.extra.vpn.ui.policy.PrivatePolicyFragment;
import app.vpn.core.screens.password.ChangePasswordFragment;
import app.vpn.core.screens.premium.PremiumFragment;
import app.vpn.core.screens.profile.EditProfileFragment;
import app.extra.vpn.ui.servers.ServerListFragment;
import app.extra.vpn.ui.servers.tab.ServerListTabFragment;
import app.splash.SplashFragment;

public interface PresenterInjector {
    void injectAuth(AuthFragment authFragment);

    void injectChangePassword(ChangePasswordFragment changePasswordFragment);

    void injectEditProfile(EditProfileFragment editProfileFragment);
    void injectPrivatePolicy(PrivatePolicyFragment privatePolicyFragment);

    void injectForgotPassword(ForgotPasswordFragment forgotPasswordFragment);

    void injectHome(ConnectFragment connectFragment);

    /**
     * Unlike the others, this target is MainPresenterFactory, not a fragment;
     * PresenterInjectorImpl sets the presenter on that factory object.
     */
    void injectMain(MainPresenterFactory mainPresenterFactory);

    void injectPremium(PremiumFragment premiumFragment);

    void injectServerList(ServerListFragment serverListFragment);

    void injectSplash(SplashFragment splashFragment);

    void injectTab(ServerListTabFragment tabFragment);

}
