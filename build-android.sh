#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that Maven copied to target/aars, puts their
# classes on the class paths (target/classes, test-only ones in target/test-classes), and runs aapt
# to make R.java for the app and every library package, plus the resource APK Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r

unpack() { # aar, class folder
  local name dir
  name=$(basename "$1" .aar); dir=$T/aar/$name
  [ -f "$dir.done" ] && return 0
  rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
  done
  if [ -d "$dir/res" ]; then
    # Same-meaning rewrites that aapt1 needs
    { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
    find "$dir/res" -path '*/values*' -name '*.xml' | xargs -r sed -i -E '/<declare-styleable/,/<\/declare-styleable>/{/<attr[^>]*name="android:/ s# format="[^"]*"##}'
    find "$dir/res" -name '*.xml' -not -path '*/values*' | xargs -r sed -i 's#"@id/#"@+id/#g'
  fi
  touch "$dir.done"
}
for a in $T/aars/main/*.aar; do unpack "$a" $T/classes; done
for a in $T/aars/test/*.aar; do [ -f "$T/aars/main/$(basename "$a")" ] || unpack "$a" $T/test-classes; done

# android:lStar (core 1.7+) is unknown to the API-29 framework: a tiny second framework package
L=$T/lstar
if [ ! -f $L.apk ]; then
  mkdir -p $L/res/values
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $L/AndroidManifest.xml
  echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > $L/res/values/attrs.xml
  aapt package -f -x -M $L/AndroidManifest.xml -S $L/res -I $FW -F $L.apk
fi

res=() pkgs=()
for d in $T/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -0 wav -0 mp3 -0 ogg \
  -M src/main/AndroidManifest.xml -I $FW -I $L.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $T/generated-sources/r -F $T/resources.ap_ 2>&1 | { grep -v '^ResourceType W' || true; }

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.seldadex
EOF
