#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes on the
# class path (target/classes), compiles and links their resources and the app's with aapt2, writes
# the generated R sources and Robolectric's test_config.properties.
set -euo pipefail
base=$1; target=$2; framework=$3
aars=$target/aars; flat=$target/flat; rdir=$target/generated-sources/r
mkdir -p "$flat" "$rdir" "$target/classes" "$target/test-classes/com/android/tools"
packages=()
libs=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  fi
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$flat/$name.zip"
    libs+=(-R "$flat/$name.zip")
    packages+=("$pkg")
  fi
done
# AARs that only the tests use (Robolectric's androidx.test) go on the test class path.
for aar in "$target"/test-aars/*.aar; do
  [ -e "$aars/$(basename "$aar")" ] && continue
  tmp=$target/test-aars/$(basename "$aar" .aar)
  mkdir -p "$tmp"; unzip -qo "$aar" classes.jar -d "$tmp"
  unzip -qo "$tmp/classes.jar" -d "$target/test-classes"
done
aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
# Robolectric reads assets from the resource APK, so they are packed into it.
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
rm -rf "$rdir"; mkdir -p "$rdir"
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  --java "$rdir" --extra-packages "$extra" -o "$target/app.ap_" "${assets[@]}" "${libs[@]}" -R "$flat/app.zip"
{
  echo "android_resource_apk=$target/app.ap_"
  echo "android_merged_manifest=$base/src/main/AndroidManifest.xml"
  echo "android_custom_package=com.pribedex.photocollage.family"
  if [ -d "$base/src/main/assets" ]; then echo "android_merged_assets=$base/src/main/assets"; fi
} > "$target/test-classes/com/android/tools/test_config.properties"
