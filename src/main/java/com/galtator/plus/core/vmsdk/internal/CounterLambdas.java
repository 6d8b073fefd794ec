package com.galtator.plus.core.vmsdk.internal;

import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

/**
 * The event listener's callback counting: kind 4 makes a type's counter (from 0), kind 5 writes
 * one count of the summary as "type=count", and kind 10 orders the summary's counts, highest first.
 */
public final class CounterLambdas implements Function1, Comparator {
    private final int kind;

    public CounterLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 4) {
            return new AtomicInteger();
        }
        Map.Entry entry = (Map.Entry) value;
        return entry.getKey() + "=" + entry.getValue();
    }

    @Override
    public int compare(Object left, Object right) {
        return Integer.compare(((AtomicInteger) ((Map.Entry) right).getValue()).get(),
                ((AtomicInteger) ((Map.Entry) left).getValue()).get());
    }
}
