"""Writes OUT/values/public.xml: every name of the first commit's R tables (src/main/r-ids) that the
resource folders define is pinned to its number there, so that numeric ids in the code keep their
values; every id of the tables is declared as well. build/pins.txt adds the numbers in the code that match no
table entry, one "type name 0x7f......" a line, under the name their use gives.
Usage: pin-resources.py R_IDS OUT -S RES [-S RES ...]"""
import os, re, sys
import xml.etree.ElementTree as ET

r_ids, out, dirs = sys.argv[1], sys.argv[2], sys.argv[4::2]
table = {}
for root, _, files in os.walk(r_ids):
    for f in files:
        text = open(os.path.join(root, f), encoding='utf-8').read()
        m = re.match(r'R\$(\w+)\.java', f)
        if m:
            parts = [(m.group(1), text)]
        else:
            parts = re.findall(r'static final class (\w+) \{(.*?)\n    \}', text, re.S)
        for typ, body in parts:
            for name, val in re.findall(r'\b(\w+) = (0x[0-9a-fA-F]+|\d+);', body):
                val = int(val, 0)
                if 0x7f000000 <= val <= 0x7fffffff:
                    table.setdefault((typ, name), '0x%08x' % val)

pins = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'pins.txt')
if os.path.exists(pins):
    for line in open(pins, encoding='utf-8'):
        parts = line.split('#')[0].split()
        if len(parts) == 3:
            table[(parts[0], parts[1])] = parts[2]

VALUE_TAGS = {'string': 'string', 'color': 'color', 'style': 'style', 'drawable': 'drawable'}
defined = set()
for d in dirs:
    if not os.path.isdir(d):
        continue
    for sub in os.listdir(d):
        typ = sub.split('-')[0]
        path = os.path.join(d, sub)
        if typ != 'values':
            for f in os.listdir(path):
                defined.add((typ, f.split('.')[0]))
            continue
        for f in os.listdir(path):
            if not f.endswith('.xml'):
                continue
            try:
                doc = ET.parse(os.path.join(path, f)).getroot()
            except ET.ParseError:
                continue
            for e in doc:
                name = e.get('name')
                if e.tag == 'item' and e.get('type'):
                    defined.add((e.get('type'), name))
                elif e.tag in VALUE_TAGS:
                    defined.add((VALUE_TAGS[e.tag], name))

os.makedirs(os.path.join(out, 'values'), exist_ok=True)
with open(os.path.join(out, 'values', 'public.xml'), 'w', encoding='utf-8') as w:
    w.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Made by build/pin-resources.py -->\n<resources>\n')
    for (typ, name), val in sorted(table.items(), key=lambda kv: kv[1]):
        if typ == 'id':
            w.write(f'  <item type="id" name="{name}"/>\n')
        if typ == 'id' or (typ, name) in defined:
            w.write(f'  <public type="{typ}" name="{name}" id="{val}"/>\n')
    w.write('</resources>\n')
