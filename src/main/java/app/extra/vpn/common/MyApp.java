/*
 * Application class that sets a static instance of itself, starts the Google Mobile Ads SDK and
 * starts OneSignal push with settings read from the app's manifest meta-data. A PresenterInjector
 * is offered through the Lazy field component, built from a new AppModule, this application and
 * null. onCreate assigns instance first, so getInstance returns null until onCreate has run. All
 * OneSignal setup runs in a fixed order: log levels, then a builder installed as OneSignal's init
 * builder, then meta-data lookup and init.
 */
package app.extra.vpn.common;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;

import com.onesignal.OneSignal;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import app.di.presenter.PresenterInjector;
import app.di.presenter.PresenterInjectorImpl;
import app.vpn.core.common.di.module.AppModule;
import com.utils.Extensions;
import android.content.pm.PackageManager;

public final class MyApp extends Application {
    public static final MyApp getInstance() {
        return instance;
    }

    public static MyApp instance;
    /**
     * The factory is wrapped in a Kotlin Lazy and runs when its value is requested, not when the
     * field is set.
     */
    public final Lazy<PresenterInjector> component = Extensions.lazy(new Function0<PresenterInjector>() {
        @Override
        public PresenterInjector invoke() {
            return new PresenterInjectorImpl(new AppModule(), MyApp.this, null);
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the SDKs start, so anything reached from their setup can already call
        // getInstance.
        instance = this;
        MobileAds.initialize(this);
        // OneSignal: log levels, then the init builder
        OneSignal.logCatLevel = OneSignal.LOG_LEVEL.VERBOSE;
        OneSignal.visualLogLevel = OneSignal.LOG_LEVEL.NONE;
        OneSignal.Builder builder = new OneSignal.Builder(this, null);
        builder.mDisplayOptionCarryOver = false;
        builder.mDisplayOption = OneSignal.OSInFocusDisplayOption.Notification;
        builder.mUnsubscribeWhenNotificationsAreDisabled = true;
        // If the builder already installed asked for its display option to carry over, that option
        // replaces Notification on the new builder.
        OneSignal.Builder previous = OneSignal.mInitBuilder;
        if (previous.mDisplayOptionCarryOver) {
            builder.mDisplayOption = previous.mDisplayOption;
        }
        // Installing the builder here matters because init below reads its opened and received
        // handlers back from mInitBuilder.
        OneSignal.mInitBuilder = builder;
        // The context is taken out of the builder and the field cleared before it is used for the
        // meta-data lookup.
        Context ctx = builder.mContext;
        builder.mContext = null;
        try {
            // GET_META_DATA asks for the manifest meta-data; metaData may be null, which throws here
            // and is caught below.
            Bundle metaData = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String senderId = metaData.getString("onesignal_google_project_number");
            // Values longer than four characters lose their first four, so a nine-character value
            // keeps its last five; shorter values pass through unchanged.
            if (senderId != null && senderId.length() > 4) {
                senderId = senderId.substring(4);
            }
            String onesignalAppId = metaData.getString("onesignal_app_id");
            OneSignal.init(ctx, senderId, onesignalAppId, OneSignal.mInitBuilder.mNotificationOpenedHandler, OneSignal.mInitBuilder.mNotificationReceivedHandler);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
