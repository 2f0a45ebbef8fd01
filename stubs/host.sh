#!/usr/bin/env bash
# The start of the stand-in host: builds the project with Maven, then runs the launcher, which reads
# one call a line from standard input ("ServiceName.method [json args]") and prints one JSON line
# a call. Build output goes to standard error.
set -e
cd "$(dirname "$0")/.."
mvn -q -B -DskipTests compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt 1>&2
exec java $JAVA_OPTS -Dfile.encoding=UTF-8 -Djdk.net.hosts.file=stubs/hosts -cp "target/classes:$(cat target/classpath.txt)" standin.Launcher stubs/host.properties "$@"
