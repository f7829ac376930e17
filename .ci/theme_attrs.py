#!/usr/bin/env python3
"""Lists the theme attributes that the app declares (<attr> in src/main/res/values*), that its
layouts, drawables or listed sources read (?attr/NAME, ?NAME, R.attr.NAME) and that none of the
app's themes (the manifest's theme and the styles BaseActivity sets, with their app parents) gives
a value (python3 .ci/theme_attrs.py [SOURCES_LIST]). Prints one name a line; none when all are set."""
import os, re, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(ROOT, 'src', 'main', 'res')
THEMES = ['AppTheme', 'LightTheme', 'DarkTheme']


def texts(top, ext):
    for d, _, fs in os.walk(top):
        for f in fs:
            if f.endswith(ext):
                yield open(os.path.join(d, f), encoding='utf-8', errors='replace').read()


values = '\n'.join(t for d in os.listdir(RES) if d.startswith('values')
                   for t in texts(os.path.join(RES, d), '.xml'))
declared = set(re.findall(r'<attr\s+name="(\w+)"', values))
used = set()
for t in texts(RES, '.xml'):
    used |= set(re.findall(r'"\?(?:attr/)?(\w+)"', t))
import prepare  # noqa: E402  (listed_sources reads sources.list)
if len(sys.argv) > 1:
    prepare.SOURCES_LIST = sys.argv[1]
for f in prepare.listed_sources():
    if f.endswith(('.kt', '.java')):
        code = open(os.path.join(ROOT, f), encoding='utf-8').read()
        # An int[] of attributes is a custom view's styleable, read from its own tag, not the theme.
        code = re.sub(r'int\[\]\s*\w+\s*=\s*\{[^}]*\}', '', code)
        used |= set(re.findall(r'\bR\.attr\.(\w+)', code))
styles = {m.group(1): (m.group(2), m.group(3) or '') for m in re.finditer(
    r'<style\s+name="([\w.]+)"(?:\s+parent="@?(?:style/)?([\w.]*)")?\s*(?:/>|>(.*?)</style>)', values, re.S)}
for theme in THEMES:
    given, name = set(), theme
    while name in styles:
        parent, body = styles[name]
        given |= set(re.findall(r'<item\s+name="(\w+)"', body))
        name = parent or (name.rsplit('.', 1)[0] if '.' in name else '')
    for a in sorted((declared & used) - given):
        print(theme, a)
