#!/usr/bin/env bash
# Builds native-lib (stubs/native/native-lib.c, the XMPP client behind ChatInterface) into
# target/native/libnative-lib.so for the JVM. Needs the Debian packages libstrophe-dev and
# libcurl4-openssl-dev, and a JDK for jni.h.
set -euo pipefail
cd "$(dirname "$0")/.."
src=stubs/native/native-lib.c
out=target/native/libnative-lib.so
jdk="${JAVA_HOME:-}"
if [ ! -f "$jdk/include/jni.h" ]; then
    jdk="$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")"
fi
if ! printf '#include <strophe.h>\n#include <curl/curl.h>\n' | cc -E - >/dev/null 2>&1; then
    echo "native.sh: needs the packages libstrophe-dev and libcurl4-openssl-dev (apt-get install)" >&2
    exit 1
fi
mkdir -p target/native
if [ "$out" -nt "$src" ] && [ "$out" -nt "$0" ]; then
    exit 0
fi
cc -std=c11 -D_DEFAULT_SOURCE -O2 -Wall -Wextra -fPIC -shared \
    -I"$jdk/include" -I"$jdk/include/linux" \
    "$src" -o "$out" -lstrophe -lcurl -lpthread
echo "native.sh: built $out"
