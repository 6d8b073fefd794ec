package galronix.ui;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The release build's name of a document-picking screen's view model, with what its one user (SwitchTask kind 8, the
 * picker launch) reads: e, its UI state (an s2_2), which that kind marks with "no picker" when no activity takes the
 * request.
 */
public final class t2_2 {
    public final MutableStateFlow e;

    public t2_2(MutableStateFlow e) {
        this.e = e;
    }
}
