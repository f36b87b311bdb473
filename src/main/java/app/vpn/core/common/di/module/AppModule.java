package app.vpn.core.common.di.module;

/**
 * Application module handed to the presenter injector; it carries no state of its own.
 */
public class AppModule {
}
