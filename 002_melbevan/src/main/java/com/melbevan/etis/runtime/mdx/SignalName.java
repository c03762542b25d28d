package com.melbevan.etis.runtime.mdx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A representation of the literals of the enumeration '<em><b>Signal Name</b></em>',
 * and utility methods for working with them.
 */
public enum SignalName {
	/**
	 * The '<em><b>CAN_HIGH</b></em>' literal object.
	 */
	CAN_HIGH(0, "CAN_HIGH", "CAN_H"),

	/**
	 * The '<em><b>CAN_LOW</b></em>' literal object.
	 */
	CAN_LOW(1, "CAN_LOW", "CAN_L"),

	/**
	 * The '<em><b>K_LINE</b></em>' literal object.
	 */
	K_LINE(2, "K_LINE", "K_LINE");

	/**
	 * The '<em><b>CAN_HIGH</b></em>' literal value.
	 */
	public static final int CAN_HIGH_VALUE = 0;

	/**
	 * The '<em><b>CAN_LOW</b></em>' literal value.
	 */
	public static final int CAN_LOW_VALUE = 1;

	/**
	 * The '<em><b>K_LINE</b></em>' literal value.
	 */
	public static final int K_LINE_VALUE = 2;

	/**
	 * An array of all the '<em><b>Signal Name</b></em>' enumerators.
	 */
	private static final SignalName[] VALUES_ARRAY = new SignalName[] { CAN_HIGH, CAN_LOW, K_LINE };

	/**
	 * A public read-only list of all the '<em><b>Signal Name</b></em>' enumerators.
	 */
	public static final List<SignalName> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Signal Name</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SignalName get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SignalName result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Signal Name</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SignalName getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SignalName result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Signal Name</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SignalName get(int value) {
		switch (value) {
			case CAN_HIGH_VALUE:
				return CAN_HIGH;
			case CAN_LOW_VALUE:
				return CAN_LOW;
			case K_LINE_VALUE:
				return K_LINE;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private SignalName(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The value of the '<em><b>Signal Name</b></em>' enumerator.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Signal Name</b></em>' enumerator.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Signal Name</b></em>' enumerator.
	 */
	private final String literal;

	/**
	 * Returns the integer value of the '<em><b>Signal Name</b></em>' literal.
	 * @return the integer value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the '<em><b>Signal Name</b></em>' literal.
	 * @return the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Signal Name</b></em>' literal.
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
