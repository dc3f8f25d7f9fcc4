#!/bin/bash
# Installs Debian's aapt and android-framework-res when missing. Unpacks each AAR that Maven copied to target/aars: its classes go to target/classes (the test
# runner's androidx.test:monitor to target/test-classes). Then runs aapt once over the app's res
# and each AAR's res: writes R.java for the app and every library, the resources package (app.ap_)
# and the test config Robolectric reads.
set -e
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -q && apt-get install -y -q aapt android-framework-res
fi
ROOT=$(cd "$(dirname "$0")/.." && pwd)
T=$1
OUT=$T/generated-sources/r
mkdir -p "$OUT" "$T/classes" "$T/test-classes/com/android/tools"
for aar in "$T"/aars/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
  case $(basename "$d") in
    *.monitor|*.espresso-idling-resource) dest=$T/test-classes ;;
    *) dest=$T/classes ;;
  esac
  # unzip exits 11 when a jar holds nothing but META-INF (support-v4 only brings the others).
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$dest" -x 'META-INF/*' || [ $? = 11 ]; fi
done
res=()
pkgs=()
for d in "$T"/aars/*/; do
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$OUT" -F "$T/app.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/app.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.galvovex.huashang
PROPS
