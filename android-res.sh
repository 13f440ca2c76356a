#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin) with the AAR dependencies as a ':'-separated list: unpacks them
# (classes into target/aar-classes for javac and surefire), then Debian's aapt makes R.java for the
# app and for each library with resources, and target/resources.ap_, which Robolectric loads.
set -euo pipefail
t=target
rm -rf $t/aar $t/aar-classes
mkdir -p $t/aar $t/aar-classes $t/generated-sources/r $t/test-classes/com/android/tools
res=(-S src/main/res)
paquetes=()
for aar in ${1//:/ }; do
    d=$t/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d $t/aar-classes
    if [ -d "$d/res" ]; then
        # aapt 1 rejects <id name=…/> in values; it takes the same resource as <item type="id">.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$d/res")
        paquetes+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${paquetes[*]}")" \
    -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r -F $t/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' \
    "$PWD/$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" \
    > $t/test-classes/com/android/tools/test_config.properties
