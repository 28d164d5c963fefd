#!/usr/bin/env bash
# generate-sources step of the Maven build (see shared/BUILD.md): unpacks the AARs onto the class paths,
# runs aapt2 for R and the resource apk, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=$base/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aars" "$t/generated-sources/r"

unpack() { # $1 folder of .aar files, $2 class folder
    [ -d "$1" ] || return 0
    for a in "$1"/*.aar; do
        n=$(basename "$a" .aar); d=$t/aars/$n
        if [ ! -f "$d/.done" ] || [ "$a" -nt "$d/.done" ]; then
            rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
            for j in "$d"/classes.jar "$d"/libs/*.jar; do
                [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*'
            done
            touch "$d/.done"
        fi
    done
}
unpack "$t/aar-main" "$t/classes"
unpack "$t/aar-test" "$t/test-classes"

# R for every package the code imports R from, plus the AAR packages whose classes use their own R.
# aapt2 (Debian's aapt package): aapt v1 cannot keep attrs at the type id that res/values/public.xml pins.
pkgs="com.cydadex.library:com.cydadex.okhttp:com.cydadex.web:com.cydadex.study:com.cydadex.live:com.zalronia.live:com.garvarel.information:com.keyboard.view"
mkdir -p "$t/flat"
res=()
for d in "$t"/aars/*/; do
    n=$(basename "$d")
    if [ -d "$d/res" ] && [ "$(ls -A "$d/res")" ]; then
        [ -f "$t/flat/$n.zip" ] || aapt2 compile --dir "$d/res" -o "$t/flat/$n.zip"
        res+=(-R "$t/flat/$n.zip")
    fi
    if [ -f "$d/AndroidManifest.xml" ]; then
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        if [ -n "$p" ] && [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" | grep -ac "${p//.//}/R\\$")" -gt 0 ]; then
            pkgs="$pkgs:$p"
        fi
    fi
done
for r in stubs/res src/main/res; do
    if [ -d "$r" ] && [ "$(ls -A "$r")" ]; then
        aapt2 compile --dir "$r" -o "$t/flat/own-${r//\//-}.zip"
        res+=(-R "$t/flat/own-${r//\//-}.zip")
    fi
done
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt2 link -o "$t/resources.ap_" -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml --auto-add-overlay "${res[@]}" \
    --java "$t/generated-sources/r" --extra-packages "$pkgs"
# The committed R of com.garmerix.icondottextview is the one that counts (res/values/public.xml pins its ids).
rm -rf "$t/generated-sources/r/com/garmerix"

mkdir -p "$t/assets"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$t/assets
android_custom_package=com.scprovincialpartycommittee.information
EOT
