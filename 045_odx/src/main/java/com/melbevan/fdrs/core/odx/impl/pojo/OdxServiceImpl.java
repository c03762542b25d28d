/*
 * Holds one service read from the definition: its trimmed id, a number, a singleton flag, named
 * properties, transactions keyed by id, and the parent it belongs to. Transactions enter through
 * addTransaction, which also points each one back at this service, so navigation works from
 * service to transaction and back. Name and id are the same value. isId ignores case, but
 * getTransaction needs the exact map key.
 */
package com.melbevan.fdrs.core.odx.impl.pojo;

import com.melbevan.fdrs.core.odx.api.Odx;
import com.melbevan.fdrs.core.odx.api.OdxProperty;
import com.melbevan.fdrs.core.odx.api.OdxService;
import com.melbevan.fdrs.core.odx.api.OdxTransaction;
import com.melbevan.fdrs.core.odx.impl.pojo.util.Java18Util;

import java.util.HashMap;
import java.util.Map;

public class OdxServiceImpl extends OdxElementImpl implements OdxService
{
  public static final String CHANNEL_BUFFER_SIZE = "channel-buffer-size";

  private String id;

  private static final long serialVersionUID = 1553712157825808987L;

  private int number;

  private boolean singleton = false;

  private HashMap<String, OdxProperty> properties = new HashMap<>(4);

  private Odx parent;

  private Map<String, OdxTransaction> odxTransactionsByName = new HashMap<>();

  @Override
  public OdxTransaction getTransaction(String name)
  {
    return odxTransactionsByName.get(name);
  }

  /**
   * Keys by the transaction's id, so a second transaction with the same id replaces the first in
   * the map. The back-reference is still set on the newcomer.
   */
  protected void addTransaction(OdxTransaction odxTransaction)
  {
    odxTransactionsByName.put(odxTransaction.getId(), odxTransaction);

    odxTransaction.setParent(this);
  }

  void addProperty(OdxProperty property)
  {
    properties.put(property.getName(), property);
  }

  void setName(String name)
  {
    setId(name);
  }

  @Override
  public String getName()
  {
    return getId();
  }

  @Override
  public int getNumber()
  {
    return number;
  }

  @Override
  public Map<String, OdxProperty> getProperties()
  {
    return properties;
  }

  @Override
  public OdxProperty getProperty(String propertyName, OdxProperty defaultValue)
  {
    return Java18Util.getOrDefaultJava18(properties, propertyName, defaultValue);
  }

  @Override
  public String getPropertyValue(String propertyName, String defaultValue)
  {
    // Falls back to the default only when the name is absent. A property that is present but has a
    // null value yields null.
    OdxProperty property = properties.get(propertyName);

    return property == null ? defaultValue : property.getValue();
  }

  void setNumber(int number)
  {
    this.number = number;
  }

  @Override
  public boolean isSingleton()
  {
    return singleton;
  }

  protected void setSingleton(boolean singleton)
  {
    this.singleton = singleton;
  }

  @Override
  public Map<String, OdxTransaction> getTransactions()
  {
    return odxTransactionsByName;
  }

  @Override
  public final Odx getParent()
  {
    return parent;
  }

  void setParent(Odx parent)
  {
    this.parent = parent;
  }

  @Override
  public String getId()
  {
    return id;
  }

  @Override
  protected void setId(String id)
  {
    // Trims before storing, so " read " and "read" give the same id; a null id throws from trim.
    this.id = id.trim();

  }

  @Override
  public boolean isId(String name)
  {
    if (id != null && id.equalsIgnoreCase(name))
    {
      return true;
    }

    return false;
  }
}
