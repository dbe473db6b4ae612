#!/bin/bash
# Unpacks the AARs' classes into target/classes, then makes R for the app and every library
# package, and the resource APK that Robolectric loads (target/resources.ap_).
set -e
T=target
mkdir -p $T/classes $T/generated-sources/r
# AppIntro 4.1.0 and Glide 4.9.0 are built on the old support library: Jetifier moves them to androidx.
for a in $T/jetifier/*.aar; do
  [ -f "$T/aar/${a##*/}" ] || java -cp "$T/jetifier/*" .ci/Jetify.java "$a" "$T/aar/${a##*/}"
done
for a in $T/aar/*.aar; do d=${a%.aar}; mkdir -p $d; unzip -qo $a -d $d; done
for j in $T/aar/*/classes.jar $T/aar/*/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*'; done
S=""; P=""
for d in $T/aar/*/; do
  [ -d "$d/res" ] && S="$S -S $d/res"
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2); P="$P:$p"
done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -F $T/resources.ap_
