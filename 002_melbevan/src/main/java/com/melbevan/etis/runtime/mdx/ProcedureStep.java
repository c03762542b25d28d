package com.melbevan.etis.runtime.mdx;

/**
 * The MDX procedure step.
 */
public interface ProcedureStep extends MdxObject {
}
