#!/bin/bash
# Unpacks every AAR copied to $1/aar-files into $1/aar/<name>/ and merges its classes into $1/classes.
set -e
target="$1"
mkdir -p "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  [ "$dir" -nt "$aar" ] && continue
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes"
  done
done
# Debian's aapt (v1) reads neither <id> tags nor a format on a redeclared android: attribute,
# and wants a forward reference to an id in a layout written as @+id.
find "$target/aar" -path '*/res/values*/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
  -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
find "$target/aar" -path '*/res/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
exit 0
