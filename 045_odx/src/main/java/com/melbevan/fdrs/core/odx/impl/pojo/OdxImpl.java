/*
 * Stores an ODX description's services, indexed both by id and by number, together with named
 * properties, named session defaults, the envelope and an id. Lookups by name or number read the
 * maps directly, and the getters that take a default return it when the key is missing.
 * readResolve puts empty maps back after decoding. massageOdx in AbstractOdx reads the services
 * through getServices.
 */
package com.melbevan.fdrs.core.odx.impl.pojo;

import com.melbevan.fdrs.core.odx.api.OdxEnvelope;
import com.melbevan.fdrs.core.odx.api.OdxProperty;
import com.melbevan.fdrs.core.odx.api.OdxService;
import com.melbevan.fdrs.core.odx.api.OdxSessionDefault;
import com.melbevan.fdrs.core.odx.impl.AbstractOdx;
import com.melbevan.fdrs.core.odx.impl.pojo.util.Java18Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OdxImpl extends AbstractOdx
{
	private static final long serialVersionUID = -1424544011202070718L;

	/**
	 * These fields, not AbstractOdx's private fields of the same names, back every method in this
	 * class.
	 */
	private Map<String, OdxService> servicesByName = new HashMap<String, OdxService>();

	private Map<Integer, OdxService> servicesByNumber = new HashMap<Integer, OdxService>();

	private Map<String, OdxProperty> properties = new HashMap<String, OdxProperty>( 4 );

	private Map<String, OdxSessionDefault> sessionDefaults = new HashMap<String, OdxSessionDefault>( 4 );

	private OdxEnvelope envelope;

	private String id;

	@Override
	public void addService(OdxService service)
	{
		if( servicesByName == null )
		{
			servicesByName = new HashMap<String, OdxService>();
		}

		if (servicesByNumber == null)
		{
			servicesByNumber = new HashMap<Integer, OdxService>();
		}

		// A second service with the same id or number replaces the first in that map only, so the
		// two maps can then hold different services.
		servicesByName.put(service.getId(), service);

		servicesByNumber.put(service.getNumber(), service);
	}

	@Override
	public OdxService getService(String name)
	{
		return servicesByName.get( name );
	}

	@Override
	public OdxService getService(Integer number)
	{
		return servicesByNumber.get( number );
	}

	/**
	 * Returns the live map, so a caller's changes alter this Odx.
	 */
	public final Map<String, OdxService> getServicesByName()
	{
		return servicesByName;
	}

	public final Map<Integer, OdxService> getServicesByNumber()
	{
		return servicesByNumber;
	}

	/**
	 * Built from the number map, so a service displaced there by a later one with the same number
	 * is left out even if it is still reachable by name. The list order follows the HashMap and is
	 * not defined, and changes to the list do not reach the map.
	 */
	@Override
	public final List<OdxService> getServices()
	{
		return new ArrayList<OdxService>( servicesByNumber.values() );
	}

	@Override
	public OdxService getService(int number)
	{
		return servicesByNumber.get( number );
	}

	@Override
	public final Map<String, OdxProperty> getProperties()
	{
		return this.properties;
	}

	@Override
	public OdxProperty getProperty(String propertyName, OdxProperty defaultValue)
	{
		return Java18Util.getOrDefaultJava18( this.properties, propertyName, defaultValue );
	}

	@Override
	public String getPropertyValue(String propertyName, String defaultValue)
	{
		// A missing name gives the default; a stored property's value is returned as it is, even
		// if null.
		OdxProperty property = this.properties.get( propertyName );
		return property == null ? defaultValue : property.getValue();
	}

	@Override
	public Map<String, OdxSessionDefault> getSessionDefaults()
	{

		return this.sessionDefaults;
	}

	@Override
	public OdxSessionDefault getSessionDefault(String propertyName, OdxSessionDefault defaultValue)
	{
		return Java18Util.getOrDefaultJava18( this.sessionDefaults, propertyName, defaultValue );
	}

	@Override
	public Integer getSessionDefault(String propertyName, Integer defaultValue)
	{
		OdxSessionDefault sessionDefault = this.sessionDefaults.get( propertyName );
		return sessionDefault == null ? defaultValue : sessionDefault.getValue();
	}

	@Override
	public void addEnvelope(OdxEnvelope envelope)
	{
		// Sets the back-reference so that the envelope's getParent returns this Odx; a null
		// envelope throws NullPointerException here.
		this.envelope = envelope;
		this.envelope.setParent( this );
	}

	@Override
	public OdxEnvelope getEnvelope()
	{
		return this.envelope;
	}

	@Override
	public void addProperty(OdxProperty property)
	{
		// Keyed by name, so a repeated name replaces the earlier entry; session defaults below
		// work the same way.
		this.properties.put( property.getName(), property );
	}

	@Override
	public void addSetSessionDefault(OdxSessionDefault sessionDefault)
	{
		this.sessionDefaults.put( sessionDefault.getName(), sessionDefault );
	}

	@Override
	public String getId()
	{
		return id;
	}

	@Override
	public void setId(String id)
	{
		this.id = id;
	}

	/**
	 * XStream builds this class without its field initialisers, so a file without a service, a
	 * property or a session default leaves that map null; the empty map is put in here.
	 */
	private Object readResolve()
	{
		servicesByName = servicesByName == null ? new HashMap<String, OdxService>() : servicesByName;
		servicesByNumber = servicesByNumber == null ? new HashMap<Integer, OdxService>() : servicesByNumber;
		properties = properties == null ? new HashMap<String, OdxProperty>( 4 ) : properties;
		sessionDefaults = sessionDefaults == null ? new HashMap<String, OdxSessionDefault>( 4 ) : sessionDefaults;
		return this;
	}

	/**
	 * The decoder's setter for the root's "uid" attribute.
	 */
	public void setUid(String uid)
	{
		setId(uid);
	}
}
