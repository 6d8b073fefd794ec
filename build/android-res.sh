#!/bin/sh
# AARs -> class dirs, and resources -> R.java + resources.ap_ (called by Maven in generate-sources).
# usage: build/android-res.sh TARGET_DIR ANDROID_JAR [EXTRA_R_PACKAGES]
#   TARGET_DIR  Maven's target/, where dependency:copy-dependencies left aar/main/*.aar and aar/test/*.aar
#   ANDROID_JAR -I for aapt: Debian's framework-res.apk (API 29; aapt 10 cannot read android-all-15).
#               It lacks android:lStar (API 31), which some AAR colour lists set: that attribute is dropped
#               (so core's R.styleable.ColorStateListItem_android_lStar does not exist).
#   EXTRA_R_PACKAGES  colon-separated packages that get a copy of the app's R (besides each AAR's)
set -eu
T=$1 I=$2 X=${3:-}
cd "$(dirname "$0")/.."
for a in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
  [ -f "$a" ] || continue
  d=${a%.aar}
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; unzip -qqo "$a" -d "$d"
    # aapt 1 does not know the <id name=".."/> short form that AARs use
    find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    find "$d" -path '*/res/*' -name '*.xml' -exec sed -i -E -e 's#android:lStar="[^"]*"##g' -e 's#<attr name="android:lStar"/>##g' {} +
  fi
done
# classes.jar (and libs/*.jar) of every AAR into the main/test output dirs, where javac, kotlinc,
# surefire and exec find them on the class path
for kind in main:classes test:test-classes; do
  src=$T/aar/${kind%%:*} out=$T/${kind#*:}; mkdir -p "$out"
  for j in "$src"/*/classes.jar "$src"/*/libs/*.jar; do
    if [ -f "$j" ] && { [ ! -e "$out/.aar-stamp" ] || [ "$j" -nt "$out/.aar-stamp" ]; }; then
      unzip -qqo "$j" -d "$out"
    fi
  done
  rm -f "$out/META-INF/MANIFEST.MF" "$out/module-info.class"; touch "$out/.aar-stamp"
done
# one resource table for app + AAR res; R.java for the app package, each AAR package and $X
S=$(for r in "$T"/aar/main/*/res; do if [ -d "$r" ]; then printf ' -S %s' "$r"; fi; done)
P=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T"/aar/main/*/AndroidManifest.xml | paste -sd: -)
mkdir -p "$T/generated-sources/r"
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $S -I "$I" \
  --extra-packages "$P${X:+:$X}" -J "$T/generated-sources/r" -F "$T/resources.ap_"
# Robolectric (binary resources, the default) loads app resources from here, as with AGP
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
EOF
