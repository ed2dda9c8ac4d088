#!/usr/bin/env python3
"""Brings folders or files of src/main/java into the build: drops every line of build/excluded-sources.txt under
the paths given, then compiles (mvn -o compile, after `mvn -Dprepare initialize` has run once) and leaves out,
file by file, whatever does not compile yet, until the build is green. Each round's errors go to
target/bring-in.log, so what is still left out, and why, can be read there.
Usage: python3 build/bring-in.py com/dorvetix/core/tools/ [more paths]   (no path: just rerun the loop)"""
import os, re, shutil, subprocess, sys
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
lst = os.path.join(root, 'build', 'excluded-sources.txt')
log = open(os.path.join(root, 'target', 'bring-in.log'), 'w')
lines = open(lst, encoding='utf-8').read().splitlines()
always = next((i for i, l in enumerate(lines) if l.startswith('## ')), len(lines))
lines, always = lines[:always], lines[always:]  # the part after a '## ' line is never dropped
paths = sys.argv[1:]
kept, dropped = [], []
for l in lines:
    p = l.split('#', 1)[0].strip()
    (dropped if p and any(p.startswith(a) or a.startswith(p) for a in paths) else kept).append(l)
# a folder line that holds a given path deeper down stays left out but for that path: list its other files
for l in dropped:
    p = l.split('#', 1)[0].strip()
    if p.endswith('/') and not any(p.startswith(a) for a in paths):
        for d, _, fs in os.walk(os.path.join(root, 'src', 'main', 'java', p)):
            for f in fs:
                rel = os.path.relpath(os.path.join(d, f), os.path.join(root, 'src', 'main', 'java'))
                if not any(rel.startswith(a) for a in paths):
                    kept.append(rel)
def write():
    open(lst, 'w', encoding='utf-8').write('\n'.join(kept + always) + '\n')
write()
for n in range(60):
    subprocess.run([sys.executable, os.path.join(root, 'build', 'prepare.py'), '--sources'], check=True)
    shutil.rmtree(os.path.join(root, 'target', 'classes'), ignore_errors=True)  # no class of a left-out file may linger
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=root, capture_output=True, text=True)
    out = r.stdout + r.stderr
    if r.returncode == 0:
        print('green after', n, 'rounds')
        break
    errs = [l for l in out.splitlines() if '/target/src-main/' in l and 'ERROR' in l]
    files = sorted({m for l in errs for m in re.findall(r'/target/src-main/([^\s:]+\.(?:kt|java))', l)})
    files = [f for f in files if os.path.exists(os.path.join(root, 'src', 'main', 'java', f))]
    # a file that only lacks the component Dagger writes (DaggerXComponent) waits while other files fail:
    # Dagger writes it once the rest compiles
    ol = out.splitlines()
    why = {f: ' '.join(l + ' ' + (ol[i + 1] if i + 1 < len(ol) else '') for i, l in enumerate(ol) if '/target/src-main/' + f + ':' in l)
           for f in files}
    waits = [f for f in files if all(re.search(r'symbol:\s+(class|variable) Dagger\w+Component', e) for e in why[f].split('[ERROR] /')[1:])]
    if len(waits) < len(files):
        files = [f for f in files if f not in waits]
    log.write('## round %d\n%s\n' % (n, '\n'.join(errs)))
    log.flush()
    if not files:
        print(out[-4000:])
        sys.exit(1)
    print('round', n, 'leaves out', len(files), 'files', flush=True)
    kept += files
    write()
