package com.melbevan.etis.runtime.apps.otx.utils.types.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the OTX runtime's list wrapper (the host runtime is not in this code base): a list.
 */
public class ListWrapper<T> extends ArrayList<T> {

    public ListWrapper() {
    }

    public ListWrapper(List<T> items) {
        super(items);
    }
}
