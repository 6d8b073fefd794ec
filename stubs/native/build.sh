#!/bin/sh
# Builds the native engine stand-in (one shared library per .c file here, for this machine's
# architecture, x86 or Arm) into $1; $2 is the JDK whose jni.h it compiles against.
set -eu
out=$1
jdk=$2
mkdir -p "$out"
for src in "$(dirname "$0")"/*.c; do
  lib="$out/lib$(basename "$src" .c).so"
  if [ ! -f "$lib" ] || [ "$src" -nt "$lib" ] || [ "$(dirname "$0")/renderer.h" -nt "$lib" ]; then
    gcc -shared -fPIC -O2 -Wall -I"$jdk/include" -I"$jdk/include/linux" -o "$lib" "$src"
  fi
done
