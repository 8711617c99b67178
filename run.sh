#!/usr/bin/env bash
# Starts a program of the build: ./run.sh MAIN-CLASS [args]
# Build first (mvn -B verify, or mvn -B -DskipTests package) so that target/classpath.txt exists.
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
[ -f "$here/target/classpath.txt" ] || { echo "build first: mvn -B -DskipTests package" >&2; exit 1; }
exec java ${JAVA_OPTS:-} -cp "$here/target/classes:$(cat "$here/target/classpath.txt")" "$@"
