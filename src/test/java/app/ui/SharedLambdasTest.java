package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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

/** The shared lambdas the VM rename dialog is built from (o.i1_2), under the app's host. */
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
}
