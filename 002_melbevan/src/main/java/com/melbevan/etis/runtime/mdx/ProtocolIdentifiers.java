package com.melbevan.etis.runtime.mdx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A representation of the literals of the enumeration '<em><b>Protocol Identifiers</b></em>',
 * and utility methods for working with them.
 */
public enum ProtocolIdentifiers {
	/**
	 * The '<em><b>GGDS002</b></em>' literal object.
	 */
	GGDS002(0, "GGDS002", "GGDS002"),

	/**
	 * The '<em><b>GGDS003</b></em>' literal object.
	 */
	GGDS003(1, "GGDS003", "GGDS003"),

	/**
	 * The '<em><b>GGDS004</b></em>' literal object.
	 */
	GGDS004(2, "GGDS004", "GGDS004"),

	/**
	 * The '<em><b>UDS</b></em>' literal object.
	 */
	UDS(3, "UDS", "UDS"),

	/**
	 * The '<em><b>GDS20010</b></em>' literal object.
	 */
	GDS20010(4, "GDS20010", "GDS2001.0"),

	/**
	 * The '<em><b>GDS20011</b></em>' literal object.
	 */
	GDS20011(5, "GDS20011", "GDS2001.1"),

	/**
	 * The '<em><b>GDS20030</b></em>' literal object.
	 */
	GDS20030(6, "GDS20030", "GDS2003.0"),

	/**
	 * The '<em><b>ISO</b></em>' literal object.
	 */
	ISO(7, "ISO", "ISO"),

	/**
	 * The '<em><b>SCP</b></em>' literal object.
	 */
	SCP(8, "SCP", "SCP"),

	/**
	 * The '<em><b>FSUDS20061</b></em>' literal object.
	 */
	FSUDS20061(9, "FSUDS20061", "FSUDS2006.1"),

	/**
	 * The '<em><b>ISO15031</b></em>' literal object.
	 */
	ISO15031(10, "ISO15031", "ISO15031"),

	/**
	 * The '<em><b>VEHICLEID</b></em>' literal object.
	 */
	VEHICLEID(11, "VEHICLEID", "VEHICLEID"),

	/**
	 * The '<em><b>SAE_J1979</b></em>' literal object.
	 */
	SAE_J1979(12, "SAE_J1979", "SAE_J1979"),

	/**
	 * The '<em><b>VW_GGDS004</b></em>' literal object.
	 */
	VW_GGDS004(13, "VW_GGDS004", "VW_GGDS004"),

	/**
	 * The '<em><b>JMC_GGDS_004</b></em>' literal object.
	 */
	JMC_GGDS_004(14, "JMC_GGDS_004", "JMC_GGDS004"),

	/**
	 * The '<em><b>JMC_GGDS_2004</b></em>' literal object.
	 */
	JMC_GGDS_2004(15, "JMC_GGDS_2004", "JMC_GGDS_2004"),
	/**
	 * The '<em><b>JMC_GGDS_3004</b></em>' literal object.
	 */
	JMC_GGDS_3004(16, "JMC_GGDS_3004", "JMC_GGDS_3004");

	/**
	 * The '<em><b>GGDS002</b></em>' literal value.
	 */
	public static final int GGDS002_VALUE = 0;

	/**
	 * The '<em><b>GGDS003</b></em>' literal value.
	 */
	public static final int GGDS003_VALUE = 1;

	/**
	 * The '<em><b>GGDS004</b></em>' literal value.
	 */
	public static final int GGDS004_VALUE = 2;

	/**
	 * The '<em><b>UDS</b></em>' literal value.
	 */
	public static final int UDS_VALUE = 3;

	/**
	 * The '<em><b>GDS20010</b></em>' literal value.
	 */
	public static final int GDS20010_VALUE = 4;

	/**
	 * The '<em><b>GDS20011</b></em>' literal value.
	 */
	public static final int GDS20011_VALUE = 5;

	/**
	 * The '<em><b>GDS20030</b></em>' literal value.
	 */
	public static final int GDS20030_VALUE = 6;

	/**
	 * The '<em><b>ISO</b></em>' literal value.
	 */
	public static final int ISO_VALUE = 7;

	/**
	 * The '<em><b>SCP</b></em>' literal value.
	 */
	public static final int SCP_VALUE = 8;

	/**
	 * The '<em><b>FSUDS20061</b></em>' literal value.
	 */
	public static final int FSUDS20061_VALUE = 9;

	/**
	 * The '<em><b>ISO15031</b></em>' literal value.
	 */
	public static final int ISO15031_VALUE = 10;

