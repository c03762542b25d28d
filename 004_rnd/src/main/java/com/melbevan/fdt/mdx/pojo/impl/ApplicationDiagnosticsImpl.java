package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.ApplicationDiagnostics;

/**
 * The MDX application diagnostics, as read from its element.
 */
public class ApplicationDiagnosticsImpl extends AbstractMdxObject implements ApplicationDiagnostics {

	private static final long serialVersionUID = 1L;
}
