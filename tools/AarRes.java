import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Usage: java tools/AarRes.java AAR_DIR WORK_DIR aapt package ... -I framework-res.apk ... (the app's own -S first)
 * Unzips res/ and AndroidManifest.xml of every *.aar under AAR_DIR into WORK_DIR/NAME/, rewriting
 * what Debian's aapt v1 can't read (aapt2-only syntax; framework attrs/folders newer than the -I
 * framework-res; counts in WORK_DIR/dropped.txt), then runs the given aapt command with, appended:
 * one -S per library res folder, --auto-add-overlay and --extra-packages (each library's manifest
 * package, plus those of an --extra-packages given in the command), so R classes for every library package get the ids of the resources.ap_ of the same call.
 */
public class AarRes {
    static final Pattern PKG = Pattern.compile("<manifest[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern VERSION = Pattern.compile("-v(\\d+)$");
    static Set<String> framework = new HashSet<>(); // "attr/name" entries of framework-res (its API level)
    static int maxApi; // API level of framework-res (29 for Debian's Android 10 one)
    static final Map<String, Integer> dropped = new TreeMap<>();

    public static void main(String[] args) throws Exception {
        Path in = Paths.get(args[0]);
        Path work = Paths.get(args[1]).toAbsolutePath().normalize();
        List<String> cmd = new ArrayList<>(Arrays.asList(args).subList(2, args.length));
        String fw = cmd.get(cmd.indexOf("-I") + 1);
        Process d = new ProcessBuilder(cmd.get(0), "dump", "resources", fw).redirectErrorStream(true).start();
        Matcher fm = Pattern.compile("spec resource 0x\\w+ android:(\\w+/[\\w.]+):").matcher(new String(d.getInputStream().readAllBytes()));
        while (fm.find()) framework.add(fm.group(1));
        d.waitFor();
        Process bd = new ProcessBuilder(cmd.get(0), "dump", "badging", fw).redirectErrorStream(true).start();
        Matcher bm = Pattern.compile("versionCode='(\\d+)'").matcher(new String(bd.getInputStream().readAllBytes()));
        maxApi = bm.find() ? Integer.parseInt(bm.group(1)) : 29;
        bd.waitFor();
        List<Path> aars;
        try (Stream<Path> s = Files.walk(in)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Map<Path, Map<String, byte[]>> files = new LinkedHashMap<>();
        Map<String, String> macros = new HashMap<>();
        for (Path aar : aars) {
            Map<String, byte[]> f = read(aar);
            files.put(aar, f);
            for (Map.Entry<String, byte[]> e : f.entrySet())
                if (e.getKey().startsWith("res/values")) {
                    Matcher m = MACRO.matcher(new String(e.getValue(), StandardCharsets.UTF_8));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
        }
        Set<String> pkgs = new TreeSet<>();
        int own = cmd.indexOf("--extra-packages"); // the app's own extra packages join the libraries' ones
        if (own >= 0) { pkgs.addAll(Arrays.asList(cmd.get(own + 1).split(":"))); cmd.subList(own, own + 2).clear(); }
        List<String> resDirs = new ArrayList<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = work.resolve(name);
            Map<String, byte[]> f = files.get(aar);
            boolean hasRes = false;
            for (Map.Entry<String, byte[]> e : f.entrySet()) {
                String n = e.getKey();
                byte[] b = e.getValue();
                if (n.startsWith("res/")) {
                    Matcher v = VERSION.matcher(n.split("/")[1]);
                    if (v.find() && Integer.parseInt(v.group(1)) > maxApi) { count("folder " + n.split("/")[1]); continue; }
                    if (n.endsWith(".xml")) b = fix(new String(b, StandardCharsets.UTF_8), macros).getBytes(StandardCharsets.UTF_8);
                    hasRes = true;
                }
                Path t = out.resolve(n).normalize();
                if (!t.startsWith(out)) continue;
                Files.createDirectories(t.getParent());
                Files.write(t, b);
            }
            if (!hasRes) continue; // no resources: no R class of its own
            Matcher m = PKG.matcher(new String(f.getOrDefault("AndroidManifest.xml", new byte[0]), StandardCharsets.UTF_8));
            if (!m.find()) throw new IllegalStateException("no package in manifest of " + aar);
            pkgs.add(m.group(1));
            resDirs.add(out.resolve("res").toString());
        }
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        cmd.add("--auto-add-overlay");
        if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
        System.out.println("AarRes: " + resDirs.size() + " library res folder(s) (framework API " + maxApi + "), packages " + pkgs);
        List<String> report = new ArrayList<>();
        dropped.forEach((k, c) -> report.add(c + "\t" + k));
        Files.write(work.resolve("dropped.txt"), report);
        System.out.println("AarRes: dropped " + dropped.values().stream().mapToInt(i -> i).sum() + " item(s) aapt v1 can't read, see " + work.resolve("dropped.txt"));
        Files.write(work.resolve("aapt-command.txt"), List.of(String.join(" ", cmd)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) { System.err.println("AarRes: aapt failed (" + rc + "); command in " + work.resolve("aapt-command.txt")); System.exit(rc); }
    }

    static void count(String what) { dropped.merge(what, 1, Integer::sum); }

    /** Rewrites what Debian's aapt v1 (framework-res of API 29) can't read; counts each kind in dropped.txt. */
    static String fix(String x, Map<String, String> macros) {
        // aapt2-only syntax: <id name=".."/> -> <item type="id" .../>
        x = rw(x, "<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>", "rewrite <id> -> <item type=id>");
        // <macro> definitions (aapt2 only) dropped, inlined where used as @macro/NAME
        x = rw(x, MACRO.pattern(), "", "rewrite <macro> removed (inlined at uses)");
        for (int i = 0; i < 3 && x.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(x);
            StringBuilder sb = new StringBuilder();
            while (m.find()) { count("rewrite @macro/ use inlined"); m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group()))); }
            x = m.appendTail(sb).toString();
        }
        // <dimen> holding a fraction (aapt2 only): same resource as an <item type="dimen" format="fraction">
        x = rw(x, "<dimen\\s+name=\"([^\"]+)\"\\s*>([-\\d.]+%p?)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>", "rewrite <dimen>N%</dimen> -> fraction item");
        // <dimen> holding a plain number (aapt2 reads it as a float): same resource as a float item
        x = rw(x, "<dimen\\s+name=\"([^\"]+)\"\\s*>([-\\d.]+)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"float\">$2</item>", "rewrite <dimen>N</dimen> -> float item");
        // ids referenced before their @+id in the same layout: aapt v1 needs @+id
        x = rw(x, "=\"@id/", "=\"@+id/", "rewrite =\"@id/ -> =\"@+id/");
        // framework attrs re-declared with a format inside declare-styleable: drop the format
        x = rw(x, "<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"", "rewrite format dropped on <attr name=android:..>");
        x = rw(x, "<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"", "rewrite format dropped on <attr name=android:..>");
        // framework attributes newer than framework-res:
        // styleable entry: kept as a local attr "android_X" so the R field Styleable_android_X still exists
        // (library code reads it; it never has a value here, as on a device older than the attr)
        x = drop(x, "<attr\\s+name=\"android:([\\w]+)\"\\s*/>", "styleable entry -> local attr android_", "<attr name=\"android_%s\" format=\"reference|string|color|dimension|float|integer|boolean|fraction\"/>");
        // style item / xml attribute: dropped
        x = drop(x, "<item\\s+name=\"android:([\\w]+)\"[^>]*>[^<]*</item>", "style item dropped", "");
        x = drop(x, "\\s+android:([\\w]+)=\"[^\"]*\"", "xml attribute dropped", "");
        return x;
    }

    static String rw(String x, String regex, String replacement, String label) {
        Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) { count(label); m.appendReplacement(sb, replacement); }
        return m.appendTail(sb).toString();
    }

    /** Replaces each match whose group 1 names an attr missing from framework-res. */
    static String drop(String x, String regex, String label, String replacement) {
        Matcher m = Pattern.compile(regex).matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            boolean keep = framework.contains("attr/" + m.group(1));
            if (!keep) count("android:" + m.group(1) + ": " + label);
            m.appendReplacement(sb, Matcher.quoteReplacement(keep ? m.group() : String.format(replacement, m.group(1))));
        }
        return m.appendTail(sb).toString();
    }

    static Map<String, byte[]> read(Path aar) throws IOException {
        Map<String, byte[]> f = new TreeMap<>();
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (!e.isDirectory() && (n.startsWith("res/") || n.equals("AndroidManifest.xml"))) f.put(n, z.readAllBytes());
            }
        }
        return f;
    }
}
