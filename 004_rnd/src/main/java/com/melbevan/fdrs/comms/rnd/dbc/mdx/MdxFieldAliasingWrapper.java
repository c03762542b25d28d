/*
 * Customises XStream's field aliasing for MDX XML, whose elements use upper-case underscore names.
 * realClass resolves an element name to a Java type from a fixed table, then from an
 * implementation class named after the element, then from the wrapped mapper. realMember turns the
 * same names into camel-case field names, and shouldSerializeMember drops a set of elements from
 * the mapping. The overrides share only the static type table, which is filled once when the class
 * loads and only read afterwards.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx;

import com.melbevan.etis.runtime.mdx.AddressSizeType;
import com.melbevan.etis.runtime.mdx.CmdType;
import com.melbevan.etis.runtime.mdx.ConstraintEndian;
import com.melbevan.etis.runtime.mdx.DataType;
import com.melbevan.etis.runtime.mdx.DidType;
import com.melbevan.etis.runtime.mdx.DtcStatusBitsSupported;
import com.melbevan.etis.runtime.mdx.NamedEntity;
import com.thoughtworks.xstream.mapper.FieldAliasingMapper;
import com.thoughtworks.xstream.mapper.MapperWrapper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.WordUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MdxFieldAliasingWrapper extends FieldAliasingMapper {
	
	private static final Logger LOG = LoggerFactory.getLogger(MdxFieldAliasingWrapper.class);
	

	/**
	 * Maps exact, case-sensitive element names to the class that holds their value, so leaf
	 * elements such as NUMBER or MIN_READ_VALUE resolve to boxed scalars or enums instead of going
	 * through the name-derived lookup in realClass; any name not listed here falls through to that
	 * next step.
	 */
	private static final Map<String,Class> ELEMENT_TO_TYPE_CLASS_MAPPING= new HashMap<String,Class>();
	static{
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("NAME", String.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("DESCRIPTION", String.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("ENCRYPTED_BYTES", String.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("SHORTNAME", String.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("ENTRY_CONDITIONS", String.class);
        ELEMENT_TO_TYPE_CLASS_MAPPING.put("EXIT_CONDITIONS", String.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("REPAIR", String.class);
		
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("NUMBER", Integer.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("FIXED_BYTE", Short.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("DATA_RATE", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("PHYSICAL_ADDRESS", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("FUNCTIONAL_ADDRESS", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("SECONDARY_FUNCTIONAL_ADDRESS", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("RESPONSE_ADDRESS", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("MAX_ELEMENTS_IN_REQUEST", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("LEAST_SIG_BIT", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("MOST_SIG_BIT", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("ENUM_VALUE", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("SAMPLES_SNAPSHOT_DATA_PER_RECORD", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("MAX_ROUTINE_RUN_TIME", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("START_ADDRESS", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("FALSE_ACCESS_ATTEMPTS", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("FALSE_ACCESS_DELAY", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("MAX_ACTIVE_PERIODIC_IDS", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("MAX_PERIODIC_ID_SIZE", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("GROUP_OF_DTC_SUPPORTED", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("MEMORY_ADDRESS_PARAMETER_LENGTH", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("MEMORY_SIZE_PARAMETER_LENGTH", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("MIN_MEMORY_SIZE_PARAMETER", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("MAX_MEMORY_SIZE_PARAMETER", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("UUDT_ADDRESS", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("MAX_PERIODIC_IDS_SUPPORTED", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("BYTE_OFFSET", Long.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("BYTE_SIZE", Long.class);
		
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("MIN_READ_VALUE", Double.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("MAX_READ_VALUE", Double.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("MIN_WRITE_VALUE", Double.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("MAX_WRITE_VALUE", Double.class);
		
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("DID_TYPE", DidType.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("DATA_TYPE", DataType.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("ADDRESS_SIZE", AddressSizeType.class);
		
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("OBDMID", NamedEntity.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("TEST", NamedEntity.class);

		ELEMENT_TO_TYPE_CLASS_MAPPING.put("DTC_CONTINUOUS_MONITORING_SUPPORTED", Boolean.class);
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("RESTART_WHILE_RUNNING", Boolean.class);
	
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("CMD_TYPE", CmdType.class);
		
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("DTC_FORMAT_IDENTIFIER_SUPPORTED", Byte.class);
		
		ELEMENT_TO_TYPE_CLASS_MAPPING.put("MEMORY_ARCHITECTURE", ConstraintEndian.class);

	}

	/**
	 * Takes the next mapper in XStream's chain; realClass falls back to it through super.realClass
	 * when neither of its own lookups finds a class.
	 */
	public MdxFieldAliasingWrapper(MapperWrapper next) {
		super(next);
	}
	
	/**
	 * Lookup order matters: the fixed table wins, then a class derived from the name, then the
	 * wrapped mapper. For example "MEMORY_AREA" becomes "MemoryArea" and loads
	 * com.melbevan.fdt.mdx.pojo.impl.MemoryAreaImpl.
	 */
	@Override
	public Class realClass(String elementName) {
		Class classType = ELEMENT_TO_TYPE_CLASS_MAPPING.get(elementName);
		if(classType != null) {
			return classType;
		}
		
		try {
			// capitalizeFully with '_' as the only delimiter lowercases everything and then
			// uppercases the first letter of each part, so "MAX_ROUTINE_RUN_TIME" becomes
			// "Max_Routine_Run_Time", and removing the underscores gives "MaxRoutineRunTime".
			return Class.forName("com.melbevan.fdt.mdx.pojo.impl." + WordUtils.capitalizeFully(elementName,new char[]{'_'}).replaceAll("_","") + "Impl");
		} catch (ClassNotFoundException e) {
			// A missing class is not an error here: the debug message is logged only for names
			// that shouldSerializeMember keeps, and the method then continues to the wrapped
			// mapper.
			if(this.shouldSerializeMember(null, elementName))
				LOG.debug("Class not found.",e);
		}
		
		return super.realClass(elementName);
	}
	
	@Override
	public String realMember(	final Class type, final String serialized) {
		// Uses the same conversion as realClass, but the field name is derived from the element
		// name alone and type is not consulted, so every class gets the same field name for a
		// given element.
		String capitalised = WordUtils.capitalizeFully(serialized,new char[]{'_'}).replaceAll("_","");		
		// Lowercasing only the first character turns "MaxReadValue" into "maxReadValue".
		// Locale.ENGLISH keeps the result independent of the default locale; Turkish, for example,
		// would lowercase "I" to a dotless i. serialized must be non-empty, because substring(0,
		// 1) throws on an empty string.
		return capitalised.substring(0, 1).toLowerCase(Locale.ENGLISH) + capitalised.substring(1);

	}
	
	@Override
	public boolean shouldSerializeMember(Class definedIn, String fieldName) {
		// Each name rejected in this method is dropped for every declaring class, with the single
		// exception of DTC_STATUS_BIT below.
		if("DATA_DEFINITION".equals(fieldName))
			return false;
		
		// DTC_STATUS_BIT is dropped only when the declaring class is DtcStatusBitsSupported or a
		// subtype of it; in any other class it is kept.
		if("DTC_STATUS_BIT".equals(fieldName) && DtcStatusBitsSupported.class.isAssignableFrom(definedIn))
			return false;
		
		if("SSDS_INFORMATION".equals(fieldName) || "SPECIFICATION_DOCUMENTS".equals(fieldName) || "FIELD".equals(fieldName) || "TABLE".equals(fieldName))
			return false;
		
		// ENTRY_CONDITIONS and EXIT_CONDITIONS also appear in the type table as String, but this
		// check leaves them out of the mapping.
		if("ENTRY_CONDITIONS".equals(fieldName) || "EXIT_CONDITIONS".equals(fieldName))
			return false;
		
		if("CMD_ID".equals(fieldName))
			return false;
		
		return true;
	}
 

}
