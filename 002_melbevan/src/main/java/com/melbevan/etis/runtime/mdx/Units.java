package com.melbevan.etis.runtime.mdx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A representation of the literals of the enumeration '<em><b>Units</b></em>',
 * and utility methods for working with them.
 */
public enum Units {
	/**
	 * The '<em><b>NONE</b></em>' literal object.
	 */
	NONE(0, "NONE", "none"),

	/**
	 * The '<em><b>PERCENT</b></em>' literal object.
	 */
	PERCENT(1, "PERCENT", "%"),

	/**
	 * The '<em><b>VOLTS</b></em>' literal object.
	 */
	VOLTS(2, "VOLTS", "V"),

	/**
	 * The '<em><b>AMPS</b></em>' literal object.
	 */
	AMPS(3, "AMPS", "A"),

	/**
	 * The '<em><b>OHMS</b></em>' literal object.
	 */
	OHMS(4, "OHMS", "Ohm"),

	/**
	 * The '<em><b>DEG_C</b></em>' literal object.
	 */
	DEG_C(5, "DEG_C", "degC"),

	/**
	 * The '<em><b>KPA</b></em>' literal object.
	 */
	KPA(6, "KPA", "kPa"),

	/**
	 * The '<em><b>RPM</b></em>' literal object.
	 */
	RPM(7, "RPM", "rpm"),

	/**
	 * The '<em><b>KMH</b></em>' literal object.
	 */
	KMH(8, "KMH", "km/h"),

	/**
	 * The '<em><b>SECONDS</b></em>' literal object.
	 */
	SECONDS(9, "SECONDS", "s"),

	/**
	 * The '<em><b>MILLISECONDS</b></em>' literal object.
	 */
	MILLISECONDS(10, "MILLISECONDS", "ms"),

	/**
	 * The '<em><b>KM</b></em>' literal object.
	 */
	KM(11, "KM", "km");

	/**
	 * The '<em><b>NONE</b></em>' literal value.
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>PERCENT</b></em>' literal value.
	 */
	public static final int PERCENT_VALUE = 1;

	/**
	 * The '<em><b>VOLTS</b></em>' literal value.
	 */
	public static final int VOLTS_VALUE = 2;

	/**
	 * The '<em><b>AMPS</b></em>' literal value.
	 */
	public static final int AMPS_VALUE = 3;

	/**
	 * The '<em><b>OHMS</b></em>' literal value.
	 */
	public static final int OHMS_VALUE = 4;

	/**
	 * The '<em><b>DEG_C</b></em>' literal value.
	 */
	public static final int DEG_C_VALUE = 5;

	/**
	 * The '<em><b>KPA</b></em>' literal value.
	 */
	public static final int KPA_VALUE = 6;

	/**
	 * The '<em><b>RPM</b></em>' literal value.
	 */
	public static final int RPM_VALUE = 7;

	/**
	 * The '<em><b>KMH</b></em>' literal value.
	 */
	public static final int KMH_VALUE = 8;

	/**
	 * The '<em><b>SECONDS</b></em>' literal value.
	 */
	public static final int SECONDS_VALUE = 9;

	/**
	 * The '<em><b>MILLISECONDS</b></em>' literal value.
	 */
	public static final int MILLISECONDS_VALUE = 10;

	/**
	 * The '<em><b>KM</b></em>' literal value.
	 */
	public static final int KM_VALUE = 11;

	/**
	 * An array of all the '<em><b>Units</b></em>' enumerators.
	 */
	private static final Units[] VALUES_ARRAY = new Units[] { NONE, PERCENT, VOLTS, AMPS, OHMS, DEG_C, KPA, RPM, KMH, SECONDS, MILLISECONDS, KM };

	/**
	 * A public read-only list of all the '<em><b>Units</b></em>' enumerators.
	 */
	public static final List<Units> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Units</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static Units get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Units result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Units</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static Units getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Units result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Units</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static Units get(int value) {
		switch (value) {
			case NONE_VALUE:
				return NONE;
			case PERCENT_VALUE:
				return PERCENT;
			case VOLTS_VALUE:
				return VOLTS;
			case AMPS_VALUE:
				return AMPS;
			case OHMS_VALUE:
				return OHMS;
			case DEG_C_VALUE:
				return DEG_C;
			case KPA_VALUE:
				return KPA;
			case RPM_VALUE:
				return RPM;
			case KMH_VALUE:
				return KMH;
			case SECONDS_VALUE:
				return SECONDS;
			case MILLISECONDS_VALUE:
				return MILLISECONDS;
			case KM_VALUE:
				return KM;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private Units(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The value of the '<em><b>Units</b></em>' enumerator.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Units</b></em>' enumerator.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Units</b></em>' enumerator.
	 */
	private final String literal;

	/**
	 * Returns the integer value of the '<em><b>Units</b></em>' literal.
	 * @return the integer value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the '<em><b>Units</b></em>' literal.
	 * @return the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Units</b></em>' literal.
	 * @return the literal value.
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
