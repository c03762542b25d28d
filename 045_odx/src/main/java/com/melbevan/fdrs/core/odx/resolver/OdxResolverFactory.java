package com.melbevan.fdrs.core.odx.resolver;

import com.melbevan.fdrs.core.resolver.ResolverFactory;

import java.net.URI;
import java.util.Set;

/**
 * Factory for creating an OdxResolver a given ODX filename.
 * 
 * 
 */
public interface OdxResolverFactory extends ResolverFactory {

  String PROP_PRIORITY = "odx.resolver.priority";
  int DEFAULT_PRIORITY = 1001;

  /**
   * The ODX file that is referrenced in the resolver.
   * 
   * @param odxUri URI of the ODX file
   * @return A resolver for the ODX URI specified
   */
  @Override
  OdxResolver getResolver(URI odxUri);

  /**
   * clear cache of resolvers.
   */
  void clearCache();

  /**
   * @return Set of Strings containing the valid file extensions supported by this resolver factory.
   */
  Set<String> createValidFileExtensions();

  int getPriority();

  String getId();
}
