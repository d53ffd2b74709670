#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here: puts the classes of the unpacked AARs on the
# class path (the output folder) and compiles the app's and the AARs' resources with Debian's aapt into
# R.java and the resource apk that Robolectric reads (test_config.properties).
set -euo pipefail
out=$1
base=$(cd "$(dirname "$0")" && pwd)
gen=$out/generated-sources/r
cfg=$out/generated-test-resources/com/android/tools
mkdir -p "$out/classes" "$out/aar" "$gen" "$cfg"
res=(-S "$base/src/main/res")
pkgs=()
for a in "$out"/aars/*.aar; do
    d=$out/aar/$(basename "$a" .aar)/
    rm -rf "$d" && unzip -qo "$a" -d "$d"
    for j in "$d"classes.jar "$d"libs/*.jar; do
        [ -f "$j" ] && unzip -qqo "$j" -d "$out/classes"
    done
    if [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ]; then
        res+=(-S "$d"res)
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" --extra-packages "$extra" \
    -F "$out/resources.ap_"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.b593911544.suu
PROPS
