/*
 * Checks a package version against the application's major version, which is read once from
 * application.version in config.properties on the classpath and cached in a static field. Only the
 * text before the first dot is compared on either side.
 */
package com.melbevan.fdrs.comms.rnd.dbc.base;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RndSerializerComparisonUtil {

  private static final Logger LOG = LoggerFactory.getLogger(RndSerializerComparisonUtil.class);
  /**
   * Stays null when the file is found but lacks application.version, so loading is retried on the
   * next check and that check fails, since no string equals null.
   */
  private static String rndMajorVersion;

  public static boolean isFileCompatible(String packageVersion) {
    //Only do the major version match in here
    String pkgMajorVersion = "0";
    if (rndMajorVersion == null) {
      getCurrentRndVersion();
    }

    if (packageVersion != null) {
      // Only the part before the first dot counts, so "12.0" gives "12" and "1.5" gives "1". A null version is
      // treated as "0".
      pkgMajorVersion = packageVersion.split("\\.")[0];
    }

    if (!pkgMajorVersion.equals(rndMajorVersion)) {
      LOG.warn("RNDSerializerComparisonUtil: RND Package: com.melbevan.fdrs.comms.rnd.dbc.base version " + packageVersion
          + " does not match Fdrs version " + rndMajorVersion);
      return false;
    }
    return true;
  }

  /**
   * Loads the version only if none is cached; isFileCompatible calls it before comparing whenever
   * the cache is empty.
   */
  public static void getCurrentRndVersion() {
    if (rndMajorVersion == null) {
      setCurrentRndVersion();
    }
  }

  private static void setCurrentRndVersion() {
    Properties prop = new Properties();
    String rndVersion;
    String propFileName;

    // Kept only when loading fails before the property is read, as when the file is missing,
    // giving a major version of 1.
    rndVersion = "1.0.0";
    propFileName = "config.properties";

    try {
      InputStream inputStream = RndSerializerComparisonUtil.class.getClassLoader().getResourceAsStream(propFileName);
      if (inputStream != null) {
        prop.load(inputStream);
      } else {
        throw new FileNotFoundException("The config.properties file cannot be found.");
      }

      rndVersion = prop.getProperty("application.version");
      inputStream.close();
    } catch (Exception e) {
      LOG.error("Error loading property file");
    }

    if (rndVersion != null) {
      rndMajorVersion = rndVersion.split("\\.")[0];
    }
  }
}
