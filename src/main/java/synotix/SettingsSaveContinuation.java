/*
 * Saves SettingsViewModel.performSave progress across suspensions: the label plus the view model,
 * a StoredState, two booleans and an int. t records the resumed value, flags the resumption and
 * re-enters the static performSave with both booleans false.
 */
package synotix;

public final class SettingsSaveContinuation extends qa.c_2 {
    public int label;
    public SettingsViewModel L$0;
    public StoredState L$1;
    public boolean Z$0;
    public boolean Z$1;
    public int I$0;
    public Object result;
    public final SettingsViewModel this$0;

    public SettingsSaveContinuation(SettingsViewModel settingsViewModel,
            qa.c_2 continuation) {
        super(continuation);
        this.this$0 = settingsViewModel;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return SettingsViewModel.performSave(this.this$0, false, false, this);
    }
}
