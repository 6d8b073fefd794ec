/*
 * Keeps the step label, the resumed value and a SettingsViewModel slot L$0 for
 * SettingsViewModel.saveScreen; t records the value, flags the resumption and calls saveScreen
 * again with itself.
 */
package synotix;

public final class SaveScreenContinuation extends qa.c_2 {
    public SettingsViewModel L$0;
    public Object result;
    public int label;
    public final SettingsViewModel this$0;

    public SaveScreenContinuation(SettingsViewModel settingsViewModel, qa.c_2 continuation) {
        super(continuation);
        this.this$0 = settingsViewModel;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveScreen(this);
    }
}
