package com.melbevan.etis.runtime.mdx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A representation of the literals of the enumeration '<em><b>Did Type</b></em>',
 * and utility methods for working with them.
 */
public enum DidType {
	/**
	 * The '<em><b>NUMERIC</b></em>' literal object.
	 */
	NUMERIC(0, "NUMERIC", "numeric"),

	/**
	 * The '<em><b>ENUMERATED</b></em>' literal object.
	 */
	ENUMERATED(1, "ENUMERATED", "enumerated"),

	/**
	 * The '<em><b>ASCII</b></em>' literal object.
	 */
	ASCII(2, "ASCII", "ascii"),

	/**
	 * The '<em><b>PACKETED</b></em>' literal object.
	 */
	PACKETED(3, "PACKETED", "packeted"),

	/**
	 * The '<em><b>BITMAPPED</b></em>' literal object.
	 */
	BITMAPPED(4, "BITMAPPED", "bitmapped"),

	/**
	 * The '<em><b>HEX</b></em>' literal object.
	 */
	HEX(5, "HEX", "hex");

	/**
	 * The '<em><b>NUMERIC</b></em>' literal value.
	 */
	public static final int NUMERIC_VALUE = 0;

	/**
	 * The '<em><b>ENUMERATED</b></em>' literal value.
	 */
	public static final int ENUMERATED_VALUE = 1;

	/**
	 * The '<em><b>ASCII</b></em>' literal value.
	 */
	public static final int ASCII_VALUE = 2;

	/**
	 * The '<em><b>PACKETED</b></em>' literal value.
	 */
	public static final int PACKETED_VALUE = 3;

	/**
	 * The '<em><b>BITMAPPED</b></em>' literal value.
	 */
	public static final int BITMAPPED_VALUE = 4;

	/**
	 * The '<em><b>HEX</b></em>' literal value.
	 */
	public static final int HEX_VALUE = 5;

	/**
	 * An array of all the '<em><b>Did Type</b></em>' enumerators.
	 */
	private static final DidType[] VALUES_ARRAY = new DidType[] { NUMERIC, ENUMERATED, ASCII, PACKETED, BITMAPPED, HEX };

	/**
	 * A public read-only list of all the '<em><b>Did Type</b></em>' enumerators.
	 */
	public static final List<DidType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Did Type</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DidType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DidType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Did Type</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DidType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DidType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Did Type</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DidType get(int value) {
		switch (value) {
			case NUMERIC_VALUE:
				return NUMERIC;
			case ENUMERATED_VALUE:
				return ENUMERATED;
			case ASCII_VALUE:
				return ASCII;
			case PACKETED_VALUE:
				return PACKETED;
			case BITMAPPED_VALUE:
				return BITMAPPED;
			case HEX_VALUE:
				return HEX;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private DidType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The value of the '<em><b>Did Type</b></em>' enumerator.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Did Type</b></em>' enumerator.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Did Type</b></em>' enumerator.
	 */
	private final String literal;

	/**
	 * Returns the integer value of the '<em><b>Did Type</b></em>' literal.
	 * @return the integer value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the '<em><b>Did Type</b></em>' literal.
	 * @return the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Did Type</b></em>' literal.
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
