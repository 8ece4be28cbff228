package com.eldarex.palace;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PackageTest {

    /**
     * Runs aapt on the packaged archive with the given dump kind and returns its standard output,
     * decoded with the platform charset.
     */
    static String dump(String what) throws Exception {
        return new String(new ProcessBuilder("aapt", "dump", what, "target/palace.ap_").start().getInputStream().readAllBytes());
    }

    @Test
    public void everyConstantOfRNamesItsResourceAtItsId() throws Exception {
        String table = dump("resources");
        for (Class<?> type : R.class.getClasses()) {
            for (var id : type.getFields()) {
                // Builds the exact spec line aapt prints for each R constant, with the id as eight
                // zero-padded hex digits, e.g. 0x7f020001, so both id and type/name must match.
                String spec = String.format("spec resource 0x%08x com.eldarex.palace:%s/%s:",
                        id.getInt(null), type.getSimpleName(), id.getName());
                assertTrue(spec, table.contains(spec));
            }
        }
    }

    @Test
    public void manifestDeclaresC2dMessageUnderItsPackage() throws Exception {
        var lines = dump("permissions").lines().toList();
        String name = Manifest.permission.C2D_MESSAGE;
        assertTrue(lines.toString(), lines.contains("permission: " + name));
        // The first output line reads "package: <name>"; stripping that prefix leaves the package,
        // which must prefix the permission followed by a dot.
        assertTrue(name.startsWith(lines.get(0).replace("package: ", "") + "."));
    }
}
