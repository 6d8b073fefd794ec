// The release build's name for lifecycle's default ViewModelProvider.Factory singleton
// (androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory), which io.sentry.hints.i_2 falls back on
// when the owner has no default factory of its own; instance is the library's own INSTANCE.
package app.lifecycle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;

public final class ViewModelFactory {
    private ViewModelFactory() {
    }

    public static final ViewModelProvider.Factory instance = DefaultViewModelProviderFactory.INSTANCE;
}
