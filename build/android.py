#!/usr/bin/env python3
"""Android steps of the Maven build (called by maven-antrun-plugin in generate-sources).

1. Unpacks every AAR that maven-dependency-plugin copied to target/aars: its classes.jar and
   libs/*.jar go into target/classes (Maven puts no AAR on a class path), its res/ into
   target/aar-res/<name> with the rewrites Debian's aapt v1 needs.
2. Links the app's resources with the libraries' against framework-res.apk into
   target/resources.ap_ and writes the app's R.java.
3. Writes each library's R (from its R.txt, with the app's values) and the R of the packages in
   EXTRA_PACKAGES, skipping inner classes that a tracked top-level R$x.java file already holds.
4. Writes the test resource com/android/tools/test_config.properties that Robolectric reads.

usage: android.py <project dir> <build dir>
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.zalveria.szdq'
# Packages whose R the code reads but which no AAR here brings (the maker's libraries, the sticker
# library stand-in in stubs/).
EXTRA_PACKAGES = ['com.welsalia.base', 'com.welsalia.common', 'com.kwad.sdk', 'com.xiaopo.flying.sticker']

project, build = sys.argv[1], sys.argv[2]
classes = os.path.join(build, 'classes')
gen = os.path.join(build, 'generated-sources', 'r')
aar_res = os.path.join(build, 'aar-res')


def unzip_classes(jar_bytes_or_path, dest):
    with zipfile.ZipFile(jar_bytes_or_path) as z:
        for n in z.namelist():
            if n.endswith('/') or (n.startswith('META-INF/') and not n.endswith('.kotlin_module')):
                continue
            z.extract(n, dest)


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)">\s*(-?[\d.]+%)\s*</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')

    def drop_format(m):
        return re.sub(r'<attr\s+((?:format="[^"]*"\s+)?)name="(android:[^"]+)"(\s+format="[^"]*")?',
                      r'<attr name="\2"', m.group(0))
    return re.sub(r'<declare-styleable.*?</declare-styleable>', drop_format, text, flags=re.S)


def copy_res(src, dest, macros):
    for folder in sorted(os.listdir(src)):
        v = re.search(r'-v(\d+)', folder)
        if v and int(v.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(path, os.path.join(dest, folder, f))
                continue
            text = open(path, encoding='utf-8').read()
            if folder.startswith('values'):
                text = rewrite_values(re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text))
            else:
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            open(os.path.join(dest, folder, f), 'w', encoding='utf-8').write(text)


def unpack_aars():
    libs = []
    aars = os.path.join(build, 'aars')
    for aar in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        name = aar[:-4]
        out = os.path.join(aar_res, name)
        with zipfile.ZipFile(os.path.join(aars, aar)) as z:
            names = z.namelist()
            package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
            rtxt = z.read('R.txt').decode() if 'R.txt' in names else ''
            if not os.path.exists(out + '.done'):
                shutil.rmtree(out, ignore_errors=True)
                os.makedirs(out)
                for n in names:
                    if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                        tmp = os.path.join(out, os.path.basename(n))
                        open(tmp, 'wb').write(z.read(n))
                        unzip_classes(tmp, classes)
                        os.remove(tmp)
                    elif n.startswith('res/') and not n.endswith('/'):
                        z.extract(n, os.path.join(out, 'raw'))
                open(out + '.done', 'w').close()
        libs.append((name, package, rtxt, os.path.join(out, 'raw', 'res')))
    return libs


def macros_of(libs):
    macros = {}
    for _, _, _, res in libs:
        for folder in os.listdir(res) if os.path.isdir(res) else []:
            if folder.startswith('values'):
                for f in os.listdir(os.path.join(res, folder)):
                    text = open(os.path.join(res, folder, f), encoding='utf-8').read()
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    return macros


def symbols(rtxt):
    """R.txt lines: '<int|int[]> <type> <name> <value>' in declaration order."""
    out = []
    for line in rtxt.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            out.append(tuple(parts))
    return out


def write_r(package, syms, app_values):
    skip = {f[2:-5] for f in os.listdir(os.path.join(project, 'src/main/java', *package.split('.')))
            if f.startswith('R$') and f.endswith('.java')} \
        if os.path.isdir(os.path.join(project, 'src/main/java', *package.split('.'))) else set()
    by_type = {}
    for kind, rtype, name, _ in syms:
        if rtype in skip:
            continue
        value = app_values.get((rtype, name), '{ }' if kind == 'int[]' else '0')
        by_type.setdefault(rtype, {})[name] = 'public static final %s %s = %s;' % (kind, name, value)
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype, fields in by_type.items():
        lines.append('  public static final class %s {' % rtype)
        lines.extend('    ' + f for f in fields.values())
        lines.append('  }')
    lines.append('}')
    d = os.path.join(gen, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def main():
    os.makedirs(classes, exist_ok=True)
    libs = unpack_aars()
    macros = macros_of(libs)
    res_dirs = [os.path.join(project, 'src/main/res')]
    for name, _, _, raw in libs:
        if os.path.isdir(raw):
            dest = os.path.join(aar_res, name, 'res')
            if not os.path.isdir(dest):
                copy_res(raw, dest, macros)
            res_dirs.append(dest)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols_dir = os.path.join(build, 'r-symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    apk = os.path.join(build, 'resources.ap_')
    manifest = os.path.join(project, 'src/main/AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen,
           '--output-text-symbols', symbols_dir, '-M', manifest, '-I', FRAMEWORK, '-F', apk]
    assets = os.path.join(project, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for d in res_dirs:
        cmd += ['-S', d]
    subprocess.run(cmd, check=True, stdout=subprocess.DEVNULL)

    app_syms = symbols(open(os.path.join(symbols_dir, 'R.txt')).read())
    app_values = {(t, n): v for _, t, n, v in app_syms}
    per_package = {}
    for _, package, rtxt, _ in libs:
        if rtxt and package != APP_PACKAGE:
            per_package.setdefault(package, []).extend(symbols(rtxt))
    for package, syms in per_package.items():
        write_r(package, syms, app_values)
    for package in EXTRA_PACKAGES:
        write_r(package, app_syms, app_values)

    config = os.path.join(build, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
        % (manifest, apk, APP_PACKAGE))


main()
