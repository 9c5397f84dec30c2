#!/bin/bash
# Maven puts no AAR on a class path: this unpacks each AAR given into target/aar, puts its classes
# beside the app's, and makes R and target/resources.ap_ from the app's and the AARs' resources.
set -e
cd target
for aar in "$@"; do
  dir=aar/$(basename "$aar" .aar)
  mkdir -p "$dir" classes
  (cd "$dir" && jar xf "$aar")
  if [ -f "$dir/classes.jar" ]; then (cd classes && jar xf "../$dir/classes.jar"); fi
done
res=() packages=
for dir in aar/*; do
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -J generated-sources/r -F resources.ap_ -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res "${res[@]}" --extra-packages "${packages#:}" -I /usr/share/android-framework-res/framework-res.apk
