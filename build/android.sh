#!/usr/bin/env bash
# A step of the Maven build. Unpacks each AAR that Maven copied to target/aar-files: its classes onto the
# class path (target/aar-classes), its res/ and manifest to target/aars/<name>. Then Debian's aapt makes R (for
# the app and each AAR's package) and the compiled resources from src/main (manifest, res/, assets/) and the
# AARs' res/, linked against framework-res.apk, and Robolectric is told where they are
# (com/android/tools/test_config.properties).
set -euo pipefail
target=$1 framework=$2
main=src/main
rm -rf "$target/aar-classes"
mkdir -p "$target/aar-classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res=(-S "$main/res") packages=()
for file in "$target"/aar-files/*.aar; do
  aar=$target/aars/$(basename "$file" .aar)
  rm -rf "$aar" && mkdir -p "$aar"
  unzip -q -o "$file" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$aar" 2>/dev/null || true
  for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$target/aar-classes"
  done
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
assets=()
[ -d "$main/assets" ] && assets=(-A "$main/assets")
aapt package -f -m -M "$main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -I "$framework" \
  -F "$target/resources.ap_" -J "$target/generated-sources/r"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/$main/AndroidManifest.xml
android_merged_resources=$PWD/$main/res
android_merged_assets=$PWD/$main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.jetbrains.circlet
PROPS
