/*
 * Builds the lookup keys for an MDX object. A static table lists, for each MDX interface, the key
 * classes under which objects of that type can be found. getKeys maps an object's implementation
 * class back to its interface by name and takes that interface's list. It then creates one key per
 * class through the class's constructor that accepts an MdxObject. The returned keys follow the
 * table's order, and reflection failures surface as a ResourceException.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx;

import com.melbevan.etis.runtime.mdx.Administration;
import com.melbevan.etis.runtime.mdx.Cmd;
import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.etis.runtime.mdx.Dtc;
import com.melbevan.etis.runtime.mdx.EcuData;
import com.melbevan.etis.runtime.mdx.FixedBytes;
import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.etis.runtime.mdx.MemoryArea;
import com.melbevan.etis.runtime.mdx.NamedEntity;
import com.melbevan.etis.runtime.mdx.PhysicalAndLinkLayer;
import com.melbevan.etis.runtime.mdx.Protocol;
import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.etis.runtime.mdx.SecurityLevel;
import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.Session;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.AdministrationKey;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.CmdKeyByName;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.CmdKeyByNumber;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DidKeyById;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DidKeyByName;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DidKeyByNumber;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DtcKeyById;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DtcKeyByNumber;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.EcuDataKey;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.MemoryAreaKeyByName;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.MemoryAreaKeyByStartAddress;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ObdMidKeyByNumber;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.PhysicalAndLinkLayerKey;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.PhysicalAndLinkLayerKeyById;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.PhysicalAndLinkLayerKeyByName;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.PhysicalAndLinkLayerKeyByPhysicalAddress;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ProtocolKey;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByName;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByNumber;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.SecurityFixedBytesKeyBySecurityRefs;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.SecurityLevelKeyById;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.SecurityLevelKeyByRequestSeedRef;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ServiceKeyById;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ServiceKeyByName;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ServiceKeyByNumber;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.SessionKeyByName;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.SessionKeyByNumber;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MdxObjectsKeyFactory {
	
	/**
	 * Keyed by the exact interface class that getKeys derives, so an object whose interface is
	 * registered only under a supertype or subinterface is not found. Each list's order is the
	 * order in which getKeys returns the keys, and the map is filled once in the static block and
	 * only read afterwards.
	 */
	private static final Map<Class<? extends MdxObject>, List<Class<? extends ResourceKey>>> MDX_OBJECTS_KEYS = new HashMap<Class<? extends MdxObject>, List<Class<? extends ResourceKey>>>();
	
	static{
		
		// Every class added to these lists must declare a constructor taking exactly one MdxObject
		// parameter, because getKeys looks the constructor up by that signature.
		List<Class<? extends ResourceKey>> keysDid = new ArrayList<Class<? extends ResourceKey>>(3);
		keysDid.add(DidKeyById.class);
		keysDid.add(DidKeyByNumber.class);
		keysDid.add(DidKeyByName.class);
		MDX_OBJECTS_KEYS.put(Did.class,keysDid);
		
		List<Class<? extends ResourceKey>> keysDtc = new ArrayList<Class<? extends ResourceKey>>(2);
		keysDtc.add(DtcKeyByNumber.class);
		keysDtc.add(DtcKeyById.class);
		MDX_OBJECTS_KEYS.put(Dtc.class,keysDtc);
		
		List<Class<? extends ResourceKey>> keysRoutine = new ArrayList<Class<? extends ResourceKey>>(2);
		keysRoutine.add(RoutineKeyByNumber.class);
		keysRoutine.add(RoutineKeyByName.class);
		MDX_OBJECTS_KEYS.put(Routine.class,keysRoutine);
		
		List<Class<? extends ResourceKey>> keysCmd = new ArrayList<Class<? extends ResourceKey>>(2);
		keysCmd.add(CmdKeyByNumber.class);
		keysCmd.add(CmdKeyByName.class);
		MDX_OBJECTS_KEYS.put(Cmd.class,keysCmd);
		
		// The constructor argument is only an initial capacity and ArrayList grows past it, so
		// this list created with capacity 1 still holds both entries.
		List<Class<? extends ResourceKey>> keysMemoryArea = new ArrayList<Class<? extends ResourceKey>>(1);
		keysMemoryArea.add(MemoryAreaKeyByStartAddress.class);
		keysMemoryArea.add(MemoryAreaKeyByName.class);
		MDX_OBJECTS_KEYS.put(MemoryArea.class,keysMemoryArea);
		
		List<Class<? extends ResourceKey>> keysObdMID = new ArrayList<Class<? extends ResourceKey>>(1);
		keysObdMID.add(ObdMidKeyByNumber.class);
		// Registered under NamedEntity, so any object whose implementation resolves to that
		// interface gets an ObdMidKeyByNumber key.
		MDX_OBJECTS_KEYS.put(NamedEntity.class,keysObdMID);
		
		List<Class<? extends ResourceKey>> keysFixedBytes = new ArrayList<Class<? extends ResourceKey>>(1);
		keysFixedBytes.add(SecurityFixedBytesKeyBySecurityRefs.class);
		MDX_OBJECTS_KEYS.put(FixedBytes.class,keysFixedBytes);
		
		List<Class<? extends ResourceKey>> keysLevel = new ArrayList<Class<? extends ResourceKey>>(1);
		keysLevel.add(SecurityLevelKeyByRequestSeedRef.class);
		keysLevel.add(SecurityLevelKeyById.class);
		MDX_OBJECTS_KEYS.put(SecurityLevel.class,keysLevel);
		
		List<Class<? extends ResourceKey>> keysService = new ArrayList<Class<? extends ResourceKey>>(2);
		keysService.add(ServiceKeyByNumber.class);
		keysService.add(ServiceKeyByName.class);
		keysService.add(ServiceKeyById.class);
		MDX_OBJECTS_KEYS.put(Service.class,keysService);
		
		List<Class<? extends ResourceKey>> keysSession = new ArrayList<Class<? extends ResourceKey>>(2);
		keysSession.add(SessionKeyByNumber.class);
		keysSession.add(SessionKeyByName.class);
		MDX_OBJECTS_KEYS.put(Session.class,keysSession);
		
		List<Class<? extends ResourceKey>> keysPhysicalAndLinkLayer = new ArrayList<Class<? extends ResourceKey>>(4);
		keysPhysicalAndLinkLayer.add(PhysicalAndLinkLayerKeyById.class);
		keysPhysicalAndLinkLayer.add(PhysicalAndLinkLayerKeyByName.class);
		keysPhysicalAndLinkLayer.add(PhysicalAndLinkLayerKeyByPhysicalAddress.class);
		keysPhysicalAndLinkLayer.add(PhysicalAndLinkLayerKey.class);
		MDX_OBJECTS_KEYS.put(PhysicalAndLinkLayer.class,keysPhysicalAndLinkLayer);
		
		List<Class<? extends ResourceKey>> keysAdministration = new ArrayList<Class<? extends ResourceKey>>(1);
		keysAdministration.add(AdministrationKey.class);
		MDX_OBJECTS_KEYS.put(Administration.class,keysAdministration);
		
		List<Class<? extends ResourceKey>> keysProtocol = new ArrayList<Class<? extends ResourceKey>>(1);
		keysProtocol.add(ProtocolKey.class);
		MDX_OBJECTS_KEYS.put(Protocol.class,keysProtocol);
		
		List<Class<? extends ResourceKey>> keysEcuData = new ArrayList<Class<? extends ResourceKey>>(1);
		keysEcuData.add(EcuDataKey.class);
		MDX_OBJECTS_KEYS.put(EcuData.class,keysEcuData);
	}
	
	/**
	 * mdxObject must not be null: the NullPointerException from getClass is not among the caught
	 * types, so it reaches the caller unwrapped rather than as a ResourceException.
	 */
	public static List<ResourceKey> getKeys(MdxObject mdxObject) throws ResourceException{
		
		List<ResourceKey> keys = new ArrayList<ResourceKey>();

		try {
			
			// The runtime implementation class is used, not the declared type, so the name mapping
			// below applies to whatever concrete class the caller passes in.
			Class<? extends MdxObject> impl = mdxObject.getClass();
			// The interface name is the implementation's simple name with "Impl" removed, in
			// MdxObject's package. For example, DidImpl resolves to com.melbevan.etis.runtime.mdx.Did.
			// replace removes every "Impl" in the name, not only a suffix.
			@SuppressWarnings("unchecked")
			Class<? extends MdxObject> interfac = (Class<? extends MdxObject>) Class.forName(MdxObject.class.getPackage().getName() + "." + impl.getSimpleName().replace("Impl",""));
			
			// An interface with no entry has no registered keys, so an empty list is returned.
			List<Class<? extends ResourceKey>> keyClasses = MDX_OBJECTS_KEYS.get(interfac);
			if (keyClasses == null) {
				return keys;
			}
			// A fresh key instance is built for every class in the list on each call, and nothing
			// is cached, so two calls for the same object return separate lists and separate key
			// objects.
			for(Class<? extends ResourceKey> key : keyClasses){
				// getDeclaredConstructor matches the parameter type exactly, so a key constructor
				// declared with a narrower type such as Did is not found and fails with
				// NoSuchMethodException. A constructor this class cannot access gives
				// IllegalAccessException, and an exception thrown inside the constructor arrives
				// as InvocationTargetException.
				ResourceKey k = (ResourceKey) key.getDeclaredConstructor(MdxObject.class).newInstance(mdxObject);
				keys.add(k);
			}

			return keys;
			
		} catch (NoSuchMethodException | IllegalAccessException
				| InvocationTargetException | InstantiationException | ClassNotFoundException e) {
			// Every reflection failure is wrapped here, including an implementation whose derived
			// interface name does not exist; the partially filled list is discarded.
			throw new ResourceException("Unable to instantiate key ",e);
		}

	}
}
