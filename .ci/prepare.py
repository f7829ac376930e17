#!/usr/bin/env python3
"""The build's Android steps, run by pom.xml in generate-sources
(python3 .ci/prepare.py TARGET_DIR [MAVEN_REPOSITORY [SOURCES_LIST]]).

1. Copies the sources that sources.list names (Ant patterns, '!' takes a match out, '#' comments)
   into TARGET/listed-src, the source root that kotlinc and javac compile.
2. Puts the classes of every AAR (copied by maven-dependency-plugin into TARGET/aar-files) into
   TARGET/classes, so that both compilers and the tests see them.
3. Compiles src/main/AndroidManifest.xml and src/main/res with each library's res through Debian's
   aapt into TARGET/resources.ap_, writes R.java for the app, every library and every package
   whose R the listed sources import, and points Robolectric at the APK (test_config.properties).
   Library res that the Android 10 framework-res.apk can't resolve (v31+ qualifiers, newer
   framework attributes) is left out of the copy aapt reads.
"""
import fnmatch, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target'))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.dornerio.tbapp'
M2 = sys.argv[2] if len(sys.argv) > 2 else os.path.expanduser('~/.m2/repository')
ANDROID_ALL = '15-robolectric-14663667-2'
SOURCES_LIST = sys.argv[3] if len(sys.argv) > 3 else os.path.join(ROOT, 'sources.list')


def pattern(p):
    p = p.strip().rstrip('/')
    return re.compile(fnmatch.translate(p).replace('.*', '[^/]*').replace('[^/]*[^/]*', '.*') + '|' +
                      re.escape(p) + '/.*')


def listed_sources():
    inc, exc = [], []
    for line in open(SOURCES_LIST):
        line = line.strip()
        if line and not line.startswith('#'):
            (exc if line.startswith('!') else inc).append(pattern(line.lstrip('!')))
    out = []
    base = os.path.join(ROOT, 'src', 'main', 'java')
    for d, _, files in os.walk(base):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), ROOT)
            if any(r.fullmatch(rel) for r in inc) and not any(r.fullmatch(rel) for r in exc):
                out.append(rel)
    return out


def sync_sources(files):
    dest = os.path.join(TARGET, 'listed-src')
    want = {os.path.relpath(os.path.join(ROOT, f), os.path.join(ROOT, 'src', 'main', 'java')) for f in files}
    for d, _, names in os.walk(dest):
        for n in names:
            rel = os.path.relpath(os.path.join(d, n), dest)
            if rel not in want:
                os.remove(os.path.join(d, n))
    for rel in want:
        src, dst = os.path.join(ROOT, 'src', 'main', 'java', rel), os.path.join(dest, rel)
        if not os.path.exists(dst) or os.path.getmtime(dst) < os.path.getmtime(src):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)
    os.makedirs(dest, exist_ok=True)


def aars():
    """Unpacks each AAR that maven-dependency-plugin copied into TARGET/aar-files into TARGET/aar/NAME."""
    files, base = os.path.join(TARGET, 'aar-files'), os.path.join(TARGET, 'aar')
    out = []
    for f in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        d = os.path.join(base, f[:-4])
        if not os.path.isdir(d):
            with zipfile.ZipFile(os.path.join(files, f)) as z:
                z.extractall(d, [n for n in z.namelist() if n in ('classes.jar', 'AndroidManifest.xml') or
                                 n.startswith('res/') or (n.startswith('libs/') and n.endswith('.jar'))])
        out.append(d)
    return out


def unpack_classes(libs):
    classes = os.path.join(TARGET, 'classes')
    stamp = os.path.join(TARGET, 'aar-classes.stamp')
    if os.path.exists(stamp) and open(stamp).read() == '\n'.join(libs):
        return
    for lib in libs:
        jars = [os.path.join(lib, 'classes.jar')]
        if os.path.isdir(os.path.join(lib, 'libs')):
            jars += [os.path.join(lib, 'libs', j) for j in os.listdir(os.path.join(lib, 'libs')) if j.endswith('.jar')]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
    open(stamp, 'w').write('\n'.join(libs))


