#!/bin/sh
# Adds candidate source files (paths relative to src/main/java, on stdin) to build/subset.txt and
# keeps only what compiles: compile, drop every file javac/kotlinc names in an error, repeat.
#   git diff --name-only | sed -n 's#^src/main/java/##p' | build/grow-subset.sh
#   (cd src/main/java && find . -name '*.java' -o -name '*.kt' | cut -c3-) | build/grow-subset.sh   # all
set -eu
cd "$(dirname "$0")/.."
W=$(mktemp -d)   # not in target/: every round runs mvn clean
{ grep -v '^#' build/subset.txt || true; cat; } | sort -u > "$W/try"
n=0
while :; do
  n=$((n + 1))
  { echo "# files in the build (Ant patterns relative to src/main/java, one a line)"; cat "$W/try"; } > build/subset.txt
  # clean: classes of files dropped in the last round must not satisfy references
  if mvn -B -q -o clean compile > "$W/log" 2>&1; then break; fi
  grep '^\[ERROR\]' "$W/log" | grep -oE 'target/subset-src/[^:]+\.(java|kt)' | sed 's#.*target/subset-src/##' | sort -u > "$W/bad"
  if [ ! -s "$W/bad" ]; then echo "build failed for another reason: see $W/log" >&2; exit 1; fi
  echo "round $n: dropping $(wc -l < "$W/bad") files"
  grep -vxFf "$W/bad" "$W/try" > "$W/next" || true
  mv "$W/next" "$W/try"
done
echo "subset: $(wc -l < "$W/try") files compile"; rm -rf "$W"
