#!/usr/bin/env bash
# Makes R classes (app and every library package) and the resources apk Robolectric reads, with one aapt run.
# Usage: android-resources.sh <src/main> <unpacked AARs dir> <target dir> <app package>
set -e
main=$1; aars=$2; target=$3; pkg=$4
fw=/usr/share/android-framework-res/framework-res.apk
out=$target/aapt
rm -rf "$out"; mkdir -p "$out/gen" "$out/res"
known=$out/framework-attrs.txt
aapt dump resources "$fw" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' | sort -u > "$known"
resdirs=(-S "$main/res"); pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] || continue
  name=$(basename "$d")
  cp -r "$d/res" "$out/res/$name"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  resdirs+=(-S "$out/res/$name")
done
# aapt v1 reads neither <id name=.../> nor android: attributes newer than its framework-res.
find "$out/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E 's|<id name="([^"]*)"\s*/>|<item name="\1" type="id"/>|g'
find "$out/res" -name '*.xml' -print0 | xargs -0 -r grep -ho 'android:[A-Za-z0-9_]*' | sed 's/android://' | sort -u | comm -23 - "$known" > "$out/dropped-android-attrs.txt"
while read -r a; do
  find "$out/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E "/<attr name=\"android:$a\"[^>]*\/>/d; s/ android:$a=\"[^\"]*\"//g"
done < "$out/dropped-android-attrs.txt"
# The app manifest, with the test activity of ui-test-manifest added for createComposeRule().
testm=$(ls "$aars"/../../../android-test/target/aars/ui-test-manifest-*/AndroidManifest.xml 2>/dev/null | head -1)
extra=""
[ -n "$testm" ] && extra=$(sed -n '/<application/,/<\/application>/p' "$testm" | sed '1d;$d')
awk -v extra="$extra" '/<\/application>/{print extra} {print}' "$main/AndroidManifest.xml" > "$out/AndroidManifest.xml"
extrapk=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$pkg" | paste -sd:)
aapt package -f -m --auto-add-overlay -M "$out/AndroidManifest.xml" -I "$fw" -J "$out/gen" -F "$out/resources.ap_" \
  "${resdirs[@]}" ${extrapk:+--extra-packages "$extrapk"}
cfg=$target/generated-test-resources/robolectric/com/android/tools
mkdir -p "$cfg"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$out/AndroidManifest.xml" "$out/resources.ap_" "$pkg" > "$cfg/test_config.properties"
