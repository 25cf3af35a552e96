// Build helper for aapt v1 (Debian) + Robolectric; see android-build.md. Run by Ant as a single-file program:
//   fixres <framework-res-dump.txt> <aarDir>          rewrite unpacked AAR res in place (idempotent) so aapt v1 accepts it
//   pins   <R.java> <unpinned-dump.txt> <outDir>      values/public.xml + values/ids.xml from the committed R classes
//   post   <R.java> <resources.ap_> <R.txt> <aarDir> <outRDir> <package>
//          swap the attr type id back in the apk and R.txt, verify the committed ids, write one R per AAR package
import java.io.*;
import java.nio.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class ResTool {
    /**
     * Dispatches on the first argument; with no arguments at all it prints the usage message and
     * exits with status 1.
     */
    public static void main(String[] a) throws Exception {
        switch (a.length == 0 ? "" : a[0]) {
            case "fixres" -> fixres(Path.of(a[1]), Path.of(a[2]));
            case "pins" -> pins(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]));
            case "post" -> post(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), Path.of(a[4]), Path.of(a[5]), a[6]);
            default -> fail("usage: ResTool fixres|pins|post ...");
        }
    }

    /**
     * Exits with status 1, so no statement after a fail call runs and callers rely on that.
     */
    static void fail(String msg) { System.err.println("ResTool: " + msg); System.exit(1); }

    /**
     * DOTALL lets element bodies that span several lines match in one go.
     */
    static final int DS = Pattern.DOTALL;

    /**
     * Walks the tree recursively, the start directory included; sorting gives the same file order,
     * and so the same output, on every run.
     */
    static List<Path> list(Path dir, java.util.function.Predicate<Path> f) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(f).sorted().collect(Collectors.toList()); }
    }

    // res files are read and written as ISO-8859-1: every pattern is ASCII, so any encoding's bytes survive unchanged
    static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.ISO_8859_1); }

    // ---------------------------------------------------------------- fixres
    static void fixres(Path fwDump, Path aarDir) throws IOException {
        Set<String> fw = new HashSet<>();
        // Each match in the dump gives one framework attribute name; this set decides which
        // android: attributes survive.
        Matcher m = Pattern.compile(" android:attr/(\\w+):").matcher(Files.readString(fwDump));
        while (m.find()) fw.add(m.group(1));
        // An empty set would strip every android: attribute, so the tool stops instead.
        if (fw.isEmpty()) fail("no android attrs in " + fwDump);
        // <aar>/res/<dir>/<file>.xml
        List<Path> files = list(aarDir, p -> { Path r = aarDir.relativize(p);
            // Keeps only files exactly four names deep, such as appcompat/res/values/values.xml;
            // files at any other depth are left alone.
            return r.getNameCount() == 4 && r.getName(1).toString().equals("res") && p.toString().endsWith(".xml"); });
        // Double quotes in a body are escaped because the expansion can land inside an attribute
        // value.
        Map<String, String> macros = new HashMap<>();
        Pattern macroDef = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", DS);
        // All definitions are gathered before any file is rewritten, because fixValues deletes
        // them; with a name defined twice, the later file in sorted order wins.
        for (Path p : files) if (isValues(p)) {
            Matcher mm = macroDef.matcher(read(p));
            while (mm.find()) macros.put(mm.group(1), mm.group(2).trim().replace("\"", "&quot;"));
        }
        int changed = 0;
        for (Path p : files) {
            // Folders such as values or values-v21 take the values rules; layouts, drawables and
            // the other folders take the attribute rules.
            String in = read(p), out = isValues(p) ? fixValues(in, fw) : fixXml(in, fw);
            // Up to ten rounds expand macros whose bodies use other macros; an unknown name is put
            // back as it was, so the loop then runs all ten rounds.
            for (int i = 0; i < 10 && out.contains("@macro/"); i++)
                out = Pattern.compile("@macro/([\\w.]+)").matcher(out).replaceAll(r ->
                    Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            // Only changed files are written, so a second run over fixed output rewrites nothing.
            if (!out.equals(in)) { Files.writeString(p, out, StandardCharsets.ISO_8859_1); changed++; }
        }
        System.out.println("fixres: " + changed + " files rewritten, " + macros.size() + " macro definitions expanded");
    }

    /**
     * The parent folder name decides, so values-night or values-v31 count as values too.
     */
    static boolean isValues(Path p) { return p.getParent().getFileName().toString().startsWith("values"); }

    static String attrOf(String tag, String attr) {
        // The match needs whitespace before the attribute, so for name it will not match an
        // attribute like android:name; absent gives "".
        Matcher m = Pattern.compile("\\s" + attr + "=\"([^\"]*)\"").matcher(tag);
        return m.find() ? m.group(1) : "";
    }

    /** true if name is "android:x" and the framework has no attr x */
    static boolean unknownAndroid(String name, Set<String> fw) {
        // substring(8) drops the eight-character prefix "android:".
        return name.startsWith("android:") && !fw.contains(name.substring(8));
    }

    static String fixValues(String s, Set<String> fw) {
        // Macro definitions are removed here because their uses have already been expanded from
        // the macros map.
        s = s.replaceAll("(?s)\\s*<macro\\s[^>]*>.*?</macro>", "");
        // Bare <id> elements become <item type="id"> items, with or without a body.
        s = s.replaceAll("<id(\\s[^>]*?)/>", "<item type=\"id\"$1/>");
        s = s.replaceAll("(?s)<id(\\s[^>]*)>(.*?)</id>", "<item type=\"id\"$1>$2</item>");
        // Only a bare number ending in % or %p, such as 50%p, is turned into a fraction item; 12dp
        // has no % and stays a dimen.
        s = s.replaceAll("<dimen(\\s[^>]*)>(\\s*-?[\\d.]+%p?\\s*)</dimen>", "<item type=\"dimen\" format=\"fraction\"$1>$2</item>");
        // android: attrs in declare-styleable: no format= (already defined by the framework); drop unknown ones
        s = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", DS).matcher(s).replaceAll(ds -> {
            // Each attr inside a styleable is checked by its name attribute; attributes without
            // the android: prefix pass through untouched.
            String body = Pattern.compile("(\\s*)<attr(\\s[^>]*?)(/>|>.*?</attr>)", DS).matcher(ds.group(2)).replaceAll(at -> {
                String name = attrOf(at.group(2), "name");
                if (!name.startsWith("android:")) return Matcher.quoteReplacement(at.group());
                if (unknownAndroid(name, fw)) return "";
                // For example, <attr name="android:textColor" format="color"/> becomes <attr
                // name="android:textColor"/>.
                return Matcher.quoteReplacement(at.group(1) + "<attr" + at.group(2).replaceAll("\\s+format=\"[^\"]*\"", "") + at.group(3));
            });
            // quoteReplacement keeps any $ or backslash in the bodies literal.
            return Matcher.quoteReplacement(ds.group(1) + body + ds.group(3));
        });
        // style items for android attrs the framework lacks (android:lStar)
        return Pattern.compile("\\s*<item(\\s[^>]*?)(/>|>.*?</item>)", DS).matcher(s).replaceAll(it ->
            unknownAndroid(attrOf(it.group(1), "name"), fw) ? "" : Matcher.quoteReplacement(it.group()));
    }

    static String fixXml(String s, Set<String> fw) {
        // Turning a plain reference into @+id/ declares the id wherever it is used.
        s = s.replace("=\"@id/", "=\"@+id/");
        // Any android:NAME="..." attribute whose NAME is missing from the framework set is removed
        // together with the whitespace before it.
        return Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\"").matcher(s).replaceAll(at ->
            fw.contains(at.group(1)) ? Matcher.quoteReplacement(at.group()) : "");
    }

    // ---------------------------------------------------------------- committed R classes
    /** every R.java under the source root of the given one (the given one first): "type/name" -> id, styleables left out */
    static Map<String, Integer> committed(Path rJava) throws IOException {
        // Insertion order puts the given R.java's ids first; pins writes public.xml in this order.
        Map<String, Integer> ids = new LinkedHashMap<>();
        List<Path> files = new ArrayList<>(List.of(rJava));
        for (Path p : list(srcRoot(rJava), p -> p.getFileName().toString().equals("R.java")))
            if (!Files.isSameFile(p, rJava)) files.add(p);
        Pattern cls = Pattern.compile("static final class (\\w+)"), fld = Pattern.compile("static (?:final )?int (\\w+)\\s*=\\s*(0x\\p{XDigit}+|-?\\d+)\\s*;");
        for (Path f : files) {
            // The type is reset for each file, so a field that appears before any class line is
            // ignored.
            String type = null;
            for (String line : Files.readAllLines(f)) {
                Matcher c = cls.matcher(line), v = fld.matcher(line);
                if (c.find()) type = c.group(1);
                else if (v.find() && type != null && !type.equals("styleable")) {
                    int id = Integer.decode(v.group(2));
                    // The first value seen wins; a different value for the same type/name in
                    // another R.java stops the build, while an equal one is ignored.
                    Integer old = ids.putIfAbsent(type + "/" + v.group(1), id);
                    if (old != null && old != id) fail(f + ": " + type + "/" + v.group(1) + " = " + hex(id) + " but another committed R says " + hex(old));
                }
            }
        }
        return ids;
    }

    static Path srcRoot(Path rJava) throws IOException {
        Matcher m = Pattern.compile("(?m)^\\s*package\\s+([\\w.]+)").matcher(Files.readString(rJava));
        if (!m.find()) fail("no package in " + rJava);
        Path root = rJava.toAbsolutePath().getParent();
        // Goes up one folder per package segment; for example, .../java/com/a/b/R.java with
        // package com.a.b gives .../java.
        for (String ignored : m.group(1).split("\\.")) root = root.getParent();
        return root;
    }

    /** the committed type id of attr (aapt2 layout); aapt v1 must have attr at 0x01, so 0x01 and this one are swapped */
    static int attrType(Map<String, Integer> ids) {
        // The type byte is bits 16 to 23; for example, 0x7f040012 gives 0x04.
        Set<Integer> t = ids.entrySet().stream().filter(e -> e.getKey().startsWith("attr/")).map(e -> (e.getValue() >> 16) & 0xff).collect(Collectors.toSet());
        if (t.size() > 1) fail("committed attrs have several type ids: " + t);
        // With no committed attrs it returns 1, and swapping 1 with 1 leaves every id unchanged.
        return t.isEmpty() ? 1 : t.iterator().next();
    }

    static int swap(int id, int t) {
        // Only ids of package 0x7f are swapped; framework ids such as 0x0101xxxx pass through.
        if (id >>> 24 != 0x7f) return id;
        int ty = (id >> 16) & 0xff;
        // With t = 4, 0x7f010005 becomes 0x7f040005 and the reverse, while 0x7f020003 is
        // unchanged.
        return ty == 1 ? (id & 0xff00ffff) | t << 16 : ty == t ? (id & 0xff00ffff) | 1 << 16 : id;
    }

    static String sample(List<String> names) {
        // Lists at most twelve names and adds " ..." when there are more; an empty list gives "".
        return names.isEmpty() ? "" : ": " + String.join(" ", names.subList(0, Math.min(12, names.size()))) + (names.size() > 12 ? " ..." : "");
    }

    static String hex(int id) { return String.format("0x%08x", id); }

    /**
     * For example, Theme.AppCompat becomes Theme_AppCompat, the form its field takes in R.java.
     */
    static String javaName(String name) { return name.replaceAll("[.:-]", "_"); }

    // ---------------------------------------------------------------- pins
    static void pins(Path rJava, Path dump, Path outDir) throws IOException {
        Map<String, Integer> ids = committed(rJava);
        int t = attrType(ids);
        Map<String, String> real = new HashMap<>(); // "type/javaName" -> real name
        // Each resource line of the dump maps the Java field form back to the real name; the first
        // real name seen is kept.
        Matcher m = Pattern.compile("spec resource 0x7f\\p{XDigit}{6} [^:\\s]+:(\\w+)/(\\S+):").matcher(Files.readString(dump));
        while (m.find()) real.putIfAbsent(m.group(1) + "/" + javaName(m.group(2)), m.group(2));
        // idx starts as a copy of the bare header, taken before any <public> line is added.
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"), idx = new StringBuilder(pub);
        List<String> skipped = new ArrayList<>();
        for (var e : ids.entrySet()) {
            String type = e.getKey().substring(0, e.getKey().indexOf('/')), name = real.get(e.getKey());
            // Committed names with no resource of that name are left out and reported in the
            // summary.
            if (name == null) { skipped.add(e.getKey()); continue; }
            // Ids are written with the attr type moved to 0x01, so aapt v1 gets attr at 0x01; post
            // moves the attr type back afterwards.
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, hex(swap(e.getValue(), t))));
            // Every pinned id also gets an <item type="id"> declaration in ids.xml.
            if (type.equals("id")) idx.append(String.format("  <item type=\"id\" name=\"%s\"/>\n", name));
        }
        Files.createDirectories(outDir.resolve("values"));
        Files.writeString(outDir.resolve("values/public.xml"), pub + "</resources>\n");
        Files.writeString(outDir.resolve("values/ids.xml"), idx + "</resources>\n");
        System.out.println("pins: " + (ids.size() - skipped.size()) + " ids pinned (attr type 0x01 <-> " + String.format("0x%02x", t)
            + "), " + skipped.size() + " committed names not in the resources, skipped" + sample(skipped));
    }

    // ---------------------------------------------------------------- post
    static void post(Path rJava, Path apk, Path rTxt, Path aarDir, Path outRDir, String appPkg) throws IOException {
        Map<String, Integer> ids = committed(rJava);
        int t = attrType(ids);
        Map<String, Integer> table = new HashMap<>();
        // 1. the apk: resources.arsc and every compiled XML
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile zin = new ZipFile(apk.toFile()); ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(zin.entries())) {
                byte[] d = zin.getInputStream(e).readAllBytes();
                // The resource binaries are little-endian, and the offsets used on this buffer are
                // absolute.
                ByteBuffer b = ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN);
                // Other entries are treated as compiled XML when their first chunk header is type
                // 0x0003 with header size 8; anything else is copied unchanged.
                if (e.getName().equals("resources.arsc")) swapArsc(b, t, table);
                else if (d.length > 8 && b.getShort(0) == 0x0003 && b.getShort(2) == 8) swapXml(b, t);
                ZipEntry o = new ZipEntry(e.getName());
                o.setTime(e.getTime());
                o.setMethod(e.getMethod());
                // ZipOutputStream requires size, compressed size and CRC before a STORED entry is
                // written; for deflated entries the stream works them out itself.
                if (e.getMethod() == ZipEntry.STORED) { CRC32 c = new CRC32(); c.update(d); o.setSize(d.length); o.setCompressedSize(d.length); o.setCrc(c.getValue()); }
                zout.putNextEntry(o);
                zout.write(d);
                zout.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        // An empty table means no package 0x7f was found, so there is nothing to check.
        if (table.isEmpty()) fail("no resources of package 0x7f in " + apk);
        // 2. R.txt
        String r = Pattern.compile("\\b0x7f\\p{XDigit}{6}\\b").matcher(Files.readString(rTxt)).replaceAll(x -> hex(swap(Integer.decode(x.group()), t)));
        Files.writeString(rTxt, r);
        // 3. the committed ids against the final table
        List<String> bad = new ArrayList<>(), missing = new ArrayList<>();
        // A committed name missing from the table is only reported; a committed id that differs
        // from the table stops the build after the summary.
        ids.forEach((k, v) -> {
            Integer f = table.get(k);
            if (f == null) missing.add(k);
            else if (f.intValue() != v) bad.add(k + " committed " + hex(v) + " table " + hex(f));
        });
        System.out.println("post: " + (ids.size() - missing.size() - bad.size()) + " committed ids match the table; " + missing.size()
            + " committed names are not in the table" + sample(missing));
        if (!bad.isEmpty()) fail(bad.size() + " committed ids differ from the resources table:\n  " + String.join("\n  ", bad));
        // 4. one R class per AAR package, final ids from the swapped R.txt
        Map<String, Integer> fin = new HashMap<>();
        for (String line : r.split("\n")) {
            String[] w = line.trim().split(" ");
            // Only four-word int lines are taken, such as "int attr foo 0x7f040001"; int[] lines
            // and styleable indexes are skipped.
            if (w.length == 4 && w[0].equals("int") && !w[1].equals("styleable")) fin.put(w[1] + "/" + w[2], Integer.decode(w[3]));
        }
        // TreeMaps sort packages, types and names, so the generated source is the same on every
        // run.
        Map<String, Map<String, Map<String, String>>> classes = new TreeMap<>(); // package -> type -> name -> value
        // A one-element array, so libraryR can add to the count.
        int[] absent = {0};
        Path src = srcRoot(rJava);
        List<Path> dirs;
        try (Stream<Path> ls = Files.list(aarDir)) { dirs = ls.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        for (Path dir : dirs) {
            Path man = dir.resolve("AndroidManifest.xml"), txt = dir.resolve("R.txt");
            if (!Files.exists(man) || !Files.exists(txt)) continue;
            Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(read(man));
            if (!pm.find()) continue;
            String pkg = pm.group(1);
            // The app package and packages that already have a committed R.java under the source
            // root get no generated class.
            if (pkg.equals(appPkg) || Files.exists(src.resolve(pkg.replace('.', '/') + "/R.java"))) continue;
            // Two AARs with the same package share one class; libraryR's putIfAbsent keeps the
            // first value for each name.
            libraryR(Files.readAllLines(txt), fin, classes.computeIfAbsent(pkg, k -> new TreeMap<>()), absent);
        }
        int written = 0, symbols = 0;
        for (var c : classes.entrySet()) {
            if (c.getValue().isEmpty()) continue;
            StringBuilder sb = new StringBuilder("package " + c.getKey() + ";\n\npublic final class R {\n  private R() {}\n");
            for (var ty : c.getValue().entrySet()) {
                sb.append("\n  public static final class ").append(ty.getKey()).append(" {\n    private ").append(ty.getKey()).append("() {}\n");
                // Values starting with "{" are styleable arrays and are declared as int[].
                ty.getValue().forEach((n, v) -> sb.append("    public static ").append(v.startsWith("{") ? "int[] " : "int ").append(n).append(" = ").append(v).append(";\n"));
                sb.append("  }\n");
                symbols += ty.getValue().size();
            }
            Path out = outRDir.resolve(c.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n"));
            written++;
        }
        System.out.println("post: " + written + " library R classes, " + symbols + " symbols, " + absent[0] + " absent from the table (0)");
    }

    /** adds one AAR's R.txt symbols with their final ids; styleables are rebuilt from the final attr ids, sorted as aapt sorts them */
    static void libraryR(List<String> lines, Map<String, Integer> fin, Map<String, Map<String, String>> out, int[] absent) {
        Map<String, int[]> arrays = new LinkedHashMap<>();
        Map<String, List<String[]>> children = new HashMap<>(); // styleable -> [child, index]
        String cur = null;
        for (String line : lines) {
            // The split is limited to four parts, so an int[] body like "{ 0x7f040001, 0x01010098
            // }" stays whole in w[3].
            String[] w = line.trim().split("\\s+", 4);
            if (w.length < 4) continue;
            if (w[0].equals("int[]")) {
                String body = w[3].replaceAll("[{}\\s]", "");
                arrays.put(cur = w[2], body.isEmpty() ? new int[0] : Arrays.stream(body.split(",")).mapToInt(x -> Integer.decode(x)).toArray());
            } else if (w[1].equals("styleable")) {
                // Index lines such as "int styleable Foo_bar 0" must follow their Foo array with
                // the Foo_ prefix.
                if (cur == null || !w[2].startsWith(cur + "_")) fail("R.txt: " + w[2] + " does not follow its styleable");
                children.computeIfAbsent(cur, k -> new ArrayList<>()).add(new String[]{w[2], w[3]});
            } else {
                Integer f = fin.get(w[1] + "/" + w[2]);
                if (f == null) absent[0]++;
                // Symbols missing from the final table are written as 0 and counted.
                out.computeIfAbsent(w[1], k -> new TreeMap<>()).putIfAbsent(w[2], f == null ? "0" : hex(f));
            }
        }
        Map<String, String> st = out.computeIfAbsent("styleable", k -> new TreeMap<>());
        arrays.forEach((name, orig) -> {
            List<String[]> kids = children.getOrDefault(name, List.of());
            // Sorting the packed longs orders children by final id; equal ids keep child order,
            // and framework ids 0x01xxxxxx sort before 0x7f ones.
            long[] key = new long[kids.size()]; // final id << 32 | child position, sorted like aapt sorts styleables
            for (int i = 0; i < kids.size(); i++) {
                int o = orig[Integer.parseInt(kids.get(i)[1])]; // framework attrs keep their id; others by name (ids may be 0x0 in R.txt)
                // For example, child Foo_bar of styleable Foo is looked up as attr/bar.
                Integer f = o >>> 24 == 0x01 ? Integer.valueOf(o) : fin.get("attr/" + kids.get(i)[0].substring(name.length() + 1));
                if (f == null) absent[0]++;
                // An attr with no final id is counted and sorts first as 0.
                key[i] = (long) (f == null ? 0 : f) << 32 | i;
            }
            Arrays.sort(key);
            StringBuilder arr = new StringBuilder("{");
            for (int j = 0; j < key.length; j++) {
                arr.append(j == 0 ? "" : ", ").append(hex((int) (key[j] >>> 32)));
                // The low half gives the child's place in R.txt, and j is its new index; for
                // example, a = 0x7f040002 and b = 0x7f040001 give Foo_b = 0, Foo_a = 1 and the
                // array {0x7f040001, 0x7f040002}.
                st.putIfAbsent(kids.get((int) key[j])[0], Integer.toString(j));
            }
            st.putIfAbsent(name, arr.append("}").toString());
        });
        // Removing an empty styleable map keeps an empty nested class out of the output.
        if (st.isEmpty()) out.remove("styleable");
    }

    // ---------------------------------------------------------------- binary resources
    static boolean isRef(ByteBuffer b, int v) { int dt = b.get(v + 3); return dt == 1 || dt == 2 || dt == 7 || dt == 8; }

    /** Res_value at v: swap its data if it is a (dynamic) reference or attribute */
    static void swapVal(ByteBuffer b, int v, int t) { if (isRef(b, v)) b.putInt(v + 4, swap(b.getInt(v + 4), t)); }

    /**
     * Swaps a raw id with no type check, for places that always hold a resource id.
     */
    static void swapInt(ByteBuffer b, int at, int t) { b.putInt(at, swap(b.getInt(at), t)); }

    static void swapArsc(ByteBuffer b, int t, Map<String, Integer> table) {
        // Chunks are walked from the end of the table header up to the total size, each step going
        // forward by the chunk's own size.
        for (int p = b.getShort(2) & 0xffff; p < b.getInt(4); p += b.getInt(p + 4)) {
            if (b.getShort(p) != 0x0200 || b.getInt(p + 8) != 0x7f) continue; // ResTable_package 0x7f
            // These are the type and key string pool offsets from the package header, after the
            // 256-byte package name.
            int typeStrings = p + b.getInt(p + 268), keys = p + b.getInt(p + 276), hs = b.getShort(p + 2) & 0xffff;
            // After a swap, string 0 would no longer be attr, so this check refuses a second run
            // over the same apk.
            if (!pool(b, typeStrings).get(0).equals("attr")) fail("resources.arsc: type 0x01 is not attr (already post-processed?)");
            if (t != 1) { // type string pool: swap the offsets of strings 0 and t-1, clear SORTED
                int offs = typeStrings + (b.getShort(typeStrings + 2) & 0xffff), x = b.getInt(offs);
                if (t > b.getInt(typeStrings + 8)) fail("type string pool has no type " + t);
                // Type ids are 1-based indexes into this pool, so swapping offset entries 0 and
                // t-1 makes id 1 name the old type t and the reverse.
                b.putInt(offs, b.getInt(offs + 4 * (t - 1))).putInt(offs + 4 * (t - 1), x);
                // Bit 0 of the pool flags is cleared because the strings are no longer in sorted
                // order.
                b.putInt(typeStrings + 16, b.getInt(typeStrings + 16) & ~1);
            }
            // The pool is read again after the swap, so typeNames.get(nid - 1) names the new id.
            List<String> typeNames = pool(b, typeStrings), keyNames = pool(b, keys);
            for (int c = p + hs; c < p + b.getInt(p + 4); c += b.getInt(c + 4)) {
                int ct = b.getShort(c), chs = b.getShort(c + 2) & 0xffff;
                // Only chunks of types 0x0201 and 0x0202 carry a type id in byte 8; only 0x0201
                // chunks hold entries.
                if (ct != 0x0201 && ct != 0x0202) continue;
                int id = b.get(c + 8) & 0xff, nid = id == 1 ? t : id == t ? 1 : id;
                b.put(c + 8, (byte) nid);
                if (ct == 0x0202) continue;
                // Only flag bits 0 and 1 clear are handled: a dense table of 32-bit offsets.
                if ((b.get(c + 9) & 3) != 0) fail("sparse/offset16 type chunks are not supported");
                int count = b.getInt(c + 12), entries = c + b.getInt(c + 16);
                for (int i = 0; i < count; i++) {
                    int off = b.getInt(c + chs + 4 * i);
                    // An offset of -1 marks an index with no entry in this chunk.
                    if (off == -1) continue;
                    int e = entries + off, es = b.getShort(e) & 0xffff;
                    // The entry index is the low 16 bits; for example, nid 4 at index 5 gives
                    // 0x7f040005. Chunks for other configs put the same key and id again.
                    table.put(typeNames.get(nid - 1) + "/" + javaName(keyNames.get(b.getInt(e + 4))), 0x7f000000 | nid << 16 | i);
                    // With flag bit 0 clear the entry holds one value, right after its header.
                    if ((b.getShort(e + 2) & 1) == 0) { swapVal(b, e + es, t); continue; }
                    swapInt(b, e + 8, t); // ResTable_map_entry.parent
                    // Each 12-byte map item is an attr id followed by a value, and both are
                    // swapped.
                    for (int k = 0, m = e + es; k < b.getInt(e + 12); k++, m += 12) { swapInt(b, m, t); swapVal(b, m + 4, t); }
                }
            }
        }
    }

    static void swapXml(ByteBuffer b, int t) {
        for (int p = b.getShort(2) & 0xffff; p < b.getInt(4); p += b.getInt(p + 4)) {
            int ct = b.getShort(p), hs = b.getShort(p + 2) & 0xffff;
            // The resource map holds only ids, the attribute ids behind attribute names.
            if (ct == 0x0180) for (int i = p + hs; i < p + b.getInt(p + 4); i += 4) swapInt(b, i, t); // resource map
            else if (ct == 0x0104) swapVal(b, p + hs + 4, t); // CDATA
            else if (ct == 0x0102) { // start element: typed attribute values
                // Reads the attribute start, size and count from the element extension; each
                // attribute's typed value starts 12 bytes into it.
                int ext = p + hs, start = b.getShort(ext + 8) & 0xffff, size = b.getShort(ext + 10) & 0xffff, n = b.getShort(ext + 12) & 0xffff;
                for (int k = 0; k < n; k++) swapVal(b, ext + start + k * size + 12, t);
            }
        }
    }

    static List<String> pool(ByteBuffer b, int p) {
        // The string count is at +8, the string data offset at +20, and the offset array starts
        // right after the header.
        int n = b.getInt(p + 8), strings = p + b.getInt(p + 20), offs = p + (b.getShort(p + 2) & 0xffff);
        boolean utf8 = (b.getInt(p + 16) & 0x100) != 0;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            int s = strings + b.getInt(offs + 4 * i);
            if (utf8) {
                // In UTF-8 pools a UTF-16 length of one or two bytes comes first and is skipped.
                s += (b.get(s) & 0x80) != 0 ? 2 : 1; // UTF-16 length
                int len = b.get(s) & 0xff;
                // With the high bit set, two bytes give the length; for example, 0x81 0x23 gives
                // 0x0123 = 291 bytes.
                if ((len & 0x80) != 0) { len = (len & 0x7f) << 8 | (b.get(s + 1) & 0xff); s += 2; } else s += 1;
                // Offsets are absolute in the backing array because the buffer wraps the whole
                // entry.
                out.add(new String(b.array(), s, len, StandardCharsets.UTF_8));
            } else {
                int len = b.getShort(s) & 0xffff;
                // A UTF-16 length is counted in units, so the byte count is len * 2.
                if ((len & 0x8000) != 0) { len = (len & 0x7fff) << 16 | (b.getShort(s + 2) & 0xffff); s += 4; } else s += 2;
                out.add(new String(b.array(), s, len * 2, StandardCharsets.UTF_16LE));
            }
        }
        return out;
    }
}
