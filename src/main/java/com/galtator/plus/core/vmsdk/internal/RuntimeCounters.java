package com.galtator.plus.core.vmsdk.internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public abstract class RuntimeCounters {
   public static final ConcurrentHashMap entries = new ConcurrentHashMap<>();
   public static final AtomicInteger counter = new AtomicInteger();
   public static final AtomicLong sequence = new AtomicLong(0L);
   /** The callback counts by type and the total, under the names the event listener reads them by. */
   public static final ConcurrentHashMap registry = entries;
   public static final AtomicInteger nextId = counter;
}
