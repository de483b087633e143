#!/bin/bash
# Links the app's resources with every unpacked AAR's res/ (Debian's aapt, framework-res of API 29):
# writes R.java for the app and each library package, the resource APK, and Robolectric's test_config.properties.
# Arguments: project root, folder of unpacked AARs, this module's build directory.
set -e
root="$1"; aars="$2"; target="$3"
package=com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock
gen="$target/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen" "$target/test-classes/com/android/tools"
res=(-S "$root/src/main/res")
extra=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] || continue
  res+=(-S "$dir/res")
  extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M "$root/src/main/AndroidManifest.xml" \
  "${res[@]}" "${assets[@]}" --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=$package
PROPS
