package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import app.feedback.ReportUiState;
import app.vm.model.NameValidation;
import app.vmdetail.ConfirmRenameEvent;
import app.vmdetail.VmRenameState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shared lambdas the VM rename dialog and the report page are built from (o.i1_2, ac.b_2), under the app's host. */
@RunWith(RobolectricTestRunner.class)
public class SharedLambdasTest {

    @Test
    public void renameDialogNamesTheBrokenRuleAndConfirmsTheName() {
        VmRenameState state = new VmRenameState("Phone", Set.of("Tablet"), null, false);
        Map<NameValidation, String> labels = new EnumMap<>(NameValidation.class);
        labels.put(NameValidation.EMPTY, "empty");
        labels.put(NameValidation.TOO_SHORT, "short");
        labels.put(NameValidation.TOO_LONG, "long");
        labels.put(NameValidation.DUPLICATE, "taken");
        o.i1_2 check = new o.i1_2(state, 9, labels);
        assertEquals("short", check.g("x"));
        assertEquals("long", check.g("a name of twenty chars"));
        assertEquals("taken", check.g(" Tablet "));
        assertNull(check.g("Phone 2"));

        List<Object> events = new ArrayList<>();
        new o.i1_2(state, 8, (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) event -> {
            events.add(event);
            return kotlin.Unit.INSTANCE;
        }).g("Phone 2");
        assertEquals(Collections.singletonList(new ConfirmRenameEvent("Phone 2")), events);
    }

    @Test
    public void reportBackAsksBeforeDroppingUnsentInput() {
        MutableState leaveDialog = (MutableState) v0.p_2.A(Boolean.FALSE);
        int[] left = {0};
        kotlin.jvm.functions.Function0<kotlin.Unit> onBack = () -> {
            left[0]++;
            return kotlin.Unit.INSTANCE;
        };
        new ac.b_2(report("boots to a black screen", false), onBack, leaveDialog, 10).a();
        assertTrue((Boolean) leaveDialog.getValue());
        assertEquals(0, left[0]);

        leaveDialog.setValue(Boolean.FALSE);
        new ac.b_2(report("  ", false), onBack, leaveDialog, 10).a();
        new ac.b_2(report("sent already", true), onBack, leaveDialog, 10).a();
        assertFalse((Boolean) leaveDialog.getValue());
        assertEquals(2, left[0]);
    }

    private static ReportUiState report(String description, boolean submitted) {
        List<Object> none = Collections.emptyList();
        return new ReportUiState(description, null, false, null, none, false, false, submitted, true, none, "ABCDEFGHJKLM");
    }
}
