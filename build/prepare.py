#!/usr/bin/env python3
"""Build step run by `mvn -Dprepare initialize` (see pom.xml) after the AARs are copied to target/aars/.
0. unpacks each AAR's classes.jar, res/ and manifest under target/aar/NAME/ (the pom puts each classes.jar on the
   class path);
1. copies each AAR's res/ with build/aar-res-filter.py (what aapt of API 29 can't read dropped or rewritten);
2. links src/main/res with them by Debian's aapt: R.java for com.dorvetix and, with the symbols of its R.txt, each library package, and the
   resource apk that Robolectric reads (target/generated-test-resources/com/android/tools/test_config.properties points at it);
3. lays target/src-main/: the sources of src/main/java less those that build/excluded-sources.txt leaves out
   and less the Dagger files written again from a Java source beside them, and the stand-ins of stubs/
   (symlinks), plus the generated R classes; kotlinc and javac compile that tree."""
import os, re, shutil, subprocess, sys, fnmatch, zipfile
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(root, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)

def unpack():
    for f in sorted(os.listdir(os.path.join(T, 'aars'))):
        out = os.path.join(T, 'aar', f[:-4])
        src = os.path.join(T, 'aars', f)
        if os.path.exists(out) and os.path.getmtime(out) >= os.path.getmtime(src):
            continue
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(src) as z:
            for n in z.namelist():
                if n in ('classes.jar', 'AndroidManifest.xml', 'R.txt') or n.startswith('res/') or n.startswith('libs/'):
                    z.extract(n, out)
        if not os.path.exists(os.path.join(out, 'classes.jar')):
            zipfile.ZipFile(os.path.join(out, 'classes.jar'), 'w').close()

def library_res():
    resdirs, packages = [], []
    aar = os.path.join(T, 'aar')
    for name in sorted(os.listdir(aar)):
        d = os.path.join(aar, name)
        man = os.path.join(d, 'AndroidManifest.xml')
        if not os.path.exists(man):
            continue
        m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
        rtxt = os.path.join(d, 'R.txt')
        if m and m.group(1) != 'com.dorvetix' and m.group(1) not in [p for p, _ in packages] and os.path.exists(rtxt):
            packages.append((m.group(1), rtxt))
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            out = os.path.join(T, 'aar-res', name)
            shutil.rmtree(out, ignore_errors=True)
            run([sys.executable, os.path.join(root, 'build', 'aar-res-filter.py'), os.path.join(d, 'res'), out])
            resdirs.append(out)
    return resdirs, packages

def library_r(gen, packages):
    """Writes each library's R class with just the symbols of its R.txt, valued as in the app's R."""
    app = open(os.path.join(gen, 'com', 'dorvetix', 'R.java'), encoding='utf-8').read()
    app = re.sub(r'/\*.*?\*/', '', app, flags=re.S)
    fields = {}
    for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', app, flags=re.S):
        for decl, name in re.findall(r'(public static final int(?:\[\])? (\w+)\s*=.*?;)', body, flags=re.S):
            fields[(cls, name)] = decl
    for pkg, rtxt in packages:
        out = ['package %s;' % pkg, 'public final class R {']
        by_type = {}
        for line in open(rtxt, encoding='utf-8'):
            parts = line.split()
            if len(parts) >= 3 and (parts[1], parts[2]) in fields:
                by_type.setdefault(parts[1], []).append(fields[(parts[1], parts[2])])
        for t, decls in by_type.items():
            out.append('  public static final class %s {' % t)
            out += ['    ' + d for d in decls]
            out.append('  }')
        out.append('}')
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write('\n'.join(out) + '\n')

def link(resdirs, packages):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(T, 'resources.ap_'),
           '-S', os.path.join(root, 'src', 'main', 'res')]
    for d in resdirs:
        cmd += ['-S', d]
    run(cmd)
    library_r(gen, packages)
    props = os.path.join(T, 'generated-test-resources', 'com', 'android', 'tools')
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % os.path.join(root, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_merged_assets=%s\n' % os.path.join(root, 'src', 'main', 'assets'))
        f.write('android_custom_package=com.dorvetix\n')
    return gen

def excluded():
    pats = []
    for line in open(os.environ.get('EXCLUDED_SOURCES', os.path.join(root, 'build', 'excluded-sources.txt')), encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            pats.append(line)
    return pats

def lay_sources(gen):
    out = os.path.join(T, 'src-main')
    shutil.rmtree(out, ignore_errors=True)
    pats = excluded()
    for src, d, files in [(s, d, f) for s in (os.path.join(root, 'src', 'main', 'java'), os.path.join(root, 'stubs'))
                          for d, _, f in os.walk(s)]:
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if src.endswith('java') and any(rel.startswith(p) if p.endswith('/') else fnmatch.fnmatch(rel, p) for p in pats):
                continue
            if not f.endswith(('.java', '.kt')):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(d, f), os.path.join(out, rel))
    # Dagger writes the factories, members injectors and dagger-android modules of the Java sources it compiles
    # again: a first-commit copy of one beside its Java source would make javac stop ("Attempt to recreate a file")
    for d, _, files in os.walk(out):
        for f in files:
            m = re.match(r'([A-Za-z0-9]+)_(\w*Factory|MembersInjector|Bind\w+|Contribute\w+)\.java$', f)
            if m and os.path.exists(os.path.join(d, m.group(1) + '.java')):
                os.remove(os.path.join(d, f))
    shutil.copytree(gen, out, dirs_exist_ok=True)

if __name__ == '__main__':
    if sys.argv[1:] == ['--sources']:  # lays target/src-main/ again after build/excluded-sources.txt changed
        lay_sources(os.path.join(T, 'generated-sources', 'r'))
        sys.exit()
    unpack()
    resdirs, packages = library_res()
    lay_sources(link(resdirs, packages))