NEWER = re.compile(r'-v(3[0-9])\b')


def library_res(lib):
    """A copy of a library's res that aapt 1 with the Android 10 framework can read."""
    src = os.path.join(lib, 'res')
    dst = os.path.join(TARGET, 'aar-res', os.path.basename(lib))
    if os.path.isdir(dst):
        return dst
    macros = {}
    for d, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml') and os.path.basename(d).startswith('values'):
                macros.update(re.findall(r'<macro\s+name="([^"]+)">([^<]*)</macro>', open(os.path.join(d, f), encoding='utf-8').read()))
    for d, _, files in os.walk(src):
        rel = os.path.relpath(d, src)
        if NEWER.search(rel):
            continue
        for f in files:
            out = os.path.join(dst, rel, f)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if f.endswith('.xml'):
                text = open(os.path.join(d, f), encoding='utf-8').read()
                text = re.sub(r'<item name="android:(\w+)"[^>]*?(?:/>|>[^<]*</item>)',
                              lambda m: '' if m.group(1) in NEW_ATTRS else m.group(0), text)
                for block in re.finditer(r'<declare-styleable\s+name="(\w+)"(.*?)</declare-styleable>', text, re.S):
                    for attr in re.findall(r'<attr\s+(?:format="[^"]*"\s+)?name="android:(\w+)"', block.group(2)):
                        if attr in NEW_ATTRS:
                            STRIPPED.setdefault(block.group(1), set()).add(attr)
                text = re.sub(r'<attr\s+(?:format="[^"]*"\s+)?name="android:(\w+)"[^>]*/>',
                              lambda m: '' if m.group(1) in NEW_ATTRS else m.group(0), text)
                text = re.sub(r'\sandroid:(\w+)="[^"]*"', lambda m: '' if m.group(1) in NEW_ATTRS else m.group(0), text)
                text = aapt1_values(text, macros)
                open(out, 'w', encoding='utf-8').write(text)
            else:
                shutil.copy2(os.path.join(d, f), out)
    return dst


NEW_ATTRS = set()
STRIPPED = {}  # styleable -> framework attributes newer than framework-res.apk, taken out for aapt


def dedupe_styleable(m):
    seen, out = set(), []
    for line in re.findall(r'<attr\b[^>]*?(?:/>|>.*?</attr>)|[^<]+|<[^>]*>', m.group(0), re.S):
        name = re.match(r'<attr\s+name="([^"]+)"', line)
        if name and name.group(1) in seen:
            continue
        if name:
            seen.add(name.group(1))
        out.append(line)
    return ''.join(out)


def aapt1_values(text, macros):
    """aapt2's values syntax in the form aapt 1 reads: <id/> tags, macros inlined, attributes once a styleable."""
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:\w+)"', r'<attr name="\1"', text)
    text = re.sub(r'"@id/', '"@+id/', text)
    text = re.sub(r'<dimen name="(\w+)">([\d.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<macro\s+name="[^"]+">[^<]*</macro>', '', text)
    for _ in range(3):
        text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe_styleable, text, flags=re.S)


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+):', out))


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding='utf-8').read()) if os.path.isfile(path) else None
    return m.group(1) if m else None


def r_packages(files):
    found = set()
    for f in files:
        text = open(os.path.join(ROOT, f), encoding='utf-8').read()
        found.update(re.findall(r'^import\s+([\w.]+)\.R\s*;?\s*$', text, re.M))
        found.update(re.findall(r'\b((?:[a-z_]\w*\.)+[a-z_]\w*)\.R\.[a-z]', text))
    return found - {'android'}


