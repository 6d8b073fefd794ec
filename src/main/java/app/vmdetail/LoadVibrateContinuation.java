package app.vmdetail;

import app.style.Dimens;

/** The detail page's header padding. */
public final class LoadVibrateContinuation {
    public static final float DEFAULT_VALUE = Dimens.Dimen040;

    private LoadVibrateContinuation() {
    }
}
