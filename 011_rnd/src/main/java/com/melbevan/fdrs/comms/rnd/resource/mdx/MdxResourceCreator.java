/*
 * Creator for the "MDX" catalogue, built with or without a parent retriever. It passes the
 * factory, URI, catalogue id and parent (null in the plain form) to AbstractResourceCreator. Its
 * key conversion turns the mdx DID, DTC and routine number keys into the gmrdb keys of the same
 * number.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceCreator;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceFactory;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DidKeyByNumber;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DtcKeyByNumber;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByNumber;

import java.net.URI;

public class MdxResourceCreator extends AbstractResourceCreator{

	public static final String MDX_CATALOGUE_ID = "MDX";
	
	public MdxResourceCreator(AbstractResourceFactory resourceFactory, URI uri) throws ResourceException{
		super(resourceFactory, uri, MDX_CATALOGUE_ID, null);
	}
	
	public MdxResourceCreator(AbstractResourceFactory resourceFactory, URI uri, ResourceRetriever parent) throws ResourceException{
		super(resourceFactory, uri, MDX_CATALOGUE_ID, parent);
	}
	
	/**
	 * The to argument is never consulted. Any key type other than the three number keys maps to
	 * null, so there is no gmrdb counterpart to look up.
	 */
	@Override
	public ResourceKey convertKeyTo(String to, ResourceKey resourceKey) {
		if (resourceKey instanceof DidKeyByNumber) {
			return new com.melbevan.fdrs.comms.rnd.resource.gmrdb.key.DidKeyByNumber(((DidKeyByNumber) resourceKey).getNumber());
		} 
		else if (resourceKey instanceof DtcKeyByNumber) {
			return new com.melbevan.fdrs.comms.rnd.resource.gmrdb.key.DtcKeyByNumber(((DtcKeyByNumber) resourceKey).getNumber());
		}
		else if (resourceKey instanceof RoutineKeyByNumber){
			return new com.melbevan.fdrs.comms.rnd.resource.gmrdb.key.RoutineKeyByNumber(((RoutineKeyByNumber) resourceKey).getNumber());
		}
		return null;
	}
}
