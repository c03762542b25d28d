package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.BootloaderDiagnostics;

/**
 * The MDX bootloader diagnostics, as read from its element.
 */
public class BootloaderDiagnosticsImpl extends AbstractMdxObject implements BootloaderDiagnostics {

	private static final long serialVersionUID = 1L;
}
