package app.releasenotes;

import com.galtator.logger.VMOSLogger;

import hb.i_2;
import hb.p_2;

import m2.l2_2;

import za.j_2;

public final class ExternalLinkHandler implements l2_2 {
    public final ya.c_2 navigator;

    public ExternalLinkHandler(ya.c_2 navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void a(String uri) {
        j_2.g(uri, "uri");
        if (p_2.T(uri, "https://", false)) {
            this.navigator.g(uri);
        } else {
            VMOSLogger.wt("VmReleaseNotes", "release notes link blocked scheme=%s", i_2.y0(uri, ':', "relative"));
        }
    }
}
