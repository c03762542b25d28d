package com.melbevan.fdrs.core.odx.resolver.impl;

import com.melbevan.fdrs.core.odx.resolver.OdxResolverFactory;

/**
 * A wrapper of an OdxResolverFactory that provides a priority for sorting.
 * 
 */
class SortableRef implements Comparable<SortableRef> {
  private int order = 0;
  private OdxResolverFactory factory;

  public SortableRef(int order, OdxResolverFactory factory) {
    this.order = order;
    this.factory = factory;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof SortableRef) {
      SortableRef ref = (SortableRef)obj;
      if (this.compareTo(ref) == 0) {
        return this.factory == ref.factory;
      }
    }
    return false;
  }

  /**
   * It is asserted that this data structure will not be used in a hashing data structure.
   */
  @Override
  public int hashCode() {
    assert false : "hasCode not designed";
    return 42;
  }

  @Override
  public int compareTo(SortableRef ref) {
    return this.order - ref.order;
  }

  @Override
  public String toString() {
    return this.factory.getClass().getName() + "; priority=" + this.order;
  }

  /**
   * @return the factory
   */
  public OdxResolverFactory getFactory() {
    return this.factory;
  }
}
