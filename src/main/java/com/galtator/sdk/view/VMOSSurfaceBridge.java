package com.galtator.sdk.view;

import android.view.View;

/** What VMOSSurfaceHelper needs of the VM display view it serves: the view itself. */
public interface VMOSSurfaceBridge {
    View getView();
}
