package t4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import java.util.List;
import kotlin.Unit;

/**
 * The content of one dialog of t4's dialog host (renderDialogs): the destination's content with the entry's owners
 * provided; when it leaves the composition the entry leaves the dialogs to dispose and its transition completes.
 */
public final class k_2 implements ya.e_2 {
    private final NavBackStackEntry entry;
    private final DialogNavigator navigator;
    private final SaveableStateHolder saveableStateHolder;
    private final List<NavBackStackEntry> dialogsToDispose;
    private final DialogNavigator.Destination destination;

    public k_2(NavBackStackEntry entry, DialogNavigator navigator, SaveableStateHolder saveableStateHolder,
            List<NavBackStackEntry> dialogsToDispose, DialogNavigator.Destination destination) {
        this.entry = entry;
        this.navigator = navigator;
        this.saveableStateHolder = saveableStateHolder;
        this.dialogsToDispose = dialogsToDispose;
        this.destination = destination;
    }

    @Override
    public Object n(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        EffectsKt.DisposableEffect(entry, (kotlin.jvm.functions.Function1<androidx.compose.runtime.DisposableEffectScope, DisposableEffectResult>) scope -> () -> {
            dialogsToDispose.remove(entry);
            navigator.onTransitionComplete$navigation_compose_release(entry);
        }, composer, 0);
        NavBackStackEntryProviderKt.LocalOwnersProvider(entry, saveableStateHolder,
                (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (content, changed) -> {
                    destination.getContent$navigation_compose_release().invoke(entry, content, 0);
                    return Unit.INSTANCE;
                }, composer, 0);
        return Unit.INSTANCE;
    }
}
