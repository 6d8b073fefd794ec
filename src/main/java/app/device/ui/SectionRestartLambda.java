package app.device.ui;

/**
 * Restart lambda of the device-info sections: recomposes the section it was made in with the same
 * state, event callback and modifier. The kind names the section and the exit it was made at
 * (each section has an early return when there is no device info, and a normal end): 1 and 2
 * GpuSection, 3 and 4 CarrierSection, 5 and 6 LanguageSection, 7 and 8 ModelSection, 9 and 10
 * CountrySection, 11 and 0 NetworkSection.
 */
public final class SectionRestartLambda implements ya.e_2 {
    public final DeviceInfoUiState state;
    public final ya.c_2 onEvent;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int kind;

    public SectionRestartLambda(DeviceInfoUiState state, ya.c_2 onEvent, androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override // ya.e_2
    public final Object n(Object composer, Object force) {
        ((Number) force).intValue();
        v0.f0_2 c = (v0.f0_2) composer;
        int changedBits = v0.p_2.L(this.changed | 1);
        switch (this.kind) {
            case 1:
            case 2:
                DeviceInfoComposablesKt.GpuSection(this.state, this.onEvent, this.modifier, c, changedBits);
                break;
            case 3:
            case 4:
                DeviceInfoComposablesKt.CarrierSection(this.state, this.onEvent, this.modifier, c, changedBits);
                break;
            case 5:
            case 6:
                DeviceInfoComposablesKt.LanguageSection(this.state, this.onEvent, this.modifier, c, changedBits);
                break;
            case 7:
            case 8:
                DeviceInfoComposablesKt.ModelSection(this.state, this.onEvent, this.modifier, c, changedBits);
                break;
            case 9:
            case 10:
                DeviceInfoComposablesKt.CountrySection(this.state, this.onEvent, this.modifier, c, changedBits);
                break;
            default:
                DeviceInfoComposablesKt.NetworkSection(this.state, this.onEvent, this.modifier, c, changedBits);
                break;
        }
        return ka.r_2.a;
    }
}
