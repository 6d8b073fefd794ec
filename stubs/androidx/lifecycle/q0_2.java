package androidx.lifecycle;

import android.view.View;
import kotlinx.coroutines.CoroutineScope;

/**
 * Thin library-name class: lifecycle top-level functions that the release build merged into one
 * class (ViewModelKt, LifecycleOwnerKt, ViewTreeLifecycleOwner). Each member is one call of the real function.
 */
public final class q0_2 {
    private q0_2() {
    }

    /** ViewModel.viewModelScope */
    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** LifecycleOwner.lifecycleScope */
    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** View.setViewTreeLifecycleOwner */
    public static void j(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }
}
