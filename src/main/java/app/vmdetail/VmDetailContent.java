/*
 * Content lambda for the detail page. It wraps the settings sheet built by SettingsSheetContent
 * from the draft and settings view model, and caches an edit toggle. It then passes both, with the
 * stored state and callbacks, to VmSupportUtils.DetailContent. The toggle is a kind 0
 * ToggleAction, so calling it runs a StateCallback on editingState only if editing was true when
 * the toggle was cached.
 */
package app.vmdetail;

import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import androidx.compose.foundation.ScrollState;

import settingsui.SettingsSheetContent;

import synotix.SettingsViewModel;
import synotix.SynoTixUiState;

public final class VmDetailContent implements ya.e_2 {
    public final int vmId;
    public final VmDetailUiState uiState;
    public final SynoTixUiState draft;
    public final ya.c_2 onEvent;
    public final ya.c_2 onIntent;
    public final boolean editing;
    public final androidx.compose.runtime.MutableState editingState;
    public final ScrollState scrollState;
    public final SettingsViewModel settingsViewModel;

    public VmDetailContent(int vmId, VmDetailUiState uiState, SynoTixUiState draft, ya.c_2 onEvent,
            ya.c_2 onIntent, boolean editing, androidx.compose.runtime.MutableState editingState, ScrollState scrollState,
            SettingsViewModel settingsViewModel) {
        this.vmId = vmId;
        this.uiState = uiState;
        this.draft = draft;
        this.onEvent = onEvent;
        this.onIntent = onIntent;
        this.editing = editing;
        this.editingState = editingState;
        this.scrollState = scrollState;
        this.settingsViewModel = settingsViewModel;
    }

    @Override
    public final Object n(Object o, Object o1) {
        v0.f0_2 composer = (v0.f0_2) o;
        // A value of 2 in the low two bits of the second argument (e.g. 2 but not 3) lets the body
        // be skipped when composer.B() also holds.
        if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
            composer.T();
        } else {
            SettingsViewModel settingsViewModel = this.settingsViewModel;
            SynoTixUiState draft = this.draft;
            f1.g_2 sheetContent = f1.m_2.d(1464371551, new SettingsSheetContent(draft, 9, settingsViewModel),
                    composer);
            composer.Z(815122751);
            boolean editing = this.editing;
            boolean editingChanged = composer.g(editing);
            androidx.compose.runtime.MutableState editingState = this.editingState;
            boolean invalid = editingChanged | composer.f(editingState);
            Object cached = composer.N();
            // The toggle is rebuilt when the composer reports editing or editingState as changed,
            // or when the slot holds v0.j_2.a. Otherwise the cached toggle keeps the editing value
            // it was made with.
            if (invalid || cached == v0.j_2.a) {
                cached = new ToggleAction(editing, editingState);
                composer.k0(cached);
            }
            ya.a_2 onToggle = (ya.a_2) cached;
            composer.p(false);
            ScrollState scrollState = this.scrollState;
            VmSupportUtils.DetailContent(vmId, uiState, draft, onEvent, onIntent, sheetContent, onToggle, scrollState,
                    composer, 196608);
        }
        return ka.r_2.a;
    }
}
