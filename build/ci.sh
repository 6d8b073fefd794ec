#!/bin/sh
# What .ci/run needs: the Debian tools the build calls (aapt, Debian's framework-res.apk for aapt -I, unzip), 7z for the plugin
# installer test (the host's 7z stands in for the bundled lib7z.so), gcc for the native engine stand-in, then Maven.
set -eu
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || ! command -v 7z >/dev/null || ! command -v gcc >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip p7zip-full gcc libc6-dev >/dev/null
fi
cd "$(dirname "$0")/.."
mvn -B -ntp test "$@"
