#!/bin/bash
# Build step (generate-sources): unpacks the support AARs into the class path, pins the first
# commit's resource ids (public.xml from its R tables), runs Debian's aapt over src/main/res and
# the AARs' res, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/aars $T/generated-res/values $T/generated-sources/r

for aar in $(find $T/aar-repo -name '*.aar' | sort); do
    name=$(echo "${aar#$T/aar-repo/}" | sed 's|/[^/]*$||; s|/|_|g')
    dir=$T/aars/$name
    [ -d "$dir" ] && continue
    unzip -q -o "$aar" -d "$dir"
    dest=$T/classes
    case "$aar" in */androidx/test/*) dest=$T/test-classes;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -q -o "$jar" -x 'META-INF/*' -d $dest || [ $? -eq 11 ]; }
    done
done

res_args=()
packages="com.alvevo.lib:com.talbedor.sdk:hotchemi.android.rate"
for dir in $(ls -d $T/aars/*/ | sort); do
  case "$dir" in *androidx_test*) continue;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages="$packages:$pkg"
  fi
done

# Pin every resource that src/main/res defines and a first-commit R table names to that value.
python3 - <<'PY'
import glob, os, re
tables = {}
for f in glob.glob('src/main/java/com/syvonex/mobile/R$*.java') + glob.glob('src/main/java/com/alvevo/lib/R$*.java'):
    kind = f.rsplit('$', 1)[1][:-5]
    for name, value in re.findall(r'\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', open(f).read()):
        tables.setdefault(kind, {})[name] = int(value, 0)
defined = {}
def add(kind, name):
    defined.setdefault(kind, set()).add(name)
for path in glob.glob('src/main/res/*/*'):
    folder, file = path.split('/')[-2:]
    kind = folder.split('-')[0]
    text = open(path, errors='replace').read() if path.endswith('.xml') else ''
    if kind == 'values':
        for tag, name in re.findall(r'<(\w[\w-]*)\s[^>]*?name="([^"]+)"', text):
            if tag == 'item':
                m = re.search(r'<item\s[^>]*type="(\w+)"[^>]*name="%s"|<item\s[^>]*name="%s"[^>]*type="(\w+)"' % (name, name), text)
                tag = (m.group(1) or m.group(2)) if m else None
            if tag in ('string-array', 'integer-array'):
                tag = 'array'
            if tag:
                add(tag, name)
    else:
        add(kind, file.split('.')[0])
    for name in re.findall(r'@\+id/(\w+)', text):
        add('id', name)
ids = sorted(n for n in defined.get('id', ()) if n in tables.get('id', {}))
with open('target/generated-res/values/ids.xml', 'w') as out:
    out.write('<resources>\n' + ''.join('  <item type="id" name="%s"/>\n' % n for n in ids) + '</resources>\n')
with open('target/generated-res/values/public.xml', 'w') as out:
    out.write('<resources>\n')
    for kind in sorted(defined):
        for name in sorted(defined[kind]):
            if name in tables.get(kind, {}):
                out.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, tables[kind][name]))
    out.write('</resources>\n')
PY

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -S $T/generated-res -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r --extra-packages "$packages" -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.syvonex.mobile
PROPS
