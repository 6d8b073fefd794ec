/*
 * Builds the device info bottom sheet. DeviceInfoSheet opens SheetDefaults.ModalSheet for
 * state.activeSheet, SheetContent picks one section by the sheet type's ordinal, and each section
 * reads state.info and lays itself out through SectionCard. The model, GPU, country and carrier
 * sections hold their editable text in a FormFieldState from rememberFormFieldState and validate
 * it with DeviceInfoValidation each time their body runs. They show the save footer only in custom
 * mode. FormFields, FormField, OptionRow, CustomOption and SaveButton are the shared pieces for
 * those sections and their content lambdas. Most functions fold their arguments into a dirty bit
 * mask built from changed, may bypass their body when every slot reads unchanged, and store a
 * restart lambda that carries the incoming changed and defaults values.
 */
package app.device.ui;

import app.core.IconFactory;
import shared.ActionDispatcher;

import app.solvoza.ComposeContentLambda;

import app.floatwindow.UpdateStatusContent;

import com.galtator.gcb.R;

import app.ui.FieldDefaults;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import s0.w3_2;

import w.c2_2;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Compose UI for the device info sheets and their form sections.
 */
public abstract class DeviceInfoComposablesKt {

    /**
     * Saver handed to i1.m_2.c in rememberFormFieldState together with the remembered factory. It
     * is built from ActionDispatcher(29) and FormStateRestorer(29), and one instance serves every
     * form state created in this file.
     */
    public static final androidx.compose.runtime.saveable.Saver FORM_FIELD_SAVER = i1.m_2.b(new ActionDispatcher(29), new savers.FormStateRestorer(29));
    /**
     * Start inset of the form column in FormFields. It is the horizontal content inset plus an
     * option icon's size plus the gap after that icon, so the inputs sit further in than a plain
     * content edge.
     */
    public static final float FORM_START_PADDING = designsystem.Spacing.contentHorizontal + designsystem.Dimensions.optionIconSize
            + designsystem.Spacing.iconGap;
    /**
     * Top inset of the form column in FormFields, Spacing.small plus Spacing.extraSmall. The end
     * and bottom insets are chosen inside FormFields itself.
     */
    public static final float FORM_TOP_PADDING = designsystem.Spacing.small + designsystem.Spacing.extraSmall;

