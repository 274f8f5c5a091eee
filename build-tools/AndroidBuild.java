// Build step of the Maven build (run by exec-maven-plugin with the JDK's single-file launcher).
// It does what the Android Gradle plugin would: unpacks the AAR dependencies (their classes into target/classes),
// compiles the app's and the libraries' resources with Debian's aapt v1 into the resource APK that Robolectric
// loads, keeps the ids of the checked-in R.java (pinned in a generated public.xml), and writes the libraries'
// R classes with this build's values.
// Arguments: <basedir> <build directory> <aar list file> <android-all jar> <framework-res.apk>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidBuild {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String TOOLS_NS = "http://schemas.android.com/tools";
    static final String AAPT_NS = "http://schemas.android.com/aapt";
    static final String APP_PACKAGE = "com.veldalio.android.cpv";
    /**
     * Both are set from the first two arguments at the start of main, before any other method
     * runs, and every generated path is resolved against target.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        // The list file holds a single string of paths joined by the platform path separator;
        // entries not ending in .aar are skipped, so an empty file yields no libraries.
        String aarList = Files.readString(Paths.get(args[2])).trim();
        Path androidAll = Paths.get(args[3]);
        Path frameworkRes = Paths.get(args[4]);
        List<Path> aars = new ArrayList<>();
        for (String p : aarList.split(File.pathSeparator)) if (p.endsWith(".aar")) aars.add(Paths.get(p));

        Path classes = Files.createDirectories(target.resolve("classes"));
        List<Library> libs = new ArrayList<>();
        for (Path aar : aars) libs.add(unpack(aar, classes));
        // Macros are gathered from every library before any library is rewritten, so one library
        // may use a macro another declares; on a repeated name the later library's value wins.
        Map<String, String> macros = new HashMap<>();
        for (Library lib : libs) if (lib.res != null) collectMacros(lib.res, macros);
        List<Path> libRes = new ArrayList<>();
        for (Library lib : libs) if (lib.res != null) libRes.add(rewriteRes(lib, macros));

        // Merging, pinning and the framework supplement must all exist before aapt runs, because
        // the command below passes their outputs with -M, -S and -I.
        Path merged = mergeManifests(base.resolve("src/main/AndroidManifest.xml"), libs);
        Path pins = writePins(base.resolve("src/main/java/" + APP_PACKAGE.replace('.', '/') + "/R.java"), base.resolve("src/main/res"));
        Path supplement = supplement(androidAll, frameworkRes);

        Path apk = target.resolve("resources.ap_");
        Path symbols = Files.createDirectories(target.resolve("aapt"));
        // The pins directory is the first -S, followed by the app's own res and then each
        // rewritten library res in AAR list order.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", merged.toString(), "-I", frameworkRes.toString(), "-I", supplement.toString(),
                "-F", apk.toString(), "--output-text-symbols", symbols.toString(),
                "-J", Files.createDirectories(target.resolve("aapt/r")).toString(), "-S", pins.toString()));
        if (Files.isDirectory(base.resolve("src/main/res"))) cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        for (Path r : libRes) cmd.addAll(List.of("-S", r.toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        run(cmd);

        // aapt v1 wants attr as type 1, but the checked-in R.java has anim at 0x7f01 and attr at 0x7f04:
        // the pins swapped the two, and here they are swapped back in every output.
        swapApk(apk);
        // Each R.txt line has four space-separated fields, for example "int attr foo 0x7f010002":
        // the ids are swapped before storing, so values maps "attr/foo" to "0x7f040002".
        Path rTxt = symbols.resolve("R.txt");
        Map<String, String> values = new LinkedHashMap<>();
        List<String> lines = new ArrayList<>();
        for (String line : Files.readAllLines(rTxt)) {
            line = swapText(line);
            lines.add(line);
            String[] f = line.split(" ", 4);
            values.put(f[1] + "/" + f[2], f[3]);
        }
        // The swapped symbols are written to target/R.txt, alongside aapt's own copy, which keeps
        // the ids as aapt assigned them.
        Files.write(target.resolve("R.txt"), lines);
        writeLibraryR(libs, values);

        // Robolectric reads these three keys from com/android/tools/test_config.properties on the
        // test classpath to locate the manifest, resource APK and package.
        Path config = Files.createDirectories(target.resolve("test-classes/com/android/tools")).resolve("test_config.properties");
        Files.writeString(config, "android_merged_manifest=" + merged + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * Child output goes to this process's console; a non-zero exit status aborts the whole build
     * with the full command line in the message.
     */
    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    // ---------------------------------------------------------------------------------------------- AARs
    static class Library {
        /**
         * The name is the AAR file name without ".aar"; pkg, res and rTxt stay null when the
         * manifest has no package attribute, the res folder has no regular file, or R.txt is
         * absent.
         */
        String name, pkg;
        Path dir, res, manifest, rTxt;
    }

    static Library unpack(Path aar, Path classes) throws IOException {
        Library lib = new Library();
        lib.name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        lib.dir = target.resolve("aar/" + lib.name);
        Path done = lib.dir.resolve(".done");
        // Two markers are needed: one in the unpack folder and one in classes, so wiping
        // target/classes alone forces the jars to be extracted again.
        if (!Files.exists(done) || !Files.exists(classes.resolve(".aar-" + lib.name))) {
            unzip(aar, lib.dir, n -> true);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(lib.dir.resolve("classes.jar"))) jars.add(lib.dir.resolve("classes.jar"));
            if (Files.isDirectory(lib.dir.resolve("libs")))
                try (Stream<Path> s = Files.list(lib.dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            // Module descriptors, versioned multi-release classes, jar signature files and
            // manifests are kept out, so extracting many jars into one shared folder leaves only
            // plain classes and resources.
            for (Path jar : jars)
                unzip(jar, classes, n -> !n.endsWith("module-info.class") && !n.startsWith("META-INF/versions/")
                        && !n.matches("META-INF/[^/]*\\.(SF|RSA|DSA|EC)") && !n.equals("META-INF/MANIFEST.MF"));
            Files.writeString(done, "");
            Files.writeString(classes.resolve(".aar-" + lib.name), "");
        }
        lib.manifest = lib.dir.resolve("AndroidManifest.xml");
        // The first package="..." text anywhere in the library manifest is taken as its package;
        // the file is matched as text, not parsed.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(lib.manifest));
        lib.pkg = m.find() ? m.group(1) : null;
        Path res = lib.dir.resolve("res");
        if (Files.isDirectory(res)) try (Stream<Path> s = Files.walk(res)) { if (s.anyMatch(Files::isRegularFile)) lib.res = res; }
        if (Files.exists(lib.dir.resolve("R.txt"))) lib.rTxt = lib.dir.resolve("R.txt");
        return lib;
    }

    /**
     * Receives each zip entry's name and decides whether unzip writes it.
     */
    interface NameFilter { boolean accept(String name); }

    /**
     * Directory entries are skipped and parent folders are created per file, and an existing file
     * of the same path is overwritten, so the last jar to supply a class wins.
     */
    static void unzip(Path zip, Path into, NameFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.accept(e.getName())) continue;
                Path out = into.resolve(e.getName()).normalize();
                // After normalising, an entry whose path would land outside the destination folder
                // is skipped.
                if (!out.startsWith(into)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---------------------------------------------------------------------------------------------- library resources for aapt v1
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(res)) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    /**
     * Returns every regular file under the folder, not only XML, so callers check the extension
     * themselves.
     */
    static List<Path> xmlFiles(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) { return s.filter(p -> Files.isRegularFile(p)).collect(Collectors.toList()); }
    }

    /**
     * Produces a copy of the library res that aapt v1 accepts; the result is cached behind a .done
     * marker, so changing the rewrite rules needs target/lib-res removed.
     */
    static Path rewriteRes(Library lib, Map<String, String> macros) throws Exception {
        Path out = target.resolve("lib-res/" + lib.name);
        if (Files.exists(out.resolve(".done"))) return out;
        for (Path f : xmlFiles(lib.res)) {
            Path rel = lib.res.relativize(f);
            Path dest = out.resolve(rel);
            Files.createDirectories(dest.getParent());
            String dir = rel.getName(0).toString();
            // Non-XML files such as images are copied unchanged.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING); continue; }
            String text = Files.readString(f);
            // Up to three passes resolve macros whose value names another macro; an unknown macro
            // is left in place, and then all three passes run without changing it.
            for (int i = 0; i < 3 && text.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                text = sb.toString();
            }
            if (dir.startsWith("values")) {
                text = MACRO.matcher(text).replaceAll("");
                // Both the self-closing and the empty-body forms of <id> are rewritten to the
                // generic <item type="id"> declaration.
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // A dimen whose value ends in percent, for example "50%", becomes a fraction item,
                // since only a fraction can hold a percent value.
                text = text.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                text = fixStyleables(text);
                Files.writeString(dest, text);
            } else {
                // Turning each "@id/x" reference into "@+id/x" declares the id wherever it is
                // used, so ids declared in other files need no separate definition.
                text = text.replace("\"@id/", "\"@+id/");
                // Files with inline aapt:attr resources are handed to extractInline, which writes
                // dest itself.
                if (text.contains("aapt:attr")) extractInline(text, dest, rel);
                else Files.writeString(dest, text);
            }
        }
        Files.writeString(out.resolve(".done"), "");
        return out;
    }

    /**
     * Both patterns are non-greedy with DOTALL so each match stops at its own closing tag even
     * across lines; a nested <attr> body ends at the first </attr>.
     */
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern ATTR = Pattern.compile("<attr\\b[^>]*?/>|<attr\\b[^>]*>.*?</attr>", Pattern.DOTALL);

    /**
     * Within each declare-styleable the first attr of a given name is kept and later ones are
     * dropped, for example a second <attr name="foo"/>; attrs without a name share the key "" and
     * only the first stays.
     */
    static String fixStyleables(String text) {
        Matcher m = STYLEABLE.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Matcher a = ATTR.matcher(m.group(2));
            Set<String> seen = new HashSet<>();
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                String attr = a.group();
                Matcher n = Pattern.compile("name=\"([^\"]+)\"").matcher(attr);
                String name = n.find() ? n.group(1) : "";
                if (!seen.add(name)) { a.appendReplacement(body, ""); continue; }
                // Attributes from the android namespace lose any format="..." attribute, so the
                // entry only references the existing definition.
                if (name.startsWith("android:")) attr = attr.replaceAll("\\s+format=\"[^\"]*\"", "");
                a.appendReplacement(body, Matcher.quoteReplacement(attr));
            }
            a.appendTail(body);
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // <aapt:attr> inline resources become files of their own
    static void extractInline(String text, Path dest, Path rel) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        // The qualifiers are the first folder name minus its leading lowercase letters, so
        // "drawable-v21" gives "-v21" and "drawable" gives "".
        String qualifiers = rel.getName(0).toString().replaceFirst("^[a-z]+", "");
        String stem = rel.getFileName().toString().replaceAll("\\.xml$", "");
        int[] counter = {0};
        // dest's grandparent is the output res folder, where new type folders such as drawable-v21
        // are created.
        extract(doc, doc.getDocumentElement(), dest.getParent().getParent(), qualifiers, stem, counter, doc.getDocumentElement());
        write(doc, dest);
    }

    /**
     * Walks el's subtree depth first; each aapt:attr child is replaced by an attribute on el
     * pointing at a new resource file built from its first element child.
     */
    static void extract(Document doc, Element el, Path resDir, String qualifiers, String stem, int[] counter, Element root) throws Exception {
        for (Node c = el.getFirstChild(); c != null; ) {
            // The next sibling is read before the current child can be removed, so removal does
            // not end the loop.
            Node next = c.getNextSibling();
            if (c instanceof Element) {
                Element child = (Element) c;
                if (AAPT_NS.equals(child.getNamespaceURI()) && "attr".equals(child.getLocalName())) {
                    String attrName = child.getAttribute("name");
                    Element inner = null;
                    for (Node n = child.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) { inner = (Element) n; break; }
                    String local = attrName.substring(attrName.indexOf(':') + 1);
                    // The part of the attr name after the colon picks the folder: "animation" goes
                    // to animator, "interpolator" to interpolator, anything else to drawable.
                    String type = local.equals("animation") ? "animator" : local.equals("interpolator") ? "interpolator" : "drawable";
                    // Names count up per source file: the first and second inline blocks of
                    // ic_x.xml become ic_x__0 and ic_x__1.
                    String name = stem + "__" + counter[0]++;
                    Document sub = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                    Element copy = (Element) sub.importNode(inner, true);
                    sub.appendChild(copy);
                    NamedNodeMap rootAttrs = root.getAttributes();
                    // Namespace declarations of the source root are copied onto the new root, so
                    // prefixes used inside the extracted block still resolve in its own file.
                    for (int i = 0; i < rootAttrs.getLength(); i++) {
                        Attr a = (Attr) rootAttrs.item(i);
                        if (a.getName().startsWith("xmlns")) copy.setAttributeNS("http://www.w3.org/2000/xmlns/", a.getName(), a.getValue());
                    }
                    // Inline blocks nested inside the extracted one are handled with the new name
                    // as stem and a fresh counter, giving names like ic_x__0__0.
                    extract(sub, copy, resDir, qualifiers, name, new int[]{0}, copy);
                    write(sub, Files.createDirectories(resDir.resolve(type + qualifiers)).resolve(name + ".xml"));
                    // The replacing attribute, for example android:drawable="@drawable/ic_x__0",
                    // is set on the element that held the aapt:attr child.
                    el.setAttributeNS(ANDROID_NS, "android:" + local, "@" + type + "/" + name);
                    el.removeChild(child);
                } else {
                    extract(doc, child, resDir, qualifiers, stem, counter, root);
                }
            }
            c = next;
        }
    }

    /**
     * An identity transformer serialises the whole DOM to the file.
     */
    static void write(Document doc, Path out) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.transform(new DOMSource(doc), new StreamResult(out.toFile()));
    }

    // ---------------------------------------------------------------------------------------------- manifest
    static Path mergeManifests(Path appManifest, List<Library> libs) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document app = f.newDocumentBuilder().parse(appManifest.toFile());
        Element appRoot = app.getDocumentElement();
        Element application = (Element) appRoot.getElementsByTagName("application").item(0);
        // Keys are "tag/android:name" of the app's top-level and application children; a library
        // element whose key is already present is not added, so the app's declaration always wins
        // over a library's.
        Set<String> names = new HashSet<>();
        for (Element e : children(appRoot)) names.add(e.getTagName() + "/" + e.getAttributeNS(ANDROID_NS, "name"));
        for (Element e : children(application)) names.add(e.getTagName() + "/" + e.getAttributeNS(ANDROID_NS, "name"));
        for (Library lib : libs) {
            Element root = f.newDocumentBuilder().parse(lib.manifest.toFile()).getDocumentElement();
            for (Element e : children(root)) {
                // From each library only the children of application and top-level permission or
                // uses-permission* elements are taken; everything else in library manifests is
                // ignored.
                if (e.getTagName().equals("application")) {
                    for (Element c : children(e)) add(app, application, c, lib.pkg, names);
                } else if (e.getTagName().startsWith("uses-permission") || e.getTagName().equals("permission")) {
                    add(app, appRoot, e, lib.pkg, names);
                }
            }
        }
        Path out = Files.createDirectories(target.resolve("merged")).resolve("AndroidManifest.xml");
        write(app, out);
        return out;
    }

    /**
     * Library elements marked tools:node="remove" are dropped outright, and names are resolved
     * before the duplicate check, so ".Foo" in package a.b is compared as "a.b.Foo".
     */
    static void add(Document app, Element parent, Element e, String pkg, Set<String> names) {
        if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) return;
        String name = e.getAttributeNS(ANDROID_NS, "name");
        if (name.startsWith(".")) name = pkg + name;
        name = name.replace("${applicationId}", APP_PACKAGE);
        if (!names.add(e.getTagName() + "/" + name)) return;
        Element copy = (Element) app.importNode(e, true);
        clean(copy, pkg);
        parent.appendChild(copy);
    }

    /**
     * Attributes are visited from last to first because removing one shrinks the attribute map;
     * tools-namespace attributes and their xmlns declaration are removed, ${applicationId} is
     * replaced and relative android:name values are prefixed, down the whole subtree.
     */
    static void clean(Element e, String pkg) {
        NamedNodeMap attrs = e.getAttributes();
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            if (TOOLS_NS.equals(a.getNamespaceURI()) || (a.getName().startsWith("xmlns:") && TOOLS_NS.equals(a.getValue()))) { e.removeAttributeNode(a); continue; }
            String v = a.getValue().replace("${applicationId}", APP_PACKAGE);
            if (ANDROID_NS.equals(a.getNamespaceURI()) && a.getLocalName().equals("name") && v.startsWith(".")) v = pkg + v;
            a.setValue(v);
        }
        for (Element c : children(e)) clean(c, pkg);
    }

    /**
     * Returns only the element children, in document order, skipping text and comment nodes.
     */
    static List<Element> children(Element e) {
        List<Element> list = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) list.add((Element) n);
        return list;
    }

    // ---------------------------------------------------------------------------------------------- pins from R.java
    static Path writePins(Path rJava, Path res) throws IOException {
        // First pass: records which resources the app's own res defines, by type, so only those
        // R.java entries are pinned and library entries in R.java are ignored.
        Map<String, Set<String>> defined = new HashMap<>();
        if (Files.isDirectory(res)) for (Path f : xmlFiles(res)) {
            // The type is the first folder name up to its first dash, so "layout-land" and
            // "values-night" give "layout" and "values".
            String dir = res.relativize(f).getName(0).toString().replaceFirst("-.*", "");
            String file = f.getFileName().toString();
            String text = f.toString().endsWith(".xml") ? Files.readString(f) : "";
            if (dir.equals("values")) {
                Matcher m = Pattern.compile("<(string-array|integer-array|string|color|dimen|style|attr|bool|integer|array|plurals|item)\\b([^>]*)>").matcher(text);
                while (m.find()) {
                    Matcher n = Pattern.compile("name=\"([^\"]+)\"").matcher(m.group(2));
                    if (!n.find() || n.group(1).startsWith("android:")) continue;
                    String type = m.group(1);
                    // An <item> counts only when it has a type attribute; for example <item
                    // type="id" name="x"/> is recorded as id/x.
                    if (type.equals("item")) { Matcher t = Pattern.compile("type=\"([^\"]+)\"").matcher(m.group(2)); if (!t.find()) continue; type = t.group(1); }
                    if (type.endsWith("-array")) type = "array";
                    // Dots become underscores to match R field names, so style "Theme.App" is
                    // recorded as Theme_App.
                    defined.computeIfAbsent(type, k -> new HashSet<>()).add(n.group(1).replace('.', '_'));
                }
            } else {
                // Outside values, the file name before its first dot is the resource name, so
                // "x.9.png" in drawable is recorded as drawable/x.
                defined.computeIfAbsent(dir, k -> new HashSet<>()).add(file.replaceFirst("\\..*$", ""));
            }
            // Ids created with @+id/ in any file are recorded; non-XML files are read as empty
            // text and contribute none.
            Matcher ids = Pattern.compile("@\\+id/([A-Za-z0-9_]+)").matcher(text);
            while (ids.find()) defined.computeIfAbsent("id", k -> new HashSet<>()).add(ids.group(1));
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        String type = null;
        // Maps R field names back to their dotted style names, because public.xml needs the
        // resource name, not the Java field name.
        Map<String, String> styleNames = new HashMap<>();
        if (Files.isDirectory(res)) for (Path f : xmlFiles(res)) if (f.toString().endsWith(".xml")) {
            Matcher m = Pattern.compile("<style name=\"([^\"]+)\"").matcher(Files.readString(f));
            while (m.find()) styleNames.put(m.group(1).replace('.', '_'), m.group(1));
        }
        // R.java is read line by line: a "static final class" line sets the current type for the
        // field lines that follow it.
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = Pattern.compile("static final class (\\w+)").matcher(line);
            if (c.find()) { type = c.group(1); continue; }
            Matcher m = Pattern.compile("public static int (\\w+) = 0x([0-9a-f]{8});").matcher(line);
            // Only fields with exactly eight lowercase hex digits are matched; styleable arrays
            // and fields seen before any class line are skipped.
            if (!m.find() || type == null || type.equals("styleable")) continue;
            String name = m.group(1);
            long id = Long.parseLong(m.group(2), 16);
            if (!defined.getOrDefault(type, Set.of()).contains(name)) continue;
            // Attr and anim trade type bytes, so attr 0x7f040003 is pinned as 0x7f010003 and anim
            // 0x7f010007 as 0x7f040007; swapApk later reverses this in the output.
            if (type.equals("attr")) id = (id & 0xff00ffffL) | 0x00010000L;
            else if (type.equals("anim")) id = (id & 0xff00ffffL) | 0x00040000L;
            String resName = type.equals("style") ? styleNames.getOrDefault(name, name) : name;
            sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, resName, id));
            // Each pinned id also gets an id item declaration, so the pinned name exists even when
            // no res file defines it.
            if (type.equals("id")) sb.append(String.format("  <item type=\"id\" name=\"%s\"/>\n", name));
        }
        sb.append("</resources>\n");
        Path out = Files.createDirectories(target.resolve("pins/values")).resolve("public.xml");
        Files.writeString(out, sb.toString());
        // Returns the folder above values, the form aapt's -S option expects.
        return out.getParent().getParent();
    }

    // ---------------------------------------------------------------------------------------------- framework supplement
    // Declares the framework attrs and colours newer than Debian's API 29 framework-res at their real ids.
    static Path supplement(Path androidAll, Path frameworkRes) throws Exception {
        // The APK is cached: once it exists, the dump and the package step are skipped.
        Path apk = target.resolve("supplement/android.apk");
        if (Files.exists(apk)) return apk;
        // The dump of framework-res lists every attr and color it already has; those names are
        // left out of the supplement.
        Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
        Set<String> known = new HashSet<>();
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:(attr|color)/(\\w+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) { Matcher m = spec.matcher(line); if (m.find()) known.add(m.group(1) + "/" + m.group(2)); }
        }
        p.waitFor();
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // A loader with a null parent sees only the android-all jar, so android.R is read from
        // there and not from the build's classpath.
        try (java.net.URLClassLoader loader = new java.net.URLClassLoader(new java.net.URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : List.of("attr", "color")) {
                for (java.lang.reflect.Field f : Class.forName("android.R$" + type, false, loader).getFields()) {
                    if (known.contains(type + "/" + f.getName()) || f.getType() != int.class) continue;
                    int id = f.getInt(null);
                    // Only ids whose top 16 bits match the type's framework range are kept, for
                    // example an attr must be 0x0101xxxx and a color 0x0106xxxx.
                    if ((id >>> 16) != (type.equals("attr") ? 0x0101 : 0x0106)) continue;
                    // Each missing attr gets a broad format list and each missing color a
                    // placeholder black, and both keep their real id through a public declaration.
                    values.append(type.equals("attr") ? String.format("  <attr name=\"%s\" format=\"reference|color|float|dimension|integer|string|boolean|enum|flags\"/>\n", f.getName())
                            : String.format("  <color name=\"%s\">#ff000000</color>\n", f.getName()));
                    values.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, f.getName(), id));
                }
            }
        }
        values.append("</resources>\n");
        Path dir = Files.createDirectories(target.resolve("supplement/res/values"));
        Files.writeString(dir.resolve("values.xml"), values.toString());
        Path manifest = target.resolve("supplement/AndroidManifest.xml");
        Files.writeString(manifest, "<manifest xmlns:android=\"" + ANDROID_NS + "\" package=\"android\"/>\n");
        // The supplement is packaged as its own APK under the package name "android" and passed to
        // the main aapt call as a second -I.
        run(List.of("aapt", "package", "-f", "-x", "-M", manifest.toString(), "-S", dir.getParent().toString(), "-F", apk.toString()));
        return apk;
    }

    // ---------------------------------------------------------------------------------------------- attr/anim swap
    static int swapId(int id) {
        // Exchanges type 0x7f01 with 0x7f04 and keeps the entry: 0x7f010005 becomes 0x7f040005,
        // 0x7f040012 becomes 0x7f010012, and any other id such as 0x7f020003 is returned
        // unchanged.
        int t = id >>> 16;
        if (t == 0x7f01) return (id & 0xffff) | 0x7f040000;
        if (t == 0x7f04) return (id & 0xffff) | 0x7f010000;
        return id;
    }

    /**
     * Applies the same exchange to every hex id in a text line, so "int attr foo 0x7f010002"
     * becomes "int attr foo 0x7f040002"; ids written with uppercase digits are not matched.
     */
    static String swapText(String line) {
        Matcher m = Pattern.compile("0x7f0([14])([0-9a-f]{4})").matcher(line);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "4" : "1") + m.group(2));
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Rewrites the APK entry by entry into a temporary zip, then moves it over the original,
     * patching ids in the resource table and binary XML files in place.
     */
    static void swapApk(Path apk) throws IOException {
        Path tmp = apk.resolveSibling("resources.ap_.tmp");
        try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] data = in.getInputStream(e).readAllBytes();
                ByteBuffer_ b = new ByteBuffer_(data);
                // XML entries are patched only when longer than eight bytes and starting with the
                // 16-bit word 0x0003, which skips plain-text XML that begins with '<'.
                if (e.getName().equals("resources.arsc")) swapTable(b);
                else if (e.getName().endsWith(".xml") && data.length > 8 && b.u16(0) == 0x0003) swapXml(b, 0);
                ZipEntry n = new ZipEntry(e.getName());
                // A stored entry needs its size and CRC set before it is written; other entries
                // are recompressed with sizes computed by the stream.
                if (e.getMethod() == ZipEntry.STORED) {
                    n.setMethod(ZipEntry.STORED);
                    n.setSize(data.length);
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Reads and writes little-endian integers in the byte array it wraps, so patches change the
     * entry's data directly.
     */
    static class ByteBuffer_ {
        final byte[] d;
        ByteBuffer_(byte[] d) { this.d = d; }
        int u8(int o) { return d[o] & 0xff; }
        int u16(int o) { return (d[o] & 0xff) | (d[o + 1] & 0xff) << 8; }
        /**
         * An all-ones word comes back as -1, which the resource table loop tests for missing
         * entries.
         */
        int u32(int o) { return u16(o) | u16(o + 2) << 16; }
        void put32(int o, int v) { for (int i = 0; i < 4; i++) d[o + i] = (byte) (v >>> (8 * i)); }
        void swap32(int o) { put32(o, swapId(u32(o))); }
        /**
         * Only the four listed data types have their data word passed through swapId; all other
         * values are left untouched.
         */
        void swapValue(int o) { // Res_value: size u16, res0 u8, dataType u8, data u32
            int type = u8(o + 3);
            if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) swap32(o + 4);
        }
    }

    /**
     * Walks the top-level chunks by the size stored at offset 4 of each chunk, and patches every
     * package chunk found.
     */
    static void swapTable(ByteBuffer_ b) {
        int headerSize = b.u16(2), size = b.u32(4);
        for (int o = headerSize; o < size; o += b.u32(o + 4)) {
            if (b.u16(o) != 0x0200) continue; // package
            int pkgHeader = b.u16(o + 2), pkgSize = b.u32(o + 4);
            // The type-strings offset at byte 268 of the package header points at its string pool,
            // whose entry offset table follows the pool header.
            int typeStrings = o + b.u32(o + 268);
            int offsets = typeStrings + b.u16(typeStrings + 2); // string pool entries (u32 offsets) follow its header
            // Exchanging the first and fourth string offsets makes type index 1 carry the fourth
            // name and index 4 the first, matching the swapped ids.
            int first = b.u32(offsets), fourth = b.u32(offsets + 12);
            b.put32(offsets, fourth);
            b.put32(offsets + 12, first);
            // The inner loop visits the package's chunks; both 0x0201 and 0x0202 chunks have their
            // type id byte at offset 8 flipped between 1 and 4.
            for (int c = o + pkgHeader; c < o + pkgSize; c += b.u32(c + 4)) {
                int type = b.u16(c);
                if (type != 0x0201 && type != 0x0202) continue;
                int id = b.u8(c + 8);
                if (id == 1 || id == 4) b.d[c + 8] = (byte) (id == 1 ? 4 : 1);
                if (type == 0x0202) continue;
                // Only 0x0201 chunks carry entries: the entry count is at offset 12, the start of
                // entry data at offset 16, and one 32-bit offset per entry follows the chunk
                // header.
                int header = b.u16(c + 2), count = b.u32(c + 12), entriesStart = c + b.u32(c + 16);
                for (int i = 0; i < count; i++) {
                    int off = b.u32(c + header + 4 * i);
                    // An offset of -1 marks an entry absent from this chunk.
                    if (off == -1) continue;
                    int e = entriesStart + off;
                    int flags = b.u16(e + 2);
                    // Without flag bit 0x0001 the entry holds a single value right after its
                    // header, whose size is the entry's first 16-bit word.
                    if ((flags & 0x0001) == 0) { b.swapValue(e + b.u16(e)); continue; }
                    // With the flag set, the parent id at offset 8 and then each 12-byte map item
                    // are patched: the 4-byte key id and the 8-byte value after it.
                    b.swap32(e + 8); // parent
                    int n = b.u32(e + 12);
                    for (int j = 0, m = e + b.u16(e); j < n; j++, m += 12) { b.swap32(m); b.swapValue(m + 4); }
                }
            }
        }
    }

    /**
     * Walks the chunks that follow the file header, by their sizes, up to the total size read from
     * offset 4.
     */
    static void swapXml(ByteBuffer_ b, int start) {
        int size = b.u32(start + 4);
        for (int c = start + b.u16(start + 2); c < start + size; c += b.u32(c + 4)) {
            int type = b.u16(c);
            // In a 0x0180 chunk every 32-bit word after the header is passed through swapId.
            if (type == 0x0180) { for (int o = c + b.u16(c + 2); o < c + b.u32(c + 4); o += 4) b.swap32(o); }
            else if (type == 0x0102) {
                // In a 0x0102 chunk the attribute start, size and count sit at offsets 8, 10 and
                // 12 past the header, and each attribute's value starts 12 bytes into it.
                int ext = c + b.u16(c + 2);
                int attrStart = b.u16(ext + 8), attrSize = b.u16(ext + 10), count = b.u16(ext + 12);
                for (int i = 0; i < count; i++) b.swapValue(ext + attrStart + i * attrSize + 12);
            } else if (type == 0x0104) b.swapValue(c + b.u16(c + 2) + 4);
        }
    }

    // ---------------------------------------------------------------------------------------------- library R classes
    static void writeLibraryR(List<Library> libs, Map<String, String> values) throws IOException {
        // Writes one R class per library package with this build's final ids, so library code
        // compiled against its own R resolves to the ids in the generated APK.
        Path out = target.resolve("generated-sources/lib-r");
        // Sorted maps keep the package, type and order of files stable from one build to the next.
        Map<String, TreeMap<String, List<String>>> byPackage = new TreeMap<>();
        for (Library lib : libs) {
            // Libraries without R.txt or a package are skipped, as is a library whose package
            // equals the app's, since the app's R comes from the checked-in R.java.
            if (lib.rTxt == null || lib.pkg == null || lib.pkg.equals(APP_PACKAGE)) continue;
            TreeMap<String, List<String>> types = byPackage.computeIfAbsent(lib.pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(lib.rTxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                // Names missing from this build's symbols are dropped, and the value comes from
                // the swapped R.txt, not from the library's own R.txt.
                String v = values.get(f[1] + "/" + f[2]);
                if (v == null) continue;
                // Array values are used as written, so "{ 0x7f040001, 0x7f040002 }" becomes "new
                // int[] { 0x7f040001, 0x7f040002 }".
                String decl = f[0].equals("int[]") ? "public static int[] " + f[2] + " = new int[] " + v.trim() + ";"
                        : "public static int " + f[2] + " = " + v + ";";
                List<String> list = types.computeIfAbsent(f[1], k -> new ArrayList<>());
                // Libraries sharing a package are merged into one R; an identical declaration from
                // a second library is written only once.
                if (!list.contains(decl)) list.add(decl);
            }
        }
        for (Map.Entry<String, TreeMap<String, List<String>>> p : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + p.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> t : p.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String d : t.getValue()) sb.append("    ").append(d).append('\n');
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path file = Files.createDirectories(out.resolve(p.getKey().replace('.', '/'))).resolve("R.java");
            Files.writeString(file, sb.toString());
        }
    }
}
