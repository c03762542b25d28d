package com.melbevan.fdrs.comms.rnd.resource.odx.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

/**
 * Primary key for an ODX service, stored as a single byte holding the service number.
 */
public class OdxServiceKeyByNumber extends AbstractPrimaryKey {

	private int number;
	public OdxServiceKeyByNumber(int number) {
		super
			( KeyId.SVC_PRIMARY_NUMBER.getId()
			, new byte[] { (byte) (number & 0x00FF) }
			);
		this.number = number;
		// The key holds the number in one byte, so accepted numbers are 0 to 255 inclusive.
		if (number < 0 || number > 255)
			throw new IllegalArgumentException("SERVICE NUMBER out of range (0-255)="+number);
	}

	@Override
	protected String toStringEager() {
		return "SVC|"+Integer.toString(number);
	}

	public int getNumber() {
		return number;
	}
}
