package com.melbevan.etis.runtime.mdx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A representation of the literals of the enumeration '<em><b>Address Size Type</b></em>',
 * and utility methods for working with them.
 */
public enum AddressSizeType {
	/**
	 * The '<em><b>ELEVEN_BIT</b></em>' literal object.
	 */
	ELEVEN_BIT(0, "ELEVEN_BIT", "11bit"),

	/**
	 * The '<em><b>TWENTY_NINE_BIT</b></em>' literal object.
	 */
	TWENTY_NINE_BIT(1, "TWENTY_NINE_BIT", "29bit");

	/**
	 * The '<em><b>ELEVEN_BIT</b></em>' literal value.
	 */
	public static final int ELEVEN_BIT_VALUE = 0;

	/**
	 * The '<em><b>TWENTY_NINE_BIT</b></em>' literal value.
	 */
	public static final int TWENTY_NINE_BIT_VALUE = 1;

	/**
	 * An array of all the '<em><b>Address Size Type</b></em>' enumerators.
	 */
	private static final AddressSizeType[] VALUES_ARRAY = new AddressSizeType[] { ELEVEN_BIT, TWENTY_NINE_BIT };

	/**
	 * A public read-only list of all the '<em><b>Address Size Type</b></em>' enumerators.
	 */
	public static final List<AddressSizeType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Address Size Type</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static AddressSizeType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AddressSizeType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Address Size Type</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static AddressSizeType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AddressSizeType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Address Size Type</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static AddressSizeType get(int value) {
		switch (value) {
			case ELEVEN_BIT_VALUE:
				return ELEVEN_BIT;
			case TWENTY_NINE_BIT_VALUE:
				return TWENTY_NINE_BIT;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private AddressSizeType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The value of the '<em><b>Address Size Type</b></em>' enumerator.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Address Size Type</b></em>' enumerator.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Address Size Type</b></em>' enumerator.
	 */
	private final String literal;

	/**
	 * Returns the integer value of the '<em><b>Address Size Type</b></em>' literal.
	 * @return the integer value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the '<em><b>Address Size Type</b></em>' literal.
	 * @return the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Address Size Type</b></em>' literal.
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
