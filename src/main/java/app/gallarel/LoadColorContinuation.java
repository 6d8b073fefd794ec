package app.gallarel;

import kotlin.jvm.functions.Function1;

/**
 * A click that sends one event without a value to onEvent, by kind: 0, the file conflict dialog dismissed (the
 * transfer awaiting confirmation is discarded, SaveContinuation); 9 and 14 to 17, the screen settings card's events
 * (ScreenSettingsEvents); 10 to 13, the screen editor's onSave, onDelete, onDismiss and onShowErrors (ScreenSettingsUtil
 * hands them to ScreenEditorDialog in that order), as synotix.SettingsViewModel handles them.
 */
public final class LoadColorContinuation implements ya.a_2 {
    public final int kind;
    public final Function1 onEvent;

    public LoadColorContinuation(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public Object a() {
        Object event;
        switch (kind) {
            case 0:
                event = SaveContinuation.INSTANCE;
                break;
            case 9:
                event = ToggleScreenCard.INSTANCE;
                break;
            case 10:
                event = synotix.SaveResolution.INSTANCE;
                break;
            case 11:
                event = synotix.DeleteResolution.INSTANCE;
                break;
            case 12:
                event = synotix.CloseResolutionEditor.INSTANCE;
                break;
            case 13:
                event = synotix.ClearEditorBusy.INSTANCE;
                break;
            case 14:
                event = OpenOrientationSheet.INSTANCE;
                break;
            case 15:
                event = OpenRefreshRateDialog.INSTANCE;
                break;
            case 16:
                event = CloseOrientationSheet.INSTANCE;
                break;
            case 17:
                event = CloseRefreshRateDialog.INSTANCE;
                break;
            default:
                throw new IllegalStateException("LoadColorContinuation kind " + kind);
        }
        return onEvent.invoke(event);
    }
}
