package com.melbevan.etis.runtime.mdx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A representation of the literals of the enumeration '<em><b>Circuitry</b></em>',
 * and utility methods for working with them.
 */
public enum Circuitry {
	/**
	 * The '<em><b>SINGLE_WIRE</b></em>' literal object.
	 */
	SINGLE_WIRE(0, "SINGLE_WIRE", "single_wire"),

	/**
	 * The '<em><b>DUAL_WIRE</b></em>' literal object.
	 */
	DUAL_WIRE(1, "DUAL_WIRE", "dual_wire");

	/**
	 * The '<em><b>SINGLE_WIRE</b></em>' literal value.
	 */
	public static final int SINGLE_WIRE_VALUE = 0;

	/**
	 * The '<em><b>DUAL_WIRE</b></em>' literal value.
	 */
	public static final int DUAL_WIRE_VALUE = 1;

	/**
	 * An array of all the '<em><b>Circuitry</b></em>' enumerators.
	 */
	private static final Circuitry[] VALUES_ARRAY = new Circuitry[] { SINGLE_WIRE, DUAL_WIRE };

	/**
	 * A public read-only list of all the '<em><b>Circuitry</b></em>' enumerators.
	 */
	public static final List<Circuitry> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Circuitry</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static Circuitry get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Circuitry result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Circuitry</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static Circuitry getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Circuitry result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Circuitry</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static Circuitry get(int value) {
		switch (value) {
			case SINGLE_WIRE_VALUE:
				return SINGLE_WIRE;
			case DUAL_WIRE_VALUE:
				return DUAL_WIRE;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private Circuitry(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The value of the '<em><b>Circuitry</b></em>' enumerator.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Circuitry</b></em>' enumerator.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Circuitry</b></em>' enumerator.
	 */
	private final String literal;

	/**
	 * Returns the integer value of the '<em><b>Circuitry</b></em>' literal.
	 * @return the integer value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the '<em><b>Circuitry</b></em>' literal.
	 * @return the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Circuitry</b></em>' literal.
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
