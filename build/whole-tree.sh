#!/bin/sh
# Compiles every file of src/main/java, not only the build list, in its own output dir (target-whole/)
# and writes the errors: target/whole-kt.log (kotlinc over all .kt, reading all .java) and
# target/whole-java.log (javac over all .java, stubs/ and R; the .kt classes come from the last build of the list, target/classes).
set -u
cd "$(dirname "$0")/.."
B=$PWD/target-whole
mkdir -p "$B" target
echo '**/*' > "$B/all.txt"
mvn -B -o compile -Dbuild.dir="$B" -Dsubset.list="$B/all.txt" > "$B/mvn.log" 2>&1
grep -E '^\[ERROR\] /.*\.kt: \(' "$B/mvn.log" | sed 's#^\[ERROR\] '"$B"'/subset-src/##' > target/whole-kt.log
mvn -B -o -q dependency:build-classpath -Dbuild.dir="$B" -Dmdep.outputFile="$B/cp.txt" > /dev/null 2>&1
{ find src/main/java stubs "$B/generated-sources/r" -name '*.java'; } > "$B/java-files.txt"
javac -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 -d "$B/javac" -cp "$B/classes:$PWD/target/classes:$(cat "$B/cp.txt")" @"$B/java-files.txt" 2> target/whole-java.log
echo "kotlin errors: $(grep -c . target/whole-kt.log)  java errors: $(grep -c ': error: ' target/whole-java.log)"
echo "java files with errors: $(grep -oE '^[^ :]+\.java' target/whole-java.log | sort -u | wc -l)"
