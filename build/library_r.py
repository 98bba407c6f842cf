"""Writes each AAR's R class (its package from its manifest, its names from its R.txt) with the ids of the app's R.txt."""
import pathlib, re, sys

t = pathlib.Path(sys.argv[1])
app = {}
for line in (t / "R.txt").read_text().splitlines():
    kind, typ, name, value = line.split(" ", 3)
    app[(typ, name)] = (kind, value)
out = t / "generated-sources" / "r"
done = {"com.application.freadom"}
for x in sorted((t / "aar-x").iterdir()):
    man, rtxt = x / "AndroidManifest.xml", x / "R.txt"
    if not man.exists() or not rtxt.exists():
        continue
    m = re.search(r'package="([^"]+)"', man.read_text(encoding="utf-8", errors="replace"))
    if not m or m.group(1) in done:
        continue
    pkg = m.group(1)
    done.add(pkg)
    types = {}
    for line in rtxt.read_text().splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in app:
            types.setdefault(parts[1], []).append(parts[2])
    body = []
    for typ in sorted(types):
        body.append(f"  public static final class {typ} {{")
        for name in sorted(set(types[typ])):
            kind, value = app[(typ, name)]
            body.append(f"    public static {kind} {name} = {value};")
        body.append("  }")
    d = out / pkg.replace(".", "/")
    d.mkdir(parents=True, exist_ok=True)
    (d / "R.java").write_text(f"package {pkg};\n\npublic final class R {{\n" + "\n".join(body) + "\n}\n")
