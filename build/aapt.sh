#!/usr/bin/env bash
# Unpacks each AAR that Maven copied (its classes into the class output, its res beside it) and
# turns the app's manifest and res, with every library's res, into R classes and one resource APK.
set -euo pipefail
aars=$1 gen=$2 classes=$3 apk=$4
mkdir -p "$gen" "$classes"
res=(-S src/main/res)
pkgs=app.ui.drawable
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  [ -s "$dir/R.txt" ] && pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" "${assets[@]}" -J "$gen" \
  --extra-packages "$pkgs" -F "$apk"
