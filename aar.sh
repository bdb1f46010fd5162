#!/bin/sh
# Run by Maven at generate-sources. Maven puts no AAR on a class path, so this unpacks the AARs
# that it copied to target/aar, puts their classes beside the app's (the test ones beside the
# tests'), and has Debian's aapt make R and the resource table from the app's resources and theirs.
set -e
cd "$(dirname "$0")/target"
unpack() {
    for aar in aar/$1/*.aar; do
        dir=aar/$1/$(basename "$aar" .aar)
        rm -rf "$dir"
        unzip -qo "$aar" -d "$dir"
        if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$2"; fi
    done
}
unpack main classes
unpack test test-classes

res=""
packages=""
for dir in aar/main/*/; do
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res="$res -S $dir/res"; fi
    if [ -s "$dir/R.txt" ]; then
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
    --extra-packages "${packages#:}"
