package com.galtator.plus.core.vmsdk.internal;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** Line transforms of the event listener's crash parsing. */
public final class LineLambdas {
    /** A stack trace line without its surrounding blanks. */
    public static final Function1<String, String> lineMapper = line -> StringsKt.trim((CharSequence) line).toString();

    private LineLambdas() {
    }
}
