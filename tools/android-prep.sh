#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources:  android-prep.sh <basedir> <target dir> <app package>
# Needs: unzip, aapt (Debian package aapt) and framework-res.apk (Debian package android-framework-res).
#  1. every AAR listed in target/aar-all.txt is unpacked to target/aar/<name>/ (once);
#     its classes.jar and libs/*.jar are unzipped into target/classes (AARs of compile scope,
#     listed in target/aar-main.txt) or target/test-classes (test-only AARs);
#  2. aapt links src/main/res + every AAR's res against API 29 framework-res.apk and writes
#     target/generated-sources/r/**/R.java (app package + every AAR package whose R.txt is not empty)
#     and the binary resource apk target/resources.ap_;
#  3. target/test-classes/com/android/tools/test_config.properties tells Robolectric where they are.
set -euo pipefail
BASE=$1; T=$2; PKG=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
command -v aapt >/dev/null || { echo "android-prep: aapt not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-prep: $FRAMEWORK not found (apt-get install -y android-framework-res)" >&2; exit 1; }

# a changed AAR list (pom edited) leaves stale library classes behind: start the class dirs afresh
if [ -f "$T/aar-stamps/list" ] && ! cmp -s "$T/aar-all.txt" "$T/aar-stamps/list"; then
  rm -rf "$T/classes" "$T/test-classes" "$T/aar-stamps"
fi
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar-stamps"
cp "$T/aar-all.txt" "$T/aar-stamps/list"
main_list=$(tr ':' '\n' < "$T/aar-main.txt")
all_list=$(tr ':' '\n' < "$T/aar-all.txt")

res_args=(); pkgs=()
for aar in $all_list; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
    # AAR resources are written for aapt2; make them acceptable to aapt v1:
    #  <id name="x"/> -> <item type="id" name="x"/>;  no format= on android: attrs inside declare-styleable
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    fi
    touch "$dir/.unpacked"
  fi
  if grep -qxF "$aar" <<<"$main_list"; then dest=$T/classes; else dest=$T/test-classes; fi
  stamp=$T/aar-stamps/$name
  if [ ! -f "$stamp" ] || [ "$dir/.unpacked" -nt "$stamp" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
    done
    touch "$stamp"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs+=("$p")
  fi
done

# aapt: re-run only when an input is newer than its last output
ap=$T/resources.ap_
if [ ! -f "$ap" ] || [ -n "$(find "$MANIFEST" "$RES" "$ASSETS" "$T/aar-all.txt" -newer "$ap" -print -quit 2>/dev/null)" ]; then
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  asset_args=(); [ -d "$ASSETS" ] && asset_args=(-A "$ASSETS")
  # aapt v1 rejects forward references to ids (@id/x before @+id/x); declare every id used anywhere
  ids=$T/generated-res/values/ids.xml; mkdir -p "$(dirname "$ids")"
  { echo '<?xml version="1.0" encoding="utf-8"?><resources>'
    grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$RES" $(printf '%s\n' "${res_args[@]}" | grep -v '^-S$') 2>/dev/null \
      | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#<item type="id" name="&"/>#'
    echo '</resources>'; } > "$ids"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" -S "$RES" "${res_args[@]}" -S "$T/generated-res" "${asset_args[@]}" \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" -F "$ap.tmp"
  mv "$ap.tmp" "$ap"
fi

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$ap
android_custom_package=$PKG
EOF
