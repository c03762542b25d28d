package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX command identifiers.
 */
public interface CommandIdentifiers extends MdxObject {

	List<Cmd> getCmd();

	void setCmd(List<Cmd> cmd);
}
