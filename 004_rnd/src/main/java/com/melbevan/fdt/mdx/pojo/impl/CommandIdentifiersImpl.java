/*
 * Holds the list of commands from the command identifiers element, storing and returning the list
 * reference as given; it is null until setCmd runs.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Cmd;
import com.melbevan.etis.runtime.mdx.CommandIdentifiers;
import java.util.List;

/**
 * The MDX command identifiers, as read from its element.
 */
public class CommandIdentifiersImpl extends AbstractMdxObject implements CommandIdentifiers {

	private static final long serialVersionUID = 1L;

	private List<Cmd> cmd;

	@Override
	public List<Cmd> getCmd() {
		return cmd;
	}

	@Override
	public void setCmd(List<Cmd> cmd) {
		this.cmd = cmd;
	}
}
