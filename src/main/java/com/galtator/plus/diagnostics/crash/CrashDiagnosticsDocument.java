/*
 * An immutable container holding a schema version, a list of crash contexts and a list of crash
 * records. The mask constructor can replace either list with an empty one and always sets schema
 * version 1. copy builds a new document that keeps the source's schema version and can keep its
 * contexts. equals and hashCode cover all three fields.
 */
package com.galtator.plus.diagnostics.crash;

import java.util.ArrayList;
import java.util.List;

import app.vmos.ui.EmptyLists;

import app.hash.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class CrashDiagnosticsDocument {
    public static final int $stable = 8;
    /**
     * Set to 1 by the mask constructor and carried over unchanged by copy. No shown path changes
     * it.
     */
    private final int schemaVersion;
    private final List<CrashDiagnosticsContext> contexts;
    private final List<CrashDiagnosticsRecord> records;

    // Bits 2 and 4 of the mask replace contexts and records with empty lists.
    public CrashDiagnosticsDocument(ArrayList contexts, ArrayList records, int defaultsMask) {
        // Bit 2 empties contexts and bit 4 empties records; other bits are ignored. For example,
        // mask 6 ignores both list arguments, while mask 2 keeps the given records. A list that is
        // not defaulted passes through, so a null one is rejected by the constructor below.
        this((defaultsMask & 2) != 0 ? EmptyLists.INSTANCE : (List) contexts,
                (defaultsMask & 4) != 0 ? EmptyLists.INSTANCE : (List) records, 1);
    }

    public CrashDiagnosticsDocument(List contexts, List records, int schemaVersion) {
        Intrinsics.checkNotNullParameter(contexts, "contexts");
        Intrinsics.checkNotNullParameter(records, "records");
        this.schemaVersion = schemaVersion;
        // The lists are stored by reference, so later changes to the caller's lists show through
        // this document.
        this.contexts = contexts;
        this.records = records;
    }

    // Bit 2 of the mask keeps the document's current contexts.
    public static CrashDiagnosticsDocument copy(CrashDiagnosticsDocument document, List contexts, List records, int defaultsMask) {
        List newContexts = contexts;
        // Taken from the source, so a copy always has the same schema version as the document it
        // came from.
        int schemaVersion = document.schemaVersion;
        // With bit 2 set, the contexts argument is ignored, even when it is null. Records are
        // never defaulted and always come from the argument.
        if ((defaultsMask & 2) != 0) {
            newContexts = document.contexts;
        }
        // The check runs after defaulting, so a null contexts argument passes when bit 2 is set. A
        // null records argument is rejected by the constructor.
        Intrinsics.checkNotNullParameter(newContexts, "contexts");
        return new CrashDiagnosticsDocument(newContexts, records, schemaVersion);
    }

    public final List<CrashDiagnosticsContext> getContexts() {
        return this.contexts;
    }

    public final List<CrashDiagnosticsRecord> getRecords() {
        return this.records;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrashDiagnosticsDocument)) {
            return false;
        }
        CrashDiagnosticsDocument crashDiagnosticsDocument = (CrashDiagnosticsDocument) other;
        if (this.schemaVersion != crashDiagnosticsDocument.schemaVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contexts, crashDiagnosticsDocument.contexts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.records, crashDiagnosticsDocument.records)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // records needs no null guard because both lists were checked non-null at construction.
        return this.records.hashCode() + HashCombiner.combine(Integer.hashCode(this.schemaVersion) * 31, 31, this.contexts);
    }

    @Override
    public final String toString() {
        int schemaVersion = this.schemaVersion;
        List contexts = this.contexts;
        List records = this.records;
        return "CrashDiagnosticsDocument(schemaVersion=" + schemaVersion + ", contexts=" + contexts + ", records=" + records + ")";
    }
}
