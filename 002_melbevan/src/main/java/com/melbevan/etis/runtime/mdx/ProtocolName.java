package com.melbevan.etis.runtime.mdx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A representation of the literals of the enumeration '<em><b>Protocol Name</b></em>',
 * and utility methods for working with them.
 */
public enum ProtocolName {
	/**
	 * The '<em><b>CAN</b></em>' literal object.
	 */
	CAN(0, "CAN", "CAN"),

	/**
	 * The '<em><b>KLINE</b></em>' literal object.
	 */
	KLINE(1, "KLINE", "KLINE"),

	/**
	 * The '<em><b>LIN</b></em>' literal object.
	 */
	LIN(2, "LIN", "LIN");

	/**
	 * The '<em><b>CAN</b></em>' literal value.
	 */
	public static final int CAN_VALUE = 0;

	/**
	 * The '<em><b>KLINE</b></em>' literal value.
	 */
	public static final int KLINE_VALUE = 1;

	/**
	 * The '<em><b>LIN</b></em>' literal value.
	 */
	public static final int LIN_VALUE = 2;

	/**
	 * An array of all the '<em><b>Protocol Name</b></em>' enumerators.
	 */
	private static final ProtocolName[] VALUES_ARRAY = new ProtocolName[] { CAN, KLINE, LIN };

	/**
	 * A public read-only list of all the '<em><b>Protocol Name</b></em>' enumerators.
	 */
	public static final List<ProtocolName> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Protocol Name</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ProtocolName get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProtocolName result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Protocol Name</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ProtocolName getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProtocolName result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Protocol Name</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ProtocolName get(int value) {
		switch (value) {
			case CAN_VALUE:
				return CAN;
			case KLINE_VALUE:
				return KLINE;
			case LIN_VALUE:
				return LIN;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private ProtocolName(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The value of the '<em><b>Protocol Name</b></em>' enumerator.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Protocol Name</b></em>' enumerator.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Protocol Name</b></em>' enumerator.
	 */
	private final String literal;

	/**
	 * Returns the integer value of the '<em><b>Protocol Name</b></em>' literal.
	 * @return the integer value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the '<em><b>Protocol Name</b></em>' literal.
	 * @return the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Protocol Name</b></em>' literal.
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
