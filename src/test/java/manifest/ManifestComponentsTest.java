/*
 * Compares the components that the compiled app code refers to with those the manifest declares,
 * and fails listing, in sorted order, the ones referred to but not declared. Each .class file
 * under target/classes is read by ClassFile, a small constant-pool reader. Classes are kept if
 * their package appears in sources.list, and each kept class's superclass chain decides whether it
 * is an activity, service or receiver. A class-constant reference from any other class counts as
 * naming a component. References from the class's own nested classes do not count, nor do
 * receivers that some class constructs. Classes that another built class extends are excused. The
 * manifest's activity, activity-alias, service and receiver names form the declared set.
 */
package manifest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.DataInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The manifest declares each activity, service and receiver of the app's built sources that the
 * app's code starts or registers: each one another built class names (a base class others extend
 * excepted), a receiver only where the code does not construct it to register it at run time.
 */
public class ManifestComponentsTest {

    /**
     * getAttributeNS needs the android namespace URI because the parser is namespace-aware.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    @Test
    public void eachComponentTheCodeNamesIsDeclared() throws Exception {
        // The paths are relative, so the test must run from a directory holding target/classes,
        // sources.list and src/main.
        Path classes = Paths.get("target/classes");
        // The app's classes: those of the packages its listed sources are in.
        Set<String> packages = new HashSet<>();
        // For a line under src/main/java/ or stubs/, the directory part after that root becomes a
        // slash-form package; for example, src/main/java/a/b/C.kt gives a/b.
        for (String line : Files.readAllLines(Paths.get("sources.list"))) {
            for (String root : new String[]{"src/main/java/", "stubs/"}) {
                // indexOf returns -1 when there is no slash after the root, so files placed
                // directly in the root add no package.
                if (line.startsWith(root) && line.indexOf('/', root.length()) > 0) {
                    packages.add(line.substring(root.length(), line.lastIndexOf('/')));
                }
            }
        }
        List<Path> files;
        try (Stream<Path> walk = Files.walk(classes)) {
            // Nested and synthetic classes are read as well, because their references also count
            // as naming components.
            files = walk.filter(p -> p.toString().endsWith(".class")).toList();
        }
        Map<String, ClassFile> read = new HashMap<>();
        for (Path file : files) {
            ClassFile classFile = ClassFile.read(file);
            // Entries are keyed by internal name (slash-separated, with $ for nested classes), the
            // form used inside class files.
            read.put(classFile.name, classFile);
        }
        // The app's concrete activities, services and receivers, and the classes others extend.
        Map<String, Class<?>> components = new HashMap<>();
        Set<String> extended = new HashSet<>();
        for (ClassFile classFile : read.values()) {
            // The superclass of every class is recorded before any filtering, so a base class
            // extended by any built class counts as extended.
            extended.add(classFile.superName);
            String name = classFile.name;
            // Nested classes, interfaces and abstract classes (the 0x0600 flag bits), and classes
            // outside the listed packages are skipped. A default-package class has lastIndexOf -1,
            // which Math.max turns into the empty package.
            if (name.contains("$") || (classFile.access & 0x0600) != 0
                    || !packages.contains(name.substring(0, Math.max(0, name.lastIndexOf('/'))))) continue;
            // The climb goes on while the superclass is itself a built class, so top ends at the
            // first ancestor not in target/classes, or at null if a built class has no superclass.
            String top = name;
            while (read.containsKey(top)) top = read.get(top).superName;
            if (top == null) continue;
            // The ancestor is loaded without being initialized; if it cannot be loaded,
            // Class.forName throws and the test fails.
            Class<?> base = Class.forName(top.replace('/', '.'), false, getClass().getClassLoader());
            // A class matching more than one kind keeps the last one in this order.
            for (Class<?> kind : new Class<?>[]{Activity.class, Service.class, BroadcastReceiver.class}) {
                if (kind.isAssignableFrom(base)) components.put(name, kind);
            }
        }
        // This check stops an empty or wrong classes directory from letting the final check pass
        // with nothing to compare.
        assertTrue("no activity found in the build", components.containsKey("com/dornerio/tbapp/android/DashboardActivity"));

        // Which of them other classes name; a receiver the code constructs is registered at run time and needs no entry.
        Set<String> constructed = new HashSet<>();
        for (ClassFile classFile : read.values()) constructed.addAll(classFile.constructs);
        Set<String> named = new HashSet<>();
        for (ClassFile classFile : read.values()) {
            // Using the outer name means a class naming itself, or its nested classes naming it,
            // does not count.
            String outer = classFile.name.split("\\$")[0];
            for (String name : classFile.classRefs) {
                Class<?> kind = components.get(name);
                if (kind == null || name.equals(outer)) continue;
                // Only receivers are excused for being constructed; activities and services are
                // counted even when constructed.
                if (kind == BroadcastReceiver.class && constructed.contains(name)) continue;
                named.add(name);
            }
        }

        Set<String> declared = new HashSet<>();
        Element manifest = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder()
                .parse(Paths.get("src/main/AndroidManifest.xml").toFile()).getDocumentElement();
        // Names with a leading dot are resolved against this package attribute; for example,
        // .ui.Main with package a.b becomes a/b/ui/Main.
        String pkg = manifest.getAttribute("package");
        for (String tag : new String[]{"activity", "activity-alias", "service", "receiver"}) {
            NodeList nodes = manifest.getElementsByTagName(tag);
            for (int i = 0; i < nodes.getLength(); i++) {
                String name = ((Element) nodes.item(i)).getAttributeNS(ANDROID, "name");
                declared.add((name.startsWith(".") ? pkg + name : name).replace('.', '/'));
            }
        }
        Set<String> missing = new TreeSet<>();
        for (String name : named) {
            // A named component is reported only if it is neither declared nor extended by another
            // built class; names go back to dotted form for the message.
            if (!declared.contains(name) && !extended.contains(name)) missing.add(name.replace('/', '.'));
        }
        // The expected value is an empty TreeSet, so the failure message lists the reported names
        // in sorted order.
        assertEquals("started or registered by the app's code but not declared in the manifest",
                new TreeSet<String>(), missing);
    }

    /** What the test reads of a class file: its name, superclass, flags and the classes it names. */
    private static final class ClassFile {
        String name;
        /**
         * Stays null when the file's super_class index is 0.
         */
        String superName;
        int access;
        /**
         * Every Class constant-pool entry, which includes the class itself and its superclass.
         */
        final List<String> classRefs = new ArrayList<>();
        /** The classes whose constructors it calls. */
        final List<String> constructs = new ArrayList<>();

