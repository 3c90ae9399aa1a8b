#!/usr/bin/env python3
"""Android resource/AAR preparation for a Gradle-less Maven build (run by exec-maven-plugin
in generate-sources; see pom.xml). Python 3 standard library only; needs Debian's aapt.

usage: android-prep.py --build-dir target --manifest src/main/AndroidManifest.xml
                       --res src/main/res [--res lib/res ...]     (first wins on conflicts)
                       [--assets src/main/assets ...] [--r-package com.example.feature ...]
                       [--local-aar libs/ ...] [--jetify arouter-api=rules.jarjar ...]
                       [--src src/main/java --src stubs --src-exclude left-out.txt]
                       [--framework /usr/share/android-framework-res/framework-res.apk]
                       [--max-api 29]

Reads  BUILD/aar-main.path  AARs of compile+runtime scope, Maven classpath order
       BUILD/aar-all.path   AARs of all scopes (the extra ones are test-only)
       (both written by maven-dependency-plugin:build-classpath with includeTypes=aar)
Writes BUILD/aars/<name>/            each AAR unpacked; res/ patched for aapt 1 (see sanitize_res)
       BUILD/aar-classes/main/       classes.jar + libs/*.jar of the main AARs, merged (class
                                     names rewritten by --jetify rules for the named AARs)
       BUILD/sources/                links to the --src files, less those the --src-exclude list names
       BUILD/aar-classes/test/       the same for test-only AARs (androidx.test:monitor ...)
       BUILD/app-res-N/              sanitized copies of the --res dirs (sources stay untouched)
       BUILD/generated-sources/r/    R.java: app package + --r-package packages (all symbols),
                                     every AAR package (the symbols of its own R.txt)
       BUILD/R.txt                   aapt's symbol table (final ids)
       BUILD/resources.ap_           resources.arsc + compiled XML + binary manifest + assets
       BUILD/aapt-command.txt        the exact aapt command that ran
       BUILD/r-dropped-symbols.txt   AAR R.txt symbols absent from the merged resources
       BUILD/generated-test-resources/robolectric/com/android/tools/test_config.properties
"""
import argparse
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile


def read_path_file(p):
    if not os.path.exists(p):
        return []
    return [x for x in open(p).read().strip().split(os.pathsep) if x]


def aar_dir(build, aar):
    h = hashlib.md5(aar.encode()).hexdigest()[:6]
    return os.path.join(build, "aars", os.path.basename(aar)[:-4] + "-" + h)


# ---- aapt 1 compatibility fixes for res written for aapt2 ----------------------------------
ID_TAG = re.compile(r"<id\s+name=\"([^\"]+)\"\s*/>|<id\s+name=\"([^\"]+)\"\s*>\s*</id>")
ANDROID_ATTR_WITH_FORMAT = re.compile(r"<attr\s+([^>]*?)name=\"(android:[^\"]+)\"([^>]*?)/>")


def _strip_format(m):
    attrs = (m.group(1) + m.group(3))
    attrs = re.sub(r"\s*format=\"[^\"]*\"", "", attrs).strip()
    return "<attr name=\"%s\"%s/>" % (m.group(2), (" " + attrs) if attrs else "")


def patch_values_xml(path):
    s = open(path, encoding="utf-8").read()
    o = s
    # aapt2 shorthand <id name="x"/>  ->  <item type="id" name="x"/>
    s = ID_TAG.sub(lambda m: "<item type=\"id\" name=\"%s\"/>" % (m.group(1) or m.group(2)), s)
    # aapt 1 refuses fractions in <dimen> ("Fraction types not allowed"): use a typed <item>
    s = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>",
               r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
    # <attr name="android:foo" format="..."/> inside declare-styleable: aapt 1 takes it as a
    # redefinition of the framework attribute ("has already been defined"); drop the format
    s = ANDROID_ATTR_WITH_FORMAT.sub(_strip_format, s)
    # the same attribute listed twice in one declare-styleable: keep the first
    def dedupe(m):
        seen = set()
        def one(a):
            name = a.group(1)
            if name in seen:
                return ""
            seen.add(name)
            return a.group(0)
        return re.sub(r"<attr\b[^>]*?\bname=\"([^\"]+)\"[^>]*/>", one, m.group(0))
    s = re.sub(r"<declare-styleable\b.*?</declare-styleable>", dedupe, s, flags=re.S)
    if s != o:
        open(path, "w", encoding="utf-8").write(s)


