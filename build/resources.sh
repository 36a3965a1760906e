#!/usr/bin/env bash
# Android resources for the Maven build: unpacks the AARs that Maven copied to target/aars, puts
# their classes on the main class path, links src/main/res with their res through Debian's aapt
# into target/resources.ap_ (loaded by Robolectric) and writes the library packages' R classes.
set -euo pipefail
base="$1"; t="$base/target"
rm -rf "$t/aar" "$t/generated-sources/r" "$t/aapt"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/aapt" "$t/classes" "$t/test-config/com/android/tools"
res=(); pkgs=()
for a in "$t"/aars/*.aar; do
  n=$(basename "$a" .aar); d="$t/aar/$n"
  unzip -q -o "$a" -d "$d"
  # Test-only AARs go on surefire's class path as they are.
  case "$n" in androidx.test.*) continue;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$t/classes" -x 'META-INF/*' >/dev/null; done
  if [ -d "$d/res" ]; then
    # Forms that aapt v1 rejects: bare <id/>, format= on re-declared android: attrs, @id/ before its +id.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's/<id name="\([^"]*\)" *\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[^"]*" \(name="android:\)/<attr \1/g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/="@id\//="@+id\//g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res" "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$t/generated-sources/r" \
  --output-text-symbols "$t/aapt" -F "$t/resources.ap_"
# src/main/java/com/galberio/facesong/R.java stays the app's only R.
rm -f "$t/generated-sources/r/com/galberio/facesong/R.java"
cat > "$t/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.galberio.facesong
PROPS
