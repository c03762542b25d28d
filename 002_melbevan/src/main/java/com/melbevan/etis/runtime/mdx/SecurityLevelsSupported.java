package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX security levels supported.
 */
public interface SecurityLevelsSupported extends MdxObject {

	List<SecurityLevel> getSecurityLevel();

	void setSecurityLevel(List<SecurityLevel> securityLevel);
}
