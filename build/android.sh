#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here: unpacks the AARs that
# maven-dependency-plugin copied into target/aars, and compiles src/main/res with
# Debian's aapt into R classes and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/resources.ap_" "$T/aar" "$T/res" "$T/generated-sources/r" "$T/lstar"
mkdir -p "$T/aar" "$T/res" "$T/generated-sources/r" "$T/lstar/res/values" "$T/classes" "$T/test-classes"

# Classes go straight into the output folders, which are on kotlinc's, javac's and surefire's class paths.
unpack_classes() { # aar, output folder
  local dir=$T/aar/$(basename "$1" .aar)
  unzip -q -o "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then
      unzip -q -o "$jar" -d "$2" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF' 2>/dev/null
    fi
  done
}
packages=()
res_dirs=()
for aar in "$T"/aars/main/*.aar; do
  unpack_classes "$aar" "$T/classes"
  dir=$T/aar/$(basename "$aar" .aar)
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 knows no <id name="x"/> inside values.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res_dirs+=(-S "$dir/res")
  fi
done
for aar in "$T"/aars/test/*.aar; do
  [ -f "$T/aars/main/$(basename "$aar")" ] || unpack_classes "$aar" "$T/test-classes"
done

# android:lStar is newer than Debian's framework resources: a tiny package named android declares it at its real id.
cat > "$T/lstar/AndroidManifest.xml" <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
cat > "$T/lstar/res/values/public.xml" <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt package -f -x -M "$T/lstar/AndroidManifest.xml" -S "$T/lstar/res" -F "$T/lstar/lstar.apk" 2>/dev/null

# aapt v1 has no res/navigation: the graph goes in as res/xml.
cp -r src/main/res/. "$T/res/"
if [ -d "$T/res/navigation" ]; then
  mkdir -p "$T/res/xml"
  mv "$T/res/navigation/"* "$T/res/xml/"
  rmdir "$T/res/navigation"
fi
grep -rl '@navigation/' "$T/res" | xargs -r sed -i 's#@navigation/#@xml/#g' || true

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S "$T/res" "${res_dirs[@]}" \
  -I "$FRAMEWORK" -I "$T/lstar/lstar.apk" -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/resources.ap_" 2>&1 | grep -v 'entry count inconsistent\|entryCount' || true
[ -f "$T/resources.ap_" ]

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.zenverex.mijiemojiapp
EOF
