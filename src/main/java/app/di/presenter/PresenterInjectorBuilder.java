package app.di.presenter;

/**
 * Builder type of the presenter injector; the injector takes it as a parameter only.
 */
public final class PresenterInjectorBuilder {
}
