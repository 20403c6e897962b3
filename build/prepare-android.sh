#!/usr/bin/env bash
# Build step (generate-sources): unpacks the aars that Maven copied into target/aar-files,
# puts their classes on the compile and test classpaths and compiles the app's resources with
# the libraries' ones through Debian's aapt. Usage: prepare-android.sh <target dir>
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1: main|test, $2: classes dir
  for aar in "$target/aar-files/$1"/*.aar; do
    dir="$target/aar/$1/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
      # aapt v1 reads neither aapt2's <id name="x"/> nor attributes newer than its framework
      find "$dir/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item name="\1" type="id"/>#g' \
        -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
        -e 's#android:lStar=#app:android_lStar=#g' {} + 2>/dev/null || true
    fi
    mkdir -p "$2"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
  rm -f "$2"/module-info.class "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA
}
unpack main "$target/classes"
unpack test "$target/test-classes"

res_args=(-S "$base/src/main/res")
packages=()
for dir in "$target"/aar/main/*; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
gen="$target/generated-sources/aapt"
rm -rf "$gen"; mkdir -p "$gen" "$target/android" "$base/src/main/assets"
aapt package -f -m --auto-add-overlay --non-constant-id \
  --min-sdk-version 21 --target-sdk-version 35 \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$base/src/main/assets" \
  -I "$framework" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$gen" -F "$target/android/resources.ap_"
# the app's own R is src/main/java/org/zalvoria/dicio/R.java, its ids pinned by res/values/public.xml
rm -f "$gen/org/zalvoria/dicio/R.java"

# tells Robolectric where the app's manifest, resources and assets are
mkdir -p "$target/test-config/com/android/tools"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/android/resources.ap_
android_custom_package=org.zalvoria.dicio
PROPS
