package com.melbevan.etis.runtime.mdx;

/**
 * The MDX legislated diagnostics.
 */
public interface LegislatedDiagnostics extends MdxObject {
}