def aapt(libs, files):
    global NEW_ATTRS
    res_dirs = [os.path.join(ROOT, 'src', 'main', 'res')]
    packages = set()
    with_res = [lib for lib in libs if os.path.isdir(os.path.join(lib, 'res'))]
    stamp = os.path.join(TARGET, 'aar-res.stamp')
    if not (os.path.exists(stamp) and open(stamp).read() == '\n'.join(with_res)):
        shutil.rmtree(os.path.join(TARGET, 'aar-res'), ignore_errors=True)
        known = framework_attrs()
        NEW_ATTRS = set()
        for lib in with_res:
            for d, _, fs in os.walk(os.path.join(lib, 'res')):
                for f in fs:
                    if f.endswith('.xml'):
                        NEW_ATTRS |= set(re.findall(r'android:(\w+)', open(os.path.join(d, f), encoding='utf-8').read()))
        NEW_ATTRS -= known
        STRIPPED.clear()
        for lib in with_res:
            library_res(lib)
        with open(os.path.join(TARGET, 'aar-res', 'stripped.txt'), 'w') as f:
            f.writelines(f'{k} {a}\n' for k, v in sorted(STRIPPED.items()) for a in sorted(v))
        open(stamp, 'w').write('\n'.join(with_res))
    for lib in libs:
        pkg = manifest_package(os.path.join(lib, 'AndroidManifest.xml'))
        if pkg and os.path.isdir(os.path.join(lib, 'res')):
            packages.add(pkg)
    res_dirs += [os.path.join(TARGET, 'aar-res', os.path.basename(lib)) for lib in with_res]
    packages |= r_packages(files)
    packages.discard(APP_PACKAGE)
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-J', gen,
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK, '-F', apk,
           '--extra-packages', ':'.join(sorted(packages))]
    for d in res_dirs:
        if os.path.isdir(d):
            cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit('aapt failed')
    restore_styleables(gen)
    config = os.path.join(TARGET, 'classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\n'
                f'android_merged_manifest={os.path.join(ROOT, "src", "main", "AndroidManifest.xml")}\n'
                f'android_merged_assets={assets}\n'
                f'android_custom_package={APP_PACKAGE}\n')


def framework_ids(names):
    """The ids of framework attributes, read from android.R$attr of the android-all jar."""
    jar = os.path.join(M2, 'org', 'robolectric', 'android-all', ANDROID_ALL, f'android-all-{ANDROID_ALL}.jar')
    out = subprocess.run(['javap', '-constants', '-cp', jar, 'android.R$attr'], capture_output=True, text=True).stdout
    ids = dict(re.findall(r'int (\w+) = (-?\d+);', out))
    return {n: int(ids[n]) for n in names if n in ids}


def restore_styleables(gen):
    """Puts the newer framework attributes that aapt could not read back into each R's styleables,
    in id order, so that library code finds R.styleable.X_android_lStar and friends."""
    stripped = {}
    for line in open(os.path.join(TARGET, 'aar-res', 'stripped.txt')):
        k, a = line.split()
        stripped.setdefault(k, set()).add(a)
    ids = framework_ids({a for v in stripped.values() for a in v})
    for d, _, files in os.walk(gen):
        for f in files:
            if f != 'R.java':
                continue
            path = os.path.join(d, f)
            text = orig = open(path, encoding='utf-8').read()

            def fix(m):
                name, body = m.group(1), m.group(2)
                values = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', body)]
                fields = dict((int(i), n) for n, i in re.findall(rf'public static final int ({name}_\w+) = (\d+);', orig))
                entries = [(v, fields.get(i, f'{name}_{i}')) for i, v in enumerate(values)]
                entries += [(ids[a], f'{name}_android_{a}') for a in stripped[name] if a in ids]
                entries.sort()
                array = ', '.join(f'0x{v:08x}' for v, _ in entries)
                return (f'public static final int[] {name} = {{ {array} }};\n' +
                        ''.join(f'        public static final int {n} = {i};\n' for i, (_, n) in enumerate(entries)))
            names = '|'.join(re.escape(n) for n in stripped)
            if not names:
                return
            for name in stripped:
                text = re.sub(rf'        public static final int {re.escape(name)}_\w+ = \d+;\n', '', text)
            text = re.sub(rf'public static final int\[\] ({names}) = \{{([^}}]*)\}};\n', fix, text)
            open(path, 'w', encoding='utf-8').write(text)


def main():
    files = listed_sources()
    sync_sources(files)
    libs = aars()
    unpack_classes(libs)
    aapt(libs, files)


main()
