#!/bin/sh
# Run by Maven in generate-sources: unpacks the support library's AARs (listed by the dependency
# plugin) onto the class paths, then makes R and the resource apk with Debian's aapt.
set -e
t=target
rm -rf $t/aar
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r
n=0 res= pkgs=
for list in aars test-aars; do
  [ $list = aars ] && out=$t/classes || out=$t/test-classes
  for a in $(tr ':' ' ' < $t/$list.txt); do
    n=$((n + 1)); d=$t/aar/$n
    unzip -qo "$a" -d $d
    [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $out
    [ $list = aars ] || continue
    [ -d $d/res ] && res="$res -S $d/res"
    if [ -s $d/R.txt ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -n 1)
      case ":$pkgs:" in *":$p:"*) ;; *) pkgs="${pkgs:+$pkgs:}$p" ;; esac
    fi
  done
done
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" -M src/main/AndroidManifest.xml \
  -S src/main/res $res -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_
