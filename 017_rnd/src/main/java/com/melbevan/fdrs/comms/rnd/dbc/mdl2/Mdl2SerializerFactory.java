/*
 * Creates Mdl2Serializer instances for files with the mdl2 extension, under the id MDL2 and
 * priority 400. newSerializer(URI) is the only creation path that works: it binds the new
 * serializer to this factory and the given URI.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdl2;

import com.melbevan.fdrs.comms.rnd.dbc.api.Serializer;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializerFactory;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class Mdl2SerializerFactory extends AbstractSerializerFactory {

  public static final String MDL2_SERIALIZER_FACTORY_ID = "MDL2";
  public static final int MDL2_SERIALIZER_FACTORY_PRIORITY = 400;

  @Override
  public Set<String> newValidFileExtensions() {
    // Returns a fresh mutable set on every call; the extension is given without a leading dot.
    return new HashSet<>(Arrays.asList(new String[] { "mdl2" }));
  }

  @Override
  public Serializer newSerializer(URI uri) {
    return new Mdl2Serializer(this, uri);
  }

  @Override
  protected Serializer newSerializer(URI uri, ResourceRetriever parent) {
    throw new UnsupportedOperationException("Not implemented yet!");
  }

  @Override
  protected Serializer newSerializer(URI uri, URI parentUri) {
    throw new UnsupportedOperationException("Not implemented yet!");
  }

  @Override
  public String getId() {
    return MDL2_SERIALIZER_FACTORY_ID;
  }

  @Override
  public int getPriority() {
    return MDL2_SERIALIZER_FACTORY_PRIORITY;
  }

}
