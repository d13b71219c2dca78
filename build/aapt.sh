#!/bin/bash
# Runs at initialize: (a) AAR classes -> classes dir (compile+test classpath),
# (b) aapt v1 -> R.java for the app, its other R packages and every AAR package; resources.ap_ for Robolectric,
# (c) test_config.properties telling Robolectric where the resources are.
# usage: aapt.sh <build dir>
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/main-src $T/generated-sources/r; mkdir -p $T/generated-sources/r $T/generated-test-resources/com/android/tools $T/classes
if [ ! -f $T/aars.stamp ] || [ -n "$(find $T/aar-files -newer $T/aars.stamp -name '*.aar')" ]; then
  rm -rf $T/aars; mkdir -p $T/aars
  for f in $T/aar-files/*.aar; do n=$(basename "$f" .aar); mkdir -p $T/aars/$n; unzip -qo "$f" -d $T/aars/$n; done
  for d in $T/aars/*/; do
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    for j in "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
  done
  python3 build/fixres.py $T/aars/*/res
  touch $T/aars.stamp
fi
S=(-S src/main/res); PKGS=(com.brilatix.core com.brilatix.miniappsdk com.brilatix.mobileaccess com.brilatix.orderahead com.brilatix.zensarix com.renviren com.dallanex.kastlecontroller com.ixtarex.stidcontroller)
for d in $T/aars/*/; do
  [ -d "${d}res" ] && S+=(-S "${d}res")
  p=$(grep -o 'package="[^"]*"' "${d}AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
  [ -n "$p" ] && PKGS+=("$p")
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
/usr/bin/aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${S[@]}" \
  -A src/main/assets -I $FW -J $T/generated-sources/r --extra-packages "$EXTRA" -F $T/resources.ap_
python3 build/patch-r.py $T/generated-sources/r
# BuildConfig, as the Android build would make it, from the manifest's version
VN=$(grep -o 'versionName="[^"]*"' src/main/AndroidManifest.xml | cut -d'"' -f2)
VC=$(grep -o 'versionCode="[^"]*"' src/main/AndroidManifest.xml | cut -d'"' -f2)
cat > $T/generated-sources/r/com/brilatix/BuildConfig.java <<J
package com.brilatix;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.brilatix";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = $VC;
  public static final String VERSION_NAME = "$VN";
}
J
A=$(cd $T && pwd)
cat > $T/generated-test-resources/com/android/tools/test_config.properties <<P
android_resource_apk=$A/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.brilatix
P
