import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Run as: java build/RFix.java <dir with unpacked AARs> <generated R source root>
 *
 * Every AAR's classes were compiled against its R.txt. Because android-prep.sh drops resources that Debian's aapt2
 * (API 29 framework) cannot link (-v31+ folders, android:lStar) and because the resolved library versions differ
 * from the ones an AAR was built with, some of those symbols are absent from the R.java files aapt2 generates, and
 * the library then dies with NoSuchFieldError (e.g. androidx.core.R.styleable.ColorStateListItem_android_lStar).
 * This adds every missing symbol to the library's R class:
 *   styleable X_android_Y missing but X_Y present -> alias to X_Y (the app-namespace twin, e.g. lStar)
 *   other missing styleable index -> -1, missing styleable array -> {}, missing resource id -> 0
 * so that a use of a truly absent resource fails loudly (Resources.NotFoundException / index error) at the use site.
 */
public class RFix {
    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]);
        Path gen = Paths.get(args[1]);
        Pattern pkgPat = Pattern.compile("package=\"([^\"]+)\"");
        int total = 0;
        List<Path> dirs;
        try (Stream<Path> s = Files.list(aars)) { dirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        for (Path d : dirs) {
            Path rtxt = d.resolve("R.txt");
            Path man = d.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(man)) continue;
            Matcher m = pkgPat.matcher(Files.readString(man));
            if (!m.find()) continue;
            String pkg = m.group(1);
            Path rjava = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            if (!Files.exists(rjava)) continue;
            total += fix(rjava, Files.readAllLines(rtxt));
        }
        System.out.println("[RFix] added " + total + " missing R fields");
    }

    static int fix(Path rjava, List<String> rtxt) throws IOException {
        String src = Files.readString(rjava);
        // existing fields per nested class
        Map<String, Set<String>> have = new HashMap<>();
        Pattern cls = Pattern.compile("public static final class (\\w+)\\s*\\{");
        Pattern fld = Pattern.compile("public static (?:final )?int(?:\\[\\])? (\\w+)\\s*=");
        String current = null;
        for (String line : src.split("\n")) {
            Matcher c = cls.matcher(line);
            if (c.find()) { current = c.group(1); have.putIfAbsent(current, new HashSet<>()); continue; }
            Matcher f = fld.matcher(line);
            if (f.find() && current != null) have.get(current).add(f.group(1));
        }
        Map<String, StringBuilder> add = new LinkedHashMap<>();
        int n = 0;
        for (String line : rtxt) {
            String[] p = line.trim().split("\\s+");
            if (p.length < 3) continue;
            String kind = p[0], type = p[1], name = p[2];
            if (have.getOrDefault(type, Set.of()).contains(name)) continue;
            String decl;
            if (kind.equals("int[]")) {
                decl = "public static final int[] " + name + " = {};";
            } else if (type.equals("styleable")) {
                String twin = name.replaceFirst("_android_", "_");
                if (!twin.equals(name) && have.getOrDefault(type, Set.of()).contains(twin)) {
                    decl = "public static final int " + name + " = R." + type + "." + twin + ";"; // qualified: no illegal forward reference
                } else {
                    decl = "public static final int " + name + " = -1;";
                }
            } else {
                decl = "public static final int " + name + " = 0;";
            }
            add.computeIfAbsent(type, k -> new StringBuilder()).append("    ").append(decl).append(" // added by RFix\n");
            have.computeIfAbsent(type, k -> new HashSet<>()).add(name);
            n++;
        }
        if (n == 0) return 0;
        for (Map.Entry<String, StringBuilder> e : add.entrySet()) {
            Matcher c = Pattern.compile("public static final class " + e.getKey() + "\\s*\\{\n").matcher(src);
            if (c.find()) {
                src = src.substring(0, c.end()) + e.getValue() + src.substring(c.end());
            } else {
                int last = src.lastIndexOf('}');
                src = src.substring(0, last) + "  public static final class " + e.getKey() + " {\n" + e.getValue() + "  }\n" + src.substring(last);
            }
        }
        Files.writeString(rjava, src);
        return n;
    }
}
