#!/usr/bin/env bash
# Links the app's resources with those of every unpacked AAR (android-libs/target/aar) using Debian's aapt:
# writes R.java for the app and for every package that needs an R class, the resource package
# target/resources.ap_, and the test_config.properties through which Robolectric finds both.
set -eu
app=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$app/.." && pwd)
gen=$app/target/generated-sources/r
manifest=$root/src/main/AndroidManifest.xml
# R packages that the app's own code names besides the manifest's package.
pkgs=app.chat.startup:app.ai.chat.ui:app.chat.main.feature:app.matrix.client.main:app.webview.core
res=(-S "$root/src/main/res")
for dir in "$root"/android-libs/target/aar/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && pkgs=$pkgs:$pkg
done
mkdir -p "$gen" "$app/target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M "$manifest" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$app/target/resources.ap_" --extra-packages "$pkgs"
cat > "$app/target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$app/target/resources.ap_
android_merged_manifest=$manifest
android_custom_package=com.calnofen.allgptcts
PROPS
