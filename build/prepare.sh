#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml), after the AARs are copied into target/aar:
#  1. each AAR is unpacked beside it, and its classes join the class path (unpacked into target/classes);
#  2. src/main/java less the paths listed in build/excluded/*.txt is copied to target/staged/java (the staged build);
#  3. aapt makes R for the app, its module packages and each AAR's package, and the resource apk,
#     with the ids of src/main/r-ids pinned (build/pin-resources.py); Robolectric finds both
#     through com/android/tools/test_config.properties on the test class path.
set -euo pipefail
T=target
mkdir -p $T/classes
for a in $T/aar/*.aar; do
  d="${a%.aar}"
  parts=(classes.jar 'libs/*' 'res/*' AndroidManifest.xml)
  # the support library's compat classes only: androidx core holds the same resources
  case "$a" in */support-compat.aar) parts=(classes.jar) ;; esac
  [ -d "$d" ] && [ "$d" -nt "$a" ] || { rm -rf "$d"; unzip -qo "$a" "${parts[@]}" -d "$d" >/dev/null 2>&1 || true
    # aapt (v1) takes a format on a framework attribute as a second definition of it
    find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's/<attr format="[a-z|]+" name="android:/<attr name="android:/g' {} +; }
done
for d in $T/aar/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] || continue
    stamp="$d.$(basename "$j").unpacked"
    [ "$stamp" -nt "$j" ] && continue
    unzip -qo "$j" -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' >/dev/null 2>&1 || true
    touch "$stamp"
  done
done

# classes of files that are now excluded must not linger: the project's own are compiled anew each build
rm -rf $T/staged $T/classes/com/dalterel $T/classes/com/talvefen $T/classes/com/sobot $T/classes/video && mkdir -p $T/staged
cp -a src/main/java $T/staged/
cat build/excluded/*.txt | sed -e "s/#.*//" -e "s/[[:space:]]*$//" | while read -r p; do
  [ -z "$p" ] || rm -rf "$T/staged/java/$p"
done

res=(-S src/main/res)
pkgs=com.dalterel.live:com.dalterel.video:com.dalterel.myshop:com.dalterel.libres:com.talvefen.mvphelper:com.sobot.chat:com.tencent.liteav.demo.beauty:com.jph.takephoto:butterknife
for d in $T/aar/*/; do
  [ -d "${d}res" ] && res+=(-S "${d}res")
  [ -f "${d}AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
  [ -z "$pkg" ] || pkgs="$pkgs:$pkg"
done
python3 build/pin-resources.py src/main/r-ids $T/res-pinned "${res[@]}"
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $T/res-pinned "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$pkgs"

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.dalterel.shop
PROPS
