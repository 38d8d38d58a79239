/*
 * Prepares Android dependencies for a Maven build: it optionally jetifies the named AARs, unpacks
 * every AAR from the main and test folders, and copies their jar contents into the matching class
 * folder. It then runs aapt once to produce R.java and the resource APK. main parses the arguments
 * and walks the AARs in sorted order, collecting the resource folders and manifest packages of
 * main AARs for that single aapt command. unzip extracts archives, skipping META-INF entries and
 * any entry that would land outside the target folder.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step that Maven can't do by itself: Maven puts no AAR on a class path and has no aapt.
 * 1. Rewrites android.support references to androidx (Jetifier) in the AARs named on the command line.
 * 2. Unpacks every AAR, copies its classes.jar and libs/*.jar contents into a class folder.
 * 3. Runs Debian's aapt over the app's res and every AAR's res: R.java for the app, the extra packages
 *    and each AAR package, plus the resource APK that Robolectric loads.
 *
 * Arguments: key=value pairs, see main().
 */
public class AndroidPrep {
    public static void main(String[] args) throws Exception {
        java.util.Map<String, String> a = new java.util.HashMap<>();
        for (String arg : args) {
            int i = arg.indexOf('=');
            // Splits at the first '=', so a value may itself contain '='. An argument with no '='
            // makes indexOf return -1, and substring then throws.
            a.put(arg.substring(0, i), arg.substring(i + 1));
        }
        Path aars = Path.of(a.get("aars"));
        Path work = Path.of(a.get("work"));
        // Splitting an empty string yields one empty element, which is why the match below ignores
        // empty entries.
        List<String> jetify = List.of(a.getOrDefault("jetify", "").split(","));
        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        for (String kind : new String[]{"main", "test"}) {
            File[] files = aars.resolve(kind).toFile().listFiles((d, n) -> n.endsWith(".aar"));
            // listFiles returns null when the main or test folder is missing, so that kind is
            // skipped.
            if (files == null) continue;
            // Sorting fixes the extraction order, so when two jars share a class path the later
            // one wins through REPLACE_EXISTING.
            java.util.Arrays.sort(files);
            for (File aar : files) {
                String name = aar.getName().replaceAll("\\.aar$", "");
                File source = aar;
                // Matching is by name prefix: jetify=foo matches foo-1.0.aar.
                if (jetify.stream().anyMatch(j -> !j.isEmpty() && name.startsWith(j))) {
                    // The rewritten copy keeps the AAR's file name under work/jetified and is
                    // unpacked in place of the original.
                    source = work.resolve("jetified").resolve(aar.getName()).toFile();
                    source.getParentFile().mkdirs();
                    Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                            false, false, false, false, false, null);
                    p.transform(Collections.singleton(new FileMapping(aar, source)), false);
                }
                Path dir = work.resolve("aar").resolve(name);
                unzip(source.toPath(), dir);
                Path classes = Path.of(a.get(kind.equals("main") ? "classes" : "testClasses"));
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (var s = Files.list(dir.resolve("libs"))) {
                        s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
                    }
                }
                for (Path jar : jars) unzip(jar, classes);
                Path res = dir.resolve("res");
                // Only main AARs supply resources, and a res tree made only of empty folders is
                // left out.
                if (kind.equals("main") && Files.isDirectory(res) && hasFiles(res)) {
                    resDirs.add(res.toString());
                    String manifest = Files.readString(dir.resolve("AndroidManifest.xml"), StandardCharsets.UTF_8);
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                    // Without a package attribute, the resources still go to aapt but no extra R
                    // package is requested for them.
                    if (m.find()) packages.add(m.group(1));
                }
            }
        }
        for (String extra : a.getOrDefault("extraPackages", "").split(",")) {
            if (!extra.isEmpty()) packages.add(extra);
        }
        // The app's own res comes first, and every AAR res folder is appended as another -S.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-J", a.get("gen"), "-M", a.get("manifest"), "-S", a.get("res")));
        for (String r : resDirs) {
            cmd.add("-S");
            cmd.add(r);
        }
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            // aapt takes the extra packages as one colon-separated list.
            cmd.add(String.join(":", packages));
        }
        cmd.addAll(List.of("-I", a.get("framework"), "-F", a.get("apk")));
        Files.createDirectories(Path.of(a.get("gen")));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit fails the step and includes the full command in the message.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + cmd);
    }

    private static boolean hasFiles(Path dir) throws IOException {
        try (var s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    private static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = to.resolve(e.getName()).normalize();
                // Normalizing before startsWith drops entries such as ../x that would escape the
                // target. Skipping META-INF keeps manifests and signatures out of the shared class
                // folder.
                if (!out.startsWith(to) || e.getName().startsWith("META-INF/")) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    // Files.copy reads only the current entry, because the stream stops at the
                    // entry's end.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
