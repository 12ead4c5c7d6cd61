#!/usr/bin/env bash
# Build step for the Android parts Maven can't handle: the AARs that maven-dependency-plugin
# copied to target/aar/ are unpacked and get their classes put on the class path (target/classes), and the
# app's and the libraries' res/ are compiled by aapt into R.java (app + each library package)
# and the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
framework=/usr/share/android-framework-res/framework-res.apk
gen=target/generated-sources/r
mkdir -p "$gen" target/classes target/test-classes/com/android/tools

res_args=(-S src/main/res)
packages=()
for aar in target/aar/*.aar; do
    lib=${aar%.aar}
    [ -d "$lib" ] || unzip -qo "$aar" -d "$lib"
    [ -f "$lib/classes.jar" ] && unzip -qqo "$lib/classes.jar" -d target/classes -x 'META-INF/*' 2>/dev/null || true
    for jar in "$lib"/libs/*.jar; do [ -f "$jar" ] && unzip -qqo "$jar" -d target/classes -x 'META-INF/*' 2>/dev/null || true; done
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
    if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then
        # aapt (v1) reads <item type="id" name="x"/> but not the newer <id name="x"/>.
        find "$lib/res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"[^/>]*/>|<item type="id" name="\1"/>|g; s|<id name="\([^"]*\)"></id>|<item type="id" name="\1"/>|g' {} +
        res_args+=(-S "$lib/res")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
    --extra-packages "$extra" -I "$framework" -J "$gen" -F target/resources.apk

cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/target/resources.apk
android_merged_assets=$root/src/main/assets
android_custom_package=com.prideza.android.saapa
PROPS
