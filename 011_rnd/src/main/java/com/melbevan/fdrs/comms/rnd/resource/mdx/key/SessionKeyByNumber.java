/*
 * Builds a one-byte primary session key from a session number, keeping its low eight bits after
 * the session-number key id.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.etis.runtime.mdx.Session;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

public class SessionKeyByNumber extends AbstractPrimaryKey {

	private int number;
	public SessionKeyByNumber(int number) {
		super
			( KeyId.KEY_MDX_SES_PRIMARY_NUMBER.getId()
			, new byte[] { (byte) (number & 0x00FF) }
			);
		this.number = number;
		// Every accepted value from 0 to 255 fits the masked byte, so no accepted number loses
		// bits; 255 is stored as 0xFF. Other values are rejected only after super has already run.
		if (number < 0 || number > 255)
			throw new IllegalArgumentException("SESSION NUMBER out of range (0-255)="+number);
	}
	
	public SessionKeyByNumber(MdxObject mdxObject) {
		this(((Session) mdxObject).getNumber());
	}

	@Override
	protected String toStringEager() {
		return "SES|"+Integer.toString(number);
	}
	
	public int getNumber() {
		return number;
	}
}
