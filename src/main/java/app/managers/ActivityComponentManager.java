package app.managers;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentProvider;
import app.di.AppComponent;
import app.di.KeepRules;
import app.di.ScopeHolder;

/**
 * Builds and keeps the component of one activity (the part Hilt's ActivityComponentManager plays).
 * The activity component is a {@link KeepRules} over the application's {@link AppComponent} and a
 * {@link ScopeHolder} that outlives configuration changes, kept in the activity's view-model store.
 */
public final class ActivityComponentManager implements GeneratedComponentProvider {
    public final Activity activity;
    public final Object lock = new Object();
    public volatile Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    RetainedScope retained = retainedScope();
                    component = new KeepRules(retained.scope.root, retained.scope);
                }
            }
        }
        return component;
    }

    /** Holder of the creation extras that the activity fills while it is invalid. */
    public final SavedStateHandleHolder getSavedStateHandleHolder() {
        return retainedScope().savedStateHolder;
    }

    public final RetainedScope retainedScope() {
        Application application = activity.getApplication();
        if (!(application instanceof GeneratedComponentProvider)) {
            throw new IllegalStateException("Injected activities need an application that provides the component: "
                    + application.getClass());
        }
        AppComponent root = (AppComponent) ((GeneratedComponentProvider) application).generatedComponent();
        if (!(activity instanceof ComponentActivity)) {
            throw new IllegalStateException("Injected activities must be ComponentActivity: " + activity.getClass());
        }
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new RetainedScope(new ScopeHolder(root));
            }
        };
        return new ViewModelProvider(((ComponentActivity) activity).getViewModelStore(), factory).get(RetainedScope.class);
    }

    /** Keeps the activity-retained scope across configuration changes. */
    public static final class RetainedScope extends ViewModel {
        public final ScopeHolder scope;
        public final SavedStateHandleHolder savedStateHolder = new SavedStateHandleHolder();

        public RetainedScope(ScopeHolder scope) {
            this.scope = scope;
        }
    }
}
