#!/usr/bin/env python3
"""Copies an AAR's res/ folder (SRC) to DST with what aapt of API 29 cannot read dropped or rewritten."""
import sys,os,re,shutil
src,dst=sys.argv[1],sys.argv[2]
macros={}
for d in os.listdir(src):
    if d.startswith('values'):
        for f in os.listdir(os.path.join(src,d)):
            if f.endswith('.xml'):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>',open(os.path.join(src,d,f),encoding='utf-8').read()):
                    macros[m.group(1)]=m.group(2).strip()
def unmacro(s):
    for _ in range(5): s=re.sub(r'@macro/([A-Za-z0-9_.]+)',lambda m:macros.get(m.group(1),m.group(0)),s)
    return s
for d in os.listdir(src):
    m=re.search(r'-v(\d+)',d)
    if m and int(m.group(1))>29: continue
    os.makedirs(os.path.join(dst,d),exist_ok=True)
    for f in os.listdir(os.path.join(src,d)):
        p=os.path.join(src,d,f); q=os.path.join(dst,d,f)
        if d.startswith('values') and f.endswith('.xml'):
            s=open(p,encoding='utf-8').read()
            s=re.sub(r'<macro\b.*?</macro>','',s,flags=re.S)
            s=re.sub(r'<dimen name="([^"]*)">(\d+%)</dimen>',r'<item type="fraction" name="\1">\2</item>',s); s=s.replace('@dimen/m3_fab_corner_size','@fraction/m3_fab_corner_size'); s=s.replace('<attr name="android:lStar"/>','<attr format="float" name="android_lStar"/>')
            s=re.sub(r'<attr format="[^"]*" name="android:',r'<attr name="android:',s)
            s=re.sub(r'<id name="([^"]*)"\s*/>',r'<item type="id" name="\1"/>',s)
            def dedupe(m):
                seen=set(); out=[]
                for line in m.group(0).split('\n'):
                    a=re.search(r'<attr name="([^"]+)"',line)
                    if a and '/>' in line:
                        if a.group(1) in seen: continue
                        seen.add(a.group(1))
                    out.append(line)
                return '\n'.join(out)
            s=re.sub(r'<declare-styleable\b.*?</declare-styleable>',dedupe,s,flags=re.S)
            open(q,'w',encoding='utf-8').write(unmacro(s))
        elif d.startswith('layout') and f.endswith('.xml'):
            open(q,'w',encoding='utf-8').write(unmacro(open(p,encoding='utf-8').read().replace('"@id/','"@+id/')))
        elif f.endswith('.xml'):
            open(q,'w',encoding='utf-8').write(unmacro(open(p,encoding='utf-8').read()))
        else: shutil.copy(p,q)
