#!/usr/bin/env bash
# Run by Maven (generate-sources) from the project root.
# 1. Copies src/main/java to target/staging/java, leaving out the files named in build/left-out.txt
#    (TARGET and LEFT_OUT, set by pom.xml, may name another build folder and list).
# 2. Unpacks each AAR that Maven copied to target/aars: its classes go to target/classes (anew,
#    with no class left from an earlier build), its res/ and package name to aapt.
# 3. Debian's aapt makes R.java for the app and every other package whose R is used, and the
#    resource apk that Robolectric reads.
# 4. Writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
target=${TARGET:-target}
left_out=${LEFT_OUT:-build/left-out.txt}
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$target/staging/java" "$target/classes" "$target/kotlin-classes"
mkdir -p "$target/staging/java" "$target/classes" "$target/aar-classes"
cp -r src/main/java/. "$target/staging/java/"
sed -n 's#^src/main/java/##p' "$left_out" | (cd "$target/staging/java" && xargs -r rm -f)

# App packages whose R the code names besides the app's own.
packages=(com.futu.courseco com.zycx.video com.youth.banner)
res_args=()
for aar in "$target"/aars/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/aar-classes" -x 'META-INF/*' >/dev/null 2>&1 || true
        # aapt 1 does not know the short <id name=".."/> form of newer AARs.
        find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i 's#<id name=\("[^"]*"\)\s*/>#<item type="id" name=\1/>#g' {} +
        for jar in "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$target/aar-classes" -x 'META-INF/*' >/dev/null 2>&1 || true
        done
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$package")
    fi
done

cp -r "$target/aar-classes/." "$target/classes"

gen="$target/generated-sources/r"
rm -rf "$gen"
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res_args[@]}" \
    -I "$framework" -J "$gen" -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

config="$target/test-config/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_resource_apk=$(realpath "$target")/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.evratix.thinksnsplus
EOF
