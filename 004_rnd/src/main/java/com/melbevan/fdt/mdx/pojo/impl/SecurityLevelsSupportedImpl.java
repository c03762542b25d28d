/*
 * Collects the supported security levels in one list held by reference: setSecurityLevel keeps the
 * given list and getSecurityLevel returns it, so additions through either side are shared, and it
 * is null until set.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.SecurityLevel;
import com.melbevan.etis.runtime.mdx.SecurityLevelsSupported;
import java.util.List;

/**
 * The MDX security levels supported, as read from its element.
 */
public class SecurityLevelsSupportedImpl extends AbstractMdxObject implements SecurityLevelsSupported {

	private static final long serialVersionUID = 1L;

	private List<SecurityLevel> securityLevel;

	@Override
	public List<SecurityLevel> getSecurityLevel() {
		return securityLevel;
	}

	@Override
	public void setSecurityLevel(List<SecurityLevel> securityLevel) {
		this.securityLevel = securityLevel;
	}
}