        /**
         * Reads the header and the constant pool, then the access flags, this_class and
         * super_class; the fields, methods and attributes after them are never read.
         */
        static ClassFile read(Path file) throws IOException {
            ClassFile out = new ClassFile();
            try (DataInputStream in = new DataInputStream(new java.io.BufferedInputStream(Files.newInputStream(file)))) {
                // The magic number and the minor and major versions are read and discarded.
                in.readInt();
                in.readUnsignedShort();
                in.readUnsignedShort();
                // The count is one more than the number of entries, and slot 0 is unused, so both
                // loops start at 1.
                int count = in.readUnsignedShort();
                // These parallel arrays are indexed by pool slot and keep only UTF-8 text, class
                // name indexes, method-reference indexes and name-and-type name indexes.
                String[] utf8 = new String[count];
                int[] classes = new int[count];
                int[] refClass = new int[count];
                int[] refType = new int[count];
                int[] typeName = new int[count];
                for (int i = 1; i < count; i++) {
                    int tag = in.readUnsignedByte();
                    switch (tag) {
                        case 1 -> utf8[i] = in.readUTF();
                        case 7 -> classes[i] = in.readUnsignedShort();
                        // Entries the reader does not use are skipped by their fixed sizes so that
                        // the stream stays aligned.
                        case 8, 16, 19, 20 -> in.skipBytes(2);
                        case 15 -> in.skipBytes(3);
                        // Only plain method references are kept; interface method references (tag
                        // 11) are skipped, so constructor calls are found through tag 10 alone.
                        case 10 -> {
                            refClass[i] = in.readUnsignedShort();
                            refType[i] = in.readUnsignedShort();
                        }
                        case 12 -> {
                            typeName[i] = in.readUnsignedShort();
                            in.skipBytes(2);
                        }
                        case 3, 4, 9, 11, 17, 18 -> in.skipBytes(4);
                        case 5, 6 -> {
                            // Long and double constants occupy two pool slots, so the index moves
                            // one extra step.
                            in.skipBytes(8);
                            i++;
                        }
                        // An unknown tag has no known size, so reading stops with an error instead
                        // of misreading the rest.
                        default -> throw new IOException(file + ": constant tag " + tag);
                    }
                }
                // References are resolved only after the whole pool is read, because an entry can
                // point to a later slot.
                for (int i = 1; i < count; i++) {
                    if (classes[i] != 0) out.classRefs.add(utf8[classes[i]]);
                    // A method named <init> is a constructor, so this also records a subclass
                    // constructor's super call to its parent's constructor.
                    if (refClass[i] != 0 && "<init>".equals(utf8[typeName[refType[i]]])) {
                        out.constructs.add(utf8[classes[refClass[i]]]);
                    }
                }
                // access_flags, this_class and super_class follow the pool, in that order.
                out.access = in.readUnsignedShort();
                out.name = utf8[classes[in.readUnsignedShort()]];
                int superIndex = in.readUnsignedShort();
                out.superName = superIndex == 0 ? null : utf8[classes[superIndex]];
            }
            return out;
        }
    }
}
