package app.feedback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

/**
 * B17: the report form refuses a report whose description is empty or only blanks, and one without an occurrence
 * time, the way the screen's submit button reads it (ReportUiState.canSubmit); a described report with a time goes.
 */
public class ReportSubmitRuleTest {
    private static ReportUiState form(String description, Long occurredAt) {
        return new ReportUiState(description, occurredAt, true, null, Collections.emptyList(), false, false, false, true,
                Collections.emptyList(), "ref-1");
    }

    @Test
    public void emptyOrUntimedReportIsRefusedAndADescribedOneGoes() {
        long now = 1_765_000_000_000L;
        assertFalse(form("", now).canSubmit());
        assertFalse(form(" \n\t", now).canSubmit());
        assertFalse(form("the VM froze on boot", null).canSubmit());
        assertTrue(form("the VM froze on boot", now).canSubmit());
    }
}
