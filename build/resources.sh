#!/usr/bin/env bash
# Build step that pom.xml runs in generate-sources, in place of Android's Gradle plugin.
# It unpacks the AARs that Maven copied to target/aar, mends on these build-time copies what
# Debian's aapt (v1) can't read (../shared/android-build.md), links the app's resources with
# theirs into target/app.ap_ with R.java for the app and each library package, and unpacks their
# classes into target/classes (target/aar-test's into target/test-classes).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aars $t/fw $t/generated-sources/r
mkdir -p $t/aars $t/fw $t/generated-sources/r $t/classes $t/test-classes

# The framework to link against: android-all 14's resources (Debian's framework-res.apk lacks android:lStar).
unzip -qo $t/framework/android-all-*.jar resources.arsc AndroidManifest.xml 'res/*' -d $t/fw/files
(cd $t/fw/files && zip -qr0 ../framework.apk .)

res=()
packages=()
for aar in $t/aar/*.aar $t/aar-test/*.aar; do
	d=$t/aars/$(basename "$aar" .aar)
	unzip -qo "$aar" -d "$d"
	classes=$t/classes
	[[ $aar == $t/aar-test/* ]] && classes=$t/test-classes
	for jar in "$d"/classes.jar "$d"/libs/*.jar; do
		[ -f "$jar" ] && unzip -qqo "$jar" -d $classes -x 'META-INF/*'
	done
	[[ $aar == $t/aar-test/* ]] && continue
	packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
	[ -d "$d/res" ] || continue
	res+=(-S "$d/res")
	values=$(find "$d/res" -path '*/values*' -name '*.xml')
	if [ -n "$values" ]; then
		sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
			-e 's#<attr format="[^"]*" name="\(android:[^"]*\)"\s*/>#<attr name="\1"/>#g' \
			-e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen">\2</item>#g' $values
	fi
	if grep -q '<macro ' "$d/res/values/values.xml" 2>/dev/null; then
		sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\b|\2|g#p' "$d/res/values/values.xml" > $t/fw/macros.sed
		sed -i '/<macro /d' "$d/res/values/values.xml"
		find "$d/res" -name '*.xml' -exec sed -i -f $t/fw/macros.sed {} +
		sed -i 's#"@id/#"@+id/#g' "$d/res/layout/material_timepicker_dialog.xml" "$d/res/layout/material_clock_period_toggle.xml"
	fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $t/fw/framework.apk \
	-S src/main/res "${res[@]}" -A src/main/assets --extra-packages "$extra" \
	-J $t/generated-sources/r -F $t/app.ap_
