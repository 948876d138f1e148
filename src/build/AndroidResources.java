/*
 * Prepares Android dependencies and resources for a plain JDK build in three steps. main unpacks
 * the main and test AAR lists, copies their jars' classes into the output folders, and then runs
 * aapt over the main AARs only. Both unpacking and aapt read the unpacked AAR folders, so
 * unpacking must come first. The steps share no state in memory; they talk through the file
 * system. Two markers make repeated builds cheap: an .unpacked file in each AAR folder, and a
 * .stamp file holding the last aapt command line.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Build step run by exec-maven-plugin (phase generate-sources) as a single-file Java program
 * (java src/build/AndroidResources.java ...), so it needs nothing but the JDK and aapt.
 *
 * Input: target/aar/main-aars.txt and target/aar/test-aars.txt, written by
 * maven-dependency-plugin:build-classpath (includeTypes=aar): the AAR files of the resolved
 * dependency graph, as paths in the local repository.
 *
 * 1. unpacks each AAR to target/aar/{main,test}/NAME/ (Maven's unpack goals have no
 *    unarchiver for .aar);
 * 2. extracts classes.jar and libs/*.jar of each AAR into target/classes (main) or
 *    target/test-classes (test), keeping entry timestamps, so javac and surefire see them;
 * 3. runs aapt v1 over src/main/res plus every AAR res/ folder: R.java for the app package
 *    and (--extra-packages) for each AAR package with a non-empty R.txt, and the binary
 *    resource package target/aapt/resources.ap_ (resources.arsc, compiled XML, binary
 *    manifest, assets) that Robolectric loads. Skipped when nothing changed.
 *
 * Usage: java AndroidResources.java BASEDIR BUILDDIR AAPT FRAMEWORK_RES_APK LOCAL_REPO
 */
public class AndroidResources {

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path build = Paths.get(args[1]).toAbsolutePath();
        // Optional arguments fall back to defaults: aapt on the PATH, the framework APK at a fixed
        // system path, and no local repository.
        String aapt = args.length > 2 ? args[2] : "aapt";
        Path framework = Paths.get(args.length > 3 ? args[3] : "/usr/share/android-framework-res/framework-res.apk");
        // A null localRepo makes dirName use its file-name-plus-hash form for every AAR.
        Path localRepo = args.length > 4 ? Paths.get(args[4]).toAbsolutePath() : null;

        List<Path> mainAars = unpackAll(build.resolve("aar/main-aars.txt"), build.resolve("aar/main"), localRepo);
        // Test AARs are unpacked and their classes extracted, but their res folders never reach
        // aapt.
        List<Path> testAars = unpackAll(build.resolve("aar/test-aars.txt"), build.resolve("aar/test"), localRepo);
        // These counts are files actually written; entries skipped as unchanged by unzip are not
        // counted.
        int n = extractClasses(mainAars, build.resolve("classes"));
        int t = extractClasses(testAars, build.resolve("test-classes"));
        log(mainAars.size() + " main AARs, " + testAars.size() + " test AARs; class files written: " + n + " main, " + t + " test");

