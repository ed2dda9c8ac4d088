#!/usr/bin/env python3
"""Shows the compiler's errors for paths that can't be brought in yet, as far as the rest lets them compile:
lays the sources with the paths given (and everything else of src/main/java that kotlinc needs to see, i.e. the
Java files under them) in, leaves out Kotlin files that kotlinc rejects until Kotlin compiles, then runs javac and
writes every error, grouped by file, to target/check.log. Changes neither build/excluded-sources.txt nor the
committed build. Usage: python3 build/check.py [--kotlin-once] com/dorvetix/front/screens/aviso/ [more paths]"""
import os, re, shutil, subprocess, sys, collections
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
once = '--kotlin-once' in sys.argv  # one Kotlin pass with every path in: its errors only, no Java
paths = [a for a in sys.argv[1:] if a != '--kotlin-once']
tmp = os.path.join(root, 'target', 'check-excluded.txt')
src = os.path.join(root, 'src', 'main', 'java')
lines = []
always = False
for l in open(os.path.join(root, 'build', 'excluded-sources.txt'), encoding='utf-8'):
    always = always or l.startswith('## ')  # the part after a '## ' line is never dropped
    p = l.split('#', 1)[0].strip()
    if always and p:
        lines.append(p)
        continue
    if not p:
        continue
    if any(p.startswith(a) for a in paths):
        continue
    if p.endswith('/') and any(a.startswith(p) for a in paths):
        for d, _, fs in os.walk(os.path.join(src, p)):
            for f in fs:
                rel = os.path.relpath(os.path.join(d, f), src)
                if not any(rel.startswith(a) for a in paths):
                    lines.append(rel)
        continue
    lines.append(p)
env = dict(os.environ, EXCLUDED_SOURCES=tmp)
log = open(os.path.join(root, 'target', 'check.log'), 'w')
for n in range(40):
    open(tmp, 'w').write('\n'.join(lines) + '\n')
    subprocess.run([sys.executable, os.path.join(root, 'build', 'prepare.py'), '--sources'], check=True, env=env)
    shutil.rmtree(os.path.join(root, 'target', 'classes'), ignore_errors=True)  # no class of a left-out file may linger
    r = subprocess.run(['mvn', '-B', '-o', 'kotlin:compile@compile'], cwd=root, capture_output=True, text=True)
    if r.returncode == 0:
        break
    errs = [l for l in (r.stdout + r.stderr).splitlines() if '/target/src-main/' in l and 'ERROR' in l]
    files = sorted({m for l in errs for m in re.findall(r'/target/src-main/([^\s:]+\.kt)', l)})
    log.write('## kotlin round %d (these files were then left out)\n%s\n' % (n, '\n'.join(errs)))
    if not files:
        print((r.stdout + r.stderr)[-3000:]); sys.exit(1)
    print('kotlin round', n, 'leaves out', len(files), flush=True)
    if once:
        sys.exit(0)
    lines += files
r = subprocess.run(['mvn', '-B', '-o', 'compiler:compile@java-compile'], cwd=root, capture_output=True, text=True)
by = collections.defaultdict(list)
cur = None
for l in (r.stdout + r.stderr).splitlines():
    m = re.search(r'/target/src-main/([^\s:]+\.java):\[(\d+)', l)
    if m:
        cur = m.group(1); by[cur].append(l.split('/target/src-main/')[1])
    elif cur and l.replace('[ERROR]', '').strip().startswith(('symbol', 'location')):
        by[cur][-1] += '  ' + l.replace('[ERROR]', '').strip()
log.write('## java\n')
for f in sorted(by):
    log.write('\n'.join(by[f]) + '\n')
print('kotlin green; java errors in', len(by), 'files; see target/check.log')
