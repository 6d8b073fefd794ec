package com.galtator.plus.core.vmsdk.internal;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;

/**
 * A list row's click (kind 3: the activation screen's vendor rows): the row at index becomes the selected
 * (expanded) one, or, when it already is, none is (-1, a value matching no row).
 */
public final class IndexSelectAction implements ya.a_2 {
    public final int index;
    public final IntState selected;
    public final int kind;

    public IndexSelectAction(int index, IntState selected, int kind) {
        this.index = index;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object a() {
        MutableIntState state = (MutableIntState) selected;
        state.setIntValue(state.getIntValue() == index ? -1 : index);
        return ka.r_2.a;
    }
}
