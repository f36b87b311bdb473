package core.extensions;

import com.utils.Extensions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Extension helpers used by the screens; addTo is the one in Extensions.
 */
public final class ViewExtensions {
    /**
     * Adds and returns the same disposable, so calls can chain.
     */
    public static Disposable addTo(Disposable disposable, CompositeDisposable disposables) {
        return Extensions.addTo(disposable, disposables);
    }
}
