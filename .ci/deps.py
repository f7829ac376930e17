#!/usr/bin/env python3
"""Resolves the app's libraries the way Gradle would (highest version wins, compile and runtime
scopes, type from each POM's packaging) and prints one flat <dependency> line each for pom.xml.

  python3 .ci/deps.py .ci/deps.txt > /tmp/deps.xml

Maven can't resolve Android libraries transitively itself: their POMs name AAR dependencies
without <type>aar</type>. So pom.xml lists the whole closure, each entry with its own type and
its transitive dependencies excluded. deps.txt holds the top-level coordinates (group:artifact:version).
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = 'https://repo1.maven.org/maven2/'
LOCAL = os.path.expanduser('~/.m2/repository/')
_cache = {}


def fetch(path):
    if path in _cache:
        return _cache[path]
    local = LOCAL + path
    data = None
    if os.path.isfile(local):
        data = open(local, 'rb').read()
    else:
        try:
            data = urllib.request.urlopen(REPO + path, timeout=60).read()
            os.makedirs(os.path.dirname(local), exist_ok=True)
            open(local, 'wb').write(data)
        except Exception:
            data = None
    _cache[path] = data
    return data


def exists(path):
    if os.path.isfile(LOCAL + path):
        return True
    try:
        urllib.request.urlopen(urllib.request.Request(REPO + path, method='HEAD'), timeout=60)
        return True
    except Exception:
        return False


def vkey(v):
    return [(0, int(p), '') if p.isdigit() else (-1, 0, p) for p in re.split(r'[.\-]', v)]


def served(g, a):
    data = fetch(f'{g.replace(".", "/")}/{a}/maven-metadata.xml')
    return re.findall(r'<version>([^<]+)</version>', data.decode()) if data else []


def strip(tag):
    return tag.split('}')[-1]


def pom(g, a, v):
    data = fetch(f'{g.replace(".", "/")}/{a}/{v}/{a}-{v}.pom')
    if not data:
        return None
    root = ET.fromstring(data)
    for el in root.iter():
        el.tag = strip(el.tag)
    props = {'project.version': v, 'version': v, 'project.groupId': g}
    parent = root.find('parent')
    managed = {}
    if parent is not None:
        pg, pa, pv = (parent.findtext(t) for t in ('groupId', 'artifactId', 'version'))
        p = pom(pg, pa, pv)
        if p:
            props.update(p['props'])
            managed.update(p['managed'])
        props['project.parent.version'] = pv
    for el in root.findall('properties/*'):
        props[el.tag] = (el.text or '').strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
        return s.strip()
    for d in root.findall('dependencyManagement/dependencies/dependency'):
        managed[(sub(d.findtext('groupId')), sub(d.findtext('artifactId')))] = sub(d.findtext('version'))
    deps = []
    for d in root.findall('dependencies/dependency'):
        dg, da = sub(d.findtext('groupId')), sub(d.findtext('artifactId'))
        dv = sub(d.findtext('version')) or managed.get((dg, da), '')
        scope = sub(d.findtext('scope')) or 'compile'
        if scope not in ('compile', 'runtime') or sub(d.findtext('optional')) == 'true' or d.findtext('classifier'):
            continue
        deps.append((dg, da, dv.strip('[]()').split(',')[0]))
    return {'packaging': sub(root.findtext('packaging')) or 'jar', 'deps': deps, 'props': props, 'managed': managed}


def main():
    wanted, order, skip = {}, [], set()
    for line in open(sys.argv[1]):
        line = line.split('#')[0].strip()
        if line.startswith('!'):
            skip.add(line[1:])
        elif line:
            g, a, v = line.split(':')
            wanted[(g, a)] = v
            order.append((g, a))
    pinned = dict(wanted)
    done = {}
    changed = True
    while changed:
        changed = False
        for ga in list(order):
            v = wanted[ga]
            if done.get(ga) == v:
                continue
            p = pom(*ga, v)
            if p is None:
                vs = sorted(served(*ga), key=vkey)
                up = [x for x in vs if vkey(x) >= vkey(v)]
                if not (up or vs):
                    print(f'<!-- not served: {ga[0]}:{ga[1]}:{v} -->', file=sys.stderr)
                    done[ga] = v
                    continue
                wanted[ga] = v = (up or vs)[-1 if not up else 0]
                p = pom(*ga, v)
            done[ga] = v
            changed = True
            for dg, da, dv in p['deps']:
                key = (dg, da)
                if f'{dg}:{da}' in skip or not dv:
                    continue
                if key not in wanted:
                    wanted[key] = dv
                    order.append(key)
                elif key not in pinned and vkey(dv) > vkey(wanted[key]):
                    wanted[key] = dv
    for g, a in sorted(done):
        v = done[(g, a)]
        p = pom(g, a, v)
        if p is None:
            continue
        base = f'{g.replace(".", "/")}/{a}/{v}/{a}-{v}'
        t = 'aar' if exists(base + '.aar') else 'jar' if exists(base + '.jar') else None
        if t is None:
            continue
        typ = '' if t == 'jar' else '<type>aar</type>'
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}'
              f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')


main()
