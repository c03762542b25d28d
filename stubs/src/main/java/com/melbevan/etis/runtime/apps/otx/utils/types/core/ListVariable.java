package com.melbevan.etis.runtime.apps.otx.utils.types.core;

import com.melbevan.etis.runtime.apps.otx.utils.types.GuardedValue;

/**
 * Stand-in for the OTX runtime's ListVariable (the host runtime is not in this code base): a
 * variable over the very list it was given, so what a screen writes reaches the caller's list.
 */
public class ListVariable<T> extends GuardedValue<ListWrapper<T>> {

    public ListVariable(Class<T> itemType) {
        super(new ListWrapper<>());
    }

    public ListVariable(ListWrapper<T> items) {
        super(items);
    }

    @SafeVarargs
    public final void listAppendItems(T... items) {
        for (T item : items) {
            getValue().add(item);
        }
    }
}
