#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Copies src/main/java, less the files named in build/excluded.txt, to target/app-sources
   (the compilers see only that copy, so the compiled set is closed under references).
2. Unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test} and puts
   their classes.jar on the class path (target/classes, target/test-classes).
3. Runs Debian's aapt over src/main/res, the build stamp and the libraries' res/: R.java for the app
   and for each library package, and target/resources.ap_ for Robolectric (test_config.properties).
"""
import os, re, shutil, subprocess, sys, time, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
# android.py [target dir] [excluded list]; Maven passes ${project.build.directory} and ${excluded}
T = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
EXCLUDED = sys.argv[2] if len(sys.argv) > 2 else os.path.join(ROOT, "build/excluded.txt")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "timewarpscanner.facescan.timewarp.timewarpscan"


def copy_sources():
    src = os.path.join(ROOT, "src/main/java")
    dst = os.path.join(T, "app-sources")
    excluded = set()
    with open(EXCLUDED) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                excluded.add(line)
    keep = set()
    for d, _, files in os.walk(src):
        for n in files:
            rel = os.path.relpath(os.path.join(d, n), src)
            if rel in excluded or not n.endswith((".java", ".kt")):
                continue
            keep.add(rel)
            out = os.path.join(dst, rel)
            s = os.path.join(d, n)
            if not os.path.exists(out) or os.path.getmtime(out) != os.path.getmtime(s):
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(s, out)
    for d, _, files in os.walk(dst):
        for n in files:
            rel = os.path.relpath(os.path.join(d, n), dst)
            if rel not in keep:
                os.remove(os.path.join(d, n))


def unpack_aars(kind, classes_dir):
    """Returns [(name, dir)] of the unpacked AARs of target/aar/<kind>."""
    out = []
    aar_dir = os.path.join(T, "aar", kind)
    for n in sorted(os.listdir(aar_dir)):
        if not n.endswith(".aar"):
            continue
        name = n[:-4]
        d = os.path.join(T, "aar-unpacked", name)
        stamp = os.path.join(d, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aar_dir, n)) as z:
                z.extractall(d)
            jars = [os.path.join(d, "classes.jar")]
            libs = os.path.join(d, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for j in jars:
                if os.path.exists(j):
                    with zipfile.ZipFile(j) as z:
                        for e in z.namelist():
                            if e.endswith(".class") and not e.startswith("META-INF/"):
                                z.extract(e, classes_dir)
            open(stamp, "w").close()
        out.append((name, d))
    return out


# aapt (API 29) does not know these framework attributes; library values that use them are dropped.
NEW_ATTRS = None


def known_framework_attrs():
    global NEW_ATTRS
    if NEW_ATTRS is None:
        dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        NEW_ATTRS = set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)", dump))
    return NEW_ATTRS


ATTR_RE = re.compile(r'\s(?:android:)(\w+)="[^"]*"')


def sanitize_res(name, res):
    """Copies a library's res/ to target/aar-res/<name>, without what aapt 1 can't read."""
    dst = os.path.join(T, "aar-res", name)
    stamp = dst + ".done"
    if os.path.exists(stamp):
        return dst
    shutil.rmtree(dst, ignore_errors=True)
    known = known_framework_attrs()
    macros = {}
    for d, _, files in os.walk(res):
        for n in files:
            if n.endswith(".xml") and os.path.basename(d).startswith("values"):
                for k, v in re.findall(r'<macro name="(\w+)">(.*?)</macro>', open(os.path.join(d, n), encoding="utf-8").read()):
                    macros[k] = v.strip()
    for d, _, files in os.walk(res):
        rel = os.path.relpath(d, res)
        folder = rel.split(os.sep)[0]
        m = re.search(r"-v(\d+)$", folder)
        if m and int(m.group(1)) > 29:
            continue
        for n in files:
            s = os.path.join(d, n)
            o = os.path.join(dst, rel, n)
            os.makedirs(os.path.dirname(o), exist_ok=True)
            if not n.endswith(".xml"):
                shutil.copy2(s, o)
                continue
            text = open(s, encoding="utf-8").read()
            # items and attributes that name framework attributes newer than API 29
            text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                          lambda mm: mm.group(0) if mm.group(1) in known else "", text, flags=re.S)
            text = re.sub(r'<item name="android:(\w+)"[^>]*/>',
                          lambda mm: mm.group(0) if mm.group(1) in known else "", text)
            text = re.sub(r'\sandroid:(\w+)="[^"]*"',
                          lambda mm: mm.group(0) if mm.group(1) in known or mm.group(1) in ("id",) else "", text)
            text = re.sub(r'<attr name="android:(\w+)"\s*/>',
                          lambda mm: mm.group(0) if mm.group(1) in known else "", text)
            text = re.sub(r"<macro\b.*?</macro>", "", text, flags=re.S)
            text = re.sub(r"@macro/(\w+)", lambda mm: macros[mm.group(1)], text)
            if folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'(<dimen name="\w+">)\d+%(</dimen>)', r"\g<1>0dp\2", text)
            text = re.sub(r'<id name="(\w+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr format="\w+" name="(android:\w+)"', r'<attr name="\1"', text)
            open(o, "w", encoding="utf-8").write(text)
    open(stamp, "w").close()
    return dst


def read_symbols(path):
    syms = {}
    with open(path) as f:
        for line in f:
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) == 4:
                syms[(parts[1], parts[2])] = (parts[0], parts[3])
    return syms


def write_r(package, symbols, out_root, final):
    by_type = {}
    for (typ, name), (kind, value) in sorted(symbols.items()):
        by_type.setdefault(typ, []).append((name, kind, value))
    mod = "public static final" if final else "public static"
    lines = ["package %s;" % package, "", "public final class R {"]
    for typ, entries in sorted(by_type.items()):
        lines.append("  public static final class %s {" % typ)
        for name, kind, value in entries:
            lines.append("    %s %s %s = %s;" % (mod, kind, name, value))
        lines.append("  }")
    lines.append("}")
    d = os.path.join(out_root, *package.split("."))
    os.makedirs(d, exist_ok=True)
    text = "\n".join(lines) + "\n"
    path = os.path.join(d, "R.java")
    if not os.path.exists(path) or open(path).read() != text:
        open(path, "w").write(text)


# Framework attributes newer than API 29 that library styleables name (aapt 1 drops them):
# their ids are put back into the app's styleable arrays, so library code that reads them
# links (androidx.core's ColorStateListInflaterCompat reads ColorStateListItem_android_lStar).
NEWER_FRAMEWORK_ATTRS = {"lStar": 0x01010647}


def add_newer_framework_attrs(app, wanted):
    for typ, name in sorted(wanted):
        if typ != "styleable" or "_android_" not in name or (typ, name) in app:
            continue
        base, attr = name.split("_android_", 1)
        if attr not in NEWER_FRAMEWORK_ATTRS or ("styleable", base) not in app:
            continue
        kind, value = app[("styleable", base)]
        ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", value)]
        pos = sum(1 for i in ids if i < NEWER_FRAMEWORK_ATTRS[attr])
        ids.insert(pos, NEWER_FRAMEWORK_ATTRS[attr])
        app[("styleable", base)] = (kind, "{ %s }" % ", ".join("0x%08x" % i for i in ids))
        for (t, n), (k, v) in list(app.items()):
            if t == "styleable" and k == "int" and n.startswith(base + "_") and int(v) >= pos:
                app[(t, n)] = (k, str(int(v) + 1))
        app[("styleable", name)] = ("int", str(pos))


def build_stamp():
    """res/values with R.integer.build_time: the build's time in seconds (SOURCE_DATE_EPOCH if set).
    The app throws at 0 and treats 1 as a debug build; a build stamps neither."""
    stamp = int(os.environ.get("SOURCE_DATE_EPOCH") or time.time())
    res = os.path.join(T, "build-stamp")
    os.makedirs(os.path.join(res, "values"), exist_ok=True)
    with open(os.path.join(res, "values", "build_time.xml"), "w") as f:
        f.write('<resources><integer name="build_time">%d</integer></resources>\n' % stamp)
    return res


def resources(libs):
    gen = os.path.join(T, "aapt")
    os.makedirs(gen, exist_ok=True)
    args = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
            "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
            "-I", FRAMEWORK, "-J", gen, "--output-text-symbols", gen,
            "-F", os.path.join(T, "resources.ap_"),
            "-S", os.path.join(ROOT, "src/main/res"), "-S", build_stamp()]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        args += ["-A", assets]
    packages = []
    for name, d in libs:
        res = os.path.join(d, "res")
        if os.path.isdir(res) and os.listdir(res):
            args += ["-S", sanitize_res(name, res)]
        manifest = os.path.join(d, "AndroidManifest.xml")
        if os.path.exists(manifest) and os.path.exists(os.path.join(d, "R.txt")):
            m = re.search(r'package="([^"]+)"', open(manifest).read())
            if m:
                packages.append((m.group(1), os.path.join(d, "R.txt")))
    r = subprocess.run(args, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    app = read_symbols(os.path.join(gen, "R.txt"))
    for _, rtxt in packages:
        add_newer_framework_attrs(app, read_symbols(rtxt))
    out_root = os.path.join(T, "generated-sources/r")
    write_r(APP_PACKAGE, app, out_root, True)
    done = {APP_PACKAGE}
    for package, rtxt in packages:
        if package in done:
            continue
        done.add(package)
        wanted = read_symbols(rtxt)
        write_r(package, {k: v for k, v in app.items() if k in wanted}, out_root, False)
    config = os.path.join(T, "classes/com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        if os.path.isdir(assets):
            f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def main():
    copy_sources()
    main_libs = unpack_aars("main", os.path.join(T, "classes"))
    unpack_aars("test", os.path.join(T, "test-classes"))
    resources(main_libs)


if __name__ == "__main__":
    main()
