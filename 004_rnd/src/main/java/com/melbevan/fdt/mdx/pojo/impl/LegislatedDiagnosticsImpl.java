package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.LegislatedDiagnostics;

/**
 * The MDX legislated diagnostics, as read from its element.
 */
public class LegislatedDiagnosticsImpl extends AbstractMdxObject implements LegislatedDiagnostics {

	private static final long serialVersionUID = 1L;
}
