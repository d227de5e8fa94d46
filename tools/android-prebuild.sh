#!/usr/bin/env bash
# Android pre-build for the Maven build: unpacks the AARs that maven-dependency-plugin copied into
# target/aar-files, puts their classes on the class path (target/classes), compiles the resources with
# Debian's aapt v1 into R.java for the app and every library package, and writes Robolectric's
# test_config.properties.   Usage: android-prebuild.sh BASEDIR TARGETDIR "RES-SKIP-GLOBS"
set -euo pipefail
base=$1; target=$2; skip=${3:-}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MIN_SDK=${MIN_SDK:-21}; TARGET_SDK=${TARGET_SDK:-29}

command -v "$AAPT" >/dev/null || { echo "android-prebuild: aapt not found (apt-get install aapt)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prebuild: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

# two versions of one AAR mean a stale copy: copy-dependencies never deletes one
dups=$(ls "$target"/aar-files/*/ 2>/dev/null | grep '\.aar$' | sed -E 's/-[0-9][^-]*(-[a-z0-9]+)?\.aar$//' | sort | uniq -d || true)
[ -z "$dups" ] || { echo "android-prebuild: two versions of $dups in target/aar-files: run mvn clean" >&2; exit 1; }

mkdir -p "$target/aar" "$target/classes"
res_args=(); asset_args=(); packages=()
set -f; skip_globs=($skip); set +f
for aar in "$target"/aar-files/main/*.aar "$target"/aar-files/test/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar); dir="$target/aar/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        # aapt v1 rejects re-declared framework attributes with a format
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' {} + 2>/dev/null || true
        touch "$dir"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -u -o "$jar" -d "$target/classes" -x 'META-INF/*' || true
    done
    case "$aar" in */test/*) continue;; esac
    skipped=false
    for g in "${skip_globs[@]}"; do case "$name" in $g) skipped=true;; esac; done
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
    $skipped && continue
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
done
# the maker's chat and calling modules keep their resources in the app's res/
packages+=(com.tencent.qcloud.tuikit.tuichat com.tencent.liteav.trtccalling)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.telvolin.post | paste -sd: -)

app_assets=()
[ -d "$base/src/main/assets" ] && app_assets=(-A "$base/src/main/assets")
rm -rf "$target/aapt-tmp"; mkdir -p "$target/aapt-tmp" "$target/generated-sources/aapt"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
    -M "$base/src/main/AndroidManifest.xml" -I "$FRAMEWORK_RES" \
    -S "$base/src/main/res" "${res_args[@]}" "${app_assets[@]}" "${asset_args[@]}" \
    --extra-packages "$extra" -J "$target/aapt-tmp" -F "$target/resources.ap_"

# copy R.java only when changed, so that javac does not recompile everything
(cd "$target/aapt-tmp" && find . -name R.java) | while read -r r; do
    mkdir -p "$target/generated-sources/aapt/$(dirname "$r")"
    cmp -s "$target/aapt-tmp/$r" "$target/generated-sources/aapt/$r" || cp "$target/aapt-tmp/$r" "$target/generated-sources/aapt/$r"
done

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.telvolin.post
PROPS
