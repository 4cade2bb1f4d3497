#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks each AAR that Maven copied into target/aars,
# puts its classes on the class path (target/classes) and links src/main/res with the AARs' res
# into target/resources.ap_, the resource package that Robolectric reads. aapt's R classes go to
# target/generated-sources/r, less the packages whose R.java src/main/java gives.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
mkdir -p "$target/classes" "$target/generated-sources/r"
res=() packages=()
for aar in "$target"/aars/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "../$(basename "$aar")")
    (cd "$target/classes" && jar xf "../../$dir/classes.jar")
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_" \
    -m -J "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" --non-constant-id
rm -rf "$target/generated-sources/r/com/bridatec/spagreen" "$target/generated-sources/r/androidx/recyclerview" \
    "$target/generated-sources/r/androidx/lifecycle/runtime"
