/*
 * Runs the program in child JVMs on the test classpath and checks their merged output and a zero
 * exit code. One test types commands into a console server started with the jar named by the
 * agent.jar property; the other compiles a one-class jar under a made-up user home and runs Dump
 * against it.
 */
package com.example.seasons_core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;

class CommandLineTest {
    private static String java(String input, String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of("java", "-cp", System.getProperty("java.class.path")));
        command.addAll(List.of(args));
        // Each child gets a new run<nanoTime> working directory, so files it writes never meet
        // those of another run.
        Process process = new ProcessBuilder(command).directory(Files.createDirectories(Path.of("run" + System.nanoTime())).toFile()).redirectErrorStream(true).start();
        process.getOutputStream().write(input.getBytes());
        process.getOutputStream().close();
        // All output is read before waitFor so the child cannot stall on a full output pipe;
        // closing stdin above ends its input after the typed lines.
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor(), output);
        return output;
    }

    @Test
    void consoleServerRunsTypedCommandsUntilStop() throws Exception {
        // The final stop line must end the server for the zero exit code, and the three replies
        // are expected back to back with nothing printed between them.
        String output = java("seasons core query\nseasons core set autumn\nseasons core query\nstop\n", "-javaagent:" + System.getProperty("agent.jar"), "net.minecraft.server.Main");
        assertTrue(output.contains("Seasons & Scarcity Core Initializing..."), output);
        assertTrue(output.contains("Current Season: SPRING (Day 1 of 28). Next season in 28 days.\nSeason set to AUTUMN\nCurrent Season: AUTUMN (Day 1 of 28)."), output);
    }

    @Test
    void dumpPrintsTheMethodsOfEogWithThreeOrMoreParameters() throws Exception {
        Path home = Path.of("home" + System.nanoTime()).toAbsolutePath(), loom = home.resolve(".gradle/caches/fabric-loom/1.21.11");
        Files.createDirectories(loom);
        Files.writeString(home.resolve("eog.java"), "public class eog { void three(int a, int b, int c) {} void two(int a, int b) {} }");
        ToolProvider.getSystemJavaCompiler().run(null, null, null, "-proc:none", home.resolve("eog.java").toString());
        try (JarOutputStream jar = new JarOutputStream(Files.newOutputStream(loom.resolve("minecraft-common.jar")))) {
            jar.putNextEntry(new JarEntry("eog.class"));
            jar.write(Files.readAllBytes(home.resolve("eog.class")));
        }
        String output = java("", "-Duser.home=" + home, "com.example.seasons_core.Dump");
        assertTrue(output.contains("void eog.three(int,int,int)") && !output.contains("two"), output);
    }
}
