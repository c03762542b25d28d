package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Note;

/**
 * The MDX note, as read from its element.
 */
public class NoteImpl extends AbstractMdxObject implements Note {

	private static final long serialVersionUID = 1L;
}
