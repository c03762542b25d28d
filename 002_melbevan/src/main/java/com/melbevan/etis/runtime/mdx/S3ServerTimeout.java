package com.melbevan.etis.runtime.mdx;

/**
 * The MDX s3 server timeout.
 */
public interface S3ServerTimeout extends MdxObject {
}
