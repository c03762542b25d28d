/*
 * Builds a one-byte primary service key from a service number, keeping only the number's low eight
 * bits after the service-number key id.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

public class ServiceKeyByNumber extends AbstractPrimaryKey {

	private int number;
	public ServiceKeyByNumber(int number) {
		super
			( KeyId.KEY_MDX_SVC_PRIMARY_NUMBER.getId()
			, new byte[] { (byte) (number & 0x00FF) }
			);
		this.number = number;
		// The range check runs only after super has built the key from the masked byte. For
		// example, 300 masks to 44 and is then rejected here, while 191 is kept and stored as
		// 0xBF.
		if (number < 0 || number > 191)
			throw new IllegalArgumentException("SERVICE NUMBER out of range (0-127)="+number);
	}
	
	public ServiceKeyByNumber(MdxObject mdxObject) {
		this(((Service) mdxObject).getNumber());
	}

	@Override
	protected String toStringEager() {
		return "SVC|"+Integer.toString(number);
	}
	
	public int getNumber() {
		return number;
	}
}
