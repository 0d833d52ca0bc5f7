import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build step: writes res/values/public.xml (and filler entries) that pin the ids of the hand-written
 * R classes, so that the resource table aapt v1 builds gives every resource the number the code holds.
 *
 * Usage: java PinResourceIds.java <symbols R.txt of an unpinned aapt run> <output res dir>
 *        <R.java> [R.java ...] -- <res dir> [res dir ...]
 */
public class PinResourceIds {
    private static final Pattern R_CLASS = Pattern.compile("public static final class (\\w+)");
    private static final Pattern R_FIELD = Pattern.compile("public static final int (\\w+) = (\\d+);");
    private static final Pattern SYMBOL = Pattern.compile("int (\\w+) (\\w+) 0x\\w+");
    private static final Pattern STYLE_NAME = Pattern.compile("<style\\s+name=\"([^\"]+)\"");

    public static void main(String[] args) throws IOException {
        Path symbols = Path.of(args[0]);
        Path out = Path.of(args[1]);
        List<Path> rFiles = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        boolean res = false;
        for (int i = 2; i < args.length; i++) {
            if (args[i].equals("--")) res = true;
            else (res ? resDirs : rFiles).add(Path.of(args[i]));
        }

        // type -> name -> id, from the hand-written R classes
        Map<String, Map<String, Integer>> pinned = new TreeMap<>();
        for (Path r : rFiles) {
            String type = null;
            for (String line : Files.readAllLines(r, StandardCharsets.UTF_8)) {
                Matcher c = R_CLASS.matcher(line);
                if (c.find()) type = c.group(1);
                Matcher f = R_FIELD.matcher(line);
                if (f.find() && type != null && !type.equals("styleable")) {
                    pinned.computeIfAbsent(type, t -> new TreeMap<>()).put(f.group(1), Integer.parseInt(f.group(2)));
                }
            }
        }

        // type -> names that the resources define (R.txt writes dots in style names as underscores)
        Map<String, Set<String>> defined = new TreeMap<>();
        for (String line : Files.readAllLines(symbols, StandardCharsets.UTF_8)) {
            Matcher s = SYMBOL.matcher(line);
            if (s.matches()) defined.computeIfAbsent(s.group(1), t -> new TreeSet<>()).add(s.group(2));
        }
        Map<String, String> styleNames = new TreeMap<>();
        for (Path dir : resDirs) {
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path p : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml")
                        && p.getParent().getFileName().toString().startsWith("values"))::iterator) {
                    Matcher m = STYLE_NAME.matcher(Files.readString(p, StandardCharsets.UTF_8));
                    while (m.find()) styleNames.put(m.group(1).replace('.', '_'), m.group(1));
                }
            }
        }

        StringBuilder publics = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder fillers = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Set<Integer> usedTypes = new TreeSet<>();
        Map<String, Integer> typeIds = new TreeMap<>();
        for (Map.Entry<String, Map<String, Integer>> type : pinned.entrySet()) {
            Set<String> names = defined.getOrDefault(type.getKey(), Set.of());
            int maxEntry = -1;
            for (Map.Entry<String, Integer> e : type.getValue().entrySet()) {
                if (!names.contains(e.getKey())) continue;
                String name = type.getKey().equals("style") ? styleNames.getOrDefault(e.getKey(), e.getKey()) : e.getKey();
                publics.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type.getKey(), name, e.getValue()));
                // aapt v1 only sees ids of values files when it reads public.xml; layouts' @+id come later
                if (type.getKey().equals("id")) fillers.append(filler("id", name, null));
                usedTypes.add((e.getValue() >> 16) & 0xff);
                typeIds.put(type.getKey(), (e.getValue() >> 16) & 0xff);
                maxEntry = Math.max(maxEntry, e.getValue() & 0xffff);
            }
            // aapt v1 refuses a pinned entry index at or above the number of entries of its type
            for (int i = names.size(); i <= maxEntry; i++) {
                fillers.append(filler(type.getKey(), "pin_filler_" + i, defined.get(type.getKey())));
            }
        }
        // every other type present needs a pin of its own in a free slot, or aapt numbers it from 0x01,
        // which must be attr
        int slot = 2;
        for (Map.Entry<String, Set<String>> type : defined.entrySet()) {
            if (typeIds.containsKey(type.getKey()) || type.getKey().equals("styleable")) continue;
            while (usedTypes.contains(slot)) slot++;
            usedTypes.add(slot);
            String name = type.getValue().iterator().next();
            if (type.getKey().equals("style")) name = styleNames.getOrDefault(name, name);
            publics.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>%n", type.getKey(), name, slot));
        }
        Files.createDirectories(out.resolve("values"));
        Files.writeString(out.resolve("values/public.xml"), publics.append("</resources>\n"), StandardCharsets.UTF_8);
        Files.writeString(out.resolve("values/pin_fillers.xml"), fillers.append("</resources>\n"), StandardCharsets.UTF_8);
    }

    private static String filler(String type, String name, Set<String> existing) {
        switch (type) {
            case "id": return "  <item type=\"id\" name=\"" + name + "\"/>\n";
            case "string": return "  <string name=\"" + name + "\"></string>\n";
            case "color": return "  <color name=\"" + name + "\">#00000000</color>\n";
            case "dimen": return "  <dimen name=\"" + name + "\">0dp</dimen>\n";
            case "drawable": return "  <drawable name=\"" + name + "\">#00000000</drawable>\n";
            case "attr": return "  <attr name=\"" + name + "\" format=\"boolean\"/>\n";
            case "style": return "  <style name=\"" + name + "\"/>\n";
            case "array": return "  <array name=\"" + name + "\"/>\n";
            default: // file-based types: an alias of a resource the type already has
                return "  <item type=\"" + type + "\" name=\"" + name + "\">@" + type + "/" + existing.iterator().next() + "</item>\n";
        }
    }
}