    /**
     * Carrier picker with a custom-entry form. It resolves the country for info.countryIso and
     * checks whether the current carrier's code appears among that country's carrier options. The
     * form starts in custom mode exactly when the code is absent, and is then prefilled with the
     * carrier's name and code. The validation result feeds both the save footer and the option
     * list, and the header shows UpdateStatusContent for info. When state.info is null it draws
     * nothing and only registers a restart lambda.
     */
    public static final void CarrierSection(DeviceInfoUiState state, ya.c_2 onEvent, androidx.compose.ui.Modifier modifier, v0.f0_2 composer,
            int changed) {
        composer.b0(1051737014);
        int dirty;
        // Each argument gets a slot in the dirty mask: 4 in its slot means changed and 2 means
        // unchanged. A slot is probed only when the caller left that slot's bits in changed at
        // zero. With changed = 0 and only state new, this yields 4 | 16 | 128 = 148.
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onEvent) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.f(modifier) ? 256 : 128) : dirty;
        // 0x93 keeps one bit from each of the three slots plus the low bit, and 146 = 2 | 16 | 128
        // means all three read unchanged. For 148 the masked value is 144, so the body runs. Only
        // an all-unchanged mask together with composer.B() returning true takes the composer.T()
        // branch.
        if ((dirtyAll & 0x93) == 146 && composer.B()) {
            composer.T();
        } else {
            device.profile.DeviceInfo info = state.info;
            // Without device info there is nothing to show. A restart lambda with index 3 is set
            // and the function returns, so the closing registration at the end is not reached.
            if (info == null) {
                v0.o1_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new SectionRestartLambda(state, onEvent, modifier, changed, 3);
                    return;
                }
                return;
            }
            device.profile.Carrier carrier = info.carrier;
            // findCountry may return null for an ISO code the catalog lacks. In that case la.u_2.a
            // is used as the option list.
            device.profile.CountryEntry country = DeviceInfoValidation.findCountry(state.catalog, info.countryIso);
            Object countryCarriers;
            if (country != null) {
                countryCarriers = country.carriers;
            } else {
                countryCarriers = null;
            }
            Object carriers = countryCarriers == null ? la.u_2.a : countryCarriers;
            Iterable iterable = (Iterable) carriers;
            boolean isCollection = iterable instanceof Collection;
            // whether the current carrier is one of the country's known carriers
            boolean listed = false;
            search: {
                // An empty Collection is rejected without creating an iterator. Otherwise the loop
                // walks the options until za.j_2.b returns true for an option's carrier code and
                // the current code, which sets listed. If the options run out first, the loop
                // breaks out of the labeled block with listed still false.
                if (!isCollection || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break search;
                        }
                    } while (!za.j_2.b(((device.CarrierOption) iterator.next()).carrier.code, carrier.code));
                    listed = true;
                }
            }
            // Custom mode is the negation of listed. Example: a carrier whose code is not among
            // the country's options gives custom = true, first = carrier.name and second =
            // carrier.code. A listed carrier gives custom = false with both values empty. The
            // third value is defaulted by bit 8 of defaults.
            FormFieldState field = rememberFormFieldState(!listed, listed ? "" : carrier.name, !listed ? carrier.code : "",
                    null, composer, 0, 8);
            // Validation uses the form's current first and second values rather than info.carrier,
            // so the issue follows the text as it is edited.
            device.profile.DeviceFormatRule issue = DeviceInfoValidation.validateCarrier(field.getFirst(), field.getSecond());
            // The changed value 0x36c00 fills SectionCard's footer (0xc00), header (0x6000) and
            // content (0x30000) slots, so SectionCard does not compare those lambdas itself.
            // dirtyAll >> 3 & 0x70 moves this function's modifier bits (0x180) into SectionCard's
            // modifier slot (0x30).
            SectionCard(la.c0_2.f0(R.string.core_ui_deviceinfo_field_carrier, composer), modifier, field.isCustom(),
                    ya.e_2.of(f1.m_2.d(-1969427688, new SaveActionContent(issue, field, onEvent, 0), composer)),
                    ya.e_2.of(f1.m_2.d(383361143, new UpdateStatusContent(onEvent, 7, info), composer)),
                    f1.m_2.d(455515206, new OptionListContent((List) carriers, field, issue, state, info, onEvent, 0), composer),
                    composer, dirtyAll >> 3 & 0x70 | 0x36c00, 0);
        }
        // Registers the restart lambda with the incoming changed value. The trailing integer
        // differs per call site: 3 for the early return above and 4 here.
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SectionRestartLambda(state, onEvent, modifier, changed, 4);
        }
    }

    /**
     * Country picker with a custom ISO-code form. The form starts in custom mode only when the
     * catalog has no entry for info.countryIso, and in that case its first value is that code. The
     * section has a save footer but no header. SectionBodyContent receives the state, the form,
     * the validation issue, info and the event sink. A null state.info draws nothing and only
     * registers a restart lambda.
     */
    public static final void CountrySection(DeviceInfoUiState state, ya.c_2 onEvent, androidx.compose.ui.Modifier modifier, v0.f0_2 composer,
            int changed) {
        composer.b0(2085002072);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onEvent) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.f(modifier) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.B()) {
            composer.T();
        } else {
            device.profile.DeviceInfo info = state.info;
            if (info == null) {
                v0.o1_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new SectionRestartLambda(state, onEvent, modifier, changed, 9);
                    return;
                }
                return;
            }
            String countryIso = info.countryIso;
            boolean known;
            if (DeviceInfoValidation.findCountry(state.catalog, countryIso) != null) {
                known = true;
            } else {
                known = false;
            }
            // changed 384 (0x180) makes both halves of the second-value check in
            // rememberFormFieldState false, so the null second value is never compared. defaults 8
            // turns the null third value into an empty string. Example: an ISO code missing from
            // the catalog gives custom = true and first = that code; a known code gives custom =
            // false and an empty first.
            FormFieldState field = rememberFormFieldState(!known, known ? "" : countryIso, null, null, composer, 384, 8);
            device.profile.DeviceFormatRule issue = DeviceInfoValidation.validateCountry(field.getFirst());
            // Passing null for header with defaults 16 takes SectionCard's header default. 0x30c00
            // fills only the footer and content slots, and the header slot is filled by the
            // default branch.
            SectionCard(la.c0_2.f0(R.string.core_ui_deviceinfo_field_country_title, composer), modifier, field.isCustom(),
                    ya.e_2.of(f1.m_2.d(-936162630, new SaveActionContent(issue, field, onEvent, 1), composer)), null,
                    f1.m_2.d(1488780264, new SectionBodyContent(state, field, issue, info, onEvent), composer), composer,
                    dirtyAll >> 3 & 0x70 | 0x30c00, 16);
        }
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SectionRestartLambda(state, onEvent, modifier, changed, 10);
        }
    }

    /**
     * Column of up to three labelled inputs bound to one FormFieldState, followed by an error
     * line. The first input always appears. The second appears only when secondLabel is non-null,
     * and the display-name input only when displayNameLabel is non-null (bit 0x40 of defaults
     * makes it null). Both keyboard types default to 1 through bits 0x10 and 0x20. Each input
     * writes back through its own remembered FormFieldUpdater, and a non-null issue adds its
     * message below the inputs.
     */
    public static final void FormFields(FormFieldState field, String firstLabel, String secondLabel,
            device.profile.DeviceFormatRule issue, int firstKeyboardType, int secondKeyboardType, String displayNameLabel,
            v0.f0_2 composer, int changed, int defaults) {
        composer.b0(1623783929);
        // field, firstLabel and issue are compared unconditionally, whatever changed holds for
        // their slots. Only secondLabel's comparison depends on changed.
        int dirty = (composer.f(field) ? 4 : 2) | changed | (composer.f(firstLabel) ? 32 : 16);
        int dirtyLabels = ((changed & 0x180) == 0 ? dirty | (composer.f(secondLabel) ? 256 : 128) : dirty)
                | (composer.f(issue) ? 2048 : 1024);
        // A defaulted argument has its slot forced to all ones (0x6000, 0x30000, 0x180000), so
        // that argument is never compared. The actual default value is assigned only inside the
        // body.
        int firstTypeDefault = defaults & 0x10;
        if (firstTypeDefault != 0) {
            dirtyLabels |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirtyLabels |= composer.d(firstKeyboardType) ? 16384 : 8192;
        }
        int secondTypeDefault = defaults & 0x20;
        if (secondTypeDefault != 0) {
            dirtyLabels |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirtyLabels |= composer.d(secondKeyboardType) ? 131072 : 65536;
        }
        int displayNameDefault = defaults & 0x40;
        int dirtyAll;
        String displayNameLabelValue;
        if (displayNameDefault != 0) {
            dirtyAll = dirtyLabels | 0x180000;
            displayNameLabelValue = displayNameLabel;
        } else {
            displayNameLabelValue = displayNameLabel;
            dirtyAll = dirtyLabels | (composer.f(displayNameLabel) ? 1048576 : 524288);
        }
        // 0x92493 samples one bit in each of seven slots plus the low bit. 599186 (0x92492) is the
        // all-unchanged pattern for field, both labels, issue, both keyboard types and the
        // display-name label.
        if ((0x92493 & dirtyAll) == 599186 && composer.B()) {
            composer.T();
        } else {
            // Defaults are applied only once the body runs, after the dirty mask is settled.
            if (firstTypeDefault != 0) {
                firstKeyboardType = 1;
            }
            if (secondTypeDefault != 0) {
                secondKeyboardType = 1;
            }
            if (displayNameDefault != 0) {
                displayNameLabelValue = null;
            }
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            // The form strip fills the width, takes the surfaceContainer colour, and is inset by
            // FORM_START_PADDING, FORM_TOP_PADDING, the content inset at the end and Spacing.small
            // at the bottom. The same Spacing.small value is also passed to w.i_2.g for the
            // measure policy.
            androidx.compose.ui.Modifier background = q.n_2.f(c2_2.e(base, 1.0F), designsystem.AppColors.current(composer).surfaceContainer,
                    s1.c0_2.b);
            float endPadding = designsystem.Spacing.contentHorizontal;
            float bottomPadding = designsystem.Spacing.small;
            androidx.compose.ui.Modifier padded = w.c_2.B(background, DeviceInfoComposablesKt.FORM_START_PADDING, FORM_TOP_PADDING, endPadding,
                    bottomPadding);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.u_2.a(w.i_2.g(bottomPadding), l1.b_2.Z, composer, 0);
            // Node set-up follows the same fixed sequence used in FormField and twice in
            // SectionCard. It takes the hash, local map and materialized modifier, then calls
            // composer.d0 and either composer.k with the factory or composer.n0, depending on
            // composer.S. The v0.p_2 calls then apply each value, and composer.p(true) at the end
            // of the body closes the node.
            int keyHash = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(padded, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(measurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(keyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            String first = field.getFirst();
            composer.Z(-1080847407);
            // fieldDirty == 4 means field was reported changed. In that case each remembered
            // FormFieldUpdater is rebuilt for the new field; otherwise the stored one read back by
            // composer.N() is reused. Each input gets its own updater, with index 0, 1 or 2.
            int fieldDirty = dirtyAll & 0xe;
            int firstChanged = fieldDirty == 4 ? 1 : 0;
            Object rememberedFirst = composer.N();
            Object empty = v0.j_2.a;
            if (firstChanged != 0 || rememberedFirst == empty) {
                rememberedFirst = new FormFieldUpdater(field, 0);
                composer.k0(rememberedFirst);
            }
            ya.c_2 onFirstChange = (ya.c_2) rememberedFirst;
            composer.p(false);
            int shifted = dirtyAll >> 3;
            // Flags for FormField: shifted & 0xe moves firstLabel's bits (0x30) into the label
            // slot, and 0xc00 fills the slot of the constant test tag. dirtyAll & 0xe000 passes
            // firstKeyboardType's slot straight through, because it already sits where FormField
            // keeps keyboardType. defaults 32 leaves the placeholder null.
            FormField(firstLabel, first, onFirstChange, "deviceinfo.form.first", firstKeyboardType, null, composer,
                    shifted & 0xe | 0xc00 | dirtyAll & 0xe000, 32);
            // Each optional input has its own group opened with composer.Z and closed with
            // composer.p(false). The pair runs even when the input itself is skipped.
            composer.Z(-1080845254);
            if (secondLabel != null) {
                String second = field.getSecond();
                composer.Z(-1080843406);
                int secondChanged = fieldDirty == 4 ? 1 : 0;
                Object rememberedSecond = composer.N();
                if (secondChanged != 0 || rememberedSecond == empty) {
                    rememberedSecond = new FormFieldUpdater(field, 1);
                    composer.k0(rememberedSecond);
                }
                ya.c_2 onSecondChange = (ya.c_2) rememberedSecond;
                composer.p(false);
                // Here dirtyAll >> 6 & 0xe takes secondLabel's slot (0x180). shifted & 0xe000
                // takes secondKeyboardType's slot, which moves from 0x30000 down to 0x6000.
                FormField(secondLabel, second, onSecondChange, "deviceinfo.form.second", secondKeyboardType, null, composer,
                        dirtyAll >> 6 & 0xe | 0xc00 | shifted & 0xe000, 32);
            }
            composer.p(false);
            composer.Z(-1080840908);
            if (displayNameLabelValue != null) {
                String displayName = (String) field.displayName.getValue();
                composer.Z(-1080839247);
                int displayNameChanged = fieldDirty == 4 ? 1 : 0;
                Object rememberedDisplayName = composer.N();
                if (displayNameChanged != 0 || rememberedDisplayName == empty) {
                    rememberedDisplayName = new FormFieldUpdater(field, 2);
                    composer.k0(rememberedDisplayName);
                }
                ya.c_2 onDisplayNameChange = (ya.c_2) rememberedDisplayName;
                composer.p(false);
                // The display-name input always uses keyboard type 1 and shows the optional-field
                // string as its placeholder. Its label bits come from slot 0x180000 shifted down
                // 18 places, and 0x6c00 fills the test tag and keyboard type slots.
                FormField(displayNameLabelValue, displayName, onDisplayNameChange, "deviceinfo.form.display_name", 1,
                        la.c0_2.f0(R.string.core_ui_deviceinfo_form_optional, composer), composer,
                        dirtyAll >> 18 & 0xe | 0x6c00, 0);
            }
            composer.p(false);
            composer.Z(-1080833733);
            // The message comes from the resource that IssueMessages.messageRes picks for this
            // issue. It is tagged deviceinfo.form.issue and drawn in bodySmall with the error
            // colour.
            if (issue != null) {
                String message = la.c0_2.f0(forms.IssueMessages.messageRes(issue), composer);
                androidx.compose.ui.Modifier issueModifier = m2.h0_2.w(base, "deviceinfo.form.issue");
                androidx.compose.ui.text.TextStyle style = designsystem.AppTypography.bodySmall;
                w3_2.b(message, issueModifier, designsystem.AppColors.current(composer).error, null, 0L, 0L, null, 0L, 0,
                        false, 0, 0, style, composer, 48, 0, 131064);
            }
            composer.p(false);
            composer.p(true);
        }
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // The restart lambda captures displayNameLabelValue, which the body may have set to
            // null for a defaulted label, along with the incoming changed and defaults.
            endRestartGroup.d = new FormFieldsRestartLambda(field, firstLabel, secondLabel, issue, firstKeyboardType,
                    secondKeyboardType, displayNameLabelValue, changed, defaults);
        }
    }

    /**
     * Option row that switches a form into custom mode. It is selected while field.isCustom()
     * holds, shows the edit icon and the custom title, and on click runs a CustomOptionClickAction
     * remembered for this field. testTag is never compared here, so its slot comes only from the
     * caller's changed bits.
     */
    public static final void CustomOption(FormFieldState field, String testTag, v0.f0_2 composer, int changed) {
        composer.b0(810545160);
        int dirty = (composer.f(field) ? 4 : 2) | changed;
        // Only field's slot is probed. 0x13 with 18 requires field to read unchanged (2) and
        // testTag's slot in changed to read 16.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            boolean custom = field.isCustom();
            composer.Z(975958930);
            composer.Z(-265222189);
            androidx.compose.ui.graphics.painter.Painter icon = IconFactory.vectorIcon(R.drawable.core_designsystem_ic_edit, composer, 54, false, false);
            String title = la.c0_2.f0(R.string.core_ui_deviceinfo_custom, composer);
            composer.Z(1093843435);
            // The click action is rebuilt only when field's slot reads 4 or nothing is stored yet.
            int fieldChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.N();
            if (fieldChanged != 0 || remembered == v0.j_2.a) {
                remembered = new actions.CustomOptionClickAction(9, field);
                composer.k0(remembered);
            }
            ya.a_2 onClick = (ya.a_2) remembered;
            composer.p(false);
            // 3072 (0xc00) fills OptionRow's testTag slot. defaults 240 (0xf0) leaves
            // tertiaryLabel null, tertiarySelected false, index 1 and enabled true.
            OptionRow(custom, icon, title, testTag, null, false, 0, false, onClick, composer, 3072, 240);
        }
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new shared.CustomOptionRestartLambda(field, testTag, changed, 19);
        }
    }

    /**
     * The Wi-Fi sheet of [key]: the host's SSID (app.ui.util.UiHelpers.wifiSsidSection, which asks for what reading it
     * needs) or the VM's IP address (WifiIpSheet).
     */
    public static final void sheetContent(DeviceInfoKey key, DeviceInfoUiState state, ya.c_2 onEvent,
            androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        // Both calls pass 0 as their changed value rather than this function's own changed.
        if (key == DeviceInfoKey.WIFI_SSID) {
            app.ui.util.UiHelpers.wifiSsidSection(state, onEvent, modifier, null, composer, 0);
        } else {
            WifiIpSheetKt.WifiIpSheet(state, onEvent, modifier, composer, 0);
        }
    }

    /**
     * Dispatches the active sheet to its section by enum ordinal: 0 model, 1 GPU, 2 extra, 3
     * other, 4 country, 5 carrier, 6 network, 7 language. Each branch opens its own group with a
     * distinct key and closes it with composer.p(false).
     */
    public static final void SheetContent(DeviceInfoSheetType sheet, DeviceInfoUiState state, ya.c_2 onEvent,
            androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        za.j_2.g(sheet, "sheet");
        za.j_2.g(state, "state");
        za.j_2.g(onEvent, "onEvent");
        composer.b0(823939996);
        // sheet, state and onEvent are compared unconditionally, while modifier is not compared,
        // so its slot (0xc00) comes only from changed. 0x493 with 1170 (2 | 16 | 128 | 1024)
        // requires all four slots to read unchanged.
        int dirty = (composer.f(sheet) ? 4 : 2) | changed | (composer.h(state) ? 32 : 16) | (composer.h(onEvent) ? 256 : 128);
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.T();
        } else {
            // dirty >> 3 & 0x3fe drops sheet's slot and moves state, onEvent and modifier into the
            // section's first three slots. For example, state reported changed (32) becomes 4.
            switch (sheet.ordinal()) {
                case 0:
                    composer.Z(712234547);
                    ModelSection(state, onEvent, modifier, composer, dirty >> 3 & 0x3fe);
                    composer.p(false);
                    break;
                case 1:
                    composer.Z(712236721);
                    GpuSection(state, onEvent, modifier, composer, dirty >> 3 & 0x3fe);
                    composer.p(false);
                    break;
                case 2:
                    composer.Z(712241564);
                    extrasections.ExtraSectionsKt.ExtraSection(state, onEvent, modifier, null, composer, dirty >> 3 & 0x3fe);
                    composer.p(false);
                    break;
                case 3:
                    composer.Z(712238970);
                    othersections.OtherSectionsKt.OtherSection(state, onEvent, modifier, composer, dirty >> 3 & 0x3fe);
                    composer.p(false);
                    break;
                case 4:
                    composer.Z(712244149);
                    CountrySection(state, onEvent, modifier, composer, dirty >> 3 & 0x3fe);
                    composer.p(false);
                    break;
                case 5:
                    composer.Z(712246517);
                    CarrierSection(state, onEvent, modifier, composer, dirty >> 3 & 0x3fe);
                    composer.p(false);
                    break;
                case 6:
                    composer.Z(712248885);
                    NetworkSection(state, onEvent, modifier, composer, dirty >> 3 & 0x3fe);
                    composer.p(false);
                    break;
                case 7:
                    composer.Z(712251286);
                    LanguageSection(state, onEvent, modifier, composer, dirty >> 3 & 0x3fe);
                    composer.p(false);
                    break;
                // Ordinals outside 0 to 7 end in a throw. Because the cases use raw ordinals,
                // reordering the DeviceInfoSheetType constants changes which section each sheet
                // gets.
                default:
                    throw org.bouncycastle.jcajce.provider.digest.a_2.e(712233591, composer, false);
            }
        }
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new sheets.SheetContentRestartLambda(sheet, state, onEvent, modifier, changed, 7);
        }
    }

    /**
     * Shows the modal sheet for state.activeSheet, tagged with deviceinfo.sheet. followed by the
     * sheet's key. Nothing is drawn while no sheet is active or while state.info is null, and each
     * of those early returns first registers its own restart lambda (index 0 and 1). Dismissal
     * goes through a DismissSheetAction remembered for the current onEvent.
     */
    public static final void DeviceInfoSheet(DeviceInfoUiState state, ya.c_2 onEvent, v0.f0_2 composer, int changed) {
        za.j_2.g(state, "state");
        za.j_2.g(onEvent, "onEvent");
        composer.b0(1695073665);
        int dirty = (composer.h(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onEvent) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            DeviceInfoSheetType sheet = state.activeSheet;
            if (sheet == null) {
                v0.o1_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new SheetRestartLambda(state, onEvent, changed, 0);
                    return;
                }
                return;
            }
            if (state.info == null) {
                v0.o1_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new SheetRestartLambda(state, onEvent, changed, 1);
                    return;
                }
                return;
            }
            composer.Z(-1221870627);
            // The dismiss action is rebuilt when onEvent's slot reads 32, meaning changed, or when
            // nothing is stored yet.
            int onEventChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.N();
            if (onEventChanged != 0 || remembered == v0.j_2.a) {
                remembered = new DismissSheetAction(0, onEvent);
                composer.k0(remembered);
            }
            ya.a_2 onDismiss = (ya.a_2) remembered;
            composer.p(false);
            String tag = "deviceinfo.sheet.".concat(sheet.key);
            // SheetBodyContent receives the same sheet, state and onEvent that were checked above.
            // 24576 (0x6000) fills ModalSheet's content slot.
            app.ui.SheetDefaults.ModalSheet(onDismiss, m2.h0_2.w(androidx.compose.ui.Modifier.Companion, tag), false, sheet,
                    f1.m_2.d(-1641642885, new sheets.SheetBodyContent(sheet, state, onEvent, 15), composer), composer,
                    24576, 4);
        }
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SheetRestartLambda(state, onEvent, changed, 2);
        }
    }

    /**
     * One labelled input row. A fixed-width label (Dimensions.formLabelWidth, bodyMedium,
     * onSurfaceVariant) sits beside a text field that takes the remaining width through weight 1
     * with fill on, carries testTag and uses keyboardType. The row's children are spaced by
     * Spacing.medium. placeholder defaults to null through bit 0x20 of defaults.
     */
    public static final void FormField(String label, String value, ya.c_2 onValueChange, String testTag, int keyboardType,
            String placeholder, v0.f0_2 composer, int changed, int defaults) {
        composer.b0(761524937);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onValueChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(testTag) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.d(keyboardType) ? 16384 : 8192;
        }
        int placeholderDefault = defaults & 0x20;
        String placeholderValue;
        if (placeholderDefault != 0) {
            dirty |= 0x30000;
            placeholderValue = placeholder;
        } else if ((0x30000 & changed) == 0) {
            placeholderValue = placeholder;
            dirty |= composer.f(placeholder) ? 131072 : 65536;
        } else {
            placeholderValue = placeholder;
        }
        // 0x12493 with 74898 (0x12492) requires label, value, onValueChange, testTag, keyboardType
        // and placeholder all to read unchanged.
        if ((0x12493 & dirty) == 74898 && composer.B()) {
            composer.T();
        } else {
            // The placeholder default is resolved only here, so the flag checks above saw the raw
            // argument.
            placeholderValue = placeholderDefault != 0 ? null : placeholderValue;
            androidx.compose.ui.Alignment.Vertical centerVertically = l1.b_2.X;
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangementStart = w.i_2.a;
            MeasurePolicy rowPolicy = w.x1_2.a(w.i_2.g(designsystem.Spacing.medium), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materialized = l1.a_2.c(base, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(rowPolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(keyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            androidx.compose.ui.Modifier labelModifier = c2_2.p(base, designsystem.Dimensions.formLabelWidth);
            androidx.compose.ui.text.TextStyle style = designsystem.AppTypography.bodyMedium;
            w3_2.b(label, labelModifier, designsystem.AppColors.current(composer).onSurfaceVariant, null, 0L, 0L, null, 0L,
                    0, false, 1, 0, style, composer, dirty & 0xe, 24576, 114680);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // dirty >> 3 & 0x7e moves value's and onValueChange's slots into TextFieldContent's
            // first two slots. dirty & 0x70000 passes placeholder's slot through, since it already
            // sits in the same position there.
            FieldDefaults.TextFieldContent(value, onValueChange, m2.h0_2.w(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), testTag), false, false,
                    placeholderValue, null, false, 0, 0, f0.a1_2.of(keyboardType, 0, 123), null, false, composer,
                    dirty >> 3 & 0x7e | dirty & 0x70000, 0, 7128);
            composer.p(true);
        }
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new components.FormFieldRestartLambda(label, value, onValueChange, testTag, keyboardType,
                    placeholderValue, changed, defaults);
        }
    }

    /**
     * GPU picker with a custom vendor and renderer form. The form starts in custom mode only when
     * info.gpu is a CustomGpuProfile, and is then prefilled with its vendor and renderer, with
     * null values replaced by empty strings. The option list offers three fixed profiles in this
     * order: host, follow model, then high FPS. Each is a Triple of profile, icon and a short
     * string key. The list also receives the form, the issue, state, info and onEvent.
     */
    public static final void GpuSection(DeviceInfoUiState state, ya.c_2 onEvent, androidx.compose.ui.Modifier modifier, v0.f0_2 composer,
            int changed) {
        composer.b0(1073881730);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onEvent) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.f(modifier) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.B()) {
            composer.T();
        } else {
            device.profile.DeviceInfo info = state.info;
            if (info == null) {
                v0.o1_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new SectionRestartLambda(state, onEvent, modifier, changed, 1);
                    return;
                }
                return;
            }
            device.GpuProfile gpu = info.gpu;
            boolean isCustom = gpu instanceof device.profile.CustomGpuProfile;
            String renderer = null;
            device.profile.CustomGpuProfile profile;
            if (isCustom) {
                profile = (device.profile.CustomGpuProfile) gpu;
            } else {
                profile = null;
            }
            boolean customMode = profile != null;
            String vendor;
            if (profile != null) {
                vendor = profile.vendor;
            } else {
                vendor = null;
            }
            if (vendor == null) {
                vendor = "";
            }
            if (profile != null) {
                renderer = profile.renderer;
            }
            FormFieldState field = rememberFormFieldState(customMode, vendor, renderer == null ? "" : renderer, null,
                    composer, 0, 8);
            device.profile.DeviceFormatRule issue = DeviceInfoValidation.validateGpu(field.getFirst(), field.getSecond());
            kotlin.Triple[] options = new kotlin.Triple[3];
            composer.Z(547249746);
            androidx.compose.ui.graphics.painter.Painter hostIcon = app.permission.CommonKt.resIcon(R.drawable.core_designsystem_ic_host, composer, 6);
            composer.p(false);
            device.HostGpuProfile host = device.HostGpuProfile.INSTANCE;
            options[0] = new kotlin.Triple(host, hostIcon, "host");
            androidx.compose.ui.graphics.painter.Painter followIcon = app.permission.CommonKt.iconMonitor(composer);
            device.FollowModelGpuProfile followModel = device.FollowModelGpuProfile.INSTANCE;
            options[1] = new kotlin.Triple(followModel, followIcon, "follow_model");
            composer.Z(-1060620554);
            androidx.compose.ui.graphics.painter.Painter gaugeIcon = app.permission.CommonKt.resIcon(R.drawable.core_designsystem_ic_gauge, composer, 6);
            composer.p(false);
            device.profile.HighFpsGpuProfile highFps = device.profile.HighFpsGpuProfile.INSTANCE;
            options[2] = new kotlin.Triple(highFps, gaugeIcon, "high_fps");
            // la.m_2.U turns the three-element array into the List handed to OptionListContent.
            // The trailing 1 sets this GPU use apart from the carrier section, which passes 0.
            List gpuOptions = la.m_2.U(options);
            SectionCard(la.c0_2.f0(R.string.core_ui_deviceinfo_group_gpu, composer), modifier, field.isCustom(),
                    ya.e_2.of(f1.m_2.d(-572402972, new SaveActionContent(issue, field, onEvent, 2), composer)), null,
                    f1.m_2.d(-681620718, new OptionListContent(gpuOptions, field, issue, state, info, onEvent, 1), composer),
                    composer, dirtyAll >> 3 & 0x70 | 0x30c00, 16);
        }
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SectionRestartLambda(state, onEvent, modifier, changed, 2);
        }
    }

    /**
     * Language card with no custom form. custom is always false, so no footer is passed, and the
     * body is a ListRowContent built from info.languageFollowHost and onEvent. Unlike most
     * sections, modifier's slot is merged directly into dirty.
     */
    public static final void LanguageSection(DeviceInfoUiState state, ya.c_2 onEvent, androidx.compose.ui.Modifier modifier, v0.f0_2 composer,
            int changed) {
        composer.b0(104558778);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onEvent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.T();
        } else {
            device.profile.DeviceInfo info = state.info;
            if (info == null) {
                v0.o1_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new SectionRestartLambda(state, onEvent, modifier, changed, 5);
                }
                return;
            }
            boolean isFollowHost = info.languageFollowHost;
            // 0x30d80 fills the custom (0x180), footer (0xc00) and content (0x30000) slots.
            // defaults 16 leaves the header null.
            SectionCard(la.c0_2.f0(R.string.core_ui_deviceinfo_language, composer), modifier, false, null, null,
                    f1.m_2.d(-1198448086, new app.ui.ListRowContent(isFollowHost, onEvent, 2), composer), composer,
                    dirty >> 3 & 0x70 | 0x30d80, 16);
        }
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SectionRestartLambda(state, onEvent, modifier, changed, 6);
            return;
        }
    }

    /**
     * Model form with three values: brand, model name and display name. They are taken from a
     * CustomModelProfile and are empty otherwise, and custom mode starts exactly when info.model
     * is such a profile. A missing info or a null model draws nothing and only registers a restart
     * lambda. The body is SectionBodyContent with the form, the current model, onEvent, state and
     * the issue, shown with a save footer and no header.
     */
    public static final void ModelSection(DeviceInfoUiState state, ya.c_2 onEvent, androidx.compose.ui.Modifier modifier, v0.f0_2 composer,
            int changed) {
        composer.b0(777508581);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onEvent) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.f(modifier) ? 256 : 128) : dirty;
        // The condition is inverted compared with the other sections. The body runs unless every
        // slot reads unchanged and composer.B() is true; the else branch calls composer.T().
        if ((dirtyAll & 0x93) != 146 || !composer.B()) {
            device.profile.DeviceInfo info = state.info;
            device.profile.DeviceInfoBase model;
            if (info == null || (model = info.model) == null) {
                v0.o1_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new SectionRestartLambda(state, onEvent, modifier, changed, 7);
                }
                return;
            }
            boolean isCustom = model instanceof device.profile.CustomModelProfile;
            String displayName = null;
            device.profile.CustomModelProfile profile;
            if (isCustom) {
                profile = (device.profile.CustomModelProfile) model;
            } else {
                profile = null;
            }
            boolean customMode = profile != null;
            String brand;
            if (profile != null) {
                brand = profile.brand;
            } else {
                brand = null;
            }
            String emptyValue = "";
            if (brand == null) {
                brand = "";
            }
            String modelName;
            if (profile != null) {
                modelName = profile.model;
            } else {
                modelName = null;
            }
            if (modelName == null) {
                modelName = "";
            }
            if (profile != null) {
                displayName = profile.displayName;
            }
            // defaults 0 keeps the profile's display name as the third value. The carrier, country
            // and GPU forms instead default their third value to an empty string.
            FormFieldState field = rememberFormFieldState(customMode, brand, modelName,
                    displayName != null ? displayName : emptyValue, composer, 0, 0);
            device.profile.DeviceFormatRule issue = DeviceInfoValidation.validateModel(field.getFirst(), field.getSecond());
            SectionCard(la.c0_2.f0(R.string.core_ui_deviceinfo_group_model, composer), modifier, field.isCustom(),
                    ya.e_2.of(f1.m_2.d(-754125113, new SaveActionContent(issue, field, onEvent, 3), composer)), null,
                    f1.m_2.d(1661803381, new SectionBodyContent(field, model, onEvent, state, issue), composer), composer,
                    dirtyAll >> 3 & 0x70 | 0x30c00, 16);
        } else {
            composer.T();
        }
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SectionRestartLambda(state, onEvent, modifier, changed, 8);
            return;
        }
    }

    /**
     * Network card with no form. custom is false and neither footer nor header is passed, and
     * ComposeContentLambda builds the body from info and onEvent. The early return registers
     * restart index 11 and the closing registration uses 0.
     */
    public static final void NetworkSection(DeviceInfoUiState state, ya.c_2 onEvent, androidx.compose.ui.Modifier modifier, v0.f0_2 composer,
            int changed) {
        composer.b0(1103705536);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onEvent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.T();
        } else {
            device.profile.DeviceInfo info = state.info;
            if (info == null) {
                v0.o1_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new SectionRestartLambda(state, onEvent, modifier, changed, 11);
                    return;
                }
                return;
            }
            SectionCard(la.c0_2.f0(R.string.core_ui_deviceinfo_field_network_title, composer), modifier, false, null, null,
                    f1.m_2.d(507483728, new ComposeContentLambda(info, 9, onEvent), composer), composer,
                    dirty >> 3 & 0x70 | 0x30d80, 16);
        }
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SectionRestartLambda(state, onEvent, modifier, changed, 0);
        }
    }

    /**
     * Selectable row with an icon, a title and an optional tertiary label, built on
     * FileHelpers.SelectableRow with the test tag applied to the modifier. Bits 0x10, 0x20, 0x40
     * and 0x80 of defaults give tertiaryLabel null, tertiarySelected false, index 1 and enabled
     * true. OptionRowContent receives the icon, title, index, tertiary label and its selected
     * flag.
     */
    public static final void OptionRow(boolean selected, androidx.compose.ui.graphics.painter.Painter iconPainter, String title, String testTag,
            String tertiaryLabel, boolean tertiarySelected, int index, boolean enabled, ya.a_2 onClick, v0.f0_2 composer,
            int changed, int defaults) {
        composer.b0(1107223618);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(iconPainter) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(testTag) ? 2048 : 1024;
        }
        int labelDefault = defaults & 0x10;
        String tertiaryLabelValue;
        if (labelDefault != 0) {
            dirty |= 0x6000;
            tertiaryLabelValue = tertiaryLabel;
        } else if ((changed & 0x6000) == 0) {
            tertiaryLabelValue = tertiaryLabel;
            dirty |= composer.f(tertiaryLabel) ? 16384 : 8192;
        } else {
            tertiaryLabelValue = tertiaryLabel;
        }
        int selectedDefault = defaults & 0x20;
        if (selectedDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.g(tertiarySelected) ? 131072 : 65536;
        }
        int indexDefault = defaults & 0x40;
        if (indexDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.d(index) ? 1048576 : 524288;
        }
        int enabledDefault = defaults & 0x80;
        if (enabledDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.g(enabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onClick) ? 67108864 : 33554432;
        }
        // 0x2492493 samples nine slots plus the low bit. 38347922 (0x2492492) is the all-unchanged
        // pattern for every argument from selected through onClick.
        if ((dirty & 0x2492493) == 38347922 && composer.B()) {
            composer.T();
        } else {
            if (labelDefault != 0) {
                tertiaryLabelValue = null;
            }
            if (selectedDefault != 0) {
                tertiarySelected = false;
            }
            if (indexDefault != 0) {
                index = 1;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // Flags for SelectableRow: dirty & 0xe keeps selected's slot and 0x6000 fills the
            // content slot. dirty >> 21 & 0x70 brings onClick's slot (0x6000000) down to 0x30.
            // dirty >> 12 & 0x1c00 brings enabled's slot (0xc00000) down to 0xc00.
            app.vm2.FileHelpers.SelectableRow(selected, onClick, m2.h0_2.w(androidx.compose.ui.Modifier.Companion, testTag), enabled,
                    f1.m_2.d(1681434074,
                            new OptionRowContent(iconPainter, title, index, tertiaryLabelValue, tertiarySelected), composer),
                    composer, dirty & 0xe | 0x6000 | dirty >> 21 & 0x70 | dirty >> 12 & 0x1c00, 0);
        }
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new OptionRowRestartLambda(selected, iconPainter, title, testTag, tertiaryLabelValue,
                    tertiarySelected, index, enabled, onClick, changed, defaults);
        }
    }

    /**
     * Full-width secondary button with the save label, tagged deviceinfo.sheet.save. It is padded
     * Spacing.large on both sides, Spacing.medium above and Spacing.small below. Both enabled and
     * onSave are compared regardless of changed and are passed straight through.
     */
    public static final void SaveButton(boolean enabled, ya.a_2 onSave, v0.f0_2 composer, int changed) {
        composer.b0(-2108731884);
        int dirty = (composer.g(enabled) ? 4 : 2) | changed | (composer.h(onSave) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            String label = la.c0_2.f0(R.string.core_ui_action_save, composer);
            androidx.compose.ui.Modifier fillWidth = c2_2.e(androidx.compose.ui.Modifier.Companion, 1.0F);
            float horizontalPadding = designsystem.Spacing.large;
            app.ui.UiComponentsKt.SecondaryActionButton(label, onSave,
                    m2.h0_2.w(w.c_2.B(fillWidth, horizontalPadding, designsystem.Spacing.medium, horizontalPadding,
                            designsystem.Spacing.small), "deviceinfo.sheet.save"),
                    enabled, composer, dirty & 0x70 | dirty << 12 & 0xe000, 8);
        }
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new galronix.ui.HostToggleComposable(enabled, onSave, changed, 1);
        }
    }

    /** Runs a scroll effect on the section's scroll state whenever the custom flag changes. */
    public static final void ScrollEffect(boolean custom, androidx.compose.foundation.ScrollState scrollState, v0.f0_2 composer, int changed) {
        composer.b0(-1925634051);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(custom) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(scrollState) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            Boolean key = custom;
            composer.Z(641486982);
            // The effect block is rebuilt when custom's slot reads 4, when scrollState's slot
            // reads 32, or when nothing is stored yet. It is handed to v0.p_2.i with the boxed
            // custom flag as its key.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object remembered = composer.N();
            if (invalid != 0 || remembered == v0.j_2.a) {
                remembered = new com.galtator.plus.core.vmsdk.internal.VmAudioMuteCoroutine(custom, scrollState, null);
                composer.k0(remembered);
            }
            ya.e_2 effect = ya.e_2.of((kotlin.jvm.functions.Function2) remembered);
            composer.p(false);
            v0.p_2.i(key, composer, effect);
        }
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new app.screen.DispatchLambda(changed, 2, scrollState, custom);
        }
    }

    /**
     * Card layout used by all six sections in this file. An outer container fills the width and
     * leaves Spacing.medium below it. It holds the title, the optional header, a weighted inner
     * container tied to a ScrollState that holds content, and then the footer. header defaults to
     * null through bit 0x10 of defaults. ScrollEffect runs with the same ScrollState and the
     * custom flag.
     */
    public static final void SectionCard(String title, androidx.compose.ui.Modifier modifier, boolean custom, ya.e_2 footer, ya.e_2 header,
            f1.g_2 content, v0.f0_2 composer, int changed, int defaults) {
        composer.b0(895775709);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(custom) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(footer) ? 2048 : 1024;
        }
        int headerDefault = defaults & 0x10;
        ya.e_2 headerValue;
        if (headerDefault != 0) {
            dirty |= 0x6000;
            headerValue = header;
        } else if ((changed & 0x6000) == 0) {
            headerValue = header;
            dirty |= composer.h(header) ? 16384 : 8192;
        } else {
            headerValue = header;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(content) ? 131072 : 65536;
        }
        // 0x12493 with 74898 requires title, modifier, custom, footer, header and content all to
        // read unchanged.
        if ((0x12493 & dirty) == 74898 && composer.B()) {
            composer.T();
        } else {
            if (headerDefault != 0) {
                headerValue = null;
            }
            androidx.compose.foundation.ScrollState scrollState = q.n_2.t(composer);
            int shifted = dirty >> 6;
            // dirty >> 6 & 0xe moves custom's slot (0x180) into ScrollEffect's first slot.
            ScrollEffect(custom, scrollState, composer, shifted & 0xe);
            androidx.compose.ui.Modifier padded = w.c_2.C(c2_2.e(modifier, 1.0F), 0.0F, 0.0F, 0.0F, designsystem.Spacing.medium, 7);
            androidx.compose.foundation.layout.Arrangement.Vertical top = w.i_2.c;
            androidx.compose.ui.Alignment.Horizontal start = l1.b_2.Z;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.u_2.a(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(padded, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
            v0.p_2.J(measurePolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = l2.g_2.e;
            v0.p_2.J(localMap, composer, setLocalMap);
            Integer hash = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = l2.g_2.g;
            v0.p_2.J(hash, composer, setKeyHash);
            kotlin.jvm.functions.Function1 setUpdate = l2.g_2.h;
            v0.p_2.F(composer, setUpdate);
            kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
            v0.p_2.J(materialized, composer, setModifier);
            app.ui.SheetDefaults.SheetTitle(title, null, null, null, composer, dirty & 0xe, 14);
            composer.Z(-1624916826);
            if (headerValue != null) {
                headerValue.n(composer, dirty >> 12 & 0xe);
            }
            composer.p(false);
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            androidx.compose.foundation.layout.ColumnScope columnScope = w.x_2.a;
            // The inner container takes weight 1 with fill off from ColumnScope, so it gets at
            // most the height left after the title, header and footer. It is then bound to
            // scrollState through q.n_2.u.
            androidx.compose.ui.Modifier scrollable = q.n_2.u(columnScope.weight(base, 1.0f, false), scrollState, true);
            // Worked flag: content's slot 0x30000 shifted down six gives 0xc00 here. Then >> 6 &
            // 0x70 gives 0x30 for content's second slot, and | 6 fills the scope slot.
            int contentDirty = shifted & 0x1c00;
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = w.u_2.a(top, start, composer, 0);
            int innerHash = Long.hashCode(composer.T);
            v0.j1_2 innerLocalMap = composer.l();
            androidx.compose.ui.Modifier innerModifier = l1.a_2.c(scrollable, composer);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(innerPolicy, composer, setMeasurePolicy);
            v0.p_2.J(innerLocalMap, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(innerHash, composer, setKeyHash, composer, setUpdate);
            v0.p_2.J(innerModifier, composer, setModifier);
            content.e(columnScope, composer, contentDirty >> 6 & 0x70 | 6);
            composer.p(true);
            composer.Z(-1624913314);
            // the footer is only shown in custom mode
            if (custom && footer != null) {
                footer.n(composer, dirty >> 9 & 0xe);
            }
            composer.p(false);
            composer.p(true);
        }
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // The restart lambda keeps the incoming changed and defaults values, so a recall
            // applies the header default again.
            endRestartGroup.d = new app.belvizo.DialogStepLambda(title, modifier, custom, footer, headerValue, content, changed,
                    defaults);
        }
    }

    /**
     * Returns the form state for one section, built from the initial custom flag and up to three
     * values. A FormStateFactory holding those values is remembered and rebuilt whenever the
     * values compare as changed. The factory, FORM_FIELD_SAVER and an empty inputs array then go
     * to i1.m_2.c, whose result is cast to FormFieldState. Bit 8 of defaults turns third into an
     * empty string.
     */
    public static final FormFieldState rememberFormFieldState(boolean custom, String first, String second, String third,
            v0.f0_2 composer, int changed, int defaults) {
        composer.Z(1275792560);
        String thirdValue = (defaults & 8) != 0 ? "" : third;
        Object[] inputs = new Object[0];
        composer.Z(-973450996);
        boolean changedFirst = composer.g(custom) | composer.f(first);
        // second is probed only when (changed & 0x380) ^ 0x180 exceeds 256, and a caller slot of
        // exactly 256 counts as changed without probing. Example: changed 384 gives 0 for the
        // first test and 384 for the second, so second adds nothing. The non-short-circuit | keeps
        // the custom, first and third comparisons running on every call.
        boolean invalid = ((changed & 0x380 ^ 0x180) > 256 && composer.f(second) || (changed & 0x180) == 256) | changedFirst
                | composer.f(thirdValue);
        Object remembered = composer.N();
        if (invalid || remembered == v0.j_2.a) {
            remembered = new forms.FormStateFactory(1, first, second, thirdValue, custom);
            composer.k0(remembered);
        }
        ya.a_2 factory = (ya.a_2) remembered;
        composer.p(false);
        FormFieldState field = (FormFieldState) i1.m_2.c(inputs, FORM_FIELD_SAVER, factory, composer, 0);
        composer.p(false);
        return field;
    }
}
