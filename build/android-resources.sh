#!/usr/bin/env bash
# Build step for the Android parts that Maven does not know: puts each AAR's classes on the class
# path, makes R.java for the app and for every library package with Debian's aapt, builds the
# resource APK and writes the properties file that tells Robolectric where it is.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aar-res" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

packages=()
resdirs=()
unpack() { # $1 aar, $2 classes folder
  local aar=$1 out=$2 name work
  name=$(basename "$aar" .aar)
  work="$T/aar-res/$name"
  mkdir -p "$work"
  unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'AndroidManifest.xml' 'res/*' 'R.txt' -d "$work" 2>/dev/null || true
  for jar in "$work"/classes.jar "$work"/libs/*.jar; do
    [[ -f "$jar" ]] && unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' -d "$out" 2>/dev/null
  done
  local pkg
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -1)
  if [[ -n "$pkg" && ( -d "$work/res" || -s "$work/R.txt" ) ]]; then packages+=("$pkg"); fi
  if [[ -d "$work/res" ]]; then resdirs+=("$work/res"); fi
}
for aar in "$T"/aars/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/test-aars/*.aar; do
  [[ -f "$T/aars/$(basename "$aar")" ]] || unpack "$aar" "$T/test-classes"
done

# aapt v1 reads the resource syntax of API 29: rewrite what newer libraries use.
for res in "${resdirs[@]}"; do
  find "$res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)\(-.*\)?$' -exec rm -rf {} +
  find "$res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
    -e 's#"@id/#"@+id/#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+)%</dimen>#<item name="\1" type="dimen" format="fraction">\2%</item>#g'
done

args=(package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -S src/main/res)
for res in "${resdirs[@]}"; do args+=(-S "$res"); done
[[ -d src/main/assets ]] && args+=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt "${args[@]}" --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.velnelia.android
PROPS
