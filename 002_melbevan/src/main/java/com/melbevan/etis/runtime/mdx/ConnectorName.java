package com.melbevan.etis.runtime.mdx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A representation of the literals of the enumeration '<em><b>Connector Name</b></em>',
 * and utility methods for working with them.
 */
public enum ConnectorName {
	/**
	 * The '<em><b>DLC</b></em>' literal object.
	 */
	DLC(0, "DLC", "DLC"),

	/**
	 * The '<em><b>ECU</b></em>' literal object.
	 */
	ECU(1, "ECU", "ECU");

	/**
	 * The '<em><b>DLC</b></em>' literal value.
	 */
	public static final int DLC_VALUE = 0;

	/**
	 * The '<em><b>ECU</b></em>' literal value.
	 */
	public static final int ECU_VALUE = 1;

	/**
	 * An array of all the '<em><b>Connector Name</b></em>' enumerators.
	 */
	private static final ConnectorName[] VALUES_ARRAY = new ConnectorName[] { DLC, ECU };

	/**
	 * A public read-only list of all the '<em><b>Connector Name</b></em>' enumerators.
	 */
	public static final List<ConnectorName> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Connector Name</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ConnectorName get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ConnectorName result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Connector Name</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ConnectorName getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ConnectorName result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Connector Name</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ConnectorName get(int value) {
		switch (value) {
			case DLC_VALUE:
				return DLC;
			case ECU_VALUE:
				return ECU;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private ConnectorName(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The value of the '<em><b>Connector Name</b></em>' enumerator.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Connector Name</b></em>' enumerator.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Connector Name</b></em>' enumerator.
	 */
	private final String literal;

	/**
	 * Returns the integer value of the '<em><b>Connector Name</b></em>' literal.
	 * @return the integer value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the '<em><b>Connector Name</b></em>' literal.
	 * @return the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Connector Name</b></em>' literal.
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
