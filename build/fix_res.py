"""Readies an AAR's res/ for Debian's aapt2: it predates <macro> resources, so each @macro/x is inlined where it is
used and the definitions dropped; and it crashes looking up @android:drawable/ic_menu_close_clear_cancel in the
API 34 framework table (androidx.media's notification_media_cancel_action), so that attribute is dropped."""
import pathlib, re, sys

res = pathlib.Path(sys.argv[1])
macros = {}
for f in res.glob("values*/*.xml"):
    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', f.read_text(encoding="utf-8"), re.S):
        macros[m.group(1)] = m.group(2).strip()
if macros:
    for f in res.rglob("*.xml"):
        s = f.read_text(encoding="utf-8")
        n = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", s, flags=re.S)
        for _ in range(5):
            n = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), n)
        if n != s:
            f.write_text(n, encoding="utf-8")
for f in res.rglob("*.xml"):
    s = f.read_text(encoding="utf-8")
    n = re.sub(r'\s*android:src="@android:drawable/ic_menu_close_clear_cancel"', "", s)
    if n != s:
        f.write_text(n, encoding="utf-8")