        runAapt(base, build, aapt, framework, mainAars);
    }

    static void log(String s) {
        System.out.println("[android-resources] " + s);
    }

    /** Reads the AAR list written by dependency:build-classpath and unpacks each AAR (if not yet done). */
    static List<Path> unpackAll(Path listFile, Path outDir, Path localRepo) throws IOException {
        List<Path> result = new ArrayList<>();
        // A missing or blank list file gives an empty list, so a project without AARs still
        // builds.
        if (!Files.isRegularFile(listFile)) {
            return result;
        }
        String list = new String(Files.readAllBytes(listFile), StandardCharsets.UTF_8).trim();
        if (list.isEmpty()) {
            return result;
        }
        List<Path> aars = new ArrayList<>();
        // Entries are separated by the platform path separator; anything not ending in .aar is
        // ignored.
        for (String s : list.split(File.pathSeparator)) {
            if (s.endsWith(".aar")) {
                aars.add(Paths.get(s));
            }
        }
        // Sorting fixes the order of the -S folders in the aapt command, which is compared with
        // the stamp, so the same AARs in another order would not force a rerun.
        Collections.sort(aars);
        for (Path aar : aars) {
            Path dir = outDir.resolve(dirName(aar, localRepo));
            Path marker = dir.resolve(".unpacked");
            // The AAR is unpacked again when the marker is missing or older than the AAR file. The
            // marker is written only after unzip finishes, so an interrupted unpack is redone.
            // deleteTree first removes entries left over from an older AAR.
            if (!Files.exists(marker) || Files.getLastModifiedTime(marker).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                deleteTree(dir);
                unzip(aar, dir, null);
                Files.write(marker, new byte[0]);
            }
            result.add(dir);
        }
        return result;
    }

    /** group.artifact-version from the repository layout (android.arch.core:runtime and android.arch.lifecycle:runtime are both runtime-1.1.1.aar). */
    static String dirName(Path aar, Path localRepo) {
        // Example: with repository /r and AAR
        // /r/android/arch/core/runtime/1.1.1/runtime-1.1.1.aar, rel has 6 names. That gives
        // version 1.1.1, artifact runtime, group android.arch.core and the name
        // android.arch.core.runtime-1.1.1. The check n >= 4 requires at least one group folder.
        if (localRepo != null && aar.toAbsolutePath().startsWith(localRepo)) {
            Path rel = localRepo.relativize(aar.toAbsolutePath());
            int n = rel.getNameCount();
            if (n >= 4) {
                String version = rel.getName(n - 2).toString();
                String artifact = rel.getName(n - 3).toString();
                String group = rel.subpath(0, n - 3).toString().replace(File.separatorChar, '.');
                return group + "." + artifact + "-" + version;
            }
        }
        // Outside the repository, the name is the file name without .aar plus the hex hashCode of
        // its absolute path, so equal file names from different folders get separate folders.
        return aar.getFileName().toString().replaceAll("\\.aar$", "") + "-" + Integer.toHexString(aar.toAbsolutePath().toString().hashCode());
    }

    static int extractClasses(List<Path> aarDirs, Path dest) throws IOException {
        int count = 0;
        for (Path dir : aarDirs) {
            List<Path> jars = new ArrayList<>();
            // classes.jar is extracted before the sorted libs jars, so for an entry path found in
            // several jars whose size or time differ, the last jar's copy is the one left in dest.
            if (Files.isRegularFile(dir.resolve("classes.jar"))) {
                jars.add(dir.resolve("classes.jar"));
            }
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                // Each jar's MANIFEST.MF is skipped, so no AAR jar writes META-INF/MANIFEST.MF
                // into the output folder.
                count += unzip(jar, dest, "META-INF/MANIFEST.MF");
            }
        }
        return count;
    }

    /** Extracts zip into dest; a file already there with the entry's size and time is left alone; entry times are kept. */
    static int unzip(Path zip, Path dest, String skip) throws IOException {
        int written = 0;
        Files.createDirectories(dest);
        try (ZipFile zf = new ZipFile(zip.toFile())) {
            for (ZipEntry e : Collections.list(zf.entries())) {
                if (e.getName().equals(skip)) {
                    continue;
                }
                // Entry names that normalize to a path outside dest, such as one starting with
                // ../, make the whole extraction fail.
                Path target = dest.resolve(e.getName()).normalize();
                if (!target.startsWith(dest)) {
                    throw new IOException("bad entry " + e.getName() + " in " + zip);
                }
                if (e.isDirectory()) {
                    Files.createDirectories(target);
                    continue;
                }
                // getTime() is -1 when an entry has no time; such a file is then judged by size
                // alone.
                if (Files.isRegularFile(target) && Files.size(target) == e.getSize()
                        && (e.getTime() <= 0 || Files.getLastModifiedTime(target).toMillis() == e.getTime())) {
                    continue;
                }
                Files.createDirectories(target.getParent());
                try (InputStream in = zf.getInputStream(e)) {
                    Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                }
                // The entry time is written back so the check above matches on the next run and
                // the file is not copied again.
                if (e.getTime() > 0) {
                    Files.setLastModifiedTime(target, FileTime.fromMillis(e.getTime()));
                }
                written++;
            }
        }
        return written;
    }

    static void runAapt(Path base, Path build, String aapt, Path framework, List<Path> aarDirs) throws Exception {
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path res = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");
        Path rDir = build.resolve("generated-sources/aapt");
        Path out = build.resolve("aapt");
        Path apk = out.resolve("resources.ap_");
        Path stamp = out.resolve(".stamp");

        if (!Files.isRegularFile(framework)) {
            throw new IllegalStateException(framework + " not found (Debian: apt-get install android-framework-res)");
        }

        // -f overwrites existing outputs, -m writes R.java into package folders under -J, and
        // --auto-add-overlay lets the later -S folders add resources the app's res lacks.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-S", res.toString()));
        // A TreeSet sorts the package names and drops duplicates, so --extra-packages is the same
        // from run to run and names a package shared by two AARs once.
        TreeSet<String> packages = new TreeSet<>();
        // These are the paths newerThan checks; an AAR's res is added only when it is also passed
        // to aapt.
        List<Path> inputs = new ArrayList<>(List.of(manifest, res));
        for (Path dir : aarDirs) {
            Path r = dir.resolve("res");
            if (Files.isDirectory(r) && !isEmptyDir(r)) {
                cmd.add("-S");
                cmd.add(r.toString());
                inputs.add(r);
            }
            Path rTxt = dir.resolve("R.txt");
            // Only AARs with a non-empty R.txt add their package, read from that AAR's own
            // manifest.
            if (Files.isRegularFile(rTxt) && Files.size(rTxt) > 0) {
                packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
            }
        }
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
            inputs.add(assets);
        }
        cmd.addAll(List.of("-I", framework.toString(), "-J", rDir.toString()));
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            // Packages are joined with colons, for example a.b:c.d.
            cmd.add(String.join(":", packages));
        }
        cmd.addAll(List.of("-F", apk.toString()));
        // The command line is both logged and stored in the stamp; any change to the AARs,
        // packages or paths makes it differ.
        String cmdLine = String.join(" ", cmd);

        // up to date: same command line (same AARs, packages, paths) and no input newer than the last run
        if (Files.isRegularFile(stamp) && Files.exists(apk) && Files.isDirectory(rDir)
                && new String(Files.readAllBytes(stamp), StandardCharsets.UTF_8).equals(cmdLine)
                && !newerThan(inputs, Files.getLastModifiedTime(stamp))) {
            // The stamp's own modification time is the reference; it is set when the stamp is
            // written after the last successful run.
            log("resources up to date, aapt skipped");
            return;
        }
        // Both outputs are cleared, so R.java files of a package no longer listed do not survive.
        // This also removes the stamp, so a failed run is retried on the next build.
        deleteTree(rDir);
        deleteTree(out);
        Files.createDirectories(rDir);
        Files.createDirectories(out);
        log(cmdLine);
        Process p;
        try {
            // inheritIO sends aapt's output to this process's console. A start failure, usually
            // aapt not being found, is reported with an install hint.
            p = new ProcessBuilder(cmd).inheritIO().start();
        } catch (IOException e) {
            throw new IllegalStateException("cannot run " + aapt + " (Debian: apt-get install aapt android-framework-res)", e);
        }
        int rc = p.waitFor();
        if (rc != 0) {
            throw new IllegalStateException("aapt failed with exit code " + rc);
        }
        // The stamp is written only after aapt exits with 0.
        Files.write(stamp, cmdLine.getBytes(StandardCharsets.UTF_8));
    }

    static String manifestPackage(Path manifest) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        try (InputStream in = Files.newInputStream(manifest)) {
            // The package attribute of the manifest's root element; the default factory is not
            // namespace aware, so the plain attribute name matches.
            return f.newDocumentBuilder().parse(in).getDocumentElement().getAttribute("package");
        }
    }

    /**
     * Returns true as soon as any file or folder under an existing root is strictly newer than
     * time. Folders count too, so a freshly unpacked AAR counts as changed even though unzip kept
     * its files' old times.
     */
    static boolean newerThan(List<Path> roots, FileTime time) throws IOException {
        for (Path root : roots) {
            if (!Files.exists(root)) {
                continue;
            }
            try (Stream<Path> s = Files.walk(root)) {
                boolean newer = s.anyMatch(p -> {
                    try {
                        return Files.getLastModifiedTime(p).compareTo(time) > 0;
                    } catch (IOException e) {
                        // A time that cannot be read counts as newer, so the doubt leads to a
                        // rerun rather than a skip.
                        return true;
                    }
                });
                if (newer) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean isEmptyDir(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return !s.findAny().isPresent();
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts every path after its children, so each folder is empty when it is
            // deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(p);
            }
        }
    }
}
