#!/usr/bin/env bash
# Links the app's resources with the unpacked AARs' resources against the framework-res.apk of
# Debian's android-framework-res (API 29): R.java for the app and every library package into
# target/generated-sources/r, and the packed resources into target/app.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
out=target/aar-res; gen=target/generated-sources/r
rm -rf "$out" "$gen"; mkdir -p "$out" "$gen"
args=(); pkgs=(); [ -d src/main/res ] && args=(-S src/main/res)
for dir in target/aar/*/; do
    name=$(basename "$dir")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        cp -r "$dir/res" "$out/$name"
        # aapt 1 does not know the bare <id name="x"/> form of newer AARs.
        find "$out/$name" -path '*/values*' -name '*.xml' -exec \
            sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        args+=(-S "$out/$name")
    fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m -J "$gen" -M src/main/AndroidManifest.xml "${args[@]}" "${assets[@]}" \
    -I "$FRAMEWORK" --auto-add-overlay --extra-packages "$extra" -F target/app.ap_
