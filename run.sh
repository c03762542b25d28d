#!/bin/sh
# Builds the program and runs one of its main classes with the JVM flags of jvm.args
# (FST needs them on Java 17). usage: ./run.sh [main class] [arguments...]
set -e
cd "$(dirname "$0")"
mvn -q -DskipTests compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >&2
main=com.melbevan.fdrs.launcher.felix.Launcher
case "$1" in *.*[A-Z]*) main=$1; shift ;; esac
exec java @jvm.args $JAVA_OPTS -cp "target/classes:$(cat target/classpath.txt)" "$main" "$@"
