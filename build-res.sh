# Links the app's resources with its libraries' (AARs) into target/res.apk with Debian's aapt2,
# and unpacks the AARs' classes into target/classes. Run by Maven in generate-sources.
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x $T/flat $T/generated-sources/r
mkdir -p $T/aar-x $T/flat $T/classes $T/generated-sources/r
libs=""
extra=""
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
  if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$T/flat/$name.zip"
    libs="$libs $T/flat/$name.zip"
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    extra="$extra${extra:+:}$pkg"
  fi
done
aapt2 compile --dir src/main/res -o $T/flat/app.zip
# The committed R.java keeps its ids: pin each one for aapt2.
awk '/static final class/ { type = $5 }
     /public static int/ { name = $4; if (type == "style") gsub(/_/, ".", name);
       printf "com.lordeto:%s/%s = 0x%08x\n", type, name, $6 }' \
  src/main/java/com/lordeto/R.java > $T/stable-ids.txt
aapt2 link -I $FRAMEWORK --auto-add-overlay $libs -R $T/flat/app.zip \
  --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids $T/stable-ids.txt \
  -o $T/res.apk --java $T/generated-sources/r --extra-packages "$extra"
rm $T/generated-sources/r/com/lordeto/R.java
