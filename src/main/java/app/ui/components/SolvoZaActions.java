/*
 * Holds two fixed orderings of SolvoZaAction for building action grids.
 */
package app.ui.components;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class SolvoZaActions {

    /**
     * All twelve constants, in declaration order.
     */
    public static final List<SolvoZaAction> allActions = CollectionsKt.listOf(new SolvoZaAction[]{SolvoZaAction.BACK, SolvoZaAction.HOME, SolvoZaAction.RECENT, SolvoZaAction.SCREENSHOT, SolvoZaAction.PIP, SolvoZaAction.FLOAT, SolvoZaAction.APPS, SolvoZaAction.FILES, SolvoZaAction.TASKS, SolvoZaAction.ROTATE, SolvoZaAction.VOLUME_DOWN, SolvoZaAction.VOLUME_UP});

    /**
     * Eight actions: PIP, FLOAT, VOLUME_DOWN and VOLUME_UP are left out, and the rest keep their
     * declaration order.
     */
    public static final List<SolvoZaAction> primaryActions = CollectionsKt.listOf(new SolvoZaAction[]{SolvoZaAction.BACK, SolvoZaAction.HOME, SolvoZaAction.RECENT, SolvoZaAction.SCREENSHOT, SolvoZaAction.APPS, SolvoZaAction.FILES, SolvoZaAction.TASKS, SolvoZaAction.ROTATE});
}
