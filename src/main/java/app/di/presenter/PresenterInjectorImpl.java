/*
 * Builds each screen's presenter by hand and stores it in the target's presenter field, wiring
 * repositories as it goes. Nothing is cached: every call makes new objects, so two injections of
 * the same screen get separate presenters and separate TrafficSync instances. Context comes from
 * getApplicationContext, which needs both the module and the application given to the constructor.
 * createRepository and the billing setup both depend on it. Screens whose presenters need no
 * context or repository never touch either.
 */
package app.di.presenter;

import app.extra.vpn.presentation.auth.AuthPresenter;
import app.extra.vpn.presentation.auth.ForgotPasswordPresenter;
import app.extra.vpn.presentation.home.HomePresenter;
import app.extra.vpn.presentation.main.MainPresenter;
import app.extra.vpn.presentation.other.policy.PrivatePolicyPresenter;
import app.extra.vpn.presentation.password.ChangePasswordPresenter;
import app.extra.vpn.presentation.premium.PremiumPresenter;
import app.extra.vpn.presentation.profile.EditProfilePresenter;
import app.extra.vpn.presentation.servers.ServerListPresenter;
import app.extra.vpn.presentation.servers.tab.TabPresenter;
import app.extra.vpn.presentation.splash.SplashPresenter;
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

import android.app.Application;
import android.content.Context;

import app.data.purchase.BillingRepository;
import app.data.purchase.NoOpCallback;
import app.data.purchase.NoOpHandler;
import app.data.purchase.TrafficSync;

import app.vpn.core.common.di.module.AppModule;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterInjectorImpl implements PresenterInjector {

    /**
     * Must be non-null for any injection that needs a context: getApplicationContext throws a
     * NullPointerException when it is null.
     */
    public final AppModule appModule;
    public final Application application;

    /**
     * Neither argument is checked here, so a null module or application only surfaces on the first
     * getApplicationContext call.
     */
    public PresenterInjectorImpl(AppModule applicationModule, Application application, PresenterInjectorBuilder builder) {
        this.application = application;
        this.appModule = applicationModule;
    }

    /**
     * Returns a new TrafficSync on every call, with contextApp set to the application context, so
     * callers never share an instance through this method.
     */
    public final TrafficSync createRepository() {
        TrafficSync repository = new TrafficSync();
        repository.contextApp = getApplicationContext();
        return repository;
    }

    /**
     * Checks the module first, then the application, then the context it returns. A null module
     * throws a NullPointerException; a null application or a null context fails the Kotlin
     * intrinsic null checks.
     */
    public final Context getApplicationContext() {
        AppModule applicationModule = this.appModule;
        Application app = this.application;
        if (applicationModule == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(app, "application");
        Context applicationContext = app.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
        return applicationContext;
    }

    @Override
    public void injectMain(MainPresenterFactory mainPresenterFactory) {
        // The main presenter gets a NoOpCallback as vpnRepository and a fresh TrafficSync as
        // userRepository, and is then stored on the factory rather than on a fragment.
        MainPresenter presenter = new MainPresenter();
        presenter.vpnRepository = new NoOpCallback();
        presenter.userRepository = createRepository();
        mainPresenterFactory.presenter = presenter;
    }

    @Override
    public void injectEditProfile(EditProfileFragment editProfileFragment) {
        EditProfilePresenter presenter = new EditProfilePresenter();
        presenter.userRepository = createRepository();
        getApplicationContext();
        createRepository();
        presenter.contextApp = getApplicationContext();
        editProfileFragment.presenter = presenter;
    }

    @Override
    public void injectServerList(ServerListFragment serverListFragment) {
        // The server list presenter depends only on a NoOpHandler and no context is read, so this
        // injection still works when the module is null.
        ServerListPresenter serverListPresenter = new ServerListPresenter();
        serverListPresenter.serverRepository = new NoOpHandler();
        serverListFragment.presenter = serverListPresenter;
    }

    @Override
    public void injectHome(ConnectFragment connectFragment) {
        // The home presenter needs both the application context and a TrafficSync; the TrafficSync
        // from createRepository also carries the application context.
        HomePresenter presenter = new HomePresenter();
        presenter.appContext = getApplicationContext();
        presenter.userRepository = createRepository();
        connectFragment.presenter = presenter;
    }

    @Override
    public void injectSplash(SplashFragment splashFragment) {
        // The splash, private policy and tab presenters are created with no dependencies, so these
        // three injections never touch the module or the application.
        splashFragment.presenter = new SplashPresenter();
    }

    @Override
    public void injectPremium(PremiumFragment premiumFragment) {
        PremiumPresenter presenter = new PremiumPresenter();
        getApplicationContext();
        // The billing repository receives the application context and its own fresh TrafficSync,
        // and it is the only dependency the premium presenter is given.
        BillingRepository billingRepository = new BillingRepository();
        billingRepository.appContext = getApplicationContext();
        billingRepository.userRepository = createRepository();
        presenter.billingRepository = billingRepository;
        premiumFragment.presenter = presenter;
    }

    @Override
    public void injectAuth(AuthFragment authFragment) {
        AuthPresenter presenter = new AuthPresenter();
        // The auth, change-password and forgot-password presenters each take only a fresh
        // TrafficSync as userRepository.
        presenter.userRepository = createRepository();
        authFragment.presenter = presenter;
    }

    @Override
    public void injectChangePassword(ChangePasswordFragment changePasswordFragment) {
        ChangePasswordPresenter presenter = new ChangePasswordPresenter();
        presenter.userRepository = createRepository();
        changePasswordFragment.presenter = presenter;
    }

    @Override
    public void injectPrivatePolicy(PrivatePolicyFragment privatePolicyFragment) {
        privatePolicyFragment.presenter = new PrivatePolicyPresenter();
    }

    @Override
    public void injectTab(ServerListTabFragment tabFragment) {
        tabFragment.presenter = new TabPresenter();
    }

    @Override
    public void injectForgotPassword(ForgotPasswordFragment forgotPasswordFragment) {
        ForgotPasswordPresenter presenter = new ForgotPasswordPresenter();
        presenter.userRepository = createRepository();
        forgotPasswordFragment.presenter = presenter;
    }

}
