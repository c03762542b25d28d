package com.melbevan.fdrs.core.odx.resolver.impl;

import com.melbevan.fdrs.core.odx.resolver.OdxResolverFactory;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OdxResolverFactoryManager {

  private static final Logger LOG = LoggerFactory.getLogger(OdxResolverFactoryManager.class);

  private static OdxResolverFactoryManager singleton;

  private ArrayList<SortableRef> sortedRefs = new ArrayList<>();

  @SuppressFBWarnings("CT_CONSTRUCTOR_THROW")
  public OdxResolverFactoryManager() {
    LOG.trace("DX Resolver factory manager started");
    if (singleton != null) {
      throw new IllegalStateException("Singleton already created!");
    }
    singleton = this;
  }

  public static synchronized OdxResolverFactoryManager getInstance() {
    if (singleton == null) {
      throw new IllegalStateException("ODX Bundle was not activated.");
    }
    return singleton;
  }

  /**
   * Adds a factory and keeps the factories sorted by priority.
   * 
   * @param odxResolverFactory The OdxResolverFactory implementation to bind.
   * @param props service properties associated with the configured factory deployment.
   */
  public void bind(OdxResolverFactory odxResolverFactory, Map<String, ?> props) {
    SortableRef ref = new SortableRef(getPriority(props), odxResolverFactory);
    LOG.info("Bind:" + ref.toString());
    this.sortedRefs.add(ref);
    Collections.sort(this.sortedRefs);
  }

  /**
   * Does nothing.
   * 
   * @param odxResolverFactory The updated OdxResolverFactory implementation.
   * @param props service properties associated with the configured factory deployment.
   */
  void update(OdxResolverFactory odxResolverFactory, Map<String, ?> props) {
  }

  private static int getPriority(Map<String, ?> props) {
    int weight = OdxResolverFactory.DEFAULT_PRIORITY;
    if (props != null && (props.containsKey(OdxResolverFactory.PROP_PRIORITY))) {
      Object uncastPriority = props.get(OdxResolverFactory.PROP_PRIORITY);
      if (uncastPriority != null) {
        if (uncastPriority instanceof Number) {
          weight = ((Number)uncastPriority).intValue();
        } else if (uncastPriority instanceof String) {
          try {
            weight = Integer.parseInt((String)uncastPriority);
          } catch (NumberFormatException e) {
            LOG.warn("Unable to parse priority=" + uncastPriority);
          }
        }
      }
    }
    return weight;
  }

  /**
   * Unbind an OdxResolverFactory by removing it from the sorted factories.
   * 
   * @param odxResolverFactory
   * @param props
   */
  public void unbind(OdxResolverFactory odxResolverFactory, Map<String, ?> props) {
    SortableRef ref = new SortableRef(getPriority(props), odxResolverFactory);
    LOG.info("Unbind:" + ref.toString());
    boolean removed = this.sortedRefs.remove(ref);
    if (removed) {
      Collections.sort(this.sortedRefs);
    } else {
      LOG.warn("Unable to remove " + ref.toString());
    }
  }

  /**
   * @return The bound factories in priority order.
   */
  public Iterable<OdxResolverFactory> getFactories() {
    if (LOG.isTraceEnabled()) {
      LOG.trace("getFactories count=" + this.sortedRefs.size());
    }
    return new Iterable<OdxResolverFactory>() {
      @Override
      public Iterator<OdxResolverFactory> iterator() {
        return new RefIterator(OdxResolverFactoryManager.this.sortedRefs.iterator());
      }
    };
  }

}
