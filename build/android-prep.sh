#!/usr/bin/env bash
# Android build steps that Maven has no plugin for; run by exec-maven-plugin in generate-sources after
# maven-dependency-plugin has copied every AAR to <build dir>/aar-files/{main,test}/<groupId>.<artifactId>.aar.
#  0. stages src/main/java and stubs/ into <build dir>/staged-src, less the files named in build/left-out.txt
#  1. unzips each AAR's classes.jar into <build dir>/classes (test-only AARs: test-classes)
#  2. links src/main/res with every AAR's res through Debian's aapt2: R.java for this package and every
#     library package, and the resource apk
#  3. writes com/android/tools/test_config.properties, which Robolectric reads for binary resources
# Usage: android-prep.sh <basedir> <build dir> [left-out list]
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
T=${2:-$BASE/target}
AARS=$T/aars
LEFT_OUT=${3:-$BASE/build/left-out.txt}
MANIFEST=$BASE/src/main/AndroidManifest.xml
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt2 >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "[android-prep] installing aapt2 and framework-res.apk from Debian"
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi

# ---- 0. staged sources -------------------------------------------------------------------------
rm -rf "$T/staged-src"; mkdir -p "$T/staged-src"
for root in src/main/java stubs; do
  [ -d "$BASE/$root" ] && cp -a "$BASE/$root/." "$T/staged-src/"
done
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$LEFT_OUT" | while read -r f; do
  [ -n "$f" ] || continue
  rel=${f#src/main/java/}; rel=${rel#stubs/}
  [ -f "$BASE/$f" ] || echo "[android-prep] the left-out list names a missing file: $f" >&2
  rm -f "$T/staged-src/$rel"
done

# ---- 1. AAR classes ---------------------------------------------------------------------------
# a clean class folder: classes of files now left out must not satisfy references
rm -rf "$AARS" "$T/classes"; mkdir -p "$AARS" "$T/classes" "$T/test-classes"
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for f in "$T"/aar-files/$scope/*.aar; do
    [ -f "$f" ] || continue
    d=$AARS/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
    if [ -d "$d/libs" ]; then
      for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
    fi
  done
done

# ---- 2. resources -----------------------------------------------------------------------------
W=$T/aapt2
rm -rf "$W" "$T/generated-sources/r"
mkdir -p "$W/res" "$W/flat" "$T/generated-sources/r"
PKGS=()
OVERLAYS=()
for d in "$AARS"/*/; do
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  has_r=0
  [ -s "$d/R.txt" ] && has_r=1
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    has_r=1
    cp -r "$d/res" "$W/res/$name"
    # aapt2 2.19 and framework-res.apk (API 29) know no API 31+ resources
    find "$W/res/$name" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
      -regex '.*-v(3[1-9]|[4-9][0-9])$' -exec rm -rf {} +
    { grep -rl 'android:lStar' "$W/res/$name" || true; } | xargs -r sed -i '/android:lStar/d'
    aapt2 compile --dir "$W/res/$name" -o "$W/flat/$name.zip"
    OVERLAYS+=(-R "$W/flat/$name.zip")
  fi
  [ "$has_r" = 1 ] && [ -n "$pkg" ] && PKGS+=("$pkg")
done
APP=()
if [ -d "$BASE/src/main/res" ]; then
  aapt2 compile --dir "$BASE/src/main/res" -o "$W/flat/app.zip"
  APP=(-R "$W/flat/app.zip")
fi
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
# every input as an overlay, so libraries may repeat each other; the app's res goes last and wins
aapt2 link -o "$T/resources.ap_" \
  -I "$FRAMEWORK_RES" \
  --manifest "$MANIFEST" \
  --min-sdk-version 24 --target-sdk-version 34 \
  --auto-add-overlay \
  --extra-packages "$EXTRA" \
  --java "$T/generated-sources/r" \
  "${OVERLAYS[@]}" "${APP[@]}"

# the symbols that each AAR's classes expect (R.txt) but the link above dropped
java "$BASE/build/RFix.java" "$AARS" "$T/generated-sources/r"

# ---- 3. Robolectric configuration ---------------------------------------------------------------
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOP
echo "[android-prep] $(ls -d "$AARS"/*/ | wc -l) AARs, $(printf '%s\n' "${PKGS[@]}" | sort -u | wc -l) R packages, $(find "$T/staged-src" -type f | wc -l) staged sources"
