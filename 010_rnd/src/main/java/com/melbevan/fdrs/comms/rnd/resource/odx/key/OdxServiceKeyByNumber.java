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
	}

	@Override
	protected String toStringEager() {
		return "SVC|"+Integer.toString(number);
	}

	public int getNumber() {
		return number;
	}
}
