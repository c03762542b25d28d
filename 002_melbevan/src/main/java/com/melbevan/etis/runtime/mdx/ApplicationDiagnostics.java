package com.melbevan.etis.runtime.mdx;

/**
 * The MDX application diagnostics.
 */
public interface ApplicationDiagnostics extends MdxObject {
}
