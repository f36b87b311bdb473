/*
 * Loading and error callbacks that every view type used with BaseFragment must provide.
 */
package app.ui.base;

public interface BaseView {
    void showLoading(boolean isLoading);

    void onError(Throwable throwable);
}
