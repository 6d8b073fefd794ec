package app.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.components.GeneratedComponentProvider;

/**
 * Base of the injected activities (what Hilt generates as the Hilt_ activity). The subclass owns
 * its component manager and answers generatedComponent(); the short accessors are the forms in
 * which the injectors and the view-model lazies of the subclasses read it.
 */
public abstract class ActivityHost extends ComponentActivity implements GeneratedComponentProvider {

    /** The activity's component, read by the injectors. */
    public final Object b() {
        return generatedComponent();
    }

    /** Factory producer of the activity's view-model lazies. */
    public final ViewModelProvider.Factory c() {
        return getDefaultViewModelProviderFactory();
    }

    /** Creation-extras producer of the activity's view-model lazies. */
    public final CreationExtras d() {
        return getDefaultViewModelCreationExtras();
    }

    /** Store producer of the activity's view-model lazies. */
    public final ViewModelStore e() {
        return getViewModelStore();
    }
}