	/**
	 * The '<em><b>VEHICLEID</b></em>' literal value.
	 */
	public static final int VEHICLEID_VALUE = 11;

	/**
	 * The '<em><b>SAE J1979</b></em>' literal value.
	 */
	public static final int SAE_J1979_VALUE = 12;

	/**
	 * The '<em><b>VW GGDS004</b></em>' literal value.
	 */
	public static final int VW_GGDS004_VALUE = 13;

	/**
	 * The '<em><b>JMC GGDS 004</b></em>' literal value.
	 */
	public static final int JMC_GGDS_004_VALUE = 14;

	/**
	 * The '<em><b>JMC GGDS 2004</b></em>' literal value.
	 */
	public static final int JMC_GGDS_2004_VALUE = 15;

	/**
	 * The '<em><b>JMC GGDS 3004</b></em>' literal value.
	 */
	public static final int JMC_GGDS_3004_VALUE = 16;

	/**
	 * An array of all the '<em><b>Protocol Identifiers</b></em>' enumerators.
	 */
	private static final ProtocolIdentifiers[] VALUES_ARRAY = new ProtocolIdentifiers[] { GGDS002, GGDS003, GGDS004, UDS,
			GDS20010, GDS20011, GDS20030, ISO, SCP, FSUDS20061, ISO15031, VEHICLEID, SAE_J1979, VW_GGDS004, JMC_GGDS_004,
			JMC_GGDS_2004, JMC_GGDS_3004 };

	/**
	 * A public read-only list of all the '<em><b>Protocol Identifiers</b></em>' enumerators.
	 */
	public static final List<ProtocolIdentifiers> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Protocol Identifiers</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ProtocolIdentifiers get(String literal) {
		// Matches on toString(), which returns the literal, not the name: "GDS2001.0" finds
		// GDS20010, but "GDS20010" does not. The match is case-sensitive and the first hit wins.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProtocolIdentifiers result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Reached for an unknown literal and for null, since equals(null) is always false.
		return null;
	}

	/**
	 * Returns the '<em><b>Protocol Identifiers</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ProtocolIdentifiers getByName(String name) {
		// Compares the name field, which spells the constant's own identifier, e.g. "JMC_GGDS_004"
		// rather than its literal "JMC_GGDS004".
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProtocolIdentifiers result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		// A null or unmatched name yields null rather than an exception.
		return null;
	}

	/**
	 * Returns the '<em><b>Protocol Identifiers</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ProtocolIdentifiers get(int value) {
		// Each case label must equal the value passed to the matching constructor; the switch does
		// not read the value field.
		switch (value) {
			case GGDS002_VALUE:
				return GGDS002;
			case GGDS003_VALUE:
				return GGDS003;
			case GGDS004_VALUE:
				return GGDS004;
			case UDS_VALUE:
				return UDS;
			case GDS20010_VALUE:
				return GDS20010;
			case GDS20011_VALUE:
				return GDS20011;
			case GDS20030_VALUE:
				return GDS20030;
			case ISO_VALUE:
				return ISO;
			case SCP_VALUE:
				return SCP;
			case FSUDS20061_VALUE:
				return FSUDS20061;
			case ISO15031_VALUE:
				return ISO15031;
			case VEHICLEID_VALUE:
				return VEHICLEID;
			case SAE_J1979_VALUE:
				return SAE_J1979;
			case VW_GGDS004_VALUE:
				return VW_GGDS004;
			case JMC_GGDS_004_VALUE:
				return JMC_GGDS_004;
			case JMC_GGDS_2004_VALUE:
				return JMC_GGDS_2004;
			case JMC_GGDS_3004_VALUE:
				return JMC_GGDS_3004;
		}
		// Any value outside 0 to 16, negatives included, yields null.
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private ProtocolIdentifiers(int value, String name, String literal) {
		// As declared, each value equals the constant's position in VALUES_ARRAY and its _VALUE
		// field; a new constant must keep all three aligned.
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The value of the '<em><b>Protocol Identifiers</b></em>' enumerator.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Protocol Identifiers</b></em>' enumerator.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Protocol Identifiers</b></em>' enumerator.
	 */
	private final String literal;

	/**
	 * Returns the integer value of the '<em><b>Protocol Identifiers</b></em>' literal.
	 * @return the integer value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the '<em><b>Protocol Identifiers</b></em>' literal.
	 * @return the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Protocol Identifiers</b></em>' literal.
	 * @return the literal value.
	 */
	public String getLiteral() {
		// The same string that toString() returns and that get(String) matches against.
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// get(String) relies on this returning the literal; changing it changes which strings that
		// lookup accepts.
		return literal;
	}
}
