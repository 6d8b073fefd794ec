package app.vm.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The built-in screen presets, in the order of their labels (ScreenSettingsUtil.getPresetLabelRes maps
 * ordinals 0 to 13). The code holds no sizes: each preset's size and density are the ones its label
 * names (720p and 1080p phones, 19.5:9 and 20:9 phones, 1.5K and 2K phones, a flip and folds open, a
 * fold's cover screen, 7" and 10" tablets, 2.5K and 2.8K tablets), with densities from ScreenSpec's list.
 */
public enum DeviceGroup {
    PHONE_720("phone_720", DeviceFormFactor.COMMON, new ScreenSpec(720, 1280, 320)),
    PHONE_1080("phone_1080", DeviceFormFactor.COMMON, new ScreenSpec(1080, 1920, 480)),
    PHONE_19_5("phone_19_5", DeviceFormFactor.CANDYBAR, new ScreenSpec(1080, 2340, 420)),
    PHONE_20_9("phone_20_9", DeviceFormFactor.CANDYBAR, new ScreenSpec(1080, 2400, 420)),
    PHONE_1_5K("phone_1_5k", DeviceFormFactor.CANDYBAR, new ScreenSpec(1220, 2712, 480)),
    PHONE_2K("phone_2k", DeviceFormFactor.CANDYBAR, new ScreenSpec(1440, 3200, 560)),
    FLIP_OPEN("flip_open", DeviceFormFactor.FLIP, new ScreenSpec(1080, 2640, 420)),
    FOLD_OPEN("fold_open", DeviceFormFactor.FOLD, new ScreenSpec(1812, 2176, 420)),
    FOLD_COVER("fold_cover", DeviceFormFactor.FOLD, new ScreenSpec(904, 2316, 420)),
    WIDE_FOLD_OPEN("wide_fold_open", DeviceFormFactor.WIDE_FOLD, new ScreenSpec(1840, 2208, 420)),
    TABLET_7("tablet_7", DeviceFormFactor.TABLET, new ScreenSpec(600, 1024, 160)),
    TABLET_10("tablet_10", DeviceFormFactor.TABLET, new ScreenSpec(800, 1280, 160)),
    TABLET_2_5K("tablet_2_5k", DeviceFormFactor.TABLET, new ScreenSpec(1600, 2560, 320)),
    TABLET_2_8K("tablet_2_8k", DeviceFormFactor.TABLET, new ScreenSpec(1800, 2880, 320));

    /** What the callers reach the static lists through. */
    public static final Object Companion = new Object();

    public static final EnumEntries all = EnumEntriesKt.enumEntries(values());
    public static final List<DeviceGroup> entries = all;

    /** The presets listed first (form factor COMMON). */
    public static final ArrayList presets = byFormFactor(DeviceFormFactor.COMMON);
    public static final ArrayList primary = byFormFactor(DeviceFormFactor.COMMON);

    /** The other form factors, each with its own group of presets behind "more". */
    public static final ArrayList formFactors = new ArrayList();

    static {
        for (DeviceFormFactor formFactor : DeviceFormFactor.values()) {
            if (formFactor != DeviceFormFactor.COMMON && !byFormFactor(formFactor).isEmpty()) {
                formFactors.add(formFactor);
            }
        }
    }

    /** The key stored for a built-in screen ("builtin:" + id). */
    public final String id;
    /** The constant's name, as the list keys read it. */
    public final String name;
    public final DeviceFormFactor formFactor;
    public final ScreenSpec spec;

    DeviceGroup(String id, DeviceFormFactor formFactor, ScreenSpec spec) {
        this.id = id;
        this.name = name();
        this.formFactor = formFactor;
        this.spec = spec;
    }

    /** The preset's screen, as the Kotlin readers name it. */
    public ScreenSpec getParams() {
        return spec;
    }

    /** The preset's screen, as the metadata store compares it with a stored one. */
    public ScreenSpec getScreen() {
        return spec;
    }

    /** The screen setting that picks this preset, as the metadata store reads a built-in one back. */
    public SolvoZaSetting screenSetting() {
        return new SolvoZaSetting(new Builtin(this), spec);
    }

    private static ArrayList byFormFactor(DeviceFormFactor formFactor) {
        ArrayList result = new ArrayList();
        for (DeviceGroup group : values()) {
            if (group.formFactor == formFactor) {
                result.add(group);
            }
        }
        return result;
    }
}
