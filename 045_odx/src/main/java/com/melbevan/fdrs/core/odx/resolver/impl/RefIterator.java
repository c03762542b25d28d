package com.melbevan.fdrs.core.odx.resolver.impl;

import com.melbevan.fdrs.core.odx.resolver.OdxResolverFactory;

import java.util.Iterator;

/**
 * Iterates the manager's sorted references, yielding the factory each one wraps.
 */
class RefIterator implements Iterator<OdxResolverFactory> {
  private final Iterator<SortableRef> refs;

  RefIterator(Iterator<SortableRef> refs) {
    this.refs = refs;
  }

  @Override
  public boolean hasNext() {
    return this.refs.hasNext();
  }

  @Override
  public OdxResolverFactory next() {
    return this.refs.next().getFactory();
  }
}
