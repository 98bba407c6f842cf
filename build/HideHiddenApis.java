/*
 * Reads Context and ContextWrapper from the jar in args[0] and passes each through an ASM visitor
 * that copies every member except the no-argument getUser() returning UserHandle. The result is
 * written under args[1] at the class's own package path, with folders created as needed and any
 * file already there overwritten on each run.
 */
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipFile;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * android-all holds the framework's hidden members too; the public SDK the app was written against does not.
 * Context.getUser() and ContextWrapper.getUser() are hidden there, and as members they would win over the app's
 * own Context.getUser() extension. This writes copies of the two classes without that method into the compile
 * output, where they shadow android-all's for kotlinc and javac only (Robolectric loads android.* from its own jar).
 * Usage: java -cp asm.jar HideHiddenApis.java <android-all.jar> <classes dir>
 */
public class HideHiddenApis {
    public static void main(String[] args) throws Exception {
        try (ZipFile jar = new ZipFile(args[0])) {
            for (String name : new String[] {"android/content/Context", "android/content/ContextWrapper"}) {
                byte[] bytes;
                try (InputStream in = jar.getInputStream(jar.getEntry(name + ".class"))) {
                    bytes = in.readAllBytes();
                }
                // Flags 0 means no frames or max stack sizes are recomputed. That holds because
                // whole methods are dropped and everything else is copied unchanged.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9, writer) {
                    @Override
                    public MethodVisitor visitMethod(int access, String method, String desc, String sig, String[] ex) {
                        // Matching the descriptor as well as the name leaves any other getUser
                        // overload in place; returning null makes ASM skip this method entirely.
                        if (method.equals("getUser") && desc.equals("()Landroid/os/UserHandle;")) {
                            return null;
                        }
                        return super.visitMethod(access, method, desc, sig, ex);
                    }
                }, 0);
                Path out = Path.of(args[1], name + ".class");
                Files.createDirectories(out.getParent());
                Files.write(out, writer.toByteArray());
            }
        }
    }
}
