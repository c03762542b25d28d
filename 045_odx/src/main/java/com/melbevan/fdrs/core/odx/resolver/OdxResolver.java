package com.melbevan.fdrs.core.odx.resolver;

import com.melbevan.fdrs.core.odx.api.Odx;
import com.melbevan.fdrs.core.odx.api.OdxService;
import com.melbevan.fdrs.core.resolver.Resolver;

import java.io.IOException;

/**
 * Resolves ODX references for the URI of a given ODX file. Easiest way to obtain an instance of
 * this class is to use a Resolver Factory.
 * 
 * @see OdxResolverFactory
 * 
 *
 */
public interface OdxResolver extends Resolver {

  /**
   * @return Odx retrieved for odxURI
   * @throws IOException if odx cannot be obtained from URI
   */
  Odx getOdx() throws IOException;

  /**
   * @param number the service number to look up
   * @return the service with the given number, or null if none is found
   */
  OdxService getOdxService(int number);

}