def declare_forward_ids(res):
    """aapt 1 rejects @id/x used before @+id/x (aapt2 accepts it): declare every @+id in values."""
    declared, used = set(), set()
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml") or f == "zz-aapt1-ids.xml":
                continue
            s = open(os.path.join(root, f), encoding="utf-8", errors="replace").read()
            if os.path.basename(root).startswith("values"):
                declared.update(re.findall(r"<item\b[^>]*type=\"id\"[^>]*name=\"([^\"]+)\"", s))
                declared.update(re.findall(r"<item\b[^>]*name=\"([^\"]+)\"[^>]*type=\"id\"", s))
            used.update(re.findall(r"@\+id/([A-Za-z0-9_.]+)", s))
    missing = sorted(used - declared)
    if missing:
        os.makedirs(os.path.join(res, "values"), exist_ok=True)
        with open(os.path.join(res, "values", "zz-aapt1-ids.xml"), "w", encoding="utf-8") as out:
            out.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
            for i in missing:
                out.write("  <item type=\"id\" name=\"%s\"/>\n" % i)
            out.write("</resources>\n")


API_QUALIFIER = re.compile(r"-v(\d+)$")


def sanitize_res(res, max_api=29):
    # resource dirs for API levels above the framework aapt links against (-v30, -v31, ...)
    # reference framework symbols aapt cannot know (@android:color/system_*, android:lStar):
    # drop them; the app then gets the resources an API 29 device would get
    for name in os.listdir(res):
        m = API_QUALIFIER.search(name)
        if m and int(m.group(1)) > max_api:
            shutil.rmtree(os.path.join(res, name))
    for root, _, files in os.walk(res):
        if os.path.basename(root).startswith("values"):
            for f in files:
                if f.endswith(".xml"):
                    patch_values_xml(os.path.join(root, f))
    declare_forward_ids(res)


def unpack(build, aar, max_api):
    d = aar_dir(build, aar)
    stamp = os.path.join(d, ".stamp")
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        return d
    shutil.rmtree(d, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(d)
    if os.path.isdir(os.path.join(d, "res")):
        sanitize_res(os.path.join(d, "res"), max_api)
    open(stamp, "w").close()
    return d


def jarjar_rules(path):
    """jarjar 'rule a.b.C** x.y.C@1' lines as (regex, replacement) on internal names a/b/C..."""
    rules = []
    for line in open(path):
        parts = line.split()
        if len(parts) == 3 and parts[0] == "rule":
            pat = re.escape(parts[1].replace(".", "/")).replace(r"\*\*", "([A-Za-z0-9_/$]*)")
            pat = pat.replace(r"\*", "([A-Za-z0-9_$]*)")
            rules.append((re.compile(pat), re.sub(r"@(\d)", r"\\\1", parts[2].replace(".", "/"))))
    return rules


def jetify_class(data, rules):
    """Rewrites the class names in a class file's constant pool (its CONSTANT_Utf8 entries)."""
    def fix(m):
        for rx, rep in rules:
            if rx.fullmatch(m.group(0)):
                return rx.sub(rep, m.group(0))
        return m.group(0)
    n, pos, out = int.from_bytes(data[8:10], "big"), 10, [data[:10]]
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4,
             18: 4, 19: 2, 20: 2}
    i = 1
    while i < n:
        tag = data[pos]
        if tag == 1:
            ln = int.from_bytes(data[pos + 1:pos + 3], "big")
            txt = data[pos + 3:pos + 3 + ln].decode("utf-8", "surrogatepass")
            new = re.sub(r"android/support/[A-Za-z0-9_/$]+", fix, txt).encode("utf-8", "surrogatepass")
            out.append(bytes([1]) + len(new).to_bytes(2, "big") + new)
            pos += 3 + ln
        else:
            out.append(data[pos:pos + 1 + sizes[tag]])
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    return b"".join(out) + data[pos:]


