"""Copies the source tree less the files named (as globs, relative to the tree) in the not-yet-built list."""
import fnmatch, pathlib, shutil, sys

src, dst, listing = (pathlib.Path(a) for a in sys.argv[1:4])
globs = [l.strip() for l in listing.read_text().splitlines() if l.strip() and not l.startswith("#")]
shutil.rmtree(dst, ignore_errors=True)
for f in src.rglob("*"):
    rel = f.relative_to(src).as_posix()
    if f.is_file() and f.suffix in (".kt", ".java") and not any(fnmatch.fnmatchcase(rel, g) for g in globs):
        (dst / rel).parent.mkdir(parents=True, exist_ok=True)
        shutil.copy2(f, dst / rel)
