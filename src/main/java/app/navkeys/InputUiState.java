package app.navkeys;

import app.vm.model.SystemAppearance;
import java.util.Set;

/** What the navigation keys entry of a VM screen shows: the system appearance, the offered features and its test tag. */
public final class InputUiState {
    public final SystemState systemState;
    public final Features features;
    public final TestTags testTags;
    public final boolean interactive;

    public InputUiState(SystemState systemState, Features features, TestTags testTags, boolean interactive) {
        this.systemState = systemState;
        this.features = features;
        this.testTags = testTags;
        this.interactive = interactive;
    }

    /** The VM's system settings. */
    public static final class SystemState {
        public final SystemAppearance appearance;

        public SystemState(SystemAppearance appearance) {
            this.appearance = appearance;
        }
    }

    /** The features (app.features.Feature) the screen offers. */
    public static final class Features {
        public final Set items;

        public Features(Set items) {
            this.items = items;
        }
    }

    /** The test tags of the entry. */
    public static final class TestTags {
        public final String navigationKeys;

        public TestTags(String navigationKeys) {
            this.navigationKeys = navigationKeys;
        }
    }
}