def merge_classes(build, out, aars, jetify=()):
    sig = hashlib.md5("\n".join(aars + ["%s=%s" % j for j in jetify]).encode()).hexdigest()
    sigf = os.path.join(out, ".sig")
    if os.path.exists(sigf) and open(sigf).read() == sig:
        return
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    for aar in aars:
        d = aar_dir(build, aar)
        jars = [os.path.join(d, "classes.jar")]
        libs = os.path.join(d, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for j in jars:
            if not os.path.exists(j):
                continue
            rules = [r for name, f in jetify if os.path.basename(aar).startswith(name)
                     for r in jarjar_rules(f)]
            with zipfile.ZipFile(j) as z:
                # the .kotlin_module files let Kotlin find the AARs' top-level functions (core-ktx's isVisible)
                names = [n for n in z.namelist() if not n.startswith("META-INF/") or n.endswith(".kotlin_module")]
                z.extractall(out, names)
                for n in names if rules else []:
                    if n.endswith(".class"):
                        open(os.path.join(out, n), "wb").write(jetify_class(z.read(n), rules))
    open(sigf, "w").write(sig)


def manifest_package(path):
    m = re.search(r"<manifest\b[^>]*?\bpackage\s*=\s*\"([^\"]+)\"", open(path, encoding="utf-8").read(), re.S)
    return m.group(1) if m else None


def parse_r_txt(path):
    """R.txt lines: 'int anim abc_fade_in 0x7f010000' / 'int[] styleable X { 0x.., 0x.. }'"""
    entries = {}
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            jtype, rtype, name, value = parts
            entries[(rtype, name)] = (jtype, value)
    return entries


def write_library_r_classes(build, gen, aars, app_pkg, full_pkgs=()):
    """Like Gradle: each AAR package gets an R class holding only the symbols listed in the
    AAR's own R.txt, with the final ids aapt gave them (aapt --extra-packages would copy every
    symbol into every package: ~5000 fields x 40 packages, 84 MB of source)."""
    final = parse_r_txt(os.path.join(build, "R.txt"))
    per_pkg, dropped = {}, {}
    for a in aars:
        d = aar_dir(build, a)
        pkg = manifest_package(os.path.join(d, "AndroidManifest.xml"))
        if not pkg or pkg == app_pkg:
            continue
        rtxt = os.path.join(d, "R.txt")
        wanted = per_pkg.setdefault(pkg, {})
        if os.path.exists(rtxt):
            for key in parse_r_txt(rtxt):
                if key in final:
                    wanted[key] = final[key]
                else:  # symbol of an older version of a dependency, dropped since
                    dropped.setdefault(pkg, []).append("%s.%s" % key)
        else:  # no R.txt (old AAR): give it every symbol
            wanted.update(final)
    for pkg in full_pkgs:  # e.g. sibling source modules: every symbol, like aapt --extra-packages
        if pkg != app_pkg:
            per_pkg.setdefault(pkg, {}).update(final)
    with open(os.path.join(build, "r-dropped-symbols.txt"), "w") as f:
        for pkg, names in dropped.items():
            f.write("%s: %s\n" % (pkg, " ".join(names)))
    if dropped:
        print("android-prep: %d symbols listed in AAR R.txt files are absent from the merged "
              "resources (see r-dropped-symbols.txt)" % sum(len(v) for v in dropped.values()))
        # a dropped symbol that the AAR's own bytecode names would fail with NoSuchFieldError
        for a in aars:
            d = aar_dir(build, a)
            pkg = manifest_package(os.path.join(d, "AndroidManifest.xml"))
            if pkg not in dropped or not os.path.exists(os.path.join(d, "classes.jar")):
                continue
            with zipfile.ZipFile(os.path.join(d, "classes.jar")) as z:
                blob = b"".join(z.read(n) for n in z.namelist() if n.endswith(".class"))
            used = [s for s in dropped[pkg] if s.split(".", 1)[1].encode() in blob]
            if used:
                print("android-prep: WARNING: %s code may use missing R fields: %s"
                      % (pkg, " ".join(used[:20])))
    for pkg, wanted in per_pkg.items():
        if not wanted:
            continue
        by_type = {}
        for (rtype, name), (jtype, value) in sorted(wanted.items()):
            by_type.setdefault(rtype, []).append((jtype, name, value))
        out_dir = os.path.join(gen, *pkg.split("."))
        os.makedirs(out_dir, exist_ok=True)
        with open(os.path.join(out_dir, "R.java"), "w", encoding="utf-8") as f:
            f.write("/* generated by android-prep.py from the AAR's R.txt */\npackage %s;\n\n" % pkg)
            f.write("public final class R {\n")
            for rtype in sorted(by_type):
                f.write("  public static final class %s {\n" % rtype)
                for jtype, name, value in by_type[rtype]:
                    f.write("    public static final %s %s = %s;\n" % (jtype, name, value))
                f.write("  }\n")
            f.write("}\n")


def link_sources(out, srcs, exclude_file):
    """A tree of links to the source files, less those that the exclude list names (paths
    relative to the project, one a line, '#' comments): what the compilers build."""
    base = os.path.dirname(os.path.abspath(exclude_file))
    excluded = set()
    for line in open(exclude_file, encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            excluded.add(os.path.normpath(os.path.join(base, line)))
    shutil.rmtree(out, ignore_errors=True)
    count = 0
    for src in (os.path.abspath(x) for x in srcs):
        for root, _, files in os.walk(src):
            for f in files:
                path = os.path.join(root, f)
                if path in excluded or not f.endswith((".java", ".kt")):
                    continue
                dest = os.path.join(out, os.path.relpath(path, src))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(path, dest)
                count += 1
    print("android-prep: %d source files to compile, %d left out" % (count, len(excluded)))


def main():
    ap = argparse.ArgumentParser(description=__doc__.split("\n")[0])
    ap.add_argument("--build-dir", required=True)
    ap.add_argument("--manifest", required=True)
    ap.add_argument("--res", action="append", default=[])
    ap.add_argument("--assets", action="append", default=[])
    ap.add_argument("--r-package", action="append", default=[])
    ap.add_argument("--local-aar", action="append", default=[],
                    help="an .aar file or a folder of them kept in the project (not in Maven)")
    ap.add_argument("--jetify", action="append", default=[],
                    help="AAR-name-prefix=jarjar rule file: rewrite those class references")
    ap.add_argument("--src", action="append", default=[])
    ap.add_argument("--src-exclude")
    ap.add_argument("--framework", default="/usr/share/android-framework-res/framework-res.apk")
    ap.add_argument("--max-api", type=int, default=29)
    o = ap.parse_args()
    build, manifest = os.path.abspath(o.build_dir), os.path.abspath(o.manifest)
    if not shutil.which("aapt") or not os.path.exists(o.framework):
        sys.exit("android-prep: needs Debian's aapt and framework-res: "
                 "apt-get install -y aapt android-framework-res")
    app_pkg = manifest_package(manifest)

    local = []
    for x in (os.path.abspath(x) for x in o.local_aar):
        local += sorted(os.path.join(x, f) for f in os.listdir(x) if f.endswith(".aar")) \
            if os.path.isdir(x) else [x]
    main_aars = read_path_file(os.path.join(build, "aar-main.path")) + local
    all_aars = read_path_file(os.path.join(build, "aar-all.path")) + local
    test_aars = [a for a in all_aars if a not in main_aars]
    for a in all_aars:
        unpack(build, a, o.max_api)
    if o.src:
        link_sources(os.path.join(build, "sources"), o.src, o.src_exclude)
    jetify = [tuple(j.split("=", 1)) for j in o.jetify]
    jetify = [(n, os.path.abspath(f)) for n, f in jetify]
    merge_classes(build, os.path.join(build, "aar-classes", "main"), main_aars, jetify)
    merge_classes(build, os.path.join(build, "aar-classes", "test"), test_aars)

    # -S order = priority (first wins): the project's res dirs, then AAR res in Maven order
    s_args, pkgs = [], []
    for i, res in enumerate(os.path.abspath(r) for r in o.res):
        if os.path.isdir(res):
            copy = os.path.join(build, "app-res-%d" % i)
            shutil.rmtree(copy, ignore_errors=True)
            shutil.copytree(res, copy)
            sanitize_res(copy, o.max_api)
            s_args += ["-S", copy]
    for a in main_aars:
        r = os.path.join(aar_dir(build, a), "res")
        if os.path.isdir(r) and os.listdir(r):
            s_args += ["-S", r]

    merged_assets = os.path.join(build, "merged-assets")
    shutil.rmtree(merged_assets, ignore_errors=True)
    os.makedirs(merged_assets)
    srcs = [os.path.join(aar_dir(build, a), "assets") for a in reversed(main_aars)]
    for src in srcs + [os.path.abspath(x) for x in reversed(o.assets)]:
        if os.path.isdir(src):
            shutil.copytree(src, merged_assets, dirs_exist_ok=True)

    gen = os.path.join(build, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", manifest, "-I", o.framework] + s_args
    if os.listdir(merged_assets):
        cmd += ["-A", merged_assets]
    cmd += ["-J", gen, "--output-text-symbols", build, "-F", os.path.join(build, "resources.ap_")]
    with open(os.path.join(build, "aapt-command.txt"), "w") as f:
        f.write(" ".join(cmd) + "\n")
    if subprocess.run(cmd).returncode != 0:
        sys.exit("android-prep: aapt failed (command in %s/aapt-command.txt)" % build)
    write_library_r_classes(build, gen, main_aars, app_pkg, o.r_package)

    cfg = os.path.join(build, "generated-test-resources", "robolectric", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % os.path.join(build, "resources.ap_"))
        f.write("android_custom_package=%s\n" % app_pkg)
    n_r = sum(1 for _, _, fs in os.walk(gen) if "R.java" in fs)
    print("android-prep: %d main AARs, %d test-only AARs, %d R classes" % (len(main_aars), len(test_aars), n_r))


if __name__ == "__main__":
    main()
