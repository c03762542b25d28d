package com.melbevan.etis.runtime.mdx;

/**
 * The MDX bootloader diagnostics.
 */
public interface BootloaderDiagnostics extends MdxObject {
}
