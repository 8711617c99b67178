#!/usr/bin/env bash
# Starts a program of the build: ./run.sh MAIN-CLASS [args]
# Build first (mvn -B verify, or mvn -B -DskipTests package) so that target/classpath.txt exists.
# RUN_CLASSPATH adds entries of your own (e.g. a connector's provider classes).
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
[ -f "$here/target/classpath.txt" ] || { echo "build first: mvn -B -DskipTests package" >&2; exit 1; }
# the default keystore providers are loaded by class name (stand-alone crypto settings)
exports="--add-exports java.base/sun.security.rsa=ALL-UNNAMED --add-exports java.base/com.sun.crypto.provider=ALL-UNNAMED"
exec java $exports ${JAVA_OPTS:-} -cp "$here/target/classes:$(cat "$here/target/classpath.txt")${RUN_CLASSPATH:+:$RUN_CLASSPATH}" "$@"
